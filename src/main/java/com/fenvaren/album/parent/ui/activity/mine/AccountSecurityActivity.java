/*
 * Account security screen: shows the session phone number and routes to changing the phone through
 * ChangeTelActivity or the password through ForgetPwdActivity. Deleting the account goes through a
 * confirm dialog that calls checkAccountAvailable with the session user id. The accountAvailable
 * observer then either logs the user out and opens the login page or shows a failure toast.
 */
package com.fenvaren.album.parent.ui.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.LinearGroupBinding;
import app.listener.SingleClickListener;
import app.parent.viewmodel.UserViewModel;

import com.fenvaren.album.parent.base.ActivityStack;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.ui.activity.ForgetPwdActivity;
import com.fenvaren.album.parent.ui.activity.LoginActivity;
import com.fenvaren.album.parent.ui.activity.MainActivity;
import com.fenvaren.album.parent.utils.ToastKits;
import com.fenvaren.album.parent.widgets.dialog.ShowDialogKits;

import session.UserSession;

/**
 * 账号安全
 */
public class AccountSecurityActivity extends BaseActivity<LinearGroupBinding> {

    public UserViewModel viewModel;

    @Override
    public void initData() {
        viewModel = getViewModel(UserViewModel.class);
    }

    @Override
    public void initView() {
        binding.phoneText.setText(UserSession.getPhone());
        binding.changePhoneItem.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                gotoActivity(ChangeTelActivity.class);
            }
        });
        binding.changePasswordItem.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                // ForgetPwdActivity receives the type as the string "1", not an int.
                bundle.putString("type", "1");
                gotoActivity(bundle, ForgetPwdActivity.class);
            }
        });
        binding.cancelAccountItem.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ShowDialogKits.showConfirmDialog(mContext, "是否注销当前账号？", "注销", new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // The loading dialog is dismissed only in the accountAvailable observer,
                        // on either outcome.
                        showLoadingDialog();
                        viewModel.checkAccountAvailable(UserSession.getUserId());
                    }
                });
            }
        });
    }

    /**
     * Nothing is fetched on open; the only request is the deletion check started from the dialog.
     */
    @Override
    public void requestData() {

    }

    @Override
    public void initCallback() {
        viewModel.accountAvailable.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bool) {
                dismissLoadingDialog();
                // A true value counts as a completed deletion.
                if (bool) {
                    ToastKits.showShort("账号注销成功");
                    // The session is cleared first, then MainActivity and SetActivity are finished
                    // from the activity stack, login opens, and this page finishes itself last.
                    UserSession.clear();
                    ActivityStack.getInstance().finishActivity(MainActivity.class.getName());
                    ActivityStack.getInstance().finishActivity(SetActivity.class.getName());
                    gotoActivity(LoginActivity.class);
                    finish();
                } else {
                    ToastKits.showShort("账号注销失败");
                }
            }
        });
    }
}
