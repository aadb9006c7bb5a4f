/*
 * Inflates or binds a layout rooted at a LinearLayout that holds a RecyclerView and a title
 * TextView, and exposes both as fields. The inflate overloads finish in bind, which looks up the
 * list first and the title second, and throws a NullPointerException naming the first id it cannot
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.parent.R;

public final class ListWithTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Filled by bind with the view found under R.id.recyclerList.
     */
    @NonNull
    public final RecyclerView recyclerList;

    /**
     * Filled with the view found under R.id.listTitleText.
     */
    @NonNull
    public final TextView titleText;

    public ListWithTitleBinding(@NonNull LinearLayout root,
            @NonNull RecyclerView recyclerList, @NonNull TextView titleText) {
        this.root = root;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListWithTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachment happens below, so the returned
        // root is the inflated view, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.listWithTitle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListWithTitleBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its resource id left in id.
        int id;
        // If the list is found but the title is not, id has already moved to R.id.listTitleText,
        // so that is the name in the exception.
        missingId: {
            id = R.id.recyclerList;
            RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }

            id = R.id.listTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ListWithTitleBinding((LinearLayout) rootView, recyclerList, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
