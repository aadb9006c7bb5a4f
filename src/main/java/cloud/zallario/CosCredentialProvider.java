/*
 * Provides temporary Tencent COS credentials by fetching them from the app's backend with a
 * blocking request. BasicLifecycleCredentialProvider calls fetchNewCredentials when it needs
 * credentials. The result wraps the temporary id, key and session token, plus the start and expiry
 * times from the response.
 */
package cloud.zallario;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.fenvaren.album.parent.bean.BaseBean;
import com.fenvaren.album.parent.bean.TemporaryCosBean;
import com.fenvaren.album.parent.utils.ToastKits;

import app.network.ApiClient;
import app.network.RequestHelper;

import androidx.annotation.Nullable;

public final class CosCredentialProvider extends BasicLifecycleCredentialProvider {

    @Nullable
    @Override
    public QCloudLifecycleCredentials fetchNewCredentials() {
        // syncRequest blocks the calling thread until the response arrives.
        BaseBean<TemporaryCosBean> response = RequestHelper.syncRequest(ApiClient.getInstance().api.getTemporaryCredential());
        if(response.isOk()) {
            TemporaryCosBean cos = response.getData();
            TemporaryCosBean.Credentials credentials = cos.getCredentials();
            return new SessionQCloudCredentials(credentials.getTmpSecretId(), credentials.getTmpSecretKey(),
                    credentials.getSessionToken(), cos.getStartTime(), cos.getExpiredTime());
        } else {
            // On a refused response a toast shows the response code and null is returned, so no
            // credentials are supplied.
            ToastKits.showShort("文件上传失败 " + response.getCode());
            return null;
        }
    }
}
