/*
 * Lists the students of a gathered post with name, count and avatar, loading each avatar through
 * the OSS image loader.
 */
package com.fenvaren.album.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenvaren.album.R;
import com.fenvaren.album.bean.DynamicsStudentsParams;
import com.fenvaren.album.utils.GlideKits;

/**
 * 聚合详情
 */
public class GatherStateAdapter extends BaseQuickAdapter<DynamicsStudentsParams, BaseViewHolder> {
    public GatherStateAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, DynamicsStudentsParams params) {
        // The count is turned into text with "" + num, and setGone removes tv_num entirely when
        // num is 0. For example, a student with 3 shows "3", and one with 0 shows no badge at all.
        baseViewHolder.setText(R.id.tv_name, params.getName()).setText(R.id.tv_num, "" + params.getNum())
                .setGone(R.id.tv_num, params.getNum() == 0);

        ShapeableImageView ivAvatar =  baseViewHolder.getView(R.id.siv_avatar);
        GlideKits.loadOssImg(getContext(), params.getAvatar(), ivAvatar);



    }
}
