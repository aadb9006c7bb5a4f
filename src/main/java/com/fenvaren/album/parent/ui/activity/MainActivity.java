/*
 * Hosts the two-tab home screen: a ViewPager2 holding DynamicsFragment and then TabFragment, with
 * swiping disabled so only the leftLayout and rightLayout taps change pages. Each onResume asks
 * the view models for grade aliases, the app version, the children list and, for a known user,
 * push notices. The observers set up in initCallback turn these into a fragment reload, an update
 * dialog, a session refresh of the current parent and an image notice dialog. requestTenantRefresh
 * and onTenantInfoLoaded share isRequesting, so only one children request runs at a time.
 * setupViewPager must have run before any observer touches fragments.
 */
package com.fenvaren.album.parent.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import session.UserSession;

import app.adapter.FragmentListAdapter2;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.AppPushNoticeBean;
import com.fenvaren.album.parent.bean.AppVersionInfo;
import com.fenvaren.album.parent.bean.BaseBean;
import com.fenvaren.album.parent.bean.BeanJiaZhang;
import com.fenvaren.album.parent.ui.activity.release.ReleaseEditDynamicsActivity;
import com.fenvaren.album.parent.utils.AppInfoUtils;
import com.fenvaren.album.parent.utils.ImageSizeFetcher;
import com.fenvaren.album.parent.utils.TimeKits;
import com.fenvaren.album.parent.utils.ToastKits;

import app.config2.AppConfig;

import app.binding.MainPagerBinding2;

import app.dialog.AppPushNoticeDialog;
import app.dialog.AppUpdateDialog;

import app.dynamics.DynamicsFragment;
import fragment.TabFragment;

import java.util.ArrayList;
import java.util.List;

import app.listener.SingleClickListener;

import session.UserSession;

import io.reactivex.Observable;

import app.parent.viewmodel.HomeViewModel;
import app.parent.viewmodel.UserViewModel;

/**
 * 主页面
 */
public class MainActivity extends BaseActivity<MainPagerBinding2> {
    /**
     * Order matters: index 0 is cast to DynamicsFragment and index 1 to TabFragment throughout
     * this class.
     */
    public List<Fragment> fragments;
    public UserViewModel appViewModel;
    public HomeViewModel homeViewModel;
    /**
     * Set by requestTenantRefresh and cleared only when children emits into onTenantInfoLoaded,
     * including a null reply.
     */
    public boolean isRequesting = false;

    @Override
    public void initData() {
        appViewModel = getViewModel(UserViewModel.class);
        homeViewModel = getViewModel(HomeViewModel.class);
    }

    @Override
    public void initView() {
        setupViewPager();
        // The external cache and the external app files directory are emptied each time the views
        // are built.
        CleanUtils.cleanExternalCache();
        CleanUtils.cleanCustomDir(PathUtils.getExternalAppFilesPath());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to the screen, so the update check and the children refresh repeat
        // each time; requestTenantRefresh skips its call while one is still pending.
        homeViewModel.loadGradeAliases();
        appViewModel.fetchAppVersion();
        requestTenantRefresh();
        String userId = UserSession.getInstance().getUserId();
        // Push notices are only requested once a user id is stored.
        if (!TextUtils.isEmpty(userId))
            homeViewModel.loadPushNotices(userId, "parent", "1");
    }

    @Override
    public void initCallback() {
        // The aliases are only a trigger; refreshFirstFragment ignores the list itself.
        homeViewModel.gradeAliases.observe(this, gradeAliases -> refreshFirstFragment(gradeAliases));
        homeViewModel.pushNotices.observe(this, new Observer<List<AppPushNoticeBean>>() {
            @Override
            public void onChanged(List<AppPushNoticeBean> pushNotices) {
                // Keeps only notices that carry an image; if none do, no dialog is shown.
                List<AppPushNoticeBean> imageNotices = new ArrayList<>();
                if (pushNotices != null && pushNotices.size() > 0) {
                    for (AppPushNoticeBean notice : pushNotices) {
                        if (!TextUtils.isEmpty(notice.getAppImage())) {
                            imageNotices.add(notice);
                        }
                    }
                }

                if (imageNotices.size() <= 0) {
                    return;
                }

                // The URLs are collected in the same order as imageNotices, so the measured images
                // follow the notice order.
                List<String> imageUrls = new ArrayList<>();
                for (AppPushNoticeBean notice : imageNotices) {
                    if (!TextUtils.isEmpty(notice.getAppImage())) {
                        imageUrls.add(notice.getAppImage());
                    }
                }

                if (imageUrls.size() <= 0) {
                    return;
                }

                // Each image is measured at the push_notice_image_width dimension, and the
                // listener receives the tallest height, which becomes the dialog height. A height
                // of zero or less shows nothing.
                ImageSizeFetcher.fetchMaxImageHeight(mActivity, imageUrls,
                        (int) mContext.getResources().getDimension(R.dimen.push_notice_image_width),
                        new ImageSizeFetcher.OnAllSizesFetchedListener() {
                            @Override
                            public void onAllSizesFetched(int maxHeight) {
                                if (maxHeight <= 0) {
                                    return;
                                }

                                new AppPushNoticeDialog()
                                        .setNotices(imageNotices)
                                        .setHeight(maxHeight)
                                        .show(getSupportFragmentManager(), "alertAppPushNotice");
                            }

                            @Override
                            public void onError(String message) {
                                // Only a non-empty error message is shown to the user.
                                if (!TextUtils.isEmpty(message)) {
                                    ToastKits.showShort(message);
                                }
                            }
                        });
            }
        });
        // Unlike the login screen, an empty forceUpdates does not stop the check here. It is
        // treated like any value other than "false", so the dialog is shown without consulting the
        // ignored-version key.
        appViewModel.appVersion.observe(this, new Observer<AppVersionInfo>() {
            @Override
            public void onChanged(AppVersionInfo appVersion) {
                if (appVersion == null) {
                    return;
                }

                if (appVersion.getInnerCode() == null) {
                    return;
                }

                int versionCode = AppInfoUtils.getVersionCode(mActivity);
                if (appVersion.getInnerCode() > versionCode) {
                    if (!TextUtils.isEmpty(appVersion.getForceUpdates()) && appVersion.getForceUpdates().equals("false")) {
                        String noTipsEmptyDialog = UserSession.getIgnoredVersion();
                        // For example, innerCode 120 is skipped only when the stored key is "120_"
                        // followed by today's yyyy-MM-dd date.
                        if (!TextUtils.isEmpty(noTipsEmptyDialog) &&
                                noTipsEmptyDialog.equals(appVersion.getInnerCode() + "_" + TimeKits.INSTANCE.getCurrentTime("yyyy-MM-dd"))) {
                            return;
                        }
                    }

                    new AppUpdateDialog()
                            .setVersionInfo(appVersion)
                            .setPostponed(false)
                            .show(getSupportFragmentManager(), "alertAppVersionUpdate");
                }
            }
        });
        appViewModel.children.observe(this, data -> onTenantInfoLoaded(data));
        // The pager is switched without smooth scrolling, and onPageSelected then triggers
        // requestTenantRefresh.
        binding.leftLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                binding.pager.setCurrentItem(0, false);
                updateTabColors(0);
            }
        });

        binding.rightLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                updateTabColors(1);
                binding.pager.setCurrentItem(1, false);
            }
        });

        binding.headerLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                gotoActivity(ReleaseEditDynamicsActivity.class);
            }
        });
    }

    /**
     * Reloads the dynamics page only while it is the visible page.
     */
    private void refreshFirstFragment(List gradeAliases) {
        if (binding.pager.getCurrentItem() == 0) {
            ((DynamicsFragment) fragments.get(0)).reloadChild();
        }
    }

    private void onTenantInfoLoaded(BaseBean data) {
        isRequesting = false;
        if (data == null) {
            return;
        }

        // data.getData() is cast to a List; an empty list leaves the session unchanged.
        if (((List<?>) data.getData()).isEmpty()) {
            return;
        }

        // With no scheduler attached, fromIterable().forEach runs synchronously on this thread,
        // checking each item against the stored current parent.
        Observable.fromIterable((List<?>) data.getData())
                .forEach(item -> {
                    // 将item转换为BeanJiaZhang
                    syncCurrentTenant((BeanJiaZhang) item);
                });
    }

    @Override
    public void requestData() {
        // The simple list is refreshed only when AppConfig.loggingEnabled is set.
        if (AppConfig.loggingEnabled) {
            appViewModel.refreshSimpleList();
        }
    }

    public final void setupViewPager() {
        fragments = new ArrayList<>();
        fragments.add(DynamicsFragment.newInstance());
        fragments.add(TabFragment.newInstance());

        FragmentListAdapter2 adapter = new FragmentListAdapter2(this, fragments);
        binding.pager.setAdapter(adapter);
        // An offscreen limit equal to the page count keeps both pages laid out while the other one
        // is shown.
        binding.pager.setOffscreenPageLimit(fragments.size());
        // With swiping off, page changes come only from the tab clicks.
        binding.pager.setUserInputEnabled(false);
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Every page change asks for the children list again, subject to the isRequesting
                // guard.
                requestTenantRefresh();
            }
        });
    }

    /**
     * Index 0 highlights the first tab and 1 the second; any other index leaves both in their
     * normal colours. For index 1, titleText and imageOne get the normal look, while subtitleText
     * and imageTwo get the selected one.
     */
    public final void updateTabColors(int index) {
        binding.titleText.setTextColor(getResColor(index == 0 ? R.color.tab_selected : R.color.tab_normal));
        binding.imageOne.setImageResource(index == 0 ? R.drawable.ic_tab0_selected : R.drawable.ic_tab0_normal);
        binding.subtitleText.setTextColor(getResColor(index == 1 ? R.color.tab_selected : R.color.tab_normal));
        binding.imageTwo.setImageResource(index == 1 ? R.drawable.ic_tab1_selected : R.drawable.ic_tab1_normal);
    }

    /**
     * 比较两个版本号字符串的大小。
     *
     * @param v1 第一个版本号 (e.g., "1.0.0")
     * @param v2 第二个版本号 (e.g., "1.0")
     * @return 如果 v1 > v2, 返回 1; 如果 v1 < v2, 返回 -1; 如果相等, 返回 0。
     */
    public final int compareVersions(String v1, String v2) {
        // 使用 "." 作为分隔符分割版本号
        String[] parts1 = v1.split("\\.");
        // Parts are compared as integers, so "1.2.10" beats "1.2.9" and returns 1. A part that
        // Integer.parseInt cannot read, such as "0-beta", throws NumberFormatException.
        String[] parts2 = v2.split("\\.");

        // 获取最长版本号的长度，以处理 v1 和 v2 长度不一致的情况
        int maxLength = Math.max(parts1.length, parts2.length);

        // 逐个比较版本号的每一部分
        for (int i = 0; i < maxLength; i++) {
            // 获取 v1 在当前位置的整数值
            // 如果 v1 的后续部分缺失（例如比较 1.0.0 和 1.0），则默认为 0
            int part1 = i < parts1.length ? Integer.parseInt(parts1[i]) : 0;

            // 获取 v2 在当前位置的整数值
            int part2 = i < parts2.length ? Integer.parseInt(parts2[i]) : 0;

            // 比较当前部分
            if (part1 < part2) {
                return -1; // v1 小于 v2
            } else if (part1 > part2) {
                return 1; // v1 大于 v2
            }
            // 如果 part1 等于 part2，则继续比较下一位
        }

        // 所有部分都相等，版本号相同
        return 0;
    }

    public final void syncCurrentTenant(BeanJiaZhang jiaZhang) {
        // If no current parent is stored, nothing changes; otherwise only an entry whose id equals
        // the current parent's id is used.
        BeanJiaZhang currentUserBean = UserSession.getInstance().getCurrentParent();
        if (currentUserBean == null) {
            return;
        }

        if (jiaZhang.getId().equals(currentUserBean.getId())) {
            // The matching entry replaces the stored parent JSON, and then both pages are
            // refreshed; a non-empty fragments list is expected to hold both pages.
            UserSession.setParentInfo(GsonUtils.toJson(jiaZhang));
            if (!fragments.isEmpty()) {
                DynamicsFragment dynamicsFragment = (DynamicsFragment) fragments.get(0);
                TabFragment tabFragment = (TabFragment) fragments.get(1);
                dynamicsFragment.reloadChild();
                tabFragment.refresh();
            }
        }
    }

    public void requestTenantRefresh() {
        // While a request is pending, further calls do nothing until onTenantInfoLoaded clears the
        // flag.
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        // Children are requested by the stored phone number, and the reply arrives through
        // appViewModel.children into onTenantInfoLoaded.
        appViewModel.loadChildren(UserSession.getUserTel(), false);
    }
}
