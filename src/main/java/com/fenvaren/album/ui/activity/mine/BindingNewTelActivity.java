/*
 * Second step of changing the bound phone number: takes the new number, requests an SMS code for
 * it, and submits the code together with the number. initData reads oldPhone and oldCode from the
 * launching Bundle, which ChangeTelActivity fills. oldPhone is compared with the new number before
 * a code is sent. The send button's countdown starts only when smsCodeLiveData emits, and a
 * changePhoneLiveData emission sends the user to the login screen and closes this one.
 */
package com.fenvaren.album.ui.activity.mine;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.databinding.ActivityBindingNewTelBinding;
import com.fenvaren.album.ui.activity.LoginActivity;
import com.fenvaren.album.utils.TimerButton;
import com.fenvaren.album.utils.ToastKits;
import com.fenvaren.album.viewModel.LoginViewModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BindingNewTelActivity extends BaseActivity<ActivityBindingNewTelBinding> {

    private String oldPhone;
    private String oldCode;
    private LoginViewModel loginViewModel;

    @Override
    public void initData() {
        loginViewModel = getViewModel(LoginViewModel.class);
        // mBundle must carry "oldPhone"; if it is missing, getString returns null and the equals
        // call in the send-code listener throws NullPointerException.
        oldPhone = mBundle.getString("oldPhone");
        oldCode = mBundle.getString("oldCode");
    }

    @Override
    public void initView() {

        binding.loginCodeTb.setOnClickListener(view -> {

            // There are two guards before sending: the number must be non-empty and must differ
            // from oldPhone. If either fails, a toast is shown and no request is made.
            if(TextUtils.isEmpty( binding.edPhone.getText().toString())){
                ToastKits.showShort("请输入新手机号");
                return;
            }
            if(oldPhone.equals(binding.edPhone.getText().toString())){
                ToastKits.showShort("新手机号与旧手机号相同、请重新输入");
                return;
            }

            // "3" is the same value ChangeTelActivity passes when it requests a code for the old
            // number.
            loginViewModel.sendSmsCode(binding.edPhone.getText().toString().trim(),"3");

        });

        binding.tvConfirm.setOnClickListener(view -> {
            if(TextUtils.isEmpty( binding.edPhone.getText().toString())){
                ToastKits.showShort("请输入新手机号");
                return;
            }
            if(TextUtils.isEmpty( binding.loginCodeEt.getText().toString())){
                ToastKits.showShort("请输入验证码");
                return;
            }
            // The body is JSON with code and mobile, e.g. {"code":"1234","mobile":"5550100"}. The
            // first step sends oldCode and oldMobile to the same changePhone call instead.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code",binding.loginCodeEt.getText().toString());
            jsonObject.put("mobile",binding.edPhone.getText().toString().trim());

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    jsonObject.toJSONString());
            loginViewModel.changePhone(requestBody);
        });

        binding.loginCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Confirm is enabled only while the code field has text; when the field is empty
                // it is disabled and dimmed to 0.8 alpha.
                if (TextUtils.isEmpty(s)){
                    binding.tvConfirm.setEnabled(false);
                    binding.tvConfirm.setAlpha(0.8f);
                }else{
                    binding.tvConfirm.setEnabled(true);
                    binding.tvConfirm.setAlpha(1f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initCallback() {
        loginViewModel.smsCodeLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The callback is set again on every emission, just before start, so each
                // successful code request starts a fresh countdown with a maximum time of 60 and
                // the ticker format shown.
                binding.loginCodeTb.setCallback(new TimerButton.Callback() {
                    @Override
                    public String getTickerText() {
                        return "已发送%ds";
                    }

                    @Override
                    public int getMaxTime() {
                        return 60;
                    }

                });
                binding.loginCodeTb.start();
            }
        });

        // Any emission is treated as success; the emitted value is never read.
        loginViewModel.changePhoneLiveData.observe(this,pair->{
            gotoActivity(LoginActivity.class);
            finish();
        });
    }

    @Override
    public void requestData() {

    }
}
