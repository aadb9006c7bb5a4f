package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenvaren.album.parent.R;
import com.calvibex.myrounded.RoundedImageView;
import com.calvibex.myrounded.RoundedTextView;

/**
 * View binding for image_text_item. All four child views are required, and getRoot returns the
 * RelativeLayout root.
 */
public final class ImageTextItemBinding implements j3.b_2 {
  @f.p0_2
  public final RelativeLayout rootLayout;

  @f.p0_2
  public final RoundedImageView avatarImage;

  @f.p0_2
  public final ImageView iconLeft;

  @f.p0_2
  public final ImageView iconRight;

  @f.p0_2
  public final RoundedTextView label;

  public ImageTextItemBinding(@f.p0_2 RelativeLayout rootLayout,
      @f.p0_2 RoundedImageView avatarImage, @f.p0_2 ImageView iconLeft,
      @f.p0_2 ImageView iconRight, @f.p0_2 RoundedTextView label) {
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.label = label;
  }

  @Override
  @f.p0_2
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @f.p0_2
  public static ImageTextItemBinding inflate(@f.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.p0_2
  public static ImageTextItemBinding inflate(@f.p0_2 LayoutInflater inflater,
      @f.r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, then added by hand when asked. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.image_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.p0_2
  public static ImageTextItemBinding bind(@f.p0_2 View rootView) {
    // id always holds the last id tried. After a break, the error names the first view found
    // missing, checked in field order.
    int id;
    missingId: {
      id = R.id.avatar_image;
      RoundedImageView avatarImage = (RoundedImageView) j3.c_2.a(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.icon_left;
      ImageView iconLeft = (ImageView) j3.c_2.a(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = (ImageView) j3.c_2.a(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.label;
      RoundedTextView label = (RoundedTextView) j3.c_2.a(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout with a different root type fails here with
      // ClassCastException.
      return new ImageTextItemBinding((RelativeLayout) rootView, avatarImage, iconLeft, iconRight,
          label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the resource name, not the raw int, so the failing view can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
