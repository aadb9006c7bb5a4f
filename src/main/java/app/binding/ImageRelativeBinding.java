package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import annotation.compat.p0_2;
import annotation.compat.r0_2;

import com.fenvaren.album.parent.R;

/**
 * Abstract data-binding base for layout_preview: an icon, a RelativeLayout container and a label.
 */
public abstract class ImageRelativeBinding extends ViewDataBinding {

    @p0_2
    public final ImageView iconView;

    @p0_2
    public final RelativeLayout container;

    @p0_2
    public final TextView label;

    public ImageRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, RelativeLayout container, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.label = label;
    }

    public static ImageRelativeBinding bind(@p0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageRelativeBinding bind(@p0_2 View view, @r0_2 Object component) {
        // The view is expected to be the root of layout_preview, since that layout id is passed to
        // the binder.
        return bind(component, view, R.layout.layout_preview);
    }

    @p0_2
    @Deprecated
    public static ImageRelativeBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup root,
                                              boolean attachToRoot, @r0_2 Object component) {
        // When attachToRoot is true, the inflated view is added to root, so root must then be
        // non-null.
        return inflateInternal(inflater, R.layout.layout_preview, root, attachToRoot, component);
    }

    @p0_2
    @Deprecated
    public static ImageRelativeBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 Object component) {
        // Inflated without a parent, so the XML root's layout params are ignored.
        return inflateInternal(inflater, R.layout.layout_preview, null, false, component);
    }

    @p0_2
    public static ImageRelativeBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup root,
                                              boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @p0_2
    public static ImageRelativeBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
