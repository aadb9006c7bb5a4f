/*
 * Declares an activity bound to ImageTextItemBinding2 whose BaseActivity hooks for view, data,
 * callback and request setup all have empty bodies.
 */
package com.fenvaren.album.parent.ui.activity.growthbook;

import app.binding.ImageTextItemBinding2;

import com.fenvaren.album.parent.base.BaseActivity;

public class GrowthBookMainActivity extends BaseActivity<ImageTextItemBinding2> {
    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initCallback() {

    }

    @Override
    public void requestData() {

    }
}
