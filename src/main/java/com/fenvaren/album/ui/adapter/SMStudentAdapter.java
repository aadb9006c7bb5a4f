/*
 * Lists class students in member management with name, avatar and a line giving how many parents
 * are linked, loading each avatar through the OSS image loader.
 */
package com.fenvaren.album.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvaren.album.R;
import com.fenvaren.album.bean.Student;
import com.fenvaren.album.utils.GlideKits;

/**
 * 成员管理-学生
 */
public class SMStudentAdapter extends BaseQuickAdapter<Student, BaseViewHolder> {
    public SMStudentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, Student student) {
        // A null or empty parents list reads "未使用" in colour c_E64552. Otherwise the count is
        // shown in c_B3B3B3; for example, 2 parents give "2位家长". Both text and colour are set on
        // every bind, so recycled rows never keep the other state's colour.
        baseViewHolder.setText(R.id.tv_name, student.getName())
                .setText(R.id.tv_parent_count, CollectionUtils.isEmpty(student.getParents()) ? "未使用" : student.getParents().size() + "位家长")
                .setTextColor(R.id.tv_parent_count, CollectionUtils.isEmpty(student.getParents()) ? ContextCompat.getColor(getContext(), R.color.c_E64552) : ContextCompat.getColor(getContext(), R.color.c_B3B3B3));
        ImageView imageView = baseViewHolder.getView(R.id.iv_avatar);
        GlideKits.loadOssImg(getContext(), student.getHeadPath(), imageView);
    }
}
