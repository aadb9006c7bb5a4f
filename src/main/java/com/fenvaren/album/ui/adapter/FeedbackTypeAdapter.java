/*
 * Shows each feedback type string as the text of one list row through the row's data binding.
 */
package com.fenvaren.album.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fenvaren.album.databinding.ItemFeedbackTypeBinding;

import java.util.List;

/**
 * 意见反馈-反馈类型列表
 */
public class FeedbackTypeAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder> {

    /**
     * The given list, which may be null, becomes the adapter's backing data.
     */
    public FeedbackTypeAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder baseViewHolder, String itemBean) {

        ViewDataBinding db = baseViewHolder.getDataBinding();
        // Only ItemFeedbackTypeBinding rows are filled; a holder with any other binding gets no
        // text set.
        if (db instanceof ItemFeedbackTypeBinding) {
            ItemFeedbackTypeBinding itemBinding = (ItemFeedbackTypeBinding) db;
            itemBinding.tvContent.setText(itemBean);
        }
    }

}
