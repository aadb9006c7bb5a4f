/*
 * Fragment typed on FragmentCreatThemeBinding; each of its four BaseFragment hooks has an empty
 * body, so it sets up no views, data or callbacks.
 */
package com.fenvaren.album.ui.fragment;

import com.fenvaren.album.parent.base.BaseFragment;
import com.fenvaren.album.databinding.FragmentCreatThemeBinding;

public class CreatThemeFragment extends BaseFragment<FragmentCreatThemeBinding> {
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
