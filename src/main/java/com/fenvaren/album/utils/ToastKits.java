/*
 * Shows short toasts through the utilcode ToastUtils builder, centered with a black background and
 * white text of size 16; only the one-argument form skips null or empty messages.
 */
package com.fenvaren.album.utils;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 提示框
 */
public class ToastKits {

    /**
     * 显示提示框 默认居中显示 黑色背景白色字体 字号16
     *
     * @param msg
     */
    public static void showShort(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).setBgColor(Color.BLACK).setTextColor(Color.WHITE).setDurationIsLong(false).setTextSize(16).show(msg);
    }

    /**
     * x and y are offsets from the screen center, and msg is passed on without an emptiness check.
     */
    public static void showShort(String msg, int x, int y) {
        ToastUtils.make().setGravity(Gravity.CENTER, x, y).setBgColor(Color.BLACK).setTextColor(Color.WHITE).setDurationIsLong(false).setTextSize(16).show(msg);
    }
}
