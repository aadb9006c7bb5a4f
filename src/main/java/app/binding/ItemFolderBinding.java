/*
 * Binds the folder item layout. inflate creates the LinearLayout from R.layout.item_folder, and
 * bind finds its icon and label children, failing with a NullPointerException that names the first
 * id not found. The root is exposed twice, as rootView and container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvaren.album.parent.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemFolderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    @NonNull
    public final LinearLayout rootView;

    /**
     * bind passes the same cast root for both rootView and container, so the two fields refer to
     * one LinearLayout.
     */
    public ItemFolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull LinearLayout container, @NonNull TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.container = container;
        this.label = label;
    }

    @NonNull
    public static ItemFolderBinding bind(@NonNull View view) {
        int id = R.id.icon_image;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            // This cast runs only after the icon lookup has succeeded. A wrong-typed root that
            // also lacks icon_image therefore fails with NullPointerException rather than
            // ClassCastException.
            LinearLayout linearLayout = (LinearLayout) view;
            id = R.id.title_text;
            TextView label = (TextView) ViewBindings.findChildViewById(view, id);
            if (label != null) {
                return new ItemFolderBinding(linearLayout, icon, linearLayout, label);
            }
        }
        // If icon_image is present but title_text is not, id has been reassigned, so the message
        // names title_text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemFolderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached, then adds the root to viewGroup only when attachToParent is true, which
     * needs a non-null viewGroup.
     */
    @NonNull
    public static ItemFolderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_folder, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
