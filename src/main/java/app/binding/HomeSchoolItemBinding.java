/*
 * Binds a card item layout (a CardView with one ImageView and five TextViews) to a single
 * HomeSchoolPageBean.ListBean through the data binding framework. The item field is marked
 * @Bindable and is written through the abstract setItem, whose body belongs to the concrete
 * binding; getItem reads the field back. Instances come from the inflate or bind paths on
 * home_school_item. The overloads without a component pass DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolPageBean;

/**
 * Data binding for a card item bound to a {@link HomeSchoolPageBean.ListBean}.
 * Contains an image and five text elements.
 */
public abstract class HomeSchoolItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView tag;

    /**
     * Public and non-final, so it can be assigned directly; that bypasses setItem and whatever its
     * implementation does with the new value.
     */
    @Bindable
    public HomeSchoolPageBean.ListBean item;

    @NonNull
    public final TextView info;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView title;

    /**
     * Constructor order is card, image, title, subtitle, info, tag, date. The item is not passed
     * here and stays null until set.
     */
    public HomeSchoolItemBinding(Object bindingComponent, View root, int localFieldCount,
            CardView card, ImageView image, TextView title,
            TextView subtitle, TextView info, TextView tag, TextView date) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.info = info;
        this.tag = tag;
        this.date = date;
    }

    /**
     * Accepts null; what happens to the bound views depends on the implementing class.
     */
    public abstract void setItem(@Nullable HomeSchoolPageBean.ListBean item);

    @Nullable
    public HomeSchoolPageBean.ListBean getItem() {
        // Returns whatever setItem or a direct assignment last stored, or null before either.
        return item;
    }

    @NonNull
    public static HomeSchoolItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeSchoolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, com.fenvaren.album.parent.R.layout.home_school_item, null, false, dataBindingComponent);
    }

    @NonNull
    public static HomeSchoolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeSchoolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object dataBindingComponent) {
        // With attachToParent true the root is added to parent; either way parent shapes the
        // root's layout params.
        return ViewDataBinding.inflateInternal(inflater, com.fenvaren.album.parent.R.layout.home_school_item, parent, attachToParent, dataBindingComponent);
    }

    public static HomeSchoolItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeSchoolItemBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The view must come from home_school_item for the cast to succeed.
        return (HomeSchoolItemBinding) ViewDataBinding.bind(dataBindingComponent, view, com.fenvaren.album.parent.R.layout.home_school_item);
    }
}
