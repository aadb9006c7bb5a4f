/*
 * Wraps a layout that has only a LinearLayout root and no bound children, so bind performs no
 * child lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the simple linear layout.
 * Minimal layout with only a root container.
 */
public final class SimpleLinearBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public SimpleLinearBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleLinearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleLinearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as this layout rather than parent; parent still
        // supplies layout params before the optional addView.
        View root = inflater.inflate(com.fenvaren.album.parent.R.layout.simple_linear, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleLinearBinding bind(@NonNull View rootView) {
        // This is the only check: a null view throws NullPointerException with the message
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Any LinearLayout is accepted, since no child IDs are required; another view type throws
        // ClassCastException.
        return new SimpleLinearBinding((LinearLayout) rootView);
    }
}
