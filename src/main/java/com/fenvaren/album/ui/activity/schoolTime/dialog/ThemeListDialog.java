/*
 * Full-screen popup listing themes in a vertical list. Tapping a theme marks it selected, reports
 * it to the listener and closes the popup. onCreate asks the listener for data before the adapter
 * is built, and setListData uses that adapter, so data must be supplied once onCreate has
 * finished.
 */
package com.fenvaren.album.ui.activity.schoolTime.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.fenvaren.album.R;
import com.fenvaren.album.parent.bean.BeanThemeManageList;
import com.fenvaren.album.databinding.DialogThemeListBinding;
import com.fenvaren.album.ui.adapter.ThemeListAdapter;

import java.util.List;

/**
 * 描述：主题
 */
public class ThemeListDialog extends FullScreenPopupView {

    private DialogThemeListBinding binding;
    private OnThemeListListener mListener;
    private ThemeListAdapter mAdapter;

    public ThemeListDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_theme_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogThemeListBinding.bind(getPopupContentView());
        if (mListener != null) {
            mListener.requestData();
        }

        mAdapter = new ThemeListAdapter(R.layout.item_theme);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The selection is updated before the listener receives the tapped bean.
                mAdapter.selectItem(position);
                if (mListener != null) {
                    mListener.selectedItem(mAdapter.getItem(position));
                }
                dismiss();
            }
        });

        binding.titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnThemeListListener(OnThemeListListener listener) {
        this.mListener = listener;
    }

    /**
     * Passes no selected id, so the index handed to selectItem stays -1.
     */
    public void setListData(List<BeanThemeManageList> list) {
        setListData(list, null);
    }


    /**
     * Looks up selectId among the theme ids. When several themes match, the last one wins, and
     * with no match or an empty selectId the index stays -1. For ids a, b, c and selectId b, index
     * 1 is selected. A null or empty list returns early and leaves the current list in place.
     */
    public void setListData(List<BeanThemeManageList> list, String selectId) {
        if (CollectionUtils.isEmpty(list)) return;

        int selectIndex = -1;
        if (!TextUtils.isEmpty(selectId)) {
            for (int i = 0; i < list.size(); i++) {
                if (selectId.equals(list.get(i).getId())) {
                    selectIndex = i;
                }
            }
        }

        mAdapter.setNewInstance(list);
        mAdapter.selectItem(selectIndex);
    }

    public interface OnThemeListListener {
        void requestData();

        void selectedItem(BeanThemeManageList bean);
    }

}
