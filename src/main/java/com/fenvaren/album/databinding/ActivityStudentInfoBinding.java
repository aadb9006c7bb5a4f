/*
 * Binds the activity_student_info layout, whose root is a LinearLayout, to six typed fields: two
 * image views, a RecyclerView and three text views. inflate creates the view tree and hands it to
 * bind, and bind can also be used alone on a tree that was inflated elsewhere. Either way, a
 * binding only exists after every id has been found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.R;

public final class ActivityStudentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStudentGender;

  @NonNull
  public final ImageView ivStudentInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvStudentInfoEdit;

  @NonNull
  public final TextView tvStudentInfoName;

  @NonNull
  public final TextView tvStudentInfoTime;

  private ActivityStudentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStudentGender, @NonNull ImageView ivStudentInfo,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvStudentInfoEdit,
      @NonNull TextView tvStudentInfoName, @NonNull TextView tvStudentInfoTime) {
    this.rootView = rootView;
    this.ivStudentGender = ivStudentGender;
    this.ivStudentInfo = ivStudentInfo;
    this.recyclerView = recyclerView;
    this.tvStudentInfoEdit = tvStudentInfoEdit;
    this.tvStudentInfoName = tvStudentInfoName;
    this.tvStudentInfoTime = tvStudentInfoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is inflate(inflater, null, false): the root is neither attached nor
    // sized for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, and the root is added with addView
    // afterwards. bind therefore always receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_student_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Example: if tv_student_info_edit is absent but the two image views and recycler_view are
    // found, id is left at R.id.tv_student_info_edit and the last two lookups never run.
    missingId: {
      id = R.id.iv_student_gender;
      ImageView ivStudentGender = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentGender == null) {
        break missingId;
      }

      id = R.id.iv_student_info;
      ImageView ivStudentInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_student_info_edit;
      TextView tvStudentInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentInfoEdit == null) {
        break missingId;
      }

      id = R.id.tv_student_info_name;
      TextView tvStudentInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentInfoName == null) {
        break missingId;
      }

      id = R.id.tv_student_info_time;
      TextView tvStudentInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentInfoTime == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root element is of
      // another type.
      return new ActivityStudentInfoBinding((LinearLayout) rootView, ivStudentGender, ivStudentInfo,
          recyclerView, tvStudentInfoEdit, tvStudentInfoName, tvStudentInfoTime);
    }
    // The message carries the resource name, not the number; in the case above it ends in
    // id/tv_student_info_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
