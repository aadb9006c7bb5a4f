/*
 * Binds one student per list row: the name, a count badge and an avatar loaded through GlideUtil.
 * The base adapter calls convert with the item at each row's position.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.DynamicsStudentsParams;
import com.fenvaren.album.parent.utils.GlideUtil;

import androidx.annotation.NonNull;

public class DynamicsStudentAdapter extends BaseQuickAdapter<DynamicsStudentsParams, BaseViewHolder> {

    public DynamicsStudentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DynamicsStudentsParams item) {
        // The count becomes text by string concatenation, and the badge is hidden entirely when
        // the count is 0, so such a student shows no "0" badge.
        helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_num, item.getNum() + "").setGone(R.id.tv_num, item.getNum() == 0);
        ShapeableImageView iv = helper.getView(R.id.iv_avatar);
        // The avatar value is treated as a path and prefixed with a fixed media host before
        // loading.
        GlideUtil.loadImage(getContext(), "https://media.example" + item.getAvatar(), iv);
    }
}
