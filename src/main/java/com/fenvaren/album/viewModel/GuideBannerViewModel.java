package com.fenvaren.album.viewModel;

import com.fenvaren.album.base.BaseViewModel;

/**
 * 引导页
 */
public class GuideBannerViewModel extends BaseViewModel {

}
