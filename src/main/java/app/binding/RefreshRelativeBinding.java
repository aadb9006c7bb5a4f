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

/**
 * Holds the views of the refresh_relative layout: three images, a content layout, a list and a
 * refresh layout.
 */
public final class RefreshRelativeBinding implements j3.b_2 {
    @f.p0_2
    public final RelativeLayout root;

    @f.p0_2
    public final ImageView firstImage;

    @f.p0_2
    public final ImageView secondImage;

    @f.p0_2
    public final ImageView thirdImage;

    @f.p0_2
    public final LinearLayout contentLayout;

    @f.p0_2
    public final RecyclerView recyclerView;

    @f.p0_2
    public final SmartRefreshLayout refreshLayout;

    public RefreshRelativeBinding(@f.p0_2 RelativeLayout root, @f.p0_2 ImageView firstImage, @f.p0_2 ImageView secondImage, @f.p0_2 ImageView thirdImage, @f.p0_2 LinearLayout contentLayout, @f.p0_2 RecyclerView recyclerView, @f.p0_2 SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @f.p0_2
    public RelativeLayout getRoot() {
        return root;
    }

    @f.p0_2
    public static RefreshRelativeBinding inflate(@f.p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f.p0_2
    public static RefreshRelativeBinding inflate(@f.p0_2 LayoutInflater inflater, @f.r0_2 ViewGroup parent, boolean attachToParent) {
        // The parent only shapes LayoutParams here, and attaching happens below. attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.refresh_relative, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f.p0_2
    public static RefreshRelativeBinding bind(@f.p0_2 View rootView) {
        // Six lookups run in field order: first_image, second_image, third_image, content_layout,
        // content_list, refresh_layout. Each writes id before its null test, so the message names
        // the first missing one. A view found later in the list is never checked while an earlier
        // one is missing.
        int id;
        missingId:
        {
            ImageView firstImage = j3.c_2.a(rootView, id = R.id.first_image);
            if (firstImage != null) {
                ImageView secondImage = j3.c_2.a(rootView, id = R.id.second_image);
                if (secondImage != null) {
                    ImageView thirdImage = j3.c_2.a(rootView, id = R.id.third_image);
                    if (thirdImage != null) {
                        LinearLayout contentLayout = j3.c_2.a(rootView, id = R.id.content_layout);
                        if (contentLayout != null) {
                            RecyclerView recyclerView = j3.c_2.a(rootView, id = R.id.content_list);
                            if (recyclerView != null) {
                                SmartRefreshLayout refreshLayout = j3.c_2.a(rootView, id = R.id.refresh_layout);
                                if (refreshLayout != null) {
                                    // The root must be a RelativeLayout, or this cast throws
                                    // ClassCastException.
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
