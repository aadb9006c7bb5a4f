/*
 * Binds the title and edit layout from R.layout.title_edit: an input field inside nested container
 * and content layouts, two text views and a title bar. bind resolves the six children in the order
 * input, container, content, title bar, first text, second text, and the first missing child
 * aborts with a NullPointerException naming its id. inflate builds the tree, optionally attaches
 * it, and always ends in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TitleEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final EditText input;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TitleBarView titleBar;
    @NonNull
    public final LinearLayout rootView;

    /**
     * Parameters follow the lookup order in bind, which differs from the order in which the fields
     * are declared.
     */
    public TitleEditBinding(@NonNull LinearLayout rootView, @NonNull EditText input, @NonNull LinearLayout container, @NonNull RelativeLayout content, @NonNull TitleBarView titleBar, @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.input = input;
        this.container = container;
        this.content = content;
        this.titleBar = titleBar;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static TitleEditBinding bind(@NonNull View view) {
        // Each step reassigns id before searching, so the value left after a failed search is the
        // missing child's id, used in the message below.
        int id = R.id.edit_input;
        EditText input = (EditText) ViewBindings.findChildViewById(view, id);
        if (input != null) {
            id = R.id.edit_container;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (container != null) {
                id = R.id.edit_content;
                RelativeLayout content = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (content != null) {
                    id = R.id.title_bar;
                    TitleBarView titleBar = (TitleBarView) ViewBindings.findChildViewById(view, id);
                    if (titleBar != null) {
                        id = R.id.edit_first_text;
                        TextView firstText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (firstText != null) {
                            id = R.id.edit_second_text;
                            TextView secondText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (secondText != null) {
                                // A root that is not a LinearLayout fails here with
                                // ClassCastException, only after all six lookups have succeeded.
                                return new TitleEditBinding((LinearLayout) view, input, container, content, titleBar, firstText, secondText);
                            }
                        }
                    }
                }
            }
        }
        // Example: if input and container are found but edit_content is absent, id is left at
        // R.id.edit_content, giving a message that ends with id/edit_content.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TitleEditBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflating against viewGroup with attachToRoot false keeps parent-derived layout params on
     * the root. addView runs only when attachToParent is true, and then it needs a non-null
     * viewGroup.
     */
    @NonNull
    public static TitleEditBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.title_edit, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
