/*
 * Shows album photos as a grid of thumbnails, with optional play, selection and count overlays.
 * Callers set the full photo list apart from the displayed data. When capping is on and the full
 * list is longer than gridSize, the last displayed cell shows the total count. selectItem toggles
 * a bean's checked flag and redraws the grid.
 */
package com.fenvaren.album.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvaren.album.R;
import com.fenvaren.album.bean.LargerBean;
import com.fenvaren.album.utils.GlideKits;

import java.util.ArrayList;
import java.util.List;

public class PhotoListAdapter extends BaseQuickAdapter<LargerBean, BaseViewHolder> {
    private List<LargerBean> allList = new ArrayList<>(); //影集全部照片
    private boolean isNeedCheckState;//是否需要展示照片被选中或者未选中的状态
    /**
     * On by default, so the count overlay can appear unless setCapture(false) is called.
     */
    private boolean isCapture = true;
    private int gridSize; //网格大小

    public boolean isCapture() {
        return isCapture;
    }


    public PhotoListAdapter(int layoutResId, int gridSize) {
        super(layoutResId);
        this.gridSize = gridSize;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, LargerBean larger) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_photo);
        GlideKits.loadOssImg(getContext(), larger.getCoverPath(), imageView);
        // Example: with gridSize 9, 12 photos in allList and 9 shown, only the ninth cell shows
        // tv_num, reading "12+". With 9 or fewer photos in allList, no cell shows it.
        baseViewHolder.setVisible(R.id.tv_num, isCapture && allList.size() > gridSize && ((getItemPosition(larger) == getData().size() - 1)));
        baseViewHolder.setText(R.id.tv_num, allList.size() + "+")
                .setVisible(R.id.iv_play, larger.isVideo())
                .setVisible(R.id.iv_select, isNeedCheckState);
        if (isNeedCheckState) {
            // The select icon is only swapped while check state is shown; otherwise iv_select is
            // simply hidden.
            baseViewHolder.setImageResource(R.id.iv_select, larger.isChecked() ? R.drawable.ic_select_red : R.drawable.ic_unselect);
        }

    }

    public void setAllList(List<LargerBean> allList) {
        this.allList = allList;
    }

    public List<LargerBean> getAllList() {
        return allList;
    }

    public void setNeedCheckState(boolean needCheckState) {
        isNeedCheckState = needCheckState;
    }

    public void setCapture(boolean capture) {
        isCapture = capture;
    }

    /**
     * 选中Item
     */
    public void selectItem(int position) {
        LargerBean bean = getItem(position);
        bean.setChecked(!bean.isChecked());
        // Tapping the same position again unchecks it; the whole grid is rebound either way.
        notifyDataSetChanged();

    }
}
