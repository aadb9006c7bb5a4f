/*
 * Adapter for a student list where each row shows a name, a count and an avatar, and can be marked
 * against one current path. Each StudentItemBean keeps a map from path to 1 (selected) or 0 (not
 * selected), and its num field goes up or down as that mark flips. setSelectedPath chooses the key
 * that every check, toggle and bulk action reads, then redraws all rows.
 */
package com.fenvaren.album.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenvaren.album.R;
import com.fenvaren.album.parent.bean.StudentItemBean;
import com.fenvaren.album.parent.utils.GlideUtil;

import java.util.HashMap;

public class StudentGatherAdapter extends BaseQuickAdapter<StudentItemBean, BaseViewHolder> {
    /**
     * Key used to read and write each bean's map; it stays empty until setSelectedPath is called.
     */
    private String mSelectedPath = "";

    public StudentGatherAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StudentItemBean item) {
        holder
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_num, String.valueOf(item.getNum()))
                .setBackgroundResource(R.id.rl_content, isSelectedFromFilePath(item) ? R.drawable.bg_frame_white_8dp : R.drawable.bg_white_8dp)
                .setVisible(R.id.tv_num, item.getNum() > 0);

        ShapeableImageView sivAvatar = holder.getView(R.id.siv_avatar);
        GlideUtil.loadImage(getContext(), "https://cos.media.example" + item.getHeadPath(), sivAvatar);
    }

    /**
     * 设置选中的路径
     */
    public void setSelectedPath(String selectedPath) {
        mSelectedPath = selectedPath;
        notifyDataSetChanged();
    }

    /**
     * 选择item
     */
    public void selectItem(int position) {
        StudentItemBean bean = getItem(position);
        // Toggles the mark for the current path and keeps num in step: for example, num 2 becomes
        // 3 on the first tap and returns to 2 on the second.
        if (!isSelectedFromFilePath(bean)) {
            addSelectedFilePath(bean);
            bean.setNum(bean.getNum() + 1);
        } else {
            removeSelectedFilePath(bean);
            bean.setNum(bean.getNum() - 1);
        }
        notifyDataSetChanged();
    }

    /**
     * 全选
     */
    public void allSelect() {
        for (int i = 0; i < getData().size(); i++) {
            StudentItemBean bean = getData().get(i);
            // Beans that are already marked are skipped, so num is not raised twice.
            if (!isSelectedFromFilePath(bean)) {
                addSelectedFilePath(bean);
                bean.setNum(bean.getNum() + 1);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 取消全选
     */
    public void allNoSelect() {
        for (int i = 0; i < getData().size(); i++) {
            StudentItemBean bean = getData().get(i);
            if (isSelectedFromFilePath(bean)) {
                removeSelectedFilePath(bean);
                bean.setNum(bean.getNum() - 1);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 是否全选了
     */
    public boolean isAllSelected() {
        // An empty list returns true, since no bean fails the check.
        for (StudentItemBean bean : getData()) {
            if (!isSelectedFromFilePath(bean)) {
                return false;
            }
        }
        return true;
    }

    private boolean isSelectedFromFilePath(StudentItemBean bean) {
        // Creates the map on first read. The add and remove helpers rely on this, because they put
        // into the map without a null check.
        if (bean.getSelectedFileHashMap() == null) {
            bean.setSelectedFileHashMap(new HashMap<>());
        }
        Integer selected = bean.getSelectedFileHashMap().get(mSelectedPath);
        if (selected == null) return false;
        return selected == 1;
    }

    public void addSelectedFilePath(StudentItemBean bean) {
        addSelectedFilePath(bean, mSelectedPath);
    }

    public void addSelectedFilePath(StudentItemBean bean, String filePath) {
        bean.getSelectedFileHashMap().put(filePath, 1);
    }

    public void removeSelectedFilePath(StudentItemBean bean) {
        removeSelectedFilePath(bean, mSelectedPath);
    }

    public void removeSelectedFilePath(StudentItemBean bean, String filePath) {
        // Deselecting stores 0 instead of removing the key; a missing key and 0 both read as not
        // selected.
        bean.getSelectedFileHashMap().put(filePath, 0);
    }

}
