/*
 * Holds typed references to an icon ImageView and two TextViews inside the LinearLayout root of
 * image_text_item2. bind finds the three children by ID, in the order icon, title, subtitle, and
 * throws when any is absent; the inflate methods create the layout, optionally add it to a parent,
 * then call bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.parent.R;

public final class ImageTextItemBinding2 implements ViewBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    public ImageTextItemBinding2(
            @NonNull LinearLayout rootLayout,
            @NonNull ImageView icon,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ImageTextItemBinding2 bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so on failure the error names the missing view.
        int id;
        id = R.id.image_text_icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.image_text_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.image_text_subtitle;
                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    // Runs only when icon, title and subtitle are all found; the cast requires the
                    // layout root to be a LinearLayout.
                    return new ImageTextItemBinding2((LinearLayout) rootView, icon, titleText, subtitleText);
                }
            }
        }
        // Thrown on the first null lookup. For example, with the icon present and the title
        // missing, id is image_text_title and the subtitle is never searched for.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ImageTextItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ImageTextItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams; attaching is done explicitly below, and a null parent
        // with attachToParent true throws NullPointerException there.
        View root = inflater.inflate(R.layout.image_text_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
