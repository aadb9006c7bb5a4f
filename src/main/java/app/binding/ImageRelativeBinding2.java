/*
 * Base for bindings of the image_relative2 layout: a RelativeLayout item with two ImageViews and a
 * TextView. It declares no bindable variables, only the four final view references that its
 * constructor stores. Callers reach it through static factories that all route to the data binding
 * library, either binding an existing view or inflating image_relative2 anew; the variants without
 * a component argument use DataBindingUtil.getDefaultComponent(). The concrete instance returned
 * comes from the library's mapping for that layout and is cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;

public abstract class ImageRelativeBinding2 extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutItem;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final TextView tvName;

    /**
     * Passes bindingComponent, root and localFieldCount up to ViewDataBinding before storing the
     * views, so base setup is done before any field is set.
     */
    public ImageRelativeBinding2(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView imageOne,
            ImageView ivSelected,
            RelativeLayout layoutItem,
            TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.imageOne = imageOne;
        this.ivSelected = ivSelected;
        this.layoutItem = layoutItem;
        this.tvName = tvName;
    }

    public static ImageRelativeBinding2 bind(@NonNull View view) {
        // Binds with the default component; view must be the root of an image_relative2 layout for
        // the cast in bindWithComponent to succeed.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageRelativeBinding2 bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The library looks up the binding registered for image_relative2, so calling this on a
        // view from any other layout fails at the cast.
        return (ImageRelativeBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.image_relative2);
    }

    @Deprecated
    @NonNull
    public static ImageRelativeBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // attachToParent is handed to the data binding library together with parent, so attaching
        // happens inside inflateInternal, not here.
        return (ImageRelativeBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.image_relative2, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ImageRelativeBinding2 inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Always inflates with a null parent and no attach, so the view comes back detached.
        return (ImageRelativeBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.image_relative2, null, false, bindingComponent);
    }

    @NonNull
    public static ImageRelativeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageRelativeBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate using the default component.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }
}
