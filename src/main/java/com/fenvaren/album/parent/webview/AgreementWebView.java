package com.fenvaren.album.parent.webview;

import com.fenvaren.album.parent.base.BaseActivity;
import app.binding.WebPageBinding;

public class AgreementWebView extends BaseActivity<WebPageBinding> {
    int agreementType;

    @Override
    public void initView() {
        // getIntExtra returns 0 when the key is missing, so an absent type shows the user
        // agreement. 2 to 4 are the about-page, child privacy and check-up pages; any other
        // non-zero value selects the privacy one.
        agreementType = getIntent().getIntExtra("agreementType", 0);
        String title;
        if (agreementType == 0) {
            title = "用户协议";
        } else if (agreementType == 2) {
            title = "第三方信息共享清单";
        } else if (agreementType == 3) {
            title = "儿童隐私政策";
        } else if (agreementType == 4) {
            title = "体检说明";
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
        } else if (agreementType == 2) {
            binding.webView.loadUrl("http://album.example/document/gongxiang.html");
        } else if (agreementType == 3) {
            binding.webView.loadUrl("http://album.example/document/ertongyinsi.html");
        } else if (agreementType == 4) {
            binding.webView.loadUrl("http://album.example/document/tijian.html");
        } else {
            binding.webView.loadUrl("http://album.example/document/yinsi.html");
        }
    }

    @Override
    public void initCallback() {
    }
}
