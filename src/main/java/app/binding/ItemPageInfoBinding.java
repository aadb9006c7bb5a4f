/*
 * Holds the views of the item_page_info layout without data binding. inflate builds the view tree,
 * and bind finds each required child by id, then either constructs the binding or throws naming
 * the first id it could not find. The instance is only a set of final references, and getRoot
 * hands back the LinearLayout that bind cast the root to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPageInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final View divider;

    public ItemPageInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView timeText,
            @NonNull TextView countText, @NonNull View divider) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.countText = countText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPageInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPageInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done separately below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(com.fenvaren.album.parent.R.layout.item_page_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind, not the inflater, decides whether the layout has every required view.
        return bind(root);
    }

    @NonNull
    public static ItemPageInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = com.fenvaren.album.parent.R.id.title_text;
            // Lookups run in constructor order, so the reported id is the first absent one in this
            // sequence. For example, if title_text is found and subtitle_text is not, id still
            // holds subtitle_text's id when the block is left.
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = com.fenvaren.album.parent.R.id.subtitle_text;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = com.fenvaren.album.parent.R.id.time_text;
            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = com.fenvaren.album.parent.R.id.count_text;
            TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = com.fenvaren.album.parent.R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout; any other view type makes this cast throw
            // ClassCastException.
            return new ItemPageInfoBinding((LinearLayout) rootView, titleText, subtitleText,
                    timeText, countText, divider);
        }
        // getResourceName gives the package-qualified name, ending in id/subtitle_text in the
        // example above, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
