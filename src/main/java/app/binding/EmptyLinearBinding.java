/*
 * Binds the empty_linear layout, a bare LinearLayout with no child references, so callers get a
 * typed root through inflate or bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenvaren.album.parent.R;

public final class EmptyLinearBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  public EmptyLinearBinding(@androidx.annotation.NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @androidx.annotation.NonNull
  public static EmptyLinearBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static EmptyLinearBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the step below stays the only place the view joins parent;
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static EmptyLinearBinding bind(@androidx.annotation.NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A null root is rejected above with NullPointerException("rootView"); a root of another type
    // fails on this cast.
    return new EmptyLinearBinding((LinearLayout) rootView);
  }
}
