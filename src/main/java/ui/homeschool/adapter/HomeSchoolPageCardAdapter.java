/*
 * Binds task summary items as cards: title, info, creation time, creator and cover image, plus a
 * badge driven only by the item's complete flag. A null file clears the image so a reused card
 * shows no stale cover.
 */
package ui.homeschool.adapter;

import android.graphics.Color;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolPageBean;
import com.fenvaren.album.parent.utils.TimeKits;

import androidx.annotation.NonNull;

import app.binding.HomeSchoolItemBinding;

public class HomeSchoolPageCardAdapter extends BaseQuickAdapter<HomeSchoolPageBean.ListBean, BaseDataBindingHolder> {
    public HomeSchoolPageCardAdapter() {
        super(R.layout.item_home_school_page_card);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder helper, HomeSchoolPageBean.ListBean item) {
        // 获取 DataBinding
        ViewDataBinding binding = helper.getDataBinding();
        // Other binding types are skipped, so the card keeps whatever it showed before.
        if (binding instanceof HomeSchoolItemBinding) {
            HomeSchoolItemBinding itemBinding = (HomeSchoolItemBinding) binding;
            itemBinding.date.setText(item.getTitle());
            itemBinding.tag.setText(item.getInfo());
            // 设置其他视图

            itemBinding.subtitle.setText(TimeKits.INSTANCE.timeStampToStr(item.getCreateTime()!=null? String.valueOf(item.getCreateTime()):"",  "yyyy-MM-dd HH:mm"));
            itemBinding.info.setText(item.getCreatorName());
            // When file is null, any earlier request on a reused card is cleared.
            if (item.getFile() !=null){
                Glide.with(getContext())
                        .load("https://cos.example" + item.getFile().getFilePath())
                        .error(R.mipmap.ic_default_image)
                        .into(itemBinding.image);
            } else {
                Glide.with(getContext()).clear(itemBinding.image);
            }

            // 根据 item 的 complete 字段来确定显示内容和文字颜色
            if (item.getComplete()) {
                // 已完成状态
                itemBinding.title.setBackgroundResource(R.drawable.bg_status_green);
                // Completed cards get the green badge and the done text; every other case gets the
                // orange badge and the go-to-task text.
                itemBinding.title.setTextColor(Color.parseColor("#77BF43"));
                itemBinding.title.setText("已完成");
            } else {
                // 未完成状态
                itemBinding.title.setBackgroundResource(R.drawable.bg_status_orange);
                itemBinding.title.setTextColor(Color.parseColor("#FF8D1A"));
                itemBinding.title.setText("去做任务");
            }
        }
    }
}
