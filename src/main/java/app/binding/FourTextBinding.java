/*
 * Exposes the four views of the four_text layout (three TextViews and a divider) as final fields
 * of an abstract data-binding class. Static methods get an instance either by inflating that
 * layout or by binding a view already inflated from it. Every entry point hands the layout ID to
 * ViewDataBinding, which creates the concrete binding registered for that layout, and the result
 * is cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;

public abstract class FourTextBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  /**
   * Subclasses must pass the views in the order first, second, third, divider. The three text
   * parameters share the TextView type, so a swapped argument compiles but wires up the wrong
   * view.
   */
  public FourTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textFirst, TextView textSecond, TextView textThird, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.divider = divider;
  }

  @NonNull
  public static FourTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Both short overloads fill in DataBindingUtil's default component, so every path ends in one
    // of the deprecated component-taking methods.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FourTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FourTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FourTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.four_text,
        root, attachToRoot, component);
  }

  @NonNull
  public static FourTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (FourTextBinding) ViewDataBinding.bind(component, view, R.layout.four_text);
  }

  @Deprecated
  @NonNull
  public static FourTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FourTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.four_text,
        null, false, component);
  }
}
