/*
 * Binds the LinearLayout root of R.layout.activity_guide_banner and its single ViewPager2 child,
 * found by id. Inflate creates the tree, and bind checks for the child before building the
 * binding.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaren.album.R;

public final class ActivityGuideBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager2 viewPage;

    private ActivityGuideBannerBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPage) {
        this.rootView = rootView;
        this.viewPage = viewPage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflated root, not the parent, is what bind receives; any
        // attaching is done by addView.
        View root = inflater.inflate(R.layout.activity_guide_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideBannerBinding bind(@NonNull View rootView) {
        // With only one required child, a plain if replaces the labelled block: the id to report
        // is already known.
        int id = R.id.view_page;
        ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
        if (viewPage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a LinearLayout fails this cast with ClassCastException.
        return new ActivityGuideBannerBinding((LinearLayout) rootView, viewPage);
    }
}
