/*
 * Data binding for a preview list item that holds four child views: a left image, a selection
 * image, the item container and a name label. Each static factory ends in a ViewDataBinding call
 * for R.layout.previewItem, either binding an inflated view or inflating and binding in one step.
 * The component-free bind and inflate forms pass the default component from DataBindingUtil, while
 * the deprecated forms take a caller-supplied one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;

/** Data binding for the {@code previewItem} layout. */
public abstract class PreviewItemBinding extends ViewDataBinding {
  /** The leftImage control bound from the layout. */
  @NonNull
  public final ImageView leftImage;

  /** The rightImage control bound from the layout. */
  @NonNull
  public final ImageView ivSelected;

  /** The container control bound from the layout. */
  @NonNull
  public final RelativeLayout layoutItem;

  /** The titleText control bound from the layout. */
  @NonNull
  public final TextView tvName;

  public PreviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView ivSelected, RelativeLayout layoutItem, TextView tvName) {
    // The base class stores the binding component, root view and local field count before the
    // child views are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.ivSelected = ivSelected;
    this.layoutItem = layoutItem;
    this.tvName = tvName;
  }

  /**
   * The view must already have been inflated from R.layout.previewItem.
   */
  public static PreviewItemBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewItemBinding bindWithComponent(@NonNull View root,
      @Nullable Object _bindingComponent) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast to this class.
    return (PreviewItemBinding)ViewDataBinding.bind(_bindingComponent, root, R.layout.previewItem);
  }

  @Deprecated
  @NonNull
  public static PreviewItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // Inflates previewItem and binds it, attaching to root only when attachToRoot is true.
    return (PreviewItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.previewItem, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PreviewItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and no attaching, so the caller adds the root view where it is
    // needed.
    return (PreviewItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.previewItem, null, false, _bindingComponent);
  }

  @NonNull
  public static PreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
