/*
 * Shows short, screen-centered toasts through ToastUtils with a black background and white 16-size
 * text, and both overloads share this styling.
 */
package com.fenvaren.album.parent.utils;

import android.text.TextUtils;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;

public class ToastKits {
    public static void showShort(String text) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(text)) return;

        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                .setBgColor(0xFF000000)
                .setTextColor(0xFFFFFFFF)
                .setDurationIsLong(false)
                .setTextSize(16)
                .show(text);
    }

    /**
     * x and y shift the toast away from the screen center.
     */
    public static void showShort(String text, int x, int y) {
        ToastUtils.make().setGravity(Gravity.CENTER, x, y)
                .setBgColor(0xFF000000)
                .setTextColor(0xFFFFFFFF)
                .setDurationIsLong(false)
                .setTextSize(16)
                .show(text);
    }
}
