/*
 * Lets rows of a BaseQuickAdapter be reordered by dragging in any of the four directions, with
 * swiping turned off. onMove moves the entry inside the adapter's data list and then tells the
 * adapter, so setAdapter must be called before any drag starts. Returning false refuses a move,
 * and returning true confirms that the list changed.
 */
package app.listener;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.annotation.NonNull;

public class DragSortCallback extends ItemTouchHelper.Callback {
    public BaseQuickAdapter adapter;

    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        //不处理滑动事件
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        recyclerView.getParent().requestDisallowInterceptTouchEvent(true); // 禁止父RV拦截事件
        int fromPosition = viewHolder.getBindingAdapterPosition();//拖动的位置
        int toPosition = target.getBindingAdapterPosition();//目标的位置
        // 头部视图类型不参与拖动
        if (viewHolder.getItemViewType() == 268435729 ||
                target.getItemViewType() == 268435729) {
            return false;
        }
        int itemCount = adapter.getData().size();
        // With one item or none, there is nothing to reorder.
        if (itemCount <= 1) {
            return false;
        }

        // Adapter positions count header rows but the data list does not. For example, with one
        // header, a drag from 3 to 1 moves data index 2 to 0.
        int realFromPosition = fromPosition - adapter.getHeaderLayoutCount();
        int realToPosition = toPosition - adapter.getHeaderLayoutCount();

        // Refuses source positions that lie past the end of the data list.
        if (realFromPosition >= itemCount) {
            return false;
        }

        // Removing and then inserting shifts the entries in between. notifyItemMoved takes the raw
        // adapter positions, so header rows stay where they are.
        adapter.getData().add(realToPosition, adapter.getData().remove(realFromPosition));
        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }
}
