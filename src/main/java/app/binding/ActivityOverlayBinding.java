/*
 * Declares typed fields for the overlay layout's check image, item container and title text on top
 * of the data-binding base class. Each public factory ends in the base class's inflateInternal or
 * bind with R.layout.activity_overlay. The overloads without a component argument reuse the
 * deprecated ones with the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.fenvaren.album.parent.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract, so instances come from elsewhere. Every factory casts the result of inflateInternal or bind for the
 * overlay layout to this type, and any other type fails with ClassCastException.
 */
public abstract class ActivityOverlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to the base constructor; the three view references are stored
   * as given, so the subclass creating this object must supply them.
   */
  public ActivityOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, RelativeLayout layoutItem, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.layoutItem = layoutItem;
    this.tvTitle = tvTitle;
  }

  /**
   * The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the binding component; the deprecated ones let
   * the caller supply it.
   */
  @NonNull
  public static ActivityOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned root is unattached.
    return (ActivityOverlayBinding) inflateInternal(inflater, R.layout.activity_overlay, null, false,
        bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Unlike the view-binding classes here, attaching to parent is left to inflateInternal rather
    // than done by a separate addView call.
    return (ActivityOverlayBinding) inflateInternal(inflater, R.layout.activity_overlay, parent,
        attachToParent, bindingComponent);
  }

  public static ActivityOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverlayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Argument order differs from this method's own: component first, then the view, then the
    // overlay layout id.
    return (ActivityOverlayBinding) bind(bindingComponent, view, R.layout.activity_overlay);
  }
}
