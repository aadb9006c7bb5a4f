/*
 * Declares the teacher-role viewing screen on the parent.base BaseActivity. Its four lifecycle
 * hooks are empty, so the screen adds no behaviour beyond its layout binding.
 */
package com.fenvaren.album.ui.activity.growthbook;

import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.databinding.ActivityMyTeacherLookBinding;

/**
 * 老师角色查看
 */
public class MyTeacherLookActivity extends BaseActivity<ActivityMyTeacherLookBinding> {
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
