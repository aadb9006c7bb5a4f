/*
 * Gives typed access to nine child views of the activity_student_manage layout under a
 * RelativeLayout root: a LinearLayout, two RecyclerViews, a TitleBarView from
 * com.fenvaren.album.ui.view and five text views. The inflate overloads create the layout and
 * delegate to bind, which resolves each id in turn. It builds the binding only when all nine are
 * present, and otherwise throws naming the id that stopped it.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.R;
import com.fenvaren.album.ui.view.TitleBarView;

public final class ActivityStudentManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llClassname;

  @NonNull
  public final RecyclerView rvStudent;

  @NonNull
  public final RecyclerView rvTeacher;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvNotUsedCount;

  @NonNull
  public final TextView tvNotUsedProportion;

  @NonNull
  public final TextView tvStudentmanageTotal;

  @NonNull
  public final TextView tvStudentmanageYear;

  /**
   * All nine references are captured once here and never reassigned, so a binding stays tied to
   * the view tree it was built from; a new inflation needs a new binding.
   */
  private ActivityStudentManageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llClassname, @NonNull RecyclerView rvStudent,
      @NonNull RecyclerView rvTeacher, @NonNull TitleBarView titleView,
      @NonNull TextView tvClassName, @NonNull TextView tvNotUsedCount,
      @NonNull TextView tvNotUsedProportion, @NonNull TextView tvStudentmanageTotal,
      @NonNull TextView tvStudentmanageYear) {
    this.rootView = rootView;
    this.llClassname = llClassname;
    this.rvStudent = rvStudent;
    this.rvTeacher = rvTeacher;
    this.titleView = titleView;
    this.tvClassName = tvClassName;
    this.tvNotUsedCount = tvNotUsedCount;
    this.tvNotUsedProportion = tvNotUsedProportion;
    this.tvStudentmanageTotal = tvStudentmanageTotal;
    this.tvStudentmanageYear = tvStudentmanageYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the root pick up that parent's layout parameters
    // without the inflater adding it. The explicit addView then attaches it, and a null parent
    // with attachToParent true ends in a NullPointerException.
    View root = inflater.inflate(R.layout.activity_student_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentManageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Lookups run from ll_classname to tv_studentmanage_year. id is reassigned before each one, so
    // when a lookup returns null, the labelled break leaves id on the missing view.
    missingId: {
      id = R.id.ll_classname;
      LinearLayout llClassname = ViewBindings.findChildViewById(rootView, id);
      if (llClassname == null) {
        break missingId;
      }

      id = R.id.rv_student;
      RecyclerView rvStudent = ViewBindings.findChildViewById(rootView, id);
      if (rvStudent == null) {
        break missingId;
      }

      id = R.id.rv_teacher;
      RecyclerView rvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rvTeacher == null) {
        break missingId;
      }

      id = R.id.title_view;
      // findChildViewById returns the view typed as this local variable, so the element with id
      // title_view must be this TitleBarView class; a view of another class throws
      // ClassCastException at this assignment.
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_not_used_count;
      TextView tvNotUsedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotUsedCount == null) {
        break missingId;
      }

      id = R.id.tv_not_used_proportion;
      TextView tvNotUsedProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvNotUsedProportion == null) {
        break missingId;
      }

      id = R.id.tv_studentmanage_total;
      TextView tvStudentmanageTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentmanageTotal == null) {
        break missingId;
      }

      id = R.id.tv_studentmanage_year;
      TextView tvStudentmanageYear = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentmanageYear == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root.
      return new ActivityStudentManageBinding((RelativeLayout) rootView, llClassname, rvStudent,
          rvTeacher, titleView, tvClassName, tvNotUsedCount, tvNotUsedProportion,
          tvStudentmanageTotal, tvStudentmanageYear);
    }
    // This line is reached only through a break, since the normal path returns above, so
    // getResourceName always receives the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
