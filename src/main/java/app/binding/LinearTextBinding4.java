/*
 * Binds a LinearLayout root that holds a single required title TextView. The same root object
 * fills both the rootLayout and contentLayout fields. inflate creates the tree from
 * linearTextLayout, attaches it to a parent if requested, and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.parent.R;

public final class LinearTextBinding4 implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  public LinearTextBinding4(@NonNull LinearLayout rootLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static LinearTextBinding4 bind(@NonNull View view) {
    // The cast comes before the lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even if the title view exists.
    final LinearLayout layout = (LinearLayout)view;
    int id = R.id.linearTitleText;
    final TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
    if (titleText == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is passed twice, so rootLayout and contentLayout always refer to the same view.
    return new LinearTextBinding4(layout, layout, titleText);
  }

  @NonNull
  public static LinearTextBinding4 inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned, not the parent, because attachToRoot is false here. A null
    // parent with attachToParent true makes addView throw NullPointerException.
    final View root = inflater.inflate(R.layout.linearTextLayout, parent, false);
    if(attachToParent){
        parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
