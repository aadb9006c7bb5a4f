/*
 * Gives typed access to seven views of the activity_login layout under a LinearLayout root: two
 * EditTexts, a TimerButton, a CheckBox and three TextViews. inflate produces the view tree, and
 * bind resolves each id in a fixed order, failing on the first one that is absent. A constructed
 * binding therefore has every field set. The fields are public and final, so callers read the
 * views directly but cannot replace them.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.R;
import com.fenvaren.album.utils.TimerButton;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnLoginType;

    @NonNull
    public final CheckBox cbLoginAgree;

    @NonNull
    public final TextView loginBtnTv;

    @NonNull
    public final EditText loginCodeEt;

    @NonNull
    public final TimerButton loginCodeTb;

    @NonNull
    public final EditText loginTelEt;

    @NonNull
    public final TextView tvLoginAgree;

    private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLoginType,
                                 @NonNull CheckBox cbLoginAgree, @NonNull TextView loginBtnTv, @NonNull EditText loginCodeEt,
                                 @NonNull TimerButton loginCodeTb, @NonNull EditText loginTelEt, @NonNull TextView tvLoginAgree) {
        this.rootView = rootView;
        this.btnLoginType = btnLoginType;
        this.cbLoginAgree = cbLoginAgree;
        this.loginBtnTv = loginBtnTv;
        this.loginCodeEt = loginCodeEt;
        this.loginCodeTb = loginCodeTb;
        this.loginTelEt = loginTelEt;
        this.tvLoginAgree = tvLoginAgree;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Forcing attachToRoot to false and calling addView separately keeps bind working on the
        // layout's own root; with attachToRoot true, the inflater would return the parent instead.
        // When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        // id is assigned before each search, so after a break it still holds the failed id. For
        // example, if login_code_tb is absent, the four earlier views were found, id is
        // R.id.login_code_tb, and the exception message ends with its resource name.
        missingId:
        {
            id = R.id.btn_login_type;
            TextView btnLoginType = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginType == null) {
                break missingId;
            }

            id = R.id.cb_login_agree;
            CheckBox cbLoginAgree = ViewBindings.findChildViewById(rootView, id);
            if (cbLoginAgree == null) {
                break missingId;
            }

            id = R.id.login_btn_tv;
            TextView loginBtnTv = ViewBindings.findChildViewById(rootView, id);
            if (loginBtnTv == null) {
                break missingId;
            }

            id = R.id.login_code_et;
            EditText loginCodeEt = ViewBindings.findChildViewById(rootView, id);
            if (loginCodeEt == null) {
                break missingId;
            }

            id = R.id.login_code_tb;
            // The generic lookup result is cast to the declared variable type. A view with this id
            // that is not a TimerButton therefore fails with ClassCastException at this assignment
            // rather than through the missing-view path.
            TimerButton loginCodeTb = ViewBindings.findChildViewById(rootView, id);
            if (loginCodeTb == null) {
                break missingId;
            }

            id = R.id.login_tel_et;
            EditText loginTelEt = ViewBindings.findChildViewById(rootView, id);
            if (loginTelEt == null) {
                break missingId;
            }

            id = R.id.tv_login_agree;
            TextView tvLoginAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginAgree == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout.
            return new ActivityLoginBinding((LinearLayout) rootView, btnLoginType, cbLoginAgree,
                    loginBtnTv, loginCodeEt, loginCodeTb, loginTelEt, tvLoginAgree);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
