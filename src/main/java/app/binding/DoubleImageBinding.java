/*
 * Declares the typed handle for the double_image data-binding layout, which holds two ImageViews.
 * Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.double_image. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. The class is
 * abstract, so instances are concrete subclasses produced by the data-binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;

public abstract class DoubleImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  public DoubleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, ImageView imageSecond) {
    // The root and local field count go to ViewDataBinding, and only the two image views are kept
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
  }

  @NonNull
  public static DoubleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DoubleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoubleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and unattached. The cast depends on the binding created for this
    // layout being a DoubleImageBinding.
    return (DoubleImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.double_image, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DoubleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (DoubleImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.double_image, root, attachToRoot, _bindingComponent);
  }

  public static DoubleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoubleImageBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Binds an already inflated view, which must be the root of a double_image tree for the result
    // to be of this type.
    return (DoubleImageBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.double_image);
  }
}
