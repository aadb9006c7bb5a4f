/*
 * Shows a paged list of dynamics for the current student and grade in a pull-to-refresh
 * RecyclerView, with per-item options to edit, delete or change visibility. Refresh and load-more
 * set pageNo and call reload, which builds the query in requestList for DynamicsViewModel.
 * onListLoaded then replaces the adapter data for page 1 or appends it for later pages. Deleting
 * an item first gathers the item's file URLs accepted by OssHelper into ossUrls, and
 * onDeleteResult removes those objects through CosUploadUtil before dropping the item from the
 * adapter. LiveEventBus events trigger a page-1 reload or a local removal, and visibility changes
 * are patched into matching adapter items by id.
 */
package com.fenvaren.album.parent.ui.activity.homeTime;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.base.BaseViewModel;
import com.fenvaren.album.parent.bean.DynamicsFilesParamsBean;
import com.fenvaren.album.parent.bean.DynamicsItemBean;
import com.fenvaren.album.parent.bean.DynamicsListBean;
import com.fenvaren.album.parent.ui.activity.release.ReleaseEditDynamicsActivity;
import com.fenvaren.album.parent.utils.ToastKits;
import com.fenvaren.album.parent.widgets.dialog.ShowDialogKits;
import com.fenvaren.album.parent.widgets.oss.OssHelper;

import androidx.annotation.NonNull;

import app.adapter.DynamicsAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.binding.RefreshPageBinding;
import com.littlejerk.rvdivider.builder.XLinearBuilder;
import app.dialog.MemberOptionsDialog;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.listener.SingleClickListener;
import app.listener.SingleItemChildClickListener;
import session.UserSession;
import cloud.zallario.CosUploadUtil;
import app.parent.viewmodel.DynamicsViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class HomeTimeActivity extends BaseActivity<RefreshPageBinding> {
    public DynamicsAdapter adapter;
    /**
     * One-based page number sent with each request. onListLoaded reads it when the response
     * arrives, not when the request is made, to decide between replacing and appending.
     */
    public int pageNo = 1;
    public DynamicsViewModel viewModel;

    @Override
    public void requestData() {
        // Skips autoRefresh while a refresh is already running; autoRefresh drives onRefresh,
        // which resets pageNo and reloads.
        if (!binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initCallback() {
        binding.titleBar.setRBImageOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                gotoActivity(HomeTimeSearchActivity.class);
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The increment happens before the request, so the first load-more after a refresh
                // asks for page 2.
                pageNo++;
                reload();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Load-more stays off during a refresh and is re-enabled in onListLoaded only if
                // page 1 came back non-empty.
                binding.refreshLayout.setEnableLoadMore(false);
                pageNo = 1;
                reload();
            }
        });
        // refresh_dynamics forces a page-1 reload, while delete_dynamics removes the matching item
        // without refetching.
        LiveEventBus.get("refresh_dynamics", Boolean.class).observe(this, this::onRefreshEvent);
        LiveEventBus.get("delete_dynamics", DynamicsItemBean.class).observe(this, this::onDynamicsDeleted);
        viewModel.dynamicsList.observe(this, this::onListLoaded);
        viewModel.operationResult.observe(this, this::onDeleteResult);

        binding.imageView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                gotoActivity(ReleaseEditDynamicsActivity.class);
            }
        });

        viewModel.visibilityResult.observe(this, this::onStatusUpdated);
        viewModel.visibilityMap.observe(this, this::onVisibilityUpdated);
    }

    @Override
    public void initData() {
        viewModel = getViewModel(DynamicsViewModel.class);
    }

    @Override
    public void initView() {
        // The guard keeps a repeated initView call from creating a second adapter or stacking
        // another item decoration.
        if (adapter == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            adapter = new DynamicsAdapter(R.layout.item_dynamics, false);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.addItemDecoration(new XLinearBuilder(mContext).setSpacing(12f).build());
            adapter.setEmptyView(R.layout.view_empty);
            adapter.addChildClickViewIds(
                    R.id.imageMore,
                    R.id.viewCancelAll,
                    R.id.viewMoreAll
            );
            adapter.setOnItemChildClickListener(new SingleItemChildClickListener() {
                @Override
                public void onSingleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The item is read through the outer adapter field rather than the raw
                    // BaseQuickAdapter parameter. A stale position yields null and the click is
                    // ignored.
                    DynamicsItemBean item = HomeTimeActivity.this.adapter.getItemOrNull(position);
                    if (item == null) {
                        return;
                    }
                    if (view.getId() == R.id.imageMore) {
                        showMoreMenu(item);
                    } else if (view.getId() == R.id.viewCancelAll) {
                        // Only the viewAll flag changes, and only that row is rebound.
                        item.setViewAll(Boolean.FALSE);
                        HomeTimeActivity.this.adapter.notifyItemChanged(position);
                    } else if (view.getId() == R.id.viewMoreAll) {
                        item.setViewAll(Boolean.TRUE);
                        HomeTimeActivity.this.adapter.notifyItemChanged(position);
                    }
                }
            });
        }
    }

    public final void reload() {
        // Always passes an empty filter, so requestList leaves out the info key.
        requestList("");
    }

    public final void requestList(String str) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "" + pageNo);
        // The end-of-list check in onListLoaded compares the returned count with
        // BaseViewModel.getDefaultPageSize(), so this size and that value need to agree.
        map.put("pageSize", "10");
        map.put("gradeId", UserSession.getInstance().getGradeId());
        map.put("studentId", UserSession.getInstance().getStudentId());
        map.put("userId", "");
        map.put("type", "2");
        // Null and "" both omit info, so the server receives the same map as an unfiltered
        // request.
        if (!TextUtils.isEmpty(str)) {
            map.put("info", str);
        }
        viewModel.loadDynamicsByFilter(map);
    }

    /**
     * Performs the same reset as onRefresh but without the pull animation, and disables load-more
     * until page 1 arrives.
     */
    public final void onRefreshEvent(Boolean b) {
        binding.refreshLayout.setEnableLoadMore(false);
        pageNo = 1;
        reload();
    }

    public final void onDynamicsDeleted(DynamicsItemBean obj) {
        if (obj == null) {
            return;
        }
        List<DynamicsItemBean> dataList = adapter.getData();
        DynamicsItemBean matched = null;
        for (DynamicsItemBean item : dataList) {
            // Requires both ids to be non-null, so items without an id are never matched; only the
            // first match is removed.
            if (item.getId() != null && obj.getId() != null &&
                    Objects.equals(item.getId(), obj.getId())) {
                matched = item;
                break;
            }
        }
        if (matched == null) {
            return;
        }
        adapter.remove(matched);
    }


    public final void onListLoaded(DynamicsListBean bean) {
        dismissLoadingDialog();
        if (bean != null) {
            List<DynamicsItemBean> list = new ArrayList<>();

            if (bean.getList() != null) {
                list.addAll(bean.getList());
            }
            // Page 1 replaces the data even when it is empty, which lets the adapter's empty view
            // show. If the default page size is 10 and 7 items arrive, finishLoadMore gets true
            // and further loading stops. An empty later page also ends loading.
            if (pageNo == 1) {
                adapter.setList(list);
                binding.refreshLayout.finishRefresh(true);
                binding.refreshLayout.setEnableLoadMore(!CollectionUtils.isEmpty(list));
            } else {
                if (!list.isEmpty()) {
                    adapter.addData(list);
                }
            }
            // 不足一页时视为没有更多数据
            binding.refreshLayout.finishLoadMore(0, true, list.size() < BaseViewModel.getDefaultPageSize());
        }
    }

    /**
     * Filled by the delete confirmation just before deleteDynamic and read in onDeleteResult. It
     * is cleared at the start of each confirmation so URLs from an earlier deletion are not
     * carried over.
     */
    public final List<String> ossUrls = new ArrayList<>();

    public final void onDeleteResult(Pair<Boolean, DynamicsItemBean> pair) {
        // pair.first is the delete outcome and pair.second is the item to remove from the adapter.
        if (pair.first) {
            if (!ossUrls.isEmpty()) {
                CosUploadUtil.INSTANCE.deleteObjects(ossUrls, new CosUploadUtil.DeleteCallback() {
                    @Override
                    public void onSuccess() {
                        // Dialog and adapter changes are posted with runOnUiThread because the
                        // callback is not assumed to run on the main thread.
                        mActivity.runOnUiThread(() -> {
                            dismissLoadingDialog();
                            adapter.remove(pair.second);
                        });
                    }
                });
            } else {
                dismissLoadingDialog();
                adapter.remove(pair.second);
            }
        } else {
            dismissLoadingDialog();
        }
    }

    private void onStatusUpdated(Boolean ok) {
        dismissLoadingDialog();
        if (ok) {
            ToastKits.showShort("修改状态成功");
        }
    }

    /**
     * Keys are item ids compared as String.valueOf(item.getId()). An entry "42" -> "1" sets
     * visibility "1" on the item with id 42 and rebinds only that row. Ids not present in the
     * adapter are skipped.
     */
    public final void onVisibilityUpdated(Map<String, String> map) {
        dismissLoadingDialog();
        if (map != null) {
            for (String id : map.keySet()) {
                String visibility = map.get(id);
                // 查找并更新 adapter 里的 item
                int index = -1;
                List<DynamicsItemBean> data = adapter.getData();
                if (!CollectionUtils.isEmpty(data)) {
                    for (int i = 0; i < data.size(); i++) {
                        DynamicsItemBean item = data.get(i);
                        if (item.getId() != null && String.valueOf(item.getId()).equals(id)) {
                            item.setVisibility(visibility);
                            index = i;
                            break;
                        }
                    }
                }
                if (index != -1) {
                    adapter.notifyItemChanged(index);
                }
            }
        }
    }

    public final void showMoreMenu(DynamicsItemBean item) {
        new MemberOptionsDialog()
                .setRoleType(item.getVisibility())
                .setManageMode(true)
                .setCallback(value -> {
                    switch (value) {
                        case "edit":
                            Bundle b = new Bundle();
                            // The edit screen receives the whole item serialized by toJson under
                            // dynamicsData.
                            b.putString("dynamicsData", toJson(item));
                            gotoActivity(b, ReleaseEditDynamicsActivity.class);
                            break;
                        case "delete":
                            ShowDialogKits.showCustomConfirmDialog(mContext,
                                    "删除动态孩子成长手册该条数据也会被删除，确定删除？",
                                    "删除", "取消",
                                    new SingleClickListener() {
                                        @Override
                                        public void onSingleClick(View v) {
                                            // Both info and filePath of every file are checked;
                                            // non-empty values accepted by OssHelper.isOssUrl are
                                            // kept, and duplicates are skipped so each object is
                                            // listed once.
                                            ossUrls.clear();
                                            List<DynamicsFilesParamsBean> dynamicsFiles = item.getDynamicsFiles();
                                            if (!CollectionUtils.isEmpty(dynamicsFiles)) {
                                                for (DynamicsFilesParamsBean bean : dynamicsFiles) {
                                                    String info = bean.getInfo();
                                                    String filePath = bean.getFilePath();
                                                    if (!TextUtils.isEmpty(info)) {
                                                        if (OssHelper.isOssUrl(info) && !ossUrls.contains(info)) {
                                                            ossUrls.add(info);
                                                        }
                                                    }
                                                    if (!TextUtils.isEmpty(filePath)) {
                                                        if (OssHelper.isOssUrl(filePath) && !ossUrls.contains(filePath)) {
                                                            ossUrls.add(filePath);
                                                        }
                                                    }
                                                }
                                            }
                                            // The dialog stays open until onDeleteResult handles
                                            // the outcome from operationResult.
                                            showLoadingDialog();
                                            viewModel.deleteDynamic(item);
                                        }
                                    });
                            break;
                        case "family":
                            showLoadingDialog();
                            // "family" sends visibility "2" and "class" sends "1". The outcome
                            // returns through visibilityResult for the toast and through
                            // visibilityMap for the row update.
                            viewModel.setVisibility(String.valueOf(item.getId()), "2");
                            break;
                        case "class":
                            showLoadingDialog();
                            viewModel.setVisibility(String.valueOf(item.getId()), "1");
                            break;
                    }

                })
                .show(getSupportFragmentManager(), "alertReleaseSelectMore");
    }
}
