/*
 * Downloads a video from a URL and saves it to the public Movies collection. saveVideoToGallery
 * checks connectivity and then starts a thread that calls downloadAndSaveVideo. That method opens
 * an HTTP connection and uses MediaStore insertion on Android 10 (Q) and above, or a direct file
 * write below it, with copyStream doing the copy in both cases. The boolean result, or any
 * exception, becomes a toast and a ResultListener callback.
 */
package com.fenvaren.album.parent.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import app.listener.ResultListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class VideoSaverHelper {

    private static final VideoSaverHelper INSTANCE = new VideoSaverHelper();

    public static VideoSaverHelper getInstance() {
        return INSTANCE;
    }

    public void saveVideoToGallery(Context context, String videoUrl, ResultListener resultListener) {
        // Without a connection no thread starts and the listener is never called.
        if (!NetWorkUtil.isNetConnected(context)) {
            ToastKits.showShort("网络不可用,请检查你的网络");
            return;
        }

        // 使用后台线程进行下载和保存操作
        new Thread(() -> {
            try {
                // This runs on the new thread, so the listener's onSuccess or onError is invoked
                // there and not on the caller's thread.
                if (downloadAndSaveVideo(context, videoUrl)) {
                    ToastKits.showShort("保存成功");
                    if (resultListener != null) {
                        resultListener.onSuccess();
                    }
                } else {
                    ToastKits.showShort("保存失败");
                    if (resultListener != null) {
                        resultListener.onError("保存失败");
                    }
                }
            } catch (Exception e) {
                // Exceptions such as a malformed URL or an HTTP error status raised by
                // getInputStream end up here and are reported the same way as a false result.
                e.printStackTrace();
                ToastKits.showShort("保存失败");
                if (resultListener != null) {
                    resultListener.onError("保存失败");
                }
            }
        }).start();
    }

    /**
     * 下载并保存视频文件
     */
    private boolean downloadAndSaveVideo(Context context, String videoUrl) throws IOException {
        URL url = new URL(videoUrl);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setDoInput(true);
            connection.connect();

            // 获取输入流
            try (InputStream inputStream = connection.getInputStream()) {
                // 根据Android版本选择保存方式
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    return saveVideoWithMediaStore(context, inputStream, getFileNameFromUrl(videoUrl));
                } else {
                    return saveVideoToExternalStorage(context, inputStream, getFileNameFromUrl(videoUrl));
                }
            }
        } finally {
            // Runs after try-with-resources has closed the input stream, whether saving returned
            // or threw.
            connection.disconnect();
        }
    }

    /**
     * 使用MediaStore API保存视频
     */
    private boolean saveVideoWithMediaStore(Context context, InputStream inputStream, String fileName) {
        // 准备ContentValues
        ContentValues values = new ContentValues();
        // Registers the entry under Movies as video/mp4 with the URL-derived name, and the insert
        // creates the row before any bytes are written.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);

        // 获取ContentResolver并插入记录
        Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

        if (uri == null) {
            return false;
        }

        // 打开输出流，结束后自动关闭
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out != null) {
                // 复制数据
                copyStream(inputStream, out);

                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached when the output stream is null or copying throws IOException; deleting the
        // inserted row keeps an empty entry out of the gallery.
        context.getContentResolver().delete(uri, null, null);
        return false;
    }

    /**
     * 传统方式保存视频（用于Android 9及以下）
     */
    private boolean saveVideoToExternalStorage(Context context, InputStream inputStream, String fileName) {
        // 获取公共视频目录
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        File videoFile = new File(path, fileName);

        // FileOutputStream truncates any existing file with the same name in Movies, so a repeated
        // download replaces the earlier copy.
        try (FileOutputStream out = new FileOutputStream(videoFile)) {
            // 复制数据
            copyStream(inputStream, out);

            // 通知媒体库更新
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(videoFile);
            intent.setData(uri);
            // The scan broadcast makes the media scanner index the new file so it shows up in
            // gallery apps.
            context.sendBroadcast(intent);

            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 从URL获取文件名
     */
    private String getFileNameFromUrl(String url) {
        // This fallback is used when the last path segment is missing or has no dot. For example,
        // a path ending in /stream yields video_ plus the current millis plus .mp4, while
        // /media/clip.mp4 yields clip.mp4.
        String fileName = "video_" + System.currentTimeMillis() + ".mp4";
        try {
            Uri uri = Uri.parse(url);
            String lastSegment = uri.getLastPathSegment();
            if (lastSegment != null && lastSegment.contains(".")) {
                fileName = lastSegment;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileName;
    }

    /**
     * 复制流数据
     */
    private void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        // Copies in 4096-byte chunks until read returns -1, writing only bytesRead bytes each time
        // because the final read is usually partial.
        byte[] buffer = new byte[4096];
        int bytesRead;
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, bytesRead);
        }
        outputStream.flush();
    }
}
