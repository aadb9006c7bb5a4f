/*
 * First step of changing the bound phone number: sends an SMS code to the stored number and checks
 * it through changePhone with oldCode and oldMobile. When changePhoneLiveData emits, the number
 * and the entered code are passed in a Bundle to BindingNewTelActivity, which collects the new
 * number. The countdown on the send button starts only after smsCodeLiveData emits.
 */
package com.fenvaren.album.ui.activity.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.databinding.ActivityChangeTelBinding;
import com.fenvaren.album.kv.OceanKV;
import com.fenvaren.album.utils.TimerButton;
import com.fenvaren.album.viewModel.LoginViewModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChangeTelActivity extends BaseActivity<ActivityChangeTelBinding> {

    private LoginViewModel loginViewModel;

    @Override
    public void initData() {
        loginViewModel = getViewModel(LoginViewModel.class);
    }

    @Override
    public void initView() {
        // The number is loaded from "login_phone". The send-code and next handlers read it back
        // from this TextView, not from storage.
        binding.tvPhone.setText((CharSequence) OceanKV.getInstance().get("login_phone"));

        // Requests a code for the displayed number, trimmed, with the same "3" value the second
        // step sends.
        binding.loginCodeTb.setOnClickListener(view -> loginViewModel.sendSmsCode(binding.tvPhone.getText().toString().trim(),"3"));

        // The TextWatcher below disables tvNext whenever the code field is empty, so this runs
        // only with some code entered once typing has started.
        binding.tvNext.setOnClickListener(view -> {
            JSONObject jsonObject = new JSONObject();
            // Example body: {"oldCode":"1234","oldMobile":"5550100"}. These keys differ from the
            // code and mobile pair that BindingNewTelActivity sends.
            jsonObject.put("oldCode",binding.loginCodeEt.getText().toString());
            jsonObject.put("oldMobile",binding.tvPhone.getText().toString().trim());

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
                if (TextUtils.isEmpty(s)){
                    binding.tvNext.setEnabled(false);
                    binding.tvNext.setAlpha(0.8f);
                }else{
                    binding.tvNext.setEnabled(true);
                    binding.tvNext.setAlpha(1f);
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
        // The Bundle is filled from the views at the moment of emission. This activity is not
        // finished, so Back from the second step returns here.
        loginViewModel.changePhoneLiveData.observe(this,pair->{
            Bundle bundle = new Bundle();
            bundle.putString("oldPhone",binding.tvPhone.getText().toString().trim());
            bundle.putString("oldCode",binding.loginCodeEt.getText().toString());

            gotoActivity(bundle,BindingNewTelActivity.class);
        });
    }

    @Override
    public void requestData() {

    }
}
