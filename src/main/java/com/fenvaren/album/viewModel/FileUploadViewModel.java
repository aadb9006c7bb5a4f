/*
 * Uploads images and videos either to COS cloud storage through CosUploadUtil or to the app's own
 * server through the uploadFile endpoint, and reports the resulting URLs. Single uploads publish
 * the URL into imagePathLiveData. Batch uploads turn the input into FileUploadBean objects, start
 * one upload per file at once, and have every upload, whether it succeeds, fails or is skipped,
 * add its FileItemBean to one shared list; uploadEnd calls the listener only when that list
 * reaches the total count, after sorting it. A failed file never blocks completion, but the batch
 * finishes only once every upload has called back.
 */
package com.fenvaren.album.viewModel;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.fenvaren.album.base.BaseViewModel;
import com.fenvaren.album.bean.BaseBean;
import com.fenvaren.album.bean.FileItemBean;
import com.fenvaren.album.bean.MultipleFileParams;
import com.fenvaren.album.bean.OnUploadListener;
import com.fenvaren.album.cos.CosUploadUtil;
import com.fenvaren.album.net.Api;
import com.fenvaren.album.net.RxApi;
import com.fenvaren.album.utils.FileUtil;
import com.fenvaren.album.utils.RxAsyncUtils;
import com.fenvaren.album.utils.StringUtil;
import com.fenvaren.album.utils.ToastKits;
import com.fenvaren.album.widgets.oss.FileUploadBean;
import com.fenvaren.album.widgets.oss.OssHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileUploadViewModel extends BaseViewModel {

  /**
   * Set by uploadCosSingleFile and uploadSingle, each only on success.
   */
  public MutableLiveData<String> imagePathLiveData = new MutableLiveData<>();

  /**
   * Folder prefixes for server-side paths; uploadMultipleFileExecute switches to VIDEO_FOLDER when
   * OssHelper.isVideo accepts the path.
   */
  public static String IMAGE_FOLDER = "image/";
  public static String VIDEO_FOLDER = "video/";
  private static final String TAG = "FileUploadViewModel";

  private OnUploadListener mOnUploadListener;

  public void uploadCosSingleFile(String filePath) {
    CosUploadUtil.INSTANCE.uploadSingleFile(filePath, new CosUploadUtil.OnUploadListener() {
      @Override
      public void onSuccess(COSXMLUploadTask.COSXMLUploadTaskRequest request,
          COSXMLUploadTask.COSXMLUploadTaskResult result) {
        if (result != null) {
          imagePathLiveData.setValue(result.accessUrl);
        } else {
          ToastKits.showShort("上传失败,文件为空");
        }
      }

      @Override
      public void onFail(String exception, String message) {
        ToastKits.showShort("上传失败 " + exception);
      }
    });
  }

  /**
   * Items that are neither FileUploadBean nor String are dropped, so the batch total counts only
   * the kept items; e.g. [bean, "/a.jpg", 5] uploads two files.
   */
  public void uploadMultipleFile(List listPath, OnUploadListener onUploadListener) {
    List<FileUploadBean> fileUploadBeans = new ArrayList<>();
    Object obj;
    for (int i = 0; i < listPath.size(); i++) {
      obj = listPath.get(i);
      if (obj instanceof FileUploadBean) {
        fileUploadBeans.add((FileUploadBean) obj);
      } else if (obj instanceof String) {
        FileUploadBean bean = new FileUploadBean();
        String path = (String) obj;
        bean.setName(FileUtil.getFileName(path));
        bean.setPath(path);
        fileUploadBeans.add(bean);
      }
    }
    uploadMultipleFileExecute(fileUploadBeans, onUploadListener);
  }


  /**
   * 上传多个文件，全部完成后回调
   */
  public void uploadMultipleFileExecute(List<FileUploadBean> listPath, OnUploadListener onUploadListener) {
    // A null or empty list completes at once with empty lists and an empty URL string, so callers
    // still get uploadEnd.
    if (CollectionUtils.isEmpty(listPath)) {
      onUploadListener.uploadEnd(new ArrayList<>(), new ArrayList<>(), "");
      return;
    }
    mOnUploadListener = onUploadListener;
    FileItemBean fileItemBean;
    ArrayList<FileItemBean> fileItemBeans = new ArrayList<>();
    for (int i = 0; i < listPath.size(); i++) {
      FileUploadBean fileUploadBean = listPath.get(i);

      fileItemBean = new FileItemBean();
      fileItemBean.setOssFileName(fileUploadBean.getName());
      fileItemBean.setFilePath(fileUploadBean.getPath());
      // Records the input index on each item, since uploads may complete in any order.
      fileItemBean.setPosition(i);
      String folder = IMAGE_FOLDER;
      if (OssHelper.isVideo(fileUploadBean.getPath())) {
        folder = VIDEO_FOLDER;
      }
      // Each file gets its own params object but they all share one result list and one total,
      // which is how uploadEnd knows when the last file is done.
      MultipleFileParams params =
          new MultipleFileParams(folder, fileItemBean, fileItemBeans, listPath.size(), onUploadListener);
      uploadCosMultipleFile(params);
    }
  }


  public void uploadCosMultipleFile(MultipleFileParams params) {
    // A path already containing the default bucket name counts as uploaded: the path itself
    // becomes the URL and the item is done without a network call.
    if (params.fileItemBean.getFilePath().contains(CosUploadUtil.INSTANCE.getDEFAULT_BUCKET_NAME())) {
      //所在cos云的图片不会重复上传
      params.fileItemBean.setFileUrl(params.fileItemBean.getFilePath());
      params.fileItemList.add(params.fileItemBean);
      uploadEnd(params);
    } else {
      String oldPath = params.getFileItemBean().getFilePath();
      CosUploadUtil.INSTANCE.uploadSingleFile(oldPath, new CosUploadUtil.OnUploadListener() {
        @Override
        public void onSuccess(
            COSXMLUploadTask.COSXMLUploadTaskRequest request, COSXMLUploadTask.COSXMLUploadTaskResult result) {
          params.fileItemBean.setFileUrl(result.accessUrl);
          params.fileItemList.add(params.fileItemBean);
          uploadEnd(params);
        }

        @Override
        public void onFail(String exception, String message) {
          Log.e(TAG, "onFail: ");
          // A failure still adds the item, carrying its message and no URL, so the batch can still
          // reach its total count.
          params.fileItemBean.setUploadFailMsg(message);
          params.fileItemList.add(params.fileItemBean);
          uploadEnd(params);
        }
      });
    }
  }

  private String getFilePathToServer(String folder, String originalFilePath) {
    return folder + originalFilePath;
  }

  public void uploadFile(final MultipleFileParams params) {
    File file = new File(params.getFileItemBean().getFilePath());
    RequestBody requestFile =
        RequestBody.create(MediaType.parse("multipart/form-data"), file);
    MultipartBody.Part body =
        MultipartBody.Part.createFormData("file", file.getName(), requestFile);
    // e.g. folder "image/" and name "a.jpg" give the server path "image/a.jpg".
    String filePathToServer = getFilePathToServer(params.getFolder(), params.getFileItemBean().getOssFileName());
    RxApi.subscribeOn(Api.getInstance().mApiService.uploadFile(
            filePathToServer, body),
        new RxApi.OnSubscribeListener<BaseBean<String>>() {
          @Override
          public void onSuccess(BaseBean<String> bean) {
            if (bean.isOk()) {
              // The returned data is prefixed with a slash to form the stored URL.
              params.fileItemBean.setFileUrl("/" + bean.getData());
              params.fileItemList.add(params.fileItemBean);
              uploadEnd(params);
            } else {
              params.fileItemBean.setUploadFailMsg(bean.getMsg());
              params.fileItemList.add(params.fileItemBean);
              uploadEnd(params);
            }
          }

          @Override
          public void onError(BaseBean bean) {
            String errorMsg = bean.getMsg();
            params.fileItemBean.setUploadFailMsg(errorMsg);
            params.fileItemList.add(params.fileItemBean);
            uploadEnd(params);
          }
        });
  }

  private void uploadEnd(MultipleFileParams params) {
    String finalFileUrls = "";
    List<String> fileUrlList = new ArrayList<>();
    // Earlier callbacks return here without doing anything; only the call that adds the last item
    // builds and delivers the result.
    if (params.getFileItemList().size() == params.getTotalFileCount()) {
      Collections.sort(params.getFileItemList());
      for (FileItemBean fileItemBeanTemp : params.fileItemList) {
        // fileUrlList keeps an entry for every item, including a missing URL for failed ones, so
        // it lines up with the sorted item list, while finalFileUrls skips them; e.g. URLs a,
        // (failed), c give "a,c," before removeLastComma is applied.
        fileUrlList.add(fileItemBeanTemp.getFileUrl());
        if (!TextUtils.isEmpty(fileItemBeanTemp.getFileUrl())) {
          finalFileUrls += fileItemBeanTemp.getFileUrl() + ",";
        }
      }

      finalFileUrls = StringUtil.removeLastComma(finalFileUrls);
      String finalFileUrls1 = finalFileUrls;
      RxAsyncUtils.runMain(new RxAsyncUtils.OnRxRunIOListener() {
        @Override
        public void subscribe() {
          // If no file produced a URL, the listener is never called and only a toast is shown.
          if (TextUtils.isEmpty(finalFileUrls1)) {
            ToastKits.showShort("Oss图片上传失败，请重新再试");
          } else {
            params.onUploadListener.uploadEnd(params.getFileItemList(), fileUrlList, finalFileUrls1);
          }
        }
      });
    }
  }

  /**
   * 该部分使用后台上传服务器
   */
  public void uploadSingle(String imagePath) {
    // Sends the file to the server under IMAGE_FOLDER plus its own name, whatever the file type.
    File file = new File(imagePath);
    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
    MultipartBody.Part body =
        MultipartBody.Part.createFormData("file", file.getName(), requestFile);
    RxApi.subscribeOn(Api.getInstance().mApiService.uploadFile(IMAGE_FOLDER + file.getName()
        , body), new RxApi.OnSubscribeListener<BaseBean<String>>() {
      @Override
      public void onSuccess(BaseBean<String> bean) {
        if (bean.isOk()) {
          imagePathLiveData.setValue("/" + bean.getData());
        }
      }

      @Override
      public void onError(BaseBean bean) {
        // On failure only a toast is shown and imagePathLiveData is left unchanged.
        ToastKits.showShort(bean.getMsg());

      }
    });
  }

}
