/*
 * Declares an activity bound to its layout through the parent-side BaseActivity, with all four
 * lifecycle hooks left empty, so it adds no behaviour of its own.
 */
package com.fenvaren.album.ui.activity.release;

import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.databinding.ActivityAddChildrenGrouthbookBinding;

public class AddChildrenGrouthbookActivity extends BaseActivity<ActivityAddChildrenGrouthbookBinding> {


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
