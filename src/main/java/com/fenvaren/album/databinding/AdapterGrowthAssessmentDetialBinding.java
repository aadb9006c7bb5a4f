/*
 * Binds one row of the adapter_growth_assessment_detial layout: a ConstraintLayout root with an
 * arrow view, a content text, a StarProgressView and two title texts. inflate builds the row and
 * passes it to bind. bind requires all five children and throws, naming the first missing id, if
 * any lookup returns null.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.R;
import com.fenvaren.album.parent.ui.activity.growth_assessment.share.StarProgressView;

/**
 * The root is kept private and returned by getRoot. The five child views are public final fields
 * for the caller to fill.
 */
public final class AdapterGrowthAssessmentDetialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view with id arrow satisfies the lookup and no narrower cast is
   * applied.
   */
  @NonNull
  public final View arrow;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final StarProgressView starView;

  @NonNull
  public final TextView title1View;

  @NonNull
  public final TextView title2View;

  private AdapterGrowthAssessmentDetialBinding(@NonNull ConstraintLayout rootView,
      @NonNull View arrow, @NonNull TextView contentView, @NonNull StarProgressView starView,
      @NonNull TextView title1View, @NonNull TextView title2View) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.contentView = contentView;
    this.starView = starView;
    this.title1View = title1View;
    this.title2View = title2View;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGrowthAssessmentDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGrowthAssessmentDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only shapes the layout params and may be null. A true
    // value needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_growth_assessment_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGrowthAssessmentDetialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a miss can name the missing view.
    int id;
    // The contentView id is also used by AdapterGrowthWisheBinding. Each binding searches only
    // under its own root, so the two rows do not interfere. Lookups stop at the first missing id.
    missingId: {
      id = R.id.arrow;
      View arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.contentView;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.starView;
      StarProgressView starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.title1View;
      TextView title1View = ViewBindings.findChildViewById(rootView, id);
      if (title1View == null) {
        break missingId;
      }

      id = R.id.title2View;
      TextView title2View = ViewBindings.findChildViewById(rootView, id);
      if (title2View == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a ConstraintLayout. title1View and
      // title2View are both TextViews, so their order must match the constructor.
      return new AdapterGrowthAssessmentDetialBinding((ConstraintLayout) rootView, arrow,
          contentView, starView, title1View, title2View);
    }
    // Builds the message from the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
