/*
 * Renders each classification tab in a list and styles the selected one differently from the rest.
 * For each bean, convert writes the name and then derives the color, pixel text size, font weight
 * and separator visibility from the same isSelect flag. Changing that flag and rebinding the item
 * therefore restyles the whole tab. Rows whose binding is not a TextAndViewBinding are left
 * unchanged.
 */
package app.adapter;

import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.CaseClassificationBean;

import androidx.annotation.NonNull;

import app.binding.TextAndViewBinding;

public class CaseClassificationAdapter extends BaseQuickAdapter<CaseClassificationBean, BaseDataBindingHolder> {

    public CaseClassificationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder helper, CaseClassificationBean item) {
        ViewDataBinding dataBinding = helper.getDataBinding();
        if (dataBinding instanceof TextAndViewBinding) {
            TextAndViewBinding binding = (TextAndViewBinding) dataBinding;
            binding.textView.setText(item.getName());
            // A null theme is passed, so the color resolves without theme attributes.
            binding.textView.setTextColor(getContext().getResources().getColor(item.isSelect() ? R.color.tab_text_selected : R.color.tab_text_normal, null));
            // getDimension already returns pixels, so the size must be applied as COMPLEX_UNIT_PX;
            // treating it as sp would scale it a second time.
            binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(item.isSelect() ? R.dimen.tab_text_size_selected : R.dimen.tab_text_size_normal));
            // From API 28, Typeface.create takes a numeric weight (700 for selected, 400
            // otherwise); older versions fall back to the BOLD and NORMAL style constants.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                binding.textView.setTypeface(Typeface.create(binding.textView.getTypeface(), item.isSelect() ? 700 : 400, false));
            } else {
                binding.textView.setTypeface(Typeface.create(binding.textView.getTypeface(), item.isSelect() ? Typeface.BOLD : Typeface.NORMAL));
            }
            // INVISIBLE rather than GONE keeps the separator's space, so the tab does not change
            // height when its selection changes.
            binding.separatorView.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
