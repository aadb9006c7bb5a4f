/*
 * Binds the designated-area layout to typed references for a selector image, a list and a student
 * text view. Inflation builds the view tree from the layout resource and hands its root to bind.
 * Bind resolves the three children and throws on the first one that is absent. A caller either
 * inflates fresh or binds an existing root, then reads the public fields and uses getRoot to
 * install the tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.R;

public final class ActivityDesignatedAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDesignatedAreaSelect;

  @NonNull
  public final RecyclerView rvDesignatedArea;

  @NonNull
  public final TextView tvDesignatedAreaStudent;

  private ActivityDesignatedAreaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDesignatedAreaSelect, @NonNull RecyclerView rvDesignatedArea,
      @NonNull TextView tvDesignatedAreaStudent) {
    this.rootView = rootView;
    this.imgDesignatedAreaSelect = imgDesignatedAreaSelect;
    this.rvDesignatedArea = rvDesignatedArea;
    this.tvDesignatedAreaStudent = tvDesignatedAreaStudent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignatedAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignatedAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can produce matching layout params; attaching is done
    // by hand below, so the returned root is the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_designated_area, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignatedAreaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_designated_area_select;
      ImageView imgDesignatedAreaSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgDesignatedAreaSelect == null) {
        break missingId;
      }

      id = R.id.rv_designated_area;
      RecyclerView rvDesignatedArea = ViewBindings.findChildViewById(rootView, id);
      if (rvDesignatedArea == null) {
        break missingId;
      }

      id = R.id.tv_designated_area_student;
      TextView tvDesignatedAreaStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignatedAreaStudent == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new ActivityDesignatedAreaBinding((LinearLayout) rootView, imgDesignatedAreaSelect,
          rvDesignatedArea, tvDesignatedAreaStudent);
    }
    // id still holds the resource id of the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
