/*
 * Gives typed access to a RecyclerView and a SmartRefreshLayout in the refresh_list8 layout
 * through the data-binding library. The short bind and inflate overloads fill in DataBindingUtil's
 * default component and forward to the overloads marked deprecated. Each of those makes one
 * library call. The constructor receives views the library has already located and keeps them in
 * final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.fenvaren.album.parent.R;

public abstract class RefreshListBinding8 extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public RefreshListBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  public static RefreshListBinding8 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshListBinding8 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from refresh_list8, the layout id passed to the
    // library here.
    return (RefreshListBinding8) ViewDataBinding.bind(component, view, R.layout.refresh_list8);
  }

  @NonNull
  public static RefreshListBinding8 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefreshListBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout params for the inflated root. The hierarchy is added to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefreshListBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RefreshListBinding8) ViewDataBinding.inflateInternal(inflater,
        R.layout.refresh_list8, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RefreshListBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RefreshListBinding8) ViewDataBinding.inflateInternal(inflater,
        R.layout.refresh_list8, null, false, component);
  }
}
