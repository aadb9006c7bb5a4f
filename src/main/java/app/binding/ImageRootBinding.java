/*
 * View binding for image_root that wraps the LinearLayout root and one required ImageView. Both
 * inflate overloads route through bind, so a layout without that image fails as soon as the
 * binding is made.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.parent.R;

public final class ImageRootBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  public ImageRootBinding(@NonNull LinearLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the parent's layout params either way. The view is attached to the
    // parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.image_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageRootBinding bind(@NonNull View rootView) {
    int id = R.id.image;
    ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
    // A null result means no view under the root has this id. The resource name goes in the
    // message instead of the bare integer.
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ImageRootBinding((LinearLayout) rootView, image);
  }
}
