/*
 * Provides the text view and separator view of the text_and_view layout through the data binding
 * library. The inflate and bind overloads all reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.text_and_view. They fill in
 * DataBindingUtil.getDefaultComponent() where no component is passed.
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

public abstract class TextAndViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Typed only as View, so callers get no widget-specific methods on the separator.
   */
  @NonNull
  public final View separatorView;

  public TextAndViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.separatorView = separatorView;
  }

  @NonNull
  public static TextAndViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextAndViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextAndViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.text_and_view under root, attaching it when attachToRoot is true, and
    // returns the binding for the new views.
    return ViewDataBinding.inflateInternal(inflater, R.layout.text_and_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TextAndViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root stays detached until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.text_and_view, null, false, component);
  }

  public static TextAndViewBinding bind(@NonNull View view) {
    // Works on a view already inflated from text_and_view; nothing is inflated here.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextAndViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TextAndViewBinding)ViewDataBinding.bind(component, view, R.layout.text_and_view);
  }
}
