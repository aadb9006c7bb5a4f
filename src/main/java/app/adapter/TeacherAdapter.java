/*
 * Lists teachers by nickname, with each avatar loaded from the host prefix plus the teacher's
 * avatar path.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.Teacher;
import com.fenvaren.album.parent.utils.GlideUtil;

import androidx.annotation.NonNull;

public class TeacherAdapter extends BaseQuickAdapter<Teacher, BaseViewHolder> {

    public TeacherAdapter(int page_item) {
        super(page_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Teacher item) {
        helper.setText(R.id.tv_name, item.getNickname());
        ImageView imageView = helper.getView(R.id.iv_avatar);
        // The avatar path is treated as a storage key appended directly to the host.
        GlideUtil.loadImage(getContext(), "https://cos.media.example" + item.getAvatar(), imageView);
    }

}
