/*
 * Gives callers typed final fields for the views of the title bar layout instead of repeated id
 * lookups. A binding comes from inflate, which builds R.layout.view_title_bar and passes the new
 * root to bind, or from bind on a view tree that already holds that layout. bind returns a binding
 * only when all seven child views are found; otherwise it throws, naming the first id it could not
 * find.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.R;
import com.fenvaren.album.ui.view.StatusBarView;

public final class ViewTitleBarBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as ConstraintLayout because bind casts the root to
   * that class.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivBack;

  public final ImageView ivRight;

  public final ImageView leftImg;

  public final TextView leftTitle;

  public final StatusBarView sbvStatusBar;

  public final TextView tvRight;

  public final TextView tvTitle;

  private ViewTitleBarBinding(ConstraintLayout rootView, ImageView ivBack, ImageView ivRight,
      ImageView leftImg, TextView leftTitle, StatusBarView sbvStatusBar, TextView tvRight,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.leftImg = leftImg;
    this.leftTitle = leftTitle;
    this.sbvStatusBar = sbvStatusBar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewTitleBarBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  public static ViewTitleBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply the root's layout
    // params; attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTitleBarBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this fixed order, so if iv_right and tv_title are both absent, the exception
    // names iv_right, the earlier one.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.leftImg;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.leftTitle;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.sbv_status_bar;
      StatusBarView sbvStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (sbvStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root itself to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new ViewTitleBarBinding((ConstraintLayout) rootView, ivBack, ivRight, leftImg,
          leftTitle, sbvStatusBar, tvRight, tvTitle);
    }
    // getResourceName gives the id in package:type/entry form, which makes the message readable
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
