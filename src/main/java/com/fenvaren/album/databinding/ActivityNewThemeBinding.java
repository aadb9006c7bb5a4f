/*
 * Binds activity_new_theme: two EditTexts, a LinearLayout, a TextView and an included
 * confirm-button layout under a LinearLayout root. bind resolves these in a fixed order and wraps
 * the included view in its own ViewConfirmBtnBinding, so callers reach that layout's views through
 * tvConfirmBtn. A binding is returned only when all five lookups succeed.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.R;

public final class ActivityNewThemeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edThemeName;

    @NonNull
    public final EditText edThemeValues;

    @NonNull
    public final LinearLayout liAiCreate;

    /**
     * Holds a nested binding rather than a View; it is built by ViewConfirmBtnBinding.bind from
     * the view found under tv_confirm_btn.
     */
    @NonNull
    public final ViewConfirmBtnBinding tvConfirmBtn;

    @NonNull
    public final TextView tvLength;

    private ActivityNewThemeBinding(@NonNull LinearLayout rootView, @NonNull EditText edThemeName,
                                    @NonNull EditText edThemeValues, @NonNull LinearLayout liAiCreate,
                                    @NonNull ViewConfirmBtnBinding tvConfirmBtn, @NonNull TextView tvLength) {
        this.rootView = rootView;
        this.edThemeName = edThemeName;
        this.edThemeValues = edThemeValues;
        this.liAiCreate = liAiCreate;
        this.tvConfirmBtn = tvConfirmBtn;
        this.tvLength = tvLength;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewThemeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params at inflation. When attachToParent is true, the
        // addView below requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_new_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewThemeBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        // The steps run in order, so if tv_length is absent, the nested confirm-button binding has
        // already been created but is dropped, and id names tv_length.
        missingId:
        {
            id = R.id.ed_theme_name;
            EditText edThemeName = ViewBindings.findChildViewById(rootView, id);
            if (edThemeName == null) {
                break missingId;
            }

            id = R.id.ed_theme_values;
            EditText edThemeValues = ViewBindings.findChildViewById(rootView, id);
            if (edThemeValues == null) {
                break missingId;
            }

            id = R.id.li_ai_create;
            LinearLayout liAiCreate = ViewBindings.findChildViewById(rootView, id);
            if (liAiCreate == null) {
                break missingId;
            }

            id = R.id.tv_confirm_btn;
            // Fetched as a plain View because its typed wrapper is built on the next step; only
            // the presence of the id is checked here.
            View tvConfirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmBtn == null) {
                break missingId;
            }
            // This call runs before tv_length is looked up. Any exception it throws leaves this
            // bind directly and bypasses the missing-id message.
            ViewConfirmBtnBinding binding_tvConfirmBtn = ViewConfirmBtnBinding.bind(tvConfirmBtn);

            id = R.id.tv_length;
            TextView tvLength = ViewBindings.findChildViewById(rootView, id);
            if (tvLength == null) {
                break missingId;
            }

            return new ActivityNewThemeBinding((LinearLayout) rootView, edThemeName, edThemeValues,
                    liAiCreate, binding_tvConfirmBtn, tvLength);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
