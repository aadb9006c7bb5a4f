/*
 * Shows the list of growth wishes and opens a detail screen for a tapped entry. requestData shows
 * a loading dialog and asks the view model to fetch. The LiveData observer set up in initCallback
 * then fills the adapter and closes the dialog. A bus event on "refresh_growth_wishes" runs
 * requestData again.
 */
package com.fenvaren.album.ui.activity.growthwishes

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenvaren.album.R
import com.fenvaren.album.base.BaseActivity
import com.fenvaren.album.bean.GrowthWishesModel
import com.fenvaren.album.databinding.ActivityGrowthWishesBinding
import com.fenvaren.album.ui.adapter.GrowthWishesAdapter
import com.fenvaren.album.viewModel.GrowthWishesViewModel

/**
 * 成长寄愿
 */
class GrowthWishesActivity : BaseActivity<ActivityGrowthWishesBinding>() {

    private val viewModel: GrowthWishesViewModel by lazy { GrowthWishesViewModel() }

    /**
     * Assigned in initView, so that must run before the LiveData observer or the click listener
     * touches it.
     */
    private lateinit var mAdapter: GrowthWishesAdapter

    override fun initView() {
        mAdapter = GrowthWishesAdapter(R.layout.item_growth_wishes)
        binding.activityGrowthWishesRv.layoutManager = LinearLayoutManager(this)
        binding.activityGrowthWishesRv.adapter = mAdapter
        // The adapter shows this view when its list is empty.
        val mEmptyView = layoutInflater.inflate(R.layout.view_empty_dynamics, null)
        mEmptyView.findViewById<TextView>(R.id.tv_content).text = "这里空荡荡的，什么还没有哦~"
        mAdapter.setEmptyView(mEmptyView)
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val intent =
                    Intent(this@GrowthWishesActivity, GrowthWishesShowActivity::class.java)
                // The tapped item is passed as a JSON string, so the detail activity must read the
                // same extra key and parse it back.
                intent.putExtra("growthWishesModelItem", GsonUtils.toJson(mAdapter.getItem(position)))
                startActivity(intent)
            }
        })
        // The observer is bound to this activity's lifecycle, and any post on this key reloads the
        // list whatever its Boolean value.
        LiveEventBus.get("refresh_growth_wishes", Boolean::class.java)
            .observe(this, Observer<Boolean> {
                requestData()
            })
    }

    override fun initData() {

    }

    override fun requestData() {
        // This dialog is closed only when the LiveData observer in initCallback receives data.
        showLoadingDialog()
        viewModel.getGrowthWishesData()
    }

    override fun initCallback() {
        viewModel.getGrowthWishesLivedata().observe(this, Observer<GrowthWishesModel> {
            // setList replaces the adapter's whole content rather than appending to it.
            mAdapter.setList(it)
            dismissLoadingDialog()
        })
    }

}
