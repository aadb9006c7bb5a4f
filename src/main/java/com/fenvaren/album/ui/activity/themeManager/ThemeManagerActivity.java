/*
 * Builds a two-tab pager screen. initView calls initViewPager, which pairs two tab titles with two
 * fragments, hands both lists to TabPagerAdapter, and links the tab layout to the pager. The
 * fragments list is an instance field filled during that call.
 */
package com.fenvaren.album.ui.activity.themeManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.databinding.ActivityThemeManagerBinding;
import app.adapter.TabPagerAdapter;
import com.fenvaren.album.ui.fragment.CreatThemeFragment;
import com.fenvaren.album.ui.fragment.NoThemeFragment;

import java.util.ArrayList;
import java.util.List;

public class ThemeManagerActivity extends BaseActivity<ActivityThemeManagerBinding> {
    /**
     * Filled only by initViewPager and never cleared in this class, so a second call would append
     * a second set of fragments.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initView() {
        initViewPager();

    }

    private void initViewPager() {
        //设置页卡标题集合
        List<String> TABTITLE = new ArrayList<>();
        TABTITLE.add("已创建主题");

        TABTITLE.add("无主题动态");

        // Fragments are added by index so that fragment i matches title i: index 0 gets
        // CreatThemeFragment and index 1 gets NoThemeFragment. A title added at index 2 or later
        // would get no fragment.
        for (int i = 0; i < TABTITLE.size(); i++) {
            if (i == 0) {
                fragments.add(new CreatThemeFragment());
            } else if (i == 1) {
                fragments.add(new NoThemeFragment());
            }
        }
        // Fragments and titles must stay the same length for the adapter. The offscreen limit of 4
        // set next is larger than the two pages, so once both exist neither is dropped. Tabs are
        // linked only after the adapter is set.
        binding.trainallVp.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, TABTITLE));
        //屏幕外的页面数量
        binding.trainallVp.setOffscreenPageLimit(4);
        //tb初始化
        binding.trainallTb.setupWithViewPager(binding.trainallVp);
        binding.trainallVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void requestData() {

    }

    @Override
    public void initCallback() {

    }

    @Override
    public void initData() {

    }
}
