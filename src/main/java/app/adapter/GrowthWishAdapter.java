/*
 * Shows each growth wish as its content text plus an author line. The author's name is prefixed
 * with "——", so the line reads "——" followed directly by the name.
 */
package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.activity.growthwishes.model.GrowthWishesModel;

import androidx.annotation.NonNull;

public class GrowthWishAdapter extends BaseQuickAdapter<GrowthWishesModel, BaseViewHolder> {

    public GrowthWishAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GrowthWishesModel item) {
        TextView textView = helper.getView(R.id.tv_content);
        textView.setText(item.getContent());
        helper.setText(R.id.tv_author, "——" + item.getAuthor());
    }
}
