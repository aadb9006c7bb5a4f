/*
 * Lets a publisher pick which students a post applies to. Each tap toggles one student and keeps
 * mSelectList in tap order, renumbering the 1-based selectedIndex of every selected student.
 * allSelect checks or clears everyone at once. Checked rows get a framed background, and avatars
 * load from a fixed host prefix plus the head path.
 */
package com.fenvaren.album.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenvaren.album.R;
import com.fenvaren.album.parent.bean.StudentItemBean;
import com.fenvaren.album.parent.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布时，作用范围
 */
public class ScopeVisibleAdapter extends BaseQuickAdapter<StudentItemBean, BaseViewHolder> {

    /**
     * Holds the selected beans in the order they were picked; getSelectList hands out this same
     * list, not a copy.
     */
    private List<StudentItemBean> mSelectList = new ArrayList<>();

    public ScopeVisibleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, StudentItemBean t) {
        baseViewHolder.setText(R.id.tv_name, t.getName())
                .setBackgroundResource(R.id.ll_content, t.isChecked() ? R.drawable.bg_frame_white_8dp : R.drawable.bg_white_8dp);
        ShapeableImageView shapeableImageView = baseViewHolder.getView(R.id.siv_avatar);
        GlideUtil.loadImage(getContext(), "https://cos.media.example" + t.getHeadPath(), shapeableImageView);
    }

    /**
     * 选中Item
     */
    public void selectItem(int position) {
        StudentItemBean bean = getItem(position);

        bean.setChecked(!bean.isChecked());
        if (bean.isChecked()) {
            mSelectList.add(bean);
        } else {
            mSelectList.remove(bean);
            // Deselecting also sets the student's photo path to "" and leaves its old index in
            // place.
            bean.setPhotoPath("");
        }
        // Example: selecting A, B and C gives 1, 2, 3; deselecting B then renumbers A to 1 and C
        // to 2.
        for (int i = 0; i < mSelectList.size(); i++) {
            mSelectList.get(i).setSelectedIndex(i + 1);
        }
        notifyDataSetChanged();
    }

    /**
     * 全选或取消全选
     */
    public void allSelect(boolean isAllSelect) {
        for (int i = 0; i < getData().size(); i++) {
            StudentItemBean bean = getData().get(i);
            bean.setChecked(isAllSelect);
            // Indices follow data order, so the third row gets 3. They are set this way when
            // clearing as well as when selecting all.
            bean.setSelectedIndex(i + 1);
        }

        mSelectList.clear();
        if (isAllSelect) {
            // After a select-all, the selection order equals data order, matching the indices set
            // above.
            mSelectList.addAll(getData());
        }
        notifyDataSetChanged();
    }

    public List<StudentItemBean> getSelectList() {
        return mSelectList;
    }
}
