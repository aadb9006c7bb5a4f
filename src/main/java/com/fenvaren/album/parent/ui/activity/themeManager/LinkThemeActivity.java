/*
 * Screen typed on HeaderRootBinding whose four BaseActivity hooks, requestData, initView, initData
 * and initCallback, all have empty bodies.
 */
package com.fenvaren.album.parent.ui.activity.themeManager;

import app.binding.HeaderRootBinding;

import com.fenvaren.album.parent.base.BaseActivity;

public class LinkThemeActivity extends BaseActivity<HeaderRootBinding> {


    @Override
    public void requestData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initCallback() {

    }
}
