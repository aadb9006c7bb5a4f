/*
 * Sends student create, edit, delete and detail requests and hands results to the UI through
 * LiveData. All three changing calls report into studentChangeState as a (code, message) pair,
 * code 0 for create, 1 for edit and 2 for delete, so one observer can tell which action finished;
 * getInfo publishes the returned student into studentInfoLiveData. Each request goes through
 * RxApi.subscribeOn with a listener, and nothing is published when the response is not ok or an
 * error is reported, so observers only ever see successes.
 */
package com.fenvaren.album.viewModel;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.fenvaren.album.base.BaseViewModel;
import com.fenvaren.album.bean.BaseBean;
import com.fenvaren.album.bean.StudentInfoBean;
import com.fenvaren.album.net.Api;
import com.fenvaren.album.net.RxApi;

import java.util.HashMap;

public class AddStudentViewModel extends BaseViewModel {

  /**
   * Shared by studentCreate, studentUpdate and studentDelete; the Integer tells observers which of
   * them succeeded.
   */
  public MutableLiveData<Pair<Integer, String>> studentChangeState = new MutableLiveData<>();
  public MutableLiveData<StudentInfoBean> studentInfoLiveData = new MutableLiveData<>();

  /**
   * The parameter map is turned into a request body by getRequestBody from BaseViewModel before
   * sending.
   */
  public void studentCreate(HashMap<String, String> params) {
    RxApi.subscribeOn(Api.getInstance().mApiService.studentCreate(getRequestBody(params)),
        new RxApi.OnSubscribeListener<BaseBean<String>>() {
          @Override
          public void onSuccess(BaseBean<String> bean) {
            if (bean.isOk()) {
              studentChangeState.setValue(new Pair<>(0, "创建成功"));
            }
          }

          @Override
          public void onError(BaseBean bean) {
          }
        });
  }

  public void studentUpdate(HashMap<String, String> params) {
    RxApi.subscribeOn(Api.getInstance().mApiService.studentUpdate(getRequestBody(params)),
        new RxApi.OnSubscribeListener<BaseBean<String>>() {
          @Override
          public void onSuccess(BaseBean<String> bean) {
            if (bean.isOk()) {
              studentChangeState.setValue(new Pair<>(1, "编辑成功"));
            }
          }

          @Override
          public void onError(BaseBean bean) {
          }
        });
  }

  /**
   * Unlike create and update, the ids go straight into the service call instead of a request body.
   */
  public void studentDelete(String userId, String classId) {
    RxApi.subscribeOn(Api.getInstance().mApiService.studentDelete(userId, classId),
        new RxApi.OnSubscribeListener<BaseBean<String>>() {
          @Override
          public void onSuccess(BaseBean<String> bean) {
            if (bean.isOk()) {
              studentChangeState.setValue(new Pair<>(2, "删除成功"));
            }
          }

          @Override
          public void onError(BaseBean bean) {
          }
        });

  }


  public void getInfo(String userId) {
    RxApi.subscribeOn(Api.getInstance().mApiService.getInfo(userId),
        new RxApi.OnSubscribeListener<BaseBean<StudentInfoBean>>() {
          @Override
          public void onSuccess(BaseBean<StudentInfoBean> bean) {
            if (bean.isOk()) {
              studentInfoLiveData.setValue(bean.getData());
            }
          }

          @Override
          public void onError(BaseBean bean) {
          }
        });
  }


}
