/*
 * Draws a single-choice list of push-notice items. The row at selectedPosition shows the first
 * image and every other row shows the second, and setSelectedPosition moves the mark and redraws
 * all rows.
 */
package app.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fenvaren.album.parent.bean.AppPushNoticeBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.DoubleImageBinding;

import java.util.List;

/**
 * Package Name: app.adapter
 * Description: 单选适配器
 */
public class SingleSelectAdapter extends BaseQuickAdapter<AppPushNoticeBean, BaseDataBindingHolder> {
    /**
     * Starts at 0, so the first row is marked before any call; a position outside the data marks
     * no row.
     */
    public int selectedPosition = 0; // 用于跟踪当前选中的位置

    public SingleSelectAdapter(int layoutResId, @Nullable List<AppPushNoticeBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder helper, AppPushNoticeBean item) {
        ViewDataBinding binding = helper.getDataBinding();
        if (binding instanceof DoubleImageBinding) {
            DoubleImageBinding binding2 = (DoubleImageBinding) binding;
            // The row index comes from looking the item up in the data, so two equal items would
            // both resolve to the first one's index.
            binding2.imageFirst.setVisibility(selectedPosition == getItemPosition(item) ?
                    View.VISIBLE : View.GONE);
            binding2.imageSecond.setVisibility(selectedPosition == getItemPosition(item) ?
                    View.GONE : View.VISIBLE);
        }
    }

    //更新选中的位置
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // 刷新适配器，以更新选中的视图
        notifyDataSetChanged();
    }
}
