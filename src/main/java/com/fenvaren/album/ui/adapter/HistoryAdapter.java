/*
 * Lists search history entries, each row showing only the entry's tag name in tv_name.
 */
package com.fenvaren.album.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvaren.album.R;
import com.fenvaren.album.bean.HistoryBean;

/**
 * 搜索历史
 */
public class HistoryAdapter extends BaseQuickAdapter<HistoryBean, BaseViewHolder> {

    public HistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, HistoryBean bean) {

        // The tag name is the only field bound; no click handling is set up in this adapter.
        baseViewHolder.setText(R.id.tv_name, bean.getTagName());

    }
}
