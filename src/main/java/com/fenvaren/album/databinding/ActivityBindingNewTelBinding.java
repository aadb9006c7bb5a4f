/*
 * Binds the new-phone-binding layout to typed references: a phone input, a code input, a
 * TimerButton and a confirm text view. Either inflate overload creates the view tree and passes
 * its root to bind. bind looks each child up by id under that root. It returns a binding only when
 * all four exist and throws with the first missing id's name otherwise.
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
import com.fenvaren.album.utils.TimerButton;

public final class ActivityBindingNewTelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText loginCodeEt;

  @NonNull
  public final TimerButton loginCodeTb;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Reached solely from bind after all four lookups succeed, so each field refers to a live child
   * of rootView.
   */
  private ActivityBindingNewTelBinding(@NonNull LinearLayout rootView, @NonNull EditText edPhone,
      @NonNull EditText loginCodeEt, @NonNull TimerButton loginCodeTb,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.edPhone = edPhone;
    this.loginCodeEt = loginCodeEt;
    this.loginCodeTb = loginCodeTb;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingNewTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingNewTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed for attach so the inflater hands back the layout root, which is what bind
    // works on. The parent only lends layout parameters at this point.
    View root = inflater.inflate(R.layout.activity_binding_new_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingNewTelBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, breaks out with its id.
    int id;
    // The order ed_phone, login_code_et, login_code_tb, tv_confirm decides which id is reported
    // when more than one is missing.
    missingId: {
      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.login_code_et;
      EditText loginCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeEt == null) {
        break missingId;
      }

      id = R.id.login_code_tb;
      // The lookup is typed as TimerButton, so the view at login_code_tb must be a TimerButton. A
      // different type throws ClassCastException rather than taking the missing-view path.
      TimerButton loginCodeTb = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeTb == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new ActivityBindingNewTelBinding((LinearLayout) rootView, edPhone, loginCodeEt,
          loginCodeTb, tvConfirm);
    }
    // Converts the integer id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
