/*
 * Shows two paged task lists in one RecyclerView, a parent task list on tab 0 and a clock-in task
 * list on tab 1, and swaps which adapter it shows. On startup the school year is requested; its
 * callback builds a start and end time and fires the first parent page request. Parent and
 * clock-in pages come back through two view-model observers. Each observer hands its page to an
 * append method, which merges it into that tab's backing list and calls finishRefresh to settle
 * the refresh layout and clear the shared loading flag. Per-tab page numbers, loaded flags and the
 * single loading flag are shared by the pull listeners, the tab switch and the observers.
 */
package com.fenvaren.album.parent.jiayuanhudong.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import ui.homeschool.adapter.HomeSchoolPageAdapter;
import ui.homeschool.adapter.HomeSchoolPageCardAdapter;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.SchoolYearBean;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolPageBean;
import com.fenvaren.album.parent.utils.TimeKits;

import app.binding.RefreshListBinding;

import session.UserSession;

import app.parent.viewmodel.HomeSchoolViewModel;

import java.util.ArrayList;
import java.util.List;

public class HomeSchoolInteractionActivity extends BaseActivity<RefreshListBinding> {

    /**
     * Page numbers start at 1 and are kept per tab, so switching tabs keeps each tab's place; the
     * append methods read page 1 as a refresh.
     */
    public int parentPageNo = 1;
    public int clockInPageNo = 1;

    /**
     * Used both as the requested page size and as the threshold for deciding whether more pages
     * exist.
     */
    public int pageSize = 10;

    /**
     * 0 is the parent tab and 1 the clock-in tab; pull-to-refresh, load-more and the detail-result
     * handler all act on whichever tab this selects.
     */
    public int tabIndex = 0;

    /**
     * Backing lists that grow across pages; each is cleared on a page-1 result and passed to its
     * adapter through setList.
     */
    public List<HomeSchoolPageBean.ListBean> parentTaskList = new ArrayList<>();
    public List<HomeSchoolPageBean.ListBean> clockInTaskList = new ArrayList<>();
    public HomeSchoolPageCardAdapter parentAdapter;
    public HomeSchoolPageAdapter clockInAdapter;
    public HomeSchoolViewModel viewModel;

    /**
     * Set in onSchoolYearLoaded and joined as "start,end" into the time-range argument of every
     * list request.
     */
    public String startTime;
    public String endTime;

    /**
     * loading blocks overlapping pulls; the two loaded flags make each tab fetch its first page
     * only once; visible is true between onStart and onStop and after any tab switch.
     */
    public boolean firstLoad = true;
    public boolean loading = false;
    public boolean parentLoaded = false;
    public boolean clockInLoaded = false;
    public boolean visible = false;
    /**
     * While true, the next clock-in result is taken as a silent first-page preload instead of a
     * user-driven page.
     */
    private boolean clockInPreloading = false;
    /**
     * Shared by both detail screens, so one result handler refreshes whichever tab is current.
     */
    public ActivityResultLauncher<Intent> taskDetailLauncher;

    /**
     * Each adapter gets its own inflated view because an Android View can have only one parent;
     * only the clock-in copy gets custom text.
     */
    public final void initEmptyViews() {
        View parentEmpty = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        View clockInEmpty = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        ((TextView) clockInEmpty.findViewById(R.id.tv_empty)).setText("暂无孩子完成的打卡任务哦~");
        parentAdapter.setEmptyView(parentEmpty);
        clockInAdapter.setEmptyView(clockInEmpty);
    }

    public final void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The parent list is the initial tab, matching tabIndex 0.
        binding.recyclerView.setAdapter(parentAdapter);
    }

    public final void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Ends the indicator at once so a second pull can't start a request while one is
                // in flight; the flag is cleared in finishRefresh or onLoadFailedUi.
                if (loading) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                loading = true;
                if (tabIndex == 0) {
                    // The page is advanced before the request; if the observer gets a null bean it
                    // steps back, e.g. a failed page 3 returns to 2 so the next pull asks for 3
                    // again.
                    parentPageNo++;
                    requestParentPage();
                } else {
                    clockInPageNo++;
                    requestClockInPage();
                }
            }

            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                if (loading) {
                    refreshLayout.finishRefresh();
                    return;
                }
                loading = true;
                if (tabIndex == 0) {
                    // Resetting to 1 is what makes appendParentList clear the list instead of
                    // appending.
                    parentPageNo = 1;
                    requestParentPage();
                } else {
                    clockInPageNo = 1;
                    requestClockInPage();
                }
            }
        });
    }

    public final void initTabClicks() {
        binding.contentLayout.setOnClickListener(this::onParentTabClick);
        binding.headerLayout.setOnClickListener(this::onClockInTabClick);
    }

    /**
     * Sets the adapter for the chosen index; if that tab was never loaded, it shows the loading
     * dialog and requests its page 1. Any index other than 0 or 1 only updates tabIndex, styles
     * and visible.
     */
    public final void switchTab(int index) {
        tabIndex = index;
        updateTabStyles(index);
        if (index == 0) {
            binding.recyclerView.setAdapter(parentAdapter);
            if (!parentLoaded) {
                parentPageNo = 1;
                showLoadingDialog();
                requestParentPage();
                parentLoaded = true;
            }
        } else if (index == 1) {
            binding.recyclerView.setAdapter(clockInAdapter);
            if (!clockInLoaded) {
                clockInPageNo = 1;
                showLoadingDialog();
                requestClockInPage();
                clockInLoaded = true;
            }
        }
        visible = true;
    }

    /**
     * Index 0 highlights countText and shows shadowView; any other index highlights emptyText and
     * shows divider. INVISIBLE keeps both markers' layout space, so the tabs don't shift.
     */
    public final void updateTabStyles(int index) {
        if (index == 0) {
            binding.countText.setTextAppearance(this, R.style.TabTextSelected);
            binding.shadowView.setVisibility(View.VISIBLE);
            binding.emptyText.setTextAppearance(this, R.style.TabTextNormal);
            binding.divider.setVisibility(View.INVISIBLE);
        } else {
            binding.emptyText.setTextAppearance(this, R.style.TabTextSelected);
            binding.divider.setVisibility(View.VISIBLE);
            binding.countText.setTextAppearance(this, R.style.TabTextNormal);
            binding.shadowView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initCallback() {
        viewModel.schoolYear.observe(this, this::onSchoolYearLoaded);
        viewModel.parentList.observe(this, new Observer<HomeSchoolPageBean>() {
            @Override
            public void onChanged(HomeSchoolPageBean bean) {
                HomeSchoolInteractionActivity.this.dismissLoadingDialog();
                // A null bean is treated as a failed load. Both observers, except for the clock-in
                // preload, route it to onLoadFailedUi so the loading flag is released.
                if (bean == null) {
                    // Only a load-more page is rolled back; page 1 stays at 1.
                    if (parentPageNo > 1) {
                        parentPageNo--;
                    }
                    onLoadFailedUi();
                    return;
                }
                appendParentList(bean.getList());
            }
        });
        viewModel.clockInList.observe(this, new Observer<HomeSchoolPageBean>() {
            @Override
            public void onChanged(HomeSchoolPageBean bean) {
                HomeSchoolInteractionActivity.this.dismissLoadingDialog();
                // A preload result replaces the clock-in list only when it has items. It leaves
                // page numbers alone and returns before the failure path, so it neither clears
                // loading nor finishes the layout.
                if (clockInPreloading) {
                    clockInPreloading = false;
                    if (bean != null && !CollectionUtils.isEmpty(bean.getList())) {
                        clockInTaskList.clear();
                        clockInTaskList.addAll(bean.getList());
                        clockInAdapter.setList(clockInTaskList);
                    }
                    return;
                }
                if (bean == null) {
                    if (clockInPageNo > 1) {
                        clockInPageNo--;
                    }
                    onLoadFailedUi();
                    return;
                }
                appendClockInList(bean.getList());
            }
        });
    }

    @Override
    public void initData() {
        parentAdapter = new HomeSchoolPageCardAdapter();
        clockInAdapter = new HomeSchoolPageAdapter();
        viewModel = getViewModel(HomeSchoolViewModel.class);
        // registerForActivityResult must be called before the activity is started, so this
        // registration has to stay in a method that runs that early.
        taskDetailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // On result code 200 the current tab is reset to page 1 and autoRefresh fires the
                // layout's refresh listener, which re-requests that tab if nothing is loading.
                if (result.getResultCode() == 200) {
                    if (binding.refreshLayout != null) {
                        if (tabIndex == 0) {
                            parentPageNo = 1;
                            binding.refreshLayout.autoRefresh();
                        } else {
                            clockInPageNo = 1;
                            binding.refreshLayout.autoRefresh();
                        }
                    }
                }
            }
        });
        // Both helpers use the adapters created above, so they must run after them.
        initEmptyViews();
        initRecyclerView();
    }

    @Override
    public void initView() {
        binding.titleBar.setTitle("家园互动");
        initTabClicks();
        initRefreshLayout();
        bindAdapterClicks();
    }

    /**
     * Page 1 replaces the list and enables load-more only when items arrived. For a later page, an
     * empty or null result leaves the list unchanged but still finishes the load through
     * finishRefresh.
     */
    public final void appendClockInList(List<HomeSchoolPageBean.ListBean> items) {
        boolean isRefresh = (clockInPageNo == 1);
        // With pageSize 10, a page of 10 sets hasMore true; a page of 7 or a null list sets it
        // false, so load-more is marked as having no more data.
        boolean hasMore = items != null && items.size() >= pageSize;
        if (isRefresh) {
            clockInTaskList.clear();
            if (!CollectionUtils.isEmpty(items)) {
                clockInTaskList.addAll(items);
                clockInAdapter.setList(clockInTaskList);
                binding.refreshLayout.setEnableLoadMore(true);
            } else {
                // An empty list makes the adapter show the empty view set in initEmptyViews.
                clockInAdapter.setList(new ArrayList<>());
                binding.refreshLayout.setEnableLoadMore(false);
            }
        } else if (!CollectionUtils.isEmpty(items)) {
            clockInTaskList.addAll(items);
            clockInAdapter.setList(clockInTaskList);
        }
        finishRefresh(isRefresh, hasMore);
    }

    @Override
    public void onDestroy() {
        // Clears both backing lists and adapters and detaches the list observers, so no page
        // delivered after destruction reaches this activity.
        super.onDestroy();
        if (parentTaskList != null) {
            parentTaskList.clear();
        }
        if (clockInTaskList != null) {
            clockInTaskList.clear();
        }
        if (parentAdapter != null) {
            parentAdapter.setList(new ArrayList<>());
        }
        if (clockInAdapter != null) {
            clockInAdapter.setList(new ArrayList<>());
        }
        if (viewModel != null) {
            viewModel.parentList.removeObservers(this);
            viewModel.clockInList.removeObservers(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loading && binding.refreshLayout != null) {
            binding.refreshLayout.isRefreshing();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-arms the tab-click guard so tapping the current tab is ignored while the screen is
        // shown.
        visible = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        visible = false;
    }

    /**
     * Same merge rules as appendClockInList, applied to the parent list, page counter and adapter.
     */
    public final void appendParentList(List<HomeSchoolPageBean.ListBean> items) {
        boolean isRefresh = (parentPageNo == 1);
        boolean hasMore = items != null && items.size() >= pageSize;
        if (isRefresh) {
            parentTaskList.clear();
            if (!CollectionUtils.isEmpty(items)) {
                parentTaskList.addAll(items);
                parentAdapter.setList(parentTaskList);
                binding.refreshLayout.setEnableLoadMore(true);
            } else {
                parentAdapter.setList(new ArrayList<>());
                binding.refreshLayout.setEnableLoadMore(false);
            }
        } else if (!CollectionUtils.isEmpty(items)) {
            parentTaskList.addAll(items);
            parentAdapter.setList(parentTaskList);
        }
        finishRefresh(isRefresh, hasMore);
    }

    /**
     * Clears loading so the next pull is not blocked. The observers roll back a page number
     * advanced by load-more before calling this.
     */
    public final void onLoadFailedUi() {
        loading = false;
        if (binding.refreshLayout != null) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Called after every successful page; it clears loading first, so the next pull is allowed
     * whatever branch runs below.
     */
    public final void finishRefresh(boolean isRefresh, boolean hasMore) {
        loading = false;
        if (isRefresh) {
            if (binding.refreshLayout != null) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.setEnableLoadMore(true);

                // Preload the first clock-in page once the parent tab has refreshed
                if (tabIndex == 0 && !clockInLoaded) {
                    clockInPageNo = 1;
                    if (viewModel != null) {
                        clockInPreloading = true;
                        viewModel.loadClockInPage(String.valueOf(1), String.valueOf(pageSize), UserSession.getInstance().getStudentId(), UserSession.getInstance().getSchoolId(), "2", startTime + "," + endTime);
                    }
                    clockInLoaded = true;
                }
            }
        } else {
            if (binding.refreshLayout != null) {
                // No delay, success, and noMoreData set when the page came back short, which stops
                // further load-more calls.
                binding.refreshLayout.finishLoadMore(0, true, !hasMore);
            }
        }
    }

    @Override
    public void requestData() {
        // Only the school year is fetched here; list requests wait for its time range in
        // onSchoolYearLoaded.
        viewModel.loadSchoolYear();
    }

    /**
     * Builds the request time range from the school year: the date part of each timestamp plus
     * midnight for the start and the last second of the day for the end. A null bean leaves the
     * range and first load untouched.
     */
    public final void onSchoolYearLoaded(SchoolYearBean bean) {
        String semester = UserSession.getInstance().getUserInfo().getGrade().getSemester();
        if (bean == null) {
            return;
        }
        String start;
        String end;
        // Semester "1" takes the next-term bounds; any other value, null included, takes the
        // last-term bounds.
        if ("1".equals(semester)) {
            start = String.valueOf(bean.getNextTermStartTime());
            end = String.valueOf(bean.getNextTermEndTime());
        } else {
            start = String.valueOf(bean.getLastTermStartTime());
            end = String.valueOf(bean.getLastTermEndTime());
        }

        // 统一格式化时间
        TimeKits timeKits = TimeKits.INSTANCE;
        startTime = timeKits.timeStampToStr(start, "yyyy-MM-dd") + " 00:00:00";
        endTime = timeKits.timeStampToStr(end, "yyyy-MM-dd") + " 23:59:59";

        // Only the first school-year delivery starts loading; later deliveries just update the
        // time range used by later requests.
        if (firstLoad) {
            showLoadingDialog();
            requestParentPage();
            parentLoaded = true;
            firstLoad = false;
        }
    }

    public final void onParentItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is taken from the parent adapter by position. Its id is sent as a String extra,
        // and the shared launcher reports the result back.
        HomeSchoolPageBean.ListBean item = parentAdapter.getItem(position);
        if (item != null) {
            Intent intent = new Intent(mContext, ParentChildTaskDetailActivity.class);
            intent.putExtra("id", String.valueOf(item.getId()));
            taskDetailLauncher.launch(intent);
        }
    }

    public final void onClockInItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeSchoolPageBean.ListBean item = clockInAdapter.getItem(position);
        if (item != null) {
            Intent intent = new Intent(mContext, ClockInTaskDetailActivity.class);
            intent.putExtra("id", String.valueOf(item.getId()));
            taskDetailLauncher.launch(intent);
        }
    }

    /**
     * Ignores a tap on the tab already shown while visible; otherwise switchTab reapplies styles
     * and lazily loads.
     */
    public final void onParentTabClick(View v) {
        if (tabIndex == 0 && visible) {
            return;
        }
        switchTab(0);
    }

    public final void onClockInTabClick(View v) {
        if (tabIndex == 1 && visible) {
            return;
        }
        switchTab(1);
    }

    /**
     * Reads school and student ids from the session on each call, so a request always uses the
     * current session values. Nothing is sent when viewModel is null.
     */
    public final void requestClockInPage() {
        String schoolId = UserSession.getInstance().getSchoolId();
        String userId = UserSession.getInstance().getStudentId();

        if (viewModel != null) {
            viewModel.loadClockInPage(String.valueOf(clockInPageNo), String.valueOf(pageSize), userId, schoolId, "2", startTime + "," + endTime);
        }
    }

    /**
     * Same as requestClockInPage but for the parent list with its own page number and type
     * argument.
     */
    public final void requestParentPage() {
        String schoolId = UserSession.getInstance().getSchoolId();
        String userId = UserSession.getInstance().getStudentId();
        if (viewModel != null) {
            viewModel.loadParentPage(String.valueOf(parentPageNo), String.valueOf(pageSize), userId, schoolId, "1", startTime + "," + endTime);
        }
    }

    /**
     * Each adapter's clicks go to a handler that reads the item from that same adapter, so
     * positions match the list being shown.
     */
    public final void bindAdapterClicks() {
        parentAdapter.setOnItemClickListener((adapter, view, position) ->
                onParentItemClick(adapter, view, position));
        clockInAdapter.setOnItemClickListener((adapter, view, position) ->
                onClockInItemClick(adapter, view, position));
    }
}
