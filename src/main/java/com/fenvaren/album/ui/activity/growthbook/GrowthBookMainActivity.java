/*
 * Declares the growth-book home screen bound to its own layout. Every overridden hook is empty, so
 * the screen does nothing beyond what BaseActivity itself provides.
 */
package com.fenvaren.album.ui.activity.growthbook;

import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.databinding.ActivityGrowthBookMainBinding;

/**
 * 成长手册主页
 */
public class GrowthBookMainActivity extends BaseActivity<ActivityGrowthBookMainBinding> {
    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initCallback() {

    }
}
