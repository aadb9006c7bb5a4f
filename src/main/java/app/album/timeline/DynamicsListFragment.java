/*
 * Shows a paged, pull-to-refresh list of dynamics for the signed-in parent's grade inside the
 * growth album screen. initData reads the parent, the grade id and the view model. requestList
 * builds a query from pageNo, gradeId and the parent id, and the view model's dynamicsList
 * LiveData hands each page to onDataLoaded. pageNo is the shared state: refresh and reload reset
 * it to 1, load-more raises it before asking, and onDataLoaded uses it to choose between replacing
 * and appending, rolling it back when a later page fails. Each result also reports its total to
 * the host activity and switches the empty text.
 */
package app.album.timeline;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.blankj.utilcode.util.CollectionUtils;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseFragment;
import com.fenvaren.album.parent.base.BaseViewModel;
import com.fenvaren.album.parent.bean.BeanJiaZhang;
import com.fenvaren.album.parent.bean.DynamicsItemBean;
import com.fenvaren.album.parent.bean.DynamicsListBean;
import com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum.GrowUpPhotoAlbumActivity;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import androidx.annotation.NonNull;

import app.adapter.ParentDynamicsAdapter;
import app.binding.RefreshListBinding6;
import app.parent.viewmodel.SchoolDataViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import session.UserSession;

/**
 * @desc 动态
 */
public class DynamicsListFragment extends BaseFragment<RefreshListBinding6> {
    /**
     * Page last requested; 1 means the next result replaces the list instead of appending to it.
     */
    public int pageNo = 1;
    public SchoolDataViewModel presenter;
    public BeanJiaZhang parent;
    public String gradeId;
    public ParentDynamicsAdapter adapter;
    /**
     * Host activity when it is the album screen, otherwise null; it receives the item total for
     * its label.
     */
    public GrowUpPhotoAlbumActivity albumActivity;

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static DynamicsListFragment newInstance() {
        Bundle args = new Bundle();
        DynamicsListFragment fragment = new DynamicsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void requestData() {
        pageNo = 1;
        requestList();
    }

    @Override
    public void initCallback() {
        // A null value is handled in onDataLoaded as a failed load.
        presenter.dynamicsList.observe(this, bean -> onDataLoaded(bean));
    }

    @Override
    public void initView() {
        initAdapter();
        // 监听加载更多事件
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before requesting so onDataLoaded sees a page above 1 and appends; it is
                // undone there if that page fails.
                pageNo++;
                requestList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Load-more is off during a refresh so a later-page request cannot overlap the
                // page-1 reload; onDataLoaded turns it back on only when page 1 has items.
                binding.refreshLayout.setEnableLoadMore(false);
                pageNo = 1;
                requestList();
            }
        });
    }

    private void requestList() {
        // Nothing is requested until initData has set the view model and the session holds a
        // parent.
        if (parent == null || presenter == null) return;
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "" + pageNo);
        // gradeId can still be null when the parent has no grade; HashMap stores a null value.
        params.put("gradeId", gradeId);
        // An empty parent id is sent as an empty string.
        params.put("studentId", !TextUtils.isEmpty(parent.getId()) ? parent.getId() : "");
        params.put("type", "2");
        presenter.loadDynamicsList(params);
    }

    @Override
    public void initData() {
        if (this.activity instanceof GrowUpPhotoAlbumActivity)
            albumActivity = (GrowUpPhotoAlbumActivity) this.activity;
        presenter = getViewModel(SchoolDataViewModel.class);
        parent = UserSession.getInstance().getParentInfo();
        // gradeId stays null if the session parent has no grade; setGradeId can supply it later.
        if (parent != null && parent.getGrade() != null)
            this.gradeId = parent.getGrade().getId();
    }

    public final void initAdapter() {
        // Built once, so repeated initView calls keep the same adapter and its items.
        if (adapter == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new ParentDynamicsAdapter(R.layout.item_dynamics_album);
            binding.recyclerView.setAdapter(adapter);
        }
    }

    public final void onDataLoaded(DynamicsListBean data) {
        dismissLoadingDialog();
        List<DynamicsItemBean> dataList = new ArrayList<>();
        int total = 0;
        if (data != null) {
            // total comes from the response, not from the list size, and drives the empty state
            // below.
            if (data.getTotal() != null) total = data.getTotal();
            if (!CollectionUtils.isEmpty(data.getList())) {
                dataList.addAll(data.getList());
            }
            // Page 1 replaces all items; later pages append only when they brought items.
            if (pageNo == 1) {
                adapter.setList(dataList);
                binding.refreshLayout.finishRefresh(true);
                binding.refreshLayout.setEnableLoadMore(!CollectionUtils.isEmpty(dataList));
            } else if (!dataList.isEmpty()) {
                adapter.addData(dataList);
            }
        } else if (pageNo > 1) {
            pageNo--;
            binding.refreshLayout.finishLoadMore(false);
            return;
        } else {
            // A failed page 1 keeps the items already shown.
            binding.refreshLayout.finishRefresh(false);
        }
        // A page shorter than the default page size tells the layout there is no more data, so it
        // stops offering load-more.
        binding.refreshLayout.finishLoadMore(0, true, dataList.size() < BaseViewModel.getDefaultPageSize());
        if (albumActivity != null) albumActivity.setHomeTimeText(total);
        // With a total of 0 the list is hidden and the empty text shown.
        binding.recyclerView.setVisibility(total > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.emptyText.setVisibility(total > 0 ? View.INVISIBLE : View.VISIBLE);
        if (albumActivity != null) albumActivity.setHomeTimeText(total);
        binding.recyclerView.setVisibility(total > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.emptyText.setVisibility(total > 0 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Restarts from page 1 with the current gradeId.
     */
    public void reload() {
        pageNo = 1;
        requestList();
    }

    /**
     * Only stores the id; the next request, such as reload, uses it.
     */
    public void setGradeId(String id) {
        this.gradeId = id;
    }
}
