/*
 * Binds the adapter_growth_wishe row layout, a LinearLayout root with an author text and a content
 * text. inflate builds the row and calls bind. bind requires both texts and throws, naming the
 * first missing id, when either is absent.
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

/**
 * Both child references are final and public. The root stays private behind getRoot.
 */
public final class AdapterGrowthWisheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorView;

  @NonNull
  public final TextView contentView;

  private AdapterGrowthWisheBinding(@NonNull LinearLayout rootView, @NonNull TextView authorView,
      @NonNull TextView contentView) {
    this.rootView = rootView;
    this.authorView = authorView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGrowthWisheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGrowthWisheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and added only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.adapter_growth_wishe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGrowthWisheBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a miss can name the missing view.
    int id;
    // authorView is checked first, so if both ids are missing the message names authorView.
    missingId: {
      id = R.id.authorView;
      TextView authorView = ViewBindings.findChildViewById(rootView, id);
      if (authorView == null) {
        break missingId;
      }

      id = R.id.contentView;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The two TextViews share a type, so swapping these arguments would compile but mix up
      // author and content. A non-LinearLayout root throws ClassCastException.
      return new AdapterGrowthWisheBinding((LinearLayout) rootView, authorView, contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
