/*
 * Binds the assessment list screen, whose root is a ConstraintLayout, to typed references. The
 * three references are a RecyclerView, a SmartRefreshLayout wrapper and a title bar. Either
 * inflate overload creates the tree and passes its root to bind. bind resolves each child by id
 * and constructs the binding only when all three are present. A missing child ends in an exception
 * naming that id.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvaren.album.R;
import com.fenvaren.album.ui.view.TitleBarView;

public final class ActivityAssessmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAssessment;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Called only by bind after every lookup has succeeded, so the three public fields always hold
   * views from this root.
   */
  private ActivityAssessmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAssessment, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.rvAssessment = rvAssessment;
    this.srlRefresh = srlRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs. A non-null
    // parent still provides layout parameters.
    View root = inflater.inflate(R.layout.activity_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssessmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, breaks out with its id.
    int id;
    // Checks go rv_assessment, srl_refresh, title_bar. The first absent one is the one reported,
    // even if later ones are also missing.
    missingId: {
      id = R.id.rv_assessment;
      RecyclerView rvAssessment = ViewBindings.findChildViewById(rootView, id);
      if (rvAssessment == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new ActivityAssessmentBinding((ConstraintLayout) rootView, rvAssessment, srlRefresh,
          titleBar);
    }
    // getResourceName turns the integer id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
