/*
 * ItemDecoration that spaces GridLayoutManager items through getItemOffsets. Along the scroll axis
 * the first span group gets a leading edge and every item a trailing edge; across it, full-span
 * items get the full gap on both sides while partial items share it by span index. onDraw adds no
 * drawing, so all spacing comes from offsets.
 */
package com.fenvaren.album.parent.ui.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Horizontal gap in pixels, used across the axis for vertical grids and along it for
     * horizontal ones.
     */
    private int leftRight;
    private int topBottom;

    /**
     * @param leftRight item 左右间距
     * @param topBottom item 上下间距
     */
    public GridItemDividerDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Requires a GridLayoutManager with GridLayoutManager.LayoutParams; any other manager
        // makes these casts throw.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();

        int position = parent.getChildAdapterPosition(view);
        // Example with 3 spans and leftRight 30: span index 0 gets left 30 right 10, index 1 gets
        // 20 and 20, index 2 gets 10 and 30, so each item loses 40, neighbouring gaps sum to 30
        // and both outer edges are 30.
        int column = layoutManager.getSpanCount();
        if (layoutManager.getOrientation() == layoutManager.VERTICAL) {   // 纵向
            // 第一行 top 特殊处理
            if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, column) == 0) {
                // Only the first row gets a top offset; later rows rely on the previous row's
                // bottom, so row gaps are one topBottom rather than two.
                outRect.top = topBottom;
            }
            // 设置 bottom
            outRect.bottom = topBottom;
            // 占满一行的 item
            if (params.getSpanSize() == column) {
                // A full-span item takes the whole gap on both sides, matching the outer edges of
                // partial rows.
                outRect.left = leftRight;
                outRect.right = leftRight;
            } else {
                // 设置左   (列数-左下标) / 列数  *  间距
                outRect.left = (int) (((column - params.getSpanIndex()) / (float) column) * leftRight);
                // 设置右   (左下标 + 1) / 列数  *  间距
                outRect.right = (int) ((float) leftRight * (column + 1) / column - outRect.left);
            }

        } else {    // 横向
            // 第一行 left 特殊处理
            if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, column) == 0) {
                // Horizontal grids mirror the vertical case: the first column of groups gets a
                // left edge, and the span formulas apply to top and bottom using topBottom.
                outRect.left = leftRight;
            }
            // 设置 right
            outRect.right = leftRight;
            if (params.getSpanSize() == column) {
                // 同竖向
                outRect.top = topBottom;
                outRect.bottom = topBottom;
            } else {
                // 设置上   (列数-左下标) / 列数  *  间距
                outRect.top = (int) (((column - params.getSpanIndex()) / (float) column) * topBottom);
                // 设置下   (左下标 + 1) / 列数  *  间距
                outRect.bottom = (int) ((float) topBottom * (column + 1) / column - outRect.top);
            }

        }
    }

    /**
     * Only defers to super; no divider is painted.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
