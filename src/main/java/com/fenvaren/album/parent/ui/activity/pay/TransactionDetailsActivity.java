/*
 * Shows recharge records and wallet transactions as two pages of a ViewPager2 linked to a
 * TabLayout. initView builds the adapter and the mediator first and then adds the fragments,
 * because initFragments notifies the adapter that initViewPager creates. Tab titles use a custom
 * layout whose text style is swapped on selection. Each page selection tells that page's
 * LazyFragment that it is visible.
 */
package com.fenvaren.album.parent.ui.activity.pay;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.base.LazyFragment;

import app.adapter.FragmentListAdapter;
import app.binding.TabPagerBinding2;
import app.dynamics.RechargeRecordFragment;
import app.dynamics.WalletTransactionFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TransactionDetailsActivity extends BaseActivity<TabPagerBinding2> {

    /**
     * The order must match the index cases in initFragments, and the length sets both the fragment
     * loop and the title bound.
     */
    public final String[] tabTitles = new String[]{
            "充值记录",
            "消费记录"
    };

    public final List<Fragment> fragments = new ArrayList<>();
    public FragmentListAdapter pagerAdapter;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initViewPager();
        initFragments();
    }

    @Override
    public void initCallback() {

    }

    @Override
    public void requestData() {

    }

    /**
     * Creates one fragment per title index. An index without a case adds nothing, which would
     * shift the later pages against their titles.
     */
    public final void initFragments() {
        Fragment fragment;
        for (int i = 0; i < tabTitles.length; i++) {
            switch (i) {
                case 0: // 充值记录
                    fragment = RechargeRecordFragment.newInstance();
                    fragments.add(fragment);
                    break;

                case 1: // 消费记录
                    fragment = WalletTransactionFragment.newInstance();
                    fragments.add(fragment);
                    break;
            }
        }

        // Needed because the list is filled after the adapter was created around it.
        pagerAdapter.notifyDataSetChanged();

        if (tabTitles.length > 0) {
            // Selecting tab 0 explicitly runs onTabSelected, so the first title gets the selected
            // style.
            binding.tabLayout.getTabAt(0).select();
        }
    }

    public final void initViewPager() {
        // This guard makes any repeat call a no-op, so a second adapter, mediator or set of
        // listeners is never attached.
        if (pagerAdapter != null) {
            return;
        }

        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        pagerAdapter = new FragmentListAdapter(mActivity, fragments);
        binding.viewPager.setAdapter(pagerAdapter);

        // The mediator calls bindTabText for each position to build that tab's view.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, this::bindTabText).attach();

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView == null) {
                    tab.setCustomView(R.layout.item_tab_text);
                }

                TextView textView = Objects.requireNonNull(customView).findViewById(R.id.tv_tab_title);
                if (textView != null) {
                    textView.setTextAppearance(R.style.TabTextSelected);
                }

                // false switches to the page without a smooth scroll.
                binding.viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView == null) {
                    tab.setCustomView(R.layout.item_tab_text);
                }

                TextView textView = Objects.requireNonNull(customView).findViewById(R.id.tv_tab_title);
                if (textView != null) {
                    textView.setTextAppearance(R.style.TabTextNormal);
                }
            }
        });

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // The bounds check guards the lookup, and the cast requires every page fragment to
                // be a LazyFragment.
                if (position < fragments.size()) {

                    LazyFragment fragment = (LazyFragment) fragments.get(position);
                    if (fragment != null)
                        fragment.dispatchUserVisibleHint(true);

                }
            }

        });
    }

    /**
     * Inflates the tab layout and sets its title. Positions beyond tabTitles keep a blank label.
     */
    public final void bindTabText(TabLayout.Tab tab, int position) {
        tab.setCustomView(R.layout.item_tab_text);
        View customView = Objects.requireNonNull(tab.getCustomView());
        TextView tabTextView = customView.findViewById(R.id.tv_tab_title);

        if (position < tabTitles.length && tabTextView != null) {
            tabTextView.setText(tabTitles[position]);
        }
    }

}
