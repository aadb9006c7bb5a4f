/*
 * Abstract data-binding class for the multi_panel layout. It holds eleven child views as final
 * fields set once in the constructor: four LinearLayouts, a RelativeLayout, an ImageView and five
 * TextViews. Every factory ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.multi_panel, and the data-binding mapper for that layout supplies the concrete
 * subclass. The inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaren.album.parent.R;

public abstract class MultiPanelBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout placeLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout topicLayout;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final TextView placeText;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView topicText;
    /**
     * Stores each view as passed; the root view goes separately to ViewDataBinding through _root.
     */
    public MultiPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerLayout, ImageView avatarImage, LinearLayout placeLayout, LinearLayout footerLayout, LinearLayout topicLayout, RelativeLayout containerLayout, TextView placeText, TextView userNameText, TextView nameText, TextView timeText, TextView topicText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.placeLayout = placeLayout;
        this.footerLayout = footerLayout;
        this.topicLayout = topicLayout;
        this.containerLayout = containerLayout;
        this.placeText = placeText;
        this.userNameText = userNameText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.topicText = topicText;
    }


    /**
     * Entry point for a view inflated elsewhere; delegates to bindWith with the default component.
     */
    public static MultiPanelBinding bind(@NonNull View root) {
        return bindWith(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MultiPanelBinding bindWith(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds only if the mapper returns a subclass of this type for
        // R.layout.multi_panel.
        return (MultiPanelBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.multi_panel);
    }

    @Deprecated
    @NonNull
    public static MultiPanelBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated views are added to root, but the binding still
        // refers to the views of multi_panel.
        return (MultiPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.multi_panel, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MultiPanelBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MultiPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.multi_panel, (ViewGroup) null, false, bindingComponent);
    }

    @NonNull
    public static MultiPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Public three-argument form that delegates to the deprecated variant with the default
        // component.
        return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MultiPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
