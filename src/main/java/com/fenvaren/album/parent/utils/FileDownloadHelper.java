package com.fenvaren.album.parent.utils;

import com.fenvaren.album.parent.App;

import app.listener.DownloadProgressListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wb.a_2;
import wb.l_2;
import wb.v_2;

/**
 * Starts downloads and keeps each url's download id so downloads can be cancelled by url.
 */
public class FileDownloadHelper {
    /**
     * One id per url, so starting the same url again replaces the stored id. Entries leave on
     * completion or through cancelDownload(List); an error keeps them.
     */
    private Map<String, Integer> downloadTaskMap = new HashMap<>();

    /**
     * Holder class: the instance is created on the first getInstance call, and class
     * initialisation makes that happen only once.
     */
    public static class SingletonHolder {
        private static final FileDownloadHelper INSTANCE = new FileDownloadHelper();

        private SingletonHolder() {
        }
    }

    public FileDownloadHelper() {
        v_2.I(App.context);
    }

    public static FileDownloadHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /*
     * 取消下载
     */
    public void cancelDownload() {
        // Leaves downloadTaskMap unchanged.
        v_2.i().e();
    }

    /**
     * 下载文件
     * @param url               下载地址
     * @param downloadFilePath  保存路径
     * @param listener          下载回调
     */
    public void downloadFile(final String url, final String downloadFilePath, final DownloadProgressListener listener) {
        int downloadID = v_2.i().f(url)
                .w(downloadFilePath)
                .U(new l_2() {
                    @Override
                    public void pending(a_2 task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void progress(a_2 task, int soFarBytes, int totalBytes) {
                        // listener may be null. Progress is passed as bytes so far and total
                        // bytes.
                        if (listener != null) {
                            listener.onProgress(soFarBytes, totalBytes);
                        }
                    }

                    @Override
                    public void paused(a_2 task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void completed(a_2 task) {
                        // Removed before the listener runs, so onFinish sees the url already gone.
                        downloadTaskMap.remove(url);
                        if (listener != null) {
                            listener.onFinish(downloadFilePath);
                        }
                    }

                    @Override
                    public void error(a_2 task, Throwable e) {
                        if (listener != null) {
                            listener.onError();
                        }
                    }

                    @Override
                    public void warn(a_2 task) {

                    }

                    @Override
                    public void blockComplete(a_2 task) {

                    }
                }).start();
        // Stored after start() returns, using the id it gave.
        downloadTaskMap.put(url, downloadID);
    }

    /**
     * 取消下载
     * @param downloadUrls      要取消的下载地址
     */
    public void cancelDownload(List<String> downloadUrls) {
        // Nothing to do when no ids are stored or no urls are given. Urls without a stored id are
        // skipped.
        if (downloadTaskMap.size() <= 0 || downloadUrls == null || downloadUrls.size() <= 0) return;
        for (String url : downloadUrls) {
            Integer downloadId = downloadTaskMap.get(url);
            if (downloadId != null) {
                v_2.i().d(downloadId, url);
                downloadTaskMap.remove(url);
            }
        }
    }
}
