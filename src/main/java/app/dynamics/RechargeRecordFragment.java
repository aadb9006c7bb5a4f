/*
 * Shows the wallet recharge records in a pull-to-refresh list, ten rows per page. initView gets
 * the view model and the adapter. initData wires refresh and load-more to loadPage and routes
 * every published page to onPageLoaded. Each time the fragment becomes visible, a refresh restarts
 * from page 1 unless one is already running. pageIndex is the state these paths share: the
 * listener sets it before each request, and onPageLoaded reads it to choose between replacing and
 * appending.
 */
package app.dynamics;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.WalletRechargeAdapter;
import app.binding.RefreshListBinding5;
import app.parent.viewmodel.TradeWalletViewModel;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.LazyFragment;
import com.fenvaren.album.parent.bean.WalletTransactionPageBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值记录
 */
public class RechargeRecordFragment extends LazyFragment<RefreshListBinding5> {

    public WalletRechargeAdapter adapter;
    public TradeWalletViewModel viewModel;
    /**
     * The page being requested, counted from 1. onPageLoaded treats page 1 as a full reload.
     */
    public int pageIndex = 1;
    public final int pageSize = 10;

    public static RechargeRecordFragment newInstance() {
        return new RechargeRecordFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wallet_transaction;
    }

    @Override
    public void initData() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex ++;
                loadPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadPage();
            }
        });
        // viewModel is assigned only in initView, so initView must run before this line.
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
        // When no refresh is running, autoRefresh ends in onRefresh, which resets pageIndex to 1
        // and requests the first page.
        if (!binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.autoRefresh();
        }
    }

    public final void loadPage() {
        viewModel.loadWalletTransactions(1, 1, pageIndex, pageSize);
    }

    public final void setupRecyclerView() {
        // The adapter is created only once, so a second call does not replace the list's existing
        // adapter.
        if (adapter == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new WalletRechargeAdapter(R.layout.four_text);
            binding.recyclerView.setAdapter(adapter);
        }
    }

    public final void onPageLoaded(WalletTransactionPageBean bean) {
        // A null page or a null list is treated as an empty list.
        List<WalletTransactionPageBean.ListBean> list = bean != null ? bean.getList() : null;
        if (list == null) {
            list = new ArrayList<>();
        }
        // Page 1 replaces the rows, ends the refresh spinner and turns load-more back on after an
        // earlier end of data. Later pages only append rows, and only when they bring some.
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
        // Reports the end of data when a page comes back short. For example, 7 rows against a
        // pageSize of 10 stops load-more, while exactly 10 rows keeps it on.
        binding.refreshLayout.finishLoadMore(0, true, list.size() < pageSize);
    }
}
