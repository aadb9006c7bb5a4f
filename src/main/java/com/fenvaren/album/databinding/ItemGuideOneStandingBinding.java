/*
 * Binds the item_guide_one_standing layout, exposing its LinearLayout root both through getRoot
 * and as liBg, plus the tv_title TextView beneath it. bind casts the root, then looks up tv_title,
 * and throws a NullPointerException naming tv_title if it is absent.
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

import com.fenvaren.album.R;

public final class ItemGuideOneStandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind assigns it from the root by cast, not by a child
   * lookup.
   */
  @NonNull
  public final LinearLayout liBg;

  @NonNull
  public final TextView tvTitle;

  private ItemGuideOneStandingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout liBg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.liBg = liBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideOneStandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideOneStandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guide_one_standing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideOneStandingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast precedes any lookup, so a root of the wrong type fails with ClassCastException
      // before tv_title is searched for. id is still unset here, which compiles only because no
      // break can occur before it is assigned.
      LinearLayout liBg = (LinearLayout) rootView;

      id = R.id.tv_title;
      // The search covers only views beneath the root, so an id placed on the root itself would
      // not match.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemGuideOneStandingBinding((LinearLayout) rootView, liBg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
