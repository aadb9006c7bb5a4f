package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import annotation.compat.p0_2;
import annotation.compat.r0_2;

import com.fenvaren.album.parent.R;

import j3.b_2;
import j3.c_2;

/**
 * View-binding holder for layout_tab_pager. Once bind returns, every field refers to a found view.
 */
public final class TabPagerBinding implements b_2 {
    @p0_2
    public final LinearLayout rootLayout;

    @p0_2
    public final LinearLayout topLayout;

    @p0_2
    public final LinearLayout bottomLayout;

    @p0_2
    public final TabLayout tabLayout;

    @p0_2
    public final TextView titleText;

    @p0_2
    public final TextView countText;

    @p0_2
    public final ViewPager pager;

    public TabPagerBinding(@p0_2 LinearLayout rootLayout, @p0_2 LinearLayout topLayout,
                           @p0_2 LinearLayout bottomLayout, @p0_2 TabLayout tabLayout,
                           @p0_2 TextView titleText, @p0_2 TextView countText,
                           @p0_2 ViewPager pager) {
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.countText = countText;
        this.pager = pager;
    }

    @p0_2
    public static TabPagerBinding bind(@p0_2 View view) {

        // id is reassigned before each lookup, so when the block is left early it still holds the
        // id that came back null.
        int id;
        // Each lookup sits inside the previous success. The first null skips the rest and falls
        // through to the throw below, so only the first missing view is reported.
        missingId:
        {

            id = R.id.top_layout;
            LinearLayout topLayout = (LinearLayout) c_2.a(view, id);
            if (topLayout != null) {

                id = R.id.bottom_layout;
                LinearLayout bottomLayout = (LinearLayout) c_2.a(view, id);
                if (bottomLayout != null) {

                    id = R.id.tab_layout;
                    TabLayout tabLayout = (TabLayout) c_2.a(view, id);
                    if (tabLayout != null) {

                        id = R.id.title_text;
                        TextView titleText = (TextView) c_2.a(view, id);
                        if (titleText != null) {

                            id = R.id.count_text;
                            TextView countText = (TextView) c_2.a(view, id);
                            if (countText != null) {

                                id = R.id.view_pager;
                                ViewPager pager = (ViewPager) c_2.a(view, id);
                                if (pager != null) {
                                    // The passed view itself is cast to LinearLayout. A root of
                                    // any other type throws ClassCastException instead of the
                                    // missing-view error.
                                    return new TabPagerBinding((LinearLayout) view, topLayout, bottomLayout,
                                            tabLayout, titleText, countText, pager);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        // A missing child is reported as a NullPointerException carrying the full resource name of
        // the id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @p0_2
    public static TabPagerBinding inflate(@p0_2 LayoutInflater inflater) {
        // With a null parent, layout params declared on the XML root are dropped.
        return inflate(inflater, null, false);
    }

    @p0_2
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @p0_2
    public static TabPagerBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so bind always receives the layout root rather than the
        // parent. Attaching happens separately below.
        View root = inflater.inflate(R.layout.layout_tab_pager, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, and parent must be non-null here or this
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }
}
