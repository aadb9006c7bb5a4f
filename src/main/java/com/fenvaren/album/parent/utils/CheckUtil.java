/*
 * Two string checks for form input: blank text, and the mobile-number pattern.
 */
package com.fenvaren.album.parent.utils;

import android.text.TextUtils;

public class CheckUtil {

    public static boolean isEmpty(String text) {
        // TextUtils.isEmpty is true for null, so trim never runs on null. Whitespace-only text
        // such as "  " also counts as empty.
        return TextUtils.isEmpty(text) || text.trim().isEmpty();
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isPhoneValid(String phone) {
        return phone != null && phone.matches("^1\\d{10}$");
    }
}
