/*
 * Declares an activity bound to its guide-page layout through BaseActivity, with all four
 * lifecycle hooks left empty, so it adds no behaviour of its own.
 */
package com.fenvaren.album.ui.activity.parent;

import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.databinding.ActivityGuidePageOneBinding;

public class GuidePageOneActivity extends BaseActivity<ActivityGuidePageOneBinding> {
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
