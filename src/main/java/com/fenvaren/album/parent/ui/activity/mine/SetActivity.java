/*
 * Settings screen that shows and clears the app cache, opens account security, and logs the user
 * out. Logout takes two steps: the button shows a loading dialog and asks the UserViewModel to
 * check the session, and the sessionValid observer set up in initCallback then clears the session
 * and all screens. initCallback uses viewModel, so initData must run before it.
 */
package com.fenvaren.album.parent.ui.activity.mine;

import android.view.View;

import app.binding.LinearTextBinding2;
import app.listener.SingleClickListener;
import app.parent.viewmodel.UserViewModel;

import com.fenvaren.album.parent.base.ActivityStack;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.ui.activity.LoginActivity;
import com.fenvaren.album.parent.utils.ClickUtils;
import com.fenvaren.album.parent.utils.cache.CacheDataManager;

import session.UserSession;

/**
 * @ Des:设置页面
 */

public class SetActivity extends BaseActivity<LinearTextBinding2> {

    public String cacheSize;
    public UserViewModel viewModel;

    @Override
    public void initView() {
        try {
            // If the size lookup throws, cacheSize keeps its old value, which is null on first
            // display.
            cacheSize = CacheDataManager.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();

        }
        binding.cacheSizeText.setText(cacheSize);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initCallback() {
        binding.clearCacheLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                CacheDataManager.clearAllCache(SetActivity.this);
                // The label is set to a fixed zero string rather than measured again after
                // clearing.
                binding.cacheSizeText.setText("0.0B");
            }
        });

        binding.accountSecurityLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //账号与安全
                gotoActivity(AccountSecurityActivity.class);
            }
        });

        binding.logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button uses a plain listener, so this check is what drops quick repeat taps
                // that would call checkSession again.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                showLoadingDialog("退出中...");
                viewModel.checkSession();
            }
        });

        viewModel.sessionValid.observe(this, this::onLogoutResult);
    }

    @Override
    public void initData() {
        viewModel = getViewModel(UserViewModel.class);
    }

    //退出成功
    private void onLogoutResult(Boolean aBoolean) {
        // Any value sessionValid emits, true, false or null, leads to the same logout: clear the
        // session, finish every stacked activity, open login, then finish this screen.
        dismissLoadingDialog();
        UserSession.clearSession();
        ActivityStack.getInstance().finishAll();
        gotoActivity(LoginActivity.class);
        finish();
    }
}
