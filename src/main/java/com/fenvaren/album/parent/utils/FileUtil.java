/*
 * File and path helpers around the app's storage. init must be called with the Application before
 * getAppPath, which reads the static field it sets. The other methods take their own Context: they
 * build upload names, write bitmaps to the cache, make an APK install intent through a
 * FileProvider and turn a content Uri into a file path.
 */
package com.fenvaren.album.parent.utils;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.fenvaren.album.parent.bean.NewFileNameBean;
import com.fenvaren.album.parent.utils.encryption.MD5Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    /**
     * Set by init; getAppPath throws a NullPointerException if it runs before init.
     */
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    /**
     * The app's own files folder, ending in "/".
     */
    public static String getAppPath() {
        // Prefers app-specific external storage and falls back to internal files when it is
        // unavailable.
        File dir = application.getExternalFilesDir(null);
        if (dir == null) {
            dir = application.getFilesDir();
        }
        return dir.getAbsolutePath() + "/";
    }

    public static String getFileName(String path) {
        return path == null ? null : new File(path).getName();
    }

    /**
     * The name a local file is uploaded under: "Android", a random number, the MD5 of the file's
     * name and its extension.
     */
    public static NewFileNameBean renameFileName(String path) {
        String filename = new File(path).getName();
        // The split is at the first dot, so "a.b.jpg" gives name "a" and extension ".b.jpg". A
        // name without a dot keeps an empty extension.
        int index = filename.indexOf('.');
        String name = filename;
        String type = "";
        if (index != -1) {
            name = filename.substring(0, index);
            type = filename.substring(index);
        }
        String key = MD5Util.newInstance().getkeyBeanofStr(name);
        // The random part is 0 to 9999 with no zero padding, so its length varies from one to four
        // digits.
        return new NewFileNameBean("Android" + (int) (Math.random() * 10000) + key + type);
    }

    public static String saveBitmap(Context context, Bitmap bitmap) {
        return saveBitmap(context, bitmap, System.currentTimeMillis() + ".png");
    }

    /**
     * Writes the bitmap as PNG into the cache's image folder and returns its path, or null.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String fileName) {
        // Uses the external cache when it is available, else the internal cache; either way the
        // file goes in an "image" subfolder.
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "image");
        // exists is checked first, so an existing folder is not reported as a mkdirs failure.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Intent getInstallIntent(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority is the package name plus ".FileProvider". It must match a provider the app
        // declares, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", file);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the package installer open the file, and NEW_TASK allows starting
        // the intent from a non-activity context.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static String getFileAbsolutePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A content Uri is resolved through the MediaStore DATA column. A file Uri or any other
        // scheme returns its path part unchanged.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // Returns the first row's value, which can itself be null.
                    return cursor.getString(0);
                }
            }
            return null;
        }
        return uri.getPath();
    }

    public static boolean isVideoMimeType(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }
}
