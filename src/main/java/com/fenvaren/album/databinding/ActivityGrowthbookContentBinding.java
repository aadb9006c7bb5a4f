/*
 * Wraps the LinearLayout root of R.layout.activity_growthbook_content with no child fields, so
 * binding succeeds for any LinearLayout root.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvaren.album.R;

public final class ActivityGrowthbookContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityGrowthbookContentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGrowthbookContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGrowthbookContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The new root is returned unattached so bind receives it, not the parent.
        View root = inflater.inflate(R.layout.activity_growthbook_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGrowthbookContentBinding bind(@NonNull View rootView) {
        // With no child lookups, this check is the only guard, turning a null argument into a
        // NullPointerException labelled rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type fails here with ClassCastException.
        return new ActivityGrowthbookContentBinding((LinearLayout) rootView);
    }
}
