/*
 * Gives typed access to the activity_school_time_details_edit layout under a LinearLayout root:
 * two EditTexts, two LinearLayouts, a PhotoAndVideoPickerView, a TitleBarView and three TextViews.
 * inflate creates the tree and bind resolves every child by id. bind returns a binding only once
 * all nine are found, and otherwise throws naming the first missing one. The binding keeps the
 * views it was given and does no other work, so listeners and text are handled by whatever code
 * holds it.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.R;
import com.fenvaren.album.ui.view.TitleBarView;
import com.fenvaren.album.widgets.PhotoAndVideoPickerView;

public final class ActivitySchoolTimeDetailsEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRecordContent;

  @NonNull
  public final EditText etRecordTitle;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final LinearLayout llVisibility;

  @NonNull
  public final PhotoAndVideoPickerView pickerView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final TextView tvVisibility;

  /**
   * Private, so the only route in is bind, which has already ruled out null for every view passed
   * here.
   */
  private ActivitySchoolTimeDetailsEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRecordContent, @NonNull EditText etRecordTitle,
      @NonNull LinearLayout llSelectTime, @NonNull LinearLayout llVisibility,
      @NonNull PhotoAndVideoPickerView pickerView, @NonNull TitleBarView titleBar,
      @NonNull TextView tvDate, @NonNull TextView tvTextCount, @NonNull TextView tvVisibility) {
    this.rootView = rootView;
    this.etRecordContent = etRecordContent;
    this.etRecordTitle = etRecordTitle;
    this.llSelectTime = llSelectTime;
    this.llVisibility = llVisibility;
    this.pickerView = pickerView;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvTextCount = tvTextCount;
    this.tvVisibility = tvVisibility;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolTimeDetailsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached; the caller must add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolTimeDetailsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here rather than in the inflater keeps bind working on the layout's own root; had
    // the inflater attached, it would have returned parent instead.
    View root = inflater.inflate(R.layout.activity_school_time_details_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolTimeDetailsEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block stands in for nine nested checks: a failed lookup jumps past the return
    // to the throw, with id left at the view that failed; with et_record_content present and
    // et_record_title absent, the error names et_record_title.
    missingId: {
      id = R.id.et_record_content;
      EditText etRecordContent = ViewBindings.findChildViewById(rootView, id);
      if (etRecordContent == null) {
        break missingId;
      }

      id = R.id.et_record_title;
      EditText etRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (etRecordTitle == null) {
        break missingId;
      }

      id = R.id.ll_select_time;
      LinearLayout llSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTime == null) {
        break missingId;
      }

      id = R.id.ll_visibility;
      LinearLayout llVisibility = ViewBindings.findChildViewById(rootView, id);
      if (llVisibility == null) {
        break missingId;
      }

      id = R.id.picker_view;
      PhotoAndVideoPickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      id = R.id.tv_visibility;
      TextView tvVisibility = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibility == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast expects the root view itself to be a
      // LinearLayout.
      return new ActivitySchoolTimeDetailsEditBinding((LinearLayout) rootView, etRecordContent,
          etRecordTitle, llSelectTime, llVisibility, pickerView, titleBar, tvDate, tvTextCount,
          tvVisibility);
    }
    // The failure surfaces as a NullPointerException, not a dedicated type, so callers catching a
    // lookup failure must catch that.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
