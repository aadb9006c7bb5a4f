/*
 * Holds typed references to the refresh_page layout: a RelativeLayout root, an ImageView, a
 * RecyclerView, a refresh layout and a TitleBarView. Both inflate overloads lead to one that
 * inflates without attaching, adds the view to the parent only if asked, and hands the inflated
 * root to bind. bind resolves page_image, page_list, refresh_layout and page_title_bar in that
 * order. It either returns the holder or throws a NullPointerException with the name of the first
 * id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.TitleBarView;

public final class RefreshPageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Filled from the page_image id; the other fields are also named differently from their ids,
     * for example titleBar comes from page_title_bar.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleBarView titleBar;

    public RefreshPageBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageView,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TitleBarView titleBar) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the inflated root; the optional addView
        // below performs the attaching, so bind still gets the right view.
        View root = inflater.inflate(R.layout.refresh_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshPageBinding bind(@NonNull View rootView) {
        // Each step writes its id here before searching, so when a search fails the id left behind
        // is the missing one, and the labeled block sends every failure to the single throw.
        int id;
        missingId:
        {
            id = R.id.page_image;
            ImageView pageImage = ViewBindings.findChildViewById(rootView, id);
            if (pageImage != null) {
                id = R.id.page_list;
                RecyclerView pageList = ViewBindings.findChildViewById(rootView, id);
                if (pageList != null) {
                    id = R.id.refresh_layout;
                    SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                    if (refreshLayout != null) {
                        id = R.id.page_title_bar;
                        TitleBarView pageTitleBar = ViewBindings.findChildViewById(rootView, id);
                        if (pageTitleBar != null) {

                            // All four children were found. The cast requires the root element of
                            // refresh_page to be a RelativeLayout.
                            return new RefreshPageBinding((RelativeLayout) rootView, pageImage, pageList, refreshLayout, pageTitleBar);
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // For example, with page_list absent, the message names that resource rather than giving
        // its numeric id.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
