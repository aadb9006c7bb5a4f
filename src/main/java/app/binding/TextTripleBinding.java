/*
 * Base data binding for the item_wallet_transaction layout, exposing three TextViews and a plain
 * View as final fields set once by the constructor. The bind and inflate factories route through
 * ViewDataBinding.bind and inflateInternal with that layout ID and cast the result to this type.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones that take it.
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

public abstract class TextTripleBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View divider;

  public TextTripleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, View divider) {
    // _localFieldCount is passed to ViewDataBinding unchanged; the subclass decides its value.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.divider = divider;
  }

  public static TextTripleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextTripleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for item_wallet_transaction is a
    // TextTripleBinding subtype.
    return (TextTripleBinding)bind(component, view, R.layout.item_wallet_transaction);
  }

  @NonNull
  public static TextTripleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextTripleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextTripleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (TextTripleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wallet_transaction, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static TextTripleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root is returned detached.
    return (TextTripleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wallet_transaction, null, false, component);
  }
}
