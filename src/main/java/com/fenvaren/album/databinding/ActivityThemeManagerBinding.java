/*
 * Binds the activity_theme_manager layout, whose root is a RelativeLayout, to typed references for
 * its title bar, tab strip and pager. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each required child by id and either returns a binding holding all three or
 * throws, naming the first id it could not find.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenvaren.album.R;
import com.fenvaren.album.parent.ui.view.TitleBarView;

/**
 * All fields are final and set only through the private constructor, so an instance can only come
 * from bind after every view was found.
 */
public final class ActivityThemeManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TabLayout trainallTb;

  @NonNull
  public final ViewPager trainallVp;

  private ActivityThemeManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleBarView titleBar, @NonNull TabLayout trainallTb,
      @NonNull ViewPager trainallVp) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.trainallTb = trainallTb;
    this.trainallVp = trainallVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent without adding the view. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_theme_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a miss can name the missing view.
    int id;
    // Any break skips the return and falls through to the throw, so lookups stop at the first
    // missing view and later ids are never checked.
    missingId: {
      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.trainall_tb;
      TabLayout trainallTb = ViewBindings.findChildViewById(rootView, id);
      if (trainallTb == null) {
        break missingId;
      }

      id = R.id.trainall_vp;
      ViewPager trainallVp = ViewBindings.findChildViewById(rootView, id);
      if (trainallVp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivityThemeManagerBinding((RelativeLayout) rootView, titleBar, trainallTb,
          trainallVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
