/*
 * Binds the tree inflated from R.layout.activity_home_time: a RelativeLayout root and four
 * children, one of them a SmartRefreshLayout. Both inflate overloads pass the new root to bind,
 * which finds each child by id in a fixed order. Bind then returns a binding whose public fields
 * are all non-null, or throws a NullPointerException naming the first id that was absent.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvaren.album.R;
import com.fenvaren.album.ui.view.TitleBarView;

public final class ActivityHomeTimeBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCreate;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    @NonNull
    public final TitleBarView titleBar;

    private ActivityHomeTimeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCreate,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout srlRefresh,
            @NonNull TitleBarView titleBar) {
        this.rootView = rootView;
        this.ivCreate = ivCreate;
        this.recyclerView = recyclerView;
        this.srlRefresh = srlRefresh;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot build layout parameters for the root, and the root
        // is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the new root instead of the parent; the parent,
        // if any, still shapes its layout parameters.
        View root = inflater.inflate(R.layout.activity_home_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeTimeBinding bind(@NonNull View rootView) {
        // On the first missing child, break out with its id to report it.
        int id;
        // Checks run iv_create, recycler_view, srl_refresh, title_bar; with recycler_view and
        // title_bar both missing, the error names recycler_view.
        missingId: {
            id = R.id.iv_create;
            ImageView ivCreate = ViewBindings.findChildViewById(rootView, id);
            if (ivCreate == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.srl_refresh;
            // The generic lookup result is assigned to SmartRefreshLayout, so a view of another
            // class under this id throws ClassCastException.
            SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
            if (srlRefresh == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all four lookups returned views; the root must be a RelativeLayout
            // for this cast.
            return new ActivityHomeTimeBinding((RelativeLayout) rootView, ivCreate, recyclerView,
                    srlRefresh, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
