/*
 * Binds the gather layout to its two RecyclerView children, rvGather and rvNoGather, beneath a
 * LinearLayout root. Inflation builds the tree from the layout resource and forwards the root to
 * bind, which resolves both lists and throws if either is absent.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.R;

public final class ActivityGatherBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever root it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGather;

  @NonNull
  public final RecyclerView rvNoGather;

  private ActivityGatherBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvGather,
      @NonNull RecyclerView rvNoGather) {
    this.rootView = rootView;
    this.rvGather = rvGather;
    this.rvNoGather = rvNoGather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below, so the result is always this layout's root, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_gather, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGatherBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_gather;
      RecyclerView rvGather = ViewBindings.findChildViewById(rootView, id);
      if (rvGather == null) {
        break missingId;
      }

      id = R.id.rv_no_gather;
      RecyclerView rvNoGather = ViewBindings.findChildViewById(rootView, id);
      if (rvNoGather == null) {
        break missingId;
      }

      return new ActivityGatherBinding((LinearLayout) rootView, rvGather, rvNoGather);
    }
    // If rv_gather is missing, rv_no_gather is never looked up and the message names rv_gather.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
