/*
 * Shows Android toasts from a string or a string resource, with a short, long or given duration.
 * Every public method resolves its text and then calls initToast. initToast drops null or empty
 * text and reuses one static Toast across calls, so a new message changes the existing toast
 * instead of creating another.
 */
package com.fenvaren.album.parent.utils;

import android.content.Context;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * 自定义Toast
 */
public final class ToastUitl {
    /**
     * Created lazily on the first non-empty message and then shared by all methods for the life of
     * the process.
     */
    private static Toast mToast = null;

    private ToastUitl() {
    }

    //Toast的初始化
    private static void initToast(Context mContext, CharSequence msg, int duration) {
        if (msg == null) return;
        if (CheckUtil.isEmpty(msg.toString())) return;
        // The application Context of the first call's Context creates the toast, and later calls
        // only change its text and duration.
        if (mToast == null) {//mToast实现为单例模式
            // The Context passed in is only read on this first call; later calls ignore it.
            mToast = Toast.makeText(mContext.getApplicationContext(), msg, duration);
        } else {
            mToast.setText(msg);
            mToast.setDuration(duration);
        }
        mToast.show();
    }

    public static void show(Context mContext, CharSequence msg, int duration) {
        initToast(mContext, msg, duration);
    }

    public static void showLong(Context mContext, CharSequence msg) {
        initToast(mContext, msg, Toast.LENGTH_LONG);
    }

    /**
     * Takes the application from Utils.getApp(), so callers need no Context of their own.
     */
    public static void showShort(CharSequence msg) {
        Context mContext = Utils.getApp();
        initToast(mContext, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context mContext, int resId, int duration) {
        // Resources.getText throws Resources.NotFoundException for an unknown resId.
        CharSequence msg = mContext.getResources().getText(resId);
        initToast(mContext, msg, duration);
    }

    public static void showLong(Context mContext, int resId) {
        CharSequence msg = mContext.getResources().getText(resId);
        initToast(mContext, msg, Toast.LENGTH_LONG);
    }

    public static void showShort(Context mContext, CharSequence msg) {
        initToast(mContext, msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context mContext, int resId) {
        CharSequence msg = mContext.getResources().getText(resId);
        initToast(mContext, msg, Toast.LENGTH_SHORT);
    }

}
