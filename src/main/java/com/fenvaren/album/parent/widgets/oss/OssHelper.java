/*
 * Static checks that classify a path string: isOssUrl accepts exactly three slash-separated parts,
 * and isVideo matches video extensions or the VIDEO_FOLDER prefix. getInstance lazily creates one
 * shared instance, using double-checked locking on a volatile field.
 */
package com.fenvaren.album.parent.widgets.oss;

import android.text.TextUtils;

public class OssHelper{
  public static String IMAGE_FOLDER = "image/";
  public static String VIDEO_FOLDER = "video/";

  private String TAG = "OssHelper";

  private static volatile OssHelper instance;

  public static OssHelper getInstance(){
    if(instance == null){
      synchronized(OssHelper.class){
        if(instance == null){
          instance = new OssHelper();
        }
      }
    }

    return instance;
  }

  //判断是否为oss上的路径
  public static boolean isOssUrl(String url){
    // split drops trailing empty parts, so "a/b/c" and "/a/b" give 3 parts and pass, while "a/b/"
    // gives 2 and "a/b/c/d" gives 4.
    return !TextUtils.isEmpty(url) && url.contains("/") && url.split("/").length == 3;
  }

  public static boolean isVideo(String path){
    // A null path counts as a video. Each match below is a substring test anywhere in the path, so
    // "video/x.jpg" is also a video.
    if(path == null) return true;
    if(path.contains(".mp4")) return true;
    if(path.contains(".avi")) return true;
    if(path.contains(".mkv")) return true;
    if(path.contains(".flv")) return true;
    if(path.contains(".mov")) return true;
    if(path.contains(".ts")) return true;
    if(path.contains(".webm")) return true;
    if(path.contains(VIDEO_FOLDER)) return true;
    return false;
  }
}
