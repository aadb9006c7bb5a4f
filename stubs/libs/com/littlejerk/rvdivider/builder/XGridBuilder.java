// Stand-in for RVDivider / XRecyclerViewDivider (not served by any registry): only the members this app calls.
package com.littlejerk.rvdivider.builder;

import android.content.Context;

import com.littlejerk.rvdivider.XGridDividerDecoration;

/** Builds equal gaps of the given dp between a grid's columns and rows. */
public class XGridBuilder {
    private final Context context;
    private float spacingDp;

    public XGridBuilder(Context context) {
        this.context = context;
    }

    /** @param spacing in dp */
    public XGridBuilder setSpacing(float spacing) {
        spacingDp = spacing;
        return this;
    }

    public XGridDividerDecoration build() {
        int px = (int) (spacingDp * context.getResources().getDisplayMetrics().density + 0.5f);
        return new XGridDividerDecoration(px);
    }
}
