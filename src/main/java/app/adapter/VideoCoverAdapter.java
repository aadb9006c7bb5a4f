/*
 * Shows candidate video cover frames taken from in-memory bitmaps. Each frame carries a selection
 * mark that follows the item's isSelect flag.
 */
package app.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fenvaren.album.parent.bean.VideoSelectCoverBean;
import com.fenvaren.album.parent.utils.GlideUtil;

import androidx.annotation.NonNull;

import app.binding.ImagePairBinding3;

public class VideoCoverAdapter extends BaseQuickAdapter<VideoSelectCoverBean, BaseDataBindingHolder> {

    public VideoCoverAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder holder, VideoSelectCoverBean item) {
        ViewDataBinding dataBinding = holder.getDataBinding();

        if (dataBinding instanceof ImagePairBinding3) {
            // The image comes from the item's bitmap rather than a URL and is passed straight to
            // GlideUtil. Unselected frames hide the mark with INVISIBLE, which keeps its space in
            // the layout, and holders with another binding are skipped.
            GlideUtil.loadImage(getContext(), item.getBitmap(), ((ImagePairBinding3) dataBinding).ivCover);
            ((ImagePairBinding3) dataBinding).ivSelected.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
