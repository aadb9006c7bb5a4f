// Stand-in for ExpandableTextView by MZCretin (not served by any registry): only the members this app calls.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Shows its content cut to a few lines; a tap opens it in full and a second tap cuts it again. */
public class ExpandableTextView extends AppCompatTextView {
    private static final int DEFAULT_MAX_LINE = 4;

    private String mContent;
    private boolean mExpanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            mExpanded = !mExpanded;
            apply();
        });
        apply();
    }

    public void setContent(String content) {
        mContent = content;
        mExpanded = false;
        setText(content);
        apply();
    }

    public String getContent() {
        return mContent;
    }

    private void apply() {
        if (mExpanded) {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        } else {
            setMaxLines(DEFAULT_MAX_LINE);
            setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
