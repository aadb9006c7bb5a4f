package app.binding;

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

import com.fenvaren.album.parent.R;

/**
 * A view binding class for the layout file R.layout.info_card.
 */
public final class InfoCardBinding implements ViewBinding {
  /**
   * bind casts the root view to RelativeLayout, so a layout whose root is another type fails there
   * with ClassCastException.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final TextView textSecondary;

  /**
   * Stores the views exactly as given, with no run-time null check. bind is the path that
   * guarantees every field is set.
   */
  public InfoCardBinding(@NonNull RelativeLayout root, @NonNull ImageView imageView,
      @NonNull LinearLayout layoutDetails, @NonNull TextView textPrimary,
      @NonNull TextView textSecondary) {
    this.root = root;
    this.imageView = imageView;
    this.layoutDetails = layoutDetails;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates a new view hierarchy without attaching it to a parent.
   *
   * @param parent The inflater used to inflate the view hierarchy.
   * @return A new view binding containing all views in the view hierarchy.
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  public static InfoCardBinding inflate(@NonNull LayoutInflater parent) {
    // With no parent the inflater cannot build layout params, so the layout attributes on the root
    // element are ignored.
    return inflate(parent, null, false);
  }

  /**
   * Inflates a new view hierarchy, optionally attaching it to the specified parent.
   *
   * @param parent The inflater used to inflate the view hierarchy.
   * @param attachToParent The view group that provides layout parameters and to which the view
   *     hierarchy is attached if {@code attachToParent2} is {@code true}.
   * @param attachToParent2 Whether to attach the view hierarchy to {@code attachToParent}.
   * @return A new view binding containing all views in the view hierarchy.
   * @throws NullPointerException if {@code attachToParent2} is {@code true} and
   *     {@code attachToParent} is null.
   * @see #inflate(LayoutInflater)
   */
  @NonNull
  public static InfoCardBinding inflate(@NonNull LayoutInflater parent,
      @Nullable ViewGroup attachToParent, boolean attachToParent2) {
    // Passing false keeps the returned view as the layout root, and the parent only supplies
    // layout params.
    View root = parent.inflate(R.layout.info_card, attachToParent, false);
    if (attachToParent2) {
      // Throws NullPointerException when attachment is requested with a null parent.
      attachToParent.addView(root);
    }
    // Binding runs after attachment, so a missing id throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Binds the specified view hierarchy.
   *
   * @param rootView The root view of the view hierarchy to bind.
   * @return A new view binding containing all views in the view hierarchy.
   * @throws NullPointerException if {@code rootView} has no children elements with specific ids
   *     found in this layout.
   */
  @NonNull
  public static InfoCardBinding bind(@NonNull View rootView) {
    // The method stops at the first missing id, so the message names only that id. Only
    // descendants of rootView are searched, never rootView itself.
    final int imageViewId = R.id.image_view;
    ImageView imageView = ViewBindings.findChildViewById(rootView, imageViewId);
    if (imageView == null) {
      final String missingId = rootView.getResources().getResourceName(imageViewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int layoutDetailsId = R.id.layout_details;
    LinearLayout layoutDetails = ViewBindings.findChildViewById(rootView, layoutDetailsId);
    if (layoutDetails == null) {
      final String missingId = rootView.getResources().getResourceName(layoutDetailsId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int textPrimaryId = R.id.text_primary;
    TextView textPrimary = ViewBindings.findChildViewById(rootView, textPrimaryId);
    if (textPrimary == null) {
      final String missingId = rootView.getResources().getResourceName(textPrimaryId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int textSecondaryId = R.id.text_secondary;
    TextView textSecondary = ViewBindings.findChildViewById(rootView, textSecondaryId);
    if (textSecondary == null) {
      final String missingId = rootView.getResources().getResourceName(textSecondaryId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // textPrimary and textSecondary are both TextViews, so swapping them here would still compile
    // but bind the wrong view to each field.
    return new InfoCardBinding((RelativeLayout) rootView, imageView, layoutDetails, textPrimary,
        textSecondary);
  }
}
