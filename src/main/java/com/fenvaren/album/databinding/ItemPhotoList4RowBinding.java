/*
 * Binds the item_photo_list_4_row layout: a RelativeLayout root containing a RoundedImageView, two
 * ImageViews and a RoundedTextView. bind checks them in the order iv_photo, iv_play, iv_select,
 * tv_num and throws a NullPointerException naming the first one absent; otherwise it returns a
 * binding with all four set.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.R;
import com.calvibex.myrounded.RoundedImageView;
import com.calvibex.myrounded.RoundedTextView;

public final class ItemPhotoList4RowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RoundedTextView tvNum;

  private ItemPhotoList4RowBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivPhoto, @NonNull ImageView ivPlay, @NonNull ImageView ivSelect,
      @NonNull RoundedTextView tvNum) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivPlay = ivPlay;
    this.ivSelect = ivSelect;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoList4RowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoList4RowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the item root rather than the parent because attachToRoot is false; a caller
    // asking to attach must supply a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_photo_list_4_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated root of this layout and repeats the lookups on every call,
   * returning a new binding each time.
   */
  @NonNull
  public static ItemPhotoList4RowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_photo;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_num;
      RoundedTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all four lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-id error.
      return new ItemPhotoList4RowBinding((RelativeLayout) rootView, ivPhoto, ivPlay, ivSelect,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resolved name, so a layout lacking tv_num produces
    // a message ending in id/tv_num.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
