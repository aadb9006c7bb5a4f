/*
 * Binds a RelativeLayout-rooted item with an image, a title and a subtitle. bind resolves the
 * three children by id and stores the root twice, once as root and once as contentLayout, before
 * building the holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvaren.album.parent.R;

public final class RelativeImageTextBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final RelativeLayout root;

    @androidx.annotation.NonNull
    public final ImageView imageView;

    /**
     * Refers to the same view object as root, because bind passes the cast root for both.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout contentLayout;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    public RelativeImageTextBinding(@androidx.annotation.NonNull RelativeLayout root, @androidx.annotation.NonNull ImageView imageView, @androidx.annotation.NonNull RelativeLayout contentLayout, @androidx.annotation.NonNull TextView titleText, @androidx.annotation.NonNull TextView subtitleText) {
        this.root = root;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static RelativeImageTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RelativeImageTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by addView after inflation, so bind sees the returned root
        // rather than the parent; a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.relative_image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RelativeImageTextBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId:
        {
            // The image is looked up first, so if item_image is absent the message names
            // item_image even when the texts are also missing.
            ImageView imageView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id = R.id.item_image);
            if (imageView != null) {
                // No lookup happens for this field, so it cannot fail and id is not updated; it is
                // simply the root cast to RelativeLayout.
                RelativeLayout contentLayout = (RelativeLayout) rootView;
                TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id = R.id.item_title);
                if (titleText != null) {
                    // With item_image and item_title present but item_subtitle absent, id is
                    // item_subtitle when the exception is built below.
                    TextView subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id = R.id.item_subtitle);
                    if (subtitleText != null) {
                        return new RelativeImageTextBinding((RelativeLayout) rootView, imageView, contentLayout, titleText, subtitleText);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
