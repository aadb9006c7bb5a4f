/*
 * Declares an activity bound to its layout through the parent-side BaseActivity, with all four
 * lifecycle hooks left empty, so it adds no behaviour of its own.
 */
package com.fenvaren.album.ui.activity.parentgrowthbook;

import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.databinding.ActivityUpdateparentContentBinding;

public class UpdateParentContentActivity extends BaseActivity<ActivityUpdateparentContentBinding> {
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
