// Stand-in for the Tencent COS XML SDK (not served by any registry): only the members this app calls.
package com.tencent.cos.xml.model;

import okhttp3.Call;

public abstract class CosXmlRequest {
    protected String bucket;
    private volatile Call httpCall;
    private volatile boolean canceled;

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    /** The HTTP call now carrying this request, so that cancel can stop it. */
    public void attachCall(Call call) {
        httpCall = call;
        if (canceled) {
            call.cancel();
        }
    }

    public void cancel() {
        canceled = true;
        Call call = httpCall;
        if (call != null) {
            call.cancel();
        }
    }

    public boolean isCanceled() {
        return canceled;
    }
}
