package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.PhotoListView;

/**
 * Data-binding base for R.layout.photo_list: a PhotoListView plus three text views. A concrete
 * subclass supplies the binding logic.
 */
public abstract class PhotoListBinding3 extends ViewDataBinding {
  @NonNull
  public final PhotoListView photoListView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  public PhotoListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoListView photoListView, TextView textOne, TextView textTwo, TextView textThree) {
    // _localFieldCount is handed to ViewDataBinding as is. The view fields are set only after
    // super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.photoListView = photoListView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  @NonNull
  public static PhotoListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This forwards DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoListBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attachment to root is left to inflateInternal rather than done with addView here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.photo_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PhotoListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.photo_list, null, false, component);
  }

  public static PhotoListBinding3 bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoListBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.photo_list.
    return (PhotoListBinding3)ViewDataBinding.bind(component, view, R.layout.photo_list);
  }
}
