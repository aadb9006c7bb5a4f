/*
 * Data-binding base type for R.layout.layout_image_texts, exposing one ImageView and four
 * TextViews as final fields. Each bind overload ends in ViewDataBinding's bind with that layout
 * id, and each inflate overload ends in inflateInternal. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The returned object is a subclass
 * chosen by the data-binding library for the layout, so callers only see this type.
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

public abstract class ImageTextsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;


    /**
     * The four TextViews are stored in argument order, so the caller's argument order decides
     * which view becomes textOne through textFour.
     */
    public ImageTextsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
                             TextView textOne, TextView textTwo, TextView textThree, TextView textFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;

    }

    public static ImageTextsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextsBinding bind(@NonNull View view, @Nullable Object component) {
        // The library resolves the binding class from the layout id, and the result is narrowed to
        // this type.
        return (ImageTextsBinding) bind(component, view, R.layout.layout_image_texts);
    }

    @NonNull
    @Deprecated
    public static ImageTextsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_image_texts, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ImageTextsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root's layout params come only from the layout itself,
        // and the caller must attach the view.
        return inflateInternal(inflater, R.layout.layout_image_texts, null, false, component);
    }

    @NonNull
    public static ImageTextsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Only fills in the default component before delegating to the deprecated four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageTextsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
