package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.parent.R;

/**
 * A view binding class for the layout file R.layout.text_banner.
 */
public final class TextBannerBinding implements ViewBinding {
  /**
   * bind casts the root view to RelativeLayout, so a layout whose root is another type fails with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * The view under this id must be an AppCompatTextView. Any other class fails the cast in bind,
   * not the missing-id check.
   */
  @NonNull
  public final AppCompatTextView textView;

  public TextBannerBinding(@NonNull RelativeLayout root, @NonNull AppCompatTextView textView) {
    this.root = root;
    this.textView = textView;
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
  public static TextBannerBinding inflate(@NonNull LayoutInflater parent) {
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
  public static TextBannerBinding inflate(@NonNull LayoutInflater parent,
      @Nullable ViewGroup attachToParent, boolean attachToParent2) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done below, so the inflater returns the layout root.
    View root = parent.inflate(R.layout.text_banner, attachToParent, false);
    if (attachToParent2) {
      // Throws NullPointerException when attachment is requested with a null parent.
      attachToParent.addView(root);
    }
    // Binding runs after attachment, so a missing id throws with the root already in the parent.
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
  public static TextBannerBinding bind(@NonNull View rootView) {
    final int textViewId = R.id.text_view;
    AppCompatTextView textView = ViewBindings.findChildViewById(rootView, textViewId);
    // Only descendants of rootView are searched, never rootView itself.
    if (textView == null) {
      final String missingId = rootView.getResources().getResourceName(textViewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TextBannerBinding((RelativeLayout) rootView, textView);
  }
}
