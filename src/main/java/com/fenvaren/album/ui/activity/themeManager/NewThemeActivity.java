/*
 * Declares a screen bound to ActivityNewThemeBinding through BaseActivity's type argument; none of
 * its four setup hooks adds any behaviour.
 */
package com.fenvaren.album.ui.activity.themeManager;

import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.databinding.ActivityNewThemeBinding;

public class NewThemeActivity extends BaseActivity<ActivityNewThemeBinding> {
    @Override
    public void initView() {

    }

    @Override
    public void requestData() {

    }

    @Override
    public void initCallback() {

    }

    @Override
    public void initData() {

    }
}
