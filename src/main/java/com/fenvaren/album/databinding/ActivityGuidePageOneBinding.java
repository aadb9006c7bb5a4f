/*
 * Binds the ConstraintLayout root of R.layout.activity_guide_page_one. The only field, main, is
 * that root itself, so bind performs no id lookups and cannot report a missing child.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvaren.album.R;

public final class ActivityGuidePageOneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Always the same instance as rootView and as the result of getRoot.
     */
    @NonNull
    public final ConstraintLayout main;

    private ActivityGuidePageOneBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.main = main;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuidePageOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuidePageOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_guide_page_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuidePageOneBinding bind(@NonNull View rootView) {
        // This null check is bind's only failure path besides the cast, and it reports the
        // argument name rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Main is the root cast to ConstraintLayout; any other root type throws ClassCastException
        // here.
        ConstraintLayout main = (ConstraintLayout) rootView;

        return new ActivityGuidePageOneBinding((ConstraintLayout) rootView, main);
    }
}
