/*
 * Binds the list page layout: a search field, four icons, a title, a status bar, a refresh
 * container and two RecyclerViews. inflate builds the tree from R.layout.page_list without
 * attaching, optionally adds it to the parent, and passes it to bind. bind resolves eleven
 * required children in a fixed order and wraps them with the LinearLayout root. Construction is
 * all or nothing: the first child not found aborts with a NullPointerException naming its id, so
 * callers can use every field of a returned binding without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.StatusBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PageListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final ImageView iconFirst;
    @NonNull
    public final ImageView iconFourth;
    @NonNull
    public final ImageView iconSecond;
    @NonNull
    public final ImageView iconThird;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final StatusBarView statusBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout rootView;

    /**
     * Argument order here follows the order in which bind resolves the views, not the field order;
     * keep the two in step when adding or removing a view.
     */
    public PageListBinding(@NonNull LinearLayout rootView, @NonNull EditText searchInput, @NonNull ImageView iconFirst, @NonNull ImageView iconSecond, @NonNull ImageView iconThird, @NonNull ImageView iconFourth, @NonNull RelativeLayout content, @NonNull RecyclerView recyclerView, @NonNull RecyclerView secondRecyclerView, @NonNull StatusBarView statusBar, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.content = content;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.statusBar = statusBar;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static PageListBinding bind(@NonNull View view) {
        // id is reassigned before each lookup and moves on only when the previous view was found.
        // After a failed lookup it therefore holds exactly the missing id, which the throw below
        // reports.
        int id = R.id.search_input;
        EditText searchInput = (EditText) ViewBindings.findChildViewById(view, id);
        if (searchInput != null) {
            // The same id constant is also resolved in HomeActivityBinding. Each lookup searches
            // only under the view passed in, so the two layouts do not interfere.
            id = R.id.first_image;
            ImageView iconFirst = (ImageView) ViewBindings.findChildViewById(view, id);
            if (iconFirst != null) {
                id = R.id.list_second_image;
                ImageView iconSecond = (ImageView) ViewBindings.findChildViewById(view, id);
                if (iconSecond != null) {
                    id = R.id.list_third_image;
                    ImageView iconThird = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (iconThird != null) {
                        id = R.id.list_fourth_image;
                        ImageView iconFourth = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (iconFourth != null) {
                            id = R.id.list_content;
                            RelativeLayout content = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                            if (content != null) {
                                id = R.id.recycler_view;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                if (recyclerView != null) {
                                    id = R.id.second_recycler_view;
                                    // Both RecyclerViews are required. A layout without the second
                                    // list fails here with a message naming second_recycler_view.
                                    RecyclerView secondRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (secondRecyclerView != null) {
                                        id = R.id.status_bar;
                                        StatusBarView statusBar = (StatusBarView) ViewBindings.findChildViewById(view, id);
                                        if (statusBar != null) {
                                            id = R.id.refresh_layout;
                                            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
                                            if (refreshLayout != null) {
                                                id = R.id.list_title_text;
                                                TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (titleText != null) {
                                                    // The root is cast to LinearLayout only after all
                                                    // eleven children are found, so a wrong root type
                                                    // surfaces as ClassCastException at this point.
                                                    return new PageListBinding((LinearLayout) view, searchInput, iconFirst, iconSecond, iconThird, iconFourth, content, recyclerView, secondRecyclerView, statusBar, refreshLayout, titleText);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with search_input, first_image and list_second_image present but
        // list_third_image absent, the chain stops at the fourth lookup and the message ends with
        // id/list_third_image.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root keeps no parent layout params until the caller attaches
     * it.
     */
    @NonNull
    public static PageListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passing viewGroup to inflate with attachToRoot false lets the root's layout attributes
     * become params for that parent. addView then attaches it, which needs viewGroup to be
     * non-null when attachToParent is true.
     */
    @NonNull
    public static PageListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.page_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
