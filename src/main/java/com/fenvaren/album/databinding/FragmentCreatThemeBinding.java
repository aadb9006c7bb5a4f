/*
 * Gives typed access to the views of the fragment_creat_theme layout: a LinearLayout root that
 * holds the ll_line LinearLayout and the rv_view SwipeRecyclerView. Callers either call inflate,
 * which builds the view tree and passes its root to bind, or call bind on a root they inflated
 * themselves. bind looks up each required child and throws if one is absent, so a returned binding
 * never holds a null view.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.fenvaren.album.R;

/**
 * A view binding, which can be used to access child views of the current
 * layout.
 */
public final class FragmentCreatThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLine;

  /**
   * This holds the same object that getRoot returns, because bind passes the root view into both
   * constructor arguments.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SwipeRecyclerView rvView;

  private FragmentCreatThemeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLine,
      @NonNull LinearLayout main, @NonNull SwipeRecyclerView rvView) {
    this.rootView = rootView;
    this.llLine = llLine;
    this.main = main;
    this.rvView = rvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. Attaching
    // happens just below, which means bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_creat_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatThemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in order, and id keeps the id of the last view tried, so a break leaves id
    // naming the first missing view. For example, if ll_line is found but rv_view is not, the
    // message names rv_view.
    missingId: {
      id = R.id.ll_line;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      // This needs no lookup because it reuses the root. A root that is not a LinearLayout fails
      // here with a ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rv_view;
      SwipeRecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      return new FragmentCreatThemeBinding((LinearLayout) rootView, llLine, main, rvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
