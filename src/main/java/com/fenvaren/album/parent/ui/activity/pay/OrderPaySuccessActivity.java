/*
 * Success screen with nothing to load. initView sets the icon and the 支付成功 text on the status
 * layout and makes the whole root view a click target that finishes the activity. The other hooks
 * are left empty.
 */
package com.fenvaren.album.parent.ui.activity.pay;

import android.view.View;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;

import app.binding.StatusBarItemBinding;
import app.listener.SingleClickListener;

/**
 * Shown after a print order has been paid; a tap anywhere closes it.
 */
public class OrderPaySuccessActivity extends BaseActivity<StatusBarItemBinding> {

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.icon.setImageResource(R.drawable.successIcon);
        binding.text.setText("支付成功");
        binding.getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Closes only this screen and returns to the one below it.
                finish();
            }
        });
    }

    @Override
    public void initCallback() {

    }

    @Override
    public void requestData() {

    }
}
