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
 * Abstract data-binding base for layout_image_text, with four image views and three text views.
 * Concrete subclasses do the actual binding work.
 */
public abstract class ImageTextBinding2 extends ViewDataBinding {

    @p0_2
    public final ImageView imageOne;

    @p0_2
    public final ImageView imageTwo;

    @p0_2
    public final ImageView imageThree;

    @p0_2
    public final ImageView imageFour;

    @p0_2
    public final TextView textOne;

    @p0_2
    public final TextView textTwo;

    @p0_2
    public final TextView textThree;

    public ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageOne, ImageView imageTwo,
                             ImageView imageThree, ImageView imageFour, TextView textOne, TextView textTwo, TextView textThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    public static ImageTextBinding2 bind(@p0_2 View view) {
        // Uses the default component held by DataBindingUtil, which may be null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextBinding2 bind(@p0_2 View view, @r0_2 Object component) {
        // The view is expected to come from layout_image_text, since that layout id is handed to
        // the binder.
        return bind(component, view, R.layout.layout_image_text);
    }

    @p0_2
    @Deprecated
    public static ImageTextBinding2 inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup root,
                                           boolean attachToRoot, @r0_2 Object component) {
        // root and attachToRoot pass through unchanged. When attachToRoot is true, root must be
        // non-null.
        return inflateInternal(inflater, R.layout.layout_image_text, root, attachToRoot, component);
    }

    @p0_2
    @Deprecated
    public static ImageTextBinding2 inflate(@p0_2 LayoutInflater inflater, @r0_2 Object component) {
        // With no parent, layout params on the XML root are not applied until the view is
        // attached.
        return inflateInternal(inflater, R.layout.layout_image_text, null, false, component);
    }

    @p0_2
    public static ImageTextBinding2 inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup root,
                                           boolean attachToRoot) {
        // Same inflation as the deprecated overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @p0_2
    public static ImageTextBinding2 inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
