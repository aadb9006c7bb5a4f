/*
 * Declares the abstract data-binding type for the recycler_footer layout, exposing a RecyclerView,
 * three TextViews and a plain View divider that a concrete subclass supplies. Binding and
 * inflating both go through ViewDataBinding with R.layout.recycler_footer, and the result is cast
 * here. The non-deprecated entry points only add DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.album.parent.R;

public abstract class RecyclerFooterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  /**
   * The divider is typed as plain View, so callers get only base View methods on it without a
   * cast.
   */
  @NonNull
  public final View divider;

  public RecyclerFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textFirst, TextView textSecond, TextView textThird,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.divider = divider;
  }

  public static RecyclerFooterBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerFooterBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RecyclerFooterBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.recycler_footer);
  }

  @Deprecated
  @NonNull
  public static RecyclerFooterBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, inflation adds the layout to root, so root must then be non-null;
    // the returned binding is still for the inflated layout.
    return (RecyclerFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_footer, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecyclerFooterBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (RecyclerFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_footer, null, false, bindingComponent);
  }

  @NonNull
  public static RecyclerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless set through DataBindingUtil.setDefaultComponent, so
    // this normally binds without one.
    return inflateWithGroup(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
