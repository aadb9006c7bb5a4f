/*
 * Data-binding base type for R.layout.layout_recycler_text, exposing a RecyclerView and two
 * TextViews as final fields. bind passes the layout id to ViewDataBinding's bind and casts the
 * result, and inflate uses inflateInternal with the same id. The library therefore chooses the
 * concrete subclass. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaren.album.parent.R;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * Views arrive already resolved, and the constructor only stores them. _localFieldCount is
     * forwarded unchanged to ViewDataBinding.
     */
    public RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public static RecyclerTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to RecyclerTextBinding relies on the library mapping this layout id to a
        // subclass of this type.
        return (RecyclerTextBinding) bind(component, view, R.layout.layout_recycler_text);
    }

    @NonNull
    @Deprecated
    public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_recycler_text, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is returned unattached and without parent-derived layout
        // params.
        return inflateInternal(inflater, R.layout.layout_recycler_text, null, false, component);
    }

    @NonNull
    public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // Adds only the default component; the view is attached to root only when attachToRoot is
        // true and root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
