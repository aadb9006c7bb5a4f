/*
 * Download callbacks: progress counts, the finished file path, or an error; AppUpdateDialog uses
 * them.
 */
package app.listener;

public interface DownloadProgressListener {
    void onProgress(int downloaded, int total);

    void onFinish(String filePath);

    void onError();
}
