/*
 * Wraps the FileDownloader library for the app. One shared instance sets the library up with the
 * application context, starts downloads that report progress, completion and errors to a
 * DownloadProgressListener, and cancels them. Two maps keyed by url hold each started task's id
 * and save path. downloadFile fills both maps, and completion or a targeted cancel removes both
 * entries. cancelDownload() with no argument pauses every task without touching the maps.
 */
package com.fenvaren.album.parent.utils;

import com.fenvaren.album.parent.App;

import app.listener.DownloadProgressListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

public class FileDownloadHelper {
    /**
     * Maps each url to the task id returned by start(); a second download of the same url replaces
     * the earlier id.
     */
    private Map<String, Integer> downloadTaskMap = new HashMap<>();

    /** Save path per url, kept alongside downloadTaskMap. */
    private Map<String, String> downloadPathMap = new HashMap<>();

    public static class SingletonHolder {
        private static final FileDownloadHelper INSTANCE = new FileDownloadHelper();

        private SingletonHolder() {
        }
    }

    /**
     * The holder class delays creating INSTANCE, and so this library setup with App.context, until
     * getInstance() is first called.
     */
    public FileDownloadHelper() {
        FileDownloader.setup(App.context);
    }

    public static FileDownloadHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /*
     * 取消下载
     */
    public void cancelDownload() {
        FileDownloader.getImpl().pauseAll();
    }

    /**
     * 下载文件
     * @param url               下载地址
     * @param downloadFilePath  保存路径
     * @param listener          下载回调
     */
    public void downloadFile(final String url, final String downloadFilePath, final DownloadProgressListener listener) {
        // The builder chain queues the task and returns its id, which cancelDownload later needs
        // for clear().
        int downloadID = FileDownloader.getImpl().create(url)
                .setPath(downloadFilePath)
                .setListener(new FileDownloadListener() {
                    @Override
                    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Every callback checks for a null listener, so a download can run with no
                        // observer.
                        if (listener != null) {
                            listener.onProgress(soFarBytes, totalBytes);
                        }
                    }

                    @Override
                    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void completed(BaseDownloadTask task) {
                        // Entries are dropped before the listener runs, so the url is no longer
                        // cancellable by the time onFinish fires.
                        downloadTaskMap.remove(url);
                        downloadPathMap.remove(url);
                        if (listener != null) {
                            listener.onFinish(downloadFilePath);
                        }
                    }

                    @Override
                    public void error(BaseDownloadTask task, Throwable e) {
                        if (listener != null) {
                            listener.onError();
                        }
                    }

                    @Override
                    public void warn(BaseDownloadTask task) {

                    }

                    @Override
                    public void blockComplete(BaseDownloadTask task) {

                    }
                }).start();
        downloadTaskMap.put(url, downloadID);
        downloadPathMap.put(url, downloadFilePath);
    }

    /**
     * 取消下载
     * @param downloadUrls      要取消的下载地址
     */
    public void cancelDownload(List<String> downloadUrls) {
        // Returns early when nothing is tracked or nothing was asked for; urls that are not in the
        // map are skipped.
        if (downloadTaskMap.size() <= 0 || downloadUrls == null || downloadUrls.size() <= 0) return;
        for (String url : downloadUrls) {
            Integer downloadId = downloadTaskMap.get(url);
            if (downloadId != null) {
                // clear receives the task id together with the recorded save path, so the library
                // can drop that task's data for that file.
                FileDownloader.getImpl().clear(downloadId, downloadPathMap.get(url));
                downloadTaskMap.remove(url);
                downloadPathMap.remove(url);
            }
        }
    }
}
