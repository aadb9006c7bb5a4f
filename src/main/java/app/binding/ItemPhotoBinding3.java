/*
 * Inflates or binds a photo layout rooted at a RelativeLayout and exposes its seven child views,
 * one of them a TouchImageView, as typed fields. Both inflate overloads defer to bind, which looks
 * the children up by id in a fixed order and builds the binding only when all of them are found.
 * The first absent id stops the search and becomes a NullPointerException carrying its resource
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.widgets.TouchImageView;

public final class ItemPhotoBinding3 implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * Filled by bind with the view found under R.id.imageView.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout infoLayout;

    /**
     * Filled with the view under R.id.titleText; tvPrice and tvListPrice likewise take
     * R.id.detailText and R.id.timeText.
     */
    @NonNull
    public final TextView tvSkuName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvListPrice;

    /**
     * Filled with the TouchImageView found under R.id.photoView.
     */
    @NonNull
    public final TouchImageView ivSkuImage;

    /**
     * Filled with the view found under R.id.divider.
     */
    @NonNull
    public final View viewNavigationBar;

    public ItemPhotoBinding3(@NonNull RelativeLayout root,
            @NonNull ImageView ivBack, @NonNull LinearLayout infoLayout,
            @NonNull TextView tvSkuName, @NonNull TextView tvPrice, @NonNull TextView tvListPrice,
            @NonNull TouchImageView ivSkuImage, @NonNull View viewNavigationBar) {
        this.root = root;
        this.ivBack = ivBack;
        this.infoLayout = infoLayout;
        this.tvSkuName = tvSkuName;
        this.tvPrice = tvPrice;
        this.tvListPrice = tvListPrice;
        this.ivSkuImage = ivSkuImage;
        this.viewNavigationBar = viewNavigationBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPhotoBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhotoBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by hand below so the
        // returned binding's root is the inflated view, and a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.itemPhoto, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhotoBinding3 bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its resource id left in id.
        int id;
        // For example, if infoLayout is absent, id still holds R.id.infoLayout when the break
        // reaches the throw, so the message names that id and the later lookups never run.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.infoLayout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.detailText;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.photoView;
            TouchImageView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The cast requires the bound view to be a RelativeLayout, and the arguments follow
            // the constructor's field order.
            return new ItemPhotoBinding3((RelativeLayout) rootView, imageView, infoLayout, titleText,
                    detailText, timeText, photoView, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
