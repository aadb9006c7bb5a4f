/*
 * Runs account requests, caches their results in OceanKV and reports outcomes through LiveData
 * fields that screens observe. Login is a chain of three requests. A successful login stores the
 * phone and the login info, then calls simpleList. When simpleList succeeds, it stores the
 * dictionary and calls getPatriarch. When getPatriarch succeeds, it stores the students and
 * finally posts to loginLiveData. Observers of loginLiveData therefore see either that student
 * list or the error bean of the login request. A failure or not-ok reply in the later steps posts
 * nothing.
 */
package com.fenvaren.album.viewModel;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.fenvaren.album.base.BaseViewModel;
import com.fenvaren.album.bean.AppVersionInfo;
import com.fenvaren.album.bean.BaseBean;
import com.fenvaren.album.bean.BeanJiaZhang;
import com.fenvaren.album.bean.GetPermissionInfo;
import com.fenvaren.album.bean.GetTeacherBean;
import com.fenvaren.album.bean.LoginBean;
import com.fenvaren.album.bean.LoginPasswordParams;
import com.fenvaren.album.bean.SMSCodeParams;
import com.fenvaren.album.bean.SimpleListBean;
import com.fenvaren.album.kv.OceanKV;
import com.fenvaren.album.net.Api;
import com.fenvaren.album.net.RxApi;
import com.fenvaren.album.utils.ToastKits;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 登录
 */
public class LoginViewModel extends BaseViewModel {
    public MutableLiveData<String> smsCodeLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> getUseTenantLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseBean<List<BeanJiaZhang>>> loginLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseBean<List<SimpleListBean>>> simpleList = new MutableLiveData<>();
    /**
     * Incremented once for each ok reply of getPermissionInfo and teacher. Nothing in this class
     * resets it.
     */
    private int questCount = 0;
    public MutableLiveData<Pair<Integer, String>> updateStudentFamily = new MutableLiveData<>();
    public MutableLiveData<Pair<Integer, String>> resetLiveData = new MutableLiveData<>();
    public MutableLiveData<Pair<Integer, String>> changePhoneLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loginOutLiveData = new MutableLiveData<>();
    public MutableLiveData<AppVersionInfo> versionLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> userDeleteLiveData = new MutableLiveData<>();
    /**
     * 发送短信验证码
     */
    public void sendSmsCode(String mobile, String type) {
        RxApi.subscribeOn(Api.getInstance().mApiService.sendSmsCode(mobile, type), new RxApi.OnSubscribeListener<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> t) {
                // A not-ok reply shows the server message instead of posting, and a failed request
                // does nothing. Observers therefore only receive the data of an ok reply.
                if (t.isOk()) {
                    smsCodeLiveData.setValue(t.getData());
                } else {
                    ToastKits.showShort(t.getMsg());
                }
            }

            @Override
            public void onError(BaseBean baseBean) {
            }
        });
    }

    // 获取租户
    public void getUserTenant(String mobile) {
        RxApi.subscribeOn(Api.getInstance().mApiService.getUserTenant(
                mobile),
                new RxApi.OnSubscribeListener<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> t) {
                        // The tenant ID is stored before true is posted. A not-ok reply posts
                        // nothing, and only a failed request posts false.
                        if (t != null && t.isOk()) {
                            OceanKV.getInstance().putDataWithMain("tenant_id", t.getData());
                            getUseTenantLiveData.setValue(true);
                        }
                    }

                    @Override
                    public void onError(BaseBean baseBean) {
                        getUseTenantLiveData.setValue(false);
                    }
                });
    }

    /**
     * 手机号登录
     *
     * @param smsCodeParams
     */
    public void loginForCode(SMSCodeParams smsCodeParams) {
        RxApi.subscribeOn(Api.getInstance().mApiService.login(getRequestBody(smsCodeParams)), new RxApi.OnSubscribeListener<BaseBean<LoginBean>>() {
            @Override
            public void onSuccess(BaseBean<LoginBean> t) {
                if (t != null && t.isOk()) {
                    // Saves the phone and the login data as JSON, then starts simpleList, the next
                    // step of the chain, with the user ID from this reply.
                    OceanKV.getInstance().put("login_phone", smsCodeParams.getMobile());
                    OceanKV.getInstance().putDataWithMain("login_info", GsonUtils.toJson(t.getData()));
                    simpleList(t.getData().getUserId());
                } else {
                    ToastKits.showShort(t.getMsg());
                }
            }

            @Override
            public void onError(BaseBean baseBean) {
                // Posts the error bean itself, so observers receive it in the same field that
                // later carries the final student list.
                loginLiveData.setValue(baseBean);
            }
        });
    }

    /**
     * 账号密码登录
     *
     * @param loginPasswordParams
     */
    public void loginForPassword(LoginPasswordParams loginPasswordParams) {
        // Runs the same chain as loginForCode; only the request body differs.
        RxApi.subscribeOn(Api.getInstance().mApiService.loginForPassword(getRequestBody(loginPasswordParams)), new RxApi.OnSubscribeListener<BaseBean<LoginBean>>() {
            @Override
            public void onSuccess(BaseBean<LoginBean> t) {
                if (t != null && t.isOk()) {
                    OceanKV.getInstance().put("login_phone", loginPasswordParams.getMobile());
                    OceanKV.getInstance().putDataWithMain("login_info", GsonUtils.toJson(t.getData()));
                    simpleList(t.getData().getUserId());
                } else {
                    ToastKits.showShort(t.getMsg());
                }
            }

            @Override
            public void onError(BaseBean baseBean) {
                loginLiveData.setValue(baseBean);
            }
        });
    }

    public void getPermissionInfo(BaseBean<LoginBean> baseBean) {
        RxApi.subscribeOn(Api.getInstance().mApiService.getPermissionInfo(), new RxApi.OnSubscribeListener<BaseBean<GetPermissionInfo>>() {
            @Override
            public void onSuccess(BaseBean<GetPermissionInfo> t) {
                if (t.isOk()) {
                    // Stores the permission data as JSON and counts the reply. A not-ok reply or a
                    // failure leaves both the stored value and questCount as they were.
                    OceanKV.getInstance().putDataWithMain("permission_info", GsonUtils.toJson(t.getData()));
                    questCount++;
                }
            }

            @Override
            public void onError(BaseBean baseBean) {

            }
        });
    }

    public void simpleList(String userId) {
        RxApi.subscribeOn(Api.getInstance().mApiService.simpleList(), new RxApi.OnSubscribeListener<BaseBean<List<SimpleListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<SimpleListBean>> t) {
                if (t.isOk()) {
                    // Stores the dictionary, then loads the students with isLoginLoad set to true,
                    // so the first student becomes the selected one.
                    OceanKV.getInstance().putDataWithMain("simple_list_info", GsonUtils.toJson(t.getData()));
                    getPatriarch(userId, true);
                }
            }

            @Override
            public void onError(BaseBean baseBean) {
            }
        });
    }

    public void teacher(BaseBean<LoginBean> baseBean, String userId) {
        RxApi.subscribeOn(Api.getInstance().mApiService.teacher(userId), new RxApi.OnSubscribeListener<BaseBean<GetTeacherBean>>() {
            @Override
            public void onSuccess(BaseBean<GetTeacherBean> t) {
                if (t.isOk()) {
                    OceanKV.getInstance().putDataWithMain("teacher_info", GsonUtils.toJson(t.getData()));
                    questCount++;
                }
            }

            @Override
            public void onError(BaseBean baseBean) {

            }
        });
    }

    public void getPatriarch(String userId, boolean isLoginLoad) {
        RxApi.subscribeOn(Api.getInstance().mApiService.getPatriarch(userId), new RxApi.OnSubscribeListener<BaseBean<List<BeanJiaZhang>>>() {
            @Override
            public void onSuccess(BaseBean<List<BeanJiaZhang>> t) {
                if (t.isOk()) {
                    OceanKV.getInstance().put("patriarch_info", t.getData());
                    // The selected student is replaced only on the login path and only when the
                    // list has at least one entry. Other callers refresh patriarch_info alone.
                    if (!t.getData().isEmpty() && isLoginLoad) {
                        OceanKV.getInstance().put("select_student_info", t.getData().get(0));
                    }
                    // Posted for every ok reply, including an empty list and calls where
                    // isLoginLoad is false.
                    loginLiveData.setValue(t);
                }
            }

            @Override
            public void onError(BaseBean baseBean) {
            }
        });
    }

    public void updateStudentFamily(HashMap<String, String> params) {
        RxApi.subscribeOn(Api.getInstance().mApiService.updateStudentFamily(getRequestBody(params)), new RxApi.OnSubscribeListener<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> t) {
                // Only an ok reply posts, with code 1 and a fixed message. Not-ok replies and
                // failures post nothing.
                if (t.isOk()) {
                    updateStudentFamily.setValue(new Pair<>(1, "编辑成功"));
                }
            }

            @Override
            public void onError(BaseBean baseBean) {
            }
        });
    }

    public void resetPassword(HashMap<String, String> params) {
        RxApi.subscribeOn(Api.getInstance().mApiService.resetPassword(getRequestBody(params)), new RxApi.OnSubscribeListener<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> t) {
                // Follows the same posting rule as updateStudentFamily.
                if (t.isOk()) {
                    resetLiveData.setValue(new Pair<>(1, "编辑成功"));
                }
            }

            @Override
            public void onError(BaseBean baseBean) {
            }
        });
    }

    /**
     * Takes a request body built by the caller, not a map.
     */
    public void changePhone(RequestBody requestBody) {
        RxApi.subscribeOn(Api.getInstance().mApiService.changePhone(requestBody), new RxApi.OnSubscribeListener<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> t) {
                if (t.isOk()) {
                    changePhoneLiveData.setValue(new Pair<>(1, "编辑成功"));
                }
            }

            @Override
            public void onError(BaseBean baseBean) {
            }
        });
    }

    public void loginOut() {
        RxApi.subscribeOn(Api.getInstance().mApiService.loginOut(), new RxApi.OnSubscribeListener<BaseBean<Boolean>>() {
            @Override
            public void onSuccess(BaseBean<Boolean> t) {
                // Posting true needs an ok reply. A not-ok reply posts nothing, while a failed
                // request posts false.
                if (t.isOk()) {
                    loginOutLiveData.setValue(true);
                }
            }

            @Override
            public void onError(BaseBean baseBean) {
                loginOutLiveData.setValue(false);
            }
        });
    }

    public void checkVersion() {
        RxApi.subscribeOn(Api.getInstance().mApiService.checkVersion("2", "1"), new RxApi.OnSubscribeListener<BaseBean<AppVersionInfo>>() {
            @Override
            public void onSuccess(BaseBean<AppVersionInfo> t) {
                // Posts the data without checking isOk. A failure posts nothing.
                versionLiveData.setValue(t.getData());
            }

            @Override
            public void onError(BaseBean baseBean) {

            }
        });
    }

    public void userDelete(String mobile) {
        RxApi.subscribeOn(Api.getInstance().mApiService.userDelete(
                mobile),
                new RxApi.OnSubscribeListener<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> t) {
                        // Posts isOk, or false when the request fails.
                        userDeleteLiveData.setValue(t.isOk());
                    }

                    @Override
                    public void onError(BaseBean baseBean) {
                        userDeleteLiveData.setValue(false);
                    }
                });
    }
}
