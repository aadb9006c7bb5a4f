/*
 * Binding for activity_add_album that holds the select-all icon and text, a RecyclerView, a title
 * bar and a ViewPager2 under a LinearLayout root. inflate creates the tree, and bind resolves each
 * child by ID in declaration order, failing on the first one absent. Callers then use the fields
 * directly, so each view is looked up once per binding.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaren.album.R;
import com.fenvaren.album.parent.ui.view.TitleBarView;

public final class ActivityAddAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAllSelected;

  @NonNull
  public final RecyclerView rvGather;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityAddAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAllSelected, @NonNull RecyclerView rvGather,
      @NonNull TitleBarView titleBar, @NonNull TextView tvAllSelect,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivAllSelected = ivAllSelected;
    this.rvGather = rvGather;
    this.titleBar = titleBar;
    this.tvAllSelect = tvAllSelect;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params. Attaching is done below, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_add_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAlbumBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each step sets id before the lookup, so a break leaves id pointing at the failed view for
      // the error message.
      id = R.id.iv_all_selected;
      ImageView ivAllSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivAllSelected == null) {
        break missingId;
      }

      id = R.id.rv_gather;
      RecyclerView rvGather = ViewBindings.findChildViewById(rootView, id);
      if (rvGather == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all_select;
      TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five views were found. rootView must be a LinearLayout or the cast
      // throws.
      return new ActivityAddAlbumBinding((LinearLayout) rootView, ivAllSelected, rvGather, titleBar,
          tvAllSelect, viewPager);
    }
    // getResourceName gives the full resource name for the ID, which becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
