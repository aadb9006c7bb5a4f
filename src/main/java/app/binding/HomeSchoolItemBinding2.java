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

import annotation.compat.p0_2;
import annotation.compat.r0_2;

import com.fenvaren.album.parent.R;

/**
 * Data-binding holder for homeSchoolItem. It has ten fixed child views and one bindable item whose
 * binding is left to the concrete subclass.
 */
public abstract class HomeSchoolItemBinding2 extends ViewDataBinding {

    @p0_2
    public final CardView cardView;

    @p0_2
    public final ImageView image;

    @p0_2
    public final LinearLayout container;

    @p0_2
    public final TextView nameText;

    @p0_2
    public final TextView ageText;

    @p0_2
    public final TextView schoolText;

    @p0_2
    public final TextView timeText;

    @p0_2
    public final TextView contentText;

    @p0_2
    public final TextView statusText;

    @p0_2
    public final TextView countText;

    /**
     * Null unless a value has been stored. getItem returns this field as is.
     */
    @Bindable
    public HomeSchoolPageBean.ListBean item;

    public HomeSchoolItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, ImageView image, LinearLayout container, TextView nameText,
        TextView ageText, TextView schoolText, TextView timeText, TextView contentText,
        TextView statusText, TextView countText) {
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
     * Uses the process-wide default component, which may be null.
     */
    public static HomeSchoolItemBinding2 bind(@p0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeSchoolItemBinding2 bind(@p0_2 View view, @r0_2 Object component) {
        // Deprecated overload that takes an explicit component. The cast depends on the
        // homeSchoolItem layout producing this binding type.
        return (HomeSchoolItemBinding2)ViewDataBinding.bind(component, view, R.layout.homeSchoolItem);
    }

    @Deprecated
    @p0_2
    public static HomeSchoolItemBinding2 inflate(@p0_2 LayoutInflater inflater,
        @r0_2 ViewGroup root, boolean attachToRoot, @r0_2 Object component) {
        return (HomeSchoolItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.homeSchoolItem, root, attachToRoot, component);
    }

    @Deprecated
    @p0_2
    public static HomeSchoolItemBinding2 inflate(@p0_2 LayoutInflater inflater,
        @r0_2 Object component) {
        // No parent means no layout params from a container and no attaching.
        return (HomeSchoolItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.homeSchoolItem, null, false, component);
    }

    @p0_2
    public static HomeSchoolItemBinding2 inflate(@p0_2 LayoutInflater inflater,
        @r0_2 ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @r0_2
    public HomeSchoolPageBean.ListBean getItem() {
        return item;
    }

    /**
     * Implemented by the concrete binding. The item may be null.
     */
    public abstract void setItem(@r0_2 HomeSchoolPageBean.ListBean item);

    @p0_2
    public static HomeSchoolItemBinding2 inflate(@p0_2 LayoutInflater inflater) {
        // Same as a null parent with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
