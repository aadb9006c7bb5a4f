/*
 * Binds the item_history layout, whose root is a single TextView with nothing inside it. Since
 * there are no children, bind only checks for null and casts, and the binding's root and tvName
 * end up as the same TextView.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvaren.album.R;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ItemHistoryBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass both casts, because casting null never fails, and
    // a binding with null fields would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView rootView0 = (TextView) rootView;
    // tvName is the same TextView as the root, so setting its text or visibility changes the whole
    // item.
    TextView tvName = (TextView) rootView;

    return new ItemHistoryBinding(rootView0, tvName);
  }
}
