/*
 * Shows a bottom sheet of BottomSelectBean options and hands the chosen one to a callback.
 * onCreate builds the list with a thin divider, loads a copy of mList into the adapter and sets
 * the title text. Tapping a row calls mListener and then dismisses the sheet, while tapping the
 * title only dismisses it.
 */
package com.fenvaren.album.parent.widgets.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ListWithTitleBinding
import com.lxj.xpopup.core.BottomPopupView
import com.fenvaren.album.parent.R
import com.fenvaren.album.parent.bean.BottomSelectBean
import com.fenvaren.album.parent.widgets.adapter.BottomSelectAdapter
import com.littlejerk.rvdivider.builder.XLinearBuilder

class BottomSelectDialog(
    context: Context,
    private val mList: List<BottomSelectBean>,
    private val mListener: ((BottomSelectBean) -> Unit),
    private val closeText: String? = "关闭"
) : BottomPopupView(context) {

    private lateinit var binding: ListWithTitleBinding

    private lateinit var mAdapter: BottomSelectAdapter

    override fun getImplLayoutId(): Int = R.layout.bottom_dialog_select_1

    override fun onCreate() {
        super.onCreate()
        applyLightTheme()
        mAdapter = BottomSelectAdapter(R.layout.item_bottom_normal)
        binding = ListWithTitleBinding.bind(popupImplView)
        binding.recyclerList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            // Here 1.0f is passed to setSpacing directly, unlike BottomAddFamilyUserDialog, which
            // converts 1 dp with ConvertUtils first.
            addItemDecoration(
                XLinearBuilder(context)
                    .setSpacing(1.0f)
                    .setColorRes(R.color.divider)
                    .build()
            )
        }
        mAdapter.setList(mList.toMutableList())
        // The position indexes the adapter's copy of the list, and the callback runs before the
        // sheet is dismissed.
        mAdapter.setOnItemClickListener { _, _, position ->
            mListener(mAdapter.getItem(position))
            dismiss()
        }
        binding.titleText.text = closeText ?: "关闭"
        binding.titleText.setOnClickListener { dismiss() }
    }
}
