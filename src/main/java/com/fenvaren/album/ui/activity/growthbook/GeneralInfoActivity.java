/*
 * Declares the basic-information screen on the parent.base BaseActivity. Its data, request, view
 * and callback hooks are all left empty, so it adds no behaviour.
 */
package com.fenvaren.album.ui.activity.growthbook;

import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.databinding.ActivityGeneralInfoBinding;

/**
 * 基本信息
 */
public class GeneralInfoActivity extends BaseActivity<ActivityGeneralInfoBinding> {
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
