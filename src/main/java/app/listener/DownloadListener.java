/*
 * Download callbacks: first receives the OkHttp Call, then reports completion or cancellation.
 */
package app.listener;

import okhttp3.Call;

public interface DownloadListener {
    void onCallReady(Call call);

    void onComplete();

    void onCancel();
}
