/*
 * Handles listing, creating, editing and deleting dynamics posts, changing their visibility, and
 * loading a student's monthly gather data and the grade's student list. Each operation is one
 * RxApi request whose result is pushed into a LiveData field for the UI to observe. Create and
 * edit share isCreateSuccess, so an observer cannot tell them apart by the value alone. The write
 * operations publish false on error so the UI always hears back, getDynamicsList publishes null on
 * error, and getGatherData and getGradeAllStudent publish nothing on error.
 */
package com.fenvaren.album.viewModel;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.fenvaren.album.base.BaseViewModel;
import com.fenvaren.album.bean.BaseBean;
import com.fenvaren.album.bean.DynamicsItemBean;
import com.fenvaren.album.bean.DynamicsListBean;
import com.fenvaren.album.bean.DynamicsUploadParams;
import com.fenvaren.album.bean.GatherItemBean;
import com.fenvaren.album.bean.StudentItemBean;
import com.fenvaren.album.net.Api;
import com.fenvaren.album.net.RxApi;
import com.fenvaren.album.singleton.AppConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicsViewModel extends BaseViewModel {

  public MutableLiveData<DynamicsListBean> dynamicsList = new MutableLiveData<>();
  /**
   * Pairs the outcome with the item that was asked to be deleted, so the observer knows which
   * entry it concerns even when several deletes are pending.
   */
  public MutableLiveData<Pair<Boolean, DynamicsItemBean>> deleteSuccess = new MutableLiveData<>();
  public MutableLiveData<List<StudentItemBean>> studentList = new MutableLiveData<>();
  public MutableLiveData<GatherItemBean> gatherItemBean = new MutableLiveData<>();
  public MutableLiveData<Boolean> isCreateSuccess = new MutableLiveData<>();

  /**
   * The two visibility calls report into separate fields so observers of one don't react to
   * results of the other.
   */
  public MutableLiveData<Boolean> changeVisibility = new MutableLiveData<>();
  public MutableLiveData<Boolean> changeVisibilityFromHomeTime = new MutableLiveData<>();

  public void createSTDynamics(DynamicsUploadParams params) {
    RxApi.subscribeOn(Api.getInstance().mApiService.createSTDynamics(getRequestBody(params)),
        new RxApi.OnSubscribeListener<BaseBean<String>>() {
          @Override
          public void onSuccess(BaseBean<String> bean) {
            isCreateSuccess.setValue(bean.isOk());
          }

          @Override
          public void onError(BaseBean bean) {
            isCreateSuccess.setValue(false);
          }
        });
  }

  /**
   * Reads pageNo, gradeId, studentId, userId, info and type from the map; a missing key is passed
   * to the service as null. The page size is fixed at 10.
   */
  public void getDynamicsList(Map<String, String> paramsMap) {

    RxApi.subscribeOn(Api.getInstance().mApiService.getDynamicsList(paramsMap.get("pageNo"),
        "10", paramsMap.get("gradeId"), paramsMap.get("studentId"), paramsMap.get("userId"),
        paramsMap.get("info"), paramsMap.get("type")),
        new RxApi.OnSubscribeListener<BaseBean<DynamicsListBean>>() {
          @Override
          public void onSuccess(BaseBean<DynamicsListBean> bean) {
            if (bean.isOk()) {
              dynamicsList.setValue(bean.getData());
            }
          }

          @Override
          public void onError(BaseBean bean) {
            // Observers must handle a null value, which means the request failed rather than that
            // the list is empty.
            dynamicsList.setValue(null);
          }
        });
  }

  public void deleteDynamics(DynamicsItemBean itemBean) {
    RxApi.subscribeOn(Api.getInstance().mApiService.deleteDynamics("" + itemBean.getId())
        , new RxApi.OnSubscribeListener<BaseBean<String>>() {
          @Override
          public void onSuccess(BaseBean<String> bean) {
            deleteSuccess.setValue(new Pair<>(bean.isOk(), itemBean));
          }

          @Override
          public void onError(BaseBean bean) {
            deleteSuccess.setValue(new Pair<>(false, itemBean));
          }
        }
    );
  }

  public void getGatherData(String studentId, String month) {
    RxApi.subscribeOn(Api.getInstance().mApiService.getGatherData(studentId, month),
        new RxApi.OnSubscribeListener<BaseBean<GatherItemBean>>() {
          @Override
          public void onSuccess(BaseBean<GatherItemBean> bean) {
            // Published without checking isOk, so observers may receive null data.
            gatherItemBean.setValue(bean.getData());
          }

          @Override
          public void onError(BaseBean bean) {
          }
        });
  }

  public void getGradeAllStudent() {
    // The grade id is read from AppConfig at call time rather than passed in.
    RxApi.subscribeOn(Api.getInstance().mApiService.getGradeAllStudent(AppConfig.getInstance().getGradId()),
        new RxApi.OnSubscribeListener<BaseBean<List<StudentItemBean>>>() {
          @Override
          public void onSuccess(BaseBean<List<StudentItemBean>> bean) {
            if (bean.isOk()) {
              studentList.setValue(bean.getData());
            }
          }

          @Override
          public void onError(BaseBean bean) {
          }
        });
  }

  public void updateDynamics(DynamicsUploadParams dynamicsCreateParams) {
    RxApi.subscribeOn(Api.getInstance().mApiService.updateSTDynamics(getRequestBody(dynamicsCreateParams)),
        new RxApi.OnSubscribeListener<BaseBean<String>>() {
          @Override
          public void onSuccess(BaseBean<String> bean) {
            isCreateSuccess.setValue(bean.isOk());
          }

          @Override
          public void onError(BaseBean bean) {
            isCreateSuccess.setValue(false);
          }
        });
  }

  /**
   * Always sends visibility "2" whatever the item's current value, through the same update
   * endpoint used for editing.
   */
  public void changeDynamicsVisibility(DynamicsItemBean dynamicsItemBean) {
    Map<String, String> map = new HashMap<>();
    map.put("id", "" + dynamicsItemBean.getId());
    map.put("visibility", "2");
    RxApi.subscribeOn(Api.getInstance().mApiService.updateSTDynamics(getRequestBody(map)),
        new RxApi.OnSubscribeListener<BaseBean<String>>() {
          @Override
          public void onSuccess(BaseBean<String> bean) {
            changeVisibility.setValue(bean.isOk());
          }

          @Override
          public void onError(BaseBean bean) {
            changeVisibility.setValue(false);
          }
        });
  }

  public void changeDynamicsVisibilityFromHomeTimeActivity(DynamicsItemBean dynamicsItemBean) {
    Map<String, String> map = new HashMap<>();
    map.put("id", "" + dynamicsItemBean.getId());
    // Toggles the value: an item with visibility 1 is sent "2", any other value, such as 2, is
    // sent "1".
    map.put("visibility", dynamicsItemBean.getVisibility() == 1 ? "2" : "1");
    // Uses updateSTDynamicsdynamics, not the updateSTDynamics endpoint that
    // changeDynamicsVisibility uses.
    RxApi.subscribeOn(Api.getInstance().mApiService.updateSTDynamicsdynamics(getRequestBody(map)),
        new RxApi.OnSubscribeListener<BaseBean<String>>() {
          @Override
          public void onSuccess(BaseBean<String> bean) {
            changeVisibilityFromHomeTime.setValue(bean.isOk());
          }

          @Override
          public void onError(BaseBean bean) {
            changeVisibilityFromHomeTime.setValue(false);
          }
        });
  }
}
