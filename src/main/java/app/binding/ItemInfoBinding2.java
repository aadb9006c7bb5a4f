/*
 * Binds the item_info layout to a typed holder of its LinearLayout root, one image and three text
 * views. inflate always inflates detached and adds the view to the parent itself, then hands the
 * new root to bind. bind looks up image, title, subtitle and detail in that order and throws on
 * the first one it cannot find, so a returned instance always has all four.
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

/**
 * A plain holder: the fields are final and are set once from what bind finds.
 */
public final class ItemInfoBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView detailView;
    /**
     * Stores the views without checking them; only bind guarantees they are non-null.
     */
    public ItemInfoBinding2(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView detailView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInfoBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so that LayoutInflater returns the item_info root, which
     * bind needs, rather than the parent. A true attachToParent then requires a non-null parent.
     */
    @NonNull
    public static ItemInfoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInfoBinding2 bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that after a break it still names the view that
        // was not found. The exception therefore reports the first gap in lookup order, even if
        // later views are also missing.
        missingId: {
            id = R.id.info_image;
            // ViewBindings searches beneath rootView; a view of another class under this id throws
            // ClassCastException at this assignment.
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.info_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.info_subtitle;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }
            id = R.id.info_detail;
            TextView detailView = ViewBindings.findChildViewById(rootView, id);
            if (detailView == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast requires the item_info root
            // to be a LinearLayout.
            return new ItemInfoBinding2((LinearLayout) rootView, imageView, titleView, subtitleView,
                    detailView);
        }
        // Only the break path gets here. The message carries the full resource name, for example
        // one ending in info_detail when only the last view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
