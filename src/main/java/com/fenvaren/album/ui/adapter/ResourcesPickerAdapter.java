/*
 * Shows picker entries as thumbnails with a play badge for videos and an optional bottom caption
 * with an arrow. The cover is loaded from a local file or through OSS, according to the entry's
 * isLocal flag.
 */
package com.fenvaren.album.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvaren.album.R;
import com.fenvaren.album.bean.ResourcesPickerBean;
import com.fenvaren.album.utils.GlideKits;
import com.fenvaren.album.widgets.oss.OssHelper;

/**
 * 资源选择器列表
 */
public class ResourcesPickerAdapter extends BaseQuickAdapter<ResourcesPickerBean, BaseViewHolder> {
    public ResourcesPickerAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ResourcesPickerBean bannerBean) {

        // The video check reads imgPath, while the thumbnail below uses coverPath. Caption and
        // arrow are shown or hidden together, both tied to a non-empty bottom text.
        baseViewHolder.setVisible(R.id.iv_play_video, OssHelper.isVideo(bannerBean.getImgPath()))
                .setVisible(R.id.tv_bottom_text, !TextUtils.isEmpty(bannerBean.getBottomText()))
                .setVisible(R.id.iv_right_arrow, !TextUtils.isEmpty(bannerBean.getBottomText()))
                .setText(R.id.tv_bottom_text, bannerBean.getBottomText());
        ImageView imageView = baseViewHolder.getView(R.id.iv_content);
        // Local entries go through the local-file loader; all other entries go through the OSS
        // loader.
        if (bannerBean.isLocal()) {
            GlideKits.loadLocalImg(getContext(), bannerBean.getCoverPath(), imageView);
        } else {
            GlideKits.loadOssImg(getContext(), bannerBean.getCoverPath(), imageView);
        }

    }

}
