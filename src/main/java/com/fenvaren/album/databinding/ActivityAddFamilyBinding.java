/*
 * View binding for activity_add_family. bind resolves two RecyclerViews and a title bar under a
 * LinearLayout root and keeps them in public final fields. inflate feeds bind the root of a fresh
 * tree. bind can also wrap a tree inflated elsewhere, provided it contains all three IDs.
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
import com.fenvaren.album.ui.view.TitleBarView;

public final class ActivityAddFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAddView;

  @NonNull
  public final RecyclerView rvNoView;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityAddFamilyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvAddView,
      @NonNull RecyclerView rvNoView, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.rvAddView = rvAddView;
    this.rvNoView = rvNoView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: the tree is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, when requested, happens in the next step, so root is always the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_add_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFamilyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The checks run in the order rvAddView, rvNoView, titleBar. A missing earlier view hides any
    // later missing ones from the error.
    missingId: {
      id = R.id.rv_add_view;
      RecyclerView rvAddView = ViewBindings.findChildViewById(rootView, id);
      if (rvAddView == null) {
        break missingId;
      }

      id = R.id.rv_no_view;
      RecyclerView rvNoView = ViewBindings.findChildViewById(rootView, id);
      if (rvNoView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The binding is built only after all three lookups succeed. The cast requires the root to
      // be a LinearLayout.
      return new ActivityAddFamilyBinding((LinearLayout) rootView, rvAddView, rvNoView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
