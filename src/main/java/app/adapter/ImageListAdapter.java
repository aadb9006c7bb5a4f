/*
 * Shows a list of image paths in which an empty string stands for a placeholder slot. For empty
 * items only the bottom bar is visible. For non-empty items the card container and the first image
 * are visible instead. The second image view is given the path in every case.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fenvaren.album.parent.utils.GlideUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.binding.CardItemBinding3;

public class ImageListAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder> {

    public ImageListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder helper, String item) {
        ViewDataBinding dataBinding = helper.getDataBinding();
        if (dataBinding instanceof CardItemBinding3) {
            CardItemBinding3 binding = (CardItemBinding3) dataBinding;

            // All three visibilities come from the same emptiness test; for example, "" shows the
            // bottom bar and hides both the card and the first image.
            binding.bottomBar.setVisibility(TextUtils.isEmpty(item) ? View.VISIBLE : View.INVISIBLE);
            binding.cardContainer.setVisibility(!TextUtils.isEmpty(item) ? View.VISIBLE : View.INVISIBLE);
            binding.imageFirst.setVisibility(!TextUtils.isEmpty(item) ? View.VISIBLE : View.INVISIBLE);

            // This call is made even for empty items, unlike the visibility switches above.
            GlideUtil.loadImage(getContext(), item, binding.imageSecond);
        }
    }
}
