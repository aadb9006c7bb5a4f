package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvaren.album.parent.R;

import annotation.compat.p0_2;
import annotation.compat.r0_2;
import j3.b_2;

/**
 * The layout is a single TextView, so rootView and text end up as the same object.
 */
public final class TextBinding implements b_2 {
  @p0_2
  public final TextView rootView;

  @p0_2
  public final TextView text;

  public TextBinding(@p0_2 TextView rootView, @p0_2 TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @p0_2
  public TextView getRoot() {
    return rootView;
  }

  @p0_2
  public static TextBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static TextBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.textItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static TextBinding bind(@p0_2 View rootView) {
    // Checked here because no child lookup runs that would report a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    TextView text = (TextView) rootView;

    return new TextBinding((TextView) rootView, text);
  }
}
