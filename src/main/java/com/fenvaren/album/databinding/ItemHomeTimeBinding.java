/*
 * Binds the item_home_time layout, a ConstraintLayout root holding eight typed views from several
 * libraries: a ShapeableImageView, a RoundedTextView, an ExpandableTextView and a PhotoListView
 * alongside a plain ImageView and TextViews. Both inflate overloads end in bind. bind searches the
 * children in a fixed order and throws a NullPointerException with the resource name of the first
 * id it cannot find. Because each lookup is typed, a view with the right id but another class
 * fails with ClassCastException instead.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenvaren.album.R;
import com.fenvaren.album.parent.ui.view.PhotoListView;
import com.calvibex.myrounded.RoundedTextView;

public final class ItemHomeTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final PhotoListView plvView;

  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final RoundedTextView tvIdentity;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as ExpandableTextView, so tv_record_content in the layout must be that class or its
   * subclass, or bind fails on the assignment.
   */
  @NonNull
  public final ExpandableTextView tvRecordContent;

  @NonNull
  public final TextView tvRecordTitle;

  private ItemHomeTimeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMore,
      @NonNull PhotoListView plvView, @NonNull ShapeableImageView sivAvatar,
      @NonNull TextView tvDate, @NonNull RoundedTextView tvIdentity, @NonNull TextView tvName,
      @NonNull ExpandableTextView tvRecordContent, @NonNull TextView tvRecordTitle) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.plvView = plvView;
    this.sivAvatar = sivAvatar;
    this.tvDate = tvDate;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.tvRecordContent = tvRecordContent;
    this.tvRecordTitle = tvRecordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only informs layout params; attaching happens below through addView, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are missing: iv_more is checked
      // first and tv_record_title last.
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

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
      ExpandableTextView tvRecordContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordContent == null) {
        break missingId;
      }

      id = R.id.tv_record_title;
      TextView tvRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      // The root is cast at construction, after all eight children were found, so a root that is
      // not a ConstraintLayout is detected only once every child lookup has passed.
      return new ItemHomeTimeBinding((ConstraintLayout) rootView, ivMore, plvView, sivAvatar,
          tvDate, tvIdentity, tvName, tvRecordContent, tvRecordTitle);
    }
    // This is reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
