/*
 * Binds fragment_mine: a LinearLayout root with an ImageView (img_photo), four RelativeLayouts
 * (ll_help, ll_vieworder, re_add_family and rl_set) and three TextViews (tv_edit, tv_name and
 * tv_switch). inflate creates the tree and passes its root to bind. bind looks up the eight
 * children in the order the constructor takes them and builds the binding only if every one is
 * present. A missing child ends the lookups and raises a NullPointerException with that child's
 * resource name, so no instance ever holds a null field.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPhoto;

  /**
   * The field type, not the id, fixes what the layout element must be: a RelativeLayout. Any other
   * type makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llHelp;

  @NonNull
  public final RelativeLayout llVieworder;

  @NonNull
  public final RelativeLayout reAddFamily;

  @NonNull
  public final RelativeLayout rlSet;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSwitch;

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPhoto,
      @NonNull RelativeLayout llHelp, @NonNull RelativeLayout llVieworder,
      @NonNull RelativeLayout reAddFamily, @NonNull RelativeLayout rlSet, @NonNull TextView tvEdit,
      @NonNull TextView tvName, @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.llHelp = llHelp;
    this.llVieworder = llVieworder;
    this.reAddFamily = reAddFamily;
    this.rlSet = rlSet;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent, so the returned root is detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view, so bind sees the layout root.
    // Any attaching happens through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup runs only if every earlier one succeeded. For example, with img_photo and
    // ll_help present but ll_vieworder absent, the block exits with id set to R.id.ll_vieworder,
    // and the last five ids are never searched.
    missingId: {
      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.ll_help;
      RelativeLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_vieworder;
      RelativeLayout llVieworder = ViewBindings.findChildViewById(rootView, id);
      if (llVieworder == null) {
        break missingId;
      }

      id = R.id.re_add_family;
      RelativeLayout reAddFamily = ViewBindings.findChildViewById(rootView, id);
      if (reAddFamily == null) {
        break missingId;
      }

      id = R.id.rl_set;
      RelativeLayout rlSet = ViewBindings.findChildViewById(rootView, id);
      if (rlSet == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups found a view. The cast requires the
      // inflated root to be a LinearLayout.
      return new FragmentMineBinding((LinearLayout) rootView, imgPhoto, llHelp, llVieworder,
          reAddFamily, rlSet, tvEdit, tvName, tvSwitch);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.fenvaren.album:id/tv_switch".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, since this is
    // the only failure signal bind gives for an absent child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
