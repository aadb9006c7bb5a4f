/*
 * Checks whether a text view's trimmed content is blank, and optionally whether it is a number no
 * greater than a limit. EditText extends TextView, so the first branch in each method already
 * reads its text and the second reads it again.
 */
package com.fenvaren.album.utils;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;

public class ViewUtil {

    /**
     * A null view also returns false, since text stays null.
     */
    public static Boolean isEmpty(View page) {
        // 非文本控件不视为空
        String text = null;
        if (page instanceof TextView) {
            TextView textView = (TextView) page;
            text = textView.getText().toString().trim();
        }
        if (page instanceof EditText) {
            EditText editText = (EditText) page;
            text = editText.getText().toString().trim();
        }
        if ("".equals(text)) {
            return true;
        }
        return false;
    }

    /**
     * Unlike the one-argument form, a non-text or null view keeps text "" and so counts as empty.
     */
    public static Boolean isEmpty(View page, String nowNum) {
        String text = "";
        if (page instanceof TextView) {
            TextView textView = (TextView) page;
            text = textView.getText().toString().trim();
        }
        if (page instanceof EditText) {
            EditText editText = (EditText) page;
            text = editText.getText().toString().trim();
        }
        // True when blank, not a number, or at most nowNum.
        if ("".equals(text)) {
            return true;
        }
        BigDecimal orderValue;
        try {
            orderValue = new BigDecimal(text);
        } catch (NumberFormatException e) {
            return true;
        }
        // nowNum must be a valid decimal, or this throws NumberFormatException.
        BigDecimal limitValue = new BigDecimal(nowNum);
        // compareTo ignores scale, so text "5.0" against limit "5" compares equal and returns
        // true, while "5.01" returns false.
        int result = orderValue.compareTo(limitValue);
        if (result <= 0) {
            return true;
        }
        return false;
    }
}
