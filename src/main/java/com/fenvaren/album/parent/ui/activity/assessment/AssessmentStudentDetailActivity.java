/*
 * Shows one student's assessment result, built from two view-model loads keyed by ids passed in
 * the launch bundle. Each load returns scored items that are grouped by dimension and averaged.
 * The student's own result fills the detail list, marks upvoted dimensions, sorts the five
 * dimensions into rating lists and derives an overall level. That level then drives an
 * analysis-text request, whose placeholders are filled from those lists. Two ready flags let
 * whichever of the own or comparison results arrives last draw the radar chart, and initData must
 * run before initCallback and the requests because it assigns the view model they use.
 */
package com.fenvaren.album.parent.ui.activity.assessment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.RadarEntry;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.AssessmentAnalysisInfoBean;
import com.fenvaren.album.parent.bean.AssessmentSingleStudentDetailBean;
import com.fenvaren.album.parent.bean.RadarChartDataBean;
import com.fenvaren.album.parent.ui.view.CircleRadarChartRenderer;
import com.fenvaren.album.parent.utils.BigDecimalUtil;
import com.fenvaren.album.parent.utils.GlideUtil;
import com.fenvaren.album.parent.utils.StringUtil;
import com.fenvaren.album.parent.utils.UIHelper;

import app.adapter.AssessmentStudentAdapter;
import app.binding.StatisticsFragmentBinding;
import app.listener.SingleClickListener;
import app.parent.viewmodel.AssessmentViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;

import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;

import session.UserSession;

public class AssessmentStudentDetailActivity extends BaseActivity<StatisticsFragmentBinding> {

    /**
     * Assigned in initData; the observers and all three loads go through it, so it must be set
     * before initCallback or requestData run.
     */
    public AssessmentViewModel viewModel;
    /**
     * Created once by initAdapter; it receives the own-result list unchanged, one row per returned
     * item.
     */
    public AssessmentStudentAdapter adapter;

    // 五个维度
    public final String[] dimensionNames = {"健康", "语言", "社会", "科学", "艺术"};

    // 从上一页传入的参数
    public String selectGrade;
    public String selectSemester;
    public String selectClassNo;
    /**
     * assessmentId, studentId and selectGradeId must all be non-empty for the own result to be
     * requested; the comparison request uses gradeDevId in place of assessmentId.
     */
    public String assessmentId;
    public String selectGradeId;
    public String assessmentName;
    public String studentId;
    public String gradeDevId;
    public String gradeDevName;

    /**
     * An empty avatar path shows a bundled placeholder, and studentName also feeds the title and
     * the ${student} placeholder of the analysis text.
     */
    public String studentAvatar;
    public String studentName;

    // 雷达图数据
    public final List<RadarChartDataBean> selfChartData = new ArrayList<>();
    /**
     * Chart points for the comparison result, built the same way as selfChartData and in
     * dimensionNames order.
     */
    public final List<RadarChartDataBean> compareChartData = new ArrayList<>();
    /**
     * Each flag turns true once its result has been handled or its request was skipped for missing
     * ids; the callback that finds the other flag already true draws the chart.
     */
    public boolean selfDataReady = false;
    public boolean compareDataReady = false;
    // 级别
    public String resultLevel;

    /**
     * Rating lists rebuilt by onSelfDataLoaded in dimensionNames order and read later by
     * showAnalysisInfo; an excellent dimension is put into aboveAverageItems as well.
     */
    public final List<String> excellentItems = new ArrayList<>(); // 优秀
    public final List<String> aboveAverageItems = new ArrayList<>(); // 高于平均
    public final List<String> belowAverageItems = new ArrayList<>(); // 低于平均
    public final List<String> upvotedItems = new ArrayList<>();       // 点赞

    @Override
    public void initCallback() {
        // The analysis request is only sent from onSelfDataLoaded, after the rating lists and
        // resultLevel exist, so this observer always sees them filled for the latest own result.
        viewModel.analysisInfo.observe(this, this::showAnalysisInfo);
        viewModel.detailsSecondary.observe(this, this::onCompareDataLoaded);
        viewModel.detailsPrimary.observe(this, this::onSelfDataLoaded);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        selectGrade = bundle.getString("selectGrade");
        selectClassNo = bundle.getString("selectClassNo");
        selectSemester = bundle.getString("selectSemester");
        assessmentId = bundle.getString("assessmentId");
        selectGradeId = bundle.getString("selectGradeId");
        assessmentName = bundle.getString("assessmentName");
        studentId = bundle.getString("studentId");
        gradeDevId = bundle.getString("gradeDevId");
        gradeDevName = bundle.getString("gradeDevName");
        studentAvatar = bundle.getString("studentAvatar");
        studentName = bundle.getString("studentName");
        viewModel = getViewModel(AssessmentViewModel.class);
    }

    @Override
    public void initView() {
        bindHeader();
        initAdapter();
        setupRadarChart(binding.radarChart);
        binding.ivBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void requestData() {
        requestSelfDetail();
        requestCompareDetail();
    }
    // 绑定顶部标题
    public final void bindHeader() {
        // A non-empty avatar value is appended to the CDN base URL, so it is used as a path under
        // that host.
        if (TextUtils.isEmpty(studentAvatar)) {
            binding.ivAvatar.setImageResource(R.drawable.ecard_pic);
        } else {
            GlideUtil.loadImage(mActivity, "https://cos.media-cdn.example" + studentAvatar, binding.ivAvatar);
        }
        binding.tvTitle.setText(studentName + "的期末评估");
        // Class name and semester label are looked up from the grade, class number and semester
        // codes and combined through a string resource.
        String className = UserSession.getInstance().getClassName(selectGrade, selectClassNo);
        String semester = UIHelper.INSTANCE.getSemester(selectSemester);
        binding.tvClassSemester.setText(String.format(mContext.getString(R.string.class_semester_format), className, semester));
        // The assessment-name and development-name rows are set to GONE when their value is empty,
        // so they take no space.
        if (!TextUtils.isEmpty(assessmentName)) {
            binding.layoutAssessmentName.setVisibility(View.VISIBLE);
            binding.tvAssessmentName.setText(assessmentName);
        } else {
            binding.layoutAssessmentName.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(gradeDevName)) {
            binding.layoutGradeDevName.setVisibility(View.VISIBLE);
            binding.tvGradeDevName.setText(gradeDevName);
        } else {
            binding.layoutGradeDevName.setVisibility(View.GONE);
        }
    }

    public final void initAdapter() {
        // The guard keeps repeated calls from creating a second adapter and dropping the current
        // rows.
        if (adapter == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            adapter = new AssessmentStudentAdapter(R.layout.cell_assessment_detail_single);
            binding.recyclerView.setAdapter(adapter);
        }
    }

    // 雷达图
    public final void setupRadarChart(RadarChart chart) {
        // Empty text keeps the chart blank, rather than showing a message, until drawRadarChart
        // sets data.
        chart.setNoDataText("");
        // A custom renderer draws the chart, and the web line width comes from a dimension
        // resource converted to pixels by getDimension.
        chart.setRenderer(new CircleRadarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));
        chart.setWebLineWidth(mContext.getResources().getDimension(R.dimen.dp20));
        chart.setTouchEnabled(false);

        Description desc = chart.getDescription();
        desc.setEnabled(false);
        desc.setText("发展评估雷达图");

        // x轴
        XAxis x = chart.getXAxis();
        x.setDrawLabels(true);
        x.setXOffset(0f);
        x.setYOffset(0f);
        // Labels are switched on, but emptyAxisLabel turns every one into an empty string, so no
        // dimension names appear on the chart.
        x.setValueFormatter((value, axis) -> emptyAxisLabel(value, axis));

        // y轴
        AxisBase y = chart.getYAxis();
        y.setDrawLabels(false);
        // The radial range is fixed to 0–5 with five forced, hidden labels, so both data sets
        // share one scale whatever their values.
        y.setAxisMaximum(5f);
        y.setAxisMinimum(0f);
        y.setLabelCount(5, true);

        chart.setMinOffset(1.0f);
        chart.getLegend().setEnabled(false);
    }

    // 坐标轴标签不显示文字
    public static String emptyAxisLabel(float value, AxisBase axis) {
        return "";
    }

    public final void requestSelfDetail() {
        // Without all three ids, no request is made, but the flag is still set so the comparison
        // callback can draw. selfChartData is then not refilled, and drawRadarChart returns while
        // it is empty.
        if (TextUtils.isEmpty(assessmentId)
                || TextUtils.isEmpty(studentId)
                || TextUtils.isEmpty(selectGradeId)) {
            selfDataReady = true;
            return;
        }
        // Reset to false so that a comparison result arriving before this one does not draw with
        // old own data.
        selfDataReady = false;
        showLoadingDialog();
        viewModel.loadDetailsPrimary(assessmentId, studentId, selectGradeId);
    }

    public final void requestCompareDetail() {
        // Same rule as the own request, keyed by gradeDevId; this request shows no loading dialog
        // of its own.
        if (TextUtils.isEmpty(gradeDevId)
                || TextUtils.isEmpty(studentId)
                || TextUtils.isEmpty(selectGradeId)) {
            compareDataReady = true;
            return;
        }
        compareDataReady = false;
        viewModel.loadDetailsSecondary(gradeDevId, studentId, selectGradeId);
    }

    // 第一接口
    private void onSelfDataLoaded(List<AssessmentSingleStudentDetailBean> list) {
        // The raw list goes to the adapter first; the chart points and rating lists are then
        // rebuilt from scratch, so repeated results don't accumulate.
        dismissLoadingDialog();
        adapter.setList(list);

        selfChartData.clear();

        // 按维度分类数据
        Map<String, List<Integer>> dimensionScores = new HashMap<>();
        Map<String, Boolean> dimensionUpvote = new HashMap<>();

        if ( !CollectionUtils.isEmpty(list) ) {
            for (AssessmentSingleStudentDetailBean bean : list) {
                // 收集每个维度的所有分数
                List<Integer> scores = dimensionScores.get(bean.getLevelOneName());
                // Items are grouped by levelOneName. A name outside dimensionNames is grouped too
                // and never read later, but it still makes dimensionScores non-empty.
                if (scores == null) {
                    scores = new ArrayList<>();
                }
                // A missing score counts as 1.
                scores.add(bean.getNum() != null ? bean.getNum() : 1);
                dimensionScores.put(bean.getLevelOneName(), scores);

                // 记录哪些维度被点赞
                if (!TextUtils.isEmpty(bean.getUpvote()) && bean.getUpvote().equals("1")) {
                    // Only an upvote value of exactly "1" marks the dimension, and a single such
                    // item is enough.
                    dimensionUpvote.putIfAbsent(bean.getLevelOneName(), true);
                }
            }
        }

        // 清空之前的结果分析数据
        excellentItems.clear();
        aboveAverageItems.clear();
        belowAverageItems.clear();
        upvotedItems.clear();

        int excellentCount = 0;
        int aboveAverageCount = 0;

        // 对每个维度计算平均分，并判断等级
        for (String dimension : dimensionNames) {
            // Upvote handling runs for every dimension, even one without scores, so an icon left
            // from an earlier result is hidden again.
            Boolean isUpvoted = dimensionUpvote.get(dimension);
            if (isUpvoted != null && isUpvoted) {
                upvotedItems.add(dimension);
            }
            // 被点赞的维度显示点赞标记
            switch (dimension) {
                case "健康":
                    // INVISIBLE rather than GONE keeps the icon's space, so the surrounding layout
                    // doesn't shift.
                    binding.ivHealthUpvote.setVisibility(isUpvoted != null && isUpvoted ? View.VISIBLE : View.INVISIBLE);
                    break;
                case "艺术":
                    binding.ivArtUpvote.setVisibility(isUpvoted != null && isUpvoted ? View.VISIBLE : View.INVISIBLE);
                    break;
                case "科学":
                    binding.ivScienceUpvote.setVisibility(isUpvoted != null && isUpvoted ? View.VISIBLE : View.INVISIBLE);
                    break;
                case "语言":
                    binding.ivLanguageUpvote.setVisibility(isUpvoted != null && isUpvoted ? View.VISIBLE : View.INVISIBLE);
                    break;
                case "社会":
                    binding.ivSocialUpvote.setVisibility(isUpvoted != null && isUpvoted ? View.VISIBLE : View.INVISIBLE);
                    break;
            }

            List<Integer> scores = dimensionScores.get(dimension);
            if (CollectionUtils.isEmpty(scores)) {
                // 没有数据，跳过评价，雷达图该轴记为 0
                if (!dimensionScores.isEmpty()) {
                    // The axis gets 0 only when some other name has data. With no data at all
                    // nothing is added, selfChartData stays empty and no chart is drawn.
                    selfChartData.add(new RadarChartDataBean(dimension, 0f));
                }
                continue;
            }
            // 计算平均分
            double average = scores.stream().mapToInt(Integer::intValue).average().orElse(1);

            // 评价
            if (average > 4.5) {
                // 优秀
                excellentCount++;
                // Thresholds are strict: scores 5, 5, 4 average 4.67 and are excellent; 4 and 3
                // average 3.5, above average; 3 and 3 average exactly 3.0 and count as below
                // average.
                excellentItems.add(dimension);
                aboveAverageItems.add(dimension);
            } else if (average > 3.0) {
                // 高于平均
                aboveAverageCount++;
                aboveAverageItems.add(dimension);
            } else {
                // 低于平均
                belowAverageItems.add(dimension);
            }

            // If the formatted score is empty the dimension gets no point, so the chart can end up
            // with fewer than five axes.
            String showScore = BigDecimalUtil.keepTwoHalfDownDecimals(average);
            if (!TextUtils.isEmpty(showScore)) {
                selfChartData.add(new RadarChartDataBean(dimension, Float.parseFloat(showScore)));
            }
        }

        // 判定总体级别
        if (!upvotedItems.isEmpty()) {
            // 4级：有点赞项
            resultLevel = "4";
        } else {
            // Level 1 needs all five dimensions excellent, while any upvote overrides the scores
            // with level 4. With no scores at all, both counts stay 0 and the level is 3.
            if (excellentCount >= dimensionNames.length) {
                // 1级：所有项都优秀
                resultLevel = "1";
            } else if (excellentCount + aboveAverageCount > 0) {
                // 2级：有优秀或高于平均
                resultLevel = "2";
            } else {
                // 3级：全部低于平均
                resultLevel = "3";
            }
        }
        // 第二接口
        requestAnalysisInfo();

        // Set only after all own data is rebuilt; if the comparison is already in, this callback
        // draws, otherwise onCompareDataLoaded will.
        selfDataReady = true;
        if (compareDataReady) {
            drawRadarChart();
        }
    }

    // 对比数据
    public final void onCompareDataLoaded(List<AssessmentSingleStudentDetailBean> list) {
        // Comparison points follow the own-result rules: a null score counts as 1, averages go
        // through the same formatting, and a dimension without scores gets 0 only when other names
        // have data. No rating or level is derived here.
        dismissLoadingDialog();
        compareChartData.clear();

        // 按维度分类数据
        Map<String, List<Integer>> dimensionScores = new HashMap<>();
        if (!CollectionUtils.isEmpty(list)) {
            for (AssessmentSingleStudentDetailBean bean : list) {
                List<Integer> scores = dimensionScores.get(bean.getLevelOneName());
                if (scores == null) {
                    scores = new ArrayList<>();
                }
                scores.add(bean.getNum() != null ? bean.getNum() : 1);
                dimensionScores.put(bean.getLevelOneName(), scores);
            }
        }

        for (String dimension : dimensionNames) {
            List<Integer> scores = dimensionScores.get(dimension);
            if (!CollectionUtils.isEmpty(scores)) {
                String showScore = BigDecimalUtil.keepTwoHalfDownDecimals(scores.stream().mapToInt(Integer::intValue)
                        .average().orElse(1));
                if (!TextUtils.isEmpty(showScore)) {
                    compareChartData.add(new RadarChartDataBean(dimension, Float.parseFloat(showScore)));
                }
            } else if (!dimensionScores.isEmpty()) {
                compareChartData.add(new RadarChartDataBean(dimension, 0f));
            }
        }

        // Mirrors the own callback: whichever of the two finishes second draws the chart.
        compareDataReady = true;
        if (selfDataReady) {
            drawRadarChart();
        }
    }

    // 第二接口
    public final void requestAnalysisInfo() {
        // resultLevel comes from onSelfDataLoaded, which calls this method only after computing
        // it; without a grade no analysis text is requested.
        if (TextUtils.isEmpty(selectGrade)) {
            return;
        }
        showLoadingDialog();
        viewModel.loadAnalysisInfo(resultLevel, selectGrade);
    }

    // 第二接口 - 结果回调
    public final void showAnalysisInfo(AssessmentAnalysisInfoBean s) {
        dismissLoadingDialog();
        // A missing response, type or text changes nothing, leaving any earlier analysis text in
        // place.
        if (s != null && !TextUtils.isEmpty(s.getType()) && !TextUtils.isEmpty(s.getInfo())) {
            StringBuilder detailText = new StringBuilder();

            // The returned type, not the locally computed level, picks which rating list fills
            // ${area}. Items are joined with "、", so aboveAverageItems [健康, 语言] gives "健康、语言", and
            // an unknown type leaves the text empty.
            switch (s.getType()) {
                case "1":
                    // 优秀
                    if (!excellentItems.isEmpty()) {
                        for (String item : excellentItems) {
                            String dimText = item;
                            if (detailText.length() > 0) {
                                dimText = "、" + dimText;
                            }
                            detailText.append(dimText);
                        }
                    }
                    break;
                case "2":
                    // 有优秀或高于平均
                    if (!aboveAverageItems.isEmpty()) {
                        for (String item : aboveAverageItems) {
                            String dimText = item;
                            if (detailText.length() > 0) {
                                dimText = "、" + dimText;
                            }
                            detailText.append(dimText);
                        }
                    }
                    break;
                case "3":
                    // 低于平均
                    if (!belowAverageItems.isEmpty()) {
                        for (String item : belowAverageItems) {
                            String dimText = item;
                            if (detailText.length() > 0) {
                                dimText = "、" + dimText;
                            }
                            detailText.append(dimText);
                        }
                    }
                    break;
                case "4":
                    if (!upvotedItems.isEmpty()) {
                        for (String item : upvotedItems) {
                            String dimText = item;
                            if (detailText.length() > 0) {
                                dimText = "、" + dimText;
                            }
                            detailText.append(dimText);
                        }
                    }
                    break;
            }

            String infoText = s.getInfo();

            // 构建最终显示文字
            if (!TextUtils.isEmpty(studentName) || detailText.length() > 0) {
                // Each placeholder is mapped only when it appears in the text, and ${area} is left
                // out of the map when the chosen list gave no text.
                Map<String, String> replaceMap = new HashMap<>();

                // 替换 ${student}
                if (infoText.contains("${student}")) {
                    replaceMap.put("${student}", studentName);
                }

                // 替换 ${area}
                if (detailText.length() > 0 && infoText.contains("${area}")) {
                    replaceMap.put("${area}", detailText.toString());
                }

                // The replacements and a highlight colour from resources go to
                // StringUtil.createColoredText, which builds the displayed text.
                int colorId = mContext.getResources().getColor(R.color.sign_in_get, null);
                SpannableString spannableString = StringUtil.createColoredText(infoText, replaceMap, colorId);
                binding.tvAnalysis.setText(spannableString);
            } else {
                // 如果没有任何需要替换的，直接显示原文本
                binding.tvAnalysis.setText(infoText);
            }
        }
    }

    // 画雷达图
    public final void drawRadarChart() {
        // Draws only when own points exist; comparison points are optional and become a second
        // data set.
        if (selfChartData.isEmpty()) {
            return;
        }

        List<String> labels = new ArrayList<>();
        List<RadarEntry> selfEntries = new ArrayList<>();

        // 本人数据
        for (RadarChartDataBean data : selfChartData) {
            labels.add(data.getLabel());
            selfEntries.add(new RadarEntry(data.getValue()));
        }

        RadarDataSet selfDataSet = new RadarDataSet(selfEntries, "发展评估");
        selfDataSet.setDrawValues(false);
        selfDataSet.setColor(mContext.getResources().getColor(R.color.twenty_primary_color, null));
        selfDataSet.setFillColor(androidx.core.content.res.ResourcesCompat.getColor(mContext.getResources(), R.color.btn_clean, null));
        selfDataSet.setDrawFilled(true);
        // Both sets use fill alpha 180 of 255, so overlapping areas stay partly visible.
        selfDataSet.setFillAlpha(180);
        selfDataSet.setLineWidth(3f);

        // Stays null when the comparison produced no points, in which case only the own data set
        // is shown.
        RadarDataSet compareDataSet = null;
        if (!compareChartData.isEmpty()) {
            ArrayList<RadarEntry> compareEntries = new ArrayList<>();
            for (RadarChartDataBean data : compareChartData) {
                labels.add(data.getLabel());
                compareEntries.add(new RadarEntry(data.getValue()));
            }
            compareDataSet = new RadarDataSet(compareEntries, "发展评估对比");
            compareDataSet.setDrawValues(false);
            compareDataSet.setColor(mContext.getResources().getColor(R.color.progress_color, null));
            compareDataSet.setFillColor(androidx.core.content.res.ResourcesCompat.getColor(mContext.getResources(), R.color.bg_assess, null));
            compareDataSet.setDrawFilled(true);
            compareDataSet.setFillAlpha(180);
            compareDataSet.setLineWidth(3f);
        }

        // 主图
        RadarData radarData = new RadarData();
        // The comparison set is added before the own set, so the own set is the last data set in
        // the chart data.
        if (compareDataSet != null) {
            radarData.addDataSet(compareDataSet);
        }
        radarData.addDataSet(selfDataSet);
        radarData.setValueTextSize(10f);
        radarData.setDrawValues(false);
        radarData.setValueTextColor(Color.BLACK);

        binding.radarChart.setData(radarData);
        binding.radarChart.invalidate();
    }
}
