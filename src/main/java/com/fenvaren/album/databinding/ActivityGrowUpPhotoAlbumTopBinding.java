/*
 * Binds the grow-up photo album top layout to a ShapeableImageView and four TextViews, tvPreview,
 * tvPrint, tvSemesterName and tvSemesterYear. Inflation builds the tree from the layout resource
 * and forwards the root to bind. Bind resolves the five children in order and throws on the first
 * absent one. The binding holds only final references, so it always describes the tree it was
 * built from.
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

public final class ActivityGrowUpPhotoAlbumTopBinding implements ViewBinding {
  /**
   * Outermost LinearLayout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Material ShapeableImageView; the view at img_growth must be that class or a subclass.
   */
  @NonNull
  public final ShapeableImageView imgGrowth;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvSemesterName;

  @NonNull
  public final TextView tvSemesterYear;

  private ActivityGrowUpPhotoAlbumTopBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgGrowth, @NonNull TextView tvPreview,
      @NonNull TextView tvPrint, @NonNull TextView tvSemesterName,
      @NonNull TextView tvSemesterYear) {
    this.rootView = rootView;
    this.imgGrowth = imgGrowth;
    this.tvPreview = tvPreview;
    this.tvPrint = tvPrint;
    this.tvSemesterName = tvSemesterName;
    this.tvSemesterYear = tvSemesterYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrowUpPhotoAlbumTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrowUpPhotoAlbumTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; when attachToParent is set, the view
    // is added to parent below.
    View root = inflater.inflate(R.layout.activity_grow_up_photo_album_top, parent, false);
    if (attachToParent) {
      // parent must not be null on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrowUpPhotoAlbumTopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_growth;
      ShapeableImageView imgGrowth = ViewBindings.findChildViewById(rootView, id);
      if (imgGrowth == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_semester_name;
      TextView tvSemesterName = ViewBindings.findChildViewById(rootView, id);
      if (tvSemesterName == null) {
        break missingId;
      }

      id = R.id.tv_semester_year;
      TextView tvSemesterYear = ViewBindings.findChildViewById(rootView, id);
      if (tvSemesterYear == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed; the cast requires a LinearLayout root.
      return new ActivityGrowUpPhotoAlbumTopBinding((LinearLayout) rootView, imgGrowth, tvPreview,
          tvPrint, tvSemesterName, tvSemesterYear);
    }
    // id is the last one assigned; for example, if tv_print were missing the message names
    // tv_print, and the two semester views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
