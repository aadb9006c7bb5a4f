/*
 * Wraps a layout whose LinearLayout root is the only view it exposes; there are no child lookups,
 * so bind just checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenvaren.album.parent.R;

public final class EmptyLinearBinding2 implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout root;

    public EmptyLinearBinding2(@androidx.annotation.NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static EmptyLinearBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static EmptyLinearBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater use the parent for layout parameters while
        // still returning the inflated root, which bind needs; attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.empty_linear, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static EmptyLinearBinding2 bind(@androidx.annotation.NonNull View rootView) {
        // The NonNull annotation is not enforced at runtime, so null is rejected here with a named
        // exception; a root that is not a LinearLayout fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new EmptyLinearBinding2((LinearLayout) rootView);
    }
}
