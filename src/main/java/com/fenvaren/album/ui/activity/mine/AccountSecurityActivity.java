/*
 * Lets the signed-in user see the stored phone number, open the phone-change or password-change
 * screens, and delete the account. Deletion goes from a confirm dialog to
 * LoginViewModel.userDelete, and its Boolean result arrives through userDeleteLiveData, observed
 * in initCallback. viewModelLogin is assigned in initData and used by both the dialog handler and
 * that observer, so it must be set before either runs. On success the cache is cleared, the main
 * and settings screens are closed, and the login screen is opened.
 */
package com.fenvaren.album.ui.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.fenvaren.album.MainActivity;
import com.fenvaren.album.base.AppManager;
import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.callbacks.OnSingleClickListener;
import com.fenvaren.album.databinding.ActivityAccountSecurityBinding;
import com.fenvaren.album.kv.OceanKV;
import com.fenvaren.album.singleton.AppConfig;
import com.fenvaren.album.ui.activity.ForgetPwdActivity;
import com.fenvaren.album.ui.activity.LoginActivity;
import com.fenvaren.album.utils.ToastKits;
import com.fenvaren.album.viewModel.LoginViewModel;
import com.fenvaren.album.widgets.dialog.ShowDialogKits;

public class AccountSecurityActivity extends BaseActivity<ActivityAccountSecurityBinding> {

    private LoginViewModel viewModelLogin;

    @Override
    public void initData() {
        viewModelLogin = getViewModel(LoginViewModel.class);
    }

    @Override
    public void initView() {
        // The number is read from the key-value store under "login_phone" and cast to
        // CharSequence, so a non-text value stored there would throw ClassCastException.
        binding.tvTel.setText((CharSequence) OceanKV.getInstance().get("login_phone"));
        binding.llTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(ChangeTelActivity.class);
            }
        });
        binding.llChangePwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // ForgetPwdActivity is reused here and handed type "1" in the Bundle; what that
                // value selects is decided in that activity.
                bundle.putString("type","1");
                gotoActivity(bundle,ForgetPwdActivity.class);
            }
        });

        binding.llCancelAccount.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                ShowDialogKits.showConfirmDialog(mContext, "是否注销当前账号？", "注销", new OnSingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        // The loading dialog shown here is dismissed by the userDeleteLiveData
                        // observer, on both success and failure.
                        showLoadingDialog();
                        viewModelLogin.userDelete(AppConfig.getInstance().getLoginInfo().getUserId());
                    }
                });
            }
        });
    }

    @Override
    public void initCallback() {
        viewModelLogin.userDeleteLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean x) {
                dismissLoadingDialog();
                if (x){
                    ToastKits.showShort("账号注销成功");
                    // Uses the fully qualified OceanKV from the charting package, because the
                    // short name OceanKV in this file refers to the app's own class.
                    com.github.mikephil.charting.util.kv.OceanKV.getInstance().cleanAllCache();
                    String mainActivity = MainActivity.class.getName();
                    // MainActivity and SetActivity are closed by class name through AppManager
                    // before LoginActivity opens, so those signed-in screens are not left behind
                    // it.
                    AppManager.getAppManager().finishActivity(mainActivity);
                    String setActivity = SetActivity.class.getName();
                    AppManager.getAppManager().finishActivity(setActivity);
                    gotoActivity(LoginActivity.class);
                    finish();
                }else{
                    ToastKits.showShort("账号注销失败");
                }
            }
        });
    }

    @Override
    public void requestData() {

    }
}
