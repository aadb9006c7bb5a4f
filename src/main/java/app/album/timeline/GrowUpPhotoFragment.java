/*
 * Shows a paged, pull-to-refresh list of home-school interaction entries for the signed-in student
 * within a date range, inside the growth album screen. setDateRange stores the range and loads
 * page 1; refresh, load-more and reload then reuse that range. requestList asks the view model
 * with the session's student id, the page number and the range joined as "start,end". The view
 * model's homeSchoolData LiveData delivers each page to onDataLoaded, which replaces or appends by
 * pageNo, rolls pageNo back on failure, and passes the total to the host activity.
 */
package app.album.timeline;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.blankj.utilcode.util.CollectionUtils;
import com.fenvaren.album.parent.base.BaseFragment;
import com.fenvaren.album.parent.base.BaseViewModel;
import com.fenvaren.album.parent.bean.BeanJiaZhang;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolCompleteBean;
import com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum.GrowUpPhotoAlbumActivity;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import androidx.annotation.NonNull;

import app.adapter.HomeSchoolAdapter;
import app.binding.RefreshListBinding7;

import java.util.ArrayList;
import java.util.List;

import app.parent.viewmodel.ClockInViewModel;

import session.UserSession;

/**
 * @desc 家校互动
 */
public class GrowUpPhotoFragment extends BaseFragment<RefreshListBinding7> {
    /**
     * Page last requested; 1 means the next result replaces the list.
     */
    public int pageNo = 1;
    public ClockInViewModel presenter;
    /**
     * Date range bounds sent together as one "start,end" string.
     */
    public String rangeStart, rangeEnd;
    public BeanJiaZhang parent;
    public String gradeId;
    public HomeSchoolAdapter adapter;
    /**
     * Host activity when it is the album screen, otherwise null; receives the entry total.
     */
    public GrowUpPhotoAlbumActivity albumActivity;

    public static GrowUpPhotoFragment newInstance() {
        Bundle args = new Bundle();
        GrowUpPhotoFragment fragment = new GrowUpPhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void requestData() {
    }

    @Override
    public void initCallback() {
        // Every emitted page goes to onDataLoaded; null is handled there as a failure.
        presenter.homeSchoolData.observe(this, bean -> onDataLoaded(bean));
    }

    @Override
    public void initView() {
        initAdapter();
        // 监听加载更多事件
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised first so onDataLoaded appends; a failed page rolls it back.
                pageNo++;
                requestList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Load-more is off while page 1 reloads; onDataLoaded turns it back on only if
                // page 1 has entries.
                binding.refreshLayout.setEnableLoadMore(false);
                pageNo = 1;
                requestList();
            }
        });
    }

    private void requestList() {
        // No request until initData has set the view model and the session holds a parent.
        if (parent == null || presenter == null) return;

        String userName = UserSession.getInstance().getStudentId();
        UserSession.getInstance().getUserId();

        // The page number is sent as a string and the two range bounds as one comma-joined value.
        presenter.loadHomeSchoolData(null, userName, String.valueOf(pageNo), "100", null, "0", "1", "1", rangeStart + "," + rangeEnd);
    }

    @Override
    public void initData() {
        // Kept only when the host is the album activity, so the total callback is skipped
        // elsewhere.
        if (this.activity instanceof GrowUpPhotoAlbumActivity)
            albumActivity = (GrowUpPhotoAlbumActivity) this.activity;
        parent = UserSession.getInstance().getParentInfo();
        presenter = getViewModel(ClockInViewModel.class);
        if (parent != null && parent.getGrade() != null)
            this.gradeId = parent.getGrade().getId();
    }

    public final void initAdapter() {
        // Built once so repeated initView calls keep the existing adapter and items.
        if (adapter == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new HomeSchoolAdapter();
            binding.recyclerView.setAdapter(adapter);
        }
    }

    public final void onDataLoaded(HomeSchoolCompleteBean data) {
        dismissLoadingDialog();
        // A null page ends both the refresh and load-more animations as failed; a later page is
        // rolled back so the next load-more retries it, and page 1 keeps its old items.
        if (data == null) {
            binding.refreshLayout.finishRefresh(false);
            binding.refreshLayout.finishLoadMore(false);
            if (pageNo > 1) pageNo--;
            return;
        }
        // Stays empty when the list is null. That makes load-more finish with no more
        // data.
        List<HomeSchoolCompleteBean.ListBean> dataList = new ArrayList<>();
        int total = 0;
        if (data != null) {
            if (data.getTotal() != null) total = data.getTotal();
            if (!CollectionUtils.isEmpty(data.getList())) {
                dataList.addAll(data.getList());
            }
            // Page 1 replaces the list and re-enables load-more only when it is non-empty; later
            // pages append if they brought entries.
            if (pageNo == 1) {
                adapter.setList(dataList);
                binding.refreshLayout.finishRefresh(true);
                binding.refreshLayout.setEnableLoadMore(!CollectionUtils.isEmpty(dataList));
            } else if (!dataList.isEmpty()) {
                adapter.addData(dataList);
            }
        }
        // A page shorter than the default page size marks the list as complete.
        binding.refreshLayout.finishLoadMore(0, true, dataList.size() < BaseViewModel.getDefaultPageSize());
        // The server total, not the list size, sets the host label and the visibility; a total of
        // 0 hides the list and shows the header view.
        if (albumActivity != null) albumActivity.setFamilyInteractionText(total);
        binding.recyclerView.setVisibility(total > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.header.setVisibility(total > 0 ? View.INVISIBLE : View.VISIBLE);
    }

    public void reload() {
        pageNo = 1;
        requestList();
    }

    /**
     * Setting a range always restarts from page 1 and requests at once.
     */
    public void setDateRange(String rangeStart, String rangeEnd) {
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        Log.e("TAG", "由requestData换到这里: " + rangeStart);
        Log.e("TAG", "由requestData换到这里: " + rangeEnd);
        pageNo = 1;
        requestList();
    }

    /**
     * Only stores the id; nothing is requested.
     */
    public void setGradeId(String id) {
        this.gradeId = id;
    }
}
