/*
 * Shows the school's dynamics for the current child as a paged list with pull-to-refresh. A
 * refresh resets page to 1 and a load-more increments it; both then call loadDynamics on the view
 * model. Its dynamicsList result arrives in showDynamicsList, which replaces or appends rows.
 * Event bus messages either re-trigger a refresh ("refresh_dynamics") or drop a row by id
 * ("delete_dynamics"). Taps open the detail screen with the item as JSON, and the title-bar and
 * image buttons open the search and release screens.
 */
package com.fenvaren.album.parent.ui.activity.schoolTime;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.base.BaseViewModel;
import com.fenvaren.album.parent.bean.BeanJiaZhang;
import com.fenvaren.album.parent.bean.DynamicsItemBean;
import com.fenvaren.album.parent.bean.DynamicsListBean;
import com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum.SchoolTimeDetailsActivity;
import com.fenvaren.album.parent.ui.activity.release.ReleaseEditDynamicsActivity;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.adapter.SchoolTimeAdapter;

import app.listener.SingleClickListener;
import app.listener.SingleItemClickListener;

import app.parent.viewmodel.DynamicsViewModel;

import app.binding.RefreshListBinding2;

import com.littlejerk.rvdivider.builder.XLinearBuilder;

import session.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 校园时光
 */
public class SchoolTimeActivity extends BaseActivity<RefreshListBinding2> {
    //动态数据列表
    private DynamicsViewModel viewModel;
    //动态列表适配器
    private SchoolTimeAdapter adapter;
    // 分页参数
    private int page = 1;
    /**
     * Sent as the page size of each request, but showDynamicsList compares against BaseViewModel's
     * default page size to decide whether more pages exist.
     */
    private final int pageSize = 10;

    /**
     * Read once in initData, so a child changed while this screen is open is not picked up here.
     */
    private BeanJiaZhang child;

    @Override
    public void requestData() {
        // autoRefresh fires onRefresh, which loads page 1; the check avoids restarting a refresh
        // that is already running.
        if(!binding.refreshLayout.isRefreshing())
            binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {
        viewModel = getViewModel(DynamicsViewModel.class);
        child = UserSession.getInstance().getCurrentChild();
    }

    @Override
    public void initView() {
        // The null check keeps a repeated initView from creating a second adapter or adding
        // another item decoration.
        if (adapter == null) {
            //带刷新的列表，recyclerView和下拉刷新已经包含到这个rootView中
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            adapter = new SchoolTimeAdapter(R.layout.photo_grid, false);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.addItemDecoration(new XLinearBuilder(mContext)
                    .setSpacing(12.0F)
                    .build());
            adapter.setEmptyView(R.layout.layout_empty_dynamics);
            //item单击监听
            adapter.setOnItemClickListener(new SingleItemClickListener() {
                @Override
                public void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {

                    DynamicsItemBean item = SchoolTimeActivity.this.adapter.getItemOrNull(position);
                    if (item == null) return;
                    //将动态数据带入详情
                    Bundle bundle = new Bundle();
                    // The detail screen receives the whole item serialized with Gson under the
                    // "dynamicsData" key.
                    bundle.putString("dynamicsData", GsonUtils.toJson(item));
                    gotoActivity(bundle, SchoolTimeDetailsActivity.class);

                }
            });
        }
    }

    @Override
    public void initCallback() {
        binding.titleBar.setRBImageOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                gotoActivity(SchoolTimeSearchActivity.class);
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increments before the request so loadDynamics asks for the next page, e.g. page
                // 2 after the first load.
                page++;
                loadDynamics();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Load-more is off while page 1 loads so the two cannot overlap; showDynamicsList
                // turns it back on only when the first page has rows.
                binding.refreshLayout.setEnableLoadMore(false);
                page = 1;
                loadDynamics();
            }
        });
        LiveEventBus.get("refresh_dynamics", Boolean.class).observe(this, this::stopRefresh);
        LiveEventBus.get("delete_dynamics", DynamicsItemBean.class).observe(this, this::removeDynamics);
        // 动态列表取回后放进列表中
        viewModel.dynamicsList.observe(this, this::showDynamicsList);
        //观察loading
        viewModel.saveResult.observe(this, this::onLoadingFinished);
        binding.imageView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                gotoActivity(ReleaseEditDynamicsActivity.class);
            }
        });
    }

    /**
     * 加载动态列表
     */
    private void loadDynamics() {
        // The arguments are the page and size as strings, the session school id, the child id (or
        // "" when there is no child or its id is empty), two empty strings, and "1".
        viewModel.loadDynamics(String.valueOf(page), String.valueOf(pageSize), UserSession.getInstance().getSchoolId(), child != null && !TextUtils.isEmpty(child.getId()) ? child.getId() : "", "", "", "1");
    }

    /**
     * 刷新动态列表
     */
    private void stopRefresh(Boolean complete) {
        // The posted Boolean is ignored; any "refresh_dynamics" event reloads from page 1 unless a
        // refresh is already running.
        if (!binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * 移除动态后更新
     *
     * @param dynamicsItemBean 要删除的动态
     */
    private void removeDynamics(DynamicsItemBean dynamicsItemBean) {
        // Only the first row whose non-null id equals the deleted item's id is removed; a null
        // event, a null id or no match leaves the list unchanged.
        DynamicsItemBean deletedItem = null;
        if (dynamicsItemBean == null) return;
        List<DynamicsItemBean> itemCollection = adapter.getData();
        for (DynamicsItemBean item : itemCollection) {
            if (item.getId() != null && dynamicsItemBean.getId() != null && Objects.equals(item.getId(), dynamicsItemBean.getId())) {
                deletedItem = item;
                break;
            }
        }
        if (deletedItem == null) return;
        adapter.remove(deletedItem);
    }

    private void showDynamicsList(DynamicsListBean dynamicsListBean) {
        dismissLoadingDialog();
        if (dynamicsListBean != null) {
            List<DynamicsItemBean> list = new ArrayList<>();
            List<DynamicsItemBean> items = dynamicsListBean.getList();
            if (!CollectionUtils.isEmpty(items)) {
                list.addAll(items);
            }
            // Page 1 replaces the rows and ends the refresh; later pages append, and an empty
            // later page adds nothing.
            if (page == 1) {
                adapter.setList(list);
                binding.refreshLayout.finishRefresh(true);
                binding.refreshLayout.setEnableLoadMore(!CollectionUtils.isEmpty(list));
            } else {
                if (!list.isEmpty()) {
                    adapter.addData(list);
                }
            }
            // Flags no more data when the page is short, e.g. 7 rows against a default size of 10.
            // A null result skips all of this and leaves the refresh state as it was.
            binding.refreshLayout.finishLoadMore(0, true, list.size() < BaseViewModel.getDefaultPageSize());
        }
    }

    /**
     * The Boolean's value is ignored; any saveResult emission just closes the loading dialog.
     */
    public final void onLoadingFinished(Boolean isLoading) {
        dismissLoadingDialog();
    }
}
