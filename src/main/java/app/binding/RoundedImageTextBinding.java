/*
 * Binds the rounded_image_text layout: a RelativeLayout root with a RoundedImageView, two
 * ImageViews and a RoundedTextView, all required. inflate creates the view tree detached, attaches
 * it only when attachToParent is true, and hands the root to bind. bind looks the four views up by
 * id in declaration order within a labeled block. On success it returns a holder of final
 * references; on the first absent view it throws NullPointerException naming that view's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaren.album.parent.R;
import com.calvibex.myrounded.RoundedImageView;
import com.calvibex.myrounded.RoundedTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoundedImageTextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView roundedImage;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final RoundedTextView roundedText;

  public RoundedImageTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView roundedImage, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull RoundedTextView roundedText) {
    this.rootView = rootView;
    this.roundedImage = roundedImage;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.roundedText = roundedText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundedImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundedImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; the parent still
    // supplies layout parameters, and a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.rounded_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundedImageTextBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // Example: if only image_second is missing, the first two lookups succeed, id becomes
    // R.id.image_second, the null check breaks out, and rounded_text is never looked up.
    missingId: {
      id = R.id.rounded_image;
      RoundedImageView roundedImage = ViewBindings.findChildViewById(rootView, id);
      if (roundedImage == null) {
        break missingId;
      }

      id = R.id.image_first;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.image_second;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.rounded_text;
      RoundedTextView roundedText = ViewBindings.findChildViewById(rootView, id);
      if (roundedText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new RoundedImageTextBinding((RelativeLayout) rootView, roundedImage, imageFirst,
          imageSecond, roundedText);
    }
    // Reached only through a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
