/*
 * Caches a string on disk per key in the app's external cache directory: saveJsonData writes a
 * timestamp line and then the value, and getJsonData reads the file back and skips that first
 * line. Both methods build the file name by passing the key through MD5Util's getkeyBeanofStr, so
 * a value can only be read back with the same key it was saved under. I/O errors are printed and
 * swallowed, never thrown to the caller.
 */
package com.fenvaren.album.utils.cache;

import android.content.Context;

import com.fenvaren.album.utils.FileUtil;
import com.fenvaren.album.utils.encryption.MD5Util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * json数据缓存辅助类
 */

public final class CacheUtil {

  private CacheUtil() {
  }

  /**
   * 对接口数据缓存json字符串 调用该方法的接口返回数据，如果接口返回数据，一定要判空，
   * 如果没有竟然不覆盖旧的缓存文件，避免不显示缓存问题！
   */
  public static void saveJsonData(Context context, String key, String value) {
    key = MD5Util.newInstance().getkeyBeanofStr(key);
    File file = new File(FileUtil.getExternalCacheDir(context), key);
    BufferedWriter bw = null;
    FileOutputStream fos = null;
    try {
      if (file.exists()) {
        // The old file is removed before the new content is written, so if the write then fails
        // the previous cached value is gone too.
        file.delete();
      }
      fos = new FileOutputStream(file);
      bw = new BufferedWriter(new OutputStreamWriter(fos));
      bw.write(System.currentTimeMillis() + "");
      bw.newLine();
      // A null value makes write throw; the exception is caught and the file keeps only the
      // timestamp line, which getJsonData reads back as an empty string.
      bw.write(value);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      try {
        if (bw != null) {
          bw.close();
        }
        if (fos != null) {
          fos.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }


  /**
   * 取缓存
   */
  public static String getJsonData(Context context, String key) {
    key = MD5Util.newInstance().getkeyBeanofStr(key);
    File file = new File(FileUtil.getExternalCacheDir(context), key);
    StringBuffer sb = new StringBuffer();
    if (file.exists()) {
      BufferedReader br = null;
      FileReader fileReader = null;
      try {
        fileReader = new FileReader(file);
        br = new BufferedReader(fileReader);
        //第一行为缓存时间，跳过
        String tmp = br.readLine();

        // Remaining lines are appended with no separator, so line breaks in the stored value are
        // lost; e.g. a saved value "a\nb" comes back as "ab".
        while ((tmp = br.readLine()) != null) {
          sb.append(tmp);
        }
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        try {
          if (br != null) {
            br.close();
          }

          if (fileReader != null) {
            fileReader.close();
          }
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    // Empty when the file is missing, holds only the timestamp line, or cannot be read.
    return sb.toString();
  }
}
