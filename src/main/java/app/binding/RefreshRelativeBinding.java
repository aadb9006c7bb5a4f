/*
 * Binds a RelativeLayout-rooted screen with three images, an empty-state layout, a RecyclerView
 * and a SmartRefreshLayout. inflate produces the root and optionally attaches it. bind resolves
 * six children by id, and the constructor stores them in fields whose names differ from the ids
 * they came from. Every child is required, and the first one missing aborts binding with its
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvaren.album.parent.R;

public final class RefreshRelativeBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final RelativeLayout root;

    @androidx.annotation.NonNull
    public final ImageView ivHeader;

    @androidx.annotation.NonNull
    public final ImageView ivBanner;

    @androidx.annotation.NonNull
    public final ImageView ivBack;

    @androidx.annotation.NonNull
    public final LinearLayout emptyView;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * bind maps ids to fields by position: first_image to ivHeader, second_image to ivBanner,
     * third_image to ivBack, content_layout to emptyView, content_list to recyclerView and
     * refresh_layout to refreshLayout. Swapping two of the three ImageView arguments would still
     * compile but would assign the wrong views.
     */
    public RefreshRelativeBinding(@androidx.annotation.NonNull RelativeLayout root, @androidx.annotation.NonNull ImageView ivHeader, @androidx.annotation.NonNull ImageView ivBanner, @androidx.annotation.NonNull ImageView ivBack, @androidx.annotation.NonNull LinearLayout emptyView, @androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.ivHeader = ivHeader;
        this.ivBanner = ivBanner;
        this.ivBack = ivBack;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static RefreshRelativeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RefreshRelativeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the RelativeLayout root that bind casts; attaching
        // afterwards requires parent to be non-null.
        View root = inflater.inflate(R.layout.refresh_relative, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RefreshRelativeBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup assigns id first, so after a miss it still holds the failing id. For
        // example, if the three images and content_layout exist but content_list does not, the
        // error names content_list and refresh_layout is never searched.
        int id;
        missingId:
        {
            ImageView firstImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id = R.id.first_image);
            if (firstImage != null) {
                ImageView secondImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id = R.id.second_image);
                if (secondImage != null) {
                    ImageView thirdImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id = R.id.third_image);
                    if (thirdImage != null) {
                        LinearLayout contentLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id = R.id.content_layout);
                        if (contentLayout != null) {
                            RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id = R.id.content_list);
                            if (recyclerView != null) {
                                SmartRefreshLayout refreshLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id = R.id.refresh_layout);
                                if (refreshLayout != null) {
                                    // Reached only when all six lookups succeed; the root must be
                                    // a RelativeLayout or the cast throws.
                                    return new RefreshRelativeBinding((RelativeLayout) rootView, firstImage, secondImage, thirdImage, contentLayout, recyclerView, refreshLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
