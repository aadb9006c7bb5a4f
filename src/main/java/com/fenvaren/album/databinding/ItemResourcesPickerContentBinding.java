/*
 * Wraps a view tree for the item_resources_picker_content layout, whose CardView root is exposed
 * both through getRoot and as cvContent, alongside six child views. The inflate overloads create
 * the tree and hand it to bind, which resolves each child by id in a fixed order. It either builds
 * the holder or throws a NullPointerException carrying the resource name of the first id not
 * found.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.R;

public final class ItemResourcesPickerContentBinding implements ViewBinding {
    /**
     * Holds the same object as cvContent, since bind passes rootView for both.
     */
    private final CardView rootView;

    public final CardView cvContent;

    public final ImageView icAdd;

    public final ImageView ivContent;

    public final ImageView ivDelete;

    public final ImageView ivPlayVideo;

    public final ImageView ivRightArrow;

    public final TextView tvBottomText;

    private ItemResourcesPickerContentBinding(CardView rootView, CardView cvContent, ImageView icAdd,
            ImageView ivContent, ImageView ivDelete, ImageView ivPlayVideo,
            ImageView ivRightArrow, TextView tvBottomText) {
        this.rootView = rootView;
        this.cvContent = cvContent;
        this.icAdd = icAdd;
        this.ivContent = ivContent;
        this.ivDelete = ivDelete;
        this.ivPlayVideo = ivPlayVideo;
        this.ivRightArrow = ivRightArrow;
        this.tvBottomText = tvBottomText;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemResourcesPickerContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemResourcesPickerContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand rather than passed to the inflater, so the inflated
        // CardView, not the parent, comes back to bind; a null parent with attachToParent true
        // fails in addView.
        View root = inflater.inflate(R.layout.item_resources_picker_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemResourcesPickerContentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // The root itself serves as cvContent, so it has no id lookup; a root that is not a
            // CardView fails here with ClassCastException before any child is searched.
            CardView cvContent = (CardView) rootView;

            id = R.id.ic_add;
            ImageView icAdd = ViewBindings.findChildViewById(rootView, id);
            if (icAdd == null) {
                break missingId;
            }

            id = R.id.iv_content;
            ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_play_video;
            ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayVideo == null) {
                break missingId;
            }

            id = R.id.iv_right_arrow;
            ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow == null) {
                break missingId;
            }

            // For example, if every child but tv_bottom_text is found, id still holds
            // R.id.tv_bottom_text when the block is left, and that is the name in the message.
            id = R.id.tv_bottom_text;
            TextView tvBottomText = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomText == null) {
                break missingId;
            }

            return new ItemResourcesPickerContentBinding((CardView) rootView, cvContent, icAdd,
                    ivContent, ivDelete, ivPlayVideo, ivRightArrow, tvBottomText);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
