/*
 * Holds typed references to the views of the activity_school_time_details layout: a PhotoListView,
 * a ShapeableImageView, a TitleBarView, a RoundedTextView and five TextViews under a LinearLayout
 * root. The two inflate overloads build the tree and pass it to bind. bind resolves all nine
 * children by id before calling the private constructor, so a binding exists only when every field
 * is non-null. A missing child stops construction with a NullPointerException that carries the
 * resource name.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenvaren.album.R;
import com.fenvaren.album.ui.view.PhotoListView;
import com.fenvaren.album.ui.view.TitleBarView;
import com.calvibex.myrounded.RoundedTextView;

public final class ActivitySchoolTimeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoListView plvView;

  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final RoundedTextView tvIdentity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecordContent;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvTopic;

  private ActivitySchoolTimeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoListView plvView, @NonNull ShapeableImageView sivAvatar,
      @NonNull TitleBarView titleBar, @NonNull TextView tvDate,
      @NonNull RoundedTextView tvIdentity, @NonNull TextView tvName,
      @NonNull TextView tvRecordContent, @NonNull TextView tvRecordTitle,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.plvView = plvView;
    this.sivAvatar = sivAvatar;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.tvRecordContent = tvRecordContent;
    this.tvRecordTitle = tvRecordTitle;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolTimeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolTimeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build fitting layout parameters; attaching is left to the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_school_time_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolTimeDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first null: if plv_view and siv_avatar exist but
    // title_bar does not, id still holds title_bar's id when the block is left, and the six
    // lookups after it are skipped.
    missingId: {
      id = R.id.plv_view;
      PhotoListView plvView = ViewBindings.findChildViewById(rootView, id);
      if (plvView == null) {
        break missingId;
      }

      id = R.id.siv_avatar;
      ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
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

      id = R.id.tv_identity;
      RoundedTextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_record_content;
      TextView tvRecordContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordContent == null) {
        break missingId;
      }

      id = R.id.tv_record_title;
      TextView tvRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if bind is handed a root view of a
      // different type.
      return new ActivitySchoolTimeDetailsBinding((LinearLayout) rootView, plvView, sivAvatar,
          titleBar, tvDate, tvIdentity, tvName, tvRecordContent, tvRecordTitle, tvTopic);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
