package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaren.album.parent.R;

/**
 * View binding for constraint_view. The layout has no child ids to look up.
 */
public final class ConstraintBinding implements j3.b_2 {
  @f.p0_2
  public final ConstraintLayout rootLayout;

  @f.p0_2
  public final ConstraintLayout contentLayout;

  public ConstraintBinding(@f.p0_2 ConstraintLayout rootLayout,
      @f.p0_2 ConstraintLayout contentLayout) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
  }

  @Override
  @f.p0_2
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @f.p0_2
  public static ConstraintBinding inflate(@f.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.p0_2
  public static ConstraintBinding inflate(@f.p0_2 LayoutInflater inflater,
      @f.r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.constraint_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.p0_2
  public static ConstraintBinding bind(@f.p0_2 View rootView) {
    // A null root fails here with an explicit message, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentLayout is the root itself, not a child.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    // Both fields refer to the same instance, so changing one changes the other.
    return new ConstraintBinding(contentLayout, contentLayout);
  }
}
