/*
 * Binds the tree inflated from R.layout.activity_growth_wishes and exposes its ConstraintLayout
 * root and two child views as final fields. Both inflate overloads end in bind, which resolves the
 * RecyclerView first and then the TitleBarView. It either returns a filled binding or throws a
 * NullPointerException carrying the first missing id's resource name.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.R;
import com.fenvaren.album.ui.view.TitleBarView;

public final class ActivityGrowthWishesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView activityGrowthWishesRv;

    @NonNull
    public final TitleBarView activityGrowthWishesTvTitle;

    /**
     * Called only from bind once both children were found, so neither public field can be null.
     */
    private ActivityGrowthWishesBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView activityGrowthWishesRv,
            @NonNull TitleBarView activityGrowthWishesTvTitle) {
        this.rootView = rootView;
        this.activityGrowthWishesRv = activityGrowthWishesRv;
        this.activityGrowthWishesTvTitle = activityGrowthWishesTvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGrowthWishesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGrowthWishesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the new root, not the parent, comes back to be bound; any
        // parent given only shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.activity_growth_wishes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGrowthWishesBinding bind(@NonNull View rootView) {
        // On the first missing child, break out with its id to report it.
        int id;
        missingId: {
            // If both ids are missing, only activity_growth_wishes_rv is reported, since it is
            // checked first.
            id = R.id.activity_growth_wishes_rv;
            RecyclerView activityGrowthWishesRv = ViewBindings.findChildViewById(rootView, id);
            if (activityGrowthWishesRv == null) {
                break missingId;
            }

            id = R.id.activity_growth_wishes_tv_title;
            TitleBarView activityGrowthWishesTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (activityGrowthWishesTvTitle == null) {
                break missingId;
            }

            // Binding fails with ClassCastException when the root is not a ConstraintLayout.
            return new ActivityGrowthWishesBinding((ConstraintLayout) rootView,
                    activityGrowthWishesRv, activityGrowthWishesTvTitle);
        }
        // getResourceName yields the package:type/name form, which the message appends to its
        // fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
