/*
 * Shows a bottom popup that lists SimpleListBean entries and passes the tapped entry to mListener,
 * then closes. onCreate wires the RecyclerView to a lazily built adapter, adds a 1dp divider, and
 * loads a copy of mList. The close button dismisses without calling mListener, so the caller gets
 * nothing in that case.
 */
package com.fenvaren.album.widgets.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.littlejerk.rvdivider.builder.XLinearBuilder
import com.lxj.xpopup.core.BottomPopupView
import com.fenvaren.album.R
import com.fenvaren.album.bean.SimpleListBean
import com.fenvaren.album.databinding.DialogBottomSelectBinding
import com.fenvaren.album.widgets.adapter.BottomAddFamilyUserAdapter

class BottomAddFamilyUserDialog(context: Context, private val mList: List<SimpleListBean>, private val mListener: (SimpleListBean) -> Unit) : BottomPopupView(context) {
    private val mAdapter by lazy { BottomAddFamilyUserAdapter(R.layout.item_bottom_select) }
    /**
     * Binds to popupImplView, so it is only valid once the popup has inflated getImplLayoutId's
     * layout, which is why it is first touched in onCreate.
     */
    private val binding by lazy { DialogBottomSelectBinding.bind(popupImplView) }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_select
    }

    override fun onCreate() {
        super.onCreate()
        applyLightTheme()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(
                XLinearBuilder(context)
                    .setSpacing(ConvertUtils.dp2px(1f).toFloat())
                    .setColorRes(R.color.c_EEEEEE)
                    .build()
            )
        }
        // toMutableList hands the adapter its own list, so later adapter edits leave mList
        // unchanged.
        mAdapter.setNewInstance(mList.toMutableList())
        mAdapter.setOnItemClickListener { _, _, position ->
            mListener.invoke(mAdapter.getItem(position))
            dismiss()
        }
        // 关闭
        binding.tvClose.setOnClickListener {
            dismiss()
        }
    }
}
