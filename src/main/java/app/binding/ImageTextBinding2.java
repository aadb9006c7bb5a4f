/*
 * Data-binding base type for R.layout.layout_image_text, holding four ImageViews and three
 * TextViews as final fields filled once by the constructor. The static factories come in two
 * groups: the deprecated ones take an explicit binding component, and the others supply
 * DataBindingUtil.getDefaultComponent() and delegate to them. bind goes through ViewDataBinding's
 * bind with the layout id and casts the result, while inflate goes through inflateInternal. In
 * both cases the data-binding library picks the concrete subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaren.album.parent.R;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageFour;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    /**
     * Fields are assigned in parameter order. Swapping two ImageView or TextView arguments would
     * still compile but would wire the wrong views.
     */
    public ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageOne, ImageView imageTwo,
                             ImageView imageThree, ImageView imageFour, TextView textOne, TextView textTwo, TextView textThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    public static ImageTextBinding2 bind(@NonNull View view) {
        // Same as the two-argument form, with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (ImageTextBinding2) bind(component, view, R.layout.layout_image_text);
    }

    @NonNull
    @Deprecated
    public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root. A
        // null root means no parent layout params are applied.
        return inflateInternal(inflater, R.layout.layout_image_text, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_image_text, null, false, component);
    }

    @NonNull
    public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot) {
        // Delegates to the deprecated overload, so both paths end in one inflateInternal call with
        // R.layout.layout_image_text.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
