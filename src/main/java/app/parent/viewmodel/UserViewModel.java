/*
 * Drives account flows (SMS and password login, tenant lookup, child loading, profile and binding
 * submissions, version and server checks), each publishing its outcome on a public
 * MutableLiveData. Every method builds a call on ApiClient's api, passes it to
 * RequestHelper.syncRequest and maps the reply in a callback. Most map an ok reply to its data and
 * a failure to null or an empty string, showing the server message as a toast. Login is a chain:
 * loginBySms or loginByPassword stores credentials in UserSession, onLoginSuccess caches the
 * dictionary list, and loadChildren filters, caches and selects children before publishing on
 * children. Because setValue is used throughout, the callbacks must run on the main thread.
 */
package app.parent.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.fenvaren.album.parent.bean.AppVersionInfo;
import com.fenvaren.album.parent.bean.BaseBean;
import com.fenvaren.album.parent.bean.BeanJiaZhang;
import com.fenvaren.album.parent.bean.LoginBean;
import com.fenvaren.album.parent.bean.LoginPasswordParams;
import com.fenvaren.album.parent.bean.SMSCodeParams;
import com.fenvaren.album.parent.bean.SendSmsCodeParams;
import com.fenvaren.album.parent.bean.SimpleListBean;
import com.fenvaren.album.parent.bean.UserTenantBean;
import com.fenvaren.album.parent.base.BaseViewModel;
import com.fenvaren.album.parent.utils.TimeKits;
import com.fenvaren.album.parent.utils.ToastKits;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config2.AppConfig;
import session.UserSession;
import app.network.ApiClient;
import app.network.RequestHelper;
import session.UserSession;

public class UserViewModel extends BaseViewModel {
    /**
     * Carries the data of an ok SMS-code reply, or an empty string on any failure.
     */
    public MutableLiveData<String> smsCodeResult = new MutableLiveData<>();

    /**
     * Shared by loadUserTenants and loadTenantList, so whichever reply arrives last decides what
     * observers see.
     */
    public MutableLiveData<List<UserTenantBean>> tenants = new MutableLiveData<>();

    /**
     * Holds the whole BaseBean rather than just the list, because the login methods also post
     * their error bean here; a non-null value is therefore not by itself a success.
     */
    public MutableLiveData<BaseBean<List<BeanJiaZhang>>> children = new MutableLiveData<>();

    public MutableLiveData<BaseBean<List<SimpleListBean>>> simpleList = new MutableLiveData<>();

    /**
     * On success holds the flag passed to submitProfileWithFlag, so one observer can tell which
     * kind of submission finished; null means failure.
     */
    public MutableLiveData<Boolean> submitResult = new MutableLiveData<>();

    /**
     * An empty string means the profile was saved; any other value is the message to show.
     */
    public MutableLiveData<String> profileError = new MutableLiveData<>();

    /**
     * Follows the same empty-string-means-success rule as profileError, for submitBindRequest.
     */
    public MutableLiveData<String> bindError = new MutableLiveData<>();

    /**
     * Follows the same empty-string-means-success rule, for submitFeedback.
     */
    public MutableLiveData<String> feedbackResult = new MutableLiveData<>();

    /**
     * Set to true only on an ok reply and to false only on an error; a non-ok reply publishes
     * nothing.
     */
    public MutableLiveData<Boolean> sessionValid = new MutableLiveData<>();

    /**
     * Holds the operation name passed to verifyAccess when the check passes, or an empty string
     * otherwise.
     */
    public MutableLiveData<String> verifyResult = new MutableLiveData<>();

    public MutableLiveData<AppVersionInfo> appVersion = new MutableLiveData<>();

    public MutableLiveData<Boolean> accountAvailable = new MutableLiveData<>();

    /**
     * Receives the data of an ok changeTenant reply, or null for any failure.
     */
    public MutableLiveData<LoginBean> loginResult = new MutableLiveData<>();

    /**
     * Sends params as a JSON body through api.updateMobile. A null bean in either callback leaves
     * feedbackResult unchanged, so observers hear nothing in that case.
     */
    public void submitFeedback(HashMap<String, String> params) {
        RequestHelper.syncRequest(ApiClient.getInstance().api.updateMobile(toJsonBody(params)), new RequestHelper.ResultCallback<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> baseBean) {
                if (baseBean != null) {
                    if (baseBean.isOk()) {
                        feedbackResult.setValue("");
                    } else {
                        feedbackResult.setValue(baseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(BaseBean baseBean) {
                if (baseBean != null) {
                    feedbackResult.setValue(baseBean.getMsg());
                }
            }
        });
    }

    /**
     * Sends options through api.changeTenant and publishes only the returned LoginBean. Unlike the
     * SMS and password logins it writes nothing to UserSession and does not start the
     * onLoginSuccess chain.
     */
    public void loginByMap(Map<String, String> options) {
        RequestHelper.syncRequest(ApiClient.getInstance().api.changeTenant(toJsonBody(options)), new RequestHelper.ResultCallback<BaseBean<LoginBean>>() {
            @Override
            public void onSuccess(BaseBean<LoginBean> result) {
                if (result != null) {
                    if (result.isOk()) {
                        // An ok reply may still carry a message, which is shown before the data is
                        // published.
                        if (!TextUtils.isEmpty(result.getMsg())) {
                            ToastKits.showShort(result.getMsg());
                        }
                        loginResult.setValue(result.getData());
                    } else {
                        loginResult.setValue(null);
                    }
                } else {
                    loginResult.setValue(null);
                }
            }

            @Override
            public void onError(BaseBean result) {
                if (result != null && !TextUtils.isEmpty(result.getMsg())) {
                    ToastKits.showShort(result.getMsg());
                }
                loginResult.setValue(null);
            }
        });
    }

    /**
     * The fixed "2" and "1" arguments are sent as they stand. The data is published whatever isOk
     * says, and errors are ignored, so appVersion keeps its previous value after a failure.
     */
    public void fetchAppVersion() {
        RequestHelper.syncRequest(ApiClient.getInstance().api.getLatestVersion("2", "1"), new RequestHelper.ResultCallback<BaseBean<AppVersionInfo>>() {
            @Override
            public void onSuccess(BaseBean<AppVersionInfo> result) {
                appVersion.setValue(result.getData());
            }

            @Override
            public void onError(BaseBean result) {

            }
        });
    }

    /**
     * Fetches the guardian's children, keeps those still current, caches them as JSON and
     * publishes the raw result on children. A child is kept when its grade status is "1", or when
     * its grade's fallDue year plus four gives an end-of-year deadline still in the future. With
     * onLogin it also chooses the current child; without it, it refreshes the stored current child
     * from the new list.
     */
    public void loadChildren(String userId, boolean onLogin) {
        {
            RequestHelper.syncRequest(ApiClient.getInstance().api.getGuardianInfo(userId), new RequestHelper.ResultCallback<BaseBean<List<BeanJiaZhang>>>() {
                @Override
                public void onSuccess(BaseBean<List<BeanJiaZhang>> result) {
                    if (result.isOk()) {
                        List<BeanJiaZhang> data = result.getData();
                        if (!CollectionUtils.isEmpty(data)) {
                            List<BeanJiaZhang> childrens = new ArrayList<>();
                            for (BeanJiaZhang jiazhang : data) {
                                BeanJiaZhang.GradeBean gradeBean = jiazhang.getGrade();
                                // Entries with no grade or an empty status are dropped whatever
                                // their fallDue, so every kept child has a non-empty status.
                                if (gradeBean == null || TextUtils.isEmpty(gradeBean.getStatus())) {
                                    continue;
                                }
                                if (gradeBean.getStatus().equals("1")) {
                                    childrens.add(jiazhang);
                                    continue;
                                }
                                // For fallDue "N" the deadline string is "(N+4)-12-31 23:59:59",
                                // converted by TimeKits and compared directly with
                                // System.currentTimeMillis(). An empty fallDue or empty converted
                                // stamp drops the child, and a non-numeric fallDue makes
                                // Integer.parseInt throw.
                                String fallDue = gradeBean.getFallDue();
                                if (!TextUtils.isEmpty(fallDue)) {
                                    int dueYear = Integer.parseInt(fallDue) + 4;
                                    String dueTime = dueYear + "-" + "12-31 23:59:59";
                                    String dueStamp = TimeKits.INSTANCE.dateToTimeStamp(dueTime, "yyyy-MM-dd HH:mm:ss");
                                    if (!TextUtils.isEmpty(dueStamp)) {
                                        if (Long.parseLong(dueStamp) > System.currentTimeMillis()) {
                                            childrens.add(jiazhang);
                                        }
                                    }
                                }
                            }
                            //缓存幼儿信息
                            if (!childrens.isEmpty()) {
                                UserSession.setChildrenJson(GsonUtils.toJson(childrens));
                            }
                            if (onLogin) {
                                //优先选择状态为1的幼儿，否则选择其他状态的幼儿
                                BeanJiaZhang firstJiazhang = null;
                                for (BeanJiaZhang jiazhang : childrens) {
                                    BeanJiaZhang.GradeBean gradeBean = jiazhang.getGrade();
                                    if (gradeBean == null || TextUtils.isEmpty(gradeBean.getStatus())) {
                                        continue;
                                    }
                                    if (gradeBean.getStatus().equals("1")) {
                                        firstJiazhang = jiazhang;
                                        break;
                                    }
                                }
                                // Reached only when no kept child has status "1". Since every kept
                                // child has a non-empty status, this takes the first kept child,
                                // and null remains only when the kept list is empty.
                                if (firstJiazhang == null) {
                                    for (BeanJiaZhang jiazhang : childrens) {
                                        BeanJiaZhang.GradeBean gradeBean = jiazhang.getGrade();
                                        if (gradeBean == null || TextUtils.isEmpty(gradeBean.getStatus())) {
                                            continue;
                                        }
                                        if (!gradeBean.getStatus().equals("1")) {
                                            firstJiazhang = jiazhang;
                                            break;
                                        }
                                    }
                                }
                                // The published value is the unfiltered server result, not the
                                // kept list; the filtered choice reaches the app only through
                                // UserSession.
                                if (firstJiazhang != null) {
                                    UserSession.setCurrentChildJson(GsonUtils.toJson(firstJiazhang));
                                    children.setValue(result);
                                } else {
                                    // An empty kept list on login shows a fixed toast, clears the
                                    // cached children and publishes null, so the login observer
                                    // sees a failure.
                                    ToastKits.showShort("账号已停用");
                                    UserSession.setChildrenJson("");
                                    children.setValue(null);
                                }
                            } else {
                                // Without onLogin, the stored current child is replaced only when
                                // its kindergarten id is null. Matching is by id among kept
                                // children that have a grade; if nothing matches, the same stored
                                // child is written back.
                                BeanJiaZhang lookChild = UserSession.getInstance().getCurrentChild();
                                if (lookChild != null) {
                                    if (lookChild.getKindergartenId() == null) {
                                        for (BeanJiaZhang jiazhang : childrens) {
                                            BeanJiaZhang.GradeBean gradeBean = jiazhang.getGrade();
                                            if (gradeBean == null) {
                                                continue;
                                            }
                                            if (jiazhang.getId().equals(lookChild.getId())) {
                                                lookChild = jiazhang;
                                                break;
                                            }
                                        }
                                        UserSession.setCurrentChildJson(GsonUtils.toJson(lookChild));
                                    }
                                }
                                // Published even when every child was filtered out, so a refresh
                                // outside login does not report failure for that case.
                                children.setValue(result);
                            }
                        } else {
                            // An ok reply with an empty list is handled like a non-ok reply:
                            // message, cleared cache, null.
                            if (!TextUtils.isEmpty(result.getMsg())) {
                                ToastKits.showShort(result.getMsg());
                            }
                            UserSession.setChildrenJson("");
                            children.setValue(null);
                        }
                    } else {
                        if (!TextUtils.isEmpty(result.getMsg())) {
                            ToastKits.showShort(result.getMsg());
                        }
                        UserSession.setChildrenJson("");
                        children.setValue(null);
                    }
                }

                @Override
                public void onError(BaseBean result) {
                    // Unlike the non-ok branches, an error leaves the cached children in
                    // UserSession untouched.
                    children.setValue(null);
                    if (result != null && !TextUtils.isEmpty(result.getMsg())) {
                        ToastKits.showShort(result.getMsg());
                    }
                }
            });
        }
    }

    /**
     * Looks tenants up by user id, while loadTenantList looks them up by mobile through
     * api.getUserTenantsNew; both publish to tenants with the same rules.
     */
    public void loadUserTenants(String uId) {
        RequestHelper.syncRequest(ApiClient.getInstance().api.getUserTenants(uId), new RequestHelper.ResultCallback<BaseBean<List<UserTenantBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<UserTenantBean>> result) {
                if (result != null) {
                    if (result.isOk()) {
                        tenants.setValue(result.getData());
                    } else {
                        if (!TextUtils.isEmpty(result.getMsg())) {
                            ToastKits.showShort(result.getMsg());
                        }
                        tenants.setValue(null);
                    }
                } else {
                    tenants.setValue(null);
                }
            }

            @Override
            public void onError(BaseBean result) {
                if (result != null && !TextUtils.isEmpty(result.getMsg())) {
                    ToastKits.showShort(result.getMsg());
                }
                tenants.setValue(null);
            }
        });
    }

    public void loadTenantList(String mobile) {
        RequestHelper.syncRequest(ApiClient.getInstance().api.getUserTenantsNew(mobile), new RequestHelper.ResultCallback<BaseBean<List<UserTenantBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<UserTenantBean>> result) {
                if (result != null) {
                    if (result.isOk()) {
                        tenants.setValue(result.getData());
                    } else {
                        if (!TextUtils.isEmpty(result.getMsg())) {
                            ToastKits.showShort(result.getMsg());
                        }
                        tenants.setValue(null);
                    }
                } else {
                    tenants.setValue(null);
                }
            }

            @Override
            public void onError(BaseBean result) {
                if (result != null && !TextUtils.isEmpty(result.getMsg())) {
                    ToastKits.showShort(result.getMsg());
                }
                tenants.setValue(null);
            }
        });
    }

    /**
     * On an ok reply it stores the mobile from params, then the user id, tokens and expiry from
     * the data, before calling onLoginSuccess. Token storage comes first so the follow-up requests
     * run as the new user. The final outcome of the whole login arrives on children, not on
     * loginResult.
     */
    public void loginBySms(final SMSCodeParams params) {
        RequestHelper.syncRequest(ApiClient.getInstance().api.smsLogin(toJsonBody(params)), new RequestHelper.ResultCallback<BaseBean<LoginBean>>() {
            @Override
            public void onSuccess(BaseBean<LoginBean> result) {
                if (result != null && result.isOk()) {
                    UserSession.setMobile(params.getMobile());
                    LoginBean loginResult = result.getData();
                    if (loginResult != null) {
                        UserSession.setUserId(loginResult.getUserId());
                        UserSession.setAccessToken(loginResult.getAccessToken());
                        UserSession.setRefreshToken(loginResult.getRefreshToken());
                        UserSession.setExpiresTime(loginResult.getExpiresTime());
                        onLoginSuccess(loginResult.getUserId());
                    } else {
                        children.setValue(null);
                    }
                } else {
                    // A non-ok reply only shows its message and publishes nothing.
                    ToastKits.showShort(result.getMsg());
                }
            }

            @Override
            public void onError(BaseBean result) {
                // The error bean itself is published, so observers must check it rather than treat
                // any non-null value as success.
                children.setValue(result);
            }
        });
    }

    /**
     * Same flow as loginBySms, but sent through api.login with password parameters.
     */
    public void loginByPassword(final LoginPasswordParams params) {
        RequestHelper.syncRequest(ApiClient.getInstance().api.login(toJsonBody(params)), new RequestHelper.ResultCallback<BaseBean<LoginBean>>() {
            @Override
            public void onSuccess(BaseBean<LoginBean> result) {
                if (result != null && result.isOk()) {
                    UserSession.setMobile(params.getMobile());
                    LoginBean loginResult = result.getData();
                    if (loginResult != null) {
                        UserSession.setUserId(loginResult.getUserId());
                        UserSession.setAccessToken(loginResult.getAccessToken());
                        UserSession.setRefreshToken(loginResult.getRefreshToken());
                        UserSession.setExpiresTime(loginResult.getExpiresTime());
                        onLoginSuccess(loginResult.getUserId());
                    } else {
                        children.setValue(null);
                    }
                } else {
                    ToastKits.showShort(result.getMsg());
                }
            }

            @Override
            public void onError(BaseBean result) {
                children.setValue(result);
            }
        });
    }

    /**
     * Sends api.logout() and treats an ok reply as proof the session is still accepted.
     */
    public void checkSession() {
        RequestHelper.syncRequest(ApiClient.getInstance().api.logout(), new RequestHelper.ResultCallback<BaseBean<Boolean>>() {
            @Override
            public void onSuccess(BaseBean<Boolean> result) {
                if (result.isOk()) {
                    sessionValid.setValue(true);
                }
            }

            @Override
            public void onError(BaseBean result) {
                sessionValid.setValue(false);
            }
        });
    }

    /**
     * Sends the same api.logout() request and echoes op back on an ok reply, so one observer can
     * tell which pending action was approved. Every failure path publishes an empty string.
     */
    public void verifyAccess(String op) {
        RequestHelper.syncRequest(ApiClient.getInstance().api.logout(), new RequestHelper.ResultCallback<BaseBean<Boolean>>() {
            @Override
            public void onSuccess(BaseBean<Boolean> result) {
                if (result != null) {
                    verifyResult.setValue(result.isOk() ? op : "");
                    if (!result.isOk()) {
                        if (!TextUtils.isEmpty(result.getMsg())) {
                            ToastKits.showShort(result.getMsg());
                        }
                    }
                } else {
                    verifyResult.setValue("");
                }
            }

            @Override
            public void onError(BaseBean result) {
                if (result != null && !TextUtils.isEmpty(result.getMsg())) {
                    ToastKits.showShort(result.getMsg());
                }
                verifyResult.setValue("");
            }
        });
    }

    /**
     * Sends params through api.resetPassword and reports on bindError. A null bean leaves
     * bindError unchanged.
     */
    public void submitBindRequest(HashMap<String, String> params) {
        {
            RequestHelper.syncRequest(ApiClient.getInstance().api.resetPassword(toJsonBody(params)), new RequestHelper.ResultCallback<BaseBean<String>>() {
                @Override
                public void onSuccess(BaseBean<String> baseBean) {
                    if (baseBean != null) {
                        if (baseBean.isOk()) {
                            bindError.setValue("");
                        } else {
                            bindError.setValue(baseBean.getMsg());
                        }
                    }
                }

                @Override
                public void onError(BaseBean baseBean) {
                    if (baseBean != null) {
                        bindError.setValue(baseBean.getMsg());
                    }
                }
            });
        }
    }

    /**
     * A non-ok reply toasts its message and publishes an empty string; an error publishes the
     * empty string without a toast.
     */
    public void sendSmsCode(final SendSmsCodeParams params) {
        {
            RequestHelper.syncRequest(ApiClient.getInstance().api.sendSmsCode(toJsonBody(params)), new RequestHelper.ResultCallback<BaseBean<String>>() {
                @Override
                public void onSuccess(BaseBean<String> result) {
                    if (result.isOk()) {
                        smsCodeResult.setValue(result.getData());
                    } else {
                        ToastKits.showShort(result.getMsg());
                        smsCodeResult.setValue("");
                    }
                }

                @Override
                public void onError(BaseBean result) {
                    smsCodeResult.setValue("");
                }
            });
        }
    }

    /**
     * Second step of the login chain. It fetches the dictionary list, clears
     * AppConfig.simpleListExpired, caches the list as JSON in UserSession, then calls loadChildren
     * with onLogin set. The dictionary must be cached before the children load, and any failure
     * here publishes null on children so the login screen still gets an outcome.
     */
    public void onLoginSuccess(String userId) {
        RequestHelper.syncRequest(ApiClient.getInstance().api.getSimpleDictList(), new RequestHelper.ResultCallback<BaseBean<List<SimpleListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<SimpleListBean>> result) {
                if (result.isOk()) {
                    AppConfig.simpleListExpired = false;
                    UserSession.setSimpleListJson(GsonUtils.toJson(result.getData()));
                    loadChildren(userId, true);
                } else {
                    children.setValue(null);
                }
            }

            @Override
            public void onError(BaseBean result) {
                children.setValue(null);
            }
        });
    }

    /**
     * Same dictionary fetch and caching as onLoginSuccess, without loading children. Failures are
     * silent, so the expired flag and the cached list stay as they were.
     */
    public void refreshSimpleList() {
        RequestHelper.syncRequest(ApiClient.getInstance().api.getSimpleDictList(), new RequestHelper.ResultCallback<BaseBean<List<SimpleListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<SimpleListBean>> result) {
                if (result.isOk()) {
                    AppConfig.simpleListExpired = false;
                    UserSession.setSimpleListJson(GsonUtils.toJson(result.getData()));
                }
            }

            @Override
            public void onError(BaseBean result) {

            }
        });
    }

    /**
     * Sends params through api.updateStudentInfo. Every failure publishes the server message, or a
     * fixed fallback text when the message is empty or the bean is null. Only the null-bean case
     * also toasts.
     */
    public void submitProfile(HashMap<String, String> params) {
        RequestHelper.syncRequest(ApiClient.getInstance().api.updateStudentInfo(toJsonBody(params)), new RequestHelper.ResultCallback<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> baseBean) {
                if (baseBean == null) {
                    ToastKits.showShort("资料提交失败");
                    profileError.setValue("资料提交失败");
                    return;
                }
                if (baseBean.isOk()) {
                    profileError.setValue("");
                } else {
                    profileError.setValue(!TextUtils.isEmpty(baseBean.getMsg()) ? baseBean.getMsg() : "资料提交失败");
                }
            }

            @Override
            public void onError(BaseBean baseBean) {
                if (baseBean != null) {
                    profileError.setValue(!TextUtils.isEmpty(baseBean.getMsg()) ? baseBean.getMsg() : "资料提交失败");
                } else {
                    profileError.setValue("资料提交失败");
                }
            }
        });
    }

    /**
     * Uses the same request as submitProfile but reports on submitResult. It publishes flag on
     * success and null on every failure, each failure showing a toast with the server message or
     * the fixed fallback.
     */
    public void submitProfileWithFlag(final boolean flag, HashMap<String, String> params) {
        {
            RequestHelper.syncRequest(ApiClient.getInstance().api.updateStudentInfo(toJsonBody(params)), new RequestHelper.ResultCallback<BaseBean<String>>() {
                @Override
                public void onSuccess(BaseBean<String> baseBean) {
                    if (baseBean == null) {
                        ToastKits.showShort("资料提交失败");
                        submitResult.setValue(null);
                        return;
                    }
                    if (baseBean.isOk()) {
                        submitResult.setValue(flag);
                    } else {
                        ToastKits.showShort(!TextUtils.isEmpty(baseBean.getMsg()) ? baseBean.getMsg() : "资料提交失败");
                        submitResult.setValue(null);
                    }
                }

                @Override
                public void onError(BaseBean baseBean) {
                    ToastKits.showShort(baseBean != null && !TextUtils.isEmpty(baseBean.getMsg()) ? baseBean.getMsg() : "资料提交失败");
                    submitResult.setValue(null);
                }
            });
        }
    }

    /**
     * Sends api.deleteUser(uid) and publishes isOk of the reply, with false on error.
     */
    public void checkAccountAvailable(String uid) {
        RequestHelper.syncRequest(ApiClient.getInstance().api.deleteUser(uid), new RequestHelper.ResultCallback<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> result) {
                accountAvailable.setValue(result.isOk());
            }

            @Override
            public void onError(BaseBean result) {
                accountAvailable.setValue(false);
            }
        });
    }
}
