/*
 * Declares the typed views of the alert_user_notice layout for the data binding library: cancel,
 * confirm, content and tip TextViews. The class is abstract and takes its four views through the
 * protected constructor from a concrete subclass. Every inflate and bind overload routes to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. When the caller
 * gives no component, DataBindingUtil's default component is passed.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.R;

/**
 * Being a ViewDataBinding, a subclass instance follows the library's dirty-flag rebind cycle
 * rather than just holding view references.
 */
public abstract class AlertUserNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTip;

  /**
   * The four TextViews share a type, so the subclass must pass them in exactly this order or the
   * fields point at the wrong views.
   */
  protected AlertUserNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
  }

  @NonNull
  public static AlertUserNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates, so the three- and four-argument inflate paths
    // produce the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AlertUserNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library uses the layout id to choose and build the concrete binding. root and
    // attachToRoot go to the inflater unchanged.
    return ViewDataBinding.<AlertUserNoticeBinding>inflateInternal(inflater, R.layout.alert_user_notice, root, attachToRoot, component);
  }

  @NonNull
  public static AlertUserNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AlertUserNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertUserNoticeBinding>inflateInternal(inflater, R.layout.alert_user_notice, null, false, component);
  }

  public static AlertUserNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AlertUserNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from alert_user_notice, so the library returns the binding
    // registered for that layout.
    return (AlertUserNoticeBinding)bind(component, view, R.layout.alert_user_notice);
  }
}
