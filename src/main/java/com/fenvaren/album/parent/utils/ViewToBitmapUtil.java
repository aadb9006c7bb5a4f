/*
 * Renders an inflated layout off screen into a bitmap of the requested size.
 */
package com.fenvaren.album.parent.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;

public class ViewToBitmapUtil {

    /**
     * 创建并设置好尺寸的视图转 Bitmap
     *
     * @param layoutId 布局id
     * @param width    宽
     * @param height   高
     * @return bitmap
     */
    public static Bitmap inflateViewToBitmap(final int layoutId, final int width, final int height) {
        // Inflates with the top activity's context and no parent, so the root's XML layout params
        // are dropped and replaced below.
        View view = LayoutInflater.from(ActivityUtils.getTopActivity()).inflate(layoutId, null);
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
        view.setLayoutParams(layoutParams);

        // 指定整个ViewTree的固定大小
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);

        // 让ViewTree重新测量一遍
        view.measure(widthSpec, heightSpec);
        // Measuring with EXACTLY specs and then laying out at the origin gives every child a size
        // and position before draw.
        view.layout(0, 0, width, height);

        // ARGB_8888 uses 4 bytes per pixel, so 1080 by 1920 takes about 8.3 MB, and width and
        // height must be positive.
        final Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b;
    }
}
