/*
 * Lists semesters as the year followed by a semester label. The item's isSelected flag chooses
 * both the background and the check icon.
 */
package app.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.BeanSemester;

import androidx.annotation.NonNull;

import app.binding.ImageRelativeBinding;

public class SemesterAdapter extends BaseQuickAdapter<BeanSemester, BaseDataBindingHolder> {

    public SemesterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder helper, BeanSemester item) {
        ViewDataBinding dataBinding = helper.getDataBinding();
        // A semester value of exactly "1" gets the label 下学期; every other value gets 上学期. The year
        // text is followed by one space and then the label.
        if (dataBinding instanceof ImageRelativeBinding) {
            ((ImageRelativeBinding) dataBinding).tvSemester.setText(item.getYear() + " " + (item.getSemester().equals("1") ? "下学期" : "上学期"));
            ((ImageRelativeBinding) dataBinding).layoutItem.setBackgroundResource(item.isSelected() ? R.drawable.bg_option_selected : R.drawable.bg_option_normal);
            ((ImageRelativeBinding) dataBinding).ivCheck.setImageResource(item.isSelected() ? R.drawable.ic_checked : R.drawable.ic_unchecked);
        }
    }
}
