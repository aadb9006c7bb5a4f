/*
 * Binds each FileUploadBean to a single image view, choosing the source by path. Paths that
 * OssHelper marks as OSS get a fixed host prefix before Glide loads them. Other video paths get a
 * thumbnail bitmap from MediaKits, and anything else loads through Glide unchanged.
 */
package com.fenvaren.album.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvaren.album.R;
import com.fenvaren.album.parent.utils.GlideUtil;
import com.fenvaren.album.parent.utils.MediaKits;
import com.fenvaren.album.parent.widgets.oss.FileUploadBean;
import com.fenvaren.album.parent.widgets.oss.OssHelper;

public class AlbumViewPagerAdapter extends BaseQuickAdapter<FileUploadBean, BaseViewHolder> {

    public AlbumViewPagerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileUploadBean item) {
        ImageView iv = helper.getView(R.id.iv_photo);
        // The OSS check comes first, so an OSS video path is loaded as a prefixed image rather
        // than as a thumbnail.
        if (OssHelper.isOssUrl(item.getPath())) {
            GlideUtil.loadImage(getContext(), "https://cos.media.example" + item.getPath(), iv);
        } else if (OssHelper.isVideo(item.getPath())) {
            iv.setImageBitmap(MediaKits.getVideoThumb(item.getPath()));
        } else {
            GlideUtil.loadImage(getContext(), item.getPath(), iv);
        }
    }

}
