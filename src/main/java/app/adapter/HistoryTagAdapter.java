/*
 * Binds each history entry to a single text view showing its tag name, with no selection or other
 * state.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.HistoryBean;

import androidx.annotation.NonNull;

public class HistoryTagAdapter extends BaseQuickAdapter<HistoryBean, BaseViewHolder> {

    public HistoryTagAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The item parameter is named tag here, but it is the HistoryBean at the row's position.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, HistoryBean tag) {
        helper.setText(R.id.tv_name, tag.getTagName());
    }
}
