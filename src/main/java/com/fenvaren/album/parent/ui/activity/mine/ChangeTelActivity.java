/*
 * First step of changing the phone number: prefills the session phone, sends a verification code
 * to it, and submits the code plus the number as oldCode and oldMobile through submitFeedback. An
 * empty feedbackResult passes the entered number and code on to BindingNewTelActivity; any other
 * text is shown as a toast. The smsCodeResult observer starts the send button's countdown.
 */
package com.fenvaren.album.parent.ui.activity.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import app.listener.SingleClickListener;
import app.parent.viewmodel.UserViewModel;

import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.SendSmsCodeParams;
import com.fenvaren.album.parent.utils.CheckUtil;
import com.fenvaren.album.parent.utils.TimerButton;
import com.fenvaren.album.parent.utils.ToastKits;

import app.binding.CodeInputBinding;

import java.util.HashMap;

import session.UserSession;

/**
 * 更换手机号
 */
public class ChangeTelActivity extends BaseActivity<CodeInputBinding> {
    public UserViewModel viewModel;
    @Override
    public void initData() {
        viewModel = getViewModel(UserViewModel.class);
    }

    @Override
    public void initView() {
        // Both click handlers read this field rather than the session, so whatever it holds at
        // click time is what gets verified and forwarded.
        binding.phoneInput.setText(UserSession.getPhone());
        binding.sendCodeButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String phone = binding.phoneInput.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastKits.showShort("请输入手机号");
                    return;
                }
                if (!CheckUtil.isPhoneValid(phone)) {
                    ToastKits.showShort("请输入正确的手机号");
                    return;
                }
                // Type 2 matches the value BindingNewTelActivity sends for the new number.
                viewModel.sendSmsCode(new SendSmsCodeParams(phone, 2));
            }
        });
        binding.nextButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String phone = binding.phoneInput.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastKits.showShort("请输入手机号");
                    return;
                }
                if (!CheckUtil.isPhoneValid(phone)) {
                    ToastKits.showShort("请输入正确的手机号");
                    return;
                }
                String code = binding.codeInput.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastKits.showShort("请输入验证码");
                    return;
                }
                // Old-number keys; BindingNewTelActivity sends code and mobile through the same
                // submitFeedback call.
                HashMap<String, String> map = new HashMap<>();
                map.put("oldCode", code);
                map.put("oldMobile", phone);
                // Dismissed in goToBindingNewTel on either outcome.
                showLoadingDialog();
                viewModel.submitFeedback(map);
            }
        });
        binding.codeInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // ignore
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Next is disabled and dimmed to 0.8 alpha while the code is empty; since this
                // reacts only to edits, the starting state comes from the layout.
                if (TextUtils.isEmpty(charSequence)) {
                    binding.nextButton.setEnabled(false);
                    binding.nextButton.setAlpha(0.8F);
                } else {
                    binding.nextButton.setEnabled(true);
                    binding.nextButton.setAlpha(1.0F);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // ignore
            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initCallback() {
        viewModel.smsCodeResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String str) {
                // Re-armed on each successful send: a 60 countdown and a ticker text with a %d
                // placeholder, set before start().
                binding.sendCodeButton.setCallback(new TimerButton.Callback() {
                    @Override
                    public int getMaxTime() {
                        return 60;
                    }

                    @Override
                    public String getTickerText() {
                        return "已发送%ds";
                    }
                });
                binding.sendCodeButton.start();
            }
        });

        viewModel.feedbackResult.observe(this, result -> goToBindingNewTel(result));
    }

    /**
     * Reads both input fields when the result arrives, not when the request was sent; an empty
     * result means the old number was accepted.
     */
    private void goToBindingNewTel(String result) {
        dismissLoadingDialog();
        if (TextUtils.isEmpty(result)) {
            Bundle bundle = new Bundle();
            // The phone is trimmed and the code is passed as typed, under the keys oldPhone and
            // oldCode that BindingNewTelActivity reads in initData.
            bundle.putString("oldPhone", binding.phoneInput.getText().toString().trim());
            bundle.putString("oldCode", binding.codeInput.getText().toString());
            gotoActivity(bundle, BindingNewTelActivity.class);
        } else {
            ToastKits.showShort(result);
        }
    }
}
