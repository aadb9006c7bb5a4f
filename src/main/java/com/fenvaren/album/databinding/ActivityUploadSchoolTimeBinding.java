/*
 * Binds the activity_upload_school_time layout: a LinearLayout root with a rounded image, three
 * LinearLayout rows, a title bar and six TextViews. The inflate overloads create the view tree and
 * call bind. bind resolves eleven children one after another. It returns a binding only when every
 * one exists, and otherwise throws naming the first id that was not found. Callers then read or
 * fill the views through the public final fields.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.R;
import com.fenvaren.album.parent.ui.view.TitleBarView;
import com.calvibex.myrounded.RoundedImageView;

/**
 * Each field is assigned once in the private constructor and never changes. A binding instance is
 * only as current as the view tree it was made from.
 */
public final class ActivityUploadSchoolTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final LinearLayout llTheme;

  @NonNull
  public final LinearLayout llVisibility;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDynamicsTitle;

  @NonNull
  public final TextView tvPhotoCount;

  @NonNull
  public final TextView tvThemeName;

  @NonNull
  public final TextView tvVisibility;

  private ActivityUploadSchoolTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivPhoto, @NonNull LinearLayout llSelectTime,
      @NonNull LinearLayout llTheme, @NonNull LinearLayout llVisibility,
      @NonNull TitleBarView titleBar, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvDynamicsTitle, @NonNull TextView tvPhotoCount,
      @NonNull TextView tvThemeName, @NonNull TextView tvVisibility) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.llSelectTime = llSelectTime;
    this.llTheme = llTheme;
    this.llVisibility = llVisibility;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDynamicsTitle = tvDynamicsTitle;
    this.tvPhotoCount = tvPhotoCount;
    this.tvThemeName = tvThemeName;
    this.tvVisibility = tvVisibility;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadSchoolTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadSchoolTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while the root is inflated detached. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_upload_school_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadSchoolTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a miss can name the missing view.
    int id;
    // Eleven lookups run in the listed order and the first null ends the block. For example, if
    // only tv_visibility is missing, the ten earlier lookups succeed and the message names
    // tv_visibility. If iv_photo is also missing, it is reported instead and no later id is
    // checked.
    missingId: {
      id = R.id.iv_photo;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_select_time;
      LinearLayout llSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTime == null) {
        break missingId;
      }

      id = R.id.ll_theme;
      LinearLayout llTheme = ViewBindings.findChildViewById(rootView, id);
      if (llTheme == null) {
        break missingId;
      }

      id = R.id.ll_visibility;
      LinearLayout llVisibility = ViewBindings.findChildViewById(rootView, id);
      if (llVisibility == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dynamics_title;
      TextView tvDynamicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicsTitle == null) {
        break missingId;
      }

      id = R.id.tv_photo_count;
      TextView tvPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      id = R.id.tv_theme_name;
      TextView tvThemeName = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeName == null) {
        break missingId;
      }

      id = R.id.tv_visibility;
      TextView tvVisibility = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibility == null) {
        break missingId;
      }

      // Five TextViews and three LinearLayouts share types here, so the order of these arguments
      // must match the constructor's parameters exactly. A swap would compile but bind fields to
      // the wrong views.
      return new ActivityUploadSchoolTimeBinding((LinearLayout) rootView, ivPhoto, llSelectTime,
          llTheme, llVisibility, titleBar, tvContent, tvDate, tvDynamicsTitle, tvPhotoCount,
          tvThemeName, tvVisibility);
    }
    // id still holds the value from the failed lookup, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
