/*
 * Gives typed access to the background image and two price text views of the image_two_text layout
 * through the data binding library. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.image_two_text. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaren.album.parent.R;

public abstract class ImageTwoTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  /**
   * The first three arguments go unchanged to the ViewDataBinding constructor; the three views are
   * kept as final fields.
   */
  public ImageTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, TextView tvPrice, TextView tvPriceSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
  }

  @NonNull
  public static ImageTwoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageTwoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTwoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.image_two_text under root, attaching it when attachToRoot is true, and
    // returns the binding for the new views.
    return ViewDataBinding.inflateInternal(inflater, R.layout.image_two_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageTwoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.image_two_text, null, false, component);
  }

  public static ImageTwoTextBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTwoTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from image_two_text instead of inflating a new one.
    return (ImageTwoTextBinding)ViewDataBinding.bind(component, view, R.layout.image_two_text);
  }
}
