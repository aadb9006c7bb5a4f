/*
 * Full-screen popup for choosing which students can see something, shown as a four-column grid
 * whose tapped items go to the adapter's selection, plus a switch that selects or clears all. The
 * student list must be passed through setListData before the popup is created, because onCreate
 * hands that list to the adapter only once. Confirming sends both the selected beans and their ids
 * as strings to the listener, then closes the popup.
 */
package com.fenvaren.album.ui.activity.schoolTime.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.littlejerk.rvdivider.builder.XGridBuilder;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.fenvaren.album.R;
import com.fenvaren.album.parent.bean.StudentItemBean;
import com.fenvaren.album.databinding.DialogScopeVisibleBinding;
import com.fenvaren.album.ui.adapter.ScopeVisibleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：可见范围弹窗
 */
public class ScopeVisibleDialog extends FullScreenPopupView {

    private DialogScopeVisibleBinding binding;
    private OnScopeVisibleListener mListener;
    private List<StudentItemBean> mList;
    private ScopeVisibleAdapter mAdapter;

    public ScopeVisibleDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_scope_visible;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogScopeVisibleBinding.bind(getPopupContentView());

        mAdapter = new ScopeVisibleAdapter(R.layout.item_scope_visible);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.recyclerView.addItemDecoration(new XGridBuilder(getContext()).setSpacing(8)
                .build());
        binding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                mAdapter.selectItem(position);
            }
        });
        // Later calls to setListData only replace mList and do not reach the adapter.
        mAdapter.setNewInstance(mList);

        // The tag holds the select-all state as a Boolean. It must be set here because the click
        // handler unboxes it.
        binding.ivAllSelect.setTag(false);
        binding.ivAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored state. Starting from false, the first tap selects all and
                // relabels the control to cancel, and the next tap clears all.
                boolean allSelect = !(boolean) binding.ivAllSelect.getTag();
                mAdapter.allSelect(allSelect);
                binding.ivAllSelect.setTag(allSelect);
                binding.tvAllSelect.setText(allSelect ? "取消全选" : "全选");
                binding.ivAllSelect.setImageResource(allSelect ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
            }
        });

        binding.titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, the confirm button does nothing and the popup stays open.
                if (mListener != null) {
                    List<String> ids = new ArrayList<>();
                    for (StudentItemBean bean : mAdapter.getSelectList()) {
                        // Concatenating with an empty string turns each id into its text form.
                        ids.add("" + bean.getId());
                    }
                    mListener.confirm(mAdapter.getSelectList(), ids);
                    dismiss();
                }
            }
        });
    }

    public void setOnScopeVisibleListener(OnScopeVisibleListener listener) {
        this.mListener = listener;
    }

    public void setListData(List<StudentItemBean> list) {
        this.mList = list;
    }

    public interface OnScopeVisibleListener {
        void confirm(List<StudentItemBean> studentItemBeans, List<String> ids);
    }

}
