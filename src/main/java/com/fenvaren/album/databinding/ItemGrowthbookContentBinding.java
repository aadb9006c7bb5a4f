/*
 * Binds the item_growthbook_content layout, whose root is a LinearLayout with no child views
 * exposed. bind performs no id lookups, so it succeeds for any LinearLayout root and fails only on
 * a null or differently typed view.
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

public final class ItemGrowthbookContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemGrowthbookContentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrowthbookContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowthbookContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_growthbook_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrowthbookContentBinding bind(@NonNull View rootView) {
    // This explicit check is needed because no child lookup would fail on a null root; casting
    // null succeeds in Java, so a null root would otherwise be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException when the root is not a LinearLayout.
    return new ItemGrowthbookContentBinding((LinearLayout) rootView);
  }
}
