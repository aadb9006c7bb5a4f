/*
 * Shows a paged, pull-to-refresh list of assessments and opens a detail screen when one is tapped.
 * initData builds a grade-and-semester prefix from the stored selected-student info. requestData
 * asks the view model for the current page using the grade fields of the student from AppConfig.
 * initCallback observes the view model's LiveData, ends the refresh or load-more state, labels
 * each item and then replaces or appends the adapter data. The page field is shared between both
 * paths: refresh resets it and load-more increments it before each request.
 */
package com.fenvaren.album.ui.activity.assessment

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.fenvaren.album.R
import com.fenvaren.album.base.BaseActivity
import com.fenvaren.album.bean.AssessMentPageBean
import com.fenvaren.album.bean.BeanJiaZhang
import com.fenvaren.album.databinding.ActivityAssessmentBinding
import com.fenvaren.album.kv.OceanKV
import com.fenvaren.album.singleton.AppConfig
import com.fenvaren.album.ui.adapter.AssessmentAdapter
import com.fenvaren.album.viewModel.AssessmentViewModel

class AssessmentMainActivity : BaseActivity<ActivityAssessmentBinding>() {
    private val viewModel:AssessmentViewModel by lazy { AssessmentViewModel() }
    private lateinit var mAdapter:AssessmentAdapter
    lateinit var student:BeanJiaZhang
    var studentInfo: BeanJiaZhang?=null
    var page=1
    val pageSize=10
    var gradeName:String=""
    override fun initData() {
        student=AppConfig.getInstance().student
        // The cast allows null, so a missing entry leaves studentInfo null, and the safe calls
        // below pass null grade values on.
        studentInfo = OceanKV.getInstance().get("select_student_info") as BeanJiaZhang?
        gradeName="${AppConfig.getInstance().getGradleName(studentInfo?.grade?.grade)}${AppConfig.getInstance().getSemesterName(studentInfo?.grade?.no)}"
    }

    override fun initView() {
        mAdapter=AssessmentAdapter(R.layout.item_assessment)
        val view= layoutInflater.inflate(R.layout.view_empty_dynamics, null)
        val tvContent=view.findViewById<TextView>(R.id.tv_content)
        tvContent.text="这里空荡荡的，什么还没有哦~"
        binding.rvAssessment.layoutManager=LinearLayoutManager(this)
        binding.rvAssessment.adapter=mAdapter
        mAdapter.setEmptyView(view)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent= Intent(this,AssessmentDetailActivity::class.java)
            // The tapped item is serialized to JSON so the detail screen receives it as a single
            // string extra.
            intent.putExtra("assessmentData",GsonUtils.toJson(mAdapter.data[position]))
            startActivity(intent)
        }
        binding.srlRefresh.setOnRefreshListener {
            page=1
            // Load-more is turned back on here because reaching a short page turns it off.
            binding.srlRefresh.setEnableLoadMore(true)
            requestData()
        }
        binding.srlRefresh.setOnLoadMoreListener {
            // The page is incremented before the request, and the observer reads this same value
            // to decide whether to append or replace.
            page++
            requestData()
        }
    }

    override fun requestData() {
        showLoadingDialog()
        viewModel.getAssessmentData(page,pageSize,student.grade.fallDue,student.grade.no)
    }

    override fun initCallback() {
        viewModel.assessmentLivedata.observe(this,object : Observer<AssessMentPageBean?>{
            override fun onChanged(t: AssessMentPageBean?) {
                // A page above 1 means this response answers a load-more, so only that indicator
                // is closed.
                if (page>1){
                    binding.srlRefresh.finishLoadMore()
                }
                else{
                    binding.srlRefresh.finishRefresh(true)
                }
                if (t?.list!=null){
                    // With pageSize 10, a response of 7 items marks the last page, and load-more
                    // stays off until the next refresh.
                    if (t.list!!.size<pageSize){
                        binding.srlRefresh.finishLoadMore(true)
                        binding.srlRefresh.setEnableLoadMore(false)
                    }
                }
                dismissLoadingDialog()
                if (t?.list!=null){
                    for (item in t.list!!) {
                        val type: String
                        // Semester codes "1" and "2" map to term labels, and any other code or a
                        // null item gets the fallback label.
                        when (item?.semester) {
                            "1" -> {
                                type = "下学期"
                            }
                            "2" -> {
                                type = "上学期"
                            }
                            else -> {
                                // 其他值处理
                                type = "未知学期"
                            }
                        }
                        // 更新 item 对象
                        item?.apply {
                            // The qualified this is needed because inside apply, gradeName refers
                            // to the item's own property, for example prefix plus "·" plus the
                            // term label.
                            gradeName = "${this@AssessmentMainActivity.gradeName}·$type"
                        }
                    }
                }
                // A null list becomes empty so the empty view shows, and null items are dropped.
                // A first page replaces the whole adapter list; later pages are appended.
                val items=(t?.list?: emptyList()).filterNotNull()
                if (page>1) mAdapter.addData(items) else mAdapter.setList(items)
            }

        })
    }
}
