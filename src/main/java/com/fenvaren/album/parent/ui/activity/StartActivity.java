/*
 * Launch screen that makes startup wait for privacy consent. If consent is already stored it
 * continues at once; otherwise a dialog asks for it, and declining just closes the screen. After
 * consent it turns on logging, starts the upload, file, activity-stack and crash-report SDKs, and
 * then routes the user. Without a token it opens login; with one it opens the main screen, or the
 * guide banner first with a backToLogin flag if the guide has not been shown. This activity
 * finishes on every route.
 */
package com.fenvaren.album.parent.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;
import com.fenvaren.album.parent.App;
import com.fenvaren.album.parent.base.ActivityStack;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.ui.activity.guide.GuideBannerActivity;
import com.fenvaren.album.parent.utils.FileUtil;

import app.listener.ConfirmListener;

import app.dialog.PrivacyAgreementDialog;

import cloud.zallario.CosUploadUtil;

import app.binding.GuidelineBinding;

import session.UserSession;

import app.config2.AppConfig;

/**
 * 启动页
 */
public class StartActivity extends BaseActivity<GuidelineBinding> {

    public void initCallback() {}

    public void initData() {}

    public void requestData() {}

    /**
     * The SDKs start before checkLogin, so they are ready before any next screen is started.
     */
    public final void onAgreed() {
        AppConfig.loggingEnabled = true;
        initSdks();
        checkLogin();
    }

    public final void checkLogin() {
        if (TextUtils.isEmpty(UserSession.getToken())) {
            gotoActivity(LoginActivity.class);
            finish();
        } else {
            enterHomeOrGuide();
        }
    }

    public final void enterHomeOrGuide() {
        if (UserSession.hasShownGuide()) {
            gotoActivity(MainActivity.class);
        } else {
            Bundle bundle = new Bundle();
            // Tells the guide banner that this launch comes from startup.
            bundle.putBoolean("backToLogin", true);
            gotoActivity(bundle, GuideBannerActivity.class);
        }
        finish();
    }

    public final void initSdks() {
        CosUploadUtil.INSTANCE.init(mContext);
        FileUtil.init(App.instance);
        ActivityStack.init(App.instance);
        CrashReport.setAppChannel(mContext, "release");
        // The last argument turns on the crash reporter's debug mode.
        CrashReport.initCrashReport(mContext, "YOUR_BUGLY_APP_ID", true);
    }


    @Override
    public void initView() {
        showPrivacyNoticeIfNeeded();
    }

    public final void showPrivacyNoticeIfNeeded() {
        if (UserSession.isPrivacyAgreed()) {
            // 已同意：直接走后续逻辑
            onAgreed();
        } else {
            // 未同意：弹窗提示
            new PrivacyAgreementDialog().setCallback(new ConfirmListener() {
                @Override
                public void onConfirm() {
                    // 用户同意：持久化并继续
                    UserSession.setPrivacyAgreed(true);
                    StartActivity.this.onAgreed();
                }

                @Override
                public void onCancel() {
                    // 用户拒绝：关闭页面
                    finish();
                }
            }).show(getSupportFragmentManager(), "alertUserNotice");
        }
    }
}
