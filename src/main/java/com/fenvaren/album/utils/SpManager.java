/*
 * Saves and reads the user-notice flag under key SpUserNotice in SPUtils' default store.
 */
package com.fenvaren.album.utils;

import com.blankj.utilcode.util.SPUtils;

public class SpManager {

    public static void setUserNotice(boolean notice) {
        SPUtils.getInstance().put("SpUserNotice", notice);
    }

    public static boolean getUserNotice() {
        // Returns false until a value has been saved.
        return SPUtils.getInstance().getBoolean("SpUserNotice", false);
    }


    public static void clearAll() {
    }
}
