/*
 * Holds typed references to the title_text layout: its LinearLayout root, the same root again as
 * container, and one TextView. The inflate overloads converge on one that inflates detached,
 * optionally adds the view to the parent, and binds the inflated root. bind resolves only
 * content_text. It either builds the holder or throws a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaren.album.parent.R;

public final class TitleTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, since bind fills both from the root view.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView contentText;

    public TitleTextBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container,
            @NonNull TextView contentText) {
        this.rootView = rootView;
        this.container = container;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.title_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleTextBinding bind(@NonNull View rootView) {

        // This cast runs before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException before the content_text check is reached.
        LinearLayout container = (LinearLayout) rootView;
        int id;
        missingId:
        {
            id = R.id.content_text;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText != null) {

                return new TitleTextBinding((LinearLayout) rootView, container, contentText);
            }
        }
        // Reached only when content_text is absent, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
