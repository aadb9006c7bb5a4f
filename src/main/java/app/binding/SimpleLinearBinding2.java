/*
 * View binding for the simple_linear layout that exposes only its LinearLayout root; bind wraps
 * the given view with no child lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaren.album.parent.R;

import androidx.viewbinding.ViewBinding;

public final class SimpleLinearBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public SimpleLinearBinding2(@NonNull LinearLayout rootView) {
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SimpleLinearBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleLinearBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; when attachToParent is true the root is added to parent,
        // which must then be non-null.
        View root = inflater.inflate(R.layout.simple_linear, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleLinearBinding2 bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, and a null would pass through the
        // cast into the field.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the simple_linear root is not a LinearLayout.
        return new SimpleLinearBinding2((LinearLayout) rootView);
    }
}
