/*
 * Binds R.layout.layout_verify_code, rooted in a LinearLayout, to two EditTexts, a TimerButton and
 * a TextView. inflate inflates the layout without attaching it, optionally adds it to the parent,
 * then calls bind. bind looks up four children in order and throws a NullPointerException naming
 * the first id that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvaren.album.parent.utils.TimerButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaren.album.parent.R;

public final class VerifyCodeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final TimerButton sendCodeButton;

    @NonNull
    public final TextView confirmButton;

    /**
     * The constructor stores the views as given; bind supplies them in parameter order.
     */
    public VerifyCodeBinding(@NonNull LinearLayout rootLayout, @NonNull EditText phoneInput,
                             @NonNull EditText codeInput, @NonNull TimerButton sendCodeButton,
                             @NonNull TextView confirmButton) {
        this.rootLayout = rootLayout;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.sendCodeButton = sendCodeButton;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static VerifyCodeBinding bind(@NonNull View view) {

        int id;
        // Each step runs only after the previous lookup succeeded, so id names the failed lookup
        // when control leaves this block.
        missingId:
        {

            // The EditText found under R.id.name_input is the one stored in phoneInput.
            id = R.id.name_input;
            EditText nameInput = (EditText) ViewBindings.findChildViewById(view, id);
            if (nameInput != null) {

                id = R.id.code_input;
                EditText codeInput = (EditText) ViewBindings.findChildViewById(view, id);
                if (codeInput != null) {

                    id = R.id.send_code_button;
                    // sendCodeButton is cast to TimerButton, so a view of another class with this
                    // id throws ClassCastException.
                    TimerButton sendCodeButton = (TimerButton) ViewBindings.findChildViewById(view,
                            id);
                    if (sendCodeButton != null) {

                        // The TextView found under R.id.hint_text is the one stored in
                        // confirmButton.
                        id = R.id.hint_text;
                        TextView hintText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (hintText != null) {
                            return new VerifyCodeBinding((LinearLayout) view, nameInput, codeInput,
                                    sendCodeButton, hintText);
                        }
                    }
                }
            }
        }
        // Example: if name_input is found but code_input is not, id holds R.id.code_input, and its
        // resource name ends up in the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflated with attachToRoot false so that bind receives the layout's own root.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_verify_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
