/*
 * Growth handbook content screen that binds its layout through BaseActivity but leaves each of the
 * four setup hooks empty.
 */
package com.fenvaren.album.ui.activity.growUpPhotoAlbum;

import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.databinding.ActivityGrowthbookContentBinding;

/**
 * 成长册 模块
 */
public class GrowthHandbookContentActivity extends BaseActivity<ActivityGrowthbookContentBinding> {

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void requestData() {

    }

    @Override
    public void initCallback() {

    }
}
