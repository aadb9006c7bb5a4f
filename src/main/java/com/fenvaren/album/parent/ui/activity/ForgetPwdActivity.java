package com.fenvaren.album.parent.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.fenvaren.album.parent.base.ActivityStack;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.databinding.ActivityForgetPwdBinding;
import com.fenvaren.album.parent.bean.SendSmsCodeParams;
import com.fenvaren.album.parent.bean.UserTenantBean;
import com.fenvaren.album.parent.utils.TimerButton;
import com.fenvaren.album.parent.utils.ToastKits;
import app.parent.viewmodel.UserViewModel;

import java.util.HashMap;

import session.UserSession;

/**
 * Password-reset screen. A "type" extra of "1" locks the phone field to the stored phone number.
 * Any other value, or none, leaves the field editable.
 */
public class ForgetPwdActivity extends BaseActivity<ActivityForgetPwdBinding> {

    private UserViewModel viewModelLogin;


    @Override
    public void initData() {
        viewModelLogin = getViewModel(UserViewModel.class);
    }

    @Override
    public void initView() {
        String type = getIntent().getStringExtra("type");
        if ((null != type) && (type.equals("1"))){
            binding.edPhone.setText(UserSession.getPhone());
            binding.edPhone.setEnabled(false);
        }

        binding.edPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each error hint is hidden as soon as its field is edited, and shown again only
                // by a failed submit.
                binding.tvPwdError.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.edPwdConfig.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tvPwdIdentical.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Tapping the code button first runs a tenant lookup. The SMS is sent only when
        // tenants reports at least one tenant.
        binding.loginCodeTb.setOnClickListener(view -> {
            if (TextUtils.isEmpty(binding.edPhone.getText().toString())) {
                ToastKits.showShort("请输入手机号");
                return;
            }
            viewModelLogin.loadTenantList(binding.edPhone.getText().toString().trim());
        });

        binding.loginBtnTv.setOnClickListener(view -> {
            if (TextUtils.isEmpty(binding.edPhone.getText().toString())) {
                ToastKits.showShort("请输入手机号");
                return;
            }

            String str_pwd = binding.edPwd.getText().toString();
            String str_pwd_config = binding.edPwdConfig.getText().toString();

            // An empty password fails this check (length 0 is under 6), so it shows tvPwdError
            // rather than a toast.
            if(!isValidPassword(str_pwd)){
                binding.tvPwdError.setVisibility(View.VISIBLE);
                return;
            }

            if (TextUtils.isEmpty(str_pwd)) {
                ToastKits.showShort("请输入密码");
                return;
            }

            if (TextUtils.isEmpty(str_pwd_config)) {
                ToastKits.showShort("请输入确认密码");
                return;
            }

            // The two passwords are compared exactly as typed, with no trimming, so a trailing
            // space counts as a difference.
            if (!binding.edPwd.getText().toString().equals(str_pwd_config)) {
                ToastKits.showShort("两次密码不一致、请重新输入");
                binding.tvPwdIdentical.setVisibility(View.VISIBLE);
                return;
            }

            if (TextUtils.isEmpty(binding.loginCodeEt.getText().toString())) {
                ToastKits.showShort("请输入验证码");
                return;
            }

            resetPassword();
        });
    }

    /**
     * The password and code are sent untrimmed, while the phone number is trimmed as in the tenant
     * lookup and SMS request.
     */
    private void resetPassword() {
        HashMap<String, String> params = new HashMap<>();
        params.put("password", binding.edPwd.getText().toString());
        params.put("code", binding.loginCodeEt.getText().toString());
        params.put("mobile", binding.edPhone.getText().toString().trim());
        viewModelLogin.submitBindRequest(params);
    }

    @Override
    public void initCallback() {
        viewModelLogin.tenants.observe(this, tenants -> {
            // An empty lookup result does nothing, so no code is sent and the countdown never
            // starts. The first tenant is stored before the code is requested.
            if (tenants != null && !tenants.isEmpty()) {
                UserTenantBean tenant = tenants.get(0);
                UserSession.setTenantId(String.valueOf(tenant.getId()));
                // "4": SMS code for password reset
                viewModelLogin.sendSmsCode(new SendSmsCodeParams(binding.edPhone.getText().toString().trim(), 4));
            }
        });

        viewModelLogin.smsCodeResult.observe(this, s -> {
            // The callback is set before every start. It gives a 60-second countdown whose text
            // holds one %d for the seconds.
            binding.loginCodeTb.setCallback(new TimerButton.Callback() {
                @Override
                public int getMaxTime() {
                    return 60;
                }
                @Override
                public String getTickerText() {
                    return "已发送%ds";
                }
            });
            binding.loginCodeTb.start();
        });

        // A successful reset logs the user out, so the next login must use the new password.
        // An empty message means the reset succeeded; any other message is the server error.
        viewModelLogin.bindError.observe(this, msg -> {
            if (!TextUtils.isEmpty(msg)) {
                ToastKits.showShort(msg);
                return;
            }
            ToastKits.showShort("重置成功");
            viewModelLogin.checkSession();
        });

        // Cached data and student info are cleared before returning to login, and this screen is
        // finished so Back cannot reach it.
        viewModelLogin.sessionValid.observe(this, aBoolean -> {
            dismissLoadingDialog();
            UserSession.clearSession();
            ActivityStack.getInstance().finishAllExcept(LoginActivity.class);
            gotoActivity(LoginActivity.class);
            finish();
        });
    }

    @Override
    public void requestData() {

    }


    /**
     * The password must be 6 to 12 chars long and contain at least two of: letters, digits,
     * @$!%*?&. For example, "abc123" has 2 kinds and is valid, "abcdef#" has 1 kind and is invalid
     * because '#' is not in the set, and "a1@" is too short.
     */
    private boolean isValidPassword(String password) {
        // 检查密码长度是否在6-12位之间
        if (password.length() < 6 || password.length() > 12) {
            return false;
        }

        // 检查密码是否符合以下三种字符组合中的任一两种
        int count = 0;
        boolean hasLetter = password.matches(".*[A-Za-z].*");
        boolean hasDigit = password.matches(".*\\d.*");
        boolean hasSpecialChar = password.matches(".*[@$!%*?&].*");

        if (hasLetter) count++;
        if (hasDigit) count++;
        if (hasSpecialChar) count++;

        return count >= 2;
    }
}
