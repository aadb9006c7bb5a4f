/*
 * Wraps the activity_test layout: a LinearLayout root with an app bar, a tab layout, a ViewPager2,
 * two image views, two text views and an included layout. bind resolves each id in order. The
 * included layout's root is found by its include id and bound through
 * ActivityGrowUpPhotoAlbumTopBinding, and that binding is stored as includeDetail instead of a
 * plain view. Construction succeeds only after all eight lookups, and any gap ends in an
 * exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.fenvaren.album.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Holds the nested binding, so views of the included layout are reached through includeDetail
   * and that binding's own fields.
   */
  @NonNull
  public final ActivityGrowUpPhotoAlbumTopBinding includeDetail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivShowImageBg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvRightIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ActivityGrowUpPhotoAlbumTopBinding includeDetail, @NonNull ImageView ivBack,
      @NonNull ShapeableImageView ivShowImageBg, @NonNull TabLayout tabLayout,
      @NonNull TextView tvRightIcon, @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.includeDetail = includeDetail;
    this.ivBack = ivBack;
    this.ivShowImageBg = ivShowImageBg;
    this.tabLayout = tabLayout;
    this.tvRightIcon = tvRightIcon;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does, so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.include_detail;
      // It is kept as a plain View because its only use is as the argument to the nested bind.
      View includeDetail = ViewBindings.findChildViewById(rootView, id);
      if (includeDetail == null) {
        break missingId;
      }
      // The nested bind runs before iv_back is looked up. Anything it throws propagates directly
      // and does not pass through the missingId exception below.
      ActivityGrowUpPhotoAlbumTopBinding binding_includeDetail = ActivityGrowUpPhotoAlbumTopBinding.bind(includeDetail);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_show_image_bg;
      ShapeableImageView ivShowImageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShowImageBg == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_right_icon;
      TextView tvRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a root of another type throws ClassCastException here.
      return new ActivityTestBinding((LinearLayout) rootView, appBar, binding_includeDetail, ivBack,
          ivShowImageBg, tabLayout, tvRightIcon, tvTitle, viewPager);
    }
    // Example: with app_bar and include_detail present but iv_back absent, id is R.id.iv_back and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
