/*
 * Data-binding class for R.layout.singleImage, holding one ImageView named image. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the
 * result to this abstract type, using DataBindingUtil's default component when none is given.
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

public abstract class SingleImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; this class only adds the image
   * reference.
   */
  public SingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static SingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SingleImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.singleImage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with no parent and no attaching, so the root is returned
    // detached.
    return (SingleImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.singleImage, null, false, component);
  }

  public static SingleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.singleImage as the layout ID for view.
    return (SingleImageBinding) ViewDataBinding.bind(component, view, R.layout.singleImage);
  }
}
