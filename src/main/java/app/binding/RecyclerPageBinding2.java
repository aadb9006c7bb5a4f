package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import annotation.compat.p0_2;
import annotation.compat.r0_2;

import com.fenvaren.album.parent.R;

/**
 * Holds the image, recycler and label views of the recyclerPage layout. They are set once in the
 * constructor and cannot be reassigned.
 */
public abstract class RecyclerPageBinding2 extends ViewDataBinding {

    @p0_2
    public final ImageView image;

    @p0_2
    public final RecyclerView recycler;

    @p0_2
    public final TextView label;

    public RecyclerPageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image, RecyclerView recycler, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.recycler = recycler;
        this.label = label;
    }

    /**
     * Binds a view that is already inflated, using the process-wide default binding component,
     * which may be null.
     */
    public static RecyclerPageBinding2 bind(@p0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerPageBinding2 bind(@p0_2 View view, @r0_2 Object component) {
        // The cast depends on the recyclerPage layout producing this binding type. Any other type
        // throws ClassCastException.
        return (RecyclerPageBinding2)ViewDataBinding.bind(component, view, R.layout.recyclerPage);
    }

    @Deprecated
    @p0_2
    public static RecyclerPageBinding2 inflate(@p0_2 LayoutInflater inflater,
        @r0_2 ViewGroup root, boolean attachToRoot, @r0_2 Object component) {
        return (RecyclerPageBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.recyclerPage, root, attachToRoot, component);
    }

    @Deprecated
    @p0_2
    public static RecyclerPageBinding2 inflate(@p0_2 LayoutInflater inflater,
        @r0_2 Object component) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return (RecyclerPageBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.recyclerPage, null, false, component);
    }

    @p0_2
    public static RecyclerPageBinding2 inflate(@p0_2 LayoutInflater inflater,
        @r0_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as passing a null parent with attachToRoot false.
     */
    @p0_2
    public static RecyclerPageBinding2 inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
