/*
 * Declares the teacher-role editing screen bound to its layout. All four overridden hooks are
 * empty, so nothing is loaded, displayed dynamically or submitted.
 */
package com.fenvaren.album.ui.activity.growthbook;

import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.databinding.ActivityMyTeacherEditBinding;

/**
 * 老师角色编辑
 */
public class MyTeacherEditActivity extends BaseActivity<ActivityMyTeacherEditBinding> {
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
