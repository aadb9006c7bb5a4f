/*
 * Holds the single label view of the text_only layout and offers static factories that inflate or
 * bind it through data binding. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated ones. Those call the library with R.layout.text_only and cast the
 * result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaren.album.parent.R;

/**
 * 文本布局数据绑定
 */
public abstract class TextOnlyBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;

    /**
     * The subclass supplies the located label; the other arguments go to the ViewDataBinding base
     * unchanged.
     */
    public TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    @NonNull
    public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.text_only, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent, so the root is not attached and gets no parent
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.text_only, null, false, component);
    }

    public static TextOnlyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextOnlyBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the binding found or created for this view is not a
        // TextOnlyBinding.
        return (TextOnlyBinding) ViewDataBinding.bind(component, view, R.layout.text_only);
    }
}
