/*
 * Gives typed access to an image and two RecyclerViews in the dual_recycler2 layout through the
 * data-binding library. Every static factory ends in one of two library calls. bind wraps a view
 * that is already inflated, and inflate creates the hierarchy. The overloads that take no
 * component pass DataBindingUtil's process-wide default component. The constructor only stores the
 * child views that the library hands it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.album.parent.R;

public abstract class DualRecyclerBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView gridList;

  public DualRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RecyclerView list, RecyclerView gridList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.list = list;
    this.gridList = gridList;
  }

  public static DualRecyclerBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DualRecyclerBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library pick the binding for that layout. The cast assumes
    // the view was inflated from dual_recycler2.
    return (DualRecyclerBinding2) ViewDataBinding.bind(component, view,
        R.layout.dual_recycler2);
  }

  @NonNull
  public static DualRecyclerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DualRecyclerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DualRecyclerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DualRecyclerBinding2) ViewDataBinding.inflateInternal(inflater,
        R.layout.dual_recycler2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DualRecyclerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves like the four-argument inflate with no parent and no attach. With no parent,
    // the layout_ attributes on the layout's root are dropped.
    return (DualRecyclerBinding2) ViewDataBinding.inflateInternal(inflater,
        R.layout.dual_recycler2, null, false, component);
  }
}
