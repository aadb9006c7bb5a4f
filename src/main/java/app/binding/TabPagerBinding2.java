/*
 * Binds a LinearLayout-rooted tabbed screen with a TabLayout, a TitleBarView and a ViewPager2.
 * inflate builds the view and optionally attaches it. bind resolves the three children in order
 * and builds the holder only when all exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenvaren.album.parent.ui.view.TitleBarView;
import com.fenvaren.album.parent.R;

public final class TabPagerBinding2 implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout root;

    @androidx.annotation.NonNull
    public final TabLayout tabLayout;

    @androidx.annotation.NonNull
    public final TitleBarView titleBarView;

    @androidx.annotation.NonNull
    public final ViewPager2 viewPager;

    public TabPagerBinding2(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull TabLayout tabLayout, @androidx.annotation.NonNull TitleBarView titleBarView, @androidx.annotation.NonNull ViewPager2 viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.titleBarView = titleBarView;
        this.viewPager = viewPager;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static TabPagerBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TabPagerBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root; the
        // attach, when requested, happens through addView with a parent that must not be null.
        View root = inflater.inflate(R.layout.tab_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TabPagerBinding2 bind(@androidx.annotation.NonNull View rootView) {
        // Receives each id as it is searched, so the failure path reports the first absent child.
        int id;
        missingId:
        {
            // Order is tab_layout, tab_title_bar, view_pager; if the tabs exist but tab_title_bar
            // does not, the message names tab_title_bar and view_pager is never searched.
            TabLayout tabLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id = R.id.tab_layout);
            if (tabLayout != null) {
                TitleBarView titleBarView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id = R.id.tab_title_bar);
                if (titleBarView != null) {
                    ViewPager2 viewPager = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id = R.id.view_pager);
                    if (viewPager != null) {
                        // All three children were found; the root cast requires a LinearLayout,
                        // otherwise ClassCastException is thrown.
                        return new TabPagerBinding2((LinearLayout) rootView, tabLayout, titleBarView, viewPager);
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, which is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
