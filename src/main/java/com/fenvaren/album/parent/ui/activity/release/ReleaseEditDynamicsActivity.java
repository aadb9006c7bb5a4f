/*
 * Creates or edits one "dynamics" post. An existing item can arrive as JSON in the intent extras,
 * and its title, content, date, visibility and media are shown in the form. Tapping the title
 * bar's right button checks the form and rebuilds filesParams from the resources picker. It also
 * works out which previously stored URLs are no longer used, then calls submitRelease. Uploading
 * runs in two stages: local videos go first, then images and covers in submitFiles, with local
 * paths replaced by returned URLs. The post is then sent through the view model, and its
 * saveResult drives cleanup and closing. uploadParams must exist before fillViews runs, because
 * fillViews writes into it.
 */
package com.fenvaren.album.parent.ui.activity.release;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.ActivityStack;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.CaseClassificationBean;
import com.fenvaren.album.parent.bean.DynamicsFilesParamsBean;
import com.fenvaren.album.parent.bean.DynamicsItemBean;
import com.fenvaren.album.parent.bean.DynamicsResourcesPickerBean;
import com.fenvaren.album.parent.bean.DynamicsUploadParamsBean;
import com.fenvaren.album.parent.bean.FileItemBean;
import com.fenvaren.album.parent.bean.HomeLibraryBean;
import com.fenvaren.album.parent.bean.MediaTypeBean;
import com.fenvaren.album.parent.bean.NewFileNameBean;
import com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum.GHPreviewActivity;
import com.fenvaren.album.parent.utils.FileUtil;
import com.fenvaren.album.parent.utils.MediaKits;
import com.fenvaren.album.parent.utils.TimeKits;
import com.fenvaren.album.parent.utils.ToastKits;
import com.fenvaren.album.parent.widgets.dialog.ShowDialogKits;
import com.fenvaren.album.parent.widgets.oss.OssHelper;

import app.binding.PostEditBinding;
import app.dialog.LibraryDialog;
import app.dialog.MemberOptionsDialog;
import app.listener.FileListListener;
import app.listener.SingleClickListener;
import app.parent.viewmodel.DynamicsViewModel;

import cloud.zallario.CosUploadUtil;
import cloud.zallario.MediaUploader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import session.UserSession;

import session.UserSession;

public class ReleaseEditDynamicsActivity extends BaseActivity<PostEditBinding> {

    private DynamicsViewModel viewModel;
    /**
     * Delay for the timeout message in milliseconds, so 180000 gives 180 seconds; when it fires,
     * handleTimeout cancels the COS upload.
     */
    private final int TIMEOUT_MS_REQUEST = 180000;
    /**
     * Date as "yyyy-MM-dd", shown in label1 and passed back to the date dialog as its starting
     * value; a timestamp derived from it is what goes into uploadParams.
     */
    private String selectedDate = "";
    /**
     * OSS URLs of files and covers that belonged to the edited item, collected without duplicates
     * in fillViews; it stays empty when a new post is being created.
     */
    private final List<String> existingUrls = new ArrayList<>();
    /**
     * Cached copywriting categories; while this is empty, tapping imageView1 loads them instead of
     * opening the library dialog.
     */
    private final List<CaseClassificationBean> classificationList = new ArrayList<>();
    /**
     * Stored URLs no longer referenced after editing: filled at submit time as existingUrls minus
     * what the picker still holds, and handed to COS deletion after a successful save.
     */
    private final List<String> selectedUrls = new ArrayList<>();

    // 动态数据（编辑时传入），新建时为 null
    private DynamicsItemBean dynamicsItem;
    /**
     * Request body for publish or update; initUploadParams creates it, and the form and
     * submitFiles fill it in.
     */
    private DynamicsUploadParamsBean uploadParams;
    /**
     * Rebuilt from the picker on every submit, then changed in place during upload: paths become
     * URLs and cover entries of type "2" are inserted after the video.
     */
    private List<DynamicsFilesParamsBean> filesParams = new ArrayList<>();// 文件列表
    /**
     * Guards against a second submit while one is in flight; it is cleared by onUploadResult and
     * by both upload failure callbacks.
     */
    private boolean uploading = false;

    /**
     * The handler takes handleTimeout as its Callback, so only message 1032, sent from
     * submitRelease, triggers a cancel.
     */
    private Handler timeoutHandler = new Handler(ReleaseEditDynamicsActivity::handleTimeout);

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {
        BaseBundle bundle = getIntent().getExtras();
        if (null != bundle) {
            String dynamicsData = bundle.getString("dynamicsData");
            // Only a non-empty JSON string is parsed; otherwise dynamicsItem stays null, which
            // every later branch treats as create mode.
            if (!TextUtils.isEmpty(dynamicsData)) {
                dynamicsItem = fromJson(dynamicsData, DynamicsItemBean.class);
            }
        }
        viewModel = getViewModel(DynamicsViewModel.class);
        // Must run after dynamicsItem is parsed, because in edit mode it copies the item's fields
        // into uploadParams.
        initUploadParams();
    }

    @Override
    public void initCallback() {
        // Loaded categories are cached and the library dialog opens; the save result decides
        // whether to clean up and close the page.
        viewModel.caseClassifications.observe(this, this::onClassificationsLoaded);
        viewModel.saveResult.observe(this, this::onUploadResult);
    }

    @Override
    public void initView() {
        fillViews();
        binding.imageView1.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Categories are loaded lazily on the first tap, and onClassificationsLoaded opens
                // the dialog. If the server returns nothing, the cache stays empty and the next
                // tap loads again.
                if (classificationList.isEmpty()) {
                    loadDataWithLoading();
                } else {
                    openCopyWritingLibrary();
                }
            }
        });
        binding.titleBar.setRBTextOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String trim = binding.titleInput.getText().toString();
                String trim1 = binding.contentInput.getText().toString();
                // Only content is required; the title may be empty. The checks run in order
                // (content, time, visibility), and the first one that fails shows a toast and
                // stops the submit.
                if (TextUtils.isEmpty(trim1)) {
                    ToastKits.showShort("请输入内容");
                    return;
                }
                if (TextUtils.isEmpty(uploadParams.getOccurTime())) {
                    ToastKits.showShort("请选择时间");
                    return;
                }
                if (TextUtils.isEmpty(uploadParams.getVisibility())) {
                    ToastKits.showShort("请选择可见范围");
                    return;
                }
                // The student id is read from the session at submit time, not when the page opens.
                uploadParams.setStudentId(UserSession.getInstance().getStudentId());
                uploadParams.setTitle(trim);
                uploadParams.setInfo(trim1);
                Pair<List<DynamicsFilesParamsBean>, Map<String, DynamicsFilesParamsBean>> result = buildFilesAndCoverMap();
                // filesParams is replaced with a fresh list built from the picker, which drops any
                // cover entries inserted by an earlier attempt.
                filesParams = result.getFirst();
                // 编辑时可能删除了部分文件，将其添加到删除列表
                if (!existingUrls.isEmpty()) {
                    // Example: existingUrls holds v.mp4, its cover c.jpg, and b.jpg; the picker
                    // still holds v.mp4 with cover c.jpg, so only b.jpg is left for deletion. If
                    // v.mp4 had an edited version, the edited path would be removed instead, and
                    // the original v.mp4 would stay in the list.
                    selectedUrls.clear();
                    selectedUrls.addAll(existingUrls);
                    List<DynamicsResourcesPickerBean> allDataList = binding.resourcesPicker.getAllDataList();
                    if (!allDataList.isEmpty()) {
                        for (DynamicsResourcesPickerBean item : allDataList) {
                            String original = item.getRealPath();
                            String edited = item.getEditRealPath();
                            String originalCover = item.getCoverPath();
                            String editedCover = item.getEditCoverPath();

                            // 仍在使用的媒体文件不删除：有编辑版本时按编辑版本，否则按原始版本
                            if (!TextUtils.isEmpty(edited)) {
                                selectedUrls.remove(edited);
                            } else if (!TextUtils.isEmpty(original)) {
                                selectedUrls.remove(original);
                            }
                            // 仍在使用的视频封面不删除：有编辑版本时按编辑版本，否则按原始版本
                            if (!TextUtils.isEmpty(editedCover)) {
                                selectedUrls.remove(editedCover);
                            } else if (!TextUtils.isEmpty(originalCover)) {
                                selectedUrls.remove(originalCover);
                            }
                        }
                    }
                }
                // 上传
                submitRelease();
            }
        });
        binding.contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter only shows the length against 1000; this watcher does not limit what
                // can be typed.
                binding.label2.setText(s.length() + "/1000");
            }
        });
        binding.panel1.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ShowDialogKits.showDateDialog(mContext, selectedDate, (y, m, d) -> {
                    // Month and day below 10 get a leading zero, so 3 becomes "03" and 12 stays
                    // "12", which matches the "yyyy-MM-dd" pattern used for the timestamp.
                    selectedDate = y + "-" + (m > 9 ? m : "0" + m) + "-" + (d > 9 ? d : "0" + d);
                    binding.label1.setText(selectedDate);
                    uploadParams.setOccurTime(TimeKits.INSTANCE.dateToTimeStamp(selectedDate, "yyyy-MM-dd"));
                });
            }
        });
        binding.panel2.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                new MemberOptionsDialog().setRoleType("").setManageMode(false).setCallback(type -> {
                    // The dialog's "class" choice maps to visibility "1" and "family" to "2"; any
                    // other value leaves both the label and the parameter unchanged.
                    if (type.equals("class")) {
                        binding.label3.setText("全班可见");
                        uploadParams.setVisibility("1");
                    } else if (type.equals("family")) {
                        binding.label3.setText("仅自己可见");
                        uploadParams.setVisibility("2");
                    }
                }).show(getSupportFragmentManager(), "alertReleaseSelectMore");
            }
        });
    }

    /**
     * 填充界面视图
     */
    private void fillViews() {
        // Defaults to today; edit mode then overwrites it with the item's occur time.
        selectedDate = TimeKits.INSTANCE.getCurrentDate();
        existingUrls.clear();
        if (null != dynamicsItem) {
            binding.titleInput.setText(dynamicsItem.getTitle());
            binding.contentInput.setText(dynamicsItem.getInfo());
            // Reads the item's info and visibility directly, so edit data is expected to carry
            // non-null values for both.
            binding.label2.setText(dynamicsItem.getInfo().length() + "/1000");
            // A missing occurTime is passed to TimeKits as an empty string; the label shows
            // whatever that conversion returns.
            selectedDate = TimeKits.INSTANCE.timeStampToStr(dynamicsItem.getOccurTime() != null ? String.valueOf(dynamicsItem.getOccurTime()) : "", "yyyy-MM-dd");
            binding.label1.setText(selectedDate);
            String visibility = dynamicsItem.getVisibility();
            String visibilityText;
            // "2" shows "only visible to me", and every other value, "1" included, shows "visible
            // to the whole class". uploadParams keeps the item's raw value, copied in
            // initUploadParams.
            if (!visibility.equals("1")) {
                if (!visibility.equals("2")) {
                    visibilityText = "全班可见";
                } else {
                    visibilityText = "仅自己可见";
                }
            } else {
                visibilityText = "全班可见";
            }
            binding.label3.setText(visibilityText);
            List<DynamicsResourcesPickerBean> dataList = new ArrayList<>();
            List<DynamicsFilesParamsBean> filesList = dynamicsItem.getDynamicsFiles();
            if (!CollectionUtils.isEmpty(filesList)) {
                for (DynamicsFilesParamsBean filesBean : filesList) {
                    // 封面文件（类型2）不单独展示
                    if (!filesBean.getType().equals("2")) {
                        String cover = filesBean.getInfo();
                        String real = filesBean.getFilePath();
                        // Only OSS URLs are recorded, and contains() keeps each one once, so a
                        // cover shared by two entries is listed a single time.
                        if (!TextUtils.isEmpty(cover) && OssHelper.isOssUrl(cover) && !existingUrls.contains(cover)) {
                            existingUrls.add(cover);
                        }
                        if (!TextUtils.isEmpty(real) && OssHelper.isOssUrl(real) && !existingUrls.contains(real)) {
                            existingUrls.add(real);
                        }
                        DynamicsResourcesPickerBean netBean = new DynamicsResourcesPickerBean();
                        // Remote tiles are marked non-local, and whether a tile is a video comes
                        // from the file path alone.
                        netBean.setVideo(OssHelper.isVideo(real));
                        netBean.setRealPath(real);
                        netBean.setCoverPath(TextUtils.isEmpty(cover) ? "" : cover);
                        netBean.setLocal(false);
                        dataList.add(netBean);
                    }
                }
            }
            binding.resourcesPicker.setNetNewInstance(dataList);
            binding.titleBar.setTitle("编辑动态");
        } else {
            binding.titleBar.setTitle("发布动态");
            // Create mode fills time and visibility at once, so the submit checks pass without
            // user input; the defaults are today and "1".
            selectedDate = TimeKits.INSTANCE.getCurrentDate();
            binding.label1.setText(selectedDate);
            uploadParams.setOccurTime(TimeKits.INSTANCE.dateToTimeStamp(selectedDate, "yyyy-MM-dd"));
            binding.label3.setText("全班可见");
            uploadParams.setVisibility("1");
        }
    }

    /**
     * 加载拷贝文案数据（带loading）
     */
    private void loadDataWithLoading() {
        showLoadingDialog();
        viewModel.loadCaseClassifications();
    }

    /**
     * 拷贝文案分类数据加载完成回调
     *
     * @param data 分类列表
     */
    private void onClassificationsLoaded(List<CaseClassificationBean> data) {
        dismissLoadingDialog();
        classificationList.clear();
        // Null or empty data leaves the cache empty, but the dialog still opens, with no
        // categories.
        if (!CollectionUtils.isEmpty(data)) {
            classificationList.addAll(data);
        }
        openCopyWritingLibrary();
    }

    /**
     * 上传结果回调
     *
     * @param ok 上传是否成功
     */
    private void onUploadResult(Boolean ok) {
        // The flag is reset before the result is checked, so a failed save can be submitted again.
        uploading = false;
        // A false result resets the uploading flag and dismisses the loading dialog; the request
        // has already shown its error.
        if (ok) {
            if (!selectedUrls.isEmpty()) {
                List<String> deleteList = new ArrayList<>();
                for (String url : selectedUrls) {
                    if (url.startsWith("/video/Android") && url.startsWith("/image/Android"))
                        continue;
                    else {
                        if (url.startsWith("/")) {
                            url = url.replaceFirst("/", "");
                        }
                        deleteList.add(url);
                    }
                }
                // Deletion receives selectedUrls; its completion runs onUploadSuccess, which shows
                // the toast and closes the page.
                CosUploadUtil.INSTANCE.deleteObjects(selectedUrls, this::onUploadSuccess);
            } else {
                dismissLoadingDialog();
                if (dynamicsItem == null) {
                    ToastKits.showShort("创建动态成功");
                } else {
                    ToastKits.showShort("更新动态成功");
                }
                // 刷新列表
                LiveEventBus.get("refresh_dynamics", Boolean.class).post(true);
                // The preview activity is removed from the stack at once, and this page finishes
                // 200 ms later through a runnable posted on label2.
                ActivityStack.getInstance().finishActivity(GHPreviewActivity.class.getName());
                binding.label2.postDelayed(this::finish, 200);
            }
        } else {
            dismissLoadingDialog();
        }
    }

    /**
     * 删除不再使用的文件后，提示成功并关闭页面
     */
    private void onUploadSuccess() {
        // Only the dialog dismissal is moved onto the UI thread with runOnUiThread; the toast and
        // the delayed finish are called directly.
        runOnUiThread(this::dismissLoadingDialog);
        if (dynamicsItem == null) {
            ToastKits.showShort("创建动态成功");
        } else {
            ToastKits.showShort("更新动态成功");
        }
        // 刷新列表
        LiveEventBus.get("refresh_dynamics", Boolean.class).post(true);
        ActivityStack.getInstance().finishActivity(GHPreviewActivity.class.getName());
        binding.label2.postDelayed(this::finish, 200);
    }

    /**
     * 应用拷贝文案
     *
     * @param item 拷贝文案项
     */
    private void applyCopyWriting(HomeLibraryBean item) {
        // An item is applied only when both its title and info are non-empty. updateFlag is sent
        // with the item id, and both inputs are overwritten.
        if (!TextUtils.isEmpty(item.getTitle()) && !TextUtils.isEmpty(item.getInfo())) {
            viewModel.updateFlag(item.getId());
            binding.titleInput.setText(item.getTitle());
            binding.contentInput.setText(item.getInfo());
        }
    }

    /**
     * 打开拷贝文案弹窗
     */
    private void openCopyWritingLibrary() {
        // The dialog gets the cached categories; picking an item fills the title and content
        // inputs.
        new LibraryDialog().setCategories(classificationList).setListener(copyWritingItem -> {
            applyCopyWriting(copyWritingItem);
        }).show(getSupportFragmentManager(), "alertCopyWritingLibrary");
    }

    private void submitRelease() {
        // A tap during an upload only shows a toast; the loading dialog and the flag are set
        // before any work starts.
        if (uploading) {
            ToastKits.showShort("数据上传中，请稍后");
            return;
        }
        uploading = true;
        showLoadingDialog("数据上传中，请稍后...");
        boolean isVideo = false;
        // Stage one takes local video files. Stage two takes local images and local video covers.
        // Paths that are already OSS URLs are queued in neither list, so they are not uploaded
        // again.
        List<MediaTypeBean> mediaTypeList = new ArrayList<>();
        List<MediaTypeBean> mediaType1List = new ArrayList<>();
        if (!CollectionUtils.isEmpty(filesParams)) {
            for (DynamicsFilesParamsBean item : filesParams) {
                if (OssHelper.isVideo(item.getFilePath())) {
                    // Set for any video entry, local or remote; the branch without a video upload
                    // uses it to make sure a cover follows the video.
                    isVideo = true;
                    if (!TextUtils.isEmpty(item.getFilePath()) && !OssHelper.isOssUrl(item.getFilePath())) {
                        NewFileNameBean fileNameBean = FileUtil.renameFileName(item.getFilePath());
                        mediaTypeList.add(new MediaTypeBean(2, fileNameBean.getNewFileName(), item.getFilePath()));
                    }
                    if (!TextUtils.isEmpty(item.getInfo()) && !OssHelper.isOssUrl(item.getInfo())) {
                        NewFileNameBean fileNameBean = FileUtil.renameFileName(item.getInfo());
                        mediaType1List.add(new MediaTypeBean(3, fileNameBean.getNewFileName(), item.getInfo()));
                    }
                } else {
                    if (!TextUtils.isEmpty(item.getFilePath()) && !OssHelper.isOssUrl(item.getFilePath())) {
                        NewFileNameBean fileNameBean = FileUtil.renameFileName(item.getFilePath());
                        mediaType1List.add(new MediaTypeBean(1, fileNameBean.getNewFileName(), item.getFilePath()));
                    }
                }
            }
        }
        // 有待上传文件时开始超时计时
        if (!CollectionUtils.isEmpty(mediaTypeList) || !CollectionUtils.isEmpty(mediaType1List)) {
            // The timer starts only when something will be uploaded. It is cleared when stage two
            // succeeds, when either stage fails, and in onPause.
            timeoutHandler.sendEmptyMessageDelayed(1032, TIMEOUT_MS_REQUEST);
        }
        // 开始上传
        if (!mediaTypeList.isEmpty()) {
            MediaUploader.getInstance().startUpload(mediaTypeList, new FileListListener() {
                @Override
                public void onFilesLoaded(List<FileItemBean> successList) {
                    // buildFilesAndCoverMap only produces types "1" and "4", so a "2" entry is
                    // found here only if one was inserted into filesParams earlier.
                    DynamicsFilesParamsBean existingCover = findFileByTypeInList("2");
                    List<DynamicsFilesParamsBean> addFiles = new ArrayList<>();
                    for (DynamicsFilesParamsBean item : filesParams) {
                        for (FileItemBean success : successList) {
                            // A video entry is matched to its upload by local path, and its
                            // filePath becomes the returned URL.
                            if (item.getType().equals("4") && item.getFilePath().equals(success.getFilePath())) {
                                item.setFilePath(success.getFileUrl());
                                if (existingCover == null) {
                                    // When there is no cover, one is made from a clone of the
                                    // video entry. A QR code of a fixed URL prefix plus the
                                    // video's new URL is drawn at 400 px on the placeholder bitmap
                                    // and saved to a file. The file is queued for stage two, and
                                    // the clone is retyped "2" with that local path in info.
                                    existingCover = item.clone();
                                    Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.placeholder);
                                    Bitmap newBitmap = QRCodeEncoder.syncEncodeQRCode("https://media-cdn.example" + existingCover.getFilePath(), 400, Color.BLACK, Color.WHITE, bgBitmap);
                                    String newPath = FileUtil.saveBitmap(mActivity, newBitmap);
                                    NewFileNameBean fileNameBean = FileUtil.renameFileName(newPath);
                                    mediaType1List.add(new MediaTypeBean(4, fileNameBean.getNewFileName(), newPath));
                                    existingCover.setType("2");
                                    existingCover.setInfo(newPath);
                                    addFiles.add(existingCover);
                                }
                                // Each filesParams entry matches at most one uploaded file.
                                break;
                            }
                        }
                    }
                    if (!addFiles.isEmpty()) {
                        // New covers go right after the first video entry. For [image, video],
                        // index 2 equals the size, so the cover is appended. For [video, image],
                        // it is inserted at index 1, giving [video, cover, image].
                        int videoIndex = findVideoIndex();
                        if (videoIndex >= 0) {
                            int coverIndex = videoIndex + 1;
                            if (coverIndex < filesParams.size()) {
                                filesParams.addAll(coverIndex, addFiles);
                            } else {
                                filesParams.addAll(addFiles);
                            }
                        }
                    }
                    // mediaTypeList is passed along only so that a stage-two failure knows a video
                    // was already uploaded and can add it to the cleanup.
                    submitFiles(mediaType1List, mediaTypeList);
                }

                @Override
                public void onPathsLoaded(List<String> failedPaths) {
                    // A stage-one failure ends the submit: the flag, timer and dialog are reset,
                    // and the reported paths go to COS deletion.
                    uploading = false;
                    timeoutHandler.removeMessages(1032);
                    dismissLoadingDialog();
                    // 删除上传失败的文件
                    if (!CollectionUtils.isEmpty(failedPaths)) {
                        uploadFiles(failedPaths);
                    }
                }
            });
        } else {
            // No video needed uploading, but one is present. This branch looks for a type "2"
            // cover among the edited item's original files and reinserts that same object after
            // the video.
            if (isVideo) {
                DynamicsFilesParamsBean coverFileNewBean = null;
                List<DynamicsFilesParamsBean> allFilesBean = dynamicsItem.getDynamicsFiles();
                if (!CollectionUtils.isEmpty(allFilesBean)) {
                    for (DynamicsFilesParamsBean param : allFilesBean) {
                        if (param.getType().equals("2")) {
                            coverFileNewBean = param;
                            break;
                        }
                    }
                }
                if (coverFileNewBean != null) {
                    int videoIndex = findVideoIndex();
                    if (videoIndex >= 0) {
                        int coverIndex = videoIndex + 1;
                        if (coverIndex < filesParams.size()) {
                            filesParams.add(coverIndex, coverFileNewBean);
                        } else {
                            filesParams.add(coverFileNewBean);
                        }
                    }
                } else {
                    // With no stored cover, a QR cover is built from the first type "4" entry's
                    // path, the same way as after a stage-one upload, and inserted after the
                    // video.
                    coverFileNewBean = findFileByTypeInList("4");
                    if (coverFileNewBean != null) {
                        coverFileNewBean = coverFileNewBean.clone();
                        Bitmap bg = BitmapFactory.decodeResource(getResources(), R.drawable.placeholder);
                        Bitmap out = QRCodeEncoder.syncEncodeQRCode("https://media-cdn.example" + coverFileNewBean.getFilePath(), 400, Color.BLACK, Color.WHITE, bg);
                        String savePath = FileUtil.saveBitmap(mActivity, out);
                        NewFileNameBean fileNameBean = FileUtil.renameFileName(savePath);
                        mediaType1List.add(new MediaTypeBean(4, fileNameBean.getNewFileName(), savePath));
                        coverFileNewBean.setType("2");
                        coverFileNewBean.setInfo(savePath);
                        int videoIndex = findVideoIndex();
                        if (videoIndex >= 0) {
                            int coverIndex = videoIndex + 1;
                            if (coverIndex < filesParams.size()) {
                                filesParams.add(coverIndex, coverFileNewBean);
                            } else {
                                filesParams.add(coverFileNewBean);
                            }
                        }
                    }
                }
            }
            // Stage two runs even when both queues are empty, so the final publish or update
            // always goes through submitFiles.
            submitFiles(mediaType1List, mediaTypeList);
        }
    }

    /**
     * 提交文件信息
     *
     * @param mediaType1List 媒体文件类型列表
     */
    private void submitFiles(List<MediaTypeBean> mediaType1List, List<MediaTypeBean> mediaTypeList) {
        MediaUploader.getInstance().startUpload(mediaType1List, new FileListListener() {
            @Override
            public void onFilesLoaded(List<FileItemBean> successList) {
                // Stopping the timer here means the cancel cannot fire while the server request is
                // pending.
                timeoutHandler.removeMessages(1032);
                if (!CollectionUtils.isEmpty(filesParams)) {
                    for (DynamicsFilesParamsBean item : filesParams) {
                        // 与上传完成后的URL列表对比，替换为服务器返回的结果
                        for (FileItemBean success : successList) {
                            String fileUrl = success.getFileUrl();
                            // For images, the local path is parked in info and filePath becomes
                            // the URL. For cover entries of type "2" and "4", the local cover path
                            // in info is matched and replaced with its URL.
                            if ("1".equals(item.getType()) && success.getFilePath().equals(item.getFilePath())) {
                                item.setInfo(item.getFilePath());
                                item.setFilePath(fileUrl);
                            } else if ("2".equals(item.getType()) && success.getFilePath().equals(item.getInfo())) {
                                item.setInfo(fileUrl);
                            } else if ("4".equals(item.getType()) && success.getFilePath().equals(item.getInfo())) {
                                item.setInfo(fileUrl);
                            }
                        }
                    }
                }
                // Image entries leave with an empty info, so the parked local path is never sent.
                for (DynamicsFilesParamsBean item : filesParams) {
                    if (item.getType().equals("1")) {
                        item.setInfo("");
                    }
                }
                uploadParams.setDynamicsFiles(filesParams);
                // The choice between update and publish follows the mode. The result comes back
                // through saveResult to onUploadResult, which clears the uploading flag.
                if (dynamicsItem != null) {
                    viewModel.updateDynamic(uploadParams);
                } else {
                    viewModel.publishDynamic(uploadParams);
                }
            }

            @Override
            public void onPathsLoaded(List<String> failedPaths) {
                uploading = false;
                timeoutHandler.removeMessages(1032);
                dismissLoadingDialog();
                // 已上传过视频时，将已上传的视频地址也加入删除列表
                if (mediaTypeList.size() > 0) {
                    if (failedPaths == null) {
                        failedPaths = new ArrayList<>();
                    }
                    if (!CollectionUtils.isEmpty(filesParams)) {
                        for (DynamicsFilesParamsBean item : filesParams) {
                            if (item.getType().equals("4")) {
                                if (!TextUtils.isEmpty(item.getFilePath()) && OssHelper.isOssUrl(item.getFilePath())) {
                                    failedPaths.add(item.getFilePath());
                                    break;
                                }
                            }
                        }
                    }
                }
                // 上传失败，删除列表中的文件
                if (!CollectionUtils.isEmpty(failedPaths)) {
                    uploadFiles(failedPaths);
                }
            }
        });
    }

    /**
     * 初始化上传参数
     */
    private void initUploadParams() {
        // An existing object is reused, so the fields set below overwrite earlier values rather
        // than starting from a fresh bean.
        if (uploadParams == null) {
            uploadParams = new DynamicsUploadParamsBean();
        }
        uploadParams.setGradeId(UserSession.getInstance().getGradeId());
        uploadParams.setUserId(UserSession.getUserId());
        // Grade, user and type "2" are always set, in both modes.
        uploadParams.setType("2");
        // Create mode stops here; the title, content, time and visibility come from the form
        // later.
        if (dynamicsItem == null) {
            return;
        }
        uploadParams.setTitle(dynamicsItem.getTitle());
        uploadParams.setInfo(dynamicsItem.getInfo());
        // A null occurTime becomes an empty string, which the submit check then rejects with
        // "please choose a time".
        uploadParams.setOccurTime(dynamicsItem.getOccurTime() != null ? String.valueOf(dynamicsItem.getOccurTime()) : "");
        uploadParams.setVisibility(dynamicsItem.getVisibility());
        // The stored file list serves only until submitFiles replaces it with filesParams.
        uploadParams.setDynamicsFiles(dynamicsItem.getDynamicsFiles());
        uploadParams.setId(String.valueOf(dynamicsItem.getId()));
    }

    /**
     * 查找列表中指定类型的文件
     *
     * @param type 文件类型
     * @return 找到的文件，未找到返回null
     */
    private DynamicsFilesParamsBean findFileByTypeInList(String type) {
        // Returns the first entry whose type equals the argument, scanning in list order; it
        // returns null for an empty list or when nothing matches.
        if (!CollectionUtils.isEmpty(filesParams)) {
            for (DynamicsFilesParamsBean item : filesParams) {
                if (item.getType().equals(type)) {
                    return item;
                }
            }
        }
        return null;
    }

    private void uploadFiles(List<String> failedPaths) {
        // Passes the paths to COS deletion; the completion only logs how many paths there were.
        CosUploadUtil.INSTANCE.deleteObjects(failedPaths, () -> {
            logListSize(failedPaths);
        });
    }

    /**
     * 查找视频在文件列表中的索引
     *
     * @return 视频索引，未找到返回-1
     */
    private int findVideoIndex() {
        // Only the first type "4" entry counts; callers skip inserting a cover when this returns
        // -1.
        for (int i = 0; i < filesParams.size(); i++) {
            if (filesParams.get(i).getType().equals("4")) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 构建文件类型列表和视频文件映射
     *
     * @return Pair<文件列表, 视频映射>，first为文件列表，second为视频路径到文件参数的映射
     */
    private Pair<List<DynamicsFilesParamsBean>, Map<String, DynamicsFilesParamsBean>> buildFilesAndCoverMap() {
        List<DynamicsFilesParamsBean> filesList = new ArrayList<>();
        Map<String, DynamicsFilesParamsBean> filePathToBeanMap = new HashMap<>();
        List<DynamicsResourcesPickerBean> allData = binding.resourcesPicker.getAllDataList();
        for (DynamicsResourcesPickerBean item : allData) {
            // An edited path wins over the original, and whether the entry is a video comes from
            // the chosen path.
            String realUrl = !TextUtils.isEmpty(item.getEditRealPath()) ? item.getEditRealPath() : item.getRealPath();
            boolean isVideo = OssHelper.isVideo(realUrl);
            DynamicsFilesParamsBean paramsBean = new DynamicsFilesParamsBean();
            paramsBean.setFilePath(realUrl);
            paramsBean.setType(isVideo ? "4" : "1");
            if (isVideo) {
                // With no cover path of either kind, the first video frame is written to a file
                // through MediaKits. Otherwise the edited cover wins over the original.
                if (TextUtils.isEmpty(item.getCoverPath()) && TextUtils.isEmpty(item.getEditCoverPath())) {
                    String firstFrame = MediaKits.saveFirstFrameFile(mContext, realUrl);
                    paramsBean.setInfo(firstFrame);
                } else {
                    paramsBean.setInfo(!TextUtils.isEmpty(item.getEditCoverPath()) ? item.getEditCoverPath() : item.getCoverPath());
                }
                // The key is the video path, so two entries with the same path keep only the later
                // bean.
                filePathToBeanMap.put(realUrl, paramsBean);
            }
            filesList.add(paramsBean);
        }
        return new Pair<>(filesList, filePathToBeanMap);
    }

    private static void logListSize(List<String> list) {
        LogUtils.e("cleanup--> " + list.size());
    }

    private static boolean handleTimeout(Message msg) {
        // Only message 1032 cancels the COS upload. Returning false lets the Handler's own
        // handleMessage run as well.
        if (msg.what == 1032) {
            CosUploadUtil.INSTANCE.cancelUpload(); // 取消上传
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the page removes the pending timeout, so an upload still running is no longer
        // cancelled after 180 seconds.
        timeoutHandler.removeMessages(1032);
    }
}
