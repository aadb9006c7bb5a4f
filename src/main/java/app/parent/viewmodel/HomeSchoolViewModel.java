/*
 * Each public method starts one request through RequestHelper on the ApiClient singleton's api and
 * publishes the outcome on its own MutableLiveData, so observers can tell a failure only by the
 * null value. The two page loaders share loadPage and differ only in which LiveData receives the
 * page, so parent-child and clock-in lists never overwrite each other. The two completion methods
 * turn the map into a body with toJsonBody and publish the whole response envelope rather than its
 * data. Because every callback uses setValue, it must run on the main thread.
 */
package app.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.fenvaren.album.parent.base.BaseViewModel;
import com.fenvaren.album.parent.bean.BaseBean;
import com.fenvaren.album.parent.bean.SchoolYearBean;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolPageBean;

import java.util.Map;

import app.network.ApiClient;
import app.network.RequestHelper;

/**
 * Home-school task lists (type "1" parent-child, "2" clock-in) and the completions a parent
 * submits. A failed request publishes null.
 */
public class HomeSchoolViewModel extends BaseViewModel {

    public MutableLiveData<SchoolYearBean> schoolYear = new MutableLiveData<>();
    public MutableLiveData<HomeSchoolPageBean> parentList = new MutableLiveData<>();
    public MutableLiveData<HomeSchoolPageBean> clockInList = new MutableLiveData<>();
    public MutableLiveData<Object> submitResult = new MutableLiveData<>();
    public MutableLiveData<Object> updateResult = new MutableLiveData<>();

    public void loadSchoolYear() {
        RequestHelper.request(ApiClient.getInstance().api.getSchoolYear(), new RequestHelper.ResultCallback<BaseBean<SchoolYearBean>>() {
            @Override
            public void onSuccess(BaseBean<SchoolYearBean> bean) {
                schoolYear.setValue(bean.getData());
            }

            @Override
            public void onError(BaseBean<?> bean) {
                schoolYear.setValue(null);
            }
        });
    }

    public void loadParentPage(String pageNo, String pageSize, String studentId, String gradeId, String type, String createTime) {
        // The type value is passed through unchanged, so the caller must supply the one that
        // matches this list.
        loadPage(parentList, pageNo, pageSize, studentId, gradeId, type, createTime);
    }

    public void loadClockInPage(String pageNo, String pageSize, String studentId, String gradeId, String type, String createTime) {
        loadPage(clockInList, pageNo, pageSize, studentId, gradeId, type, createTime);
    }

    private void loadPage(MutableLiveData<HomeSchoolPageBean> target, String pageNo, String pageSize, String studentId, String gradeId, String type, String createTime) {
        // Each response overwrites target, so when two loads of one list overlap, whichever
        // callback runs last decides the value.
        RequestHelper.request(ApiClient.getInstance().api.getHomeSchoolPage(pageNo, pageSize, gradeId, studentId, type, createTime), new RequestHelper.ResultCallback<BaseBean<HomeSchoolPageBean>>() {
            @Override
            public void onSuccess(BaseBean<HomeSchoolPageBean> bean) {
                target.setValue(bean.getData());
            }

            @Override
            public void onError(BaseBean<?> bean) {
                target.setValue(null);
            }
        });
    }

    public void submitComplete(Map<String, Object> body) {
        RequestHelper.request(ApiClient.getInstance().api.createCompleteHomeSchool(toJsonBody(body)), new RequestHelper.ResultCallback<BaseBean<Object>>() {
            @Override
            public void onSuccess(BaseBean<Object> bean) {
                // Unlike the loaders, the bean itself is published, so an observer reads status
                // and data from the envelope.
                submitResult.setValue(bean);
            }

            @Override
            public void onError(BaseBean<?> bean) {
                submitResult.setValue(null);
            }
        });
    }

    public void updateComplete(Map<String, Object> body) {
        // Same shape as submitComplete but with a separate LiveData, so a create and an update can
        // be observed independently.
        RequestHelper.request(ApiClient.getInstance().api.updateCompleteHomeSchool(toJsonBody(body)), new RequestHelper.ResultCallback<BaseBean<Object>>() {
            @Override
            public void onSuccess(BaseBean<Object> bean) {
                updateResult.setValue(bean);
            }

            @Override
            public void onError(BaseBean<?> bean) {
                updateResult.setValue(null);
            }
        });
    }
}
