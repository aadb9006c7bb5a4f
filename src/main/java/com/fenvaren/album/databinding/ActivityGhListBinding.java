/*
 * Binds the list layout to a RecyclerView, a SmartRefreshLayout and the app's TitleBarView under a
 * LinearLayout root. Inflation builds the tree from the layout resource and hands the root to
 * bind. Bind resolves the three children in order and throws on the first absent one; callers then
 * read the fields and install getRoot.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvaren.album.R;
import com.fenvaren.album.ui.view.TitleBarView;

public final class ActivityGhListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvView;

  /**
   * SmartRefreshLayout container, bound by its own id independently of rvView.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshView;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityGhListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvView,
      @NonNull SmartRefreshLayout smartRefreshView, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.rvView = rvView;
    this.smartRefreshView = smartRefreshView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGhListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGhListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the returned view is the inflated root; attachment happens below.
    View root = inflater.inflate(R.layout.activity_gh_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGhListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_view;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_view;
      SmartRefreshLayout smartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityGhListBinding((LinearLayout) rootView, rvView, smartRefreshView, titleBar);
    }
    // id holds whichever of rv_view, smart_refresh_view or title_bar failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
