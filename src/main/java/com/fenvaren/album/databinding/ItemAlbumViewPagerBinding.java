/*
 * Wraps the item_album_view_pager layout, whose root is its only view, an ImageView. With no
 * children to find, bind does no id lookups: it casts the root and stores the same object as both
 * rootView and ivPhoto.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvaren.album.R;

public final class ItemAlbumViewPagerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivPhoto;

  private ItemAlbumViewPagerBinding(@NonNull ImageView rootView, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_album_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumViewPagerBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this guard a null root would pass the casts below
    // and end up in the @NonNull fields. The guard rejects it with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivPhoto is the root itself. A root that is not an ImageView throws ClassCastException here.
    ImageView ivPhoto = (ImageView) rootView;

    return new ItemAlbumViewPagerBinding((ImageView) rootView, ivPhoto);
  }
}
