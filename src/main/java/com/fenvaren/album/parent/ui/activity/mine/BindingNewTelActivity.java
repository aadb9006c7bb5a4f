/*
 * Second step of changing the phone number: takes the old number and code from ChangeTelActivity,
 * requests an SMS code for a new number, and submits the code plus the new number. Both buttons
 * repeat the same checks: the number must be non-empty, valid per CheckUtil, and different from
 * oldPhone. smsCodeResult starts the send button's countdown. feedbackResult treats an empty
 * string as success, clears the session, finishes the earlier screens of the settings chain and
 * opens login.
 */
package com.fenvaren.album.parent.ui.activity.mine;

import android.os.BaseBundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.VerifyCodeBinding;
import app.listener.SingleClickListener;
import app.parent.viewmodel.UserViewModel;

import com.fenvaren.album.parent.base.ActivityStack;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.SendSmsCodeParams;
import com.fenvaren.album.parent.ui.activity.LoginActivity;
import com.fenvaren.album.parent.ui.activity.MainActivity;
import com.fenvaren.album.parent.utils.CheckUtil;
import com.fenvaren.album.parent.utils.TimerButton;
import com.fenvaren.album.parent.utils.ToastKits;

import java.util.HashMap;

import session.UserSession;

//更换新手机验证码页面
public class BindingNewTelActivity extends BaseActivity<VerifyCodeBinding> {

    public UserViewModel viewModel;
    /**
     * Set from the oldPhone extra that ChangeTelActivity puts into the bundle.
     */
    public String oldPhone;
    public String oldCode;

    @Override
    public void initData() {
        viewModel = getViewModel(UserViewModel.class);
        BaseBundle bundle = getIntent().getExtras();
        if (bundle != null) {
            oldPhone = bundle.getString("oldPhone");
            oldCode = bundle.getString("oldCode");
        }
    }

    @Override
    public void initView() {
        binding.sendCodeButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String phone = binding.phoneInput.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastKits.showShort("请输入新手机号");
                    return;
                }
                if (!CheckUtil.isPhoneValid(phone)) {
                    ToastKits.showShort("请输入正确的手机号");
                    return;
                }
                // The new number must differ from the one being replaced.
                if (oldPhone.equals(phone)) {
                    ToastKits.showShort("新手机号与旧手机号相同，请重新输入");
                    return;
                }
                // Uses the same SendSmsCodeParams type value 2 as the first step; the field is
                // read again and at this point holds the checked number.
                viewModel.sendSmsCode(new SendSmsCodeParams(binding.phoneInput.getText().toString(), 2));
            }
        });

        binding.confirmButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String phone = binding.phoneInput.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastKits.showShort("请输入新手机号");
                    return;
                }
                if (!CheckUtil.isPhoneValid(phone)) {
                    ToastKits.showShort("请输入正确的手机号");
                    return;
                }
                if (oldPhone.equals(phone)) {
                    ToastKits.showShort("新手机号与旧手机号相同，请重新输入");
                    return;
                }
                // The code is only checked for being non-empty here.
                String code = binding.codeInput.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastKits.showShort("请输入验证码");
                    return;
                }
                // Keys code and mobile carry the new number's pair; the first step sends oldCode
                // and oldMobile through the same submitFeedback call.
                HashMap<String, String> map = new HashMap<>();
                map.put("code", code);
                map.put("mobile", phone);
                showLoadingDialog();
                viewModel.submitFeedback(map);
            }
        });
        binding.codeInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Confirm is disabled and dimmed to 0.8 alpha while the code field is empty; this
                // runs only on edits, so the initial state comes from the layout.
                if (TextUtils.isEmpty(charSequence)) {
                    binding.confirmButton.setEnabled(false);
                    binding.confirmButton.setAlpha(0.8F);
                } else {
                    binding.confirmButton.setEnabled(true);
                    binding.confirmButton.setAlpha(1.0F);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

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
                // The callback is replaced on each successful send, before start(); 60 is the
                // countdown length and the ticker text holds a %d placeholder.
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

        viewModel.feedbackResult.observe(this, result -> handleBindResult(result));
    }

    /**
     * An empty result means success; any other text is shown as the error message.
     */
    private void handleBindResult(String result) {
        dismissLoadingDialog();
        if (TextUtils.isEmpty(result)) {
            ToastKits.showShort("绑定新手机成功,请重新登录");
            UserSession.clear();
            // After the session is cleared, ChangeTelActivity, AccountSecurityActivity,
            // SetActivity and MainActivity are finished from the stack, so only login remains once
            // this page finishes, matching the prompt to log in again.
            ActivityStack.getInstance().finishActivity(ChangeTelActivity.class.getName());
            ActivityStack.getInstance().finishActivity(AccountSecurityActivity.class.getName());
            ActivityStack.getInstance().finishActivity(SetActivity.class.getName());
            ActivityStack.getInstance().finishActivity(MainActivity.class.getName());
            gotoActivity(LoginActivity.class);
            finish();
        } else {
            ToastKits.showShort(result);
        }
    }
}
