/*
 * Shows one student's end-of-term assessment as a list of items and a five-axis radar chart of
 * per-category averages. The assessment arrives as JSON in the intent, and its ids drive a
 * view-model request for the detail items. When the LiveData delivers, the list is filled and
 * disposeData averages the scores per label, writes them into the chart's existing entries and
 * stores them under the "radar" key. The chart starts with every axis at the maximum of 5 until
 * real values replace them.
 */
package com.fenvaren.album.ui.activity.assessment

import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.fenvaren.album.R
import com.fenvaren.album.base.BaseActivity
import com.fenvaren.album.bean.AssessMentPageBean
import com.fenvaren.album.bean.AssessmDetaiBean
import com.fenvaren.album.databinding.ActivityAssessmentDetailBinding
import com.fenvaren.album.kv.OceanKV
import com.fenvaren.album.singleton.AppConfig
import com.fenvaren.album.ui.activity.growth_assessment.features6.ui.AssessmentDetailAdapter
import com.fenvaren.album.ui.view.CircleRadarChartRenderer
import com.fenvaren.album.utils.ToastKits
import com.fenvaren.album.viewModel.AssessmentDetailViewModel
import java.util.Locale

class AssessmentDetailActivity : BaseActivity<ActivityAssessmentDetailBinding>() {
    /**
     * Parsed from the intent in initData and read by initView and requestData, so it must be set
     * before either runs.
     */
    private lateinit var assessmentData: AssessMentPageBean.Item0
    val labels = listOf("健康", "语言", "艺术", "社会", "科学")
    private val currentAdapter by lazy { AssessmentDetailAdapter() }
    private val TAG: String = "AssessmentDetailActivit"
    private val viewModel by lazy { AssessmentDetailViewModel() }

    override fun initData() {
        assessmentData = GsonUtils.fromJson(intent.getStringExtra("assessmentData"), AssessMentPageBean.Item0::class.java)
    }

    override fun initView() {
        // Clears any previously stored scores; disposeData writes the new ones after the data
        // arrives.
        OceanKV.getInstance().put("radar", "")
        val titleBar = binding.titleBar
        titleBar.setTitle("")
        titleBar.setRightText(assessmentData.gradeName)
        titleBar.setLeftTitle("${AppConfig.getInstance().student.name}的期末评估")
        titleBar.resetRightView(ResourcesCompat.getColor(titleBar.resources, R.color.black_60, null), null)
        titleBar.setLeftIcon("http://media.example${AppConfig.getInstance().student.headPath}", R.drawable.error_men)
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.adapter = currentAdapter
        binding.radarChart.renderer = CircleRadarChartRenderer(binding.radarChart, binding.radarChart.animator, binding.radarChart.viewPortHandler)
        binding.radarChart.webLineWidth = SizeUtils.dp2px(0.7f).toFloat()
        // 禁止触摸
        binding.radarChart.setTouchEnabled(false)
        // The entries property is initialised when the activity is constructed, so it already
        // holds five values here even though it is declared later in the class.
        val dataSet = RadarDataSet(entries, "").apply {
            setDrawValues(false)
            color = Color.parseColor("#87BD55")
            fillColor = Color.parseColor("#F3F8ED")
            setDrawFilled(true)
            fillAlpha = 180
            lineWidth = 3f
            valueTextSize = 14f
        }
        val radarData = RadarData(dataSet)
        binding.radarChart.data = radarData
        val xAxis = binding.radarChart.xAxis
        xAxis.setDrawLabels(true)
        xAxis.valueFormatter = IndexAxisValueFormatter(labels)
        // 设置标签字体大小和颜色
        xAxis.textSize = SizeUtils.dp2px(16f).toFloat()
        // Category names come from `labels` by index but are drawn in a transparent colour, so
        // they do not show.
        xAxis.setTextColor(Color.TRANSPARENT)
        val yAxis = binding.radarChart.yAxis
        yAxis.setDrawLabels(false)
        // A fixed 0–5 range keeps the placeholder 5f entries at the outer ring and places real
        // averages to scale.
        binding.radarChart.yAxis.axisMaximum = 5f
        binding.radarChart.yAxis.axisMinimum = 0f
        yAxis.setLabelCount(5, true)
        binding.radarChart.description.isEnabled = false
        binding.radarChart.legend.isEnabled = false
        binding.radarChart.invalidate()
    }

    override fun requestData() {
        // The dialog is closed only on the success branch of the observer; the null branch
        // finishes the activity instead.
        showLoadingDialog()
        viewModel.getAssessmentDetailData(
                assessmentData.id.toString(),
                AppConfig.getInstance().student.id.toString(),
                assessmentData.gradeId.toString()
        )
    }

    override fun initCallback() {
        viewModel.assessmentDetailLivedata.observe(this) {
            // A null result is shown as an error and closes the screen.
            if (null == it) {
                ToastKits.showShort("系统异常")
                finish()
                return@observe
            }
            currentAdapter.setList(it)
            disposeData(it)
            dismissLoadingDialog()
        }
    }

    private fun disposeData(value: List<AssessmDetaiBean>?) {
        if (null != value) {
            labels.forEachIndexed lit@{ _, l ->
                val realData = value.filter { it.levelOneName.equals(l, false) }
                // A null num counts as 0 but still adds to the divisor. For example, nums 4, null
                // and 5 give 9 / 3 = 3.00, and a label with no items gives 0.00.
                val avg = if (realData.isEmpty()) 0.0 else realData.sumOf { if (null == it.num) 0 else it.num!! }.toDouble() / realData.size
                // Locale.US keeps '.' as the decimal separator, so toFloat below can parse the
                // string.
                scoreMap[l] = String.format(Locale.US, "%.2f", avg)
            }
        }
        val listValue = ArrayList<Float>()
        labels.forEachIndexed lit@{ _, l ->
            listValue.add("${scoreMap[l]}".toFloat())
        }
        val radarData: RadarData? = binding.radarChart.data
        var radarDataSet: RadarDataSet? = null
        val set = radarData?.getDataSetByIndex(0)
        if (set is RadarDataSet) {
            radarDataSet = set
        }
        if (null != radarDataSet) {
            // Index i updates the entry for labels[i]; this relies on entries and labels both
            // having five items in the same order.
            listValue.forEachIndexed { index, fl ->
                radarDataSet.getEntryForIndex(index).value = fl
            }
            radarData?.notifyDataChanged()
            binding.radarChart.notifyDataSetChanged()
            binding.radarChart.invalidate()
        }
        // Stores the label-to-average map as JSON under "radar".
        OceanKV.getInstance().put("radar", GsonUtils.toJson(scoreMap))
        binding.radarChart.postInvalidate()
    }

    /**
     * Five starting values at the axis maximum, one per label, updated in place by disposeData.
     */
    val entries = listOf(
            RadarEntry(5f),
            RadarEntry(5f),
            RadarEntry(5f),
            RadarEntry(5f),
            RadarEntry(5f)
    )
    /**
     * Maps each label to its two-decimal average string.
     */
    val scoreMap = HashMap<String, String>()
}
