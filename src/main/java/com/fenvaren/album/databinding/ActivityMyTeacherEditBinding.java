/*
 * Wraps activity_my_teacher_edit, whose LinearLayout root is the only bound view, so a binding is
 * a typed handle on that root and bind performs no id searches.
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

public final class ActivityMyTeacherEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityMyTeacherEditBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyTeacherEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyTeacherEditBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params here. Attachment happens in the addView call
        // below, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_my_teacher_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyTeacherEditBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView; a non-null root of
        // another type fails the LinearLayout cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityMyTeacherEditBinding((LinearLayout) rootView);
    }
}
