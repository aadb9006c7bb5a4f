/*
 * Exposes two text views of the two_text layout through the data binding library. The
 * non-deprecated overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * Those call ViewDataBinding.inflateInternal for fresh inflation or ViewDataBinding.bind for an
 * existing view, always with R.layout.two_text.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaren.album.parent.R;

public abstract class TwoTextBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  public TwoTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textOne, TextView textTwo) {
    // The component, root and field count go unchanged to ViewDataBinding; the two views are kept
    // as final fields for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @NonNull
  public static TwoTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TwoTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.two_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TwoTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is not attached and its layout parameters are not resolved
    // against a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.two_text, null, false, component);
  }

  public static TwoTextBinding2 bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoTextBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from two_text rather than creating new views.
    return (TwoTextBinding2)ViewDataBinding.bind(component, view, R.layout.two_text);
  }
}
