/*
 * Declares the change-class-semester screen on the parent.base BaseActivity. All four lifecycle
 * hooks are empty, so it loads, requests and observes nothing of its own.
 */
package com.fenvaren.album.ui.activity.growthbook;

import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.databinding.ActivityChangeSemesterBinding;

/**
 * 更换班级学期
 */
public class ChangeSemesterActivity extends BaseActivity<ActivityChangeSemesterBinding> {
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
