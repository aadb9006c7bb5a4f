/*
 * Shares a local file through the system chooser. shareFile checks that the file exists, picks a
 * MIME type from the extension, and gets a content Uri from getFileUri: on Android 10+ it finds or
 * creates a copy in MediaStore Downloads, and on older versions it uses FileProvider. A MediaStore
 * Uri is then turned into a FileProvider Uri through the row's DATA path. Read permission is
 * granted to the packages that resolve the chooser, and the chooser is started. Failures show a
 * toast or return silently; the class keeps no state.
 */
package com.fenvaren.album.parent.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.LogUtils;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class FileSharingHelper {
    /**
     * Any exception, e.g. FileProvider rejecting a file outside its configured paths, gives null,
     * which shareFile turns into a toast.
     */
    private static Uri getFileUri(Context context, File file) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+ 使用 MediaStore
                return getMediaStoreUri(context, file);
            } else {
                // 旧版本使用 FileProvider
                return FileProvider.getUriForFile(context,
                        context.getPackageName() + ".FileProvider", file);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Looks rows up by display name only: if Downloads already has a row named like the file, that
     * row's Uri is returned and nothing is copied.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static Uri getMediaStoreUri(Context context, File file) {
        ContentResolver resolver = context.getContentResolver();
        Uri collection = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);

        // Check if file already exists
        String selection = MediaStore.MediaColumns.DISPLAY_NAME + "=?";
        String[] selectionArgs = {file.getName()};
        try (Cursor cursor = resolver.query(collection, null, selection, selectionArgs, null)) {
            // If several rows match, the first row the cursor returns is used.
            if (cursor != null && cursor.moveToFirst()) {
                int idColumn = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
                if (idColumn >= 0) {
                    long id = cursor.getLong(idColumn);
                    return ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, id);
                }
            }
        }

        // Determine MIME type with fallback
        String mimeType = getMimeType(file.getAbsolutePath());
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = "*/*";
        }

        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);

        // Declared outside the try so the catch can delete a row that was only partly written.
        Uri uri = null;
        try {
            uri = resolver.insert(collection, contentValues);
            if (uri != null) {
                try (java.io.OutputStream outputStream = resolver.openOutputStream(uri);
                     InputStream inputStream = new java.io.FileInputStream(file)) {

                    byte[] buffer = new byte[8192];
                    int length;
                    // FileInputStream returns -1 at end of file, which ends the loop.
                    while ((length = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, length);
                    }
                }
                return uri;
            }
        } catch (IOException e) {
            e.printStackTrace();
            // After the row is deleted, control falls through to the FileProvider Uri below, the
            // same as when insert returns null.
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
        }

        // Fallback to FileProvider
        return FileProvider.getUriForFile(context,
                context.getPackageName() + ".FileProvider", file);
    }

    private static String getMimeType(String path) {
        LogUtils.d("zxhhh54--> " + path);
        String suffix = MimeTypeMap.getFileExtensionFromUrl(path);
        if (TextUtils.isEmpty(suffix)) {
            suffix = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString());
        }
        if (suffix != null) {
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix.toLowerCase());
            if (mime != null) {
                return mime;
            }
        }
        // Fixed types are used only when MimeTypeMap has no entry; endsWith is case-sensitive
        // here.
        if (path.endsWith(".docx")) {
            return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        }
        if (path.endsWith(".doc")) {
            return "application/msword";
        }
        if (path.endsWith(".pdf")) {
            return "application/pdf";
        }
        return "*/*";
    }

    /**
     * Grants read access to each package with an activity that resolves the given intent;
     * shareFile passes the chooser intent and the Uri from getFileUri.
     */
    private static void grantUriPermissions(Context context, Intent targetIntent, Uri fileUri) {
        List<ResolveInfo> resInfoList = context.getPackageManager()
                .queryIntentActivities(targetIntent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }

    public static void shareFile(Context context, File fileToShare) {
        if (!fileToShare.exists()) {
            ToastKits.showShort("文件不存在: " + fileToShare.getAbsolutePath());
            return;
        }

        String fileName = fileToShare.getName();
        String mimeType = getMimeType(fileToShare.getAbsolutePath());
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = "*/*";
        }
        LogUtils.d("zxhhh51--> " + mimeType);

        Uri fileUri = getFileUri(context, fileToShare);
        if (fileUri == null) {
            ToastKits.showShort("无法获取文件URI");
            return;
        }

        LogUtils.d("zxhhh52--> " + fileUri.toString());
        // 查询文件路径并用 FileProvider 生成 URI
        String[] projection = {MediaStore.MediaColumns.DATA};
        // A Uri that already has this app's FileProvider authority (older versions or the
        // fallback) is used as is, and the cursor branch below is skipped.
        Uri fileProviderUri = (context.getPackageName() + ".FileProvider").equals(fileUri.getAuthority())
                ? fileUri : null;

        // For a MediaStore Uri, the DATA column gives the absolute path, which is wrapped with
        // FileProvider. Any exception, e.g. a missing column or a path outside the provider roots,
        // is only printed and leaves fileProviderUri null.
        try (Cursor cursor = context.getContentResolver().query(fileUri, projection, null, null, null)) {
            if (fileProviderUri == null && cursor != null && cursor.moveToFirst()) {
                String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                File file = new File(filePath);
                fileProviderUri = FileProvider.getUriForFile(context,
                        context.getPackageName() + ".FileProvider", file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns without a toast when no FileProvider Uri could be made.
        if (fileProviderUri == null) {
            return;
        }

        LogUtils.d("zxhhh53--> " + fileProviderUri.toString());
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(mimeType);
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileProviderUri);
        // The read flag on the share intent lets the chosen app open the stream, in addition to
        // the explicit grants.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, fileName);
        shareIntent.putExtra(Intent.EXTRA_TITLE, fileName);

        Intent chooserIntent = Intent.createChooser(shareIntent, "分享文件: " + fileName);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, fileName);

        grantUriPermissions(context, chooserIntent, fileUri);

        // ActivityNotFoundException means no app can handle the chooser; any other failure shows
        // its message.
        try {
            context.startActivity(chooserIntent);
        } catch (android.content.ActivityNotFoundException e) {
            ToastKits.showShort("没有找到可以处理此文件的应用");
        } catch (Exception e) {
            ToastKits.showShort("分享失败: " + e.getMessage());
        }
    }
}
