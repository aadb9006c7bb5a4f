/*
 * Binds the child-profile layout to typed references. These are a photo image view, three row
 * containers for name, time selection and sex, and six text views for birthday, class, likes,
 * name, school and sex. inflate builds the view tree and passes its root to bind. bind looks up
 * all ten children by id in a fixed order and builds the binding only if every one exists.
 * Otherwise it throws an exception naming the first missing id. Callers therefore either hold a
 * binding with every field set or get no binding at all.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.R;

/**
 * Exposes the ten children as final public fields. A caller can set text or listeners directly
 * without its own lookups, and the references stay fixed for the binding's life.
 */
public final class ActivityChildrenInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSelecttime;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TextView tvBirthdayTime;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSex;

  /**
   * Only bind calls this, once all ten lookups have returned non-null views, so every field is a
   * child of rootView. The argument order matches the field order, which the return in bind relies
   * on.
   */
  private ActivityChildrenInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llName, @NonNull LinearLayout llSelecttime,
      @NonNull LinearLayout llSex, @NonNull TextView tvBirthdayTime,
      @NonNull TextView tvClassName, @NonNull TextView tvLike, @NonNull TextView tvName,
      @NonNull TextView tvSchoolName, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.llName = llName;
    this.llSelecttime = llSelecttime;
    this.llSex = llSex;
    this.tvBirthdayTime = tvBirthdayTime;
    this.tvClassName = tvClassName;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvSchoolName = tvSchoolName;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildrenInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildrenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the layout's own root instead of the parent, which is the
    // view bind must receive. Attaching to the parent is done separately and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_children_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildrenInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, breaks out with its id.
    int id;
    // Lookups run from iv_photo through tv_sex in field order. If several views are missing, only
    // the first in that order is reported. For example, missing tv_like and tv_name produces an
    // exception naming tv_like.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_name;
      // The three row containers are fetched as LinearLayout, so each view at these ids must be a
      // LinearLayout. A different type throws ClassCastException instead of the missing-view
      // exception.
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_selecttime;
      LinearLayout llSelecttime = ViewBindings.findChildViewById(rootView, id);
      if (llSelecttime == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.tv_birthday_time;
      TextView tvBirthdayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayTime == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityChildrenInfoBinding((LinearLayout) rootView, ivPhoto, llName, llSelecttime,
          llSex, tvBirthdayTime, tvClassName, tvLike, tvName, tvSchoolName, tvSex);
    }
    // Turns the integer id into its full resource name, so the exception message states which of
    // the ten views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
