/*
 * Wraps activity_my_class, whose LinearLayout root is the only bound view, so bind does no child
 * lookups and never reads resource names.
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

public final class ActivityMyClassBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityMyClassBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyClassBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent only shapes the layout params. When attachToParent is true, the addView
        // call below needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_my_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyClassBinding bind(@NonNull View rootView) {
        // A null root is reported with the message rootView; a root that is not a LinearLayout
        // fails the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityMyClassBinding((LinearLayout) rootView);
    }
}
