/*
 * Fetches growth handbook data through the shared Api service and hands each result to the screen
 * through the MutableLiveData fields below. Each method starts one request with RxApi.subscribeOn
 * and returns at once. Its listener later sets one field. Lookups post the response data, or null
 * on error. Saves and removals post a Boolean taken from isOk, or false on error. Student and
 * grade IDs come from the AppConfig singleton, except in getDyDetailInfo, which takes the grade
 * from the caller and the student from OceanKV.
 */
package com.fenvaren.album.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.fenvaren.album.base.BaseViewModel;
import com.fenvaren.album.bean.BaseBean;
import com.fenvaren.album.bean.BeanGhList;
import com.fenvaren.album.bean.BeanJiaZhang;
import com.fenvaren.album.bean.GHDetailsBean;
import com.fenvaren.album.bean.GHPreviewBean;
import com.fenvaren.album.kv.OceanKV;
import com.fenvaren.album.net.Api;
import com.fenvaren.album.net.RxApi;
import com.fenvaren.album.singleton.AppConfig;
import com.fenvaren.album.utils.ToastKits;

import java.util.List;
import java.util.Map;

/**
 * LiveData for the growth handbook screens. Each request posts into its own field, and both
 * detail requests share ghDetailsList.
 */
public class GHPreviewViewModel extends BaseViewModel {

    public MutableLiveData<List<GHPreviewBean>> previewList = new MutableLiveData();//成长手册列表
    public MutableLiveData<GHDetailsBean> ghDetailsList = new MutableLiveData();//成长手册详情
    public MutableLiveData<Boolean> isUpdateSuccess = new MutableLiveData();//成长手册保存动态
    public MutableLiveData<Boolean> isRemoveSuccess = new MutableLiveData();//成长手册移除动态
    public MutableLiveData<List<BeanGhList>> ghListLiveData = new MutableLiveData();//成长手册列表
    public MutableLiveData<Boolean> removeTopicLiveData = new MutableLiveData();//移除主题
    public MutableLiveData<Boolean> removeTopicDynamicsLiveData = new MutableLiveData();//移除个性点评动态
    /**
     * 获取成长册
     */

    public void getGrowthHandbook() {
        // Student and grade IDs are read from AppConfig when the call is made, so they must be set
        // first. The result replaces the whole previewList value.
        RxApi.subscribeOn(Api.getInstance().mApiService.getGrowthHandbook(
                AppConfig.getInstance().getStudentId(),//伴成人ID
                AppConfig.getInstance().getGradId(),//班级ID
                "1"),//是否查全部数据
                new RxApi.OnSubscribeListener<BaseBean<List<GHPreviewBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<GHPreviewBean>> t) {
                        // Posts the data without checking isOk, so a reply that is not ok still
                        // reaches observers with whatever data it carries.
                        previewList.setValue(t.getData());
                    }

                    @Override
                    public void onError(BaseBean baseBean) {
                        // Null marks a failed request, but observers cannot tell it apart from a
                        // success whose data is null.
                        previewList.setValue(null);
                    }
                });
    }

    /**
     * 获取成长册明细
     */
    public void getGHDetail(String ghId, String type) {
        // Uses the AppConfig student and grade. getDyDetailInfo instead takes the grade from its
        // caller and the student from OceanKV.
        RxApi.subscribeOn(Api.getInstance().mApiService.getGHDetail(
                AppConfig.getInstance().getStudentId(),
                AppConfig.getInstance().getGradId(),
                ghId,
                type),
                new RxApi.OnSubscribeListener<BaseBean<GHDetailsBean>>() {
                    @Override
                    public void onSuccess(BaseBean<GHDetailsBean> t) {
                        // ghDetailsList is shared with getDyDetailInfo, so when both requests are
                        // in flight the later reply overwrites the earlier one.
                        ghDetailsList.setValue(t.getData());
                    }

                    @Override
                    public void onError(BaseBean baseBean) {
                        ghDetailsList.setValue(null);
                    }
                });
    }

    /**
     * 按当前选中的学生获取成长册明细
     */
    public void getDyDetailInfo(String gradId, String ghId, String type) {
        // Requires a BeanJiaZhang stored under select_student_info. LoginViewModel.getPatriarch
        // stores the first student there on the login path.
        BeanJiaZhang beanJiaZhang = (BeanJiaZhang) OceanKV.getInstance().get("select_student_info");
        RxApi.subscribeOn(Api.getInstance().mApiService.getGHDetail(
                beanJiaZhang.getId(),
                gradId,
                ghId,
                type),
                new RxApi.OnSubscribeListener<BaseBean<GHDetailsBean>>() {
                    @Override
                    public void onSuccess(BaseBean<GHDetailsBean> t) {
                        ghDetailsList.setValue(t.getData());
                    }

                    @Override
                    public void onError(BaseBean baseBean) {
                        ghDetailsList.setValue(null);
                    }
                });
    }

    /**
     * 保存成长册明细
     *
     * @param map
     */
    public void updateGHDetail(Map<String, Object> map) {
        // The inherited getRequestBody turns the map into the request body. Observers get true
        // only when the server reports isOk, and false both for a not-ok reply and for a failed
        // request.
        RxApi.subscribeOn(Api.getInstance().mApiService.updateGHDetail(getRequestBody(map)), new RxApi.OnSubscribeListener<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> t) {
                isUpdateSuccess.setValue(t.isOk());
            }

            @Override
            public void onError(BaseBean baseBean) {
                isUpdateSuccess.setValue(false);
            }
        });
    }

    /***
     * 移除动态
     */
    public void removeDynamics(Map<String, Object> map) {
        // Follows the same result rule as updateGHDetail: isOk on success, false on error.
        RxApi.subscribeOn(Api.getInstance().mApiService.removeDynamics(getRequestBody(map)), new RxApi.OnSubscribeListener<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> t) {
                isRemoveSuccess.setValue(t.isOk());
            }

            @Override
            public void onError(BaseBean baseBean) {
                isRemoveSuccess.setValue(false);
            }
        });
    }

    /**
     * 获取成长册列表
     */
    public void getGHList(String appType, String operTenantId, String phone, String pageNo) {

        // Only the grade comes from AppConfig. The app type, tenant, phone and page number are
        // passed through as the caller's strings.
        RxApi.subscribeOn(Api.getInstance().mApiService.getGHList(
                AppConfig.getInstance().getGradId(), appType, operTenantId, phone, pageNo),
                new RxApi.OnSubscribeListener<BaseBean<List<BeanGhList>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<BeanGhList>> t) {
                        ghListLiveData.setValue(t.getData());
                    }

                    @Override
                    public void onError(BaseBean baseBean) {
                        // Unlike the other requests here, a failure also shows the server message
                        // as a toast before null is posted.
                        ToastKits.showShort(baseBean.getMsg());
                        ghListLiveData.setValue(null);
                    }
                });
    }

    // 移除主题
    public void removeTopic(Map<String, Object> map) {
        // Has its own field, separate from isRemoveSuccess, so observers can tell the two removals
        // apart. It posts isOk on success and false on error.
        RxApi.subscribeOn(Api.getInstance().mApiService.removeTopic(getRequestBody(map)), new RxApi.OnSubscribeListener<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> t) {
                removeTopicLiveData.setValue(t.isOk());
            }

            @Override
            public void onError(BaseBean baseBean) {
                removeTopicLiveData.setValue(false);
            }
        });
    }

    // 移除个性点评动态
    public void removeTopicDynamics(Map<String, Object> map) {
        RxApi.subscribeOn(Api.getInstance().mApiService.removeTopicDynamics(getRequestBody(map)), new RxApi.OnSubscribeListener<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> t) {
                removeTopicDynamicsLiveData.setValue(t.isOk());
            }

            @Override
            public void onError(BaseBean baseBean) {
                removeTopicDynamicsLiveData.setValue(false);
            }
        });
    }

}
