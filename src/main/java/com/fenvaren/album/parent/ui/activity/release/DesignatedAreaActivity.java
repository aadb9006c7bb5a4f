/*
 * Declares an activity bound to a recycler page layout whose four setup hooks all have empty
 * bodies, adding no data, views or callbacks.
 */
package com.fenvaren.album.parent.ui.activity.release;

import com.fenvaren.album.parent.base.BaseActivity;

import app.binding.RecyclerPageBinding;

public class DesignatedAreaActivity extends BaseActivity<RecyclerPageBinding> {
    @Override
    public void initCallback() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void requestData() {

    }

}
