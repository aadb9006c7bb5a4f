/*
 * Binds a page layout rooted in a LinearLayout that holds an image, a RecyclerView and a text
 * view. inflate builds the view and optionally attaches it. bind then resolves the three children
 * in a fixed order and constructs the holder only when all are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.album.parent.R;

public final class RecyclerPageBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout root;

    @androidx.annotation.NonNull
    public final ImageView imageView;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final TextView textView;

    public RecyclerPageBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull ImageView imageView, @androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull TextView textView) {
        this.root = root;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static RecyclerPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RecyclerPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the page root itself; the optional addView below
        // performs the attach and requires a non-null parent.
        View root = inflater.inflate(R.layout.recycler_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RecyclerPageBinding bind(@androidx.annotation.NonNull View rootView) {
        // Overwritten before each lookup so that, when a lookup returns null, it records exactly
        // which id failed.
        int id;
        missingId:
        {
            // Lookups run image, then list, then text, and stop at the first miss. With page_image
            // and page_list present but page_text absent, the message names page_text and the
            // constructor is never reached.
            ImageView imageView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id = R.id.page_image);
            if (imageView != null) {
                RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id = R.id.page_list);
                if (recyclerView != null) {
                    TextView textView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id = R.id.page_text);
                    if (textView != null) {
                        // The cast assumes the root is a LinearLayout; any other root type throws
                        // ClassCastException here.
                        return new RecyclerPageBinding((LinearLayout) rootView, imageView, recyclerView, textView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
