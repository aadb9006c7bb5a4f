/*
 * Feeds a ViewPager2 with pages from a fragment list the caller supplies: page n is the list's
 * element n, and the page count is the list's size. The list is held by reference, not copied, so
 * later changes to it change what both methods return.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.annotation.NonNull;

import java.util.List;

public class FragmentListAdapter2 extends FragmentStateAdapter {

    public List<Fragment> fragments;

    public FragmentListAdapter2(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
