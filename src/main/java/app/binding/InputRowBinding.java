/*
 * Holds typed references to the input_row layout: a LinearLayout root, an EditText, three
 * TextViews and one View that may be of any type. The inflate overloads converge on one that
 * inflates detached, optionally adds the result to the parent, and binds the new root. bind looks
 * up the five children in a fixed order, from content_text to input_row_view. It returns the
 * holder only if every lookup succeeds, and otherwise throws a NullPointerException that names the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaren.album.parent.R;

public final class InputRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText contentText;

    @NonNull
    public final TextView inputFirstText;

    @NonNull
    public final TextView inputSecondText;

    @NonNull
    public final TextView inputThirdText;

    /**
     * Typed only as View, so the layout may use any widget for input_row_view and callers get no
     * narrower type.
     */
    @NonNull
    public final View inputRowView;

    public InputRowBinding(@NonNull LinearLayout rootView,
            @NonNull EditText contentText,
            @NonNull TextView inputFirstText, @NonNull TextView inputSecondText,
            @NonNull TextView inputThirdText, @NonNull View inputRowView) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.inputFirstText = inputFirstText;
        this.inputSecondText = inputSecondText;
        this.inputThirdText = inputThirdText;
        this.inputRowView = inputRowView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached by the inflater itself; adding it by hand afterwards means
        // the inflated root, not the parent, is what bind receives.
        View root = inflater.inflate(R.layout.input_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputRowBinding bind(@NonNull View rootView) {
        // The current id is recorded before every lookup, so when a lookup returns null the id
        // left here is the one that was missing.
        int id;
        missingId:
        {
            id = R.id.content_text;
            EditText contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText != null) {
                id = R.id.input_first_text;
                TextView inputFirstText = ViewBindings.findChildViewById(rootView, id);
                if (inputFirstText != null) {
                    id = R.id.input_second_text;
                    TextView inputSecondText = ViewBindings.findChildViewById(rootView, id);
                    if (inputSecondText != null) {
                        id = R.id.input_third_text;
                        TextView inputThirdText = ViewBindings.findChildViewById(rootView, id);
                        if (inputThirdText != null) {
                            id = R.id.input_row_view;
                            // Because this lookup asks only for a View, any element carrying
                            // input_row_view satisfies it.
                            View inputRowView = ViewBindings.findChildViewById(rootView, id);
                            if (inputRowView != null) {

                                // The cast requires the root element of input_row to be a
                                // LinearLayout; any other type fails here with ClassCastException.
                                return new InputRowBinding((LinearLayout) rootView, contentText, inputFirstText, inputSecondText, inputThirdText,
                                        inputRowView);
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Converts the numeric id of the first missing view into its readable resource name, for
        // example the name of input_second_text when that child is absent.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
