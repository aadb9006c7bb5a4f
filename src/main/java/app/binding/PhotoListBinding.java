/*
 * Holds the photo list view and its two text fields for the data-bound R.layout.photo_list layout.
 * The plain overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones. Those call ViewDataBinding.bind or inflateInternal with the layout id, and the library
 * returns the subclass it has for that layout, hence the casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.PhotoListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PhotoListBinding extends ViewDataBinding {

    @NonNull
    public final PhotoListView photoList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Subclasses pass in the views they have already found; localFieldCount goes to
     * ViewDataBinding to size its field observer tracking.
     */
    public PhotoListBinding(Object bindingComponent, View view, int localFieldCount, PhotoListView photoListView, TextView titleText, TextView subtitleText) {
        super(bindingComponent, view, localFieldCount);
        this.photoList = photoListView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static PhotoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast relies on the library returning the photo_list
        // binding for this layout id.
        return (PhotoListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.photo_list);
    }

    @NonNull
    public static PhotoListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhotoListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (PhotoListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.photo_list, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static PhotoListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
     * itself.
     */
    @Deprecated
    @NonNull
    public static PhotoListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (PhotoListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.photo_list, null, false, bindingComponent);
    }

}
