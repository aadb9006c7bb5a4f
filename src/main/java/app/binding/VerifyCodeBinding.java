package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvaren.album.parent.utils.TimerButton;

import j3.b_2;
import j3.c_2;

import annotation.compat.p0_2;
import annotation.compat.r0_2;

import com.fenvaren.album.parent.R;

/**
 * View-binding holder for layout_verify_code. bind either returns with all four child views found
 * or throws.
 */
public final class VerifyCodeBinding implements b_2 {
    @p0_2
    public final LinearLayout rootLayout;

    @p0_2
    public final EditText nameInput;

    @p0_2
    public final EditText codeInput;

    @p0_2
    public final TimerButton sendCodeButton;

    @p0_2
    public final TextView hintText;

    public VerifyCodeBinding(@p0_2 LinearLayout rootLayout, @p0_2 EditText nameInput,
                             @p0_2 EditText codeInput, @p0_2 TimerButton sendCodeButton,
                             @p0_2 TextView hintText) {
        this.rootLayout = rootLayout;
        this.nameInput = nameInput;
        this.codeInput = codeInput;
        this.sendCodeButton = sendCodeButton;
        this.hintText = hintText;
    }

    @p0_2
    public static VerifyCodeBinding bind(@p0_2 View view) {

        // id is set before each lookup, so the exception names the view that failed.
        int id;
        missingId:
        {

            id = R.id.name_input;
            EditText nameInput = (EditText) c_2.a(view, id);
            if (nameInput != null) {

                id = R.id.code_input;
                EditText codeInput = (EditText) c_2.a(view, id);
                if (codeInput != null) {

                    id = R.id.send_code_button;
                    // The view is cast to TimerButton, so the layout must declare that class at
                    // send_code_button or this throws ClassCastException.
                    TimerButton sendCodeButton = (TimerButton) c_2.a(view,
                            id);
                    if (sendCodeButton != null) {

                        id = R.id.hint_text;
                        TextView hintText = (TextView) c_2.a(view, id);
                        if (hintText != null) {
                            // The root is cast to LinearLayout. Any other root type fails here
                            // rather than in the lookups.
                            return new VerifyCodeBinding((LinearLayout) view, nameInput, codeInput,
                                    sendCodeButton, hintText);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException with the id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @p0_2
    public static VerifyCodeBinding inflate(@p0_2 LayoutInflater inflater) {
        // With no parent, the root's XML layout params are dropped.
        return inflate(inflater, null, false);
    }

    @p0_2
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @p0_2
    public static VerifyCodeBinding inflate(@p0_2 LayoutInflater inflater,
                                            @r0_2 ViewGroup parent,
                                            boolean attachToParent) {
        // Inflated unattached so bind receives the layout root itself. Attaching is done below.
        View root = inflater.inflate(R.layout.layout_verify_code, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, and parent must be non-null here or this
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }
}
