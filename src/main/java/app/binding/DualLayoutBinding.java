/*
 * Wraps the dual_layout layout, whose root is a ConstraintLayout; inflate creates the tree and
 * bind stores it. bind does no child lookups, so contentLayout and rootView are the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvaren.album.parent.R;

public final class DualLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  public DualLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DualLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so root is the layout's own ConstraintLayout, and it is added to
    // parent by hand only when requested.
    View root = inflater.inflate(R.layout.dual_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualLayoutBinding bind(@NonNull View rootView) {
    // A null view is rejected by parameter name before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
    // contentLayout is the root itself, so both fields point to one view. A root that is not a
    // ConstraintLayout throws ClassCastException at the cast.
    ConstraintLayout contentLayout = constraintLayout;
    return new DualLayoutBinding((ConstraintLayout) rootView, contentLayout);
  }
}
