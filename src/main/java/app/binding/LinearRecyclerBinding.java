/*
 * Binds a LinearLayout-rooted layout that holds a single RecyclerView, found under the root by id.
 * Callers inflate, optionally attach to a parent, and receive a holder whose two final fields are
 * set once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.album.parent.R;

public final class LinearRecyclerBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout root;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    public LinearRecyclerBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static LinearRecyclerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LinearRecyclerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root rather than the parent, and bind
        // relies on that; adding it to parent afterwards has the same visible effect.
        View root = inflater.inflate(R.layout.linear_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LinearRecyclerBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId:
        {
            // findChildViewById searches below rootView, so a root that itself carries
            // recycler_list does not count; when nothing matches, id still holds recycler_list for
            // the message below.
            RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id = R.id.recycler_list);
            if (recyclerView != null) {
                return new LinearRecyclerBinding((LinearLayout) rootView, recyclerView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
