/*
 * TextView that shows text cut to a line limit with a clickable " 查看全部" link, or in full with a "
 * 收起" link, with a keyword highlighted by StringUtil.highlightText. setTextWithHighlight stores
 * text, keyword and colour, and every change of state (setMaxLines, toggle) re-renders through
 * displayText. displayText first sets the plain text with unlimited lines to count lines, then
 * replaces it with the truncated or full spanned version. onMeasure renders again once a real
 * layout shows the plain text is longer than the limit.
 */
package com.fenvaren.album.parent.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.utils.StringUtil;

public class ExpandableTextView extends AppCompatTextView {

    private static final int DEFAULT_MAX_LINES = 3;
    private static final String ELLIPSIS = "...";
    private static final String EXPAND_TEXT = " 查看全部";
    private static final String COLLAPSE_TEXT = " 收起";

    /**
     * Starts false, so the first render is collapsed.
     */
    private boolean isExpanded = false;
    /**
     * Collapsed line limit; the setMaxLines override writes here instead of limiting the TextView
     * directly.
     */
    private int maxLinesCollapsed;
    /**
     * Unhighlighted source text; each render starts again from it rather than from the displayed
     * spans.
     */
    private CharSequence originalText;
    private String keyword;         // 关键词
    private int highlightColor;     // 关键词颜色

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Wraps the whole string in one ClickableSpan coloured expand_text with no underline; taps
     * reach it only because init installs LinkMovementMethod.
     */
    private SpannableString createClickableSpan(String text, OnClickListener listener) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.expand_text));
                ds.setUnderlineText(false);
            }
        }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 渲染文本内容
     */
    private void displayText() {
        // Empty or null text clears the view and skips link handling.
        if (TextUtils.isEmpty(originalText)) {
            setText("");
            return;
        }
        setText(originalText);
        // Calls super because this class's own setMaxLines would recurse into displayText.
        super.setMaxLines(Integer.MAX_VALUE);

        // With no layout yet this count is 0, so an early call takes the else branch and shows the
        // full text; onMeasure later corrects it.
        int totalLines = getLineCount();
        if (!isExpanded && totalLines > maxLinesCollapsed) {
            Layout layout = getLayout();
            if (layout == null) {
                return;
            }
            // Character offset where the last collapsed line ends, for example line index 2 when
            // the limit is 3.
            int endPos = layout.getLineEnd(maxLinesCollapsed - 1);
            String raw = originalText.toString().substring(0, endPos).replaceAll("\n", "").replaceAll("\r", "");
            int lastSpace = raw.lastIndexOf(' ');
            // Cuts back to the last space only if it is within 20 characters of endPos: with
            // endPos 120 a space at 110 trims to 110, while a space at 90 leaves the text uncut.
            if (lastSpace != -1 && lastSpace > endPos - 20) {
                raw = raw.substring(0, lastSpace);
            }
            SpannableString spannableText = StringUtil.highlightText(raw + ELLIPSIS, keyword, highlightColor);
            SpannableStringBuilder builder = new SpannableStringBuilder(spannableText).append(createClickableSpan(EXPAND_TEXT, v -> toggle()));
            setText(builder);
            // Caps the view at the collapsed limit after the ellipsis and link are appended.
            super.setMaxLines(maxLinesCollapsed);
        } else {
            SpannableString spannableText = StringUtil.highlightText(originalText.toString(), keyword, highlightColor);
            // A collapse link is added only when the text overflows the limit; short text gets no
            // link at all.
            if (totalLines > maxLinesCollapsed) {
                SpannableStringBuilder builder = new SpannableStringBuilder(spannableText).append(createClickableSpan(COLLAPSE_TEXT, v -> toggle()));
                setText(builder);
            } else {
                setText(spannableText);
            }
            super.setMaxLines(Integer.MAX_VALUE);
        }
    }

    private void init(Context context, AttributeSet attrs) {
        maxLinesCollapsed = DEFAULT_MAX_LINES;
        setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight colour hides the selection tint shown while a link is pressed.
        setHighlightColor(0);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
            // The XML maxLinesCollapsed attribute overrides the default of 3.
            maxLinesCollapsed = a.getInt(R.styleable.ExpandableTextView_maxLinesCollapsed, DEFAULT_MAX_LINES);
            a.recycle();
        }
    }

    /**
     * 是否处于展开状态
     */
    public boolean isExpanded() {
        return isExpanded;
    }

    /**
     * 计算高度
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs only while collapsed and while the displayed text still equals the original,
        // meaning displayText has not yet truncated it, which avoids re-rendering on every
        // measure.
        if (!isExpanded && originalText != null && getLineCount() > maxLinesCollapsed
                && TextUtils.equals(getText().toString(), originalText.toString())) {
            setTextWithHighlight(originalText.toString(), keyword, highlightColor);
        }
    }

    @Override
    public void setMaxLines(int maxLines) {
        // Changes the collapse limit and re-renders; the real TextView limit is set inside
        // displayText.
        this.maxLinesCollapsed = maxLines;
        displayText();
    }

    /**
     * 设置文本
     *
     * @param text   文本内容
     * @param keyword 关键词
     * @param color   关键词高亮颜色
     */
    public void setTextWithHighlight(String text, String keyword, int color) {
        this.originalText = text;
        this.keyword = keyword;
        this.highlightColor = color;
        displayText();
    }

    /**
     * 切换展开/收起状态，并显示动画
     */
    public void toggle() {
        isExpanded = !isExpanded;
        displayText();
        // Only expanding animates, fading alpha to 1 over 200 ms; collapsing switches text without
        // animation.
        if (isExpanded) {
            animate().alpha(1).setDuration(200).start();
        }
    }
}
