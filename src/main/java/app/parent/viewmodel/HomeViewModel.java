/*
 * Loads the home icon config, push notices and grade aliases for the home screen into LiveData
 * fields. loadGradeAliases also saves the alias list as JSON in UserSession, and clears that saved
 * copy when the call is refused, returns no data, or fails.
 */
package app.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.fenvaren.album.parent.base.BaseViewModel;
import com.fenvaren.album.parent.bean.AppHomeIconBean;
import com.fenvaren.album.parent.bean.AppPushNoticeBean;
import com.fenvaren.album.parent.bean.BaseBean;
import com.fenvaren.album.parent.bean.GradeAliasBean;

import app.network.ApiClient;
import app.network.RequestHelper;

import session.UserSession;

import java.util.List;

public class HomeViewModel extends BaseViewModel {

    public MutableLiveData<AppHomeIconBean> homeIcon = new MutableLiveData<>();
    public MutableLiveData<List<AppPushNoticeBean>> pushNotices = new MutableLiveData<>();
    public MutableLiveData<List<GradeAliasBean>> gradeAliases = new MutableLiveData<>();

    /**
     * homeIcon gets the data only on an ok response, and null otherwise.
     */
    public void loadHomeIcon(String studentId) {
        RequestHelper.request(ApiClient.getInstance().api.getHomeIcon(studentId), new RequestHelper.ResultCallback<BaseBean<AppHomeIconBean>>() {
            @Override
            public void onSuccess(BaseBean<AppHomeIconBean> response) {
                if (response.isOk()) {
                    homeIcon.setValue(response.getData());
                } else {
                    homeIcon.setValue(null);
                }
            }

            @Override
            public void onError(BaseBean response) {
                homeIcon.setValue(null);
            }
        });
    }

    /**
     * Posts getData without checking isOk, so a refused response posts whatever data it carries.
     */
    public void loadPushNotices(String pageNum, String pageSize, String title) {
        RequestHelper.request(ApiClient.getInstance().api.getPushNotices(pageNum, pageSize, title), new RequestHelper.ResultCallback<BaseBean<List<AppPushNoticeBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AppPushNoticeBean>> response) {
                pushNotices.setValue(response.getData());
            }

            @Override
            public void onError(BaseBean response) {
                pushNotices.setValue(null);
            }
        });
    }

    public void loadGradeAliases() {
        RequestHelper.request(ApiClient.getInstance().api.getGradeAliases(), new RequestHelper.ResultCallback<BaseBean<List<GradeAliasBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<GradeAliasBean>> response) {
                // Set before the isOk check, so a refused response still publishes its data to
                // observers.
                gradeAliases.setValue(response.getData());
                if (response.isOk()) {
                    List<GradeAliasBean> data = response.getData();
                    if (!CollectionUtils.isEmpty(data)) {
                        // Stores what GsonUtils.toJson returns for the list. Every other path stores an
                        // empty string, so aliases from an earlier load do not remain.
                        UserSession.saveGradeAliases(GsonUtils.toJson(data));
                    } else {
                        UserSession.saveGradeAliases("");
                    }
                } else {
                    UserSession.saveGradeAliases("");
                }
            }

            @Override
            public void onError(BaseBean response) {
                // On error both the LiveData and the saved copy are cleared.
                gradeAliases.setValue(null);
                UserSession.saveGradeAliases("");
            }
        });
    }
}
