/*
 * Binds the activity_updateteacher_content layout: a LinearLayout root with two EditTexts, a
 * PhotoListView, a title bar and a TextView. inflate builds the tree and passes it to bind. bind
 * looks up the five children in a fixed order and returns a binding only if all are present.
 * Otherwise it throws a NullPointerException carrying the first missing id's resource name.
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
import com.fenvaren.album.ui.view.PhotoListView;
import com.fenvaren.album.ui.view.TitleBarView;

/**
 * Holds one final reference per bound view. Callers reach the layout only through these fields and
 * getRoot.
 */
public final class ActivityUpdateteacherContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRecordContent;

  @NonNull
  public final EditText etRecordTitle;

  @NonNull
  public final PhotoListView plvView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvTeacherText;

  private ActivityUpdateteacherContentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRecordContent, @NonNull EditText etRecordTitle,
      @NonNull PhotoListView plvView, @NonNull TitleBarView titleBar,
      @NonNull TextView tvTeacherText) {
    this.rootView = rootView;
    this.etRecordContent = etRecordContent;
    this.etRecordTitle = etRecordTitle;
    this.plvView = plvView;
    this.titleBar = titleBar;
    this.tvTeacherText = tvTeacherText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateteacherContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateteacherContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Adding happens afterwards and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_updateteacher_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateteacherContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a miss can name the missing view.
    int id;
    // Lookups run in the order below. If both et_record_title and tv_teacher_text are missing, the
    // message names et_record_title, because it is checked third of five and the block exits
    // there.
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

      id = R.id.plv_view;
      PhotoListView plvView = ViewBindings.findChildViewById(rootView, id);
      if (plvView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_teacher_text;
      TextView tvTeacherText = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherText == null) {
        break missingId;
      }

      // Argument order must match the private constructor. The two EditTexts share a type, so
      // swapping them would still compile but bind the content field to the title view.
      return new ActivityUpdateteacherContentBinding((LinearLayout) rootView, etRecordContent,
          etRecordTitle, plvView, titleBar, tvTeacherText);
    }
    // Reached only by a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
