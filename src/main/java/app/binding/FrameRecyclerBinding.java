/*
 * Inflates or binds a layout whose root is a FrameLayout holding one RecyclerView, and exposes
 * both as fields. Both inflate overloads end in bind, which finds the list by id and throws a
 * NullPointerException naming the id when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.parent.R;

public final class FrameRecyclerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerList;

    public FrameRecyclerBinding(@NonNull FrameLayout root,
            @NonNull RecyclerView recyclerList) {
        this.root = root;
        this.recyclerList = recyclerList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FrameRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent while never letting the inflater attach gives the root the
        // parent's layout params yet keeps root as the returned view; attaching is then done by
        // hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.frameRecycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameRecyclerBinding bind(@NonNull View rootView) {
        // The list is looked up under R.id.contentRecycler, and the field recyclerList receives
        // whatever view that id finds.
        int id = R.id.contentRecycler;
        RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
        if (recyclerList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the bound view itself to be a FrameLayout.
        return new FrameRecyclerBinding((FrameLayout) rootView, recyclerList);
    }
}
