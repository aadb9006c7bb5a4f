package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.m_2;

import com.fenvaren.album.parent.R;

import annotation.compat.NonNull;
import annotation.compat.Nullable;

/**
 * Abstract, so instances come from elsewhere. Every factory casts the result of J0 or K for the
 * overlay layout to this type, and any other type fails with ClassCastException.
 */
public abstract class ActivityOverlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView titleText;

  public ActivityOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.titleText = titleText;
  }

  /**
   * The non-deprecated overloads pass m_2.i() as the binding component; the deprecated ones let
   * the caller supply it.
   */
  @NonNull
  public static ActivityOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @NonNull
  public static ActivityOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, m_2.i());
  }

  @Deprecated
  @NonNull
  public static ActivityOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityOverlayBinding) J0(inflater, R.layout.activity_overlay, null, false,
        bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ActivityOverlayBinding) J0(inflater, R.layout.activity_overlay, parent,
        attachToParent, bindingComponent);
  }

  /**
   * Unlike inflate, bind carries no NonNull mark on its result.
   */
  public static ActivityOverlayBinding bind(@NonNull View view) {
    return bind(view, m_2.i());
  }

  @Deprecated
  public static ActivityOverlayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityOverlayBinding) K(bindingComponent, view, R.layout.activity_overlay);
  }
}
