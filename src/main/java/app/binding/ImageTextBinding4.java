/*
 * Holds the icon image and icon label of a LinearLayout root, resolved by id in bind. Each inflate
 * overload inflates imageTextLayout, adds it to a parent when attachToParent is set, and passes
 * the new root to bind. A missing required child ends in a NullPointerException naming that
 * child's resource.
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

public final class ImageTextBinding4 implements ViewBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout rootLayout;

  public ImageTextBinding4(@NonNull LinearLayout rootLayout, @NonNull ImageView image,
      @NonNull TextView label) {
    this.rootLayout = rootLayout;
    this.image = image;
    this.label = label;
  }

  @NonNull
  public static ImageTextBinding4 bind(@NonNull View view) {
    // Lookups run image first, then label. Because id is updated before each one, the throw below
    // reports iconImage when both are missing and reports iconLabel only when the image was found.
    int id = R.id.iconImage;
    final ImageView image = (ImageView)ViewBindings.findChildViewById(view, id);
    if (image != null) {
      id = R.id.iconLabel;
      final TextView label = (TextView)ViewBindings.findChildViewById(view, id);
      if (label != null) {
        return new ImageTextBinding4((LinearLayout)view, image, label);
      }
    }
    // id now holds the first required view that was not found
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageTextBinding4 inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but the view is attached separately
    // so that the returned root is the LinearLayout bind casts to. attachToParent true with a null
    // parent throws NullPointerException.
    final View root = inflater.inflate(R.layout.imageTextLayout, parent, false);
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
