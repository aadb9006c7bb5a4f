/*
 * Holds typed references to the nine child views of the fragment_release layout under a
 * LinearLayout root: two EditTexts, two LinearLayout rows, a DynamicsResourcesPickerView, a
 * TitleBarView and three TextViews. Callers get an instance from either inflate overload, which
 * both end in bind, or call bind directly when they already have the inflated tree. bind looks up
 * every id in a fixed order and either returns a holder with every field set or throws, so no
 * field of a constructed instance is null.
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
import com.fenvaren.album.parent.ui.view.TitleBarView;
import com.fenvaren.album.parent.widgets.DynamicsResourcesPickerView;

public final class FragmentReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final LinearLayout llVisibility;

  @NonNull
  public final DynamicsResourcesPickerView pickerView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final TextView tvVisibility;

  private FragmentReleaseBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etTitle, @NonNull LinearLayout llSelectTime,
      @NonNull LinearLayout llVisibility, @NonNull DynamicsResourcesPickerView pickerView,
      @NonNull TitleBarView titleBar, @NonNull TextView tvDate, @NonNull TextView tvTextCount,
      @NonNull TextView tvVisibility) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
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
  public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and the view
    // stays unattached. The caller adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReleaseBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the latest lookup, so after a failed lookup leaves the
    // block it names exactly the missing view.
    int id;
    // Labeled block: each failed lookup breaks out to the shared error path below, and success
    // reaches the return inside it.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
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
      DynamicsResourcesPickerView pickerView = ViewBindings.findChildViewById(rootView, id);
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

      // The cast to LinearLayout means a layout with a root of another type fails with
      // ClassCastException, even when every child is present.
      return new FragmentReleaseBinding((LinearLayout) rootView, etContent, etTitle, llSelectTime,
          llVisibility, pickerView, titleBar, tvDate, tvTextCount, tvVisibility);
    }
    // Example: if et_content exists but et_title does not, id equals R.id.et_title here. The
    // message then ends with that id's full resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
