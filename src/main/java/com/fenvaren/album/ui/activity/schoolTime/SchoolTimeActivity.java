/*
 * Shows a paged, pull-to-refresh list of dynamics for the current grade and, when one is stored,
 * the selected student. initData parses an optional history record from the info extra; initView
 * then hides the right title icon if that record exists, so initData must run first. Each page
 * request carries the record's tag name; results replace the list on page 1 and are appended
 * after. Event-bus messages refresh the list or remove a deleted item, and taps open the details
 * or create screens.
 */
package com.fenvaren.album.ui.activity.schoolTime;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.littlejerk.rvdivider.builder.XLinearBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenvaren.album.R;
import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.base.BaseViewModel;
import com.fenvaren.album.bean.BeanJiaZhang;
import com.fenvaren.album.bean.DynamicsItemBean;
import com.fenvaren.album.bean.DynamicsListBean;
import com.fenvaren.album.bean.HistoryBean;
import com.fenvaren.album.databinding.ActivitySchoolTimeBinding;
import com.fenvaren.album.kv.OceanKV;
import com.fenvaren.album.singleton.AppConfig;
import com.fenvaren.album.ui.activity.growUpPhotoAlbum.SchoolTimeDetailsActivity;
import com.fenvaren.album.ui.activity.release.ReleaseActivity;
import com.fenvaren.album.ui.adapter.SchoolTimeAdapter;
import com.fenvaren.album.viewModel.DynamicsViewModel;

import java.util.HashMap;
import java.util.Map;

public class SchoolTimeActivity extends BaseActivity<ActivitySchoolTimeBinding> {
    private SchoolTimeAdapter mAdapter;
    /**
     * Next page to request; reset to 1 on refresh and advanced only when a response is applied.
     */
    private int pageNo = 1;
    DynamicsViewModel viewModel;

    /**
     * Present only when the info extra held JSON; it supplies the tag name sent with every
     * request.
     */
    private HistoryBean mHistoryBean;
    private BeanJiaZhang student;

    @Override
    public void initView() {
        mAdapter = new SchoolTimeAdapter(R.layout.item_school_time);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addItemDecoration(new XLinearBuilder(this)
                .setSpacing(12f)
                .build());
        mAdapter.setEmptyView(R.layout.view_empty_dynamics);

        if(mHistoryBean !=null){
            binding.titleBar.setRightIcon(0);
        }

         // Read from OceanKV under select_student_info; when absent, requests omit studentId.
         student = (BeanJiaZhang) OceanKV.getInstance().get("select_student_info");
    }

    @Override
    public void initData() {
        viewModel = getViewModel(DynamicsViewModel.class);

        String json = mBundle.getString("info");
        if(!TextUtils.isEmpty(json)){
            mHistoryBean = fromJson(json, HistoryBean.class);

        }

    }

    @Override
    public void requestData() {
        // The dialog is dismissed by the dynamicsList observer, and also by isCreateSuccess.
        showLoadingDialog();
        getDynamicsList();
    }

    @Override
    public void initCallback() {

        binding.titleBar.setRBImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // layoutType is written into the shared mBundle, so it stays there for later
                // navigations that reuse the same Bundle.
                mBundle.putInt("layoutType",0);
                gotoActivity(mBundle, SearchTimeActivity.class);
            }
        });
        binding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getDynamicsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so the observer replaces the list instead of
                // appending to it.
                pageNo = 1;
                getDynamicsList();
            }
        });

        LiveEventBus.get("refresh_dynamics", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                pageNo = 1;
                getDynamicsList();
            }
        });

        LiveEventBus.get("delete_dynamics", DynamicsItemBean.class).observe(this, new Observer<DynamicsItemBean>() {
            @Override
            public void onChanged(DynamicsItemBean dynamicsItemBean) {
                // Removal finds the item in the adapter's list, which depends on DynamicsItemBean
                // equality with the posted object.
                mAdapter.remove(dynamicsItemBean);

            }
        });


        viewModel.dynamicsList.observe(this, new Observer<DynamicsListBean>() {
            @Override
            public void onChanged(DynamicsListBean data) {
                dismissLoadingDialog();
                if (data != null) {
                    // The first page always replaces the list, even when empty, so the empty view
                    // can show; pageNo then moves to 2.
                    if (pageNo == 1) {
                        mAdapter.setNewInstance(data.getList());
                        binding.srlRefresh.finishRefresh(true);
                        pageNo += 1;
                    } else {
                        // An empty later page leaves pageNo unchanged, so another load-more asks
                        // for the same page.
                        if (CollectionUtils.isNotEmpty(data.getList())) {
                            pageNo += 1;
                            mAdapter.addData(data.getList());
                        }
                    }

                    // Marks no more data when the page came back short: with a page size of 10,
                    // seven items stop further loading while ten leave it on.
                    binding.srlRefresh.finishLoadMore(0,true,data.getList().size() < BaseViewModel.getPageSize());
                }
            }
        });

        viewModel.isCreateSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                dismissLoadingDialog();
            }
        });

        binding.ivCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(ReleaseActivity.class);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // bundle is the same object as mBundle, so dynamicsData stays in it alongside
                // earlier keys such as layoutType.
                Bundle bundle = mBundle;
                bundle.putString("dynamicsData", toJson(mAdapter.getItem(position)));
                gotoActivity(mBundle, SchoolTimeDetailsActivity.class);
            }
        });

    }

    private void getDynamicsList(){
        // Without a history record the tag name is null and is put into the request as is.
        getDynamicsList(mHistoryBean==null ? null : mHistoryBean.getTagName());
    }

    /**
     * 获取页面数据
     */
    private void getDynamicsList(String tagName) {
        Map<String, String> map = new HashMap<>();
        // Page numbers go out as strings; type is always 1 and gradeId comes from AppConfig.
        map.put("pageNo", "" + pageNo);
        if (student != null) {
            map.put("studentId", student.getId());
        }
        map.put("gradeId", AppConfig.getInstance().getGradId());
        map.put("type", "1");
        map.put("info", tagName);
        viewModel.getDynamicsList(map);
    }


}
