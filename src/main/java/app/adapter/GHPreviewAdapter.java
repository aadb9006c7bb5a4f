/*
 * Shows preview images in a list, one ImageView per GHPreviewBean. Each image is loaded through
 * GlideUtil from the item's path plus a thumbnail query sized to the screen width.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.GHPreviewBean;
import com.fenvaren.album.parent.utils.GlideUtil;
import com.fenvaren.album.parent.utils.ScreenUtil;

import androidx.annotation.NonNull;

public class GHPreviewAdapter extends BaseQuickAdapter<GHPreviewBean, BaseViewHolder> {

    public GHPreviewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GHPreviewBean item) {
        ImageView view = holder.getView(R.id.iv_preview);

        // request a thumbnail scaled to the screen width
        String url = item.getPath() + "?imageMogr2/thumbnail/" + ScreenUtil.getScreenWidth() + "x";

        // On a screen 1080 pixels wide, the URL built above ends in "?imageMogr2/thumbnail/1080x",
        // with nothing after the x.
        GlideUtil.loadImage(getContext(), url, view);
    }
}
