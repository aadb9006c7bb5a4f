/*
 * Shows the current student's observation records for one semester, as a paged list that can be
 * refreshed. initData reads the student and grade from UserSession, and requestData asks
 * SchoolDataViewModel for the semesters. When they arrive, onSemestersLoaded selects the first one
 * and starts a refresh, which makes ObservationViewModel fetch record pages. onRecordPageLoaded
 * replaces or appends rows depending on the shared pageNo. A tap on the toolbar opens
 * SemesterDialog, and picking a different semester restarts paging from page 1.
 */
package com.fenvaren.album.parent.ui.activity.observation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.BeanJiaZhang;
import com.fenvaren.album.parent.bean.BeanSemester;
import com.fenvaren.album.parent.bean.ObservationRecordPageBean;
import com.fenvaren.album.parent.utils.GlideUtil;
import com.fenvaren.album.parent.utils.ScreenUtil;

import app.adapter.ObservationRecordAdapter;

import app.listener.SingleClickListener;
import app.listener.SingleItemClickListener;

import app.dialog.SemesterDialog;

import app.parent.viewmodel.ObservationViewModel;
import app.parent.viewmodel.SchoolDataViewModel;

import java.util.ArrayList;
import java.util.List;

import session.UserSession;

import app.binding.HomeListBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ObservationEvaluationParentActivity extends BaseActivity<HomeListBinding> {
    /**
     * Cleared and refilled on every semester load; while it is empty, a tap on the toolbar does
     * nothing.
     */
    public final List<BeanSemester> semesters = new ArrayList<>();
    /**
     * One-based page counter. Refresh and a semester change set it to 1, and load more increments
     * it. onRecordPageLoaded reads its current value to choose between replacing the list and
     * appending to it.
     */
    public int pageNo = 1;
    /**
     * Also the end-of-data threshold: a returned page with fewer than 20 items marks that there is
     * no more data.
     */
    public final int pageSize = 20;

    public String studentId;
    public String gradeNo;
    public String gradeFallDue;
    public String gradeName;

    public SchoolDataViewModel gradeViewModel;
    public ObservationViewModel recordViewModel;

    public BeanSemester selectedSemester;

    public ObservationRecordAdapter recordAdapter;

    @Override
    public void initData() {
        GlideUtil.setSizeAndLoadImage(binding.imageRight, R.drawable.bg_item_observation_info, ScreenUtil.getScreenWidth(), 1560, 368);
        GlideUtil.setSizeAndLoadImage(binding.imageCenter, R.drawable.bg_item_observation_head, ScreenUtil.getScreenWidth(), 1560, 920);
        // With no current student or no grade, these fields stay null, and loadGradeInfo then
        // returns before any request is made.
        BeanJiaZhang currentStudent = UserSession.getInstance().getCurrentStudent();
        if (currentStudent != null) {
            BeanJiaZhang.GradeBean gradeBean = currentStudent.getGrade();
            this.studentId = currentStudent.getId();
            if (gradeBean != null) {
                this.gradeNo = gradeBean.getNo();
                this.gradeFallDue = gradeBean.getFallDue();
                this.gradeName = gradeBean.getGrade();
            }
        }
        gradeViewModel = getViewModel(SchoolDataViewModel.class);
        recordViewModel = getViewModel(ObservationViewModel.class);
    }

    @Override
    public void initView() {
        initRecordAdapter();

        binding.imageLeft.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
            }
        });
        binding.toolbarLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (semesters.isEmpty()) {
                    return;
                }
                showSemesterPicker();
            }
        });

        binding.refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        binding.refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));
    }

    @Override
    public void initCallback() {
        gradeViewModel.semesters.observe(this, list -> onSemestersLoaded(list));
        recordViewModel.observationPage.observe(this, data -> onRecordPageLoaded(data));
    }

    /**
     * Closes the loading dialog opened by loadGradeInfo. The first semester becomes the selection.
     * If the list is null or empty, the previous selection is kept (null on first load), so
     * resetPageAndRefresh returns without loading.
     */
    private void onSemestersLoaded(List<BeanSemester> list) {
        dismissLoadingDialog();
        semesters.clear();
        if (!CollectionUtils.isEmpty(list)) {
            selectedSemester = list.get(0);
            semesters.addAll(list);
        }
        updateSemesterText();
        resetPageAndRefresh();
    }

    /**
     * Without a selected semester, the refresh is finished at once so the refresh indicator does
     * not keep spinning.
     */
    private void onRefresh(RefreshLayout rl) {
        pageNo = 1;
        if (selectedSemester == null) {
            rl.finishRefresh();
            return;
        }
        loadRecords();
    }

    public final void onLoadMore(RefreshLayout rl) {
        pageNo += 1;
        loadRecords();
    }

    /**
     * Picking the semester that is already selected is ignored by comparing ids. semester.getId()
     * must not be null, because equals is called on it.
     */
    public final void onSemesterSelected(BeanSemester semester) {
        if (selectedSemester != null && semester.getId().equals(selectedSemester.getId())) {
            return;
        }
        selectedSemester = semester;
        updateSemesterText();
        resetPageAndRefresh();
    }

    public final void updateSemesterText() {
        if (selectedSemester == null) {
            return;
        }
        binding.subtitleText.setText(selectedSemester.getYear());
        // A semester code of "1" shows 下学期; any other value shows 上学期.
        binding.titleText.setText(selectedSemester.getSemester().equals("1") ? "下学期" : "上学期");
    }

    public final void showSemesterPicker() {
        new SemesterDialog().setSemesters(semesters)
                .setSelectedSemester(selectedSemester)
                .setListener(semester -> onSemesterSelected(semester))
                .show(getSupportFragmentManager(), "alertGradeYearSemesterSelect");
    }

    /**
     * If no refresh is running, autoRefresh fires onRefresh, which calls loadRecords. If a refresh
     * is already running, the page is requested directly instead of starting another refresh.
     */
    private void resetPageAndRefresh() {
        if (selectedSemester == null) return;
        pageNo = 1;
        if (!binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.autoRefresh();
        } else {
            loadRecords();
        }
    }

    public final void loadGradeInfo() {
        if (TextUtils.isEmpty(gradeName)) {
            return;
        }
        // Lower grades are looked up by their fall-due date, higher ones by grade
        if (Integer.parseInt(gradeName) <= 4) {
            if (TextUtils.isEmpty(gradeFallDue)) {
                return;
            }
            showLoadingDialog();
            gradeViewModel.loadSemesters("", gradeFallDue, gradeNo);
        } else {
            showLoadingDialog();
            gradeViewModel.loadSemesters(gradeName, "", gradeNo);
        }
    }

    public final void loadRecords() {
        if (selectedSemester == null) {
            return;
        }
        recordViewModel.loadObservationPage(selectedSemester.getId(), studentId, pageNo, pageSize);
    }

    /**
     * The null check keeps the layout manager, adapter and listener from being set up more than
     * once.
     */
    public final void initRecordAdapter() {
        if (recordAdapter == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recordAdapter = new ObservationRecordAdapter(R.layout.item_observation_record);
            binding.recyclerView.setAdapter(recordAdapter);
            recordAdapter.setEmptyView(R.layout.layout_emty);
            recordAdapter.setOnItemClickListener(new SingleItemClickListener() {
                @Override
                public void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // getItemOrNull returns null for a position outside the data, so a stale click
                    // is ignored.
                    ObservationRecordPageBean.ListBean item = recordAdapter.getItemOrNull(position);
                    if (item == null) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // The record id and its word id are passed as recordId and templateId to the
                    // detail screen.
                    bundle.putInt("recordId", item.getId());
                    bundle.putInt("templateId", item.getWordId());
                    gotoActivity(bundle, ObservationEvaluationDetailActivity.class);
                }
            });
        }
    }

    /**
     * A null response returns early, without finishing the refresh or load-more indicators. A null
     * list is treated as empty.
     */
    public final void onRecordPageLoaded(ObservationRecordPageBean data) {
        if (data == null) {
            return;
        }
        List<ObservationRecordPageBean.ListBean> list = data.getList();
        if (list == null) {
            list = new ArrayList<>();
        }
        // For example, page 1 with 20 items replaces the rows and leaves load more open. Page 3
        // with 7 items appends them and, through the check below, marks that there is no more
        // data.
        if (pageNo == 1) {
            recordAdapter.setList(list);
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.setEnableLoadMore(true);
        } else {
            if (!list.isEmpty()) {
                recordAdapter.addData(list);
            }
        }
        binding.refreshLayout.finishLoadMore(0, true, list.size() < pageSize);
    }

    @Override
    public void requestData() {
        loadGradeInfo();
    }
}
