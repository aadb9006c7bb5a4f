/*
 * Binds the forgot-password layout to typed references: a phone editor, a code editor, a
 * TimerButton, two TextInputLayout views with two TextInputEditText editors, an action text view
 * and two password message views. Inflation builds the tree from the layout resource and passes
 * the root to bind. Bind looks up the ten children in declaration order and throws on the first
 * one absent. Every field is final and set once in the constructor, so a binding always refers to
 * the one tree it was built from.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenvaren.album.R;
import com.fenvaren.album.parent.utils.TimerButton;

public final class ActivityForgetPwdBinding implements ViewBinding {
  /**
   * Outermost LinearLayout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edPhone;

  /**
   * Material TextInputEditText; the view found at ed_pwd must be that class or a subclass for the
   * assignment to succeed.
   */
  @NonNull
  public final TextInputEditText edPwd;

  @NonNull
  public final TextInputEditText edPwdConfig;

  @NonNull
  public final TextView loginBtnTv;

  @NonNull
  public final EditText loginCodeEt;

  @NonNull
  public final TimerButton loginCodeTb;

  /**
   * TextInputLayout references are bound by their own ids, independently of the TextInputEditText
   * fields.
   */
  @NonNull
  public final TextInputLayout textField;

  @NonNull
  public final TextInputLayout textFieldtwo;

  @NonNull
  public final TextView tvPwdError;

  @NonNull
  public final TextView tvPwdIdentical;

  private ActivityForgetPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText edPhone,
      @NonNull TextInputEditText edPwd, @NonNull TextInputEditText edPwdConfig,
      @NonNull TextView loginBtnTv, @NonNull EditText loginCodeEt,
      @NonNull TimerButton loginCodeTb, @NonNull TextInputLayout textField,
      @NonNull TextInputLayout textFieldtwo, @NonNull TextView tvPwdError,
      @NonNull TextView tvPwdIdentical) {
    this.rootView = rootView;
    this.edPhone = edPhone;
    this.edPwd = edPwd;
    this.edPwdConfig = edPwdConfig;
    this.loginBtnTv = loginBtnTv;
    this.loginCodeEt = loginCodeEt;
    this.loginCodeTb = loginCodeTb;
    this.textField = textField;
    this.textFieldtwo = textFieldtwo;
    this.tvPwdError = tvPwdError;
    this.tvPwdIdentical = tvPwdIdentical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is left to the explicit addView below,
    // so the method returns the inflated root in both cases.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_pwd;
      TextInputEditText edPwd = ViewBindings.findChildViewById(rootView, id);
      if (edPwd == null) {
        break missingId;
      }

      id = R.id.ed_pwd_config;
      TextInputEditText edPwdConfig = ViewBindings.findChildViewById(rootView, id);
      if (edPwdConfig == null) {
        break missingId;
      }

      id = R.id.login_btn_tv;
      TextView loginBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnTv == null) {
        break missingId;
      }

      id = R.id.login_code_et;
      EditText loginCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeEt == null) {
        break missingId;
      }

      id = R.id.login_code_tb;
      // Typed as TimerButton, an app class, so the view at login_code_tb must be of that type.
      TimerButton loginCodeTb = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeTb == null) {
        break missingId;
      }

      id = R.id.textField;
      TextInputLayout textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.textFieldtwo;
      TextInputLayout textFieldtwo = ViewBindings.findChildViewById(rootView, id);
      if (textFieldtwo == null) {
        break missingId;
      }

      id = R.id.tv_pwd_error;
      TextView tvPwdError = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdError == null) {
        break missingId;
      }

      id = R.id.tv_pwd_identical;
      TextView tvPwdIdentical = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdIdentical == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast requires a LinearLayout root.
      return new ActivityForgetPwdBinding((LinearLayout) rootView, edPhone, edPwd, edPwdConfig,
          loginBtnTv, loginCodeEt, loginCodeTb, textField, textFieldtwo, tvPwdError,
          tvPwdIdentical);
    }
    // id names the lookup that failed; for example, if ed_pwd_config were absent, the later
    // lookups are skipped and the message names ed_pwd_config.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
