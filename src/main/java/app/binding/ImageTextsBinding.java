package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import annotation.compat.p0_2;
import annotation.compat.r0_2;

import com.fenvaren.album.parent.R;

/**
 * Abstract data-binding base for layout_image_texts: one image and four text views. Concrete
 * subclasses provide the binding logic.
 */
public abstract class ImageTextsBinding extends ViewDataBinding {

    @p0_2
    public final ImageView imageView;

    @p0_2
    public final TextView textOne;

    @p0_2
    public final TextView textTwo;

    @p0_2
    public final TextView textThree;

    @p0_2
    public final TextView textFour;


    public ImageTextsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
                             TextView textOne, TextView textTwo, TextView textThree, TextView textFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;

    }

    public static ImageTextsBinding bind(@p0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextsBinding bind(@p0_2 View view, @r0_2 Object component) {
        // Binding is keyed to layout_image_texts, so the view is expected to be that layout's
        // root.
        return bind(component, view, R.layout.layout_image_texts);
    }

    @p0_2
    @Deprecated
    public static ImageTextsBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup root,
                                               boolean attachToRoot, @r0_2 Object component) {
        // root and attachToRoot are forwarded as given. When attachToRoot is true, root must be
        // non-null.
        return inflateInternal(inflater, R.layout.layout_image_texts, root, attachToRoot, component);
    }

    @p0_2
    @Deprecated
    public static ImageTextsBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 Object component) {
        // With no parent, layout params from the XML root are not applied at inflation.
        return inflateInternal(inflater, R.layout.layout_image_texts, null, false, component);
    }

    @p0_2
    public static ImageTextsBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup root,
                                               boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @p0_2
    public static ImageTextsBinding inflate(@p0_2 LayoutInflater inflater) {
        // Same as above, but without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
