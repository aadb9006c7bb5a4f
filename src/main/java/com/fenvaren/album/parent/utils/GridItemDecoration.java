/*
 * Spacing decoration for a GridLayoutManager list. getItemOffsets splits each gap so every column
 * keeps the same width, and onDraw reuses those same offsets to fill the gaps with the paint
 * colour.
 */
package com.fenvaren.album.parent.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * Gaps of the given width (dp) between the cells of a grid, painted in the given colour.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final Paint paint = new Paint();

    public GridItemDecoration(Context context, float spaceDp, int colorRes) {
        this.space = ConvertUtils.dp2px(spaceDp);
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Casts without a check, so the RecyclerView must use a GridLayoutManager. The column
        // maths assumes each item fills one span.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        // Each cell gives up space*(spanCount-1)/spanCount in total. For example, with space 30
        // and 3 columns, column 0 gets left 0 and right 20, column 1 gets 10 and 10, and column 2
        // gets 20 and 0, so every gap is 30.
        int column = position % spanCount;
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        // Only rows after the first get a top gap; no bottom offset is ever set.
        if (position >= spanCount) {
            outRect.top = space;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect outRect = new Rect();
            getItemOffsets(outRect, child, parent, state);
            // Paints three strips per child: the gap above (including the side gaps), then the
            // left and right gaps beside the cell.
            c.drawRect(child.getLeft() - outRect.left, child.getTop() - outRect.top, child.getRight() + outRect.right, child.getTop(), paint);
            c.drawRect(child.getLeft() - outRect.left, child.getTop(), child.getLeft(), child.getBottom(), paint);
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + outRect.right, child.getBottom(), paint);
        }
    }
}
