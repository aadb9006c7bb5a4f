/*
 * Lists grade-development entries as summary rows: the creation date as the title, the entry title
 * as the detail, and a grade and semester line as the subtitle. The subtitle is built only when
 * grade, number and semester are all present. The grade name is resolved through the UserSession
 * singleton and the semester text through UIHelper. Both are then formatted into a string
 * resource.
 */
package app.adapter;

import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.GradeDevelopmentPageChildBean;
import com.fenvaren.album.parent.utils.TimeKits;
import com.fenvaren.album.parent.utils.UIHelper;

import androidx.annotation.NonNull;

import app.binding.ItemSummaryBinding;
import session.UserSession;

public class GradeDevelopmentAdapter extends BaseQuickAdapter<GradeDevelopmentPageChildBean, BaseDataBindingHolder> {

    public GradeDevelopmentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder helper, GradeDevelopmentPageChildBean item) {
        ViewDataBinding dataBinding = helper.getDataBinding();
        if (dataBinding instanceof ItemSummaryBinding) {
            ItemSummaryBinding binding = (ItemSummaryBinding) dataBinding;
            binding.detailView.setText(!TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "");
            // A null createTime passes an empty string to timeStampToStr; otherwise the timestamp
            // is formatted as yyyy-MM-dd.
            binding.titleView.setText(TimeKits.INSTANCE.timeStampToStr(item.getCreateTime() != null ? String.valueOf(item.getCreateTime()) : "", "yyyy-MM-dd"));
            binding.detailView.setText(!TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "");
            // If any of the three fields is empty, the subtitle is cleared, so a reused row never
            // keeps an earlier entry's value.
            if (!TextUtils.isEmpty(item.getGrade()) && !TextUtils.isEmpty(item.getNo()) && !TextUtils.isEmpty(item.getSemester())) {
                String gradeValue = UserSession.getInstance().getGradeName(item.getGrade(), item.getNo());
                // grade_semester_format takes two arguments in this order: the grade name, then
                // the semester text.
                binding.subtitleView.setText(String.format(getContext().getString(R.string.grade_semester_format), gradeValue, UIHelper.INSTANCE.getSemester(item.getSemester())));
            } else {
                binding.subtitleView.setText("");
            }
        }
    }
}
