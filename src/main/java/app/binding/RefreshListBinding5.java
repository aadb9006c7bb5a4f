/*
 * Exposes the RecyclerView and the SmartRefreshLayout of the refresh_list layout as final fields
 * of an abstract data-binding class. Static helpers either inflate that layout or bind an existing
 * view of it. Each helper gives the layout ID to ViewDataBinding, which creates the concrete
 * binding registered for that layout, and casts the result to this type.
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

public abstract class RefreshListBinding5 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Subclasses pass recyclerView before refreshLayout, and the local field count goes straight to
   * ViewDataBinding.
   */
  public RefreshListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static RefreshListBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefreshListBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads fill in DataBindingUtil's default component, so every path ends in one
    // of the deprecated component-taking methods.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefreshListBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RefreshListBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.refresh_list,
        root, attachToRoot, component);
  }

  @NonNull
  public static RefreshListBinding5 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshListBinding5 bind(@NonNull View view, @Nullable Object component) {
    return (RefreshListBinding5) ViewDataBinding.bind(component, view, R.layout.refresh_list);
  }

  @Deprecated
  @NonNull
  public static RefreshListBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root comes back detached.
    return (RefreshListBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.refresh_list,
        null, false, component);
  }
}
