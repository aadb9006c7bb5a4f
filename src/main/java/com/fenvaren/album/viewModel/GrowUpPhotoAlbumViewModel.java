/*
 * Loads paged photo album dynamics and semester history through the shared Api service, and gives
 * each result its own LiveData. It also turns dictionary codes into display labels, using the list
 * held by AppConfig. The two album requests differ only in the endpoint and the field they fill.
 * Both fix the page size at ten and read every other argument from the caller's map, so a missing
 * key is passed as null.
 */
package com.fenvaren.album.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.fenvaren.album.base.BaseViewModel;
import com.fenvaren.album.bean.BaseBean;
import com.fenvaren.album.bean.BeanSemester;
import com.fenvaren.album.bean.DynamicsListBean;
import com.fenvaren.album.bean.SimpleListBean;
import com.fenvaren.album.net.Api;
import com.fenvaren.album.net.RxApi;
import com.fenvaren.album.singleton.AppConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 成长相册
 */
public class GrowUpPhotoAlbumViewModel extends BaseViewModel {
    public MutableLiveData<DynamicsListBean> dynamicsList = new MutableLiveData<>();
    public MutableLiveData<DynamicsListBean> dynamicsInHomeList = new MutableLiveData<>();
    public MutableLiveData<List<BeanSemester>> semesterListLiveData = new MutableLiveData<>();

    public void getGrowUpPhotoAlbumList(Map<String, String> params) {
        RxApi.subscribeOn(Api.getInstance().mApiService.getGrowUpPhotoAlbumList(
                params.get("pageNo"),//页号
                "10",//分页大小
                params.get("gradeId"),//班级id
                params.get("studentId"),//伴成人id
                params.get("type")),
                new RxApi.OnSubscribeListener<BaseBean<DynamicsListBean>>() {
                    @Override
                    public void onSuccess(BaseBean<DynamicsListBean> t) {
                        // A reply that is not ok posts nothing, so observers keep the previous
                        // page. Only a failed request posts null.
                        if (t.isOk()) dynamicsList.setValue(t.getData());
                    }

                    @Override
                    public void onError(BaseBean baseBean) {
                        dynamicsList.setValue(null);
                    }
                });
    }

    public void getGrowUpPhotoAlbumInHomeList(Map<String, String> params) {
        RxApi.subscribeOn(Api.getInstance().mApiService.getGrowUpPhotoAlbumInHome(
                params.get("pageNo"),//页号
                "10",//分页大小
                params.get("gradeId"),//班级id
                params.get("studentId"),//伴成人id
                params.get("type")),
                new RxApi.OnSubscribeListener<BaseBean<DynamicsListBean>>() {
                    @Override
                    public void onSuccess(BaseBean<DynamicsListBean> t) {
                        // Same rule as getGrowUpPhotoAlbumList: a not-ok reply leaves
                        // dynamicsInHomeList unchanged, and a failure posts null.
                        if (t.isOk()) dynamicsInHomeList.setValue(t.getData());
                    }

                    @Override
                    public void onError(BaseBean baseBean) {
                        dynamicsInHomeList.setValue(null);
                    }
                });
    }


    public void getStudentHistory(Map<String, String> params) {
        RxApi.subscribeOn(Api.getInstance().mApiService.getStudentHistory(
                params.get("fallDue"),
                params.get("no")),
                new RxApi.OnSubscribeListener<BaseBean<List<BeanSemester>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<BeanSemester>> t) {
                        if (t.isOk()) semesterListLiveData.setValue(t.getData());
                    }

                    @Override
                    public void onError(BaseBean baseBean) {
                        // An error posts an empty list rather than null, so observers can iterate
                        // without a null check. A not-ok reply posts nothing at all.
                        semesterListLiveData.setValue(new ArrayList<>());
                    }
                });
    }

    /**
     * Returns the label of the first youya_class_no entry whose value equals the argument, or an
     * empty string if none matches.
     */
    public String getSemesterName(String value) {
        List<SimpleListBean> simpleListInfo = AppConfig.getInstance().getSimpleListInfo();
        for (SimpleListBean simpleListBean : simpleListInfo) {
            if ("youya_class_no".equals(simpleListBean.getDictType())) {
                if (simpleListBean.getValue().equals(value)) {
                    return simpleListBean.getLabel();
                }
            }
        }
        return "";
    }

    /**
     * Searches youya_grade entries the same way as getSemesterName.
     */
    public String getGradleName(String value) {
        List<SimpleListBean> simpleListInfo = AppConfig.getInstance().getSimpleListInfo();
        for (SimpleListBean simpleListBean : simpleListInfo) {
            if ("youya_grade".equals(simpleListBean.getDictType())) {
                if (simpleListBean.getValue().equals(value)) {
                    // String.replace removes every 班, not just a trailing one. For example, a
                    // label 中一班 becomes 中一.
                    return simpleListBean.getLabel().replace("班", "");
                }
            }
        }
        return "";
    }
}
