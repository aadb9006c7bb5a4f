/*
 * Logs a parent in by phone number with either an SMS code or a password, both typed into one
 * shared field. The SMS request and the password login both begin with a tenant lookup, and the
 * lookup's observer picks the next call from isCodeLogin as it stands when the result arrives. A
 * successful login opens the main screen and records upload_info in OceanKV when the returned
 * parent has a head path, otherwise it opens the guide banner.
 */
package com.fenvaren.album.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenvaren.album.MainActivity;
import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.bean.BeanJiaZhang;
import com.fenvaren.album.bean.LoginPasswordParams;
import com.fenvaren.album.bean.SMSCodeParams;
import com.fenvaren.album.databinding.ActivityLoginBinding;
import com.fenvaren.album.kv.OceanKV;
import com.fenvaren.album.ui.activity.guide.GuideBannerActivity;
import com.fenvaren.album.utils.ClickUtils;
import com.fenvaren.album.utils.SpannableStringUtils;
import com.fenvaren.album.utils.TimerButton;
import com.fenvaren.album.utils.ToastKits;
import com.fenvaren.album.utils.ViewUtil;
import com.fenvaren.album.viewModel.LoginViewModel;
import com.fenvaren.album.webview.AgreementWebview;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {


    /**
     * True means SMS-code mode, false password mode; initLoginType flips the initial true in
     * initView, so the screen opens in password mode with this false.
     */
    boolean isCodeLogin = true;
    private LoginViewModel mViewModel;

    @Override
    public void initData() {
        mViewModel = getViewModel(LoginViewModel.class);
    }

    @Override
    public void initView() {
        initLoginType();

        // One button serves both modes: in code mode it asks for an SMS code through the tenant
        // lookup, in password mode (labelled 忘记密码) it opens the forgot-password screen.
        binding.loginCodeTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCodeLogin) {
                    mViewModel.getUserTenant(binding.loginTelEt.getText().toString().trim());
                } else {
                    gotoActivity(ForgetPwdActivity.class);
                }

            }
        });

        binding.loginBtnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //快速点击拦截
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // loginCodeEt holds the SMS code in code mode and the password in password mode,
                // so one emptiness check covers both; the agreement box is checked last.
                if (ViewUtil.isEmpty(binding.loginTelEt)) {
                    ToastKits.showShort("请输入手机号");
                } else if (ViewUtil.isEmpty(binding.loginCodeEt)) {
                    ToastKits.showShort("请输入验证码");
                } else if (!binding.cbLoginAgree.isChecked()) {
                    ToastKits.showShort("请先勾选用户协议与隐私政策");
                } else {
                    // Code login is sent at once, while password login waits for the tenant
                    // lookup, whose observer then calls loginForPassword with the trimmed phone
                    // and password.
                    if (isCodeLogin) {
                        mViewModel.loginForCode(new SMSCodeParams(binding.loginTelEt.getText().toString().trim(),
                                binding.loginCodeEt.getText().toString().trim()));
                    } else {
                        mViewModel.getUserTenant(binding.loginTelEt.getText().toString().trim());
                    }
                }
            }
        });

        binding.cbLoginAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The two clickable spans open the agreement web view, agreementType 0 for the user
        // agreement and 1 for the privacy policy.
        binding.tvLoginAgree.setText(SpannableStringUtils.getBuilder("")
                .append("《用户协议》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Log.e("-----", "------");
                        Bundle bundle = new Bundle();
                        bundle.putInt("agreementType", 0);
                        gotoActivity(bundle, AgreementWebview.class);
                    }
                })
                .append("及")
                .append("《隐私政策》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("agreementType", 1);
                        gotoActivity(bundle, AgreementWebview.class);
                    }
                })
                .append("")
                .create());
        //增加Span文字超链接点击交互
        binding.tvLoginAgree.setMovementMethod(LinkMovementMethod.getInstance());
        // Swaps label, hint, input type and code-button text, then flips isCodeLogin;
        // btnLoginType's text names the mode the user would switch to, not the current one.
        binding.btnLoginType.setOnClickListener(view -> {
            if (isCodeLogin) {
                binding.btnLoginType.setText("使用验证码登录");
                binding.loginCodeEt.setHint("请输入密码");
                binding.loginCodeEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.loginCodeTb.setText("忘记密码");
            } else {
                binding.btnLoginType.setText("使用账号密码登入");
                binding.loginCodeEt.setHint("请输入验证码");
                binding.loginCodeEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                binding.loginCodeTb.setText("获取验证码");
            }
            isCodeLogin = !isCodeLogin;
        });
    }

    /**
     * Sets isCodeLogin to false without changing the labels, so the tenant result takes the
     * password branch with whatever the phone and code fields hold; loginLiveData dismisses the
     * loading dialog.
     */
    private void autoLogin() {
        showLoadingDialog("自动登录中...");
        isCodeLogin = false;
        mViewModel.getUserTenant(binding.loginTelEt.getText().toString().trim());
    }

    @Override
    public void initCallback() {
        // A false lookup result does nothing, so neither the SMS request nor the password login is
        // made.
        mViewModel.getUseTenantLiveData.observe(this, aBoolean -> {
            if (aBoolean) {
                if (isCodeLogin) {
                    // "1": SMS code for login
                    mViewModel.sendSmsCode(binding.loginTelEt.getText().toString().trim(), "1");
                } else {
                    mViewModel.loginForPassword(new LoginPasswordParams(binding.loginTelEt.getText().toString().trim(), binding.loginCodeEt.getText().toString().trim()));
                }
            }
        });

        // Each SMS result re-arms the code button with a 60-second countdown and starts it.
        mViewModel.smsCodeLiveData.observe(this, s -> {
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

        mViewModel.loginLiveData.observe(LoginActivity.this, bean -> {
            dismissLoadingDialog();
            // Only the first parent in the returned data is examined; upload_info = true lets
            // StartActivity open the main screen on later launches, and finish() keeps the login
            // screen off the back stack either way.
            if (bean.isOk()) {
                BeanJiaZhang parent = bean.getData().get(0);
                if (null != parent.getHeadPath() && !TextUtils.isEmpty((String) parent.getHeadPath())){
                    OceanKV.getInstance().putDataWithMain("upload_info", true);
                    gotoActivity(MainActivity.class);
                }else {
                    gotoActivity(GuideBannerActivity.class);
                }
                finish();
            } else {
                ToastKits.showShort(bean.getMsg());
            }
        });
    }

    /**
     * Called once from initView and applies the same switch as btnLoginType's listener, so with
     * isCodeLogin starting true it shows password mode and leaves the flag false.
     */
    private void initLoginType() {
        if (isCodeLogin) {
            binding.btnLoginType.setText("使用验证码登录");
            binding.loginCodeEt.setHint("请输入密码");
            binding.loginCodeEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.loginCodeTb.setText("忘记密码");
        } else {
            binding.btnLoginType.setText("使用账号密码登入");
            binding.loginCodeEt.setHint("请输入验证码");
            binding.loginCodeEt.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.loginCodeTb.setText("获取验证码");
        }
        isCodeLogin = !isCodeLogin;
    }

    @Override
    public void requestData() {

    }

}
