package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.m_2;

import com.fenvaren.album.parent.R;

import annotation.compat.p0_2;
import annotation.compat.r0_2;

/**
 * 介绍：卡片布局的数据绑定基类（与布局中的节点对应）
 */
public abstract class CardBinding extends ViewDataBinding {

    /**
     * Stores the views as given without null checks. _localFieldCount is passed to the superclass
     * unchanged.
     */
    public CardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , ImageView imageLeft
        , ImageView imageRight
        , RelativeLayout containerLayout
        , TextView titleText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @p0_2
    public final CardView cardView;
    @p0_2
    public final ImageView imageLeft;
    @p0_2
    public final ImageView imageRight;
    @p0_2
    public final RelativeLayout containerLayout;
    @p0_2
    public final TextView titleText;
    @p0_2
    public final TextView subtitleText;
    @p0_2
    public static CardBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup root, boolean attachToRoot) {
        // Uses m_2.i() as the component, so this behaves like the deprecated overload with that
        // default.
        return inflate(inflater, root, attachToRoot, m_2.i());
    }
    @p0_2
    public static CardBinding inflate(@p0_2 LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, m_2.i());
    }

    @Deprecated
    @p0_2
    public static CardBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup root, boolean attachToRoot, @r0_2 Object component) {
        // The cast assumes R.layout.k2 yields a CardBinding. Any other result throws
        // ClassCastException.
        return (CardBinding) ViewDataBinding.J0(inflater, R.layout.k2, root, attachToRoot, component);
    }

    @Deprecated
    @p0_2
    public static CardBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 Object component) {
        // A null parent with attachToRoot false: no parent layout params are applied and nothing
        // is attached.
        return (CardBinding) ViewDataBinding.J0(inflater, R.layout.k2, null, false, component);
    }

    public static CardBinding bind(@p0_2 View view) {
        return bind(view, m_2.i());
    }
    @Deprecated
    public static CardBinding bind(@p0_2 View view, @r0_2 Object component) {
        // Binds an existing view against R.layout.k2 and casts the result to CardBinding.
        return (CardBinding)K(component, view, R.layout.k2);
    }
}
