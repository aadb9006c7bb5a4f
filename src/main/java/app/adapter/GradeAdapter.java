/*
 * Lists class entries for choosing, showing each class name and the kindergarten name of the
 * session's teacher. Only the row whose position equals selectedPosition gets a tick and the
 * selected background, and setSelectedPosition moves that highlight and rebinds every row.
 */
package app.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.GetTeacherBean;
import com.fenvaren.album.parent.bean.GradeItem;

import androidx.annotation.NonNull;

import session.UserSession;

public class GradeAdapter extends BaseQuickAdapter<GradeItem, BaseViewHolder> {

    /**
     * Index into the adapter's data of the highlighted row. It starts at 0, so the first row is
     * highlighted until a caller sets another value.
     */
    public int selectedPosition;

    public GradeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GradeItem item) {
        GetTeacherBean teacherBean = UserSession.getInstance().getTeacher();
        // With no teacher in UserSession, or a null or empty kindergarten name, the school text
        // ends up as the empty string.
        String homeName = "";
        if (teacherBean != null) {
            homeName = teacherBean.getKindergartenName();
        }
        // The tick and the background both use the same test against the item's position in the
        // data, so they always agree.
        helper.setText(R.id.tv_class_name, item.getGradleClassName())
                .setText(R.id.tv_school_name, !TextUtils.isEmpty(homeName) ? homeName : "")
                .setVisible(R.id.iv_selected, selectedPosition == getItemPosition(item))
                .setBackgroundResource(R.id.layout_item, selectedPosition == getItemPosition(item) ? R.drawable.bg_grade_selected : R.drawable.bg_normal);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is used so the row that was highlighted before is redrawn as unselected
        // too.
        notifyDataSetChanged();
    }
}
