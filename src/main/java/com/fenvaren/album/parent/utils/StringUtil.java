/*
 * Text helpers for TextViews. Two of them build SpannableStrings that colour parts of a string.
 * The third counts how many lines a TextView's text needs, using a StaticLayout that copies the
 * view's paint and spacing.
 */
package com.fenvaren.album.parent.utils;

import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StringUtil {

    /**
     * Every occurrence of keyword in text gets the colour.
     */
    public static SpannableString highlightText(String text, String keyword, int color) {
        // A null text gives an empty spannable. An empty keyword returns the text uncoloured,
        // which also keeps the loop below from never advancing.
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (text == null || TextUtils.isEmpty(keyword)) {
            return spannable;
        }
        int start = text.indexOf(keyword);
        while (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after each match, so overlapping matches are skipped: "aaa" with
            // keyword "aa" colours only the first two characters.
            start = text.indexOf(keyword, start + keyword.length());
        }
        return spannable;
    }

    /**
     * Each key of replaceMap in text is replaced by its value, shown in the colour.
     */
    public static SpannableString createColoredText(String text, Map<String, String> replaceMap, int color) {
        // Builds the output in one left-to-right pass and records where each replacement lands in
        // the new string, so the spans match positions after lengths change. For example, "Hi {n}"
        // with {n} mapped to "Ann" gives "Hi Ann" with a span over 3 to 6.
        StringBuilder builder = new StringBuilder();
        List<int[]> ranges = new ArrayList<>();
        int pos = 0;
        while (pos < text.length()) {
            String matched = null;
            // The first key in the map's iteration order that matches at this position wins, so
            // with keys "a" and "ab" the result depends on the map type.
            for (String key : replaceMap.keySet()) {
                if (text.startsWith(key, pos)) {
                    matched = key;
                    break;
                }
            }
            if (matched == null) {
                builder.append(text.charAt(pos));
                pos++;
            } else {
                // A null value counts as empty, so its key is removed from the text.
                String value = replaceMap.get(matched) == null ? "" : replaceMap.get(matched);
                ranges.add(new int[]{builder.length(), builder.length() + value.length()});
                builder.append(value);
                pos += matched.length();
            }
        }
        SpannableString spannable = new SpannableString(builder.toString());
        for (int[] range : ranges) {
            spannable.setSpan(new ForegroundColorSpan(color), range[0], range[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * The number of lines the view's text takes at the view's width, also before it is laid out.
     */
    public static int getRealLineCount(TextView textView) {
        CharSequence text = textView.getText();
        int width = textView.getWidth();
        // getWidth is 0 before layout, so the screen width is used instead.
        if (width <= 0) {
            width = ScreenUtil.getScreenWidth();
        }
        width = width - textView.getPaddingLeft() - textView.getPaddingRight();
        if (width <= 0 || TextUtils.isEmpty(text)) {
            // When there is no room to lay out, non-empty text counts as one line; empty text is 0
            // lines.
            return TextUtils.isEmpty(text) ? 0 : 1;
        }
        StaticLayout layout = new StaticLayout(text, textView.getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
        return layout.getLineCount();
    }
}
