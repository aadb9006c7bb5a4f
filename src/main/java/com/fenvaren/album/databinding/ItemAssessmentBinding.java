/*
 * Binds the item_assessment layout under a ConstraintLayout root: an ImageView, a DrawableTextView
 * and two TextViews. bind resolves the children by id in order and throws on the first absent one.
 * swipeItemLayout refers to the root itself, so it needs no lookup.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.R;
import com.fenvaren.album.parent.ui.view.DrawableTextView;

public final class ItemAssessmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as rootView. It is public while rootView is private and reached only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout swipeItemLayout;

  @NonNull
  public final DrawableTextView tvGrade;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemAssessmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout swipeItemLayout, @NonNull DrawableTextView tvGrade,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.swipeItemLayout = swipeItemLayout;
    this.tvGrade = tvGrade;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and handed to
    // bind. Attaching happens afterwards, only if attachToParent is set, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssessmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast here, between two lookups. It cannot be missing, but a root that is not a
      // ConstraintLayout throws ClassCastException before tv_grade is checked.
      ConstraintLayout swipeItemLayout = (ConstraintLayout) rootView;

      id = R.id.tv_grade;
      DrawableTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAssessmentBinding((ConstraintLayout) rootView, ivIcon, swipeItemLayout,
          tvGrade, tvTime, tvTitle);
    }
    // Example: if iv_icon and tv_grade are found but tv_time is not, id is R.id.tv_time and the
    // message names tv_time. tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
