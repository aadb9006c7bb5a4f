package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import annotation.compat.p0_2;
import annotation.compat.r0_2;

import com.fenvaren.album.parent.R;

/**
 * Abstract data-binding base for layout_recycler_text. Subclasses supply setVariable,
 * executeBindings and the dirty-flag handling.
 */
public abstract class RecyclerTextBinding extends ViewDataBinding {

    @p0_2
    public final RecyclerView recyclerView;

    @p0_2
    public final TextView firstText;

    @p0_2
    public final TextView secondText;

    public RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public static RecyclerTextBinding bind(@p0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerTextBinding bind(@p0_2 View view, @r0_2 Object component) {
        // The view is expected to be the root of layout_recycler_text, since that layout id is the
        // one passed to the binder.
        return bind(component, view, R.layout.layout_recycler_text);
    }

    @p0_2
    @Deprecated
    public static RecyclerTextBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup root,
                                              boolean attachToRoot, @r0_2 Object component) {
        // With attachToRoot true, the inflated view is added to root, so root must then be
        // non-null.
        return inflateInternal(inflater, R.layout.layout_recycler_text, root, attachToRoot, component);
    }

    @p0_2
    @Deprecated
    public static RecyclerTextBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 Object component) {
        // There is no parent, so layout params declared on the XML root are not applied until the
        // caller adds the view to a parent.
        return inflateInternal(inflater, R.layout.layout_recycler_text, null, false, component);
    }

    @p0_2
    public static RecyclerTextBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup root,
                                              boolean attachToRoot) {
        // The public overloads pass through the deprecated ones, using the default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @p0_2
    public static RecyclerTextBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
