/*
 * Settings screen that shows the cache size and lets the user clear it, open the account security,
 * feedback and about pages, or log out. Logout takes two steps: the click shows a loading dialog
 * and asks LoginViewModel to log out, then the observer on loginOutLiveData clears stored data,
 * closes the other screens and opens the login screen.
 */
package com.fenvaren.album.ui.activity.mine;

import android.view.View;

import com.fenvaren.album.base.AppManager;
import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.callbacks.OnSingleClickListener;
import com.fenvaren.album.databinding.ActivitySetBinding;
import com.fenvaren.album.kv.OceanKV;
import com.fenvaren.album.singleton.AppConfig;
import com.fenvaren.album.ui.activity.LoginActivity;
import com.fenvaren.album.utils.ClickUtils;
import com.fenvaren.album.utils.cache.CacheDataManager;
import com.fenvaren.album.viewModel.LoginViewModel;

public class SetActivity extends BaseActivity<ActivitySetBinding> {
    private LoginViewModel loginViewModel;
    private String catchsize;

    @Override
    public void initData() {
        loginViewModel = getViewModel(LoginViewModel.class);
    }

    @Override
    public void initView() {
        try {
            // If reading the size throws, catchsize stays null and the text view is given null.
            catchsize = CacheDataManager.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.tvCache.setText(catchsize);
    }

    @Override
    public void initCallback() {
        binding.llCleaccache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheDataManager.clearAllCache(SetActivity.this);
                // The label is set to a fixed zero value instead of measuring the cache again
                // after clearing.
                binding.tvCache.setText("0.0B");
            }
        });
        binding.llAccountsecurity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(AccountSecurityActivity.class);
            }
        });
        binding.tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fast repeated taps are dropped, so only one logout request and one loading
                // dialog start.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                showLoadingDialog("退出中...");
                loginViewModel.loginOut();
            }
        });

        binding.llFeedback.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                FeedbackActivity.launcher(mContext);
            }
        });

        binding.llAboutUs.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                AboutUsActivity.launcher(mContext);
            }
        });

        // Runs on every emission whatever its value. It uses loginViewModel, so initData must have
        // set that field before this method runs.
        loginViewModel.loginOutLiveData.observe(this, loggedOut -> {
            dismissLoadingDialog();
            //退出登录
            OceanKV.getInstance().cleanAllCache();
            AppConfig.getInstance().clearStudentInfo();
            AppManager.getAppManager().finishAllExceptLoginActivity();
            gotoActivity(LoginActivity.class);
            finish();
        });
    }

    @Override
    public void requestData() {

    }
}
