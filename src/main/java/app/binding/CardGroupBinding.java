/*
 * Gives typed access to a card layout made of a CardView, four LinearLayout sections and three
 * divider views, through the data binding framework. The class is abstract, so instances come back
 * from ViewDataBinding.inflateInternal or ViewDataBinding.bind rather than from new. Each overload
 * without a component argument forwards to its twin that is marked deprecated, passing
 * DataBindingUtil.getDefaultComponent(). Both inflate paths and the bind path resolve the same
 * card_group layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for a card layout with four linear layouts and three divider views.
 */
public abstract class CardGroupBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final LinearLayout first;

    @NonNull
    public final LinearLayout fourth;

    @NonNull
    public final LinearLayout second;

    @NonNull
    public final LinearLayout third;

    /**
     * Hands the component, root and local field count to ViewDataBinding, then stores each child
     * view. The parameters run card, first to fourth, then the three dividers, which is not the
     * field declaration order, so callers must pass views in this sequence.
     */
    public CardGroupBinding(Object bindingComponent, View root, int localFieldCount,
            CardView card, LinearLayout first, LinearLayout second,
            LinearLayout third, LinearLayout fourth, View divider1,
            View divider2, View divider3) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }

    @NonNull
    public static CardGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent means the root view gets no layout params from a container
        // until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, com.fenvaren.album.parent.R.layout.card_group, null, false, dataBindingComponent);
    }

    @NonNull
    public static CardGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object dataBindingComponent) {
        // When attachToParent is true the inflated root is added to parent; when false, parent
        // still shapes the root's layout params.
        return ViewDataBinding.inflateInternal(inflater, com.fenvaren.album.parent.R.layout.card_group, parent, attachToParent, dataBindingComponent);
    }

    public static CardGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardGroupBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The cast assumes the view was inflated from card_group, since bind looks the binding up
        // by that layout.
        return (CardGroupBinding) ViewDataBinding.bind(dataBindingComponent, view, com.fenvaren.album.parent.R.layout.card_group);
    }
}
