/*
 * Binds the activity_set layout: four LinearLayouts and two TextViews under a LinearLayout root.
 * inflate creates the hierarchy and bind resolves the six children by id, in field order, before
 * building the binding. The first child not found ends bind with a NullPointerException naming it.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.R;

public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llAccountsecurity;

  @NonNull
  public final LinearLayout llCleaccache;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvExit;

  /**
   * Reached only from bind after all six lookups are non-null, so the public fields never hold
   * null.
   */
  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAboutUs,
      @NonNull LinearLayout llAccountsecurity, @NonNull LinearLayout llCleaccache,
      @NonNull LinearLayout llFeedback, @NonNull TextView tvCache, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.llAboutUs = llAboutUs;
    this.llAccountsecurity = llAccountsecurity;
    this.llCleaccache = llCleaccache;
    this.llFeedback = llFeedback;
    this.tvCache = tvCache;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to the layout root, which bind
    // needs; attaching then goes through addView, which requires a parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A missing view breaks out with id still set; with llAboutUs and llAccountsecurity present
    // but ll_cleaccache absent, the message names ll_cleaccache.
    missingId: {
      id = R.id.llAboutUs;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.llAccountsecurity;
      LinearLayout llAccountsecurity = ViewBindings.findChildViewById(rootView, id);
      if (llAccountsecurity == null) {
        break missingId;
      }

      // The field name is not derived from this id; the id alone decides which view is found.
      id = R.id.ll_cleaccache;
      LinearLayout llCleaccache = ViewBindings.findChildViewById(rootView, id);
      if (llCleaccache == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      // Expects the root itself to be a LinearLayout; a different root type ends in
      // ClassCastException.
      return new ActivitySetBinding((LinearLayout) rootView, llAboutUs, llAccountsecurity,
          llCleaccache, llFeedback, tvCache, tvExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
