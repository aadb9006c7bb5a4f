/*
 * Downloads a URL over HTTP with the session's bearer token and tenant headers on a background
 * thread, then streams the body into a MediaStore Downloads entry on Android 10+ or straight into
 * a given File on older versions. Progress is reported only through DownloadListener: first
 * onCallReady with the Call, then onCancel or onComplete. One shared instance comes from
 * getInstance, and the volatile downloading flag makes calls to onExternalFile return early while
 * a download is running. Both save methods add to currentBytesRead, which is reset at the start of
 * each download and only logged.
 */
package com.fenvaren.album.parent.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

import androidx.annotation.NonNull;

import app.listener.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import session.UserSession;

public class FileExternalHelper {
    /**
     * Reset to zero by onExternalFile and increased by every chunk written in either save method,
     * so it holds the byte total of the current download.
     */
    private long currentBytesRead = 0L;
    /**
     * Volatile because it is set on the caller's thread and cleared on OkHttp's callback thread;
     * while true, onExternalFile ignores new calls.
     */
    private volatile boolean downloading = false;
    private long timeNext;// 下载文件花的时间计时开始。
    /**
     * Replaced on each download and handed to the listener, which can cancel it.
     */
    private Call requestCall;

    /**
     * Holder idiom: INSTANCE is created when SingletonHolder is first loaded, so every caller
     * shares the same download state.
     */
    public static FileExternalHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Returns without calling the listener when the URL is empty, newFile is null or a download is
     * running. On Android 10+ fileName and mimeType name the MediaStore entry and newFile is not
     * written, but newFile's existence still decides between onComplete and onCancel.
     */
    public void onExternalFile(Context context, String requestUrl, String mimeType,
                               String fileName, File newFile, DownloadListener listener) {
        if (TextUtils.isEmpty(requestUrl) || newFile == null || downloading) {
            return;
        }
        // Set before the thread starts, so a second call made right after this one is rejected
        // even before the worker runs.
        downloading = true;
        currentBytesRead = 0L;
        // Listener callbacks arrive on OkHttp's dispatcher threads, never on the caller's thread.
        new Thread(() -> {
            timeNext = System.currentTimeMillis();
            // A new client for each download; the 120 s read timeout limits each wait between
            // reads, not the whole transfer.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .build();

            LogUtils.d("zxhhh199--> requestUrl= " + requestUrl);
            Request request = new Request.Builder()
                    .url(requestUrl)
                    .header("Authorization", "Bearer " + UserSession.getToken())
                    .header("tenant-id", UserSession.getTenantId())
                    .header("User-Agent", "Android-Application")
                    .build();
            requestCall = okHttpClient.newCall(request);
            downloading = true;
            if (listener != null) {
                // Given out before enqueue so the caller can cancel at once; a cancelled call ends
                // in onFailure and so in onCancel.
                listener.onCallReady(requestCall);
            }
            requestCall.enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Network errors and cancellation both end here, with no retry.
                    LogUtils.d("zxhhh199--> onFailure " + (System.currentTimeMillis() - timeNext));
                    downloading = false;
                    if (listener != null) {
                        listener.onCancel();
                    }
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // Non-2xx codes, e.g. 404, close the response and report cancel without
                    // reading the body.
                    if (!response.isSuccessful()) {
                        LogUtils.d("zxhhh199--> onResponse isSuccessful false " + (System.currentTimeMillis() - timeNext));
                        response.close();
                        downloading = false;
                        if (listener != null) {
                            listener.onCancel();
                        }
                        return;
                    }

                    ResponseBody responseBody = response.body();
                    if (responseBody == null) {
                        LogUtils.d("zxhhh199--> onResponse responseBody null " + (System.currentTimeMillis() - timeNext));
                        downloading = false;
                        if (listener != null) {
                            listener.onCancel();
                        }
                        return;
                    }

                    InputStream inputStream = responseBody.byteStream();
                    LogUtils.d("zxhhh199--> onResponse start " + (System.currentTimeMillis() - timeNext));

                    // Android 10+ writes through the ContentResolver by display name; older
                    // versions write newFile directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        savePdfFileUpQ(context, fileName, mimeType, inputStream, listener);
                    } else {
                        savePdfFileDownQ(inputStream, newFile, listener);
                    }

                    // The save methods read the stream but do not close it, so it is closed here
                    // after either path.
                    inputStream.close();
                    LogUtils.d("zxhhh199--> onResponse total " + (System.currentTimeMillis() - timeNext) + " , " + newFile.exists());
                    // Completion is judged only by whether newFile exists on disk.
                    if (!newFile.exists()) {
                        downloading = false;
                        if (listener != null) {
                            listener.onCancel();
                        }
                        return;
                    }
                    downloading = false;
                    if (listener != null) {
                        listener.onComplete();
                    }
                }
            });
        }).start();
    }

    private void savePdfFileUpQ(Context context, String fileName, String mimeType,
                                InputStream inputStream, DownloadListener listener) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.Files.FileColumns.MIME_TYPE, mimeType);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Files.FileColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
            }

            // The entry goes into the primary external volume's Files collection under the
            // Download folder, named fileName.
            Uri collection = MediaStore.Files.getContentUri("external_primary");
            Uri newFileUri = context.getContentResolver().insert(collection, values);
            // insert can return null; this is reported as cancel and nothing is written.
            if (newFileUri == null) {
                if (listener != null) {
                    listener.onCancel();
                }
                return;
            }

            java.io.OutputStream pdfRecordStream = context.getContentResolver().openOutputStream(newFileUri);
            if (pdfRecordStream == null) {
                if (listener != null) {
                    listener.onCancel();
                }
                return;
            }

            // If a write fails, the stream is closed and the new row deleted so no partial entry
            // stays; the rethrow reaches the outer catch, which logs and reports cancel.
            try {
                byte[] buffer = new byte[8 * 1024];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    pdfRecordStream.write(buffer, 0, bytesRead);
                    currentBytesRead += bytesRead;
                    LogUtils.d("zxhhh199--> savePdfFileUpQ " + bytesRead + "  , " + currentBytesRead);
                }

                pdfRecordStream.close();
            } catch (IOException e) {
                try {
                    pdfRecordStream.close();
                } catch (IOException ignored) {
                }
                context.getContentResolver().delete(newFileUri, null, null);
                throw e;
            }
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.d("zxhhh199--> savePdfFileUpQ IOException " + (System.currentTimeMillis() - timeNext));
            if (listener != null) {
                listener.onCancel();
            }
        }
    }

    private void savePdfFileDownQ(InputStream inputStream, File destFile, DownloadListener listener) {
        // FileOutputStream creates or truncates destFile; if a read or write fails, the partial
        // file is deleted, so the existence check in onResponse reports cancel.
        try (FileOutputStream fos = new FileOutputStream(destFile)) {
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                fos.write(buffer, 0, bytesRead);
                currentBytesRead += bytesRead;
                LogUtils.d("zxhhh199--> savePdfFileDownQ " + bytesRead + "  , " + currentBytesRead);
            }
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.d("zxhhh199--> savePdfFileDownQ IOException " + (System.currentTimeMillis() - timeNext));
            destFile.delete();
            if (listener != null) {
                listener.onCancel();
            }
        }
    }

    /**
     * Its private constructor keeps anything else from creating holders.
     */
    public static class SingletonHolder {
        private static final FileExternalHelper INSTANCE = new FileExternalHelper();

        private SingletonHolder() {
        }
    }
}
