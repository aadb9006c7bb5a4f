/*
 * Loads a student's family information and adds or removes family users, publishing each result
 * into its own LiveData for the UI. getFamilyInfo publishes the whole response only when it is ok,
 * while addFamilyUser and removeFamilyUser publish the response data without checking isOk. Errors
 * from all three calls are ignored, so observers get no update when a request fails.
 */
package com.fenvaren.album.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.fenvaren.album.base.BaseViewModel;
import com.fenvaren.album.bean.BaseBean;
import com.fenvaren.album.bean.BeanFamily;
import com.fenvaren.album.net.Api;
import com.fenvaren.album.net.RxApi;

import okhttp3.RequestBody;

public class FamilyViewModel extends BaseViewModel {

  /**
   * Holds the whole BaseBean rather than just its data, so observers can also read the other
   * response fields.
   */
  public MutableLiveData<BaseBean<BeanFamily>> familyLiveData = new MutableLiveData<>();
  public MutableLiveData<String> familyAddUserLiveData = new MutableLiveData<>();
  public MutableLiveData<String> removeFamilyLiveData = new MutableLiveData<>();

  public void getFamilyInfo(String studentId) {
    RxApi.subscribeOn(Api.getInstance().mApiService.getFamilyInfo(studentId),
        new RxApi.OnSubscribeListener<BaseBean<BeanFamily>>() {
          @Override
          public void onSuccess(BaseBean<BeanFamily> bean) {
            if (bean.isOk()) {
              familyLiveData.setValue(bean);
            }
          }

          @Override
          public void onError(BaseBean bean) {

          }
        });

  }

  /**
   * The request body is built by the caller and sent as is.
   */
  public void addFamilyUser(RequestBody body) {
    RxApi.subscribeOn(Api.getInstance().mApiService.addFamilyUser(body), new RxApi.OnSubscribeListener<BaseBean<String>>() {
      @Override
      public void onSuccess(BaseBean<String> bean) {
        familyAddUserLiveData.setValue(bean.getData());
      }

      @Override
      public void onError(BaseBean bean) {

      }
    });
  }

  public void removeFamilyUser(String studentId, String familyId) {

    RxApi.subscribeOn(Api.getInstance().mApiService.removeFamilyUser(studentId, familyId), new RxApi.OnSubscribeListener<BaseBean<String>>() {
      @Override
      public void onSuccess(BaseBean<String> bean) {
        // Data is published even when the response is not ok, so it may be null.
        removeFamilyLiveData.setValue(bean.getData());
      }

      @Override
      public void onError(BaseBean bean) {

      }
    });
  }
}
