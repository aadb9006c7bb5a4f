/*
 * Binds the photo item layout from R.layout.item_photo. bind casts the root to RelativeLayout,
 * then looks up the ShapeableImageView, the title and the subtitle in that order, and returns a
 * binding only when all three exist. inflate creates the view tree and hands it to bind, and
 * getRoot returns that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenvaren.album.parent.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemPhotoBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Same instance as rootView; bind passes the cast root for both.
     */
    @NonNull
    public final RelativeLayout itemLayout;

    public ItemPhotoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemLayout, @NonNull ShapeableImageView image, @NonNull TextView title, @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public static ItemPhotoBinding bind(@NonNull View view) {
        // The cast happens before any lookup, so a root of the wrong type fails with
        // ClassCastException even when all the children exist.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        int id = R.id.photo_image;
        ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = R.id.title_text;
            TextView title = (TextView) ViewBindings.findChildViewById(view, id);
            if (title != null) {
                id = R.id.subtitle_text;
                TextView subtitle = (TextView) ViewBindings.findChildViewById(view, id);
                if (subtitle != null) {
                    return new ItemPhotoBinding(relativeLayout, relativeLayout, image, title, subtitle);
                }
            }
        }
        // Example: if image and title are found but subtitle_text is absent, id is left at
        // R.id.subtitle_text, so the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemPhotoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * The parent only lends layout params during inflation. Attaching is a separate step, done
     * only when attachToParent is true, and it needs a non-null viewGroup.
     */
    @NonNull
    public static ItemPhotoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_photo, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
