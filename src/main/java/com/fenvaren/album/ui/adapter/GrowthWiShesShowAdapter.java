/*
 * Shows each growth wish as its content text, with the author underneath prefixed by a double
 * dash.
 */
package com.fenvaren.album.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvaren.album.R;
import com.fenvaren.album.ui.activity.growthwishes.model.GrowthWishesModel;

/**
 * 成长寄语
 */
public class GrowthWiShesShowAdapter extends BaseQuickAdapter<GrowthWishesModel, BaseViewHolder> {

    public GrowthWiShesShowAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, GrowthWishesModel bean) {

        TextView contentView = baseViewHolder.getView(R.id.contentView);
        contentView.setText(bean.getContent());

        // An author X appears as "——X". By string concatenation, a null author becomes "——null".
        baseViewHolder.setText(R.id.authorView, "——" + bean.getAuthor());

    }
}
