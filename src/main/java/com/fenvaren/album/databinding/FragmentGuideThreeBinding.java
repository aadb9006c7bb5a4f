/*
 * Binds fragment_guide_three, a RelativeLayout root with five required children: a CheckBox, an
 * EditText (ed_like), a RecyclerView, and two TextViews (tv_bottom and tv_save). inflate builds
 * the tree, optionally adds it to the parent, and passes the root to bind. bind finds the five
 * children in declaration order and either constructs the binding with all of them or stops at the
 * first absent one and throws. Each field is final and set once in the private constructor, so a
 * binding only ever refers to views of the tree it was built from.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.R;

/**
 * A view binding, which can be used to access child views of the current
 * layout.
 */
public final class FragmentGuideThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText edLike;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvSave;

  private FragmentGuideThreeBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull EditText edLike, @NonNull RecyclerView rvView, @NonNull TextView tvBottom,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.edLike = edLike;
    this.rvView = rvView;
    this.tvBottom = tvBottom;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // This calls the three-argument form with no parent, so the root gets no layout parameters
    // from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the view; the explicit addView below does
    // that instead. As a result, the value given to bind is always the layout root and never the
    // parent.
    View root = inflater.inflate(R.layout.fragment_guide_three, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideThreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to that view. For example, if check_box and
    // ed_like are present but rv_view is absent, the exception reports rv_view, and tv_bottom and
    // tv_save are never searched.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ed_like;
      EditText edLike = ViewBindings.findChildViewById(rootView, id);
      if (edLike == null) {
        break missingId;
      }

      id = R.id.rv_view;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeeded. The cast requires the layout
      // root to be a RelativeLayout.
      return new FragmentGuideThreeBinding((RelativeLayout) rootView, checkBox, edLike, rvView,
          tvBottom, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.fenvaren.album:id/tv_save".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
