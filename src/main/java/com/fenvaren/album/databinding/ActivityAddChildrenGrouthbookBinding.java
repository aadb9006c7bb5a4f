/*
 * Wraps the activity_add_children_grouthbook layout and exposes an ImageView and a TextView found
 * under its LinearLayout root. Both inflate overloads inflate the layout and pass its root to
 * bind. bind either returns a full binding or throws, naming the absent view.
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

public final class ActivityAddChildrenGrouthbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDesignatedAreaSelect;

  @NonNull
  public final TextView tvDesignatedAreaStudent;

  private ActivityAddChildrenGrouthbookBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDesignatedAreaSelect, @NonNull TextView tvDesignatedAreaStudent) {
    this.rootView = rootView;
    this.imgDesignatedAreaSelect = imgDesignatedAreaSelect;
    this.tvDesignatedAreaStudent = tvDesignatedAreaStudent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddChildrenGrouthbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the tree is inflated on its own and not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddChildrenGrouthbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_children_grouthbook, parent, false);
    // Requires a non-null parent when attachToParent is true. Adding the view here rather than
    // through the inflater keeps root as the inflated view, because inflating with attach true
    // returns the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddChildrenGrouthbookBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // There are two lookups, image first and then text. If the image is missing, the text is never
    // looked up.
    missingId: {
      id = R.id.img_designated_area_select;
      ImageView imgDesignatedAreaSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgDesignatedAreaSelect == null) {
        break missingId;
      }

      id = R.id.tv_designated_area_student;
      TextView tvDesignatedAreaStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignatedAreaStudent == null) {
        break missingId;
      }

      return new ActivityAddChildrenGrouthbookBinding((LinearLayout) rootView,
          imgDesignatedAreaSelect, tvDesignatedAreaStudent);
    }
    // Turns the failed ID into its resource name, so the exception reports which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
