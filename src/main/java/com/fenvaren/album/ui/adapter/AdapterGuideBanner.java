/*
 * Supplies ViewPager2 with pages from a fragment list held by the caller. Position i returns the
 * fragment at index i, and the page count equals the list size.
 */
package com.fenvaren.album.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class AdapterGuideBanner extends FragmentStateAdapter {
    private List<Fragment> fragmentsList;

    public AdapterGuideBanner(FragmentActivity fragmentActivity,List<Fragment> arrayList) {
        super(fragmentActivity);
        fragmentsList = arrayList;
    }

    @Override
    public Fragment createFragment(int position) {
        return fragmentsList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentsList.size();
    }
}
