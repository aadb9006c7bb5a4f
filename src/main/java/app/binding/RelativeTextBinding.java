/*
 * Holds a RelativeLayout and a TextView from the relative_text layout and offers data binding
 * factories for it. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones. Those call inflateInternal or ViewDataBinding.bind with
 * R.layout.relative_text and return the result as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaren.album.parent.R;

/**
 * 文本+布局数据绑定
 */
public abstract class RelativeTextBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutLabel;

    @NonNull
    public final TextView tvLabel;

    /**
     * Subclasses pass in the views they have located; the component, root and _localFieldCount go
     * to the base.
     */
    public RelativeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout layoutLabel, TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLabel = layoutLabel;
        this.tvLabel = tvLabel;
    }

    @NonNull
    public static RelativeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelativeTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RelativeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.relative_text, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RelativeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the returned root is detached and has no parent layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.relative_text, null, false, component);
    }

    public static RelativeTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RelativeTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast, so a binding of another class for this view throws
        // ClassCastException.
        return (RelativeTextBinding) ViewDataBinding.bind(component, view, R.layout.relative_text);
    }
}
