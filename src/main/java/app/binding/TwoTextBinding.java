/*
 * Abstract data-binding base for the two_text layout, holding a title and a subtitle TextView that
 * subclasses supply through the constructor. Its static inflate and bind overloads fill in the
 * default DataBindingComponent when none is given. They cast whatever binding ViewDataBinding
 * returns for that layout to this type.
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

public abstract class TwoTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText) {
    // The local field count tells ViewDataBinding how many observable slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static TwoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TwoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The library chooses the concrete binding class for R.layout.two_text. The cast throws
    // ClassCastException if that class is not a TwoTextBinding.
    return ((TwoTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.two_text, root, attachToRoot, bindingComponent));
  }

  @Deprecated
  @NonNull
  public static TwoTextBinding inflate(@NonNull LayoutInflater _inflater,
      @Nullable Object component) {
    return ((TwoTextBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.two_text, null, false, component));
  }

  public static TwoTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of the same layout and casts the result to this type.
    return ((TwoTextBinding) ViewDataBinding.bind(component, view, R.layout.two_text));
  }
}
