/*
 * Declares the data-binding type for R.layout.layout_preview, exposing an ImageView, a
 * RelativeLayout and a TextView as final fields set once by the constructor. Every bind and
 * inflate overload ends in ViewDataBinding's bind or inflateInternal with that layout id. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones. The concrete instance comes from the data-binding library's layout-to-class
 * mapping, which is why bind casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaren.album.parent.R;

public abstract class ImageRelativeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final RelativeLayout layoutItem;

    @NonNull
    public final TextView tvSemester;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields a
     * subclass can track.
     */
    public ImageRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck, RelativeLayout layoutItem, TextView tvSemester) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.layoutItem = layoutItem;
        this.tvSemester = tvSemester;
    }

    public static ImageRelativeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageRelativeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ImageRelativeBinding) bind(component, view, R.layout.layout_preview);
    }

    @NonNull
    @Deprecated
    public static ImageRelativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_preview, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ImageRelativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root gets no layout params from
        // a parent, and the caller must attach it.
        return inflateInternal(inflater, R.layout.layout_preview, null, false, component);
    }

    @NonNull
    public static ImageRelativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // Delegating to the deprecated overload keeps a single inflateInternal call per path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageRelativeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
