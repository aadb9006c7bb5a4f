/*
 * Binds item_change_semester: two TextViews under a RelativeLayout root. Both inflate overloads
 * route to bind, which looks up the two ids in order and throws if either is absent. The field
 * names follow the ids as they are spelled in the layout.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.R;

public final class ItemChangeSemesterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txItemChangeSemsterClassname;

  @NonNull
  public final TextView txItemChangeSemsterData;

  private ItemChangeSemesterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txItemChangeSemsterClassname, @NonNull TextView txItemChangeSemsterData) {
    this.rootView = rootView;
    this.txItemChangeSemsterClassname = txItemChangeSemsterClassname;
    this.txItemChangeSemsterData = txItemChangeSemsterData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeSemesterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeSemesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root is returned. With true, bind would
    // receive the parent instead.
    View root = inflater.inflate(R.layout.item_change_semester, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeSemesterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are absent, only this id is named, because the block is left at the first
      // failure.
      id = R.id.tx_item_change_semster_classname;
      TextView txItemChangeSemsterClassname = ViewBindings.findChildViewById(rootView, id);
      if (txItemChangeSemsterClassname == null) {
        break missingId;
      }

      id = R.id.tx_item_change_semster_data;
      TextView txItemChangeSemsterData = ViewBindings.findChildViewById(rootView, id);
      if (txItemChangeSemsterData == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed. A root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new ItemChangeSemesterBinding((RelativeLayout) rootView, txItemChangeSemsterClassname,
          txItemChangeSemsterData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
