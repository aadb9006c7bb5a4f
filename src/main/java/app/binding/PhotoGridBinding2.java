/*
 * Abstract data-binding base for the photo_grid layout. It holds an image view, a PhotoListView, a
 * container and eight text views as final fields, and declares no variables. The static inflate
 * and bind helpers all go through ViewDataBinding with R.layout.photo_grid, and the overloads
 * without a component use DataBindingUtil's default one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;

public abstract class PhotoGridBinding2 extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final com.fenvaren.album.parent.ui.view.PhotoListView photoList;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView remarkText;
    /**
     * _localFieldCount is forwarded to ViewDataBinding, which sizes its storage for observed
     * fields from it; the view arguments are stored without checks.
     */
    public PhotoGridBinding2(Object _bindingComponent, View _root,
            int _localFieldCount, android.widget.ImageView imageView, com.fenvaren.album.parent.ui.view.PhotoListView photoList,
            android.widget.RelativeLayout container, android.widget.TextView titleText,
            android.widget.TextView subtitleText, android.widget.TextView dateText,
            android.widget.TextView timeText, android.widget.TextView countText,
            android.widget.TextView nameText, android.widget.TextView statusText,
            android.widget.TextView remarkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.photoList = photoList;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.countText = countText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.remarkText = remarkText;
    }

    @Deprecated
    @NonNull
    public static PhotoGridBinding2 inflateInternal(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component){
        // Returns the binding instance generated for photo_grid; with attachToRoot true the
        // inflated view is added to root.
        return ViewDataBinding.<PhotoGridBinding2>inflateInternal(inflater,
            R.layout.photo_grid, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PhotoGridBinding2 inflateInternal(
        @NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the result is detached and gets no layout params from a
        // container.
        return ViewDataBinding.<PhotoGridBinding2>inflateInternal(inflater,
            R.layout.photo_grid, null, false, component);
    }

    @NonNull
    public static PhotoGridBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so binding adapters registered through DataBindingUtil
        // apply.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoGridBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoGridBinding2 bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns the base type for the layout id, so the result is narrowed
        // to PhotoGridBinding2.
        return (PhotoGridBinding2) bind(bindingComponent, view, R.layout.photo_grid);
    }

    public static PhotoGridBinding2 bind(@NonNull View view) {
        // Same as the two-argument form, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
