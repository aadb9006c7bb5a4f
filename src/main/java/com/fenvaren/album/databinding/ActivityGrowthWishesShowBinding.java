/*
 * Binds the tree inflated from R.layout.activity_growth_wishes_show to typed fields: eight
 * children found by id plus the ConstraintLayout root, which is stored twice, as rootView and as
 * main. Both inflate overloads hand the new root to bind. Bind searches for the eight ids in a
 * fixed order and casts the root for main. It then either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.R;
import com.fenvaren.album.ui.view.TitleBarView;

public final class ActivityGrowthWishesShowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView activityGrowthWishesShowIvAdd;

    /**
     * A nested ConstraintLayout found by id, separate from the root layout held in main.
     */
    @NonNull
    public final ConstraintLayout activityGrowthWishesShowLayoutAdd;

    @NonNull
    public final TextView activityGrowthWishesShowTvAdd;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * Not looked up; it refers to the root view itself.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView time;

    @NonNull
    public final TitleBarView titleBar;

    @NonNull
    public final TextView tvName;

    /**
     * Only bind calls this, passing the root for both rootView and main.
     */
    private ActivityGrowthWishesShowBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView activityGrowthWishesShowIvAdd,
            @NonNull ConstraintLayout activityGrowthWishesShowLayoutAdd,
            @NonNull TextView activityGrowthWishesShowTvAdd, @NonNull ImageView ivAvatar,
            @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerView,
            @NonNull TextView time, @NonNull TitleBarView titleBar, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.activityGrowthWishesShowIvAdd = activityGrowthWishesShowIvAdd;
        this.activityGrowthWishesShowLayoutAdd = activityGrowthWishesShowLayoutAdd;
        this.activityGrowthWishesShowTvAdd = activityGrowthWishesShowTvAdd;
        this.ivAvatar = ivAvatar;
        this.main = main;
        this.recyclerView = recyclerView;
        this.time = time;
        this.titleBar = titleBar;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGrowthWishesShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGrowthWishesShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the root itself, which bind needs; the optional
        // parent only supplies layout parameters for it.
        View root = inflater.inflate(R.layout.activity_growth_wishes_show, parent, false);
        if (attachToParent) {
            // A true attachToParent makes the root the parent's last child and requires a parent
            // to be given.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGrowthWishesShowBinding bind(@NonNull View rootView) {
        // On the first missing child, break out with its id to report it.
        int id;
        // The order decides which id is reported: with both iv_avatar and time missing, iv_avatar
        // is named, because its check comes first.
        missingId: {
            id = R.id.activity_growth_wishes_show_iv_add;
            // A view with this id but of a different class fails the generic assignment with
            // ClassCastException instead of reaching the null check.
            ImageView activityGrowthWishesShowIvAdd = ViewBindings.findChildViewById(rootView, id);
            if (activityGrowthWishesShowIvAdd == null) {
                break missingId;
            }

            id = R.id.activity_growth_wishes_show_layout_add;
            ConstraintLayout activityGrowthWishesShowLayoutAdd = ViewBindings.findChildViewById(rootView, id);
            if (activityGrowthWishesShowLayoutAdd == null) {
                break missingId;
            }

            id = R.id.activity_growth_wishes_show_tv_add;
            TextView activityGrowthWishesShowTvAdd = ViewBindings.findChildViewById(rootView, id);
            if (activityGrowthWishesShowTvAdd == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // Main needs no search and cannot be missing, but this cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // All eight lookups succeeded here, so every argument is non-null.
            return new ActivityGrowthWishesShowBinding((ConstraintLayout) rootView,
                    activityGrowthWishesShowIvAdd, activityGrowthWishesShowLayoutAdd,
                    activityGrowthWishesShowTvAdd, ivAvatar, main, recyclerView, time, titleBar,
                    tvName);
        }
        // The message gives the resource name, in package:type/name form, of the id left in place
        // by the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
