// Stand-in for the Tencent COS XML SDK (not served by any registry): only the members this app calls.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.object.DeleteMultiObjectRequest;
import com.tencent.cos.xml.model.object.DeleteMultiObjectResult;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Request;
import okhttp3.Response;

public class CosXmlService extends CosXmlSimpleService {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "cos-delete");
        t.setDaemon(true);
        return t;
    });

    public CosXmlService(Context context, CosXmlServiceConfig configuration, QCloudCredentialProvider qCloudCredentialProvider) {
        super(context, configuration, qCloudCredentialProvider);
    }

    /** Deletes each key (an absent key counts as deleted); keys that fail are listed in errors. */
    public DeleteMultiObjectResult deleteMultiObject(DeleteMultiObjectRequest request) throws CosXmlClientException, CosXmlServiceException {
        // Sends one HTTP DELETE per key to the app's server, unlike COS, which takes all keys in a
        // single multi-object delete request; httpCode is set to 200 whatever each key's result.
        DeleteMultiObjectResult result = new DeleteMultiObjectResult();
        for (String key : request.getObjectList()) {
            String url = getObjectUrl(request.getBucket(), config.getRegion(), key);
            try (Response response = execute(request, new Request.Builder().url(url).delete())) {
                if (response.isSuccessful() || response.code() == 404) {
                    if (!request.getQuiet()) {
                        result.deleted.add(key);
                    }
                } else {
                    result.errors.add(key);
                }
            }
        }
        result.httpCode = 200;
        result.httpMessage = "OK";
        return result;
    }

    public void deleteMultiObjectAsync(DeleteMultiObjectRequest request, CosXmlResultListener cosXmlResultListener) {
        EXECUTOR.execute(() -> {
            try {
                cosXmlResultListener.onSuccess(request, deleteMultiObject(request));
            } catch (CosXmlClientException e) {
                cosXmlResultListener.onFail(request, e, null);
            } catch (CosXmlServiceException e) {
                cosXmlResultListener.onFail(request, null, e);
            }
        });
    }
}
