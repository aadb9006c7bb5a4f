/*
 * Binds the general-info layout, exposing only its LinearLayout root; inflation builds the tree
 * from the layout resource, and bind wraps the root without looking up any children.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvaren.album.R;

public final class ActivityGeneralInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityGeneralInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_general_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // With no children to look up, a null root is the only failure checked here, and the message
      // is just the parameter name.
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new ActivityGeneralInfoBinding((LinearLayout) rootView);
  }
}
