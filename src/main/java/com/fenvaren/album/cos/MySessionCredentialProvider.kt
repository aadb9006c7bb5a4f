/*
 * Supplies the COS SDK with temporary session credentials, fetched from the backend each time the
 * SDK asks for new ones.
 */
package com.fenvaren.album.cos

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import com.fenvaren.album.bean.TemporaryCosBean
import com.fenvaren.album.net.Api
import com.fenvaren.album.net.RxApi
import com.fenvaren.album.utils.ToastKits

/**
 * MySessionCredentialProvider
 */
class MySessionCredentialProvider : BasicLifecycleCredentialProvider() {
    // 实现 fetchNewCredentials() 拉取新的有效的证书
    override fun fetchNewCredentials(): QCloudLifecycleCredentials? {
        // Blocks the calling thread until the backend answers.
        var baseBean = RxApi.executeSync(Api.getInstance().mApiService.getTemporaryCos())
        if (baseBean.isOk) {
            val data = baseBean.data
            val credentials: TemporaryCosBean.Credentials = data.credentials
            return SessionQCloudCredentials(credentials.tmpSecretId,
                credentials.tmpSecretKey, credentials.sessionToken,
                data.startTime, data.expiredTime)

        } else {
            // On a non-ok answer the user sees a toast with the code, and no credentials are
            // returned.
            ToastKits.showShort("文件上传失败 ${baseBean.code}")
        }
        return null
    }
}
