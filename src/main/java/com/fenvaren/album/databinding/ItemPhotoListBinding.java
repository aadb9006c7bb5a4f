/*
 * Wraps a view tree for the item_photo_list layout, keeping its RelativeLayout root and four child
 * views as typed fields. Both inflate overloads end in bind, which looks up each child by id and
 * builds the holder only if all are found. Otherwise it throws a NullPointerException naming the
 * missing id.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.R;
import com.calvibex.myrounded.RoundedImageView;
import com.calvibex.myrounded.RoundedTextView;

public final class ItemPhotoListBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RoundedImageView ivPhoto;

    public final ImageView ivPlay;

    public final ImageView ivSelect;

    public final RoundedTextView tvNum;

    private ItemPhotoListBinding(RelativeLayout rootView, RoundedImageView ivPhoto,
            ImageView ivPlay, ImageView ivSelect, RoundedTextView tvNum) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.ivPlay = ivPlay;
        this.ivSelect = ivSelect;
        this.tvNum = tvNum;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhotoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets a non-null parent supply layout params while the
        // returned view stays this root; parent must not be null when attachToParent is true,
        // because addView is called on it directly.
        View root = inflater.inflate(R.layout.item_photo_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhotoListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Lookups run as iv_photo, iv_play, iv_select, tv_num, so if iv_play and tv_num are both
        // absent only iv_play is reported.
        missingId: {
            id = R.id.iv_photo;
            RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_num;
            RoundedTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout, a step reached only
            // after all four lookups succeed.
            return new ItemPhotoListBinding((RelativeLayout) rootView, ivPhoto, ivPlay, ivSelect,
                    tvNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
