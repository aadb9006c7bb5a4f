/*
 * Theme name list where one row, chosen by position, is drawn in the highlight color and every
 * other row in the default color.
 */
package com.fenvaren.album.ui.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvaren.album.R;
import com.fenvaren.album.parent.bean.BeanThemeManageList;

public class ThemeListAdapter extends BaseQuickAdapter<BeanThemeManageList, BaseViewHolder> {
    /**
     * -1 means no row is highlighted, since no item position matches it.
     */
    private int mSelectedPosition = -1;

    public ThemeListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BeanThemeManageList item) {
        holder
                .setText(R.id.tv_name, item.getName())
                .setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), mSelectedPosition == getItemPosition(item) ? R.color.c_4B8F28 : R.color.c_1A1A1A));
    }

    /**
     * 选择item
     */
    public void selectItem(int position) {
        mSelectedPosition = position;
        // Redraws every row so that the old highlight is cleared as well.
        notifyDataSetChanged();
    }
}
