package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenvaren.album.parent.ui.view.TitleBarView;
import com.fenvaren.album.parent.R;

/**
 * Holds the views of the tab_pager layout: a tab layout, a title bar and a ViewPager2.
 */
public final class TabPagerBinding2 implements j3.b_2 {
    @f.p0_2
    public final LinearLayout root;

    @f.p0_2
    public final TabLayout tabLayout;

    @f.p0_2
    public final TitleBarView titleBarView;

    @f.p0_2
    public final ViewPager2 viewPager;

    public TabPagerBinding2(@f.p0_2 LinearLayout root, @f.p0_2 TabLayout tabLayout, @f.p0_2 TitleBarView titleBarView, @f.p0_2 ViewPager2 viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.titleBarView = titleBarView;
        this.viewPager = viewPager;
    }

    @Override
    @f.p0_2
    public LinearLayout getRoot() {
        return root;
    }

    @f.p0_2
    public static TabPagerBinding2 inflate(@f.p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f.p0_2
    public static TabPagerBinding2 inflate(@f.p0_2 LayoutInflater inflater, @f.r0_2 ViewGroup parent, boolean attachToParent) {
        // The parent only shapes LayoutParams here, and attaching happens below. attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.tab_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f.p0_2
    public static TabPagerBinding2 bind(@f.p0_2 View rootView) {
        // Lookups run tab_layout, tab_title_bar, view_pager, and id names the first one that comes
        // back null.
        int id;
        missingId:
        {
            TabLayout tabLayout = j3.c_2.a(rootView, id = R.id.tab_layout);
            if (tabLayout != null) {
                TitleBarView titleBarView = j3.c_2.a(rootView, id = R.id.tab_title_bar);
                if (titleBarView != null) {
                    ViewPager2 viewPager = j3.c_2.a(rootView, id = R.id.view_pager);
                    if (viewPager != null) {
                        // The root must be a LinearLayout, or this cast throws ClassCastException.
                        return new TabPagerBinding2((LinearLayout) rootView, tabLayout, titleBarView, viewPager);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
