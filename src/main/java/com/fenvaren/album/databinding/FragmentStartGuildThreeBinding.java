/*
 * Binds the fragment_start_guild_three layout, whose root is a RelativeLayout, to typed fields for
 * a CheckBox, an EditText, a RecyclerView and two TextViews. Both inflate overloads build the tree
 * and pass it to bind. bind resolves the five children in declaration order and throws at the
 * first absent one.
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

public final class FragmentStartGuildThreeBinding implements ViewBinding {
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

  private FragmentStartGuildThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBox, @NonNull EditText edLike, @NonNull RecyclerView rvView,
      @NonNull TextView tvBottom, @NonNull TextView tvSave) {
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
  public static FragmentStartGuildThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartGuildThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns the parent instead of the
    // inflated root, and bind would then receive the wrong view. Attaching is done separately
    // below, and only when requested.
    View root = inflater.inflate(R.layout.fragment_start_guild_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartGuildThreeBinding bind(@NonNull View rootView) {
    // Lookups run in the order check_box, ed_like, rv_view, tv_bottom, tv_save. If several views
    // are absent, only the first in this order is reported.
    int id;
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

      return new FragmentStartGuildThreeBinding((RelativeLayout) rootView, checkBox, edLike, rvView,
          tvBottom, tvSave);
    }
    // Reached only through a break. The numeric id is turned back into its resource name so that
    // the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
