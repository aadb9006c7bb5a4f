/*
 * Shows the installed version name, opens one of four agreement pages in AgreementWebView, and
 * offers an update check. initData obtains the UserViewModel, requestData asks it to fetch the
 * latest version, and the observer set up in initCallback stores that result in appVersionInfo and
 * switches between the latest-version and new-version labels. The check-update click reads only
 * the stored field. It opens the update dialog only after a usable version has arrived whose inner
 * code is higher than the installed version code.
 */
package com.fenvaren.album.parent.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.RelativeMainBinding;
import app.dialog.AppUpdateDialog;
import app.listener.SingleClickListener;
import app.parent.viewmodel.UserViewModel;

import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.AppVersionInfo;
import com.fenvaren.album.parent.utils.AppInfoUtils;
import com.fenvaren.album.parent.webview.AgreementWebView;

public class AboutUsActivity extends BaseActivity<RelativeMainBinding> {
    public UserViewModel viewModel;
    /**
     * Stays null until the observer receives a version with a non-null inner code; while it is
     * null the check-update click returns at once.
     */
    public AppVersionInfo appVersionInfo = null;

    /**
     * Static entry point with no extras, since the page reads nothing from its intent.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    public void initData() {
        // Must run before requestData and initCallback, which dereference viewModel.
        viewModel = getViewModel(UserViewModel.class);
    }

    @Override
    public void initView() {
        binding.currentVersionText.setText("当前版本V" + AppInfoUtils.getVersionName(mActivity));
        binding.firstAgreementItem.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                // The four agreement items differ only in this agreementType value, 0 through 3,
                // placed in the extras for AgreementWebView.
                bundle.putInt("agreementType", 0);
                Intent intent = new Intent(mContext, AgreementWebView.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        binding.secondAgreementItem.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("agreementType", 1);
                Intent intent = new Intent(mContext, AgreementWebView.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        binding.thirdAgreementItem.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("agreementType", 2);
                Intent intent = new Intent(mContext, AgreementWebView.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        binding.fourthAgreementItem.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("agreementType", 3);
                Intent intent = new Intent(mContext, AgreementWebView.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        binding.checkUpdateItem.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (appVersionInfo == null) {
                    return;
                }
                // The comparison is repeated at click time: with a server inner code of 12 and an
                // installed code of 12 this returns, while 13 opens the dialog.
                int code = AppInfoUtils.getVersionCode(mActivity);
                if (appVersionInfo.getInnerCode() <= code) {// 检测无新版本
                    return;
                }
                // The dialog gets the stored version info and setPostponed(true), and is shown
                // under a fixed tag in the support FragmentManager.
                new AppUpdateDialog()
                        .setVersionInfo(appVersionInfo)
                        .setPostponed(true)
                        .show(getSupportFragmentManager(), "alertAppVersionUpdate");
            }
        });
    }

    @Override
    public void requestData() {
        // The result arrives asynchronously through viewModel.appVersion, observed in
        // initCallback.
        viewModel.fetchAppVersion();
    }

    @Override
    public void initCallback() {
        viewModel.appVersion.observe(this, new Observer<AppVersionInfo>() {
            @Override
            public void onChanged(AppVersionInfo appVersionInfo) {
                // Both null checks come before the field is set, so a response without an inner
                // code leaves the stored info and the labels unchanged; the unboxing comparisons
                // below need a non-null inner code.
                if (appVersionInfo == null) {
                    return;
                }
                if (appVersionInfo.getInnerCode() == null) {
                    return;
                }
                // The parameter shadows the field, so the qualified name is needed to write the
                // activity's copy.
                AboutUsActivity.this.appVersionInfo = appVersionInfo;
                int code = AppInfoUtils.getVersionCode(mActivity);
                // Equal codes count as up to date; only a strictly higher server inner code shows
                // the new-version label.
                if (appVersionInfo.getInnerCode() <= code) {// 检测无新版本
                    binding.latestVersionText.setVisibility(View.VISIBLE);
                    binding.newVersionText.setVisibility(View.INVISIBLE);
                } else {// 检测有新版本
                    binding.latestVersionText.setVisibility(View.INVISIBLE);
                    binding.newVersionText.setVisibility(View.VISIBLE);
                    // Without a version name the new-version label still becomes visible but keeps
                    // its previous text.
                    if (!TextUtils.isEmpty(appVersionInfo.getAppVersion())) {
                        binding.newVersionText.setText("v" + appVersionInfo.getAppVersion());
                    }
                }
            }
        });
    }
}
