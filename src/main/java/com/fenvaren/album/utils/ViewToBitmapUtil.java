/*
 * Renders a layout resource offscreen into an ARGB_8888 bitmap of the given pixel size. It
 * inflates the layout with the current top activity, forces an exact measure and layout to width
 * by height, then draws the view onto a canvas backed by the new bitmap.
 */
package com.fenvaren.album.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;

public class ViewToBitmapUtil {

    /**
     * 将View转为bitmap
     *
     * @param res
     * @param width
     * @param height
     * @return
     */
    public static Bitmap inflateViewToBitmap(int res, int width, int height) {
        View markerView = LayoutInflater.from(ActivityUtils.getTopActivity()).inflate(res, null);
        markerView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        // Measure and layout must both run before draw; otherwise the detached view has zero size
        // and nothing is drawn.
        markerView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        markerView.layout(0, 0, width, height);
        // Width and height must be positive, or createBitmap throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        markerView.draw(new Canvas(bitmap));
        return bitmap;
    }
}
