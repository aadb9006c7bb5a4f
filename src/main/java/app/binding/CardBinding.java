/*
 * Declares the views of the item_switch_student card layout as final fields and offers static
 * factories that create the binding through the data binding library. Every inflate or bind
 * overload ends in inflateInternal or ViewDataBinding.bind with the same layout id. When no
 * component is given, the default component is passed. The result is cast to this abstract type,
 * and the concrete subclass comes from the library's layout mapping.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.fenvaren.album.parent.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 介绍：卡片布局的数据绑定基类（与布局中的节点对应）
 */
public abstract class CardBinding extends ViewDataBinding {

    /**
     * Passes the component, the root and the count of observed fields to ViewDataBinding, then
     * stores each child view the subclass found; the fields are final, so they are set only here.
     */
    public CardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , ImageView ivAvatar
        , ImageView ivSelected
        , RelativeLayout layoutCard
        , TextView tvKindergarten
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.ivAvatar = ivAvatar;
        this.ivSelected = ivSelected;
        this.layoutCard = layoutCard;
        this.tvKindergarten = tvKindergarten;
        this.tvName = tvName;
    }

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivSelected;
    @NonNull
    public final RelativeLayout layoutCard;
    @NonNull
    public final TextView tvKindergarten;
    @NonNull
    public final TextView tvName;
    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the component, so this behaves like the deprecated overload with that
        // default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument deprecated overload, which inflates with no parent and
        // without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes R.layout.item_switch_student yields a CardBinding. Any other result throws
        // ClassCastException.
        return (CardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_switch_student, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with parent null and attachToRoot false, so the root gets
        // no layout params from a parent.
        return (CardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_switch_student, null, false, component);
    }

    public static CardBinding bind(@NonNull View view) {
        // Fills in the default component, as the inflate overloads without a component do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view against R.layout.item_switch_student and casts the result to CardBinding.
        return (CardBinding)bind(component, view, R.layout.item_switch_student);
    }
}
