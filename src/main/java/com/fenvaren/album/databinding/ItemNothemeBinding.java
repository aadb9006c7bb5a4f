/*
 * Binds the item_notheme layout, a RelativeLayout root with one ImageView and four TextViews.
 * Callers inflate through one of the two inflate overloads or hand an existing root to bind. bind
 * resolves each child in order and either returns a binding in which every view is present or
 * throws a NullPointerException naming the first missing id.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.R;

public final class ItemNothemeBinding implements ViewBinding {
  /**
   * This is reached through getRoot and is never looked up by id, only cast from the view passed
   * to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgItemNotheme;

  @NonNull
  public final TextView tvItemNothemeLinktheme;

  @NonNull
  public final TextView tvItemNothemeName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemNothemeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgItemNotheme,
      @NonNull TextView tvItemNothemeLinktheme, @NonNull TextView tvItemNothemeName,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgItemNotheme = imgItemNotheme;
    this.tvItemNothemeLinktheme = tvItemNothemeLinktheme;
    this.tvItemNothemeName = tvItemNothemeName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNothemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNothemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root itself rather than the parent,
    // which is what the RelativeLayout cast in bind relies on.
    View root = inflater.inflate(R.layout.item_notheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNothemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If img_item_notheme is missing, the block exits at once and none of the TextView lookups
      // run.
      id = R.id.img_item_notheme;
      ImageView imgItemNotheme = ViewBindings.findChildViewById(rootView, id);
      if (imgItemNotheme == null) {
        break missingId;
      }

      id = R.id.tv_item_notheme_linktheme;
      TextView tvItemNothemeLinktheme = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNothemeLinktheme == null) {
        break missingId;
      }

      id = R.id.tv_item_notheme_name;
      TextView tvItemNothemeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNothemeName == null) {
        break missingId;
      }

      // findChildViewById walks the root's direct children in order and returns the first match
      // under any of them, so if an id such as tv_time occurred twice the earlier subtree's view
      // would be bound.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All five children were found at this point, so every constructor argument is non-null.
      return new ItemNothemeBinding((RelativeLayout) rootView, imgItemNotheme,
          tvItemNothemeLinktheme, tvItemNothemeName, tvTime, tvType);
    }
    // The failing integer id is converted to its resource name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
