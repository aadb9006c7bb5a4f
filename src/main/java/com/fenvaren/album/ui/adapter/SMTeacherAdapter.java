/*
 * Lists teachers in member management, each row showing the teacher's nickname and avatar.
 */
package com.fenvaren.album.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvaren.album.R;
import com.fenvaren.album.bean.Teacher;
import com.fenvaren.album.utils.GlideKits;

/**
 * 成员管理-老师
 */
public class SMTeacherAdapter extends BaseQuickAdapter<Teacher, BaseViewHolder> {
    public SMTeacherAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, Teacher teacher) {
        baseViewHolder.setText(R.id.tv_name, teacher.getNickname());
        ImageView imageView = baseViewHolder.getView(R.id.iv_avatar);
        // The avatar path goes through the OSS loader as in the student rows; no other teacher
        // field is bound.
        GlideKits.loadOssImg(getContext(), teacher.getAvatar(), imageView);
    }
}
