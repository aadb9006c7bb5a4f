/*
 * Inflates the blur_dialog layout and gathers its views into one holder. inflate creates the view
 * tree and hands it to bind, which looks up the BlurView, icon ImageView and message TextView by
 * ID and stores them, with the LinearLayout root, in final fields. bind can also be called on its
 * own for a tree inflated elsewhere. Either way, a missing child makes it throw rather than return
 * a partly filled holder.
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
import eightbitlab.com.blurview.BlurView;

public final class BlurDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView messageText;

  public BlurDialogBinding(@NonNull LinearLayout rootView, @NonNull BlurView blurView,
      @NonNull ImageView imageIcon, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.imageIcon = imageIcon;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlurDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlurDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps root as the layout's own top
    // view, whereas an attaching inflate would return the parent. A non-null parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.blur_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlurDialogBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.blur_view;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new BlurDialogBinding((LinearLayout) rootView, blurView, imageIcon, messageText);
    }
    // id still holds the ID whose lookup failed. For example, if blur_view is found but image_icon
    // is not, the message names image_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
