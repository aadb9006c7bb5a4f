/*
 * Binds each string to the tv_name view of the given item layout, so that layout must contain a
 * view with that id.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvaren.album.parent.R;

import androidx.annotation.NonNull;

public class PlainTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PlainTextAdapter(int page_item) {
        super(page_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }

}
