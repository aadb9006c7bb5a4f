/*
 * Binds the refresh_list_tabs layout: a LinearLayout root holding header and content layouts, a
 * RecyclerView, a SmartRefreshLayout, a TitleBarView, empty and count texts, a divider and a
 * shadow view. inflate builds the tree, and bind looks up nine required children in a fixed
 * sequence. bind throws on the first child that is absent, so every field of a returned instance
 * refers to a found view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.TitleBarView;

/**
 * 下拉列表数据绑定
 */
public final class RefreshListBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to LinearLayout, not a child looked up by id like
     * headerLayout and contentLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleBarView titleBar;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final View divider;

    @NonNull
    public final View shadowView;

    public RefreshListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerLayout,
            @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBarView titleBar,
            @NonNull TextView emptyText, @NonNull TextView countText, @NonNull View divider,
            @NonNull View shadowView) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.emptyText = emptyText;
        this.countText = countText;
        this.divider = divider;
        this.shadowView = shadowView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout name differs from the class name; this is the layout whose ids the bind
        // lookups expect.
        View root = inflater.inflate(R.layout.refresh_list_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.header_layout;
            // Each result is cast to the field's declared type. A child with the right id but a
            // different class fails here with ClassCastException instead of reaching the
            // missing-id exception below.
            LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // The layout must declare TitleBarView or a subclass under this id for the cast to
            // succeed.
            TitleBarView titleBar = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.empty_text;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // The ids here are list_count_text and list_divider, while the fields are countText
            // and divider.
            id = R.id.list_count_text;
            TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.list_divider;
            // The divider and shadow are kept as plain View, so any view type with these ids
            // passes.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.shadow_view;
            View shadowView = ViewBindings.findChildViewById(rootView, id);
            if (shadowView == null) {
                break missingId;
            }

            // Arguments are positional. divider and shadowView share a type, as do the two
            // LinearLayouts, so swapping either pair would compile and mislabel the fields.
            return new RefreshListBinding((LinearLayout) rootView, headerLayout, contentLayout,
                    recyclerView, refreshLayout, titleBar, emptyText, countText, divider,
                    shadowView);
        }
        // For example, if the first eight lookups succeed and shadow_view is absent, id holds
        // shadow_view's id and the message ends in id/shadow_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
