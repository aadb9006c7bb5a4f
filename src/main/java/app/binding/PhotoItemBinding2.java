/*
 * Wraps an inflated photo item layout, holding its RelativeLayout root and four required child
 * views as final fields. inflate builds the layout tree without attaching it, optionally adds it
 * to the given parent, and hands the root to bind. bind finds each child by id and either builds
 * the binding or throws a NullPointerException naming the first id it could not find.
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

public final class PhotoItemBinding2 implements ViewBinding {
      
    @NonNull
    public final RelativeLayout rootLayout;
      
    @NonNull
    public final RoundedImageView roundedImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final RoundedTextView titleText;

    public PhotoItemBinding2(@NonNull RelativeLayout rootLayout, @NonNull RoundedImageView roundedImage, @NonNull ImageView iconImage, @NonNull ImageView badgeImage, @NonNull RoundedTextView titleText) {
          this.rootLayout = rootLayout;
          this.roundedImage = roundedImage;
          this.iconImage = iconImage;
          this.badgeImage = badgeImage;
          this.titleText = titleText;
      }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PhotoItemBinding2 inflate(@NonNull LayoutInflater inflater) {
          // Uses a null parent and no attach, so no layout params from a parent are applied to the
          // root.
          return inflate(inflater, null, false);
      }

    @NonNull
    public static PhotoItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params of the parent's type
        // for the root; attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.photo_item, parent, false);
          if (attachToParent) {
              parent.addView(root);
          }
          return bind(root);
      }

    @NonNull
    public static PhotoItemBinding2 bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported.
        int resId;
        // A break jumps straight to the throw with resId still set to the id just tried: if
        // icon_image is absent, resId holds R.id.icon_image and the message names it.
        missingId: {
            resId = R.id.rounded_image;
            RoundedImageView roundedImage = ViewBindings.findChildViewById(rootView, resId);
            if (roundedImage == null) {
                break missingId;
            }
            resId = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, resId);
            if (iconImage == null) {
                break missingId;
            }
            resId = R.id.badge_image;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, resId);
            if (badgeImage == null) {
                break missingId;
            }
            resId = R.id.title_text;
            RoundedTextView titleText = ViewBindings.findChildViewById(rootView, resId);
            if (titleText == null) {
                break missingId;
            }

            // The cast happens only after all four lookups succeed, so a root that is not a
            // RelativeLayout throws ClassCastException here.
            return new PhotoItemBinding2((RelativeLayout) rootView, roundedImage, iconImage,
                    badgeImage, titleText);
        }

        // getResourceName turns resId into its full package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(resId)));
      }
}
