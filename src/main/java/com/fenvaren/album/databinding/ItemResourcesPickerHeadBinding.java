/*
 * Wraps a view tree for the item_resources_picker_head layout, holding its RelativeLayout root,
 * the same root again as rlContent, and one ic_add image. inflate builds the tree, and bind checks
 * the single child id, throwing a NullPointerException with its resource name if it is absent.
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

public final class ItemResourcesPickerHeadBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView icAdd;

    /**
     * Refers to the same view as getRoot.
     */
    public final RelativeLayout rlContent;

    private ItemResourcesPickerHeadBinding(RelativeLayout rootView, ImageView icAdd,
            RelativeLayout rlContent) {
        this.rootView = rootView;
        this.icAdd = icAdd;
        this.rlContent = rlContent;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemResourcesPickerHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemResourcesPickerHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent with attachToParent true makes addView throw; otherwise the parent only
        // lends layout params and the root is added to it afterwards.
        View root = inflater.inflate(R.layout.item_resources_picker_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemResourcesPickerHeadBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.ic_add;
            ImageView icAdd = ViewBindings.findChildViewById(rootView, id);
            if (icAdd == null) {
                break missingId;
            }

            // rlContent needs no lookup because it is the root; the cast comes after the ic_add
            // check, so a missing ic_add is reported before a wrong root type.
            RelativeLayout rlContent = (RelativeLayout) rootView;

            return new ItemResourcesPickerHeadBinding((RelativeLayout) rootView, icAdd, rlContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
