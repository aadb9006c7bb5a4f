/*
 * Renders guardian cards through data binding: an avatar, a name with an optional class label, the
 * kindergarten, and a selected state taken from UserSession's current guardian. Rows are bound
 * only when the holder's binding is a CardBinding; any other binding leaves the row untouched.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.BeanJiaZhang;
import com.fenvaren.album.parent.utils.GlideUtil;

import androidx.annotation.NonNull;

import app.binding.CardBinding;

import session.UserSession;

public class GuardianAdapter extends BaseQuickAdapter<BeanJiaZhang, BaseDataBindingHolder> {

    public GuardianAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder holder, BeanJiaZhang item) {
        ViewDataBinding binding = holder.getDataBinding();
        if (binding instanceof CardBinding) {
            // A null or empty head path falls back to the bundled default avatar. Otherwise the
            // path is appended to a fixed media host.
            if (TextUtils.isEmpty(item.getHeadPath())) {
                GlideUtil.loadImage(getContext(), R.drawable.ic_default_avatar, ((CardBinding) binding).ivAvatar);
            } else {
                GlideUtil.loadImage(getContext(), "https://media.example" + item.getHeadPath(), ((CardBinding) binding).ivAvatar);
            }

            // When the guardian has a grade, UserSession turns its grade and number into a class
            // name, shown as "name · class". Without a grade, only the name is shown.
            BeanJiaZhang.GradeBean gradeBean = item.getGrade();
            if (gradeBean != null) {
                ((CardBinding) binding).tvName.setText(item.getName() + " · " + UserSession.getInstance().getGradeName(gradeBean.getGrade(), gradeBean.getNo()));
            } else {
                ((CardBinding) binding).tvName.setText(item.getName());
            }

            ((CardBinding) binding).tvKindergarten.setText(item.getKindergarten());

            // The card is drawn selected when its id equals the session's current guardian id, and
            // with no current guardian every card is drawn unselected. INVISIBLE rather than GONE
            // keeps the tick's space, so the card layout is the same either way.
            BeanJiaZhang beanJiaZhang = UserSession.getInstance().getCurrentGuardian();
            if (beanJiaZhang != null && beanJiaZhang.getId().equals(item.getId())) {
                ((CardBinding) binding).layoutCard.setBackgroundResource(R.drawable.bg_guardian_selected);
                ((CardBinding) binding).ivSelected.setVisibility(View.VISIBLE);
            } else {
                ((CardBinding) binding).layoutCard.setBackgroundResource(R.drawable.bg_guardian_normal);
                ((CardBinding) binding).ivSelected.setVisibility(View.INVISIBLE);
            }
        }
    }
}
