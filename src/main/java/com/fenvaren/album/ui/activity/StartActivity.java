/*
 * Launch screen that asks once for acceptance of the user notice, then initializes SDKs and routes
 * onward. Acceptance is stored in SpManager, so later launches go straight on; cancelling the
 * dialog finishes this screen without initializing anything. The route depends on AppConfig's
 * login expiry and the upload_info flag written by LoginActivity.
 */
package com.fenvaren.album.ui.activity;

import com.tencent.bugly.crashreport.CrashReport;
import com.fenvaren.album.App;
import com.fenvaren.album.MainActivity;
import com.fenvaren.album.base.AppManager;
import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.callbacks.OnSubmitListener;
import com.fenvaren.album.cos.CosUploadUtil;
import com.fenvaren.album.databinding.ActivityStartBinding;
import com.fenvaren.album.kv.OceanKV;
import com.fenvaren.album.singleton.AppConfig;
import com.fenvaren.album.ui.activity.guide.GuideBannerActivity;
import com.fenvaren.album.ui.alert.AlertUserNotice;
import com.fenvaren.album.utils.FileUtil;
import com.fenvaren.album.utils.SpManager;

public class StartActivity extends BaseActivity<ActivityStartBinding> {



    @Override
    public void initView() {
        showUserNoticeDialog();
    }

    /**
     * 阅读条款与协议
     */
    private void showUserNoticeDialog() {
        if (SpManager.getUserNotice()) {
            goNext();
        } else {
            new AlertUserNotice().setOnSubmitListener(new OnSubmitListener() {
                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onConfirm() {
                    SpManager.setUserNotice(true);
                    goNext();
                }
            }).show(getSupportFragmentManager(), "alertUserNotice");
        }
    }

    private void goNext() {
        //初始化基础的Sdk
        initSdk();
        //跳转界面
        goNextPage();
    }

    /**
     * Runs only after the notice is accepted, and before goNextPage because that reads OceanKV.
     */
    private void initSdk() {
        CosUploadUtil.INSTANCE.init(mContext);
        OceanKV.initKv(mContext);
        FileUtil.init(App.sInstance);
        AppManager.init(App.sInstance);
        CrashReport.initCrashReport(mContext, "YOUR_BUGLY_APP_ID", true);
    }

    /**
     * A valid login with the flag set opens the main screen, a valid login without it the guide
     * banner, and an expired login the login screen; finish() removes this screen from the back
     * stack.
     */
    private void goNextPage() {
        boolean uploadInfo = OceanKV.getInstance().getBoolWithMain("upload_info", false);
        if (!AppConfig.getInstance().isLoginExpire() && uploadInfo){
            gotoActivity(MainActivity.class);
        }else if (!AppConfig.getInstance().isLoginExpire()){
            gotoActivity(GuideBannerActivity.class);
        } else {
            gotoActivity(LoginActivity.class);
        }
        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initCallback() {

    }

    @Override
    public void requestData() {

    }

}
