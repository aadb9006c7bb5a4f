/*
 * Declares the abstract data-binding handle for the list_panel layout, exposing two RecyclerViews
 * and two TextViews. Every factory overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.list_panel. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once in the constructor, so
 * the views cannot be swapped after binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.album.parent.R;

public abstract class ListPanelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ListPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView firstList, RecyclerView secondList, TextView titleText, TextView subtitleText) {
    // ViewDataBinding keeps the root and the local field count, and the four views are stored here
    // in constructor order.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstList = firstList;
    this.secondList = secondList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ListPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ListPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_panel, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ListPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ListPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_panel, root, attachToRoot, _bindingComponent);
  }

  public static ListPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListPanelBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must be the root of a list_panel tree for the returned binding to be of this type
    // and for the cast to hold.
    return (ListPanelBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.list_panel);
  }
}
