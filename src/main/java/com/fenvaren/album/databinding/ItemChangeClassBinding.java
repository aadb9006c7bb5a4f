/*
 * Binds item_change_class: a RelativeLayout root holding an ImageView and two TextViews, with the
 * root also exposed as rlContent. Both inflate overloads end in bind. bind checks iv_select,
 * tv_class_name and tv_school_name in that order and throws on the first one missing, so a
 * returned holder has every field set.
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

public final class ItemChangeClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Same object as rootView, so anything set on it affects the whole inflated item.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvSchoolName;

  private ItemChangeClassBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvClassName,
      @NonNull TextView tvSchoolName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.rlContent = rlContent;
    this.tvClassName = tvClassName;
    this.tvSchoolName = tvSchoolName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_change_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // rlContent is the root itself, taken by a cast rather than a lookup. A root of another type
      // throws ClassCastException here, after iv_select has been checked.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      return new ItemChangeClassBinding((RelativeLayout) rootView, ivSelect, rlContent, tvClassName,
          tvSchoolName);
    }
    // Example: if iv_select and tv_class_name are present but tv_school_name is not, id is
    // R.id.tv_school_name at this point and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
