/*
 * Binds each menu entry to a row through the ImagePairBinding data binding, setting the entry's
 * icon, its label and the visibility of a tip marker.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fenvaren.album.parent.bean.AppMenuBean;
import com.fenvaren.album.parent.utils.GlideUtil;

import androidx.annotation.NonNull;

import app.binding.ImagePairBinding;

public class AppMenuAdapter extends BaseQuickAdapter<AppMenuBean, BaseDataBindingHolder> {
    public AppMenuAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder holder, AppMenuBean item) {
        ViewDataBinding dataBinding = holder.getDataBinding();
        // A layout whose binding is not ImagePairBinding leaves the row untouched, so the layout
        // passed to the constructor must generate that binding.
        if (dataBinding instanceof ImagePairBinding) {
            ImagePairBinding binding = (ImagePairBinding) dataBinding;
            // A non-empty network icon string is loaded through GlideUtil; an empty or null one
            // falls back to the local drawable resource id.
            if (!TextUtils.isEmpty(item.getNetIconRes())) {
                GlideUtil.loadImage(getContext(), item.getNetIconRes(), binding.icon);
            } else {
                binding.icon.setImageResource(item.getLocalIconRes());
            }

            binding.label.setText(item.getLabelName());
            // INVISIBLE rather than GONE keeps the marker's space, so rows with and without the
            // tip keep the same width.
            binding.thumbnail.setVisibility(item.isShowPrintTip() ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
