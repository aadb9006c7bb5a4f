/*
 * Binds a LinearLayout-rooted row with one image view and one text view, both found by id under
 * the root. inflate creates the view and optionally attaches it. bind then looks up both children
 * and builds the holder, or fails with the name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvaren.album.parent.R;

public final class LinearImageTextBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout root;

    @androidx.annotation.NonNull
    public final ImageView imageView;

    @androidx.annotation.NonNull
    public final TextView textView;

    public LinearImageTextBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull ImageView imageView, @androidx.annotation.NonNull TextView textView) {
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static LinearImageTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LinearImageTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching separately keeps root
        // pointing at the inflated view that bind needs. attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.linear_image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LinearImageTextBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the id of the most recent lookup, so on failure it names the view that was not
        // found: if icon_image is present but icon_text is not, id ends as icon_text.
        int id;
        missingId:
        {
            ImageView imageView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id = R.id.icon_image);
            if (imageView != null) {
                TextView textView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id = R.id.icon_text);
                if (textView != null) {
                    return new LinearImageTextBinding((LinearLayout) rootView, imageView, textView);
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
