/*
 * Shows each preview item's picture in the iv_photo view, one page or row per GHPreviewBean,
 * loading the bean's path through GlideKits.loadImg.
 */
package com.fenvaren.album.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvaren.album.R;
import com.fenvaren.album.bean.GHPreviewBean;
import com.fenvaren.album.utils.GlideKits;

/**
 * 查看大图
 */

public  class GHPreviewAdapter extends BaseQuickAdapter<GHPreviewBean, BaseViewHolder> {

    public GHPreviewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GHPreviewBean item) {
        ImageView photoView = baseViewHolder.getView(R.id.iv_photo);
        // The path goes to the plain loader, not the OSS loader that other adapters in this
        // package use.
        GlideKits.loadImg(getContext(), item.getPath(), photoView);
    }
}
