/*
 * Lists library options, each with a title, a check icon and a background. All three follow the
 * item's own isSelect flag, so redrawing a row after its flag changes updates the icon and
 * background together. Selection lives in the items, not in the adapter.
 */
package app.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.HomeLibraryBean;

import androidx.annotation.NonNull;

import app.binding.ActivityOverlayBinding;

public class HomeLibraryAdapter extends BaseQuickAdapter<HomeLibraryBean, BaseDataBindingHolder> {

    public HomeLibraryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder holder, HomeLibraryBean item) {
        ViewDataBinding dataBinding = holder.getDataBinding();
        // Holders whose binding is not an ActivityOverlayBinding are left as they are, with no
        // title or selection styling applied.
        if (dataBinding instanceof ActivityOverlayBinding) {
            ((ActivityOverlayBinding) dataBinding).tvTitle.setText(item.getTitle());
            ((ActivityOverlayBinding) dataBinding).ivCheck.setImageResource(item.isSelect() ? R.drawable.ic_checked : R.drawable.ic_unchecked);
            ((ActivityOverlayBinding) dataBinding).layoutItem.setBackgroundResource(item.isSelect() ? R.drawable.bg_option_selected : R.drawable.bg_option_normal);
        }
    }
}
