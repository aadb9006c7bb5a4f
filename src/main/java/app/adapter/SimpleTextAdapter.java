/*
 * Shows each string in the label view of a TextOnlyBinding row. Initial data can be passed to the
 * constructor, where null is allowed. Rows bound with any other binding type are skipped without
 * change.
 */
package app.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.binding.TextOnlyBinding;

public class SimpleTextAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder> {

    public SimpleTextAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder helper, String item) {
        ViewDataBinding viewDataBinding = helper.getDataBinding();
        if (!(viewDataBinding instanceof TextOnlyBinding)) return;
        TextOnlyBinding binding = (TextOnlyBinding) viewDataBinding;

        // The item string is set as it is, with no empty-string handling.
        binding.label.setText(item);
    }
}
