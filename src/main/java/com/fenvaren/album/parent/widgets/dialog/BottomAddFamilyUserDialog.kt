/*
 * Shows a bottom sheet that lists SimpleListBean entries and reports which one the user taps.
 * onCreate sets up a vertical RecyclerView with a divider and fills the adapter with a copy of
 * mList. It then hooks up two ways out: tapping a row passes that row's bean to mListener and then
 * dismisses the sheet, while tapping the title view only dismisses it.
 */
package com.fenvaren.album.parent.widgets.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ListWithTitleBinding
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.core.BottomPopupView
import com.fenvaren.album.parent.R
import com.fenvaren.album.parent.bean.SimpleListBean
import com.fenvaren.album.parent.widgets.adapter.BottomAddFamilyUserAdapter
import com.littlejerk.rvdivider.builder.XLinearBuilder

class BottomAddFamilyUserDialog(
    context: Context,
    private val mList: List<SimpleListBean>,
    private val mListener: ((SimpleListBean) -> Unit)
) : BottomPopupView(context) {

    /**
     * Both lateinit fields are assigned in onCreate, so reading them before then throws.
     */
    private lateinit var binding: ListWithTitleBinding

    private lateinit var mAdapter: BottomAddFamilyUserAdapter

    override fun getImplLayoutId(): Int = R.layout.bottom_dialog_select_1

    override fun onCreate() {
        super.onCreate()
        applyLightTheme()
        mAdapter = BottomAddFamilyUserAdapter(R.layout.item_bottom_normal)
        binding = ListWithTitleBinding.bind(popupImplView)
        binding.recyclerList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            // The divider spacing is 1 dp converted to pixels, so at a density of 3 the divider is
            // 3 px thick.
            addItemDecoration(
                XLinearBuilder(context)
                    .setSpacing(ConvertUtils.dp2px(1.0f).toFloat())
                    .setColorRes(R.color.divider)
                    .build()
            )
        }
        // toMutableList gives the adapter its own new list, so changes inside the adapter leave
        // mList untouched.
        mAdapter.setList(mList.toMutableList())
        mAdapter.setOnItemClickListener { _, _, position ->
            mListener(mAdapter.getItem(position))
            this@BottomAddFamilyUserDialog.dismiss()
        }
        binding.titleText.setOnClickListener { this@BottomAddFamilyUserDialog.dismiss() }
    }
}
