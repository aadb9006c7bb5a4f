/*
 * Shows platform toasts through one shared Toast that is created on first use and then reused, so
 * a new message replaces the text and duration of the one on screen instead of queuing another.
 * Every public method funnels into initToast; the resource-id forms resolve text through the given
 * context, and the context-free form uses the utilcode application instance.
 */
package com.fenvaren.album.utils;

import android.content.Context;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public final class ToastUitl {
    private ToastUitl() {
    }

    /**
     * Shared by every call and held in a static field; it is bound to the application context, not
     * to an activity.
     */
    private static Toast mToast;

    private static void initToast(Context context, CharSequence text, int duration) {
        // Null is rejected here because text + "" below would turn it into the string "null".
        if (text == null) {
            return;
        }
        if (CheckUtil.isEmpty(text + "")) {
            return;
        }
        if (mToast == null) {
            // The Toast is created once, so the application context of the first call is kept for
            // all later messages.
            mToast = Toast.makeText(context.getApplicationContext(), text, duration);
        } else {
            // Reusing the instance updates it in place, and show() below then displays it with the
            // new text and duration.
            mToast.setText(text);
            mToast.setDuration(duration);
        }

        mToast.show();
    }

    /**
     * Toast短时间提示
     *
     * @param text
     */
    public static void showShort(CharSequence text) {
        initToast(Utils.getApp(), text, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, CharSequence text) {
        initToast(context, text, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, int resId) {
        initToast(context, context.getResources().getText(resId), Toast.LENGTH_SHORT);
    }

    /**
     * Toast长时间提示
     *
     * @param text
     */
    public static void showLong(Context context, CharSequence text) {
        initToast(context, text, Toast.LENGTH_LONG);
    }

    public static void showLong(Context context, int resId) {
        initToast(context, context.getResources().getText(resId), Toast.LENGTH_LONG);
    }

    public static void show(Context context, CharSequence text, int duration) {
        initToast(context, text, duration);
    }

    public static void show(Context context, int resId, int duration) {
        initToast(context, context.getResources().getText(resId), duration);
    }

}
