/*
 * Shows wallet transactions as a paged list with pull-to-refresh and load-more. initView creates
 * the view model and adapter, and initData wires the refresh and load-more callbacks. Both
 * callbacks set the shared pageIndex and call loadPage. The view model's walletTransactions
 * LiveData then hands each page to onPageLoaded. That method reads the same pageIndex to decide
 * whether to replace or append rows. Becoming visible starts a refresh unless one is already
 * running.
 */
package app.dynamics;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.WalletDeductAdapter;
import app.binding.RefreshListBinding5;
import app.parent.viewmodel.TradeWalletViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.LazyFragment;
import com.fenvaren.album.parent.bean.WalletTransactionPageBean;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包交易记录
 */
public class WalletTransactionFragment extends LazyFragment<RefreshListBinding5> {

    public WalletDeductAdapter adapter;
    public TradeWalletViewModel viewModel;
    /**
     * A 1-based page number. onPageLoaded reads it to choose between replacing and appending, so
     * it must still hold the requested page when the result arrives.
     */
    public int pageIndex = 1;
    public final int pageSize = 10;

    public static WalletTransactionFragment newInstance() {
        return new WalletTransactionFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wallet_transaction;
    }

    @Override
    public void initData() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load the next page
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The index is advanced before the request, so the response counts as a later page
                // and gets appended.
                pageIndex ++;
                loadPage();
            }

            // reload from the first page
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadPage();
            }
        });
        viewModel.walletTransactions.observe(this, bean -> {
            onPageLoaded(bean);
        });
    }

    @Override
    public void initView(View root) {
        viewModel = getViewModel(TradeWalletViewModel.class);
        setupRecyclerView();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Skips autoRefresh while a refresh is already running, which avoids a second page-1
        // request.
        if (!binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.autoRefresh();
        }
    }

    public final void loadPage() {
        viewModel.loadWalletTransactions(2, 1, pageIndex, pageSize);
    }

    public final void setupRecyclerView() {
        // This guard keeps a repeated initView call from replacing the adapter and losing its
        // rows.
        if (adapter == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new WalletDeductAdapter(R.layout.item_wallet_transaction);
            binding.recyclerView.setAdapter(adapter);
        }
    }

    public final void onPageLoaded(WalletTransactionPageBean bean) {
        // A null bean or null list is treated as an empty page, so the empty view and the
        // end-of-data handling still run.
        List<WalletTransactionPageBean.ListBean> list = bean != null ? bean.getList() : null;
        if (list == null) {
            list = new ArrayList<>();
        }
        if (pageIndex == 1) {
            adapter.setList(list);
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.setEnableLoadMore(true);
            if (list.isEmpty()) {
                adapter.setEmptyView(R.layout.layout_empty_view);
            } else {
                adapter.removeEmptyView();
            }
        } else {
            if (!list.isEmpty()) {
                adapter.addData(list);
            }
        }
        // A page shorter than pageSize signals that no more data remains. For example, 7 rows with
        // a pageSize of 10 passes true.
        binding.refreshLayout.finishLoadMore(0, true, list.size() < pageSize);
    }
}
