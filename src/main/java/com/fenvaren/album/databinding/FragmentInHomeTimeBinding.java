/*
 * Binds fragment_in_home_time, a LinearLayout root with a SwipeRecyclerView (rv_view) and an
 * AndroidX SwipeRefreshLayout (swipe_refresh). inflate builds the tree and hands the root to bind.
 * bind finds both children, rv_view first, and returns a binding holding them, or throws naming
 * the first id it could not find.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.fenvaren.album.R;

/**
 * A view binding, which can be used to access child views of the current
 * layout.
 */
public final class FragmentInHomeTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView rvView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentInHomeTimeBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView rvView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rvView = rvView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInHomeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInHomeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so bind receives the layout root even when a
    // parent is supplied.
    View root = inflater.inflate(R.layout.fragment_in_home_time, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since this call uses it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInHomeTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both children are absent, only rv_view is reported, because the block exits at the first
    // null.
    missingId: {
      id = R.id.rv_view;
      SwipeRecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new FragmentInHomeTimeBinding((LinearLayout) rootView, rvView, swipeRefresh);
    }
    // getResourceName turns the numeric id kept from the failed lookup into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
