/*
 * Declares the typed view fields and the bindable listBean variable for the home_school_item4
 * layout: a CardView, three ImageViews, a LinearLayout, a PhotoListView, five TextViews and a
 * plain View. The class is abstract, so a concrete subclass supplies setListBean and the instance
 * itself is created by the data binding library. Every static entry point resolves to either
 * ViewDataBinding.bind for an existing view or ViewDataBinding.inflateInternal for a new one; the
 * variants without a component argument pass DataBindingUtil.getDefaultComponent(). The view
 * fields are final and set only by the constructor, while listBean changes through setListBean.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolPageBean;
import com.fenvaren.album.parent.ui.view.PhotoListView;

public abstract class HomeSchoolItemBinding4 extends ViewDataBinding {
    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textThree;

    /**
     * The data this row shows; it is null until setListBean runs and is read back by getListBean.
     */
    @Bindable
    public HomeSchoolPageBean.ListBean listBean;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final PhotoListView photoList;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final View divider;

    /**
     * localFieldCount is passed on to ViewDataBinding, which uses it to size its tracking of
     * observable fields; the view references are stored exactly as given.
     */
    public HomeSchoolItemBinding4(
            Object bindingComponent,
            View root,
            int localFieldCount,
            CardView cardView,
            ImageView imageOne,
            ImageView imageTwo,
            ImageView imageThree,
            LinearLayout contentLayout,
            PhotoListView photoList,
            TextView textOne,
            TextView textTwo,
            TextView textThree,
            TextView textFour,
            TextView textFive,
            View divider) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.contentLayout = contentLayout;
        this.photoList = photoList;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.divider = divider;
    }

    public static HomeSchoolItemBinding4 bind(@NonNull View view) {
        // Same as bindWithComponent with the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeSchoolItemBinding4 bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The library returns the binding registered for home_school_item4 layouts; the cast
        // succeeds only when view was inflated from that layout.
        return (HomeSchoolItemBinding4) ViewDataBinding.bind(bindingComponent, view, R.layout.home_school_item4);
    }

    @Deprecated
    @NonNull
    public static HomeSchoolItemBinding4 inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates home_school_item4 through the data binding library, which also creates the
        // binding; unlike the ViewBinding classes, attachToParent is handed to the library rather
        // than handled here.
        return (HomeSchoolItemBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.home_school_item4, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HomeSchoolItemBinding4 inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Fixed to no parent and no attach, so the returned root is detached and has no
        // LayoutParams from a parent.
        return (HomeSchoolItemBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.home_school_item4, null, false, bindingComponent);
    }

    @NonNull
    public static HomeSchoolItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public HomeSchoolPageBean.ListBean getListBean() {
        // Returns whatever was last assigned, possibly null.
        return listBean;
    }

    /**
     * Implementations are expected to store listBean and schedule a rebind so the views reflect
     * the new bean.
     */
    public abstract void setListBean(@Nullable HomeSchoolPageBean.ListBean listBean);

    @NonNull
    public static HomeSchoolItemBinding4 inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with the default component, delegating to inflateDetached.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }
}
