/*
 * Wraps a view tree for the item_student_info layout: a LinearLayout root and three TextViews.
 * Both inflate overloads call bind, which looks the three up in the order tv_call, tv_mobile,
 * tv_name. It builds the holder only if each is present, and otherwise throws a
 * NullPointerException naming the first id that failed.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.R;

public final class ItemStudentInfoBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvCall;

    public final TextView tvMobile;

    public final TextView tvName;

    private ItemStudentInfoBinding(LinearLayout rootView, TextView tvCall, TextView tvMobile,
            TextView tvName) {
        this.rootView = rootView;
        this.tvCall = tvCall;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStudentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached and with no layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the value passed to bind is always the inflated root;
        // when attachToParent is true the root is added to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.item_student_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStudentInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // With tv_mobile absent, the search stops at the second check, id keeps R.id.tv_mobile,
        // and tv_name is never searched.
        missingId: {
            id = R.id.tv_call;
            TextView tvCall = ViewBindings.findChildViewById(rootView, id);
            if (tvCall == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemStudentInfoBinding((LinearLayout) rootView, tvCall, tvMobile, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
