/*
 * Lists the teacher's classes as selectable cards. The card whose adapter position equals
 * mSelectedPosition gets a check icon and a framed background.
 */
package com.fenvaren.album.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvaren.album.R;
import com.fenvaren.album.bean.GradeItem;
import com.fenvaren.album.singleton.AppConfig;

/**
 * 年级
 */
public class GradItemAdapter extends BaseQuickAdapter<GradeItem, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is shown as selected until setSelectedPosition is called.
     */
    private int mSelectedPosition;

    public GradItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, GradeItem bean) {
        // The school name comes from the shared teacher info in AppConfig, so every row shows the
        // same school.
        baseViewHolder.setText(R.id.tv_class_name, bean.getGradleClassName())
                .setText(R.id.tv_school_name, AppConfig.getInstance().getTeacherInfo().getKindergartenName())
                .setVisible(R.id.iv_select, mSelectedPosition == getItemPosition(bean))
                .setBackgroundResource(R.id.rl_content, mSelectedPosition == getItemPosition(bean) ? R.drawable.bg_frame_white_8dp : R.drawable.bg_white_8dp);
    }

    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        // Rebinding every row clears the mark on the previously selected row as well as setting it
        // on the new one.
        notifyDataSetChanged();
    }
}
