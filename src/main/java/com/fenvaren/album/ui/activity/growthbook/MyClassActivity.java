/*
 * Declares the my-class screen on the base BaseActivity with its layout binding. initData,
 * requestData, initView and initCallback contain no statements at all.
 */
package com.fenvaren.album.ui.activity.growthbook;

import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.databinding.ActivityMyClassBinding;

/**
 * 我的班级
 */
public class MyClassActivity extends BaseActivity<ActivityMyClassBinding> {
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
