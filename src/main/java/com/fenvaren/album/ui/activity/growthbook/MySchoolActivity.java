/*
 * Declares the my-school screen bound to its layout. None of the four lifecycle hooks has a body,
 * so there is no data, view setup or observation.
 */
package com.fenvaren.album.ui.activity.growthbook;

import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.databinding.ActivityMySchoolBinding;

/**
 * 我的学校
 */
public class MySchoolActivity extends BaseActivity<ActivityMySchoolBinding> {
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
