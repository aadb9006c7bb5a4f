package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenvaren.album.parent.R;

/**
 * Binding for the plain_linear layout with no child views. bind only checks the root.
 */
public final class PlainLinearBinding implements j3.b_2 {
    @f.p0_2
    public final LinearLayout root;

    public PlainLinearBinding(@f.p0_2 LinearLayout root) {
        this.root = root;
    }

    @Override
    @f.p0_2
    public LinearLayout getRoot() {
        return root;
    }

    @f.p0_2
    public static PlainLinearBinding inflate(@f.p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f.p0_2
    public static PlainLinearBinding inflate(@f.p0_2 LayoutInflater inflater, @f.r0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.plain_linear, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f.p0_2
    public static PlainLinearBinding bind(@f.p0_2 View rootView) {
        // A null root fails here with the message "rootView" rather than later in the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException.
        return new PlainLinearBinding((LinearLayout) rootView);
    }
}
