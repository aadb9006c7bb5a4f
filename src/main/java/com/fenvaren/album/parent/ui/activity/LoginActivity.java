/*
 * Runs a two-step login. In the phone step, the number typed into passwordInput is validated, and
 * once the agreement box is checked the tenant list is requested. onTenantsLoaded then switches
 * the form to the credential step with the first tenant preselected. In that step labelThree sends
 * either a password or an SMS-code login, and the reply comes back through children into
 * onLoginResult. That either opens the guide screen or requests grade aliases, whose arrival in
 * onLoginSucceeded opens MainActivity. iconOne returns the form to the phone step. initData must
 * run before initCallback and requestData, because both use the view models it creates.
 */
package com.fenvaren.album.parent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import session.UserSession;

import com.blankj.utilcode.util.CollectionUtils;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.ActivityStack;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.AppVersionInfo;
import com.fenvaren.album.parent.bean.BaseBean;
import com.fenvaren.album.parent.bean.BeanJiaZhang;
import com.fenvaren.album.parent.bean.LoginPasswordParams;
import com.fenvaren.album.parent.bean.SMSCodeParams;
import com.fenvaren.album.parent.bean.SendSmsCodeParams;
import com.fenvaren.album.parent.bean.UserTenantBean;
import com.fenvaren.album.parent.ui.activity.guide.GuideBannerActivity;
import com.fenvaren.album.parent.utils.AppInfoUtils;
import com.fenvaren.album.parent.utils.CheckUtil;
import com.fenvaren.album.parent.utils.TimeKits;
import com.fenvaren.album.parent.utils.ToastKits;
import com.fenvaren.album.parent.webview.AgreementWebView;

import app.binding.LoginFormBinding;

import app.dialog.AppUpdateDialog;
import app.dialog.TenantListDialog;

import java.util.ArrayList;
import java.util.List;

import app.listener.SingleClickListener;

import session.UserSession;

import app.parent.viewmodel.HomeViewModel;
import app.parent.viewmodel.UserViewModel;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity<LoginFormBinding> {
    /**
     * Source of the tenants, smsCodeResult, children and appVersion results observed in
     * initCallback; set lazily in initViewModels so a re-delivered intent keeps the same instance.
     */
    public UserViewModel loginViewModel;
    /**
     * Used only after a successful login: its gradeAliases result is the last step before
     * MainActivity opens.
     */
    public HomeViewModel homeViewModel;
    /**
     * Filled only by onTenantsLoaded and handed to TenantListDialog when rowThree is tapped; it is
     * cleared before each refill so repeated lookups do not duplicate entries.
     */
    public List<UserTenantBean> tenantList = new ArrayList<>();
    /**
     * Chooses which credential labelThree checks and which login call it makes; onTenantsLoaded
     * resets it to false, so the credential step always opens in password mode.
     */
    public boolean isSmsLogin = false;
    /**
     * Starts true, matching the masked input type; each tap on iconThree flips this flag and
     * changes the input type of codeInput along with it.
     */
    public boolean passwordVisible = true;

    @Override
    public void initData() {
        initViewModels();
    }

    @Override
    public void initView() {
        // Undoes onTenantsLoaded. The stored tenant id and token are cleared, and the tenant name
        // and both credential inputs are emptied. Every view it showed is hidden again, while
        // passwordInput and labelFive come back.
        binding.iconOne.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                UserSession.setTenantId("");
                UserSession.setToken("");
                binding.labelEight.setText("");
                binding.passwordInput.setVisibility(View.VISIBLE);
                binding.dividerTwo.setVisibility(View.VISIBLE);
                binding.iconOne.setVisibility(View.INVISIBLE);
                binding.rowThree.setVisibility(View.GONE);
                binding.dividerThree.setVisibility(View.GONE);
                binding.rowOne.setVisibility(View.GONE);
                binding.rowTwo.setVisibility(View.GONE);
                binding.codeInput.setText("");
                binding.phoneInput.setText("");
                binding.dividerOne.setVisibility(View.GONE);
                binding.labelFive.setVisibility(View.VISIBLE);
                binding.labelThree.setVisibility(View.GONE);
                binding.labelFour.setVisibility(View.GONE);
            }
        });

        // Requests an SMS code for the number in passwordInput; the loading dialog opened here is
        // closed in onSmsCodeSent when smsCodeResult emits.
        binding.codeButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String loginTel = binding.passwordInput.getText().toString();
                if (TextUtils.isEmpty(loginTel)) {
                    ToastKits.showShort("请输入手机号");
                    return;
                }

                if (!CheckUtil.isPhoneValid(loginTel)) {
                    ToastKits.showShort("请输入正确的手机号");
                    return;
                }

                showLoadingDialog();
                loginViewModel.sendSmsCode(new SendSmsCodeParams(loginTel, 1));
            }
        });

        binding.iconThree.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // 切换眼睛图标
                passwordVisible = !passwordVisible;
                binding.iconThree.setImageResource(passwordVisible ? R.mipmap.ic_eye_open : R.mipmap.ic_eye_closed);
                if (passwordVisible) {
                    // A true flag means masked here: TYPE_TEXT_VARIATION_PASSWORD hides the
                    // characters, while plain TYPE_CLASS_TEXT shows them.
                    binding.codeInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    binding.codeInput.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                // Changing the input type can reset the cursor, so it is moved back to the end of
                // the text.
                binding.codeInput.setSelection(binding.codeInput.length());
            }
        });

        binding.labelOne.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                gotoActivity(ForgetPwdActivity.class);
            }
        });

        // Ends the phone step. The checks run in order (empty number, invalid number, unchecked
        // agreement), and each failure stops with a toast. Only then is the tenant list requested;
        // the reply arrives in onTenantsLoaded.
        binding.labelFive.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String loginTel = binding.passwordInput.getText().toString();
                if (TextUtils.isEmpty(loginTel)) {
                    ToastKits.showShort("请输入手机号");
                    return;
                }

                if (!CheckUtil.isPhoneValid(loginTel)) {
                    ToastKits.showShort("请输入正确的手机号");
                    return;
                }

                if (!binding.rememberCheckBox.isChecked()) {
                    ToastKits.showShort("请仔细阅读并同意《用户协议》、《隐私政策》和《儿童隐私政策》");
                    return;
                }

                showLoadingDialog();
                loginViewModel.loadTenantList(loginTel);
            }
        });

        // The dialog callback only changes labelEight; nothing in this method writes a tenant id.
        binding.rowThree.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                new TenantListDialog()
                        .setTenants(tenantList)
                        .setCallback(tenantName -> binding.labelEight.setText(tenantName))
                        .show(getSupportFragmentManager(), "alertSelectUseTenant");
            }
        });

        // Submits the login. Only emptiness of the number is checked here; its format is checked
        // by labelFive. In SMS mode the code comes from phoneInput. Otherwise the password comes
        // from codeInput and needs at least 6 characters, so "12345" is refused and "123456"
        // passes.
        binding.labelThree.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String loginTel = binding.passwordInput.getText().toString();
                if (TextUtils.isEmpty(loginTel)) {
                    ToastKits.showShort("请输入手机号");
                    return;
                }

                String verifyCode = binding.phoneInput.getText().toString();
                String loginPwd = binding.codeInput.getText().toString();
                if (isSmsLogin) {
                    if (TextUtils.isEmpty(verifyCode)) {
                        ToastKits.showShort("请输入验证码");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(loginPwd)) {
                        ToastKits.showShort("请输入密码");
                        return;
                    } else if (loginPwd.length() < 6) {
                        ToastKits.showShort("请输入正确的密码");
                        return;
                    }
                }

                // The agreement check comes after the credential checks, so a missing credential
                // is reported first.
                if (!binding.rememberCheckBox.isChecked()) {
                    ToastKits.showShort("请仔细阅读并同意《用户协议》、《隐私政策》和《儿童隐私政策》");
                    return;
                }

                // The result comes back through loginViewModel.children into onLoginResult, which
                // closes this dialog.
                showLoadingDialog("登录中...");
                if (isSmsLogin) {
                    loginViewModel.loginBySms(new SMSCodeParams(loginTel, verifyCode));
                } else {
                    loginViewModel.loginByPassword(new LoginPasswordParams(loginTel, loginPwd));
                }
            }
        });

        binding.labelSeven.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Each agreement link opens AgreementWebView with its own agreementType value: 0
                // here, 1 for labelSix and 3 for childPrivacyLabel.
                Bundle bundle = new Bundle();
                bundle.putInt("agreementType", 0);
                gotoActivity(bundle, AgreementWebView.class);
            }
        });

        binding.labelSix.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("agreementType", 1);
                gotoActivity(bundle, AgreementWebView.class);
            }
        });

        binding.childPrivacyLabel.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("agreementType", 3);
                gotoActivity(bundle, AgreementWebView.class);
            }
        });

        // Switches between SMS and password mode in the credential step; updateLoginModeView then
        // makes the rows match the new flag.
        binding.labelFour.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                isSmsLogin = !isSmsLogin;
                updateLoginModeView();
            }
        });
    }

    /**
     * rowOne is shown in SMS mode and rowTwo in password mode, so exactly one of them is visible.
     * The text of labelFour names the mode that a tap would switch to.
     */
    public final void updateLoginModeView() {
        if (isSmsLogin) {
            binding.labelFour.setText("使用账号密码登入");
            binding.rowOne.setVisibility(View.VISIBLE);
            binding.rowTwo.setVisibility(View.GONE);
        } else {
            binding.labelFour.setText("使用验证码登录");
            binding.rowOne.setVisibility(View.GONE);
            binding.rowTwo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initCallback() {
        // Returns early when innerCode is null or forceUpdates is empty, so neither case ever
        // shows an update dialog on this screen.
        loginViewModel.appVersion.observe(this, new Observer<AppVersionInfo>() {
            @Override
            public void onChanged(AppVersionInfo appVersion) {
                if (appVersion == null) {
                    return;
                }

                if (appVersion.getInnerCode() == null || TextUtils.isEmpty(appVersion.getForceUpdates())) {
                    return;
                }

                int versionCode = AppInfoUtils.getVersionCode(mActivity);
                // Only a newer server build prompts. When forceUpdates is exactly "false", the
                // prompt is skipped if the stored ignored-version key equals innerCode plus an
                // underscore plus today's yyyy-MM-dd date; for innerCode 120 that key starts with
                // "120_". Any other forceUpdates value always shows the dialog.
                if (appVersion.getInnerCode() > versionCode) {
                    if (appVersion.getForceUpdates().equals("false")) {
                        String noTipsEmptyDialog = UserSession.getIgnoredVersion();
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
        // Each later step of the login flow is driven by one of these results; as LiveData
        // observers, the handlers run on the main thread.
        loginViewModel.tenants.observe(this, tenants -> onTenantsLoaded(tenants));
        loginViewModel.smsCodeResult.observe(this, smsCode -> onSmsCodeSent(smsCode));
        loginViewModel.children.observe(this, data -> onLoginResult(data));
        homeViewModel.gradeAliases.observe(this, gradeAliases -> onLoginSucceeded(gradeAliases));
    }

    /**
     * Finishes every other activity in the stack. When a phone number or token is still stored, it
     * clears the whole session, so the form always starts logged out. The null checks keep the
     * same view models when onNewIntent calls this again.
     */
    public final void initViewModels() {
        ActivityStack.getInstance().finishAllExcept(LoginActivity.class);
        if (loginViewModel == null) loginViewModel = getViewModel(UserViewModel.class);
        if (homeViewModel == null) homeViewModel = getViewModel(HomeViewModel.class);
        if (!TextUtils.isEmpty(UserSession.getUserTel()) || !TextUtils.isEmpty(UserSession.getToken())) {
            UserSession.clear();
        }
    }

    /**
     * If CollectionUtils.isEmpty(tenants) is true, tenantList stays empty and the form stays on the phone step.
     * Otherwise the first tenant becomes the default: its id is stored and its name is shown.
     */
    public final void onTenantsLoaded(List<UserTenantBean> tenants) {
        // Closes the dialog opened by labelFive whether or not any tenant came back.
        dismissLoadingDialog();
        tenantList.clear();
        if (!CollectionUtils.isEmpty(tenants)) {
            tenantList.addAll(tenants);
            UserTenantBean tenant = tenants.get(0);
            // A null first entry still moves the form to the credential step, just without a
            // stored tenant id or a shown name.
            if (tenant != null) {
                UserSession.setTenantId(String.valueOf(tenant.getId()));
                binding.labelEight.setText(tenant.getName());
            }
            binding.passwordInput.setVisibility(View.GONE);
            binding.dividerTwo.setVisibility(View.GONE);
            binding.iconOne.setVisibility(View.VISIBLE);
            binding.rowThree.setVisibility(View.VISIBLE);
            binding.dividerThree.setVisibility(View.VISIBLE);

            // Resetting to password mode here means a tenant lookup made after an SMS attempt
            // starts over in password mode.
            isSmsLogin = false;
            updateLoginModeView();
            binding.dividerOne.setVisibility(View.VISIBLE);
            binding.labelFive.setVisibility(View.GONE);
            binding.labelThree.setVisibility(View.VISIBLE);
            binding.labelFour.setVisibility(View.VISIBLE);
        }
    }

    /**
     * authKey is not used. A fresh CountdownCallback gives codeButton its 60-second limit and
     * ticker format before the countdown starts.
     */
    public final void onSmsCodeSent(String authKey) {
        dismissLoadingDialog();
        binding.codeButton.setCallback(new CountdownCallback(this));
        binding.codeButton.start();
    }

    /**
     * Every failure path clears the user id, token, user name and expiry time, so no partial login
     * is left in the session.
     */
    public final void onLoginResult(BaseBean data) {
        dismissLoadingDialog();
        if (data == null) {
            UserSession.setUserId("");
            UserSession.setToken("");
            UserSession.setUserName("");
            UserSession.setTokenExpireTime(0L);
            return;
        }

        if (!data.isOk()) {
            UserSession.setUserId("");
            UserSession.setToken("");
            UserSession.setUserName("");
            UserSession.setTokenExpireTime(0L);
            return;
        }

        // The parent read from the session decides the next screen. If there is none, the account
        // is reported as disabled. An empty hobby sends the user to GuideBannerActivity with
        // backToLogin set. Otherwise grade aliases are requested, and onLoginSucceeded continues.
        BeanJiaZhang user = UserSession.getInstance().getCurrentParent();
        if (user != null) {
            if (TextUtils.isEmpty(user.getHobby())) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("backToLogin", true);
                gotoActivity(bundle, GuideBannerActivity.class);
                finish();
            } else {
                homeViewModel.loadGradeAliases();
            }
        } else {
            UserSession.setUserId("");
            UserSession.setToken("");
            UserSession.setUserName("");
            UserSession.setTokenExpireTime(0L);
            ToastKits.showShort("账号已停用");
        }
    }

    /**
     * The alias list is ignored; its arrival only marks the end of the login chain, so the
     * logged-in flag is set and MainActivity replaces this screen.
     */
    public final void onLoginSucceeded(List gradeAliases) {
        UserSession.setLoggedIn(true);
        gotoActivity(MainActivity.class);
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance reruns the cleanup, so coming back to login again finishes the other
        // activities and clears any stored session.
        initViewModels();
    }

    @Override
    public void requestData() {
        // The reply is handled by the appVersion observer registered in initCallback.
        loginViewModel.fetchAppVersion();
    }
}
