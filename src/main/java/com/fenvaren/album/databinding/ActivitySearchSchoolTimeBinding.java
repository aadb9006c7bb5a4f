/*
 * Maps the activity_search_school_time layout, rooted in a ConstraintLayout, to typed fields: an
 * EditText, two ImageViews, a RecyclerView, a StatusBarView, two TextViews and two plain Views.
 * inflate builds the hierarchy and bind finds each of the nine children by id in a fixed order. If
 * every child is found, bind returns a binding; the first miss throws with that id's resource
 * name. The fields are final and public, so callers read views straight off the binding after one
 * bind call.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.R;
import com.fenvaren.album.ui.view.StatusBarView;

public final class ActivitySearchSchoolTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final StatusBarView sbvStatusBar;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvSearch;

  /**
   * Typed only as View, so code using it gets the base View methods without a cast.
   */
  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewVerticalLine;

  private ActivitySearchSchoolTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull RecyclerView rvTag, @NonNull StatusBarView sbvStatusBar,
      @NonNull TextView tvHistory, @NonNull TextView tvSearch, @NonNull View viewSearch,
      @NonNull View viewVerticalLine) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.rvTag = rvTag;
    this.sbvStatusBar = sbvStatusBar;
    this.tvHistory = tvHistory;
    this.tvSearch = tvSearch;
    this.viewSearch = viewSearch;
    this.viewVerticalLine = viewVerticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSchoolTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSchoolTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from parent here; the addView below does the attach, and it
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_search_school_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSchoolTimeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each miss breaks out of this block with id naming that view; if et_search, iv_back and
    // iv_delete exist but rv_tag does not, the message names rv_tag, and sbv_status_bar onward is
    // never searched.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.sbv_status_bar;
      StatusBarView sbvStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (sbvStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_search;
      // A plain View still has to be present: a layout without view_search fails bind like any
      // other missing child.
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.view_vertical_line;
      View viewVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException when the root view is of another
      // type.
      return new ActivitySearchSchoolTimeBinding((ConstraintLayout) rootView, etSearch, ivBack,
          ivDelete, rvTag, sbvStatusBar, tvHistory, tvSearch, viewSearch, viewVerticalLine);
    }
    // The resource name reads as package:type/entry, which identifies the missing view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
