/*
 * Fills each student assessment row with three level names, a level badge picked from a number,
 * and an upvote marker; only rows bound through ImageTextBinding2 are filled.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.AssessmentSingleStudentDetailBean;

import androidx.annotation.NonNull;

import app.binding.ImageTextBinding2;

/**
 * Package Name: app.adapter
 */
public class AssessmentStudentAdapter extends BaseQuickAdapter<AssessmentSingleStudentDetailBean, BaseDataBindingHolder> {

    public AssessmentStudentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder holder, AssessmentSingleStudentDetailBean item) {
        ViewDataBinding binding = holder.getDataBinding();
        if (binding instanceof ImageTextBinding2) {
            ImageTextBinding2 binding1 = (ImageTextBinding2) binding;

            // The leading image is hidden only for the first row, found by the item's index in the
            // adapter data. It uses INVISIBLE rather than GONE, so the row keeps its space.
            binding1.imageOne.setVisibility(getItemPosition(item) > 0 ? View.VISIBLE : View.INVISIBLE);//第一个不显示
            binding1.textOne.setText(item.getLevelOneName());
            // The level-two name goes to textThree and the level-three name goes to textTwo.
            binding1.textThree.setText(item.getLevelTwoName());
            binding1.textTwo.setText(item.getLevelThreeName());

            // A null count is treated as 1. The default label shares case 1, so any value outside
            // 1..5, such as 0 or 7, also shows ic_level_one.
            int num = item.getNum() != null ? item.getNum() : 1;
            int resId;
            switch (num) {
                default:
                case 1:
                    resId = R.mipmap.ic_level_one;
                    break;
                case 2:
                    resId = R.mipmap.ic_level_two;
                    break;
                case 3:
                    resId = R.mipmap.ic_level_three;
                    break;
                case 4:
                    resId = R.mipmap.ic_level_four;
                    break;
                case 5:
                    resId = R.mipmap.ic_level_five;
                    break;
            }
            binding1.imageTwo.setImageResource(resId);

            // The upvote image shows only when the upvote string is exactly "1"; null, empty or
            // any other value hides it.
            binding1.imageFour.setVisibility(TextUtils.isEmpty(item.getUpvote()) || !item.getUpvote().equals("1") ? View.GONE : View.VISIBLE);
        }
    }
}
