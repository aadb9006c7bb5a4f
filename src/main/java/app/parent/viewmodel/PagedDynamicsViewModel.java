/*
 * Loads one page of dynamics entries and publishes it in dynamicsPaged, or null when the reply is
 * rejected or the request fails.
 */
package app.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiClient;
import app.network.RequestHelper;

import com.fenvaren.album.parent.base.BaseViewModel;
import com.fenvaren.album.parent.bean.BaseBean;
import com.fenvaren.album.parent.bean.DynamicsListBean;

import java.util.Map;

/**
 * ViewModel for paged dynamics data.
 */
public class PagedDynamicsViewModel extends BaseViewModel {

    public MutableLiveData<DynamicsListBean> dynamicsPaged = new MutableLiveData<>();

    public void loadDynamicsPaged(Map<String, String> param) {
        // The pageNo, pageSize, gradeId and studentId values are read from the map by key. A key
        // the map lacks is sent as null, and any extra keys are ignored.
        RequestHelper.request(ApiClient.getInstance().api.getDynamicsCircle(
                        param.get("pageNo"),
                        param.get("pageSize"),
                        param.get("gradeId"),
                        param.get("studentId")),
                new RequestHelper.ResultCallback<BaseBean<DynamicsListBean>>() {
                    @Override
                    public void onSuccess(BaseBean<DynamicsListBean> bean) {
                        // Only an ok reply publishes data. A rejected reply and an error both
                        // publish null, so observers see the same value for either failure.
                        if (bean.isOk()) {
                            dynamicsPaged.setValue(bean.getData());
                        } else {
                            dynamicsPaged.setValue(null);
                        }
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        dynamicsPaged.setValue(null);
                    }
                });
    }
}
