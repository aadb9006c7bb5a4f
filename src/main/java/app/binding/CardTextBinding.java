/*
 * Declares the data-binding type for the card_text layout: it holds a card, an image and four text
 * views, and its static inflate and bind methods turn that layout or an existing view tree into an
 * instance. The overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated ones, which call into ViewDataBinding to create the concrete binding.
 * Subclasses supply the binding behaviour; this class only keeps the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CardTextBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    /**
     * Keeps the views handed over by a subclass; _localFieldCount goes straight to
     * ViewDataBinding, which uses it for observable-field tracking.
     */
    public CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , ImageView imageView
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        , TextView fourthText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, com.fenvaren.album.parent.R.layout.card_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a parent.
        return ViewDataBinding.inflateInternal(inflater, com.fenvaren.album.parent.R.layout.card_text, null, false, bindingComponent);
    }
    public static CardTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id decides which binding ViewDataBinding creates; the cast throws
        // ClassCastException if that binding is not a CardTextBinding.
        return (CardTextBinding)ViewDataBinding.bind(bindingComponent, view, com.fenvaren.album.parent.R.layout.card_text);
    }
}
