/*
 * Binds the item_card layout to a typed holder of its LinearLayout root, one image and two texts.
 * inflate always inflates detached and then optionally attaches. bind runs the lookups in a fixed
 * order and fails fast on the first missing id, so a constructed instance always has all three
 * child views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.parent.R;

/**
 * Holds no state beyond the found views and adds no behaviour to them.
 */
public final class ItemCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    /**
     * Performs no lookup, so a caller that uses this directly instead of bind must supply every
     * view itself.
     */
    public ItemCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TextView textView1, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, because LayoutInflater returns the
     * parent rather than the new view when it attaches, and bind needs the item_card root.
     * attachToParent true therefore requires a non-null parent.
     */
    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id currently being checked, so a break leaves it naming the first
        // missing view. If card_second_text is absent, the message ends with the full resource
        // name of R.id.card_second_text.
        missingId: {
            id = R.id.card_image;
            // Searches beneath rootView. A view of another class under this id makes the generic
            // result throw ClassCastException at this assignment instead of giving null.
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.card_first_text;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }
            id = R.id.card_second_text;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // The cast needs rootView to be a LinearLayout, otherwise it throws
            // ClassCastException.
            return new ItemCardBinding((LinearLayout) rootView, imageView, textView1, textView2);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
