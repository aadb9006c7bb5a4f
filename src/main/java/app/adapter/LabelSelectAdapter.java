/*
 * Shows selectable labels and highlights each label whose text appears in selectedLabels. Row data
 * comes in through the constructor, and setSelectedLabels swaps the selection and redraws every
 * row, so the highlights follow whichever list was passed last.
 */
package app.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.SimpleListBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.RelativeTextBinding;

import java.util.List;

public class LabelSelectAdapter extends BaseQuickAdapter<SimpleListBean, BaseDataBindingHolder> {

    /**
     * Held by reference, not copied. Matching uses the label text, so two items with the same
     * label are highlighted together; null and empty both mean nothing is selected.
     */
    public List<String> selectedLabels;

    public LabelSelectAdapter(int layoutResId, @Nullable List<SimpleListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder helper, SimpleListBean item) {
        ViewDataBinding binding = helper.getDataBinding();
        if (binding instanceof RelativeTextBinding) {
            ((RelativeTextBinding) binding).tvLabel.setText(item.getLabel());

            // The no-selection branch and the non-matching branch apply the same normal color and
            // background, so a rebound row always loses stale highlighting. For example, with the
            // selection ["Art"] the "Art" row is colored as selected and a "Music" row stays
            // normal.
            if (selectedLabels != null && selectedLabels.size() > 0) {
                if (selectedLabels.contains(item.getLabel())) {
                    ((RelativeTextBinding) binding).tvLabel.setTextColor(getContext().getResources().getColor(R.color.label_selected));
                    ((RelativeTextBinding) binding).layoutLabel.setBackgroundResource(R.drawable.bg_label_selected);
                } else {
                    ((RelativeTextBinding) binding).tvLabel.setTextColor(getContext().getResources().getColor(R.color.label_normal));
                    ((RelativeTextBinding) binding).layoutLabel.setBackgroundResource(R.drawable.bg_label_normal);
                }
            } else {
                ((RelativeTextBinding) binding).tvLabel.setTextColor(getContext().getResources().getColor(R.color.label_normal));
                ((RelativeTextBinding) binding).layoutLabel.setBackgroundResource(R.drawable.bg_label_normal);
            }
        }
    }

    public void setSelectedLabels(List<String> selectedLabels) {
        this.selectedLabels = selectedLabels;
        notifyDataSetChanged();
    }
}
