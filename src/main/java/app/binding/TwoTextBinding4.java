/*
 * Holds typed references to two TextViews inside the LinearLayout root of the two_text4 layout.
 * bind finds both by ID and throws if either is missing; the inflate methods build the layout,
 * optionally attach it, and then call bind.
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

import com.fenvaren.album.parent.R;

public final class TwoTextBinding4 implements ViewBinding {
    @NonNull
    public final TextView firstText;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView secondText;

    public TwoTextBinding4(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static TwoTextBinding4 bind(@NonNull View rootView) {
        // Holds the last ID tried, so a failed lookup can be named in the exception.
        int id;
        id = R.id.two_text_first;
        TextView firstText = ViewBindings.findChildViewById(rootView, id);
        if (firstText != null) {
            id = R.id.two_text_second;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText != null) {
                // Reached only when both TextViews are found; the cast requires the root of
                // two_text4 to be a LinearLayout.
                return new TwoTextBinding4((LinearLayout) rootView, firstText, secondText);
            }
        }
        // For example, if two_text_second is absent, id still holds it and the message gives its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static TwoTextBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TwoTextBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for LayoutParams; with attachToParent true, parent must be
        // non-null or addView below throws NullPointerException.
        View root = inflater.inflate(R.layout.two_text4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
