/*
 * Wraps the linear_text layout, whose LinearLayout root is exposed twice, as rootView and as
 * content, alongside a single TextView. inflate passes the inflated view to bind, which casts the
 * root and requires the text child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a linear layout with a text element.
 * The root layout is also exposed as the content layout.
 */
public final class LinearTextBinding3 implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView text;

    public LinearTextBinding3(@NonNull LinearLayout rootView,
            @NonNull LinearLayout content,
            @NonNull TextView text) {
        this.rootView = rootView;
        // When built by bind, content and rootView are the same object, so changes through either
        // field affect one view.
        this.content = content;
        this.text = text;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearTextBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearTextBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so root stays the inflated view rather than parent; the manual addView
        // then honours attachToParent.
        View root = inflater.inflate(com.fenvaren.album.parent.R.layout.linear_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearTextBinding3 bind(@NonNull View rootView) {
        // The cast happens before the lookup, so a root that is not a LinearLayout throws
        // ClassCastException even if the text child exists.
        LinearLayout content = (LinearLayout) rootView;

        int id = com.fenvaren.album.parent.R.id.linear_text_text;
        TextView text = ViewBindings.findChildViewById(rootView, id);
        // A missing linear_text_text child throws with that resource name, and nothing is
        // constructed.
        if (text == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new LinearTextBinding3((LinearLayout) rootView, content, text);
    }
}
