/*
 * Shows a paged list of posts from `DynamicsViewModel`, optionally filtered by the tag name of a
 * `HistoryBean` passed as JSON under the bundle key "info". `pageNo` is shared by every request
 * path: refresh and the "refresh_dynamics" event reset it to 1, and the list observer advances it
 * after each page it accepts. The per-item "more" dialog edits, deletes or toggles visibility.
 * Results come back through LiveData observers that update the adapter. `currentChangeItem` is
 * stored on the click so the visibility result can change that same item in place.
 */
package com.fenvaren.album.ui.activity.homeTime;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.littlejerk.rvdivider.builder.XLinearBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenvaren.album.R;
import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.base.BaseViewModel;
import com.fenvaren.album.bean.BottomSelectBean;
import com.fenvaren.album.bean.DynamicsItemBean;
import com.fenvaren.album.bean.DynamicsListBean;
import com.fenvaren.album.bean.HistoryBean;
import com.fenvaren.album.databinding.ActivityHomeTimeBinding;
import com.fenvaren.album.singleton.AppConfig;
import com.fenvaren.album.ui.activity.release.ReleaseActivity;
import com.fenvaren.album.ui.activity.schoolTime.SearchTimeActivity;
import com.fenvaren.album.ui.adapter.HomeTimeAdapter;
import com.fenvaren.album.utils.ToastKits;
import com.fenvaren.album.utils.call.Call1;
import com.fenvaren.album.viewModel.DynamicsViewModel;
import com.fenvaren.album.widgets.dialog.ShowDialogKits;

import java.util.HashMap;
import java.util.Map;

public class HomeTimeActivity extends BaseActivity<ActivityHomeTimeBinding> {
    /**
     * Assigned in `initData` and used by every observer registered in `initCallback`, so it must
     * be set before that method runs.
     */
    DynamicsViewModel viewModel;

    /**
     * Next page to request; 1 means the response replaces the list instead of being appended.
     */
    private int pageNo = 1;

    /**
     * Null unless a non-empty "info" JSON was passed; when present, its tag name is sent as the
     * "info" filter on every list request.
     */
    private HistoryBean mHistoryBean;

    @Override
    public void initData() {
        viewModel = getViewModel(DynamicsViewModel.class);
        String info = mBundle.getString("info");
        if (!TextUtils.isEmpty(info)) {
            mHistoryBean = fromJson(info, HistoryBean.class);
        }
        if (mHistoryBean != null) {
            // Resource id 0 removes the title bar's right icon, so the filtered list shows no
            // search button.
            binding.titleBar.setRightIcon(0);
        }
    }

    private HomeTimeAdapter mAdapter;

    @Override
    public void initView() {
        mAdapter = new HomeTimeAdapter(R.layout.item_home_time);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        // 分割线
        binding.recyclerView.addItemDecoration(
                new XLinearBuilder(this)
                        .setSpacing(12)
                        .build()
        );

        // Shown whenever the adapter holds no items, including after a first page that comes back
        // empty.
        mAdapter.setEmptyView(R.layout.view_empty_dynamics);
    }

    @Override
    public void requestData() {
        // Dismissed by the `dynamicsList` observer once a response arrives.
        showLoadingDialog();
        getDynamicsList();
    }


    @Override
    public void initCallback() {
        // 搜索
        binding.titleBar.setRBImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written into the shared `mBundle`, so "layoutType" also travels with later
                // navigations that reuse this bundle, such as the edit action.
                mBundle.putInt("layoutType", 1);
                gotoActivity(mBundle, SearchTimeActivity.class);
            }
        });

        // 更多
        mAdapter.addChildClickViewIds(R.id.iv_more);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_more) {
                    // Kept so the changeVisibilityFromHomeTime result can flip this item's visibility
                    // locally.
                    currentChangeItem = (DynamicsItemBean) mAdapter.getItem(position);
                    showMoreDialog(currentChangeItem);
                }
            }
        });

        // 点击
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });

        // 刷新
        binding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getDynamicsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the next response replace the adapter contents.
                pageNo = 1;
                getDynamicsList();
            }
        });


        // 刷新动态 收到消息
        LiveEventBus.get("refresh_dynamics", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                pageNo = 1;
                getDynamicsList();
            }
        });

        // Posted by the details screen after a delete; the adapter removes the matching item from
        // its current data.
        LiveEventBus.get("delete_dynamics", DynamicsItemBean.class).observe(this, new Observer<DynamicsItemBean>() {
            @Override
            public void onChanged(DynamicsItemBean aBoolean) {
                mAdapter.remove(aBoolean);
            }
        });


        // 动态列表 返回数据
        viewModel.dynamicsList.observe(this, new Observer<DynamicsListBean>() {
            @Override
            public void onChanged(DynamicsListBean bean) {
                dismissLoadingDialog();
                if (bean != null) {
                    // Trace: the first page sets the list and moves `pageNo` to 2; load-more then
                    // asks for page 2, appends it and moves to 3 if it has items. An empty page
                    // leaves `pageNo` unchanged, so the same page is requested again next time.
                    if (pageNo == 1) {
                        mAdapter.setNewInstance(bean.getList());
                        binding.srlRefresh.finishRefresh(true);
                        pageNo++;
                    } else {
                        if (CollectionUtils.isNotEmpty(bean.getList())) {
                            pageNo++;
                            mAdapter.addData(bean.getList());
                        }
                    }
                    // Marks "no more data" when the page is shorter than the page size; for
                    // example, with a page size of 20, a page of 7 items ends loading. This call
                    // runs for both refresh and load-more responses.
                    binding.srlRefresh.finishLoadMore(0, true, bean.getList().size() < BaseViewModel.getPageSize());
                }
            }
        });

        // 删除后 返回
        viewModel.deleteSuccess.observe(this, new Observer<Pair<Boolean, DynamicsItemBean>>() {
            @Override
            public void onChanged(Pair<Boolean, DynamicsItemBean> booleanDynamicsItemBeanPair) {
                dismissLoadingDialog();
                // Removes the row only on success; the loading dialog is dismissed either way.
                if (booleanDynamicsItemBeanPair.first) {
                    mAdapter.remove(booleanDynamicsItemBeanPair.second);
                }
            }
        });

        viewModel.changeVisibility.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                dismissLoadingDialog();
            }
        });

        // 点击发布动态
        binding.ivCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(ReleaseActivity.class);
            }
        });


        // 打开/关闭 返回
        viewModel.changeVisibility.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                dismissLoadingDialog();
                if (aBoolean) {
                    ToastKits.showShort("修改状态成功");
                }
            }
        });

        viewModel.changeVisibilityFromHomeTime.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                dismissLoadingDialog();
                if (aBoolean) {
                    // Flips visibility between 1 and 2: 1 becomes 2, 2 becomes 1, and any other
                    // value becomes 1. The full list is then redrawn so the row shows the new
                    // state.
                    currentChangeItem.setVisibility(currentChangeItem.getVisibility() == 1 ? 2 : 1);
                    ToastKits.showShort("修改状态成功");
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void getDynamicsList() {
        // Passes the history tag name as the filter, or null when the list is not filtered.
        getDynamicsList(mHistoryBean == null ? null : mHistoryBean.getTagName());
    }

    private void getDynamicsList(String info) {
        Map<String, String> params = new HashMap<>();
        // The page number is sent as a string. "info" may be null, which `HashMap` accepts as a
        // value.
        params.put("pageNo", "" + pageNo);
        params.put("gradeId", AppConfig.getInstance().getGradId());
        params.put("studentId", AppConfig.getInstance().getStudentId());
        params.put("userId", "");
        params.put("type", "2");
        params.put("info", info);
        viewModel.getDynamicsList(params);
    }

    /**
     * Set by the "more" button click and read when `changeVisibilityFromHomeTime` reports success;
     * it holds the last item whose menu was opened.
     */
    private DynamicsItemBean currentChangeItem;

    private void showMoreDialog(DynamicsItemBean itemBean) {
        // The dialog receives the current visibility. Index 0 means edit, 1 means delete, and any
        // other index toggles visibility.
        ShowDialogKits.showEditMoreVisibilityDialog(mActivity, itemBean.getVisibility(), new Call1<BottomSelectBean>() {
            @Override
            public void onCallback(BottomSelectBean bottomSelectBean) {
                if (bottomSelectBean.getIndex() == 0) {
                    // 编辑
                    mBundle.putString("dynamicsData", toJson(itemBean));
                    gotoActivity(mBundle, ReleaseActivity.class);
                } else if (bottomSelectBean.getIndex() == 1) {
                    // 删除
                    showLoadingDialog();
                    // The outcome arrives on `deleteSuccess`, which removes the item from the
                    // adapter.
                    viewModel.deleteDynamics(itemBean);
                } else {
                    // 打开/关闭
                    showLoadingDialog();
                    // This variant reports on changeVisibilityFromHomeTime, where the local item is
                    // updated.
                    viewModel.changeDynamicsVisibilityFromHomeTimeActivity(itemBean);
                }
            }
        });
    }
}
