/*
 * Wraps a view tree for the item_switch_semester layout, holding the LinearLayout root, that same
 * root as liItem, an ImageView and a TextView. bind looks up the two children by id and builds the
 * holder, or throws a NullPointerException naming the first missing one.
 */
package com.fenvaren.album.databinding;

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

import com.fenvaren.album.R;

public final class ItemSwitchSemesterBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivImage;

    /**
     * Same instance as getRoot returns.
     */
    public final LinearLayout liItem;

    public final TextView tvName;

    private ItemSwitchSemesterBinding(LinearLayout rootView, ImageView ivImage,
            LinearLayout liItem, TextView tvName) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.liItem = liItem;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSwitchSemesterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSwitchSemesterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView after inflation, so bind receives the root, not the parent;
        // a null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.item_switch_semester, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSwitchSemesterBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // Casting between the two lookups means a wrong root type is reported with
            // ClassCastException only when iv_image exists, and before tv_name is searched.
            LinearLayout liItem = (LinearLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Every field is non-null here, since each null lookup has already left the block.
            return new ItemSwitchSemesterBinding((LinearLayout) rootView, ivImage, liItem, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
