package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenvaren.album.parent.R;

/**
 * Binding for the empty_linear layout. It has no child views, so bind never reports a missing id.
 */
public final class EmptyLinearBinding2 implements j3.b_2 {
    @f.p0_2
    public final LinearLayout root;

    public EmptyLinearBinding2(@f.p0_2 LinearLayout root) {
        this.root = root;
    }

    @Override
    @f.p0_2
    public LinearLayout getRoot() {
        return root;
    }

    @f.p0_2
    public static EmptyLinearBinding2 inflate(@f.p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f.p0_2
    public static EmptyLinearBinding2 inflate(@f.p0_2 LayoutInflater inflater, @f.r0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_linear, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f.p0_2
    public static EmptyLinearBinding2 bind(@f.p0_2 View rootView) {
        // A null root fails here with the message "rootView" rather than later in the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException.
        return new EmptyLinearBinding2((LinearLayout) rootView);
    }
}
