/*
 * Gives typed access to a card layout holding a CardView, five ImageViews and one TextView label,
 * through the data binding framework. Because the class is abstract, instances come from
 * ViewDataBinding's inflate or bind calls on the card_image layout. Overloads that omit the
 * component argument delegate to the deprecated-marked ones with DataBindingUtil's default
 * component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for a card layout with five image views and a text.
 */
public abstract class CardImageBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView label;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView photo;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final ImageView cover;

    /**
     * Parameter order is card, image, icon, photo, cover, badge, label, unlike the field order
     * above. A caller passing views by position must follow this sequence.
     */
    public CardImageBinding(Object bindingComponent, View root, int localFieldCount,
            CardView card, ImageView image, ImageView icon,
            ImageView photo, ImageView cover, ImageView badge,
            TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.image = image;
        this.icon = icon;
        this.photo = photo;
        this.cover = cover;
        this.badge = badge;
        this.label = label;
    }

    @NonNull
    public static CardImageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and carries no layout params
        // derived from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, com.fenvaren.album.parent.R.layout.card_image, null, false, dataBindingComponent);
    }

    @NonNull
    public static CardImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object dataBindingComponent) {
        // Passing parent with attachToParent false still lets the container supply layout params,
        // while leaving the caller to add the root.
        return ViewDataBinding.inflateInternal(inflater, com.fenvaren.album.parent.R.layout.card_image, parent, attachToParent, dataBindingComponent);
    }

    public static CardImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardImageBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // Casts the framework's result, so the view must come from the card_image layout for the
        // cast to hold.
        return (CardImageBinding) ViewDataBinding.bind(dataBindingComponent, view, com.fenvaren.album.parent.R.layout.card_image);
    }
}
