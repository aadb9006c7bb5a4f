/*
 * View binding for the plain_linear layout, whose only exposed view is its LinearLayout root; bind
 * does no child lookups and just wraps the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenvaren.album.parent.R;

import androidx.viewbinding.ViewBinding;

public final class PlainLinearBinding2 implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    public PlainLinearBinding2(@androidx.annotation.NonNull LinearLayout rootView) {
        this.rootLayout = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @androidx.annotation.NonNull
    public static PlainLinearBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PlainLinearBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout's own root comes back; addView attaches it when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.plain_linear, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PlainLinearBinding2 bind(@androidx.annotation.NonNull View rootView) {
        // Checked at run time because the annotation is not enforced, and casting null to
        // LinearLayout would succeed and store null in the field.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new PlainLinearBinding2((LinearLayout) rootView);
    }
}
