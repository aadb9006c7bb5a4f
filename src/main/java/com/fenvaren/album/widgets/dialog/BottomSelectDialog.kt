/*
 * Shows a bottom popup that lists BottomSelectBean options and passes the tapped option to
 * mListener before closing. It shares its layout and row item with the family-user dialog. Its
 * divider spacing is given as 1f with no dp conversion. The close button dismisses without calling
 * mListener.
 */
package com.fenvaren.album.widgets.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.littlejerk.rvdivider.builder.XLinearBuilder
import com.lxj.xpopup.core.BottomPopupView
import com.fenvaren.album.R
import com.fenvaren.album.bean.BottomSelectBean
import com.fenvaren.album.databinding.DialogBottomSelectBinding
import com.fenvaren.album.widgets.adapter.BottomSelectAdapter

class BottomSelectDialog(context: Context, private val mList: List<BottomSelectBean>, private val mListener: (BottomSelectBean) -> Unit) : BottomPopupView(context) {
    private val mAdapter by lazy { BottomSelectAdapter(R.layout.item_bottom_select) }
    /**
     * The lazy binding must not be read before the popup inflates its layout, so it is first used
     * inside onCreate.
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
                    .setSpacing(1f)
                    .setColorRes(R.color.c_EEEEEE)
                    .build()
            )
        }
        // The adapter gets a mutable copy of mList, so the caller's list is never modified through
        // the adapter.
        mAdapter.setNewInstance(mList.toMutableList())
        mAdapter.setOnItemClickListener { _, _, position ->
            mListener.invoke(mAdapter.getItem(position))
            // dismiss runs after mListener, so the callback gets the item before the popup closes.
            dismiss()
        }
        // 关闭
        binding.tvClose.setOnClickListener {
            dismiss()
        }
    }
}
