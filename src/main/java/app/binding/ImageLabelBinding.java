/*
 * Wraps a LinearLayout root and two of its descendants, an image and a label, which are found by
 * resource id. Both inflate overloads build the tree from imageLabelLayout, add it to a parent if
 * asked, and then call bind. Every instance therefore goes through the same lookup, which throws
 * with the missing view's resource name if a required child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.parent.R;

public final class ImageLabelBinding implements ViewBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout rootLayout;

  public ImageLabelBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView image,
      @NonNull TextView label) {
    this.rootLayout = rootLayout;
    this.image = image;
    this.label = label;
  }

  @NonNull
  public static ImageLabelBinding bind(@NonNull View view) {
    // id is reassigned before each lookup so that, on failure, it names the first view not found.
    // For example, if shareImage is present but actionText is absent, the message ends in the
    // actionText resource name.
    int id = R.id.shareImage;
    final ImageView image = (ImageView)ViewBindings.findChildViewById(view, id);
    if (image != null) {
      id = R.id.actionText;
      final TextView label = (TextView)ViewBindings.findChildViewById(view, id);
      if (label != null) {
        // The root is cast only after both children are found, so a root of another type throws
        // ClassCastException at this point.
        return new ImageLabelBinding((LinearLayout)view, image, label);
      }
    }
    // id now holds the first required view that was not found
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageLabelBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand returns the inflated root rather than the parent.
    // This matters because bind expects the LinearLayout itself. A null parent with attachToParent
    // true throws NullPointerException.
    final View root = inflater.inflate(R.layout.imageLabelLayout, parent, false);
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
