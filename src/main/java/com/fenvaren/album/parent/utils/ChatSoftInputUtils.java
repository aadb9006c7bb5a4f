/*
 * Static helpers that show, hide, toggle or query the soft keyboard. Each call fetches
 * InputMethodManager from the given Context and hands it either a view or a view's window token.
 * No state is kept, so each call acts only on the window that the given view or the activity's
 * focus belongs to.
 */
package com.fenvaren.album.parent.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ChatSoftInputUtils {

    /**
     * 显示输入法
     *
     * @param mEditText 输入框
     */
    public static void showSoftInput(Context context,View mEditText) {
        // A null view skips the request. Flag 0 asks for the keyboard with neither SHOW_IMPLICIT
        // nor SHOW_FORCED.
        if (mEditText != null) {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(mEditText, 0);
        }
    }

    /**
     * 隐藏输入法
     *
     * @param mEditText 输入框
     */
    public static void hideSoftInput(Context context, View mEditText) {
        // Hiding needs the window token of a view attached to the window; a null view does
        // nothing.
        if (mEditText != null)
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * 显示或隐藏输入法框
     */
    public static void toggleSoftInput(Context context) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 隐藏键盘
     */
    public static void hideSoftKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /* 是否显示键盘 */
    public static boolean isShowKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The result comes from isActive() with no argument, which reports whether some view is
        // currently active in the input method.
        return imm.isActive();
    }

    /**
     * 隐藏键盘
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The token comes from the currently focused view; with nothing focused there is no window
        // to hide from, so nothing happens.
        if (imm != null && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }
}
