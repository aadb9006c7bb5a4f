/*
 * Resolves the image, RecyclerView and title TextView of the list_page layout and holds them with
 * the LinearLayout root. Both inflate overloads end in bind, which checks the three IDs in order
 * and throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a linear layout with an image, a RecyclerView and a text.
 */
public final class ListPageBinding3 implements ViewBinding {

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    /**
     * Parameters run root, image, list, title, which differs from the field order above.
     */
    public ListPageBinding3(@NonNull LinearLayout rootView,
            @NonNull ImageView image,
            @NonNull RecyclerView list,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.list = list;
        this.title = title;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListPageBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListPageBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is done below so root is the page
        // view, not its container.
        View root = inflater.inflate(com.fenvaren.album.parent.R.layout.list_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListPageBinding3 bind(@NonNull View rootView) {
        // id is reassigned before each lookup and left unchanged on failure, so it always names
        // the view that was not found.
        int id = com.fenvaren.album.parent.R.id.list_page_image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = com.fenvaren.album.parent.R.id.list_page_list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                id = com.fenvaren.album.parent.R.id.list_page_title;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    // Needs all three children and a LinearLayout root; a different root type
                    // throws ClassCastException.
                    return new ListPageBinding3((LinearLayout) rootView, image, list, title);
                }
            }
        }
        // For example, with image present but list_page_list missing, id holds list_page_list and
        // the title is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
