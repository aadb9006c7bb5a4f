/*
 * Abstract data binding for the recyclerPage layout that exposes its image, recycler and label
 * views and declares no bindable variable. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.recyclerPage and casts the result to this
 * type. They use DataBindingUtil's default component unless one is passed to a deprecated form.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaren.album.parent.R;

public abstract class RecyclerPageBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView label;

    public RecyclerPageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image, RecyclerView recycler, TextView label) {
        // Hands the component, the root and the local field count to ViewDataBinding, then stores
        // the three views.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.recycler = recycler;
        this.label = label;
    }

    public static RecyclerPageBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerPageBinding2 bind(@NonNull View view, @Nullable Object component) {
        // R.layout.recyclerPage names the layout the view must come from; the result is cast to
        // this type.
        return (RecyclerPageBinding2)ViewDataBinding.bind(component, view, R.layout.recyclerPage);
    }

    @Deprecated
    @NonNull
    public static RecyclerPageBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RecyclerPageBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.recyclerPage, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RecyclerPageBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return (RecyclerPageBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.recyclerPage, null, false, component);
    }

    @NonNull
    public static RecyclerPageBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerPageBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Routes through the deprecated two-argument form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
