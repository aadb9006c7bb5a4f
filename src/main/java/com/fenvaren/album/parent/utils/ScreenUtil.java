/*
 * Screen width and height in pixels, passed straight through from the utility library's
 * ScreenUtils.
 */
package com.fenvaren.album.parent.utils;

import com.blankj.utilcode.util.ScreenUtils;

public class ScreenUtil {

    public static int getScreenWidth() {
        return ScreenUtils.getScreenWidth();
    }

    public static int getScreenHeight() {
        return ScreenUtils.getScreenHeight();
    }
}
