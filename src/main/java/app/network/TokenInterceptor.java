/*
 * Acts as an OkHttp interceptor that stamps User-Agent, bearer-token and tenant-id headers from
 * UserSession onto each request, then inspects the response body for login expiry. A body code of
 * 401 triggers a blocking refresh-token call on a separate client. If the refresh succeeds, the
 * stored access token is replaced and the original request is sent once more with rebuilt headers.
 * Empty bodies, the refresh-expired text, a null parse result, codes 400 and 1002015002, and
 * failed refreshes all call redirectToLogin. redirectToLogin clears the session and opens
 * LoginActivity unless it is already on the stack.
 */
package app.network;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonParseException;
import com.fenvaren.album.parent.App;
import com.fenvaren.album.parent.base.ActivityStack;
import com.fenvaren.album.parent.bean.BaseBean;
import com.fenvaren.album.parent.bean.LoginBean;
import com.fenvaren.album.parent.bean.RefreshTokenBean;
import com.fenvaren.album.parent.ui.activity.LoginActivity;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;


import okio.BufferedSource;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import session.UserSession;
import app.config2.AppConfig;

/**
 * 添加Authorization
 */
public class TokenInterceptor implements Interceptor {

    public static TokenInterceptor instance;

    /**
     * Lazily creates the shared instance, checking twice so that the class lock is taken only
     * while it is still null.
     */
    public static TokenInterceptor getInstance() {
        if (instance == null) {
            synchronized (TokenInterceptor.class) {
                if (instance == null)
                    instance = new TokenInterceptor();
            }
        }
        return instance;
    }

    /**
     * Clears the session first, so later requests go out without the old tokens. When no activity
     * is current, App.context is used, and it needs FLAG_ACTIVITY_NEW_TASK because it is not an
     * activity. The response is closed here, yet callers still return it afterwards.
     */
    public final void redirectToLogin(Response response) {

        //登录过期清除账户信息
        UserSession.clear();
        if (!ActivityStack.getInstance().contains(LoginActivity.class)) {
            Context mContext = ActivityStack.getInstance().currentActivity();
            if (mContext != null) {
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
            } else {
                mContext = App.context;
                mContext.startActivity(new Intent(mContext, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
        if (response != null) {
            response.close();
        }
    }

    //同步请求方式，会阻塞线程，获取返回值
    public final RefreshTokenBean requestRefreshToken() throws IOException {
        // A fresh client has no interceptors, so this refresh call is not routed back through
        // intercept. The current access token is sent along with the refresh token.
        OkHttpClient client = new OkHttpClient();
        // 构造请求参数
        FormBody body = new FormBody.Builder()
                .add("refreshToken", UserSession.getRefreshToken())
                .build();
        // 构造请求
        Request request = new Request.Builder()
                //添加请求头
                .header("Authorization", "Bearer " + UserSession.getAccessToken())
                .header("tenant-id", UserSession.getTenantId())
                .header("User-Agent", "Android-Application")
                .post(body)
                .url(AppConfig.serverUrl + "app-api/member/auth/refresh-token")//刷新token接口地址
                .build();

        try {
            //用execute()启动就是同步
            Response response = client.newCall(request).execute();
            ResponseBody responseBody = response.body();
            String params = "";
            // A null body or empty text yields null, which intercept treats as a failed refresh
            // and answers with a redirect to login.
            if (responseBody == null) {
                response.close();
                return null;
            }
            params = responseBody.string();
            if (!TextUtils.isEmpty(params)) {
                // The parsed bean is returned as is; intercept decides by its code, and 0 means
                // success.
                return GsonUtils.fromJson(params, RefreshTokenBean.class);
            }
            response.close();
        } catch (IOException e) {
            // Rethrown as is, so a network failure during refresh leaves intercept as an
            // IOException.
            throw e;
        }

        return null;
    }

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        // 公共Header, 设置到最上面, 以便于被其它设置覆盖
        Request.Builder builder = request.newBuilder();

        //设置公共header
        builder.header("User-Agent", "Android-Application");

        // loginTokenFlag matches both the get-tenant and change-tenant paths and suppresses
        // Authorization. loginTenantsFlag matches only get-tenant and suppresses tenant-id. For
        // example, a change/tenant URL gets tenant-id but no Authorization.
        boolean loginTenantsFlag = false;
        boolean loginTokenFlag = false;
        HttpUrl httpurl = builder.getUrl$okhttp();
        URL baseUrl = httpurl != null ? httpurl.url() : null;
        if (baseUrl != null) {
            loginTokenFlag = baseUrl.toString().contains("app-api/member/login/get/tenant") || baseUrl.toString().contains("app-api/member/login/change/tenant");
            loginTenantsFlag = baseUrl.toString().contains("app-api/member/login/get/tenant");
        }

        // Each header is added only when its session value is non-empty, so a logged-out request
        // carries neither header from this step.
        if (!loginTokenFlag && !TextUtils.isEmpty(UserSession.getAccessToken()))
            builder.header("Authorization", "Bearer " + UserSession.getAccessToken());
        if (!loginTenantsFlag && !TextUtils.isEmpty(UserSession.getTenantId()))
            builder.header("tenant-id", UserSession.getTenantId());

        // 不在日志中输出令牌内容
        LogUtils.d("zxhhh101--> " + loginTenantsFlag + " , "+builder.getHeaders$okhttp().get("tenant-id") + " , " + (builder.getHeaders$okhttp().get("Authorization") != null ? "Bearer ***" : null));

        Log.e("TAG", "Authorization: " + (builder.getHeaders$okhttp().get("Authorization") != null ? "Bearer ***" : null));
        Log.e("TAG", "tenant-id: " + builder.getHeaders$okhttp().get("tenant-id"));

        Response response = chain.proceed(builder.build());

        ResponseBody responseBody = response.body();

        if (responseBody != null) {
            BufferedSource source = responseBody.source();
            // Buffers the whole body, then reads a clone of that buffer as UTF-8. The original
            // response body therefore stays fully readable for later consumers.
            source.request(Long.MAX_VALUE);
            String bodyStr = source.getBuffer().clone().readString(StandardCharsets.UTF_8);

            LogUtils.i("zxhhh95--> " + loginTenantsFlag + " , "+builder.getHeaders$okhttp().get("tenant-id") + " , " + builder.getUrl$okhttp() + " , " + bodyStr.length());

            // An empty body is treated like an expired login.
            if (TextUtils.isEmpty(bodyStr)) {
                redirectToLogin(response);
                return response;
            }
            if (bodyStr.contains("刷新令牌已过期")) { // 返回字符串的形式 包含 “刷新令牌已过期”
                redirectToLogin(response);
                return response;
            }
            BaseBean bean;
            try {
                // The body is parsed as BaseBean only to read its code; the payload is ignored.
                bean = GsonUtils.fromJson(bodyStr, BaseBean.class);
            } catch (JsonParseException e) {
                // A body that is not JSON, such as a proxy's error page, passes through unchanged.
                return response;
            }
            if (bean == null) {
                redirectToLogin(response);
                return response;
            } else if (bean.getCode() == 401) { // 尝试用refreshToken来刷新token
                // The refresh runs synchronously on the interceptor's thread, and an IOException
                // from it propagates out of intercept.
                RefreshTokenBean refreshTokenBean = requestRefreshToken();
                if (refreshTokenBean == null) {
                    redirectToLogin(response);
                    return response;
                }
                if (refreshTokenBean.getCode() == 0) {
                    LoginBean loginBean = refreshTokenBean.getData();
                    // If the refresh data is null, the stored token is left unchanged but the
                    // retry still goes ahead.
                    if (loginBean != null) {
                        UserSession.setAccessToken(loginBean.getAccessToken()); //修改成新的token
                    }
                    // Rebuilt from the original request, so the path flags are recomputed. On
                    // login paths the headers are removed outright; elsewhere they are set without
                    // the non-empty checks used on the first pass.
                    Request.Builder iRequestBuilder = request.newBuilder();  //设置新的token到header

                    httpurl = iRequestBuilder.getUrl$okhttp();
                    baseUrl = httpurl != null ? httpurl.url() : null;
                    if (baseUrl != null) {
                        loginTokenFlag = baseUrl.toString().contains("app-api/member/login/get/tenant") || baseUrl.toString().contains("app-api/member/login/change/tenant");
                        loginTenantsFlag = baseUrl.toString().contains("app-api/member/login/get/tenant");
                    }

                    if (loginTokenFlag) {
                        iRequestBuilder.removeHeader("Authorization");
                    } else {
                        iRequestBuilder.header("Authorization", "Bearer " + UserSession.getAccessToken());
                    }
                    if (loginTenantsFlag) {
                        iRequestBuilder.removeHeader("tenant-id");
                    } else {
                        iRequestBuilder.header("tenant-id", UserSession.getTenantId());
                    }

                    Request newrequest = iRequestBuilder.build();
                    // The first response is released before the retry. The retry's response is
                    // returned without inspection, so a second 401 does not start another refresh.
                    response.close(); //先关闭之前的链接
                    return chain.proceed(newrequest); //在次拉起用本地的token请求
                } else {
                    redirectToLogin(response);
                    return response;
                }
            } else if (bean.getCode() == 1002015002) {
                redirectToLogin(response);
                return response;
            } else if (bean.getCode() == 400) {
                redirectToLogin(response);
                return response;
            } else {
                // Any other code leaves the response untouched; this call has no effect.
                bean.getCode();
            }
        }

        // Responses with a null body also reach this line without inspection.
        return response;
    }
}
