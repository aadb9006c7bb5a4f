/*
 * Debounces clicks with one static timestamp shared by every caller. A click counts as fast when
 * it comes within the interval of the last accepted click.
 */
package com.fenvaren.album.parent.utils;

/**
 * 点击工具类
 */
public class ClickUtils {

    private static final long DEFAULT_INTERVAL = 500;
    private static long lastClickTime;

    /**
     * 快速点击，默认间隔 500 毫秒
     * @return                  true：是快速点击，false：不是快速点击
     */
    public static boolean isFastClick() {
        return isFastClick(DEFAULT_INTERVAL);
    }

    /**
     * 快速点击
     * @param interval          间隔时间 毫秒
     * @return                  true：是快速点击，false：不是快速点击
     */
    public static boolean isFastClick(long interval) {
        boolean responded = false;
        long currentTime = System.currentTimeMillis();
        // A fast click does not move lastClickTime, so the window runs from the last accepted
        // click. With 500 ms, clicks at t, t+400 and t+600 give false, true, false.
        if (currentTime - lastClickTime < interval) {
            responded = true;
        } else {
            lastClickTime = currentTime;
        }
        return responded;
    }
}
