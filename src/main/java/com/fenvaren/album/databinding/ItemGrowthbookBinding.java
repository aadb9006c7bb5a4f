/*
 * Binds the item_growthbook layout, whose root is a CardView, to typed references for a
 * PhotoListView and three TextViews. Both inflate overloads funnel into bind. bind looks the
 * children up in field order and throws a NullPointerException naming the first id it cannot find,
 * so a returned binding never holds a null view.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.R;
import com.fenvaren.album.parent.ui.view.PhotoListView;

public final class ItemGrowthbookBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the view it was given, so a root that is not a
   * CardView throws ClassCastException only after all four lookups succeed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final PhotoListView photoView;

  @NonNull
  public final TextView tvGrowthbookContent;

  @NonNull
  public final TextView tvGrowthbookTitle;

  @NonNull
  public final TextView tvTimeTeach;

  private ItemGrowthbookBinding(@NonNull CardView rootView, @NonNull PhotoListView photoView,
      @NonNull TextView tvGrowthbookContent, @NonNull TextView tvGrowthbookTitle,
      @NonNull TextView tvTimeTeach) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.tvGrowthbookContent = tvGrowthbookContent;
    this.tvGrowthbookTitle = tvGrowthbookTitle;
    this.tvTimeTeach = tvTimeTeach;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrowthbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowthbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so bind always receives the item root rather than the
    // parent; attaching, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.item_growthbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrowthbookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order photo_view, tv_growthbook_content, tv_growthbook_title,
      // tv_time_teach. If both the title and time views are absent, only tv_growthbook_title is
      // reported, because the block exits at the first miss.
      id = R.id.photo_view;
      PhotoListView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.tv_growthbook_content;
      TextView tvGrowthbookContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthbookContent == null) {
        break missingId;
      }

      id = R.id.tv_growthbook_title;
      TextView tvGrowthbookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthbookTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_teach;
      TextView tvTimeTeach = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTeach == null) {
        break missingId;
      }

      return new ItemGrowthbookBinding((CardView) rootView, photoView, tvGrowthbookContent,
          tvGrowthbookTitle, tvTimeTeach);
    }
    // id still holds the failing lookup's id here, and getResourceName expands it to the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
