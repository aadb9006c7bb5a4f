/*
 * Declares the typed views of the alert_feedback_type layout for the data binding library: a
 * RecyclerView and two TextViews. The class is abstract; AlertFeedbackTypeBindingImpl supplies the
 * views through the protected constructor. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The overloads
 * without a component pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.album.R;

/**
 * Extends ViewDataBinding rather than ViewBinding, so instances take part in the library's
 * dirty-flag rebind cycle.
 */
public abstract class AlertFeedbackTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * The _localFieldCount argument tells the base class how many observable fields to track. The
   * Impl subclass passes 0.
   */
  protected AlertFeedbackTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvData, TextView tvClose, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AlertFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload, so both paths
    // inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AlertFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the library pick and build the concrete binding for alert_feedback_type.
    // root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<AlertFeedbackTypeBinding>inflateInternal(inflater, R.layout.alert_feedback_type, root, attachToRoot, component);
  }

  @NonNull
  public static AlertFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AlertFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertFeedbackTypeBinding>inflateInternal(inflater, R.layout.alert_feedback_type, null, false, component);
  }

  public static AlertFeedbackTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AlertFeedbackTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library creating the binding registered for alert_feedback_type, so
    // view should be a root inflated from that layout.
    return (AlertFeedbackTypeBinding)bind(component, view, R.layout.alert_feedback_type);
  }
}
