// Stand-in for the Tencent COS XML SDK (not served by any registry): only the members this app calls.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.common.ClientErrorCode;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.model.object.PutObjectResult;

/**
 * One upload. The outcome goes to the result listener once, on the upload thread; a listener set
 * after the upload ended gets it when set.
 */
public final class COSXMLUploadTask {
    private final CosXmlSimpleService service;
    private final COSXMLUploadTaskRequest request;
    private CosXmlResultListener resultListener;
    private CosXmlProgressListener progressListener;
    private boolean finished;
    private COSXMLUploadTaskResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;

    COSXMLUploadTask(CosXmlSimpleService service, String bucket, String cosPath, String srcPath, String uploadId) {
        this.service = service;
        this.request = new COSXMLUploadTaskRequest(bucket, cosPath, srcPath, uploadId);
        request.setProgressListener((complete, target) -> {
            CosXmlProgressListener listener;
            synchronized (this) {
                listener = progressListener;
            }
            if (listener != null) {
                listener.onProgress(complete, target);
            }
        });
    }

    void run() {
        try {
            // The whole file goes up in this one putObject call, whatever its size, whereas the
            // SDK's upload task can split a large file into a multipart upload.
            PutObjectResult put = service.putObject(request);
            COSXMLUploadTaskResult r = new COSXMLUploadTaskResult();
            r.httpCode = put.httpCode;
            r.httpMessage = put.httpMessage;
            r.headers = put.headers;
            r.accessUrl = put.accessUrl;
            r.eTag = put.eTag;
            finish(r, null, null);
        } catch (CosXmlClientException e) {
            finish(null, e, null);
        } catch (CosXmlServiceException e) {
            finish(null, null, e);
        }
    }

    private void finish(COSXMLUploadTaskResult r, CosXmlClientException ce, CosXmlServiceException se) {
        CosXmlResultListener listener;
        synchronized (this) {
            if (finished) {
                return;
            }
            finished = true;
            result = r;
            clientException = ce;
            serviceException = se;
            listener = resultListener;
        }
        deliver(listener);
    }

    private void deliver(CosXmlResultListener listener) {
        if (listener == null) {
            return;
        }
        if (result != null) {
            listener.onSuccess(request, result);
        } else {
            listener.onFail(request, clientException, serviceException);
        }
    }

    public void setCosXmlResultListener(CosXmlResultListener cosXmlResultListener) {
        boolean done;
        synchronized (this) {
            resultListener = cosXmlResultListener;
            done = finished;
        }
        if (done) {
            deliver(cosXmlResultListener);
        }
    }

    public void setCosXmlProgressListener(CosXmlProgressListener cosXmlProgressListener) {
        synchronized (this) {
            progressListener = cosXmlProgressListener;
        }
    }

    /** Stops the upload; the listener hears a USER_CANCELLED failure. */
    public void cancel() {
        request.cancel();
        finish(null, new CosXmlClientException(ClientErrorCode.USER_CANCELLED.getCode(), "canceled by user"), null);
    }

    public static class COSXMLUploadTaskRequest extends PutObjectRequest {
        /**
         * The upload id is only stored and passed along; nothing here uses it to resume an earlier
         * multipart upload, as the SDK does.
         */
        private final String uploadId;

        COSXMLUploadTaskRequest(String bucket, String cosPath, String srcPath, String uploadId) {
            super(bucket, cosPath, srcPath);
            this.uploadId = uploadId;
        }

        public String getUploadId() {
            return uploadId;
        }
    }

    public static class COSXMLUploadTaskResult extends com.tencent.cos.xml.model.CosXmlResult {
        public String eTag;

        COSXMLUploadTaskResult() {
        }
    }
}
