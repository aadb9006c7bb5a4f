package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;

/**
 * Abstract binding for the image_data layout. Subclasses pass imageView in, and it is fixed after
 * construction.
 */
public abstract class ImageDataBinding extends ViewDataBinding {
    public ImageDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @f.p0_2
    public final ImageView imageView;

    @f.p0_2
    public static ImageDataBinding inflate(@f.p0_2 LayoutInflater inflater,
            @f.r0_2 ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload that takes a component, passing androidx.databinding.m_2.i()
        // as that component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.m_2.i());
    }

    @f.p0_2
    public static ImageDataBinding inflate(@f.p0_2 LayoutInflater inflater) {
        // Uses no parent and no attach, so the returned root is left detached.
        return inflate(inflater, androidx.databinding.m_2.i());
    }

    public static ImageDataBinding bind(@f.p0_2 View view) {
        return bind(view, androidx.databinding.m_2.i());
    }

    @Deprecated
    @f.p0_2
    public static ImageDataBinding inflate(@f.p0_2 LayoutInflater inflater,
            @f.r0_2 ViewGroup root, boolean attachToRoot,
            @f.r0_2 Object bindingComponent) {
        return ViewDataBinding.J0(inflater, R.layout.image_data, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @f.p0_2
    public static ImageDataBinding inflate(@f.p0_2 LayoutInflater inflater,
            @f.r0_2 Object bindingComponent) {
        return ViewDataBinding.J0(inflater, R.layout.image_data, null, false, bindingComponent);
    }

    @Deprecated
    public static ImageDataBinding bind(@f.p0_2 View view,
            @f.r0_2 Object bindingComponent) {
        // Uses the same image_data layout id as both inflate paths, which keeps bind and inflate
        // tied to one layout.
        return ViewDataBinding.K(bindingComponent, view, R.layout.image_data);
    }
}
