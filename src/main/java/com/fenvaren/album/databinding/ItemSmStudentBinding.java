/*
 * Wraps a view tree for the item_sm_student layout with a LinearLayout root, an ImageView and two
 * TextViews. inflate creates the tree, and bind fills the three fields by id lookup, refusing with
 * a NullPointerException that names the first absent id.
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

public final class ItemSmStudentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivAvatar;

    public final TextView tvName;

    public final TextView tvParentCount;

    private ItemSmStudentBinding(LinearLayout rootView, ImageView ivAvatar, TextView tvName,
            TextView tvParentCount) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvParentCount = tvParentCount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSmStudentBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmStudentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while inflating with attach false gives the root layout params from
        // that parent yet returns the root itself for bind; attachToParent true then adds it,
        // which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_sm_student, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmStudentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Lookups go iv_avatar, tv_name, tv_parent_count; a layout missing only tv_parent_count
        // fails on the third, with id equal to R.id.tv_parent_count.
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_parent_count;
            TextView tvParentCount = ViewBindings.findChildViewById(rootView, id);
            if (tvParentCount == null) {
                break missingId;
            }

            // The LinearLayout cast is reached only when all three views exist, and throws
            // ClassCastException for another root type.
            return new ItemSmStudentBinding((LinearLayout) rootView, ivAvatar, tvName,
                    tvParentCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
