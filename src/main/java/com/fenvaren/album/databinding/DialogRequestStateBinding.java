/*
 * Binds dialog_request_state, a LinearLayout root, to three final fields: a BlurView, an ImageView
 * and a TextView. inflate creates the tree and delegates to bind, which resolves the three
 * children by id. bind either returns a complete binding or throws an exception naming the child
 * it could not find.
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

import eightbitlab.com.blurview.BlurView;

public final class DialogRequestStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the imported BlurView, so the view under R.id.blurview must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final BlurView blurview;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvState;

  private DialogRequestStateBinding(@NonNull LinearLayout rootView, @NonNull BlurView blurview,
      @NonNull ImageView ivState, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.blurview = blurview;
    this.ivState = ivState;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_request_state, parent, false);
    // The root was inflated with attachToRoot false and is added here by hand, so root stays the
    // view passed to bind; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.blurview;
      BlurView blurview = ViewBindings.findChildViewById(rootView, id);
      if (blurview == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with a ClassCastException.
      return new DialogRequestStateBinding((LinearLayout) rootView, blurview, ivState, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
