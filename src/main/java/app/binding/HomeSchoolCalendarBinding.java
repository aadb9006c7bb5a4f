/*
 * Declares the data-binding base for the home_school_calendar layout: four typed view fields plus
 * a bindable calendar variable whose setter a concrete subclass supplies. The static inflate and
 * bind methods go through ViewDataBinding with the layout id, and pass DataBindingUtil's default
 * component when the caller gives none. Callers read views through the fields and push data
 * through setCalendar.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolCalendar;

public abstract class HomeSchoolCalendarBinding extends ViewDataBinding {
    @Nullable
    public HomeSchoolCalendar getCalendar() {
        // Returns whatever was last stored in the field, which is null until a calendar has been
        // set.
        return calendar;
    }

    public abstract void setCalendar(@Nullable HomeSchoolCalendar calendar);

    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView imageLeft;
    @NonNull
    public final android.widget.ImageView imageRight;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;

    @Bindable
    public HomeSchoolCalendar calendar;
    public HomeSchoolCalendarBinding(Object _bindingComponent, View _root,
            int _localFieldCount, androidx.cardview.widget.CardView cardView,
            android.widget.ImageView imageLeft, android.widget.ImageView imageRight,
            android.widget.TextView titleText, android.widget.TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Deprecated
    @NonNull
    public static HomeSchoolCalendarBinding inflateInternal(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component){
        // Delegates to ViewDataBinding, which inflates R.layout.home_school_calendar and returns
        // the binding generated for it; with attachToRoot true the new view is added to root.
        return ViewDataBinding.<HomeSchoolCalendarBinding>inflateInternal(inflater,
            R.layout.home_school_calendar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomeSchoolCalendarBinding inflateInternal(
        @NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the result is detached and gets no layout params from a
        // container.
        return ViewDataBinding.<HomeSchoolCalendarBinding>inflateInternal(inflater,
            R.layout.home_school_calendar, null, false, component);
    }

    @NonNull
    public static HomeSchoolCalendarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The public inflate overloads differ from inflateInternal only in passing the default
        // component held by DataBindingUtil.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeSchoolCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeSchoolCalendarBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns the base ViewDataBinding type for the given layout id, so
        // the result is narrowed here.
        return (HomeSchoolCalendarBinding) bind(bindingComponent, view, R.layout.home_school_calendar);
    }

    public static HomeSchoolCalendarBinding bind(@NonNull View view) {
        // Same as the two-argument form, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
