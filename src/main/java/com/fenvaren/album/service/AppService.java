/*
 * Refreshes the stored access token whenever a "refresh_token" event is posted on LiveEventBus
 * while the service is alive. onCreate registers a forever observer, which ignores the event's
 * integer value, and onDestroy removes it so the bus holds no reference to a destroyed service.
 */
package com.fenvaren.album.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.GsonUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fenvaren.album.bean.BaseBean;
import com.fenvaren.album.bean.LoginBean;
import com.fenvaren.album.kv.OceanKV;
import com.fenvaren.album.net.Api;
import com.fenvaren.album.net.RxApi;
import com.fenvaren.album.singleton.AppConfig;

@Deprecated
public class AppService extends Service {

    private Observer<Integer> refreshObserver;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        LiveEventBus.get("refresh_token", Integer.class)
            .observeForever(refreshObserver = new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {

                    refreshToken();

                }
            });
    }

    @Override
    public void onDestroy() {
        // The observer is kept in a field only so this exact instance can be removed;
        // observeForever is not tied to a lifecycle and would otherwise keep firing.
        if (refreshObserver != null) {
            LiveEventBus.get("refresh_token", Integer.class).removeObserver(refreshObserver);
            refreshObserver = null;
        }
        super.onDestroy();
    }

    public void refreshToken() {

        RxApi.subscribeOn(Api.getInstance().mApiService.refreshToken(AppConfig.getInstance().getLoginInfo().getRefreshToken()),
            new RxApi.OnSubscribeListener<BaseBean<LoginBean>>() {
                @Override
                public void onSuccess(BaseBean<LoginBean> result) {
                    // getLoginInfo returns a bean parsed fresh from storage, so the new access
                    // token only takes effect once the whole bean is written back as JSON under
                    // "login_info".
                    if (result.isOk()) {

                        LoginBean info = AppConfig.getInstance().getLoginInfo();
                        info.setAccessToken(result.getData().getAccessToken());
                        OceanKV.getInstance().putDataWithMain("login_info", GsonUtils.toJson(info));
                    }

                }

                @Override
                public void onError(BaseBean error) {

                }
            });

    }
}
