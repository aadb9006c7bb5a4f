/*
 * Lists students with their name, a parent count and an avatar. A student with no parents shows a
 * fixed "unused" label in the hint color. Otherwise the count is followed by the parents suffix in
 * the normal color; for example, 2 parents gives "2位家长". The avatar loads from the host prefix
 * plus the student's head path.
 */
package app.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.Student;
import com.fenvaren.album.parent.utils.GlideUtil;

import androidx.annotation.NonNull;

import androidx.core.content.ContextCompat;

public class StudentAdapter extends BaseQuickAdapter<Student, BaseViewHolder> {

    public StudentAdapter(int page_item) {
        super(page_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Student item) {
        // CollectionUtils.isEmpty treats a null list the same as an empty one, so both take the
        // "unused" branch and size() is never called on null.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_parent_count, CollectionUtils.isEmpty(item.getParents()) ? "未使用" : item.getParents().size() + "位家长")
                .setTextColor(R.id.tv_parent_count, CollectionUtils.isEmpty(item.getParents()) ? ContextCompat.getColor(getContext(), R.color.text_hint) : ContextCompat.getColor(getContext(), R.color.text_normal));
        ImageView imageView = helper.getView(R.id.iv_avatar);
        // The head path is a storage key, so the host prefix is prepended.
        GlideUtil.loadImage(getContext(), "https://cos.media.example" + item.getHeadPath(), imageView);
    }

}
