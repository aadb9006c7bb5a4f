/*
 * Loads a home-school task, its completion flag, its clock-in calendar and pages of completions,
 * publishing each result in its own LiveData. Each method starts one request through RequestHelper
 * and writes one LiveData from its callback; the methods share no other state. loadDetail,
 * loadCompleteCount and the nine-argument loadCompleteList leave their LiveData untouched on
 * error. The other methods post null on error, so their observers can tell that a load failed.
 * setValue requires the main thread, so these callbacks must arrive there. When calls to the same
 * method overlap, results are published in the order the responses arrive, and the last one stays.
 */
package app.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.fenvaren.album.parent.base.BaseViewModel;
import com.fenvaren.album.parent.bean.BaseBean;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolCalendar;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolCompleteBean;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolDetailBean;

import java.util.List;

import app.network.ApiClient;
import app.network.RequestHelper;

/**
 * A home-school task (detail, clock-in calendar) and its completions.
 */
public class ClockInViewModel extends BaseViewModel {

    /**
     * The task; published only when it loaded. detailData is the same LiveData.
     */
    public MutableLiveData<HomeSchoolDetailBean> detailLiveData = new MutableLiveData<>();
    /**
     * This is an alias, not a copy: a value set through either field reaches the observers of
     * both.
     */
    public MutableLiveData<HomeSchoolDetailBean> detailData = detailLiveData;
    /**
     * Whether the child already completed the task; published only when it loaded.
     */
    public MutableLiveData<Boolean> emptyState = new MutableLiveData<>();
    /**
     * Clock-in days with their record counts; null when the load failed.
     */
    public MutableLiveData<List<HomeSchoolCalendar>> calendarLiveData = new MutableLiveData<>();
    /**
     * Completions for loadCompleteList; published only when they loaded.
     */
    public MutableLiveData<HomeSchoolCompleteBean> completeData = new MutableLiveData<>();
    /**
     * Completions of one day for loadCalendar; null when the load failed.
     */
    public MutableLiveData<HomeSchoolCompleteBean> completeLiveData = new MutableLiveData<>();
    /**
     * Completions for loadHomeSchoolData; null when the load failed.
     */
    public MutableLiveData<HomeSchoolCompleteBean> homeSchoolData = new MutableLiveData<>();
    /**
     * The answer of deleteComplete; null when it failed. submitLiveData is the same LiveData.
     */
    public MutableLiveData<Object> deleteResult = new MutableLiveData<>();
    /**
     * Same object as deleteResult, so observers of either field see each delete result.
     */
    public MutableLiveData<Object> submitLiveData = deleteResult;

    public void loadDetail(String taskId) {
        RequestHelper.request(ApiClient.getInstance().api.getHomeSchoolDetail(taskId), new RequestHelper.ResultCallback<BaseBean<HomeSchoolDetailBean>>() {
            @Override
            public void onSuccess(BaseBean<HomeSchoolDetailBean> bean) {
                // A null payload is dropped, so observers keep the task they had before.
                if (bean.getData() != null) {
                    detailLiveData.setValue(bean.getData());
                }
            }

            @Override
            public void onError(BaseBean<?> bean) {
            }
        });
    }

    public void loadCompleteCount(String taskId, String studentId) {
        RequestHelper.request(ApiClient.getInstance().api.checkHomeSchoolComplete(taskId, studentId), new RequestHelper.ResultCallback<BaseBean<Boolean>>() {
            @Override
            public void onSuccess(BaseBean<Boolean> bean) {
                // A null payload counts as not completed, so observers only ever see true or
                // false.
                emptyState.setValue(Boolean.TRUE.equals(bean.getData()));
            }

            @Override
            public void onError(BaseBean<?> bean) {
            }
        });
    }

    /**
     * This two-argument overload calls the calendar endpoint and writes calendarLiveData, unlike
     * the nine-argument overload below.
     */
    public void loadCompleteList(String taskId, String studentId) {
        RequestHelper.request(ApiClient.getInstance().api.getHomeSchoolCalendar(taskId, studentId), new RequestHelper.ResultCallback<BaseBean<List<HomeSchoolCalendar>>>() {
            @Override
            public void onSuccess(BaseBean<List<HomeSchoolCalendar>> bean) {
                calendarLiveData.setValue(bean.getData());
            }

            @Override
            public void onError(BaseBean<?> bean) {
                // Posting null lets the calendar observer tell a failed load apart from a load
                // that never finished.
                calendarLiveData.setValue(null);
            }
        });
    }

    /**
     * Calls the same page endpoint as loadCompletePage but writes completeData, and only when the
     * payload is non-null.
     */
    public void loadCompleteList(String taskId, String studentId, String pageNo, String pageSize, String clockTime, String look, String book, String type, String createTime) {
        RequestHelper.request(ApiClient.getInstance().api.getCompletedHomeSchoolPage(taskId, studentId, pageNo, pageSize, clockTime, look, book, type, createTime), new RequestHelper.ResultCallback<BaseBean<HomeSchoolCompleteBean>>() {
            @Override
            public void onSuccess(BaseBean<HomeSchoolCompleteBean> bean) {
                if (bean.getData() != null) {
                    completeData.setValue(bean.getData());
                }
            }

            @Override
            public void onError(BaseBean<?> bean) {
            }
        });
    }

    public void loadCalendar(String taskId, String studentId, String pageNo, String pageSize, String clockTime, String look, String book, String type, String createTime) {
        // The page goes to completeLiveData, while loadHomeSchoolData sends the same endpoint's
        // pages to homeSchoolData. Each observer therefore sees only the pages it asked for.
        loadCompletePage(completeLiveData, taskId, studentId, pageNo, pageSize, clockTime, look, book, type, createTime);
    }

    public void loadHomeSchoolData(String taskId, String studentId, String pageNo, String pageSize, String clockTime, String look, String book, String type, String createTime) {
        loadCompletePage(homeSchoolData, taskId, studentId, pageNo, pageSize, clockTime, look, book, type, createTime);
    }

    /**
     * Writes both outcomes into the given target. A null value there can mean either a failed load
     * or a successful answer with no data.
     */
    private void loadCompletePage(MutableLiveData<HomeSchoolCompleteBean> target, String taskId, String studentId, String pageNo, String pageSize, String clockTime, String look, String book, String type, String createTime) {
        RequestHelper.request(ApiClient.getInstance().api.getCompletedHomeSchoolPage(taskId, studentId, pageNo, pageSize, clockTime, look, book, type, createTime), new RequestHelper.ResultCallback<BaseBean<HomeSchoolCompleteBean>>() {
            @Override
            public void onSuccess(BaseBean<HomeSchoolCompleteBean> bean) {
                target.setValue(bean.getData());
            }

            @Override
            public void onError(BaseBean<?> bean) {
                target.setValue(null);
            }
        });
    }

    public void deleteComplete(String id) {
        RequestHelper.request(ApiClient.getInstance().api.deleteCompleteHomeSchool(id), new RequestHelper.ResultCallback<BaseBean<Object>>() {
            @Override
            public void onSuccess(BaseBean<Object> bean) {
                // The whole BaseBean is published, not only its data, and null marks a failed
                // delete.
                deleteResult.setValue(bean);
            }

            @Override
            public void onError(BaseBean<?> bean) {
                deleteResult.setValue(null);
            }
        });
    }
}
