/*
 * Binds the add-student layout to typed view references so callers need no id lookups. inflate
 * builds the view tree from the layout resource and passes its root to bind. bind finds six
 * required children below that root: two text inputs, a title bar and three text views. The
 * private constructor stores them in final fields. A missing child stops binding with an
 * exception, so a caller gets either a binding with every field set or none at all.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.R;
import com.fenvaren.album.ui.view.TitleBarView;

public final class ActivityAddStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSex;

  /**
   * Only bind calls this, after all six lookups have succeeded, so each public field points at a
   * view inside rootView.
   */
  private ActivityAddStudentBinding(@NonNull LinearLayout rootView, @NonNull EditText etMobile,
      @NonNull EditText etName, @NonNull TitleBarView titleBar, @NonNull TextView tvNum,
      @NonNull TextView tvSave, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.etName = etName;
    this.titleBar = titleBar;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root rather than the parent,
    // even when a parent is given. The parent, if present, still supplies layout parameters, and
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_add_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStudentBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, breaks out with its id.
    int id;
    // Lookups run in field order, so the id left in id names the first view found missing. For
    // example, if both et_mobile and et_name are absent, the message names et_mobile.
    missingId: {
      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type makes this
      // throw ClassCastException.
      return new ActivityAddStudentBinding((LinearLayout) rootView, etMobile, etName, titleBar,
          tvNum, tvSave, tvSex);
    }
    // Converts the numeric id into its full resource name, ending in id/ and the entry name, so
    // the exception message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
