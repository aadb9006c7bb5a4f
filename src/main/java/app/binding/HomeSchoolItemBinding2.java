/*
 * Declares the typed view fields and the bindable item variable for the homeSchoolItem
 * data-binding layout, and leaves setItem to a concrete subclass. The static bind and inflate
 * overloads delegate to ViewDataBinding and cast the result to this type. They pass either an
 * explicit binding component or DataBindingUtil's default one. The ten view references are fixed
 * in the constructor, while item is meant to change through setItem and is read back by getItem.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolPageBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaren.album.parent.R;

public abstract class HomeSchoolItemBinding2 extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final TextView schoolText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView countText;

    /**
     * Bindable marks item as a data-binding property; getItem reads this field directly.
     */
    @Bindable
    public HomeSchoolPageBean.ListBean item;

    public HomeSchoolItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, ImageView image, LinearLayout container, TextView nameText,
        TextView ageText, TextView schoolText, TextView timeText, TextView contentText,
        TextView statusText, TextView countText) {
        // Forwards the component, the root and the count of observed local fields to
        // ViewDataBinding before storing the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.image = image;
        this.container = container;
        this.nameText = nameText;
        this.ageText = ageText;
        this.schoolText = schoolText;
        this.timeText = timeText;
        this.contentText = contentText;
        this.statusText = statusText;
        this.countText = countText;
    }

    /**
     * Shorthand for bind with DataBindingUtil's default component.
     */
    public static HomeSchoolItemBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeSchoolItemBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view; the cast
        // assumes the view came from homeSchoolItem.
        return (HomeSchoolItemBinding2)ViewDataBinding.bind(component, view, R.layout.homeSchoolItem);
    }

    @Deprecated
    @NonNull
    public static HomeSchoolItemBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomeSchoolItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.homeSchoolItem, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomeSchoolItemBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument form with no parent and no attaching.
        return (HomeSchoolItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.homeSchoolItem, null, false, component);
    }

    @NonNull
    public static HomeSchoolItemBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public HomeSchoolPageBean.ListBean getItem() {
        return item;
    }

    /**
     * Abstract, so what it does to item and to the views is defined by the concrete subclass.
     */
    public abstract void setItem(@Nullable HomeSchoolPageBean.ListBean item);

    @NonNull
    public static HomeSchoolItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument form with the default component, which inflates
        // with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
