/*
 * Wraps the activity_link_theme layout, whose only bound view is its LinearLayout root, so a
 * binding is just a typed handle on that root.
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

public final class ActivityLinkThemeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityLinkThemeBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLinkThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLinkThemeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can create matching layout params. Attaching
        // happens separately below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_link_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLinkThemeBinding bind(@NonNull View rootView) {
        // The explicit check throws NullPointerException with the message rootView. A root of any
        // other type fails the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityLinkThemeBinding((LinearLayout) rootView);
    }
}
