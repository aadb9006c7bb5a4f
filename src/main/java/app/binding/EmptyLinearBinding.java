package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenvaren.album.parent.R;

/**
 * View binding for a layout with no child ids. Only the LinearLayout root is kept.
 */
public final class EmptyLinearBinding implements j3.b_2 {
  @f.p0_2
  public final LinearLayout rootLayout;

  public EmptyLinearBinding(@f.p0_2 LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @f.p0_2
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @f.p0_2
  public static EmptyLinearBinding inflate(@f.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.p0_2
  public static EmptyLinearBinding inflate(@f.p0_2 LayoutInflater inflater,
      @f.r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.p0_2
  public static EmptyLinearBinding bind(@f.p0_2 View rootView) {
    // The one guard: a null root gives NullPointerException("rootView") instead of a silent null
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new EmptyLinearBinding((LinearLayout) rootView);
  }
}
