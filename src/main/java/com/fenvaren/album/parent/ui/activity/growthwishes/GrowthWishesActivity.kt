/*
 * Shows growth wishes in a RecyclerView fed by GrowthWishesViewModel. requestData shows a loading
 * dialog and starts a load, and the wishesModel observer set up in initCallback replaces the
 * adapter's list and closes the dialog. Tapping an item opens GrowthWishesShowActivity with that
 * item as JSON, and a "refresh_growth_wishes" event triggers the load again.
 */
package com.fenvaren.album.parent.ui.activity.growthwishes

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenvaren.album.parent.R
import com.fenvaren.album.parent.base.BaseActivity
import app.adapter.GrowthWishesAdapter
import app.listener.SingleItemClickListener
import app.binding.RecyclerTitleBinding
import app.parent.viewmodel.GrowthWishesViewModel

class GrowthWishesActivity : BaseActivity<RecyclerTitleBinding>() {
    override fun initData() {
    }

    /**
     * This is assigned in initView, and both the wishesModel observer and the click listener read
     * it, so initView must run before any list is delivered.
     */
    private lateinit var growthWishesAdapter: GrowthWishesAdapter
    private val growthWishesViewModel by lazy { GrowthWishesViewModel() }


    override fun initCallback() {
        growthWishesViewModel.wishesModel.observe(this) {
            growthWishesAdapter.setList(it)
            dismissLoadingDialog()
        }
    }

    override fun initView() {
        growthWishesAdapter =
            GrowthWishesAdapter(R.layout.item_growth_wishes_list_show)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = growthWishesAdapter
        //空数据的展示控件
        val emptyView = layoutInflater.inflate(R.layout.view_empty_layout, null)
        (emptyView.findViewById<TextView>(R.id.tv_empty_tip)).text = "这里空荡荡的，什么还没有哦~"
        // The adapter shows this view whenever the list it was given is empty.
        growthWishesAdapter.setEmptyView(emptyView)

        growthWishesAdapter.setOnItemClickListener(object : SingleItemClickListener() {
            override fun onSingleItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                // If getItem returns null for the position, nothing opens; otherwise the item is
                // sent to the next screen as a Gson JSON string.
                growthWishesAdapter.getItem(position)?.let {
                    GrowthWishesShowActivity.start(mContext, GsonUtils.toJson(it))
                }
            }
        })
        //收到刷新通知时重新加载数据
        LiveEventBus
            .get("refresh_growth_wishes", Boolean::class.java)
            .observe(this) {
                // The observer is tied to this activity's lifecycle, and each event reloads the
                // list and shows the loading dialog again, whatever the Boolean payload is.
                requestData()
            }
    }

    override fun requestData() {
        showLoadingDialog()
        growthWishesViewModel.loadWishes()
    }
}
