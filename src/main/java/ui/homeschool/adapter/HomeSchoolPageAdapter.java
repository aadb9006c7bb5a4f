/*
 * Binds task summary items into list rows: title, info, creation time, creator, cover image, the
 * task period and the completion count. The status code picks the badge style and text and decides
 * whether the container is shown. Times are passed to TimeKits as strings, with an empty string
 * when a time is null.
 */
package ui.homeschool.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolPageBean;
import com.fenvaren.album.parent.utils.TimeKits;

import androidx.annotation.NonNull;

import app.binding.HomeSchoolItemBinding2;

public class HomeSchoolPageAdapter extends BaseQuickAdapter<HomeSchoolPageBean.ListBean, BaseDataBindingHolder> {
    public HomeSchoolPageAdapter() {
        super(R.layout.item_home_school_page);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder helper, HomeSchoolPageBean.ListBean item) {
        ViewDataBinding binding = helper.getDataBinding();
        // Any other binding type leaves the row untouched.
        if (binding instanceof HomeSchoolItemBinding2) {
            ((HomeSchoolItemBinding2) binding).countText.setText(item.getTitle());
            ((HomeSchoolItemBinding2) binding).statusText.setText(item.getInfo());
            ((HomeSchoolItemBinding2) binding).timeText.setText(TimeKits.INSTANCE.timeStampToStr(item.getCreateTime()!=null? String.valueOf(item.getCreateTime()):"",  "yyyy-MM-dd HH:mm"));
            ((HomeSchoolItemBinding2) binding).contentText.setText(item.getCreatorName());
            // When file is null, any earlier request on a recycled row is cleared.
            if (item.getFile() !=null){
                Glide.with(getContext())
                        .load("https://cos.example" + item.getFile().getFilePath())
                        .error(R.mipmap.ic_task_cover_default)
                        .into(((HomeSchoolItemBinding2) binding).image);
            } else {
                Glide.with(getContext()).clear(((HomeSchoolItemBinding2) binding).image);
            }
            // Start and end are formatted as dates only, while the creation time above also keeps
            // hours and minutes.
            String sVal2 = TimeKits.INSTANCE.timeStampToStr(item.getStartTime()!=null? String.valueOf(item.getStartTime()):"",  "yyyy-MM-dd");
            String sVal = TimeKits.INSTANCE.timeStampToStr(item.getEndTime()!=null? String.valueOf(item.getEndTime()):"",  "yyyy-MM-dd");

            ((HomeSchoolItemBinding2) binding).ageText.setText("周期:"+sVal2+"~"+sVal);
            ((HomeSchoolItemBinding2) binding).nameText.setText(String.valueOf(item.getCompleteCount()));
            // Only the codes 1, 2 and 3 change the badge and the container; a null status or any
            // other code leaves them as they were on the reused view.
            if (item.getStatus() != null) {
                switch (item.getStatus()) {
                    // Not started: orange badge, and the container is hidden.
                    case "1":
                        ((HomeSchoolItemBinding2) binding).schoolText.setBackgroundResource(R.drawable.bg_status_orange);
                        ((HomeSchoolItemBinding2) binding).schoolText.setTextColor(Color.parseColor("#E06B12"));
                        ((HomeSchoolItemBinding2) binding).schoolText.setText("未开始");
                        ((HomeSchoolItemBinding2) binding).container.setVisibility(View.GONE);

                        break;
                    // In progress: green badge with the check-in text, and the container is shown.
                    case "2":
                        ((HomeSchoolItemBinding2) binding).schoolText.setBackgroundResource(R.drawable.bg_status_green);
                        ((HomeSchoolItemBinding2) binding).schoolText.setTextColor(Color.parseColor("#4B8F28"));
                        ((HomeSchoolItemBinding2) binding).schoolText.setText("去打卡");
                        ((HomeSchoolItemBinding2) binding).container.setVisibility(View.VISIBLE);

                        break;

                    // Ended: grey badge, and the container stays visible.
                    case "3":
                        ((HomeSchoolItemBinding2) binding).schoolText.setBackgroundResource(R.drawable.bg_status_gray);
                        ((HomeSchoolItemBinding2) binding).schoolText.setTextColor(Color.parseColor("#999999"));
                        ((HomeSchoolItemBinding2) binding).schoolText.setText("已结束");
                        ((HomeSchoolItemBinding2) binding).container.setVisibility(View.VISIBLE);

                        break;
                }
            }
        }
    }
}
