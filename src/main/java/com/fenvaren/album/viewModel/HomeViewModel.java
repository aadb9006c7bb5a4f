/*
 * Requests one page of growth dynamics, ten items per page, for the grade and student in the
 * caller's map. It publishes the page in dynamicsList for the screen to observe.
 */
package com.fenvaren.album.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.fenvaren.album.base.BaseViewModel;
import com.fenvaren.album.bean.BaseBean;
import com.fenvaren.album.bean.DynamicsListBean;
import com.fenvaren.album.net.Api;
import com.fenvaren.album.net.RxApi;

import java.util.Map;

/**
 * 成长动态
 */
public class HomeViewModel extends BaseViewModel {
    public MutableLiveData<DynamicsListBean> dynamicsList = new MutableLiveData<>();

    public void getHomeDataList(Map<String, String> params) {
        RxApi.subscribeOn(Api.getInstance().mApiService.getHomeDataList(
                params.get("pageNo"),//页号
                "10",//分页大小
                params.get("gradeId"),//班级id
                params.get("studentId")),//伴成人id
                new RxApi.OnSubscribeListener<BaseBean<DynamicsListBean>>() {
                    @Override
                    public void onSuccess(BaseBean<DynamicsListBean> t) {
                        // A not-ok reply posts nothing and keeps the previous value. Only a failed
                        // request posts null.
                        if (t.isOk()) dynamicsList.setValue(t.getData());
                    }

                    @Override
                    public void onError(BaseBean baseBean) {
                        dynamicsList.setValue(null);
                    }
                });
    }

}
