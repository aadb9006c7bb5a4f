/*
 * Typed view holder for the item_summary data-binding layout with one image and three text views.
 * The static inflate and bind methods hand R.layout.item_summary to ViewDataBinding, which creates
 * a binding of this type through the constructor. The non-deprecated overloads only add
 * DataBindingUtil's default component before delegating to the deprecated ones.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;

/**
 * Abstract, so instances come only from a subclass through the constructor below.
 */
public abstract class ItemSummaryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView detailView;
    /**
     * Copies the given views into final fields without checks. _localFieldCount is passed on as
     * the number of observable local fields ViewDataBinding tracks.
     */
    public ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView titleView, TextView subtitleView, TextView detailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

    @NonNull
    public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_summary and returns the binding created for that
        // layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_summary, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false gives a root with no parent and no inherited layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_summary, null, false, component);
    }

    public static ItemSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind is keyed by R.layout.item_summary, so view is expected to be an
        // inflated item_summary root; the result is cast to this type.
        return (ItemSummaryBinding) ViewDataBinding.bind(component, view, R.layout.item_summary);
    }
}
