/*
 * Shows a paged, pull-to-refresh list of school dynamics for the signed-in parent's grade in the
 * growth album screen, and opens a details screen when an item is tapped. initData reads the
 * parent, the grade id and the view model. requestList sends pageNo, gradeId, the parent id and a
 * fixed type to loadDynamics, and the view model's dynamicsDetail LiveData returns each page to
 * onDataLoaded. pageNo is shared between these steps: refresh and reload reset it, load-more
 * raises it, and onDataLoaded uses it to replace or append and undoes it when a later page fails.
 * The total goes to the host activity and chooses between the list and the empty header.
 */
package app.album.timeline;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseFragment;
import com.fenvaren.album.parent.base.BaseViewModel;
import com.fenvaren.album.parent.bean.BeanJiaZhang;
import com.fenvaren.album.parent.bean.DynamicsItemBean;
import com.fenvaren.album.parent.bean.DynamicsListBean;
import com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum.GrowUpPhotoAlbumActivity;
import com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum.SchoolTimeDetailsActivity;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import androidx.annotation.NonNull;

import app.adapter.TeacherDynamicsAdapter;
import app.binding.RefreshListBinding7;
import app.listener.SingleItemClickListener;
import app.parent.viewmodel.SchoolDataViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import session.UserSession;

/**
 * @desc 动态
 */
public class SchoolTimeFragment extends BaseFragment<RefreshListBinding7> {
    /**
     * Page last requested; 1 means the next result replaces the list.
     */
    public int pageNo = 1;
    public SchoolDataViewModel presenter;
    public BeanJiaZhang parent;
    public String gradeId;
    public TeacherDynamicsAdapter adapter;
    /**
     * Host activity when it is the album screen, otherwise null; receives the item total.
     */
    public GrowUpPhotoAlbumActivity albumActivity;

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static SchoolTimeFragment newInstance() {
        Bundle args = new Bundle();
        SchoolTimeFragment fragment = new SchoolTimeFragment();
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
        // Each emitted page goes to onDataLoaded; a null value counts as a failed load.
        presenter.dynamicsDetail.observe(this, bean -> onDataLoaded(bean));
    }

    @Override
    public void initView() {
        initAdapter();
        // 监听加载更多事件
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so onDataLoaded appends; undone there if the page
                // fails.
                pageNo++;
                requestList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Load-more is off while page 1 reloads; onDataLoaded re-enables it only when page
                // 1 has items.
                binding.refreshLayout.setEnableLoadMore(false);
                pageNo = 1;
                requestList();
            }
        });
    }

    private void requestList() {
        // No request until initData has set the view model and the session holds a parent.
        if (parent == null || presenter == null) return;
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "" + pageNo);
        // gradeId may be null when the parent has no grade; HashMap stores the null.
        params.put("gradeId", gradeId);
        params.put("studentId", parent != null ? parent.getId() : "");
        params.put("type", "1");
        presenter.loadDynamics(params);
    }


    @Override
    public void initData() {
        // Kept only for the album activity, so the total callback is skipped under other hosts.
        if (this.activity instanceof GrowUpPhotoAlbumActivity)
            albumActivity = (GrowUpPhotoAlbumActivity) this.activity;
        parent = UserSession.getInstance().getParentInfo();
        presenter = getViewModel(SchoolDataViewModel.class);
        // gradeId stays null if the parent has no grade; setGradeId can fill it later.
        if (parent != null && parent.getGrade() != null)
            this.gradeId = parent.getGrade().getId();
    }

    private void initAdapter() {
        // Built once, so the click listener is attached a single time.
        if (adapter == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new TeacherDynamicsAdapter(R.layout.item_dynamics_album);
            binding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new SingleItemClickListener() {
                @Override
                public void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The listener's own adapter parameter hides the field, so the field is named
                    // through the fragment to get a typed DynamicsItemBean at the tapped position.
                    DynamicsItemBean bean = SchoolTimeFragment.this.adapter.getItem(position);
                    Bundle mBundle = new Bundle();
                    // The details screen receives the item id, its own grade id and the fixed
                    // type, all as strings.
                    mBundle.putString("dynamicsId", String.valueOf(bean.getId()));
                    mBundle.putString("gradeId", String.valueOf(bean.getGradeId()));
                    mBundle.putString("type", "1");
                    gotoActivity(mBundle, SchoolTimeDetailsActivity.class);
                }
            });
        }
    }

    private void onDataLoaded(DynamicsListBean data) {
        dismissLoadingDialog();
        List<DynamicsItemBean> dataList = new ArrayList<>();
        int total = 0;
        if (data != null) {
            // total comes from the response, not the list size, and drives the label and empty
            // state.
            if (data.getTotal() != null) total = data.getTotal();
            if (!CollectionUtils.isEmpty(data.getList())) {
                dataList.addAll(data.getList());
            }
            // Page 1 replaces all items; later pages append only when non-empty.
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
        // A page shorter than the default page size tells the layout there is no more data.
        binding.refreshLayout.finishLoadMore(0, true, dataList.size() < BaseViewModel.getDefaultPageSize());
        if (albumActivity != null) albumActivity.setGardenTimeText(total);
        // A total of 0 hides the list and shows the header view instead.
        binding.recyclerView.setVisibility(total > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.header.setVisibility(total > 0 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Restarts from page 1 with the current gradeId.
     */
    public void reload() {
        pageNo = 1;
        requestList();
    }

    /**
     * Only stores the id; call reload to fetch with it.
     */
    public void setGradeId(String id) {
        this.gradeId = id;
    }
}
