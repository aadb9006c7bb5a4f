/*
 * Fragment typed on FragmentNoThemeBinding; each of its four BaseFragment hooks has an empty body,
 * so it sets up no views, data or callbacks.
 */
package com.fenvaren.album.ui.fragment;

import com.fenvaren.album.parent.base.BaseFragment;
import com.fenvaren.album.databinding.FragmentNoThemeBinding;

public class NoThemeFragment extends BaseFragment<FragmentNoThemeBinding> {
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
