/*
 * Lists a student's parents, one row each with nickname and mobile number.
 */
package com.fenvaren.album.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvaren.album.R;
import com.fenvaren.album.bean.Parent;

/**
 * 查看家长
 */
public class ParentItemAdapter extends BaseQuickAdapter<Parent, BaseViewHolder> {
    public ParentItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, Parent parent) {
        // Both values are set exactly as the bean returns them, with no formatting of the mobile
        // number.
        baseViewHolder.setText(R.id.tv_name, parent.getNickname()).setText(R.id.tv_mobile, parent.getMobile());

    }
}
