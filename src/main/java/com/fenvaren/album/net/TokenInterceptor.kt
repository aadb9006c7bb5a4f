/*
 * Adds the bearer token and tenant-id headers to every request, then reads the whole response body
 * to check whether it reports code 401. On 401, the first thread to set the refreshing flag
 * fetches a new token synchronously, saves it and retries once with it. Threads that arrive during
 * a refresh sleep two seconds and then retry with whatever token the login info holds at that
 * point. Refresh answers of 400 or 1002015000 clear cached data and open the login screen, while
 * other failures are only logged.
 */
package com.fenvaren.album.net

import android.util.Log

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonSyntaxException
import com.fenvaren.album.bean.BaseBean
import com.fenvaren.album.bean.LoginBean
import com.fenvaren.album.kv.OceanKV
import com.fenvaren.album.singleton.AppConfig
import com.fenvaren.album.ui.activity.LoginActivity

import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * @desc：token拦截器 过期刷新重试token
 */
class TokenInterceptor : Interceptor {
    /**
     * True only while one thread is inside getNewToken, which keeps refreshes from running in
     * parallel.
     */
    private val refreshing = AtomicBoolean(false)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request().newBuilder()
            .addHeader(
                "Authorization", "Bearer " + AppConfig.getInstance().getLoginInfo().accessToken
            ).addHeader(
                "tenant-id",
                OceanKV.getInstance().getStringWithMain("tenant_id", "")
            )
            .build()
        var response = chain.proceed(originalRequest)

        val body = response.body
        val contentType = body?.contentType()
        // string() consumes the body, which is why it is rebuilt at the end; a missing body counts
        // as empty text.
        val result: String = body?.string() ?: ""
        // Expiry is judged by the code field in the JSON body, not by the HTTP status.
        if (isTokenExpired(result)) {
            //尝试重新获取token
            //通过原子变量，只有一个线程去获取refreshToken
            if (refreshing.compareAndSet(false, true)) {
                val newAccessToken: BaseBean<LoginBean>? = getNewToken()
                // Cleared as soon as the call returns, whatever the result, so a later expiry can
                // trigger another refresh.
                refreshing.set(false)
                val code = newAccessToken?.code
                if (code != null && code == 0) {
                    val loginInfo: LoginBean = AppConfig.getInstance()
                        .getLoginInfo()
                    // Cannot be null here, because its code was just read as 0.
                    loginInfo.accessToken = newAccessToken!!.data.accessToken
                    OceanKV.getInstance().putDataWithMain(
                        "login_info",
                        GsonUtils.toJson(loginInfo)
                    )
                    // 使用新的请求重试
                    return chain.proceed(
                        requestWithNewToken(
                            chain,
                            newAccessToken.data.accessToken
                        )
                    )
                } else if (code != null && code == 400) {
                    //清除所有缓存跳转到登录页
                    OceanKV.getInstance().cleanAllCache()
                    ActivityUtils.finishAllActivities()
                    ActivityUtils.startActivity(LoginActivity::class.java)
                } else if (code != null && code == 1002015000) {
                    OceanKV.getInstance().cleanAllCache()
                    ActivityUtils.finishAllActivities()
                    ActivityUtils.startActivity(LoginActivity::class.java)
                } else {
                    Log.e("TAG", "Failed to refresh token");
                }
            } else {
                //休眠2秒
                Thread.sleep(2000)
                // The retry uses whatever token is current after the pause.
                return chain.proceed(
                    requestWithNewToken(
                        chain,
                        AppConfig.getInstance().getLoginInfo().accessToken
                    )
                )
            }

        }
        // Reached for unexpired responses and for failed refreshes, so callers still see the
        // original body text.
        return response.newBuilder().body(ResponseBody.create(contentType, result)).build()
    }

    // 使用新token重建请求
    private fun requestWithNewToken(
        chain: Interceptor.Chain,
        newAccessToken: String?
    ): Request {
        // Starts from the incoming request rather than the one built above, so Authorization is
        // not added twice.
        return chain.request()
            .newBuilder()
            .addHeader("Authorization", "Bearer $newAccessToken")
            .addHeader(
                "tenant-id",
                OceanKV.getInstance().getStringWithMain("tenant_id", "")
            )
            .build()
    }

    //获取新的token
    private fun getNewToken(): BaseBean<LoginBean>? {
        val loginInfo: LoginBean = AppConfig.getInstance()
            .getLoginInfo()
        val loginRequest = Api.getInstance().mApiService.refreshToken(loginInfo.refreshToken)
        val bean = RxApi.executeSync(loginRequest)
        return bean
    }

    //判断token是否过期
    private fun isTokenExpired(resultStr: String): Boolean {
        //根据业务token是否过期判断
        return try {
            // A body that is not JSON, or that has no code, counts as not expired.
            val code: Int? = GsonUtils.fromJson(resultStr, BaseBean::class.java)?.code
            code == 401
        } catch (e: JsonSyntaxException) {
            //非json
            false
        }
    }
}
