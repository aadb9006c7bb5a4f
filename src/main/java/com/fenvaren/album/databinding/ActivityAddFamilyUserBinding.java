/*
 * Holds the views of activity_add_family_user under a LinearLayout root: a phone EditText, an
 * icon, a select row, two RelativeLayout rows, a title bar and two texts. inflate builds the tree
 * and calls bind, which resolves all eight children by ID in a fixed order and throws on the first
 * one absent. Otherwise the binding exposes each view as a public final field and the root through
 * getRoot.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.R;
import com.fenvaren.album.ui.view.TitleBarView;

public final class ActivityAddFamilyUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout liSelect;

  @NonNull
  public final RelativeLayout reAddFamily;

  @NonNull
  public final RelativeLayout rlSet;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  private ActivityAddFamilyUserBinding(@NonNull LinearLayout rootView, @NonNull EditText edPhone,
      @NonNull ImageView ivRight, @NonNull LinearLayout liSelect,
      @NonNull RelativeLayout reAddFamily, @NonNull RelativeLayout rlSet,
      @NonNull TitleBarView titleBar, @NonNull TextView tvName, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.edPhone = edPhone;
    this.ivRight = ivRight;
    this.liSelect = liSelect;
    this.reAddFamily = reAddFamily;
    this.rlSet = rlSet;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFamilyUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates on its own: no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFamilyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root proper layout params while the return
    // value stays the inflated view. The next step attaches that view when asked.
    View root = inflater.inflate(R.layout.activity_add_family_user, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFamilyUserBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // There are eight lookups in declaration order. If both li_select and tv_next are absent, the
    // block stops at li_select and only that ID is reported.
    missingId: {
      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.li_select;
      LinearLayout liSelect = ViewBindings.findChildViewById(rootView, id);
      if (liSelect == null) {
        break missingId;
      }

      id = R.id.re_add_family;
      RelativeLayout reAddFamily = ViewBindings.findChildViewById(rootView, id);
      if (reAddFamily == null) {
        break missingId;
      }

      id = R.id.rl_set;
      RelativeLayout rlSet = ViewBindings.findChildViewById(rootView, id);
      if (rlSet == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // All eight views exist at this point. The cast of rootView throws if the layout root is not
      // a LinearLayout.
      return new ActivityAddFamilyUserBinding((LinearLayout) rootView, edPhone, ivRight, liSelect,
          reAddFamily, rlSet, titleBar, tvName, tvNext);
    }
    // id still holds the failed lookup's ID, and getResourceName turns it into a readable name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
