/*
 * Holds the two image views and the label of the image_pair layout, and offers static factories
 * that inflate or bind that layout through the data binding library. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those call
 * inflateInternal or ViewDataBinding.bind with the layout id and return the result as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaren.album.parent.R;

/**
 * 双图像+文本布局数据绑定
 */
public abstract class ImagePairBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView label;

    /**
     * Subclasses supply the views they have already located; _localFieldCount is passed straight
     * to the ViewDataBinding base.
     */
    public ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, ImageView thumbnail, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.label = label;
    }

    @NonNull
    public static ImagePairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImagePairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImagePairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.image_pair, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ImagePairBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attach, the inflated root is neither attached nor given layout
        // params from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.image_pair, null, false, component);
    }

    public static ImagePairBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImagePairBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding for this view is not an
        // ImagePairBinding.
        return (ImagePairBinding) ViewDataBinding.bind(component, view, R.layout.image_pair);
    }
}
