/*
 * Paged list of trade orders. Refresh resets pageNo to 1 and load more increments it, and both
 * call loadTradeOrderPage. The tradeOrderPage observer replaces the rows on page 1 and appends
 * them on later pages, and it shows an empty view when the first page has no items. requestData
 * starts the first load through autoRefresh, and tapping a row opens the order detail screen with
 * its id.
 */
package com.fenvaren.album.parent.ui.activity.pay;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.TradeOrderPageBean;

import androidx.annotation.NonNull;

import app.adapter.TradeOrderAdapter;

import app.listener.SingleItemClickListener;

import java.util.ArrayList;
import java.util.List;

import app.parent.viewmodel.TradeWalletViewModel;

import app.binding.RefreshListBinding4;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MyOrderActivity extends BaseActivity<RefreshListBinding4> {

    public TradeOrderAdapter orderAdapter;
    public TradeWalletViewModel walletViewModel;
    /**
     * Read by the observer to choose between replacing the list and appending to it, so it must
     * match the page of the response being handled.
     */
    public int pageNo = 1;
    /**
     * Also the end-of-data threshold: a page with fewer than 10 items marks that there is no more
     * data.
     */
    public final int pageSize = 10;

    @Override
    public void initCallback() {
        walletViewModel.tradeOrderPage.observe(this, new Observer<TradeOrderPageBean>() {
            @Override
            public void onChanged(TradeOrderPageBean bean) {
                // A null bean or null list becomes an empty list, so the refresh and load-more
                // indicators are still finished.
                List<TradeOrderPageBean.ListBean> list = null;
                if (bean != null) {
                    list = bean.getList();
                }
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (pageNo == 1) {
                    orderAdapter.setList(list);
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.setEnableLoadMore(true);
                    // The empty view is set only for an empty first page; a non-empty page removes
                    // it.
                    if (list.isEmpty()) {
                        orderAdapter.setEmptyView(R.layout.layout_emty_xlxx);
                    } else {
                        orderAdapter.removeEmptyView();
                    }
                } else {
                    if (!list.isEmpty()) {
                        orderAdapter.addData(list);
                    }
                }
                // For example, a first page of 10 items leaves load more open, while a later page
                // of 4 items marks that there is no more data.
                binding.refreshLayout.finishLoadMore(0, true, list.size() < pageSize);
            }
        });
    }

    @Override
    public void initData() {
        walletViewModel = getViewModel(TradeWalletViewModel.class);
    }

    @Override
    public void initView() {
        initOrderAdapter();

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo += 1;
                requestOrders();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                requestOrders();
            }
        });
    }

    @Override
    public void requestData() {
        // autoRefresh fires the onRefresh listener, which requests page 1. It is skipped when a
        // refresh is already running.
        if (!binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.autoRefresh();
        }
    }

    public final void initOrderAdapter() {
        if (orderAdapter == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            orderAdapter = new TradeOrderAdapter(R.layout.item_trade_order);
            binding.recyclerView.setAdapter(orderAdapter);
            orderAdapter.setOnItemClickListener(new SingleItemClickListener() {
                @Override
                public void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    TradeOrderPageBean.ListBean bean = orderAdapter.getItem(position);
                    Bundle bundle = new Bundle();
                    // The clicked row's id is passed as orderId to MyOrderDetailActivity.
                    bundle.putInt("orderId", bean.getId());
                    gotoActivity(bundle, MyOrderDetailActivity.class);
                }
            });
        }
    }

    public final void requestOrders() {
        walletViewModel.loadTradeOrderPage(pageNo, pageSize);
    }
}
