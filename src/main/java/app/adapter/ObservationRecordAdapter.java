/*
 * Fills each observation record row with its place, the joined names of the observed students, the
 * occurrence date and the text of the first memoir; only ImageTextsBinding rows are filled.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fenvaren.album.parent.bean.ObservationRecordPageBean;
import com.fenvaren.album.parent.utils.TimeKits;

import androidx.annotation.NonNull;

import app.binding.ImageTextsBinding;

import java.util.List;

/**
 * Package Name: app.adapter
 * Description: ob
 */
public class ObservationRecordAdapter extends BaseQuickAdapter<ObservationRecordPageBean.ListBean, BaseDataBindingHolder> {

    public ObservationRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder holder, ObservationRecordPageBean.ListBean item) {
        ViewDataBinding binding = holder.getDataBinding();
        if (binding instanceof ImageTextsBinding) {
            ImageTextsBinding binding1 = (ImageTextsBinding) binding;

            // A missing place shows the fixed label "未选" instead.
            binding1.textTwo.setText(!TextUtils.isEmpty(item.getOccurPlaceName()) ? item.getOccurPlaceName() : "未选");

            String students = "";
            List<ObservationRecordPageBean.ListBean.StudentsBean> studentsBeanList = item.getStudents();
            if (studentsBeanList != null && studentsBeanList.size() > 0) {
                for (ObservationRecordPageBean.ListBean.StudentsBean studentsBean : studentsBeanList) {
                    if (!TextUtils.isEmpty(studentsBean.getStudentName())) {
                        // Names are joined with "、" and empty ones are skipped, so A, empty, B
                        // gives "A、B". With no names, the student icon is hidden and the text is
                        // cleared.
                        students += (TextUtils.isEmpty(students) ? studentsBean.getStudentName() : "、" + studentsBean.getStudentName());
                    }
                }
            }
            if (!TextUtils.isEmpty(students)) {
                binding1.imageView.setVisibility(View.VISIBLE);
                binding1.textFour.setText(students);
            } else {
                binding1.imageView.setVisibility(View.GONE);
                binding1.textFour.setText("");
            }

            // A null occur time is passed to the formatter as an empty string, and the formatter
            // decides what that shows.
            binding1.textThree.setText(TimeKits.INSTANCE.timeStampToStr(item.getOccurTime() != null ? String.valueOf(item.getOccurTime()) : "", "yyyy-MM-dd"));

            //观察记录，取第一条
            String info = "";
            List<ObservationRecordPageBean.ListBean.MemoirsBean> memoirsBeanList = item.getMemoirs();
            if (memoirsBeanList != null && memoirsBeanList.size() > 0) {
                // Only the first memoir is read. If it is null or has empty info, the row shows
                // empty text even when later memoirs have text.
                ObservationRecordPageBean.ListBean.MemoirsBean memoirsBean = memoirsBeanList.get(0);
                if (memoirsBean != null && !TextUtils.isEmpty(memoirsBean.getInfo())) {
                    info = memoirsBean.getInfo();
                }
            }
            binding1.textOne.setText(info);
        }
    }
}
