/*
 * Binds the growth book main layout to an ImageView and two TextViews under a LinearLayout root.
 * Inflation builds the tree from the layout resource and passes the root to bind, which resolves
 * the three children in order and throws on the first absent one.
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

public final class ActivityGrowthBookMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGrowthBook;

  @NonNull
  public final TextView tvGrowthbookClass;

  @NonNull
  public final TextView tvGrowthbookData;

  private ActivityGrowthBookMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGrowthBook, @NonNull TextView tvGrowthbookClass,
      @NonNull TextView tvGrowthbookData) {
    this.rootView = rootView;
    this.imgGrowthBook = imgGrowthBook;
    this.tvGrowthbookClass = tvGrowthbookClass;
    this.tvGrowthbookData = tvGrowthbookData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrowthBookMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrowthBookMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the return value is the inflated root; attachment, if asked for, happens
    // below.
    View root = inflater.inflate(R.layout.activity_growth_book_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrowthBookMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_growth_book;
      ImageView imgGrowthBook = ViewBindings.findChildViewById(rootView, id);
      if (imgGrowthBook == null) {
        break missingId;
      }

      id = R.id.tv_growthbook_class;
      TextView tvGrowthbookClass = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthbookClass == null) {
        break missingId;
      }

      id = R.id.tv_growthbook_data;
      TextView tvGrowthbookData = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthbookData == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityGrowthBookMainBinding((LinearLayout) rootView, imgGrowthBook,
          tvGrowthbookClass, tvGrowthbookData);
    }
    // id identifies the first failed lookup; for example, img_growth_book if the image view is
    // absent, since the text views are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
