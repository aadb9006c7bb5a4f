/*
 * Wraps a view tree for the item_scope_visible layout: the LinearLayout root, exposed also as
 * llContent, plus a ShapeableImageView and a TextView. bind resolves the two children by id and
 * fails with a NullPointerException naming the first one missing.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenvaren.album.R;

public final class ItemScopeVisibleBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Same instance as the root returned by getRoot.
     */
    public final LinearLayout llContent;

    public final ShapeableImageView sivAvatar;

    public final TextView tvName;

    private ItemScopeVisibleBinding(LinearLayout rootView, LinearLayout llContent,
            ShapeableImageView sivAvatar, TextView tvName) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.sivAvatar = sivAvatar;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScopeVisibleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScopeVisibleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params at inflation; adding to it is a
        // separate step that needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_scope_visible, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScopeVisibleBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
            // before either child is searched.
            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.siv_avatar;
            ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (sivAvatar == null) {
                break missingId;
            }

            // Reached only after siv_avatar is found, so if both are absent the message names
            // siv_avatar.
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemScopeVisibleBinding((LinearLayout) rootView, llContent, sivAvatar,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
