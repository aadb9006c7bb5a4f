/*
 * Binds each push-notice row by loading the item's app image into an ImageBinding view, scaled to
 * a width read from a dimension resource; the adapter keeps no state of its own.
 */
package app.adapter;

import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.AppPushNoticeBean;
import com.fenvaren.album.parent.utils.GlideUtil;

import androidx.annotation.NonNull;

import app.binding.ImageBinding;

/**
 * Package Name: app.adapter
 * Description: 应用推送的适配器
 */
public class AppPushNoticeAdapter extends BaseQuickAdapter<AppPushNoticeBean, BaseDataBindingHolder> {

    public AppPushNoticeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder holder, AppPushNoticeBean item) {
        ViewDataBinding binding = holder.getDataBinding();
        // Rows whose binding is not an ImageBinding are left untouched, and an empty image string
        // skips the load, so a recycled view keeps its earlier picture.
        if (binding instanceof ImageBinding) {
            ImageBinding imageBinding = (ImageBinding) binding;
            if (!TextUtils.isEmpty(item.getAppImage())) {
                GlideUtil.loadImageWidth(getContext(), item.getAppImage(), imageBinding.image,
                        (int) getContext().getResources().getDimension(R.dimen.push_notice_image_width));
            }
        }
    }
}
