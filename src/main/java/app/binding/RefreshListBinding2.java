/*
 * Holds typed references to the refresh_list_binding2 layout: a RelativeLayout root, an ImageView,
 * a RecyclerView, a refresh layout and a TitleBarView. The inflate overloads end in one that
 * inflates detached, optionally attaches the view to the parent, and then binds the inflated root.
 * bind looks up list_image, list_recycler, refresh_layout and title_bar in that order and builds
 * the holder when all four exist. A missing view raises a NullPointerException carrying the
 * resource name of the first missing id.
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

public final class RefreshListBinding2 implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Bound from the list_image id; the field names do not match the layout ids, so search for the
     * ids in bind when tracing a field to the layout.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleBarView titleBar;

    public RefreshListBinding2(@NonNull RelativeLayout rootView,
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
    public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the new root, which is what bind must receive to
        // search and cast, instead of the parent.
        View root = inflater.inflate(R.layout.refresh_list_binding2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding2 bind(@NonNull View rootView) {
        // Before each lookup the id being searched is stored here, so a null result leaves the
        // missing id ready for the error message.
        int id;
        missingId:
        {
            id = R.id.list_image;
            ImageView listImage = ViewBindings.findChildViewById(rootView, id);
            if (listImage != null) {
                id = R.id.list_recycler;
                RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
                if (listRecycler != null) {
                    id = R.id.refresh_layout;
                    SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                    if (refreshLayout != null) {
                        id = R.id.title_bar;
                        TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
                        if (titleBar != null) {

                            // The lookup results go into fields with different names: list_image
                            // becomes imageView and list_recycler becomes recyclerView. The root
                            // must be a RelativeLayout for this cast to succeed.
                            return new RefreshListBinding2((RelativeLayout) rootView, listImage, listRecycler, refreshLayout, titleBar);
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // If refresh_layout is absent, for example, id still holds its value here and
        // getResourceName turns it into the readable name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
