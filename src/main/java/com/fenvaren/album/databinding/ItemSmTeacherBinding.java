/*
 * Wraps a view tree for the item_sm_teacher layout, keeping its LinearLayout root plus an
 * ImageView and a TextView. The inflate overloads produce the tree, and bind looks up both
 * children by id, throwing a NullPointerException with the resource name of the first one not
 * found.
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

public final class ItemSmTeacherBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivAvatar;

    public final TextView tvName;

    private ItemSmTeacherBinding(LinearLayout rootView, ImageView ivAvatar, TextView tvName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSmTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmTeacherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the root rather than the parent, which bind needs;
        // the optional addView afterwards fails on a null parent.
        View root = inflater.inflate(R.layout.item_sm_teacher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmTeacherBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // Only checked once iv_avatar is found, so a layout lacking both reports iv_avatar.
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemSmTeacherBinding((LinearLayout) rootView, ivAvatar, tvName);
        }
        // Turns the failed id into its full resource name, so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
