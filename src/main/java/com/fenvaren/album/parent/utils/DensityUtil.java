/*
 * Converts between dp, sp and px, and tests whether an activity shows on-screen navigation keys.
 * The conversions read Resources.getSystem(), so they use the device-wide display metrics rather
 * than those of any particular context.
 */
package com.fenvaren.album.parent.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.WindowInsets;

public final class DensityUtil {

    private DensityUtil() {
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest integer; 10 dp at
        // density 2.75 is 27.5 + 0.5, which gives 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px 的单位 转成为 dp
     */
    public static int px2dp(float pxValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px 的单位 转成为 sp
     */
    public static int px2sp(float pxValue) {
        final float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px
     */
    public static int sp2px(float spValue) {
        final float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 是否显示了导航虚拟键
     * @param activity      当前 Activity
     * @return              是否显示了导航虚拟键
     */
    public static boolean isVirtualNavigationBarEnabled(Activity activity) {
        boolean hasPermanentMenuKey = false;

        // A device with both physical back and home keys is treated as having hardware navigation,
        // and the result is then false.
        hasPermanentMenuKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        hasPermanentMenuKey = hasPermanentMenuKey && KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME);
        if (!hasPermanentMenuKey) {
            WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
            if (insets != null) {
                int paddingBottom = insets.getSystemWindowInsetBottom();
                DisplayMetrics dm = activity.getResources().getDisplayMetrics();
                // A bottom inset above zero but under a quarter of the screen height counts as a
                // navigation bar; a taller inset is not counted.
                return paddingBottom > 0 && paddingBottom < dm.heightPixels / 4;
            } else {
                // getRootWindowInsets gives null while the decor view is not attached, so the
                // answer falls back to the permanent menu key check.
                hasPermanentMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey();
            }
        }

        return !hasPermanentMenuKey;
    }
}
