/*
 * Abstract data-binding base for the image_data layout that holds the one ImageView each subclass
 * passes in. The non-deprecated inflate and bind entry points supply the library's default binding
 * component and forward to the deprecated overloads. Those overloads hand the layout to
 * ViewDataBinding, and the library then builds the concrete subclass for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;

public abstract class ImageDataBinding extends ViewDataBinding {
    /**
     * _localFieldCount goes straight to ViewDataBinding; ImageRelativeDataBinding passes 0 here.
     */
    public ImageDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @androidx.annotation.NonNull
    public final ImageView imageView;

    @androidx.annotation.NonNull
    public static ImageDataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload that takes a component, passing androidx.databinding.DataBindingUtil.getDefaultComponent()
        // as that component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ImageDataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ImageDataBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ImageDataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object bindingComponent) {
        // A null root or attachToRoot false leaves the view detached; the returned object is typed
        // as this abstract class, so whatever subclass the library creates must extend it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.image_data, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ImageDataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.image_data, null, false, bindingComponent);
    }

    @Deprecated
    public static ImageDataBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object bindingComponent) {
        // view must be the root of an inflated image_data layout, because the library looks up the
        // binding by that layout.
        return (ImageDataBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.image_data);
    }
}
