/*
 * Binds fragment_adminhome_average, a ConstraintLayout root with no child fields, to an object
 * whose getRoot and main both return that root. inflate builds the tree, and bind checks the view
 * for null and casts it.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvaren.album.R;

public final class FragmentAdminhomeAverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, not a child; it is the same reference that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  private FragmentAdminhomeAverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdminhomeAverageBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, with no parent used to build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdminhomeAverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_adminhome_average, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminhomeAverageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new FragmentAdminhomeAverageBinding((ConstraintLayout) rootView, main);
  }
}
