/*
 * Lets the user reorder the items of a BaseQuickAdapter list by dragging. ItemTouchHelper asks
 * getMovementFlags which gestures are allowed and calls onMove each time a dragged item passes
 * another one. onMove reorders the adapter's data list and then tells the adapter about the move.
 */
package com.fenvaren.album.widgets

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.Collections

class ItemTouchHelperCallback<T>(val mAdapter: BaseQuickAdapter<T, BaseViewHolder>) :
    ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        //上下左右都可拖拽
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        //不支持滑动
        val swipeFlags = ItemTouchHelper.ACTION_STATE_IDLE
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags)
    }

    //该方法是移动，动态的交换position
    //该方法是移动，在这里我们要对调两个项的位置
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Keeps the parent view group from intercepting the touch stream while an item is being
        // dragged.
        recyclerView.parent.requestDisallowInterceptTouchEvent(true)
        val fromPosition = viewHolder.adapterPosition        //拖动的position
        val toPosition = target.adapterPosition      //目标position

        // Stepwise adjacent swaps shift every item between the two positions by one, like a remove
        // followed by an insert; for example, moving index 1 to 4 in [A,B,C,D,E] gives
        // [A,C,D,E,B].
        if (fromPosition < toPosition) {
            var i = fromPosition//交换时，小的id，从头遍历交换到尾部
            while (i < toPosition) {
                Collections.swap(mAdapter.data, i, i + 1)
                i++
            }
        } else {
            var i = fromPosition//交换时，大的id，尾部遍历交换至头部
            while (i > toPosition) {
                Collections.swap(mAdapter.data, i, i - 1)
                i--
            }
        }

        // The data list is already reordered, so only the move is reported, and returning true
        // tells ItemTouchHelper the move took place.
        mAdapter.notifyItemMoved(fromPosition, toPosition)
        return true
    }

    //不支持滑动，无需处理
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }
}
