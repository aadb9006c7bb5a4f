/*
 * Binds fragment_guide_two, a LinearLayout root holding one ImageView (img_guidetwo_photo) and
 * four TextViews (tv_guidetwo_date, tv_man, tv_next and tv_women). Callers get a binding through
 * inflate, which hands the new root to bind, or by calling bind on a view they inflated
 * themselves. bind resolves the five children one after another and returns a binding only when
 * all of them were found. Otherwise it throws a NullPointerException carrying the resource name of
 * the first id that was absent.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.R;

/**
 * A view binding, which can be used to access child views of the current
 * layout.
 */
public final class FragmentGuideTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGuidetwoPhoto;

  @NonNull
  public final TextView tvGuidetwoDate;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvWomen;

  private FragmentGuideTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGuidetwoPhoto, @NonNull TextView tvGuidetwoDate,
      @NonNull TextView tvMan, @NonNull TextView tvNext, @NonNull TextView tvWomen) {
    this.rootView = rootView;
    this.imgGuidetwoPhoto = imgGuidetwoPhoto;
    this.tvGuidetwoDate = tvGuidetwoDate;
    this.tvMan = tvMan;
    this.tvNext = tvNext;
    this.tvWomen = tvWomen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attaching, so the caller decides later where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater size the root for that
    // container. The separate addView below then does the attaching.
    View root = inflater.inflate(R.layout.fragment_guide_two, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order matches the constructor's argument order. id always holds the id of the
    // view just searched, and that is the id the code after the block reports.
    missingId: {
      id = R.id.img_guidetwo_photo;
      ImageView imgGuidetwoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgGuidetwoPhoto == null) {
        break missingId;
      }

      id = R.id.tv_guidetwo_date;
      TextView tvGuidetwoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidetwoDate == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_women;
      TextView tvWomen = ViewBindings.findChildViewById(rootView, id);
      if (tvWomen == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type raises a
      // ClassCastException.
      return new FragmentGuideTwoBinding((LinearLayout) rootView, imgGuidetwoPhoto, tvGuidetwoDate,
          tvMan, tvNext, tvWomen);
    }
    // This turns the numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
