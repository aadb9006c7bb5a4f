/*
 * Uploads a batch of media files to COS one at a time and reports the results to a
 * FileListListener. startUpload resets the shared state (items, index, callback), builds one
 * FileItemBean per media, and calls uploadCurrent. Each successful upload stores its access URL,
 * advances index and calls uploadCurrent again. When index reaches the end, onFilesLoaded gets the
 * full list. The first failure stops the chain, and reportTimeout passes onPathsLoaded the URLs
 * gathered so far.
 */
package cloud.zallario;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.fenvaren.album.parent.bean.FileItemBean;
import com.fenvaren.album.parent.bean.MediaTypeBean;
import com.fenvaren.album.parent.utils.ToastKits;
import com.fenvaren.album.parent.widgets.oss.FileUploadBean;
import com.fenvaren.album.parent.widgets.oss.OssHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listener.FileListListener;

import java.util.ArrayList;
import java.util.List;

public class MediaUploader {
    public static final MediaUploader instance = new MediaUploader();

    public static MediaUploader getInstance(){
        return instance;
    }

    /**
     * Files in upload order. index points at the next file to upload and also counts the files
     * already finished.
     */
    public List<FileItemBean> items = new ArrayList<>();
    public int index = 0;

    public FileListListener callback;


    public String imagePrefix = "image/";
    public String videoPrefix = "video/";

    public long startTime = 0;

    // Uploads the items one after another; the next upload starts once the current one has finished
    public final void uploadCurrent(){
        // For example, with 3 items, index becomes 3 after the third success and the whole list
        // goes to onFilesLoaded.
        if(index>=items.size()){
            if(callback!=null){
               callback.onFilesLoaded(items);
            }
        } else {
            final FileItemBean item = items.get(index);
            CosUploadUtil.INSTANCE.uploadFileItem(item, new CosUploadUtil.UploadCallback() {
                @Override
                public void onComplete(@Nullable COSXMLUploadTask.COSXMLUploadTaskRequest request, @Nullable COSXMLUploadTask.COSXMLUploadTaskResult result) {
                    // A null result is handled like a failure.
                    if(result==null){
                        reportTimeout();
                    }else {
                        item.setFileUrl(result.accessUrl);
                        // index advances only after the URL is stored, so after a failure it still
                        // points at the file that failed.
                        index += 1;
                        uploadCurrent();
                    }
                }

                @Override
                public void onFailure(@NonNull String clientException, @NonNull String serviceException) {
                    reportTimeout();
                }
            });
        }
    }

    /**
     * The toast and the report happen only when a callback is set. For example, if the second of
     * three uploads fails, outs holds only the first file's URL, because unfinished files still
     * have an empty URL.
     */
    public final void reportTimeout(){
        if(callback!=null){
            ToastKits.showShort("上传超时，请切换网络重试");
            List<String> outs = new ArrayList<>();
            for(FileItemBean item : items){
                if(!TextUtils.isEmpty(item.getFileUrl())){
                    outs.add(item.getFileUrl());
                }
            }
            callback.onPathsLoaded(outs);
        }
    }

    public void startUpload(List<MediaTypeBean> medias,FileListListener callback){
        // When CollectionUtils.isEmpty(medias) holds, the caller gets an empty list at once. The previous items,
        // index and callback are left untouched.
        if(CollectionUtils.isEmpty(medias)){
            if(callback!=null){
                callback.onFilesLoaded(new ArrayList<>());
            }
            return;
        }
        // Clears the previous batch before the new list is built, so index 0 points at the new
        // first file.
        startTime = System.currentTimeMillis();
        items.clear();
        index = 0;
        this.callback = callback;

        for(int i=0;i<medias.size();i++){
            FileUploadBean media = medias.get(i);
            FileItemBean item = new FileItemBean();
            item.setOssFileName(media.getName());
            item.setFilePath(media.getPath());
            // Starts empty so that reportTimeout can skip files that never uploaded.
            item.setFileUrl("");
            // Records each file's place in the original media list.
            item.setPosition(i);
            String folder = imagePrefix;
            // The folder is videoPrefix when OssHelper.isVideo reports a video for the path, and
            // imagePrefix otherwise.
            if(OssHelper.isVideo(media.getPath())){
                folder = videoPrefix;
            }
            item.setFolder(folder);
            items.add(item);
        }
        uploadCurrent();
    }
}
