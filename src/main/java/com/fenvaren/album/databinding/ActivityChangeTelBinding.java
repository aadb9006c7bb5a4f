/*
 * Binds the change-phone layout to typed references: a code input, a TimerButton, a next text view
 * and a phone text view. inflate produces the root view and passes it to bind. bind resolves each
 * child by id under that root and builds the binding only when all four are found. The first
 * absent id is reported in a thrown exception.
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

public final class ActivityChangeTelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText loginCodeEt;

  @NonNull
  public final TimerButton loginCodeTb;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only bind invokes this, after every lookup succeeded, so all four public fields are non-null.
   */
  private ActivityChangeTelBinding(@NonNull LinearLayout rootView,
      @NonNull EditText loginCodeEt, @NonNull TimerButton loginCodeTb, @NonNull TextView tvNext,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.loginCodeEt = loginCodeEt;
    this.loginCodeTb = loginCodeTb;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout root that bind needs. The parent, when
    // given, still sets layout parameters.
    View root = inflater.inflate(R.layout.activity_change_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeTelBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, breaks out with its id.
    int id;
    // Lookups run login_code_et, login_code_tb, tv_next, tv_phone. For example, if tv_next and
    // tv_phone are both absent, the exception names tv_next.
    missingId: {
      id = R.id.login_code_et;
      EditText loginCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeEt == null) {
        break missingId;
      }

      id = R.id.login_code_tb;
      TimerButton loginCodeTb = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeTb == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // This cast assumes a LinearLayout root and throws ClassCastException for any other type.
      return new ActivityChangeTelBinding((LinearLayout) rootView, loginCodeEt, loginCodeTb,
          tvNext, tvPhone);
    }
    // getResourceName produces the readable id used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
