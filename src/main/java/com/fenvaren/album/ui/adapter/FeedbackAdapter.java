/*
 * Binds each upload slot of the feedback image list from a path string. An empty string turns the
 * slot into an "add picture" placeholder. Any other string shows the picture along with its delete
 * button.
 */
package com.fenvaren.album.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fenvaren.album.databinding.ItemFeedbackImageBinding;

import java.util.List;

/**
 * 意见反馈-上传图片列表
 */
public class FeedbackAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder> {

    public FeedbackAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder baseViewHolder, String itemBean) {
        ViewDataBinding db = baseViewHolder.getDataBinding();
        // Rows whose binding is not ItemFeedbackImageBinding are left untouched.
        if (db instanceof ItemFeedbackImageBinding) {
            ItemFeedbackImageBinding binding = (ItemFeedbackImageBinding) db;
            // INVISIBLE rather than GONE keeps every slot the same size whichever state it is in.
            binding.llUploadPic.setVisibility(TextUtils.isEmpty(itemBean) ? View.VISIBLE : View.INVISIBLE);
            binding.cvImage.setVisibility(!TextUtils.isEmpty(itemBean) ? View.VISIBLE : View.INVISIBLE);
            binding.ivDelete.setVisibility(!TextUtils.isEmpty(itemBean) ? View.VISIBLE : View.INVISIBLE);

            // The load runs for placeholder slots too, although their image card is hidden at that
            // point.
            Glide.with(getContext()).load(itemBean).into(binding.ivImage);
        }
    }
}
