/*
 * Lists the development assessments for the logged-in student's class and opens a detail screen
 * for the tapped one. initData reads the grade, class, semester and id values from the session
 * user. Every pull-to-refresh, including the one started by requestData, resets to page 1 and
 * calls loadAssessments. Every load, whether it returns data or exits early, ends in onPageLoaded,
 * which stops the refresh and fills the list or shows the empty view. The item click copies the
 * tapped row and the student's identity into a bundle for AssessmentStudentDetailActivity.
 */
package com.fenvaren.album.parent.ui.activity.assessment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.BeanJiaZhang;
import com.fenvaren.album.parent.bean.GradeDevelopmentPageBean;
import com.fenvaren.album.parent.bean.GradeDevelopmentPageChildBean;
import com.fenvaren.album.parent.utils.GlideUtil;
import com.fenvaren.album.parent.utils.ScreenUtil;

import app.adapter.GradeDevelopmentAdapter;
import app.binding.RefreshRelativeBinding;
import app.listener.SingleClickListener;
import app.listener.SingleItemClickListener;
import app.parent.viewmodel.AssessmentViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import session.UserSession;

import com.littlejerk.rvdivider.builder.XLinearBuilder;

import java.util.Collections;
import java.util.List;

public class DevelopmentAssessmentMainActivity extends BaseActivity<RefreshRelativeBinding> {

    @Override
    public void initData() {
        // All five grade values stay null when the session has no user or no grade, which makes
        // loadAssessments report an empty page.
        student = UserSession.getInstance().getUserInfo();
        if (student != null) {
            BeanJiaZhang.GradeBean gradeBean = student.getGrade();
            if (gradeBean != null) {
                grade = gradeBean.getGrade();
                classNo = gradeBean.getNo();
                semester = gradeBean.getSemester();
                fallDue = gradeBean.getFallDue();
                gradeId = gradeBean.getId();
            }
        }
        viewModel = getViewModel(AssessmentViewModel.class);
    }

    @Override
    public void initView() {
        GlideUtil.setSizeAndLoadImage(binding.ivHeader,R.mipmap.home_btn,
                ScreenUtil.getScreenWidth(), 1560, 368);
        GlideUtil.setSizeAndLoadImage(binding.ivBanner,R.mipmap.smfm_btn,
                ScreenUtil.getScreenWidth(), 1560, 744);

        initList();
        binding.ivBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    @Override
    public void requestData() {
        // Triggers a refresh only when the layout is not refreshing yet, so onRefresh loads the
        // data.
        if (!binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initCallback() {
        viewModel.developmentPage.observe(this, this::onPageLoaded);
    }

    /**
     * Reset to 1 by every refresh and changed nowhere else here, so each load asks for the first
     * page of up to pageSize items.
     */
    public int pageNumber = 1;
    public final int pageSize = 20;

    public GradeDevelopmentAdapter adapter;
    public String grade;
    public String semester;
    public String fallDue;
    public String classNo;
    public String gradeId;
    public BeanJiaZhang student;
    public AssessmentViewModel viewModel;

    /**
     * Static accessors used inside the click listener, whose own parameter named adapter hides the
     * activity field.
     */
    public static GradeDevelopmentAdapter getAdapterOf(DevelopmentAssessmentMainActivity activity) {
        return activity.adapter;
    }

    public static BeanJiaZhang getStudentOf(DevelopmentAssessmentMainActivity activity) {
        return activity.student;
    }

    public final void loadAssessments() {
        // Missing values end the load through onPageLoaded(null), so the refresh indicator still
        // stops and the empty view shows.
        if (TextUtils.isEmpty(grade)
                || TextUtils.isEmpty(classNo)
                || student == null || TextUtils.isEmpty(student.getId())) {
            onPageLoaded(null);
            return;
        }
        // grade must be a decimal integer string, or parseInt throws. Grades above 4 query by the
        // single grade id, e.g. grade "5" with gradeId "12" sends ["12"] and an empty fallDue;
        // grades up to 4 send no id list and query by fallDue instead.
        if ( Integer.parseInt(grade) > 4 ) {
            if (TextUtils.isEmpty(gradeId)) {
                onPageLoaded(null);
                return;
            }
            viewModel.loadDevelopmentPage(Collections.singletonList(gradeId), "", classNo, student.getId(), pageNumber, pageSize);
        } else {
            if (TextUtils.isEmpty(fallDue)) {
                onPageLoaded(null);
                return;
            }
            viewModel.loadDevelopmentPage(null, fallDue, classNo, student.getId(), pageNumber, pageSize);
        }
    }

    public final void initList() {
        if (adapter == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            adapter = new GradeDevelopmentAdapter(R.layout.cell_assessment_main_item);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.addItemDecoration(new XLinearBuilder(mContext).setSpacing(8f).build());

            adapter.setOnItemClickListener(new SingleItemClickListener() {
                @Override
                public void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    GradeDevelopmentPageChildBean gradeDevelopmentPageChildBean = getAdapterOf(DevelopmentAssessmentMainActivity.this).getItem(position);
                    if (getStudentOf(DevelopmentAssessmentMainActivity.this) == null || gradeDevelopmentPageChildBean == null) {
                        return;
                    }
                    // Null numeric ids are stored as empty strings. The detail screen treats an
                    // empty assessmentId or gradeDevId as a reason to skip that request, so its
                    // own or comparison data is then not loaded.
                    Bundle bundle = new Bundle();
                    bundle.putString("assessmentId", gradeDevelopmentPageChildBean.getId()!=null?String.valueOf(gradeDevelopmentPageChildBean.getId()):"");
                    bundle.putString("assessmentName", gradeDevelopmentPageChildBean.getTitle());
                    bundle.putString("selectGrade", gradeDevelopmentPageChildBean.getGrade());
                    bundle.putString("selectClassNo", gradeDevelopmentPageChildBean.getNo());
                    bundle.putString("selectSemester", gradeDevelopmentPageChildBean.getSemester());
                    bundle.putString("selectGradeId", gradeDevelopmentPageChildBean.getGradeId()!=null?String.valueOf(gradeDevelopmentPageChildBean.getGradeId()):"");
                    bundle.putString("studentId", getStudentOf(DevelopmentAssessmentMainActivity.this).getId());
                    // The avatar path is passed unmodified; the detail screen prefixes it with its
                    // CDN base URL.
                    bundle.putString("studentAvatar", getStudentOf(DevelopmentAssessmentMainActivity.this).getHeadPath());
                    bundle.putString("studentName", getStudentOf(DevelopmentAssessmentMainActivity.this).getName());
                    bundle.putString("gradeDevId", gradeDevelopmentPageChildBean.getGradeDevId()!=null?String.valueOf(gradeDevelopmentPageChildBean.getGradeDevId()):"");
                    bundle.putString("gradeDevName", gradeDevelopmentPageChildBean.getGradeDevName());
                    gotoActivity(bundle, AssessmentStudentDetailActivity.class);
                }
            });
        }
    }

    public final void onPageLoaded(GradeDevelopmentPageBean pageBean) {
        // Called first on every outcome, so the refresh animation always ends.
        binding.refreshLayout.finishRefresh();
        if (pageBean == null) {
            binding.emptyView.setVisibility(View.VISIBLE);
            // A null page and an empty list both clear the adapter and show the empty view;
            // otherwise the loaded list replaces the previous rows.
            adapter.setList(null);
            return;
        }
        List<GradeDevelopmentPageChildBean> loadedList = pageBean.getList();
        if (CollectionUtils.isEmpty(loadedList)) {
            binding.emptyView.setVisibility(View.VISIBLE);
            adapter.setList(null);
        } else {
            binding.emptyView.setVisibility(View.INVISIBLE);
            adapter.setList(loadedList);
        }
    }

    public final void onRefresh(RefreshLayout refreshLayout) {
        pageNumber = 1;
        loadAssessments();
    }
}
