/*
 * Screen typed on FormBinding2 whose four BaseActivity hooks, requestData, initView, initData and
 * initCallback, all have empty bodies.
 */
package com.fenvaren.album.parent.ui.activity.themeManager;

import app.binding.FormBinding2;

import com.fenvaren.album.parent.base.BaseActivity;

/**
 * 新建主题
 */
public class NewThemeActivity extends BaseActivity<FormBinding2> {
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
