/*
 * Lets the user search either school-time or home-time records, chosen by the layoutType extra,
 * and keeps a list of past queries. The query history is read from OceanKV under "history_list"
 * when the view is built. Each search adds to it, a confirm dialog can clear it, and onDestroy
 * writes it back. Every search, whether typed or picked from the history chips, goes through
 * searchData, which serializes the query to JSON and opens the matching result screen.
 */
package com.fenvaren.album.ui.activity.schoolTime;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.fenvaren.album.R;
import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.bean.HistoryBean;
import com.fenvaren.album.databinding.ActivitySearchSchoolTimeBinding;
import com.fenvaren.album.kv.OceanKV;
import com.fenvaren.album.ui.activity.homeTime.HomeTimeActivity;
import com.fenvaren.album.ui.adapter.HistoryAdapter;
import com.fenvaren.album.widgets.dialog.ShowDialogKits;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：搜索在园时光、在家时光
 */
public class SearchTimeActivity extends BaseActivity<ActivitySearchSchoolTimeBinding> {

    private HistoryAdapter mAdapter;
    /**
     * A value of 0 selects school time and any other value selects home time, both for the hint
     * and for the screen that searchData opens.
     */
    private int layoutType;

    @Override
    public void initData() {
        layoutType = mBundle.getInt("layoutType", 0);
    }

    @Override
    public void initView() {
        mAdapter = new HistoryAdapter(R.layout.item_history);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        // Rows wrap horizontally, so history entries flow like tags.
        layoutManager.setFlexDirection(FlexDirection.ROW);
        binding.rvTag.setLayoutManager(layoutManager);
        binding.rvTag.setAdapter(mAdapter);

        // Falls back to an empty list when nothing has been stored yet, so the history chips start
        // empty on first use.
        List<HistoryBean> historyBeans = OceanKV.getInstance().get("history_list", new ArrayList<>());
        mAdapter.setNewInstance(historyBeans);
        binding.etSearch.setHint(layoutType == 0 ? "搜索在园时光" : "搜索在家时光");
    }

    @Override
    public void initCallback() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HistoryBean bean = new HistoryBean(binding.etSearch.getText().toString().trim());
                // Whether a repeated query is skipped depends on HistoryBean's equality. Input
                // that is empty or only whitespace trims to an empty query and is still added and
                // searched.
                if (!mAdapter.getData().contains(bean)) {
                    mAdapter.addData(bean);
                }
                searchData(bean);
            }
        });

        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDialogKits.showConfirmDialog(mActivity, "是否删除所有历史搜索记录？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing the adapter also clears what onDestroy writes back, so the
                        // deletion is stored once the screen closes.
                        mAdapter.setList(null);
                    }
                });
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                searchData(mAdapter.getItem(position));
            }
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Does the same as the search button, plus hiding the keyboard. Returning true
                    // consumes the search action, while other actions fall through to default
                    // handling.
                    KeyboardUtils.hideSoftInput(mActivity);
                    HistoryBean bean = new HistoryBean(binding.etSearch.getText().toString().trim());
                    if (!mAdapter.getData().contains(bean)) {
                        mAdapter.addData(bean);
                    }
                    searchData(bean);
                    return true;
                }
                return false;
            }
        });
    }

    private void searchData(HistoryBean bean) {
        // The bundle this activity received is reused. Its existing extras, including layoutType,
        // go to the result screen along with the JSON-encoded query under "info".
        mBundle.putString("info", GsonUtils.toJson(bean));
        if (layoutType == 0) {
            gotoActivity(mBundle, SchoolTimeActivity.class);
        } else {
            gotoActivity(mBundle, HomeTimeActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // History is saved only here, so entries added during the visit are stored only when the
        // activity is destroyed.
        OceanKV.getInstance().put("history_list", mAdapter.getData());
    }

    @Override
    public void requestData() {

    }

}
