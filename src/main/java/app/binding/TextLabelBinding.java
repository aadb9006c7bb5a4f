package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.parent.R;

/**
 * A view binding class for the layout file R.layout.text_label.
 */
public final class TextLabelBinding implements ViewBinding {
  /**
   * bind casts the root view to LinearLayout, so a layout whose root is another type fails with
   * ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView label;

  public TextLabelBinding(@NonNull LinearLayout root, @NonNull TextView label) {
    this.root = root;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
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
  public static TextLabelBinding inflate(@NonNull LayoutInflater parent) {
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
  public static TextLabelBinding inflate(@NonNull LayoutInflater parent,
      @Nullable ViewGroup attachToParent, boolean attachToParent2) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done below, so the inflater returns the layout root and not the parent.
    View root = parent.inflate(R.layout.text_label, attachToParent, false);
    if (attachToParent2) {
      // Throws NullPointerException when attachment is requested with a null parent.
      attachToParent.addView(root);
    }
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
  public static TextLabelBinding bind(@NonNull View rootView) {
    final int labelId = R.id.label;
    TextView label = ViewBindings.findChildViewById(rootView, labelId);
    // Only children of rootView and their descendants are searched, never rootView itself.
    if (label == null) {
      final String missingId = rootView.getResources().getResourceName(labelId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TextLabelBinding((LinearLayout) rootView, label);
  }
}
