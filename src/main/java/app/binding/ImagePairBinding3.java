/*
 * Declares the abstract data-binding type for the image_pair layout, holding two ImageView
 * references that a concrete subclass hands in. Every static factory funnels into
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with R.layout.image_pair and casts the
 * result. The non-deprecated bind and inflate overloads only add DataBindingUtil's default
 * component before delegating.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;

public abstract class ImagePairBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSelected;

  public ImagePairBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivSelected = ivSelected;
  }

  public static ImagePairBinding3 bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagePairBinding3 bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding that the data-binding mapper registers for image_pair, cast to this
    // abstract type.
    return (ImagePairBinding3)ViewDataBinding.bind(bindingComponent, view, R.layout.image_pair);
  }

  @Deprecated
  @NonNull
  public static ImagePairBinding3 inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root, which must then be non-null.
    return (ImagePairBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.image_pair, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ImagePairBinding3 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ImagePairBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.image_pair, null, false, bindingComponent);
  }

  @NonNull
  public static ImagePairBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return inflateWithGroup(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImagePairBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
