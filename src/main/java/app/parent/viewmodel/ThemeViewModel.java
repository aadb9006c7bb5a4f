/*
 * Runs the theme (topic) requests: create, edit, delete, detail, dynamics, user list, flag update
 * and sort upload. Each method sends one ApiClient request through RequestHelper and reports back
 * through its own LiveData field. Calls that need the current user read its id from UserSession
 * when the call is made. Most ok responses are published as the whole BaseBean, so observers can
 * read both the data and the message. Non-ok replies and errors mostly show a short toast instead.
 * createTheme also publishes its error bean, and deleteTheme publishes a fixed Pair rather than
 * the response.
 */
package app.parent.viewmodel;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiClient;
import app.network.RequestHelper;
import session.UserSession;
import com.fenvaren.album.parent.base.BaseViewModel;
import com.fenvaren.album.parent.bean.BaseBean;
import com.fenvaren.album.parent.bean.BeanThemeDetail;
import com.fenvaren.album.parent.bean.BeanThemeDynamic;
import com.fenvaren.album.parent.bean.BeanThemeManageList;
import com.fenvaren.album.parent.bean.CreateThemeManageBean;
import com.fenvaren.album.parent.bean.EditThemeBean;
import com.fenvaren.album.parent.bean.UpdateThemeManageBean;
import com.fenvaren.album.parent.utils.ToastKits;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Theme 相关 ViewModel
 */
public class ThemeViewModel extends BaseViewModel {

    // LiveData：主题相关
    public MutableLiveData<BaseBean<String>> createResult = new MutableLiveData<>();
    /**
     * Written only by updateTheme after an ok reply. It keeps the full response so observers can
     * read its Boolean data and message.
     */
    public MutableLiveData<BaseBean<Boolean>> updateResult = new MutableLiveData<>();
    public MutableLiveData<BaseBean<List<BeanThemeManageList>>> themeManageList = new MutableLiveData<>();
    public MutableLiveData<BaseBean<BeanThemeDetail>> themeDetail = new MutableLiveData<>();
    /**
     * Published only after an ok delete reply, as a fixed Pair. The server's payload and message
     * are not forwarded into it.
     */
    public MutableLiveData<Pair<Integer, String>> deleteResult = new MutableLiveData<>();
    public MutableLiveData<BaseBean<List<BeanThemeDynamic>>> themeDynamics = new MutableLiveData<>();
    public MutableLiveData<BaseBean<Boolean>> editResult = new MutableLiveData<>();
    /**
     * Filled by uploadTheme, whose RequestBody is sent as given rather than through toJsonBody.
     */
    public MutableLiveData<BaseBean<Boolean>> uploadResult = new MutableLiveData<>();

    /**
     * 创建主题
     */
    public void createTheme(CreateThemeManageBean themeManageBean) {
        // The bean is serialised with the inherited toJsonBody before the call is handed to
        // RequestHelper. setValue in the callbacks is only allowed on the main thread, so the
        // results must be delivered there.
        RequestHelper.request(ApiClient.getInstance().api.createTopic(toJsonBody(themeManageBean)), new RequestHelper.ResultCallback<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> bean) {
                // A reply that is not ok only toasts its message and leaves createResult
                // untouched, so this branch publishes successes only.
                if (bean != null && bean.isOk()) {
                    createResult.setValue(bean);
                } else {
                    ToastKits.showShort(bean.getMsg());
                }
            }

            @Override
            public void onError(BaseBean bean) {
                // Unlike the success path, the error bean is published as well. Observers of
                // createResult must therefore check isOk before treating a value as a created
                // theme.
                createResult.setValue(bean);
            }
        });
    }

    /**
     * 删除主题
     */
    public void deleteTheme(String themeId) {
        // Sends the theme id together with the current user id, which is read from UserSession at
        // the moment of the call.
        RequestHelper.request(ApiClient.getInstance().api.deleteTopic(themeId, UserSession.getInstance().getUserId()), new RequestHelper.ResultCallback<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> bean) {
                if (bean.isOk()) {
                    // Only an ok reply reaches deleteResult, and it arrives as this fixed Pair
                    // rather than as the response bean.
                    deleteResult.setValue(new Pair<>(2, "删除成功"));
                }
            }

            @Override
            public void onError(BaseBean bean) {
            }
        });
    }

    /**
     * 编辑主题
     */
    public void editTheme(EditThemeBean bean) {
        // Serialises the edit bean with toJsonBody and posts it to updateTopic. An ok reply goes
        // to editResult; every other outcome only shows a toast.
        RequestHelper.request(ApiClient.getInstance().api.updateTopic(toJsonBody(bean)), new RequestHelper.ResultCallback<BaseBean<Boolean>>() {
            @Override
            public void onSuccess(BaseBean<Boolean> baseBean) {
                if (baseBean.isOk()) {
                    editResult.setValue(baseBean);
                } else {
                    ToastKits.showShort(baseBean.getMsg());
                }
            }

            @Override
            public void onError(BaseBean bean) {
                ToastKits.showShort(bean.getMsg());
            }
        });
    }

    /**
     * 获取主题详情
     */
    public void loadThemeDetail(String themeId) {
        // A non-ok reply and a transport error both surface only as a toast with their message,
        // leaving themeDetail at its previous value.
        RequestHelper.request(ApiClient.getInstance().api.getTopicDetail(themeId), new RequestHelper.ResultCallback<BaseBean<BeanThemeDetail>>() {
            @Override
            public void onSuccess(BaseBean<BeanThemeDetail> beanThemeDetailBaseBean) {
                if (beanThemeDetailBaseBean.isOk()) {
                    themeDetail.setValue(beanThemeDetailBaseBean);
                } else {
                    ToastKits.showShort(beanThemeDetailBaseBean.getMsg());
                }
            }

            @Override
            public void onError(BaseBean bean) {
                ToastKits.showShort(bean.getMsg());
            }
        });
    }

    /**
     * 获取主题动态
     */
    public void loadThemeDynamics(String themeId) {
        // The arguments go in the order user id, then theme id, which is the reverse of the order
        // used in deleteTopic's call.
        RequestHelper.request(ApiClient.getInstance().api.getTopicDynamics(UserSession.getInstance().getUserId(), themeId), new RequestHelper.ResultCallback<BaseBean<List<BeanThemeDynamic>>>() {
            @Override
            public void onSuccess(BaseBean<List<BeanThemeDynamic>> listBaseBean) {
                if (listBaseBean.isOk()) {
                    themeDynamics.setValue(listBaseBean);
                } else {
                    ToastKits.showShort(listBaseBean.getMsg());
                }
            }

            @Override
            public void onError(BaseBean bean) {
                ToastKits.showShort(bean.getMsg());
            }
        });
    }

    /**
     * 获取主题管理列表
     */
    public void loadThemeManageList() {
        // Lists themes for the current UserSession user. An ok reply replaces themeManageList with
        // the full response.
        RequestHelper.request(ApiClient.getInstance().api.getTopicList(UserSession.getInstance().getUserId()),
                new RequestHelper.ResultCallback<BaseBean<List<BeanThemeManageList>>>() {
            @Override
            public void onSuccess(BaseBean<List<BeanThemeManageList>> listBaseBean) {
                if (listBaseBean.isOk()) {
                    themeManageList.setValue(listBaseBean);
                } else {
                    ToastKits.showShort(listBaseBean.getMsg());
                }
            }

            @Override
            public void onError(BaseBean bean) {
                ToastKits.showShort(bean.getMsg());
            }
        });
    }

    /**
     * 更新主题
     */
    public void updateTheme(UpdateThemeManageBean bean) {
        // The serialised bean is sent to updateDynamicsFlag, not updateTopic, and an ok reply is
        // published to updateResult.
        RequestHelper.request(ApiClient.getInstance().api.updateDynamicsFlag(toJsonBody(bean)),
                new RequestHelper.ResultCallback<BaseBean<Boolean>>() {
            @Override
            public void onSuccess(BaseBean<Boolean> booleanBaseBean) {
                if (booleanBaseBean.isOk()) {
                    updateResult.setValue(booleanBaseBean);
                } else {
                    ToastKits.showShort(booleanBaseBean.getMsg());
                }
            }

            @Override
            public void onError(BaseBean bean) {
                ToastKits.showShort(bean.getMsg());
            }
        });
    }

    /**
     * 上传主题
     */
    public void uploadTheme(RequestBody requestBody) {
        // The RequestBody is forwarded unchanged to updateTopicSort. Because toJsonBody is not
        // applied here, callers must build the body themselves.
        RequestHelper.request(ApiClient.getInstance().api.updateTopicSort(requestBody), new RequestHelper.ResultCallback<BaseBean<Boolean>>() {
            @Override
            public void onSuccess(BaseBean<Boolean> booleanBaseBean) {
                if (booleanBaseBean.isOk()) {
                    uploadResult.setValue(booleanBaseBean);
                } else {
                    ToastKits.showShort(booleanBaseBean.getMsg());
                }
            }

            @Override
            public void onError(BaseBean bean) {
                ToastKits.showShort(bean.getMsg());
            }
        });
    }
}
