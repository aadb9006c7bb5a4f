/*
 * Loads observation records and publishes each outcome on its own LiveData, one for a paged list
 * and one for a single record's detail. Each load builds a call on ApiClient's api and passes it
 * to RequestHelper.syncRequest with a callback. The callback posts the response data on an ok
 * reply, or null otherwise, and shows the server message as a short toast when there is one.
 */
package app.parent.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.fenvaren.album.parent.bean.BaseBean;
import com.fenvaren.album.parent.bean.ObservationRecordDetailBean;
import com.fenvaren.album.parent.bean.ObservationRecordPageBean;
import com.fenvaren.album.parent.base.BaseViewModel;
import com.fenvaren.album.parent.utils.ToastKits;

import app.network.ApiClient;
import app.network.RequestHelper;

public class ObservationViewModel extends BaseViewModel {
    //检查分页的观察报告内容
    public MutableLiveData<ObservationRecordPageBean> observationPage = new MutableLiveData<>();
    /**
     * Holds the last loaded detail, or null after a non-ok reply or an error, so observers must
     * handle null as the failure case.
     */
    public MutableLiveData<ObservationRecordDetailBean> observationDetail = new MutableLiveData<>();

    public void loadObservationDetail(int originId) {
        RequestHelper.syncRequest(ApiClient.getInstance().api.getObservationRecordDetail(originId), new RequestHelper.ResultCallback<BaseBean<ObservationRecordDetailBean>>() {
            @Override
            public void onSuccess(BaseBean<ObservationRecordDetailBean> result) {
                // A non-ok reply still arrives in onSuccess, which is why both branches publish a
                // value here and observers always get an outcome.
                if (result.isOk()) {
                    observationDetail.setValue(result.getData());
                } else {
                    if (!TextUtils.isEmpty(result.getMsg())) {
                        ToastKits.showShort(result.getMsg());
                    }
                    observationDetail.setValue(null);
                }
            }

            @Override
            public void onError(BaseBean result) {
                observationDetail.setValue(null);
                // On error the bean may be null, so it is checked before its message is read.
                if (result != null && !TextUtils.isEmpty(result.getMsg())) {
                    ToastKits.showShort(result.getMsg());
                }
            }
        });
    }

    public void loadObservationPage(String jiazhangId, String teacherName, int pageNumber, int pageSize) {
        // The two fixed "1" arguments go out unchanged on every page request; only the parent id,
        // teacher name and paging values vary per call.
        RequestHelper.syncRequest(ApiClient.getInstance().api.getObservationRecordPage(jiazhangId, "1", "1", teacherName, pageNumber, pageSize), new RequestHelper.ResultCallback<BaseBean<ObservationRecordPageBean>>() {
            @Override
            public void onSuccess(BaseBean<ObservationRecordPageBean> result) {
                if (result.isOk()) {
                    observationPage.setValue(result.getData());
                } else {
                    observationPage.setValue(null);
                    if (!TextUtils.isEmpty(result.getMsg())) {
                        ToastKits.showShort(result.getMsg());
                    }
                }
            }

            @Override
            public void onError(BaseBean result) {
                // Null is published before the toast, so observers clear their data even when no
                // message arrives.
                observationPage.setValue(null);
                if (result != null && !TextUtils.isEmpty(result.getMsg())) {
                    ToastKits.showShort(result.getMsg());
                }
            }
        });
    }
}
