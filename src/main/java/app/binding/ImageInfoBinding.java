/*
 * Abstract data-binding class for the image_info layout that exposes five child views as final
 * fields. Each static factory ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.image_info. The data-binding mapper builds the concrete subclass for that layout, and
 * the casts rely on it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so a component set globally on DataBindingUtil applies to
 * them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaren.album.parent.R;

public abstract class ImageInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final LinearLayout layoutItem;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceSymbol;
    @NonNull
    public final TextView tvProperties;
    public ImageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, LinearLayout layoutItem, TextView tvPrice, TextView tvPriceSymbol, TextView tvProperties) {
        // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.layoutItem = layoutItem;
        this.tvPrice = tvPrice;
        this.tvPriceSymbol = tvPriceSymbol;
        this.tvProperties = tvProperties;
    }


    /**
     * Binds a view tree that is already inflated; the layout ID R.layout.image_info tells the
     * mapper which subclass to build.
     */
    public static ImageInfoBinding bind(@NonNull View root) {
        return bindWith(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageInfoBinding bindWith(@NonNull View root, @Nullable Object bindingComponent) {
        return (ImageInfoBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.image_info);
    }

    @Deprecated
    @NonNull
    public static ImageInfoBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ImageInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.image_info, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ImageInfoBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false inflate the view detached, with no parent to supply layout
        // params.
        return (ImageInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.image_info, (ViewGroup) null, false, bindingComponent);
    }

    @NonNull
    public static ImageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
