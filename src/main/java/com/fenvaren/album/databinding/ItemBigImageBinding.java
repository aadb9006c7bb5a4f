/*
 * Holds typed references for the item_big_image layout: a ProgressBar, a SampleCoverVideo and a
 * TouchImageView under a RelativeLayout root. An instance is created through inflate, then bind,
 * then the private constructor. bind checks pb_loading, playView and tiv_view in that order and
 * throws naming the first missing id, so a returned instance has all three set.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.R;
import com.fenvaren.album.parent.ui.view.SampleCoverVideo;
import com.fenvaren.album.parent.widgets.TouchImageView;

public final class ItemBigImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final SampleCoverVideo playView;

  @NonNull
  public final TouchImageView tivView;

  private ItemBigImageBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbLoading,
      @NonNull SampleCoverVideo playView, @NonNull TouchImageView tivView) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.playView = playView;
    this.tivView = tivView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller receives an unattached root and must place it in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.playView;
      SampleCoverVideo playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.tiv_view;
      TouchImageView tivView = ViewBindings.findChildViewById(rootView, id);
      if (tivView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A non-RelativeLayout root with all
      // children present still fails here with ClassCastException.
      return new ItemBigImageBinding((RelativeLayout) rootView, pbLoading, playView, tivView);
    }
    // Example: if pb_loading exists but playView does not, id is R.id.playView and the exception
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
