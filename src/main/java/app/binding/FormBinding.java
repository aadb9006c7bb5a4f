/*
 * Resolves the ten child views of the form layout (four EditTexts, two ImageViews, a TimerButton
 * and three TextViews) and keeps them with the LinearLayout root. inflate always hands the
 * inflated view to bind. bind looks each ID up in a fixed order, stops at the first one missing
 * and throws with that view's resource name. Once built, the binding only exposes final references
 * and adds no listeners or state of its own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.parent.utils.TimerButton;

/**
 * View binding for a form layout with four input fields, two images,
 * a timer button and three text elements.
 */
public final class FormBinding implements ViewBinding {

    @NonNull
    public final EditText username;

    @NonNull
    public final EditText code;

    @NonNull
    public final TextView loginLink;

    @NonNull
    public final EditText password;

    @NonNull
    public final EditText confirm;

    @NonNull
    public final TextView forgot;

    @NonNull
    public final ImageView eyeIcon;

    @NonNull
    public final TimerButton sendCode;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final TextView agreement;

    @NonNull
    public final LinearLayout rootView;

    /**
     * The parameters run root, the four inputs, the two icons, the timer button and the three
     * texts. This differs from the field declaration order, so a caller must match this sequence,
     * not the field list.
     */
    public FormBinding(@NonNull LinearLayout rootView, @NonNull EditText username,
            @NonNull EditText password, @NonNull EditText code,
            @NonNull EditText confirm, @NonNull ImageView eyeIcon,
            @NonNull ImageView clearIcon, @NonNull TimerButton sendCode,
            @NonNull TextView agreement, @NonNull TextView loginLink,
            @NonNull TextView forgot) {
        this.rootView = rootView;
        this.username = username;
        this.password = password;
        this.code = code;
        this.confirm = confirm;
        this.eyeIcon = eyeIcon;
        this.clearIcon = clearIcon;
        this.sendCode = sendCode;
        this.agreement = agreement;
        this.loginLink = loginLink;
        this.forgot = forgot;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params while attach stays false, so root is the form view itself.
        // Inflating with attach true would return the parent instead, and bind would search the
        // wrong view.
        View root = inflater.inflate(com.fenvaren.album.parent.R.layout.form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormBinding bind(@NonNull View rootView) {
        // Lookups go username, password, code, confirm, eye icon, clear icon, send code,
        // agreement, login link, forgot. Each success overwrites id with the next ID before its
        // lookup.
        int id = com.fenvaren.album.parent.R.id.form_username;
        EditText username = ViewBindings.findChildViewById(rootView, id);
        if (username != null) {
            id = com.fenvaren.album.parent.R.id.form_password;
            EditText password = ViewBindings.findChildViewById(rootView, id);
            if (password != null) {
                id = com.fenvaren.album.parent.R.id.form_code;
                EditText code = ViewBindings.findChildViewById(rootView, id);
                if (code != null) {
                    id = com.fenvaren.album.parent.R.id.form_confirm;
                    EditText confirm = ViewBindings.findChildViewById(rootView, id);
                    if (confirm != null) {
                        id = com.fenvaren.album.parent.R.id.form_eye_icon;
                        ImageView eyeIcon = ViewBindings.findChildViewById(rootView, id);
                        if (eyeIcon != null) {
                            id = com.fenvaren.album.parent.R.id.form_clear_icon;
                            ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
                            if (clearIcon != null) {
                                id = com.fenvaren.album.parent.R.id.form_send_code;
                                // The result type is inferred from the variable, so a view with
                                // this ID that is not a TimerButton fails with ClassCastException
                                // rather than returning null.
                                TimerButton sendCode = ViewBindings.findChildViewById(rootView, id);
                                if (sendCode != null) {
                                    id = com.fenvaren.album.parent.R.id.form_agreement;
                                    TextView agreement = ViewBindings.findChildViewById(rootView, id);
                                    if (agreement != null) {
                                        id = com.fenvaren.album.parent.R.id.form_login_link;
                                        TextView loginLink = ViewBindings.findChildViewById(rootView, id);
                                        if (loginLink != null) {
                                            id = com.fenvaren.album.parent.R.id.form_forgot;
                                            TextView forgot = ViewBindings.findChildViewById(rootView, id);
                                            if (forgot != null) {
                                                // Reached only when all ten lookups succeed; the
                                                // root must be a LinearLayout for the cast to hold.
                                                return new FormBinding((LinearLayout) rootView, username, password, code, confirm,
                                                        eyeIcon, clearIcon, sendCode, agreement, loginLink, forgot);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Say username through eye icon are found but form_clear_icon is not. Then id still holds
        // form_clear_icon here, so the message names the clear icon and the last four views are
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
