/*
 * Holds typed references to the list_page layout: a LinearLayout root, two RecyclerViews and a
 * TitleBarView. The inflate overloads converge on one that inflates detached, optionally adds the
 * view to the parent, and then binds the inflated root. bind resolves the children in the order
 * first_list, second_list, title_bar. It builds the holder only when all three are found, and
 * otherwise throws a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.TitleBarView;

public final class ListPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final TitleBarView titleBar;

    public ListPageBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView firstList,
            @NonNull RecyclerView secondList,
            @NonNull TitleBarView titleBar) {
        this.rootView = rootView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the inflater returns the new root rather than the parent; bind needs that
        // root to search and cast it.
        View root = inflater.inflate(R.layout.list_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListPageBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a failed lookup it names the
        // missing child. The labeled block funnels each failure into the single throw below.
        int id;
        missingId:
        {
            id = R.id.first_list;
            RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
            if (firstList != null) {
                id = R.id.second_list;
                RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
                if (secondList != null) {
                    id = R.id.title_bar;
                    TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
                    if (titleBar != null) {

                        // Reached only when all three lookups succeed. The cast requires the
                        // layout's root element to be a LinearLayout.
                        return new ListPageBinding((LinearLayout) rootView, firstList, secondList, titleBar);
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // For example, if second_list is absent, id still holds its value here and the message
        // carries that entry's resource name.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
