/*
 * Collects the two TextViews of the dual_text layout together with its RelativeLayout root, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind, which looks up
 * each ID in turn and throws if one is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a relative layout with two text elements.
 */
public final class DualTextBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public DualTextBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DualTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DualTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false gives the root layout params derived from
        // parent. It also keeps root as the inflated view rather than the parent, which bind
        // needs; attaching is then done by hand.
        View root = inflater.inflate(com.fenvaren.album.parent.R.layout.dual_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DualTextBinding bind(@NonNull View rootView) {
        // id always holds the last ID tried, so when a lookup fails the exception below names that
        // view.
        int id = com.fenvaren.album.parent.R.id.dual_text_first;
        TextView firstText = ViewBindings.findChildViewById(rootView, id);
        if (firstText != null) {
            id = com.fenvaren.album.parent.R.id.dual_text_second;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText != null) {
                // The cast requires the layout's root to be a RelativeLayout; any other root type
                // throws ClassCastException here.
                return new DualTextBinding((RelativeLayout) rootView, firstText, secondText);
            }
        }
        // If dual_text_first is found but dual_text_second is not, id is dual_text_second here and
        // the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
