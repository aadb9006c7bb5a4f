// Stand-in for RVDivider / XRecyclerViewDivider (not served by any registry): only the members this app calls.
package com.littlejerk.rvdivider.builder;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.littlejerk.rvdivider.XLinearDividerDecoration;

/** Builds a divider for a linear list: a gap of the given dp, optionally coloured. */
public class XLinearBuilder {
    private final Context context;
    private float spacingDp;
    private Integer color;

    public XLinearBuilder(Context context) {
        this.context = context;
    }

    /** @param spacing in dp */
    public XLinearBuilder setSpacing(float spacing) {
        spacingDp = spacing;
        return this;
    }

    public XLinearBuilder setColorRes(int colorRes) {
        this.color = ContextCompat.getColor(context, colorRes);
        return this;
    }

    public XLinearDividerDecoration build() {
        int px = (int) (spacingDp * context.getResources().getDisplayMetrics().density + 0.5f);
        return new XLinearDividerDecoration(px, color);
    }
}
