/*
 * Shows the home screen: a header line built from the selected student stored in OceanKV, shortcut
 * tiles that open other screens, and a paged list of dynamics items in a RecyclerView inside a
 * pull-to-refresh layout. Paging state lives in pageNo: refresh, resume, delete and visibility
 * changes reset it to 1, load-more increments it, and getDynamicsList sends it to HomeViewModel.
 * The dynamicsList observer then replaces or appends adapter data depending on pageNo, and turns
 * load-more off when a page comes back short. initCallback uses mAdapter and both view models, so
 * initView and initData must run before it.
 */
package com.fenvaren.album.ui.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.littlejerk.rvdivider.builder.XLinearBuilder;
import com.fenvaren.album.MainActivity;
import com.fenvaren.album.R;
import com.fenvaren.album.base.BaseFragment;
import com.fenvaren.album.base.BaseViewModel;
import com.fenvaren.album.bean.BeanJiaZhang;
import com.fenvaren.album.bean.BottomSelectBean;
import com.fenvaren.album.bean.DynamicsItemBean;
import com.fenvaren.album.bean.DynamicsListBean;
import com.fenvaren.album.callbacks.OnSingleClickListener;
import com.fenvaren.album.databinding.FragmentHomeBinding;
import com.fenvaren.album.kv.OceanKV;
import com.fenvaren.album.singleton.AppConfig;
import com.fenvaren.album.ui.activity.assessment.AssessmentMainActivity;
import com.fenvaren.album.ui.activity.growUpPhotoAlbum.GrowUpPhotoAlbumActivity;
import com.fenvaren.album.ui.activity.growUpPhotoAlbum.SchoolTimeDetailsActivity;
import com.fenvaren.album.ui.activity.growthwishes.GrowthWishesActivity;
import com.fenvaren.album.ui.activity.homeTime.HomeTimeActivity;
import com.fenvaren.album.ui.activity.release.ReleaseActivity;
import com.fenvaren.album.ui.activity.schoolTime.SchoolTimeActivity;
import com.fenvaren.album.ui.adapter.HomeTimeAdapter;
import com.fenvaren.album.utils.ToastKits;
import com.fenvaren.album.utils.call.Call1;
import com.fenvaren.album.viewModel.DynamicsViewModel;
import com.fenvaren.album.viewModel.HomeViewModel;
import com.fenvaren.album.widgets.dialog.ShowDialogKits;

import java.util.HashMap;
import java.util.Map;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    /**
     * One-based page index of the list; the dynamicsList observer reads it when a page arrives, so
     * it must still hold the requested page at that moment.
     */
    private int pageNo = 1;
    private HomeTimeAdapter mAdapter;
    private HomeViewModel viewModel;
    DynamicsViewModel dynamicsViewModel;
    BeanJiaZhang studentInfo;

    /**
     * The Bundle is empty; it only makes sure the fragment has non-null arguments.
     */
    public static HomeFragment newInstance() {
        Bundle bundle = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        viewModel = getViewModel(HomeViewModel.class);
        dynamicsViewModel = getViewModel(DynamicsViewModel.class);
        // Taken from the key-value store under "select_student_info"; may be null, which
        // initStudentInfo tolerates by leaving the header unchanged.
        studentInfo = (BeanJiaZhang) OceanKV.getInstance().get("select_student_info");
    }

    @Override
    public void initView() {
        //设置数据
        mAdapter = new HomeTimeAdapter(R.layout.item_home_time);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(mAdapter);
        //分割线
        binding.recyclerView.addItemDecoration(new XLinearBuilder(requireActivity()).setSpacing(12).build());
        //无数据时设置站位图
        mAdapter.setEmptyView(R.layout.view_empty_dynamics);
        // Fills the header now, from the student read in initData.
        initStudentInfo();

        // Both the pull-to-refresh and load-more handlers wait 800 ms before acting.
        binding.srlRefresh.setOnRefreshListener(refreshLayout ->
                refreshLayout.getLayout().postDelayed(() -> {
                    pageNo = 1;
                    // A previous short page may have switched load-more off, so refresh turns it
                    // back on before reloading page 1.
                    binding.srlRefresh.setEnableLoadMore(true);
                    getDynamicsList();
                }, 800));

        binding.srlRefresh.setOnLoadMoreListener(refreshLayout ->
                refreshLayout.getLayout().postDelayed(() -> {
                    // Advances to the next page; the observer appends rather than replaces because
                    // pageNo is now above 1.
                    pageNo++;
                    getDynamicsList();
                }, 800));

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                DynamicsItemBean itemBean = mAdapter.getItem(position);
                // mBundle is shared and reused, so the "dynamicsData" entry is overwritten on each
                // click with this item as JSON.
                mBundle.putString("dynamicsData", toJson(itemBean));
                //1: 校园动态
                if (itemBean.getType().equals("1")) {
                    //校园动态
                    gotoActivity(mBundle, SchoolTimeDetailsActivity.class);
                }
            }
        });

        //我家的发展评估
        binding.liDevelopRemark.setOnClickListener(v -> {
            ActivityUtils.startActivity(AssessmentMainActivity.class);
        });

        //家校互动
        binding.llHomeInteraction.setOnClickListener(v -> {
            ToastKits.showShort("敬请期待");
        });

        binding.llGrowthMessage.setOnClickListener(v -> {
            ActivityUtils.startActivity(GrowthWishesActivity.class);
        });

        //一键返回顶部
        binding.ivOneClickTop.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Hidden at once rather than waiting for the scroll listener to pass back under
                // the threshold.
                binding.ivOneClickTop.setVisibility(View.INVISIBLE);
                binding.nsvRoot.smoothScrollTo(0, 0);
            }
        });

        binding.nsvRoot.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The back-to-top button appears once the scroll offset reaches the size_1382px
                // dimension and hides below it; the visibility checks skip redundant setVisibility
                // calls on every scroll event.
                if (scrollY >= (int) mContext.getResources().getDimension(R.dimen.size_1382px)) {
                    if (binding.ivOneClickTop.getVisibility() != View.VISIBLE) {
                        binding.ivOneClickTop.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.ivOneClickTop.getVisibility() != View.INVISIBLE) {
                        binding.ivOneClickTop.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

    private void initStudentInfo() {
        // Needs both a stored student and a bound view; otherwise the header is left as it is.
        if (studentInfo != null && binding != null && binding.tvClassName != null) {
            // Text is grade name, then semester name, then " · " and the student's name, looked up
            // through AppConfig from the student's grade fields.
            binding.tvClassName.setText(AppConfig.getInstance().getGradleName(studentInfo.getGrade().getGrade()) +
                    AppConfig.getInstance().getSemesterName(studentInfo.getGrade().getNo()) + " · " + studentInfo.getName());
        }
    }

    @Override
    public void requestData() {
        // The loading dialog is dismissed by the dynamicsList observer when the page arrives.
        showLoadingDialog();
        getDynamicsList();
    }

    @Override
    public void initCallback() {

        binding.llSchoolTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoActivity(SchoolTimeActivity.class);
            }
        });

        binding.llHometime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoActivity(HomeTimeActivity.class);
            }
        });

        binding.liGrowUpAlbum.setOnClickListener(v -> {
            gotoActivity(GrowUpPhotoAlbumActivity.class);
        });

        // Registering iv_more is what makes taps on it reach the child-click listener below.
        mAdapter.addChildClickViewIds(R.id.iv_more);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_more) {
                    showMoreDialog(mAdapter.getItem(position));
                }
            }
        });

        viewModel.dynamicsList.observe(this, new Observer<DynamicsListBean>() {
            @Override
            public void onChanged(DynamicsListBean dynamicsListBean) {
                dismissLoadingDialog();
                // Any page above 1 came from load-more, so that spinner is stopped here.
                if (pageNo > 1) {
                    // A null result only dismisses the dialog and, past page 1, stops the
                    // load-more spinner; the list is left unchanged.
                    binding.srlRefresh.finishLoadMore();
                }
                if (dynamicsListBean != null) {
                    // Page 1 replaces all adapter data, so a refresh drops previously appended
                    // pages.
                    if (pageNo == 1) {
                        mAdapter.setNewInstance(dynamicsListBean.getList());
                        binding.srlRefresh.finishRefresh(true);
                    } else {
                        if (CollectionUtils.isNotEmpty(dynamicsListBean.getList())) {
                            mAdapter.addData(dynamicsListBean.getList());
                        }
                        // A full page suggests more may exist. For example, with a page size of
                        // 10, a page of 10 keeps load-more on, while 7 or an empty page marks no
                        // more data and disables load-more until the next reset to page 1.
                        if (dynamicsListBean.getList() != null && dynamicsListBean.getList().size() >= BaseViewModel.getPageSize()) {
                            binding.srlRefresh.finishLoadMore(true);
                        } else {
                            binding.srlRefresh.finishLoadMoreWithNoMoreData();
                            binding.srlRefresh.setEnableLoadMore(false);
                        }
                    }
                }
            }
        });

        // After a delete the whole list is reloaded from page 1 rather than the item being removed
        // locally; the pair's content is not used.
        dynamicsViewModel.deleteSuccess.observe(this, new Observer<Pair<Boolean, DynamicsItemBean>>() {
            @Override
            public void onChanged(Pair<Boolean, DynamicsItemBean> booleanDynamicsItemBeanPair) {
                dismissLoadingDialog();
                pageNo = 1;
                binding.srlRefresh.setEnableLoadMore(true);
                getDynamicsList();
            }
        });

        // A visibility change is handled the same way, by a full reload from page 1.
        dynamicsViewModel.changeVisibility.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                dismissLoadingDialog();
                pageNo = 1;
                binding.srlRefresh.setEnableLoadMore(true);
                getDynamicsList();
            }
        });
    }

    /**
     * Sends pageNo as a string with grade and student ids from AppConfig, which requires AppConfig
     * to hold a student. Nothing is returned here; the page reaches the dynamicsList observer.
     */
    private void getDynamicsList() {
        Map paramMaps = new HashMap();
        paramMaps.put("pageNo", pageNo + "");
        paramMaps.put("gradeId", AppConfig.getInstance().getGradId());
        paramMaps.put("studentId", AppConfig.getInstance().getStudent().getId());
        viewModel.getHomeDataList(paramMaps);
    }

    private void showMoreDialog(DynamicsItemBean itemBean) {
        ShowDialogKits.showEditMoreDialog(requireActivity(), new Call1<BottomSelectBean>() {
            @Override
            public void onCallback(BottomSelectBean bottomSelectBean) {
                // Option index 0 opens ReleaseActivity with the item as JSON, index 1 asks for
                // confirmation before deleting, and any other index toggles visibility; both of
                // the latter end in a reload through their observers.
                if (bottomSelectBean.getIndex() == 0) {
                    mBundle.putString("dynamicsData", toJson(itemBean));
                    gotoActivity(mBundle, ReleaseActivity.class);
                } else if (bottomSelectBean.getIndex() == 1) {
                    ShowDialogKits.showCustomConfirmDialog(requireContext(), "删除动态孩子成长册该条数据也会被删除，确定删除？",
                            "删除", "取消", view -> {
                                // The delete is only sent after the confirm button in the dialog
                                // is pressed.
                                showLoadingDialog();
                                dynamicsViewModel.deleteDynamics(itemBean);
                            });
                } else {
                    showLoadingDialog();
                    dynamicsViewModel.changeDynamicsVisibility(itemBean);
                }
            }
        });
    }

    /**
     * Re-reads the selected student from storage and redraws the header, for callers that change
     * the selection while this fragment exists.
     */
    public void refreshInfo() {
        studentInfo = (BeanJiaZhang) OceanKV.getInstance().get("select_student_info");
        initStudentInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the list from page 1 with load-more re-enabled. The host activity
        // must be a MainActivity, or the cast that follows throws.
        pageNo = 1;
        binding.srlRefresh.setEnableLoadMore(true);
        getDynamicsList();
        ((MainActivity) getActivity()).refreshInfo();
    }

}
