/*
 * Binds each guardian row by writing the parent's nickname and mobile into two text views, with no
 * state or click handling of its own.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.Parent;

import androidx.annotation.NonNull;

/**
 * Package Name: app.adapter
 * Description:  监护人 adapter
 */
public class ParentAdapter extends BaseQuickAdapter<Parent, BaseViewHolder> {

    public ParentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Parent item) {
        holder
                .setText(R.id.tv_nickname, item.getNickname())
                .setText(R.id.tv_mobile, item.getMobile());
    }

}
