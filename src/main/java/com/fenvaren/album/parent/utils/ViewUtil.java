/*
 * Checks whether a text view's trimmed content is blank or, in the two-argument form, whether it
 * fails to be a number above a threshold.
 */
package com.fenvaren.album.parent.utils;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;

public class ViewUtil {

    /*校验控件的值*/
    public static Boolean isEmpty(View view) {
        // Whitespace-only text counts as empty, and a View that is not a TextView returns FALSE.
        if (view instanceof TextView) {
            String value = ((TextView) view).getText().toString().trim();
            if ("".equals(value)) {
                return Boolean.TRUE;
            }
        }
        if (view instanceof EditText) {
            String value = ((EditText) view).getText().toString().trim();
            if ("".equals(value)) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }


    /*校验控件的金额是否大于给定值*/
    public static Boolean isEmpty(View view, String scale) {
        String value = "";
        if (view instanceof TextView) {
            value = ((TextView) view).getText().toString().trim();
        }
        if (view instanceof EditText) {
            value = ((EditText) view).getText().toString().trim();
        }
        // Blank text, text BigDecimal cannot parse, or a view that is not a TextView all return
        // TRUE.
        if ("".equals(value)) {
            return Boolean.TRUE;
        }
        BigDecimal numberValue;
        try {
            numberValue = new BigDecimal(value);
        } catch (NumberFormatException e) {
            return Boolean.TRUE;
        }
        // scale must be a valid decimal string; otherwise the NumberFormatException propagates to
        // the caller.
        BigDecimal scaleField = new BigDecimal(scale);
        // compareTo ignores scale, so "10.00" against "10" counts as equal and returns TRUE, while
        // "12.5" against "10" returns FALSE.
        if (numberValue.compareTo(scaleField) <= 0) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }


}
