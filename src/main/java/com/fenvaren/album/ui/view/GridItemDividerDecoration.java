/*
 * Spaces RecyclerView grid items evenly by computing each item's offsets from its span group, span
 * index and span size; nothing is drawn. The outer edges and every gap between neighbours get the
 * full leftRight or topBottom size. Each item in a row gives up the same total, so cells stay
 * equally sized.
 */
package com.fenvaren.album.ui.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public  class GridItemDividerDecoration extends RecyclerView.ItemDecoration {
        private int leftRight;
        private int topBottom;

        public GridItemDividerDecoration(int leftRight, int topBottom) {
            this.leftRight = leftRight;
            this.topBottom = topBottom;
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Both casts require a GridLayoutManager and its layout params; any other manager
            // throws ClassCastException.
            GridLayoutManager layoutManager= (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.LayoutParams layoutParams= (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int itemPosition=parent.getChildAdapterPosition(view);
            int spanCount = layoutManager.getSpanCount();
            if (layoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
                //第一行时 设置顶部距离
                if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(itemPosition, spanCount) == 0) {
                    outRect.top = topBottom;
                }
                // Every row gets a bottom gap and only the first span group also gets a top one,
                // so each pair of rows is separated by exactly one topBottom.
                outRect.bottom = topBottom;
                // An item spanning the whole row takes the full margin on both sides.
                if (layoutParams.getSpanSize() == spanCount){
                    outRect.left = leftRight;
                    outRect.right = leftRight;
                } else {
                    // Example with spanCount 3 and leftRight 30: span indexes 0, 1 and 2 get left
                    // 30, 20, 10 and right 10, 20, 30. Each cell loses 40, both edges are 30, and
                    // each inner gap is 10+20 or 20+10 = 30.
                    outRect.left = (int) ((float) (spanCount - layoutParams.getSpanIndex()) / (float) spanCount * leftRight);
                    outRect.right = (int) ((float) leftRight * (spanCount + 1) / spanCount - outRect.left);
                }
            } else {
                //第一列时 设置左侧距离
                if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(itemPosition, spanCount) == 0) {
                    outRect.left = leftRight;
                }
                outRect.right = leftRight;
                if (layoutParams.getSpanSize() == spanCount){
                    outRect.top = topBottom;
                    outRect.bottom = topBottom;
                }else {
                    // Same split as the vertical case turned sideways: span groups are columns,
                    // and the span index spreads topBottom over the rows.
                    outRect.top = (int) ((float) (spanCount - layoutParams.getSpanIndex()) / (float) spanCount * topBottom);
                    outRect.bottom = (int) ((float) topBottom * (spanCount + 1) / spanCount - outRect.top);
                }
            }
        }
    }
