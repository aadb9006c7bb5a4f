/*
 * Binds the image_text_item layout into typed fields: a RelativeLayout root with a rounded avatar,
 * two plain images and a rounded label. Both inflate overloads end in bind, which resolves the
 * four children by id in a fixed order and throws on the first absent one. The binding holds only
 * these references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenvaren.album.parent.R;
import com.calvibex.myrounded.RoundedImageView;
import com.calvibex.myrounded.RoundedTextView;

public final class ImageTextItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout rootLayout;

  @androidx.annotation.NonNull
  public final RoundedImageView avatarImage;

  @androidx.annotation.NonNull
  public final ImageView iconLeft;

  @androidx.annotation.NonNull
  public final ImageView iconRight;

  @androidx.annotation.NonNull
  public final RoundedTextView label;

  public ImageTextItemBinding(@androidx.annotation.NonNull RelativeLayout rootLayout,
      @androidx.annotation.NonNull RoundedImageView avatarImage, @androidx.annotation.NonNull ImageView iconLeft,
      @androidx.annotation.NonNull ImageView iconRight, @androidx.annotation.NonNull RoundedTextView label) {
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.label = label;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @androidx.annotation.NonNull
  public static ImageTextItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ImageTextItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout parameters with attachment off. When
    // attachToParent is true, the view is added right after, which requires a non-null parent.
    View root = inflater.inflate(R.layout.image_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ImageTextItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing child. For example, with
    // avatar_image and icon_left present and icon_right absent, the exception names icon_right and
    // label is never searched.
    missingId: {
      id = R.id.avatar_image;
      RoundedImageView avatarImage = (RoundedImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.icon_left;
      ImageView iconLeft = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.label;
      RoundedTextView label = (RoundedTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The RelativeLayout cast is unchecked, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new ImageTextItemBinding((RelativeLayout) rootView, avatarImage, iconLeft, iconRight,
          label);
    }
    // getResourceName turns the numeric id into its resource name so the message says which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
