/*
 * Holds the single ImageView of the data-bound R.layout.image layout. Every bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with that layout id. The library then
 * returns the concrete subclass it has for the layout, which is why each result is cast to this
 * abstract type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    /**
     * localFieldCount is handed to ViewDataBinding, which sizes its tracking of observed fields
     * from it.
     */
    public ImageBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView) {
        super(bindingComponent, view, localFieldCount);
        this.image = imageView;
    }

    /**
     * Uses whatever component DataBindingUtil.setDefaultComponent installed, which may be null;
     * the deprecated overload below lets a caller pass its own.
     */
    public static ImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ImageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.image);
    }

    @NonNull
    public static ImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ImageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.image, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static ImageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (ImageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.image, null, false, bindingComponent);
    }
}
