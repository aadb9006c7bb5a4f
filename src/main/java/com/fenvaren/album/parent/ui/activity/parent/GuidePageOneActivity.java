/*
 * Guide screen bound to ConstraintLayoutBinding; each of its four BaseActivity hooks is empty, so
 * it adds no data, views, callbacks or requests.
 */
package com.fenvaren.album.parent.ui.activity.parent;

import com.fenvaren.album.parent.base.BaseActivity;

import app.binding.ConstraintLayoutBinding;

public class GuidePageOneActivity extends BaseActivity<ConstraintLayoutBinding> {
    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initCallback() {

    }

    @Override
    public void requestData() {

    }
}
