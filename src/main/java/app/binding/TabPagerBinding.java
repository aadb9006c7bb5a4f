/*
 * Binds R.layout.layout_tab_pager, rooted in a LinearLayout, to two inner LinearLayouts, a
 * TabLayout, two TextViews and a ViewPager. inflate inflates the layout unattached, adds it to the
 * parent when requested, then calls bind. bind resolves the six children in a fixed order and
 * builds the binding only if all are present; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaren.album.parent.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabPagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ViewPager pager;

    /**
     * Each view is stored as given, with no null checks here; bind is the path that guarantees
     * non-null arguments.
     */
    public TabPagerBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout topLayout,
                           @NonNull LinearLayout bottomLayout, @NonNull TabLayout tabLayout,
                           @NonNull TextView titleText, @NonNull TextView countText,
                           @NonNull ViewPager pager) {
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.countText = countText;
        this.pager = pager;
    }

    @NonNull
    public static TabPagerBinding bind(@NonNull View view) {

        int id;
        // Falling out of this labeled block means the lookup whose id is currently in id returned
        // null, because every later step runs only after the earlier ones succeed.
        missingId:
        {

            // Example: with top_layout, bottom_layout and tab_layout present but title_text
            // missing, the fourth lookup returns null. id stays R.id.title_text, count_text and
            // view_pager are never searched, and the message names title_text.
            id = R.id.top_layout;
            LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (topLayout != null) {

                id = R.id.bottom_layout;
                LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (bottomLayout != null) {

                    id = R.id.tab_layout;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
                    if (tabLayout != null) {

                        id = R.id.title_text;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (titleText != null) {

                            id = R.id.count_text;
                            TextView countText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (countText != null) {

                                id = R.id.view_pager;
                                // This is the androidx.viewpager ViewPager, not ViewPager2; a view
                                // of another class under view_pager throws ClassCastException.
                                ViewPager pager = (ViewPager) ViewBindings.findChildViewById(view, id);
                                if (pager != null) {
                                    // The root is cast, not searched for, so it must itself be a
                                    // LinearLayout.
                                    return new TabPagerBinding((LinearLayout) view, topLayout, bottomLayout,
                                            tabLayout, titleText, countText, pager);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName builds the readable id name used in the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is supplied only for layout params. Attaching happens below, and attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_tab_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
