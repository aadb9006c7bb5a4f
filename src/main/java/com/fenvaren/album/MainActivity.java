/*
 * Hosts the main screen: a two-page ViewPager2 with a home fragment and a mine fragment, switched
 * only by bottom tab clicks, plus a release button. On start it clears cached files and asks the
 * view model for the latest app version. When the server reports a strictly newer version, it
 * shows an update dialog that installs the package. Login data arriving through loginLiveData
 * updates the stored selected student and refreshes both fragments.
 */
package com.fenvaren.album;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.bean.BeanJiaZhang;
import com.fenvaren.album.databinding.ActivityMainBinding;
import com.fenvaren.album.kv.OceanKV;
import com.fenvaren.album.singleton.AppConfig;
import com.fenvaren.album.ui.activity.release.ReleaseActivity;
import com.fenvaren.album.ui.adapter.ViewPager2FragmentAdapter;
import com.fenvaren.album.ui.fragment.HomeFragment;
import com.fenvaren.album.ui.fragment.MineFragment;
import com.fenvaren.album.utils.AppInfoUtils;
import com.fenvaren.album.utils.FileUtil;
import com.fenvaren.album.viewModel.LoginViewModel;
import com.fenvaren.album.widgets.dialog.ShowDialogKits;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    private List<Fragment> fragments;
    private LoginViewModel viewModel;
    ActivityResultLauncher<Intent> installLauncher;

    @Override
    public void initView() {
        initViewpager();
        // Clears the external cache and everything in the external app files directory on each
        // call, so files left by an earlier run are removed.
        CleanUtils.cleanExternalCache();
        CleanUtils.cleanCustomDir(PathUtils.getExternalAppFilesPath());
    }

    @Override
    public void initData() {
        // viewModel is assigned only here; requestData, initCallback and refreshInfo dereference
        // it, so they need this to have run first.
        viewModel = getViewModel(LoginViewModel.class);
        AppConfig.getInstance().teacherClassIntegration();
    }

    @Override
    public void requestData() {
        viewModel.checkVersion();
    }

    @Override
    public void initCallback() {
        viewModel.versionLiveData.observe(this, info -> {
            String localVersion = AppInfoUtils.getVersionName(this);
            // There are three early exits: no server version, an identical version string, or a
            // version that does not compare as newer. Example: server "1.0.10" against local
            // "1.0.7" differs at the third part, 10 > 7, so the dialog is shown; "1.0" against
            // "1.0.0" compares equal and returns.
            if (info != null && !TextUtils.isEmpty(info.getAppVersion())) {
                if (localVersion.equals(info.getAppVersion())) return;
                if (compareVersion(info.getAppVersion(), localVersion) <= 0) return;
                ShowDialogKits.showAppVersionDialog(this, info, url -> {
                    if (TextUtils.isEmpty(url)) return;
                    FileUtil.installApk(Uri.parse(url), installLauncher);
                    // A forced update closes this activity after starting the install; otherwise
                    // only the snackbar is dismissed and the user can keep using the app.
                    if (info.getForceUpdates()) {
                        finish();
                    } else {
                        SnackbarUtils.dismiss();
                    }
                });
            }
        });
        viewModel.loginLiveData.observe(this, success -> {
            if (!success.getData().isEmpty()) {
                Stream.of(success.getData()).forEach(info -> {
                    BeanJiaZhang bean = AppConfig.getInstance().getStudent();
                    // Only the entry whose id matches the student held in AppConfig is stored; the
                    // casts rely on initViewpager having put HomeFragment at index 0 and
                    // MineFragment at index 1.
                    if (info.getId().equals(bean.getId())) {
                        OceanKV.getInstance().put("select_student_info", info);
                        if (!fragments.isEmpty()) {
                            HomeFragment fragment = (HomeFragment) fragments.get(0);
                            MineFragment mineFragment = (MineFragment) fragments.get(1);
                            fragment.refreshInfo();
                            mineFragment.refreshInfo();
                        }
                    }
                });
            }
        });

        // This launcher is passed to FileUtil.installApk when the update dialog returns a URL.
        installLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> result.getResultCode());

        binding.llHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(0, false);
                changeSelectedState(0);
            }
        });
        binding.llMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSelectedState(1);
                binding.viewPager.setCurrentItem(1, false);
            }
        });

        binding.ivRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(ReleaseActivity.class);
            }
        });
    }

    private void initViewpager() {
        fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        ViewPager2FragmentAdapter homePagerAdapter = new ViewPager2FragmentAdapter(this, fragments);
        binding.viewPager.setAdapter(homePagerAdapter);
        // With two pages, an offscreen limit equal to the list size keeps both fragments alive
        // rather than recreating them on tab switches.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        // Swiping is disabled, so the tab click handlers are the only way to change pages and the
        // tab highlight stays in step with the page.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
    }

    public void refreshInfo() {
        viewModel.getPatriarch(AppConfig.getInstance().getLoginInfo().getUserId(), false);
    }

    private static int compareVersion(String a, String b) {
        // Compares dot-separated versions part by part as numbers, treating missing parts as zero,
        // and returns a negative, zero or positive result as Long.compare does. Example: "1.2" vs
        // "1.10" compares 2 with 10 and gives -1, where string order would say the opposite.
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(versionPart(x, i), versionPart(y, i));
            if (c != 0) return c;
        }
        return 0;
    }

    private static long versionPart(String[] parts, int i) {
        if (i >= parts.length) return 0;
        // Keeps only the leading digits of a part: "3-beta" gives 3, and "rc1" leaves an empty
        // string and thus 0. A run of digits too long for a long makes parseLong throw
        // NumberFormatException.
        String digits = parts[i].trim().replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    private void changeSelectedState(int index) {
        // Index 0 highlights home and greys mine, 1 does the reverse, and any other value greys
        // both.
        binding.tvHome.setTextColor(getResColor(index == 0 ? R.color.homecolor_green : R.color.c_666666));
        binding.ivHome.setImageResource(index == 0 ? R.drawable.ic_home : R.drawable.ic_home_grey);
        binding.tvMine.setTextColor(getResColor(index == 1 ? R.color.homecolor_green : R.color.c_666666));
        binding.ivMine.setImageResource(index == 1 ? R.drawable.ic_mine : R.drawable.ic_mine_grey);
    }

}
