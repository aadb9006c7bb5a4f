/*
 * Binds fragment_admin_home, a LinearLayout root, to six final fields: two LinearLayouts, a
 * Material TabLayout, two TextViews and an androidx ViewPager. The inflate overloads build the
 * tree and pass it to bind, which resolves all six ids in a fixed order. A single missing id stops
 * the process with an exception that names it, so a returned binding always has every field set.
 * The tab bar and the pager are only bound here, not linked to each other.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenvaren.album.R;

public final class FragmentAdminHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSchoolTime;

  @NonNull
  public final LinearLayout llStudentManage;

  @NonNull
  public final TabLayout tbAdminhome;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvSchooltotle;

  /**
   * From androidx.viewpager, so this is the ViewPager class and not ViewPager2; no adapter is set
   * on it here.
   */
  @NonNull
  public final ViewPager vpAdminhome;

  private FragmentAdminHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSchoolTime, @NonNull LinearLayout llStudentManage,
      @NonNull TabLayout tbAdminhome, @NonNull TextView tvClassName,
      @NonNull TextView tvSchooltotle, @NonNull ViewPager vpAdminhome) {
    this.rootView = rootView;
    this.llSchoolTime = llSchoolTime;
    this.llStudentManage = llStudentManage;
    this.tbAdminhome = tbAdminhome;
    this.tvClassName = tvClassName;
    this.tvSchooltotle = tvSchooltotle;
    this.vpAdminhome = vpAdminhome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdminHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdminHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root below means root is always the
    // layout's own root view, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_admin_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break targets this label, so the code after the block runs only when a lookup returned
    // null, with id holding that lookup's id.
    missingId: {
      id = R.id.ll_school_time;
      LinearLayout llSchoolTime = ViewBindings.findChildViewById(rootView, id);
      if (llSchoolTime == null) {
        break missingId;
      }

      id = R.id.ll_student_manage;
      LinearLayout llStudentManage = ViewBindings.findChildViewById(rootView, id);
      if (llStudentManage == null) {
        break missingId;
      }

      id = R.id.tb_adminhome;
      TabLayout tbAdminhome = ViewBindings.findChildViewById(rootView, id);
      if (tbAdminhome == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_schooltotle;
      TextView tvSchooltotle = ViewBindings.findChildViewById(rootView, id);
      if (tvSchooltotle == null) {
        break missingId;
      }

      id = R.id.vp_adminhome;
      ViewPager vpAdminhome = ViewBindings.findChildViewById(rootView, id);
      if (vpAdminhome == null) {
        break missingId;
      }

      // Because rootView passes through the LinearLayout cast, a different root type in the layout
      // fails here with a ClassCastException.
      return new FragmentAdminHomeBinding((LinearLayout) rootView, llSchoolTime, llStudentManage,
          tbAdminhome, tvClassName, tvSchooltotle, vpAdminhome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
