package com.fenvaren.album.parent.webview;

import com.fenvaren.album.parent.base.BaseActivity;
import app.binding.WebPageBinding;

public class AgreementWebView extends BaseActivity<WebPageBinding> {
    int agreementType;

    @Override
    public void initView() {
        // getIntExtra returns 0 when the key is missing, so an absent type shows the user
        // agreement. Any non-zero value selects the privacy one.
        agreementType = getIntent().getIntExtra("agreementType", 0);
        String title;
        if (agreementType == 0) {
            title = "用户协议";
        } else {
            title = "隐私协议";
        }
        binding.titleBar.setTitle(title);
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {
        // This relies on agreementType having already been set in initView.
        if (agreementType == 0) {
            binding.webView.loadUrl("http://album.example/document/xieyi.html");
        } else {
            binding.webView.loadUrl("http://album.example/document/yinsi.html");
        }
    }

    @Override
    public void initCallback() {
    }
}
