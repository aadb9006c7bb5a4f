/*
 * Lets the items of a BaseQuickAdapter be reordered by dragging up, down, left or right, with
 * swiping turned off. Each move rewrites the adapter's backing list in place and then notifies the
 * adapter of the move.
 */
package com.fenvaren.album.parent.widgets

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Collections

class ItemTouchHelperCallback<T>(val mAdapter: BaseQuickAdapter<T, BaseViewHolder>) :
    ItemTouchHelper.Callback() {

    /**
     * Swipe flags are zero, so the helper never swipes items and onSwiped has nothing to handle.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)


    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Stops the RecyclerView's parent from intercepting the touch stream while an item is
        // being dragged.
        recyclerView.parent.requestDisallowInterceptTouchEvent(true)
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        // Adjacent swaps shift the item rather than exchanging two items. From 1 to 4, the swaps
        // are (1,2), (2,3) and (3,4), so the item lands at 4 and items 2–4 each move up one place,
        // matching notifyItemMoved.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(mAdapter.data, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(mAdapter.data, i, i - 1)
            }
        }
        mAdapter.notifyItemMoved(fromPosition, toPosition)
        // Returning true tells the helper that the move has been applied.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }
}
