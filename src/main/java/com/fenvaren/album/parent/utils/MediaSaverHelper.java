/*
 * Downloads an image over HTTP on a new thread, decodes it to a Bitmap and writes it as JPEG into
 * the shared Pictures folder. It then reports the outcome by toast and to an optional listener. On
 * Android 10 (Q) and later the file goes in through MediaStore; on older versions it is written to
 * the public directory and a media scan is broadcast.
 */
package com.fenvaren.album.parent.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

/**
 * Saves a remote image into the phone's gallery (Pictures), the image twin of VideoSaverHelper.
 */
public class MediaSaverHelper {

    /**
     * Eagerly created single instance with no fields of its own.
     */
    private static final MediaSaverHelper INSTANCE = new MediaSaverHelper();

    public static MediaSaverHelper getInstance() {
        return INSTANCE;
    }

    public void saveImageToGallery(Context context, String imageUrl, ResultListener resultListener) {
        // Checked on the calling thread before any work starts; when offline, the call returns
        // without telling the listener.
        if (!NetWorkUtil.isNetConnected(context)) {
            ToastKits.showShort("网络不可用,请检查你的网络");
            return;
        }
        // A new thread is started for each call, so the listener's onSuccess or onError runs on
        // that background thread, not the main thread.
        new Thread(() -> {
            try {
                if (downloadAndSaveImage(context, imageUrl)) {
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
                // Any exception from the download, decoding or writing ends up here and is
                // reported the same way as a decode failure.
                e.printStackTrace();
                ToastKits.showShort("保存失败");
                if (resultListener != null) {
                    resultListener.onError("保存失败");
                }
            }
        }).start();
    }

    private boolean downloadAndSaveImage(Context context, String imageUrl) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
        Bitmap bitmap;
        try {
            connection.setDoInput(true);
            connection.connect();
            // The stream is closed before disconnect runs in finally. The whole body is decoded
            // into memory at full size.
            try (InputStream inputStream = connection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(inputStream);
            }
        } finally {
            connection.disconnect();
        }
        // decodeStream returns null for data it cannot decode, for example an HTML error page.
        if (bitmap == null) {
            return false;
        }
        // The image is saved as JPEG whatever the source format, so any transparency is lost.
        String fileName = "image_" + System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            // RELATIVE_PATH exists only from Q on, which is why this branch checks the version.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            // saved becomes true only after the stream has closed without error. Any early return
            // or exception before that deletes the half-made MediaStore row in finally.
            boolean saved = false;
            try {
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                        return false;
                    }
                }
                saved = true;
                return true;
            } finally {
                if (!saved) {
                    context.getContentResolver().delete(uri, null, null);
                }
            }
        } else {
            // Before Q, the public Pictures folder is written directly as a plain file.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName);
            try (FileOutputStream out = new FileOutputStream(file)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    return false;
                }
            }
            // The scan broadcast adds the new file to the media store so gallery apps can see it.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            context.sendBroadcast(intent);
            return true;
        }
    }
}
