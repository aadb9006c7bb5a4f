/*
 * A screen where a parent records a task completion as text plus photos and videos, either
 * creating a new one or editing an existing one. initData reads the intent extras, and in edit
 * mode it parses the existing record; initView fills the screen and loads that record's files into
 * the picker. submitForm splits the picker's files into remote URLs and local files, then chains
 * uploadVideos, uploadImages and submitClock, and submitClock hands a request map to the view
 * model. The view model's result observers end the page through finishAfterCleanup, which first
 * deletes stored objects the user removed while editing. The uploading flag blocks a second
 * submit, and a delayed handler message cancels an upload that takes too long.
 */
package com.fenvaren.album.parent.jiayuanhudong.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.DynamicsResourcesPickerBean;
import com.fenvaren.album.parent.bean.FileItemBean;
import com.fenvaren.album.parent.bean.LargerBean;
import com.fenvaren.album.parent.bean.MediaTypeBean;
import com.fenvaren.album.parent.bean.NewFileNameBean;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolCompleteBean;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolCreatBean;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolDetailBean;
import com.fenvaren.album.parent.utils.FileUtil;
import com.fenvaren.album.parent.utils.MediaKits;
import com.fenvaren.album.parent.utils.StringUtil;
import com.fenvaren.album.parent.utils.TimeKits;
import com.fenvaren.album.parent.utils.ToastKits;
import com.fenvaren.album.parent.widgets.oss.OssHelper;

import app.binding.DynamicsEditBinding;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import app.listener.FileListListener;
import app.listener.SingleClickListener;
import session.UserSession;
import cloud.zallario.CosUploadUtil;
import cloud.zallario.MediaUploader;
import app.parent.viewmodel.HomeSchoolViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParentChildCompleteActivity extends BaseActivity<DynamicsEditBinding> {
    /**
     * Assigned in initData only after any edit-mode parse has succeeded.
     */
    public HomeSchoolViewModel viewModel;
    /**
     * fillCreateBean fills in the ids, type, makeUp and clock time, submitForm adds the text, and
     * submitClock attaches the final file list.
     */
    public HomeSchoolCreatBean creatBean = new HomeSchoolCreatBean();
    /**
     * The files actually sent in the request: entries already at a remote URL, entries whose
     * upload has finished, and the generated QR entries. It is cleared at the start of every
     * submit.
     */
    public List<HomeSchoolCreatBean.FilesBean> fileBeans = new ArrayList<>();
    /**
     * Set true just before uploading starts and reset by both result observers and by
     * onUploadFailed, so a failed attempt can be submitted again.
     */
    public boolean uploading = false;
    public boolean expanded = false;
    public boolean editMode = false;
    /**
     * Remote file and cover paths the record had when it was loaded for editing; submitForm uses
     * them as the starting point for oldPaths.
     */
    public List<String> ossPaths = new ArrayList<>();
    /**
     * The entries of ossPaths that the picker no longer holds at submit time; they are deleted
     * only after the save succeeds.
     */
    public List<String> oldPaths = new ArrayList<>();
    /**
     * Upload queues: video items are tagged 2, while the image queue holds photos (1), video
     * covers (3) and generated QR images (4).
     */
    public List<MediaTypeBean> videoItems = new ArrayList<>();
    public List<MediaTypeBean> imageItems = new ArrayList<>();
    /**
     * Entries whose path is still local; the upload callbacks rewrite their paths to the returned
     * URLs.
     */
    public List<HomeSchoolCreatBean.FilesBean> uploadedFiles = new ArrayList<>();
    public HomeSchoolCompleteBean.ListBean completeBean;
    public Integer id, homeSchoolId, listId;
    public String title, info, homeSchoolFileList, json, type, makeUp, clockDate;

    /**
     * 180000 ms is 3 minutes, counted from the moment submitForm starts an upload.
     */
    public final int timeoutMillis = 180000;
    // 上传超时（1032）时取消上传
    public Handler handler = new Handler(msg -> {
        if (msg.what == 1032) {
            CosUploadUtil.INSTANCE.cancelUpload();
        }
        return false;
    });

    @Override
    public void requestData() {

    }

    @Override
    public void initCallback() {
        // Both observers clear the flag and the dialog before branching, so a failed save leaves
        // the form ready to retry; a null value counts as failure.
        viewModel.submitResult.observe(this, value -> {
            uploading = false;
            dismissLoadingDialog();
            if (value != null) {
                Toast.makeText(mActivity, "提交成功", Toast.LENGTH_SHORT).show();
                // 删除已被移除的旧文件后结束页面
                finishAfterCleanup();
            } else {
                ToastKits.showShort("提交失败");
            }
        });

        viewModel.updateResult.observe(this, value -> {
            uploading = false;
            dismissLoadingDialog();
            if (value != null) {
                Toast.makeText(mActivity, "修改成功", Toast.LENGTH_SHORT).show();
                // 删除已被移除的旧文件后结束页面
                finishAfterCleanup();
            } else {
                ToastKits.showShort("修改失败");
            }
        });
    }

    @Override
    public void initData() {
        // Missing extras default to 0, so a listId of 0 always means create mode.
        id = getIntent().getIntExtra("id", 0);
        homeSchoolId = getIntent().getIntExtra("homeSchoolId", 0);
        listId = getIntent().getIntExtra("listId", 0);
        title = getIntent().getStringExtra("title");
        info = getIntent().getStringExtra("info");
        homeSchoolFileList = getIntent().getStringExtra("homeSchoolFileList");
        json = getIntent().getStringExtra("json");
        type = getIntent().getStringExtra("type");
        makeUp = getIntent().getStringExtra("makeUp");
        clockDate = getIntent().getStringExtra("clockDate");

        // 任务详情附件：设置到 photoList
        if (homeSchoolFileList != null) {
            // The extra is a JSON array of the task's attachments; each file path becomes a
            // preview entry, flagged as a video by OssHelper.isVideo.
            List<?> rawList = GsonUtils.fromJson(homeSchoolFileList,
                    new com.google.gson.reflect.TypeToken<List<HomeSchoolDetailBean.HomeSchoolFileListBean>>() {
                    }.getType());
            if (!rawList.isEmpty()) {
                List<LargerBean> homeSchoolFilelistBeans = new ArrayList<>();
                for (Object item : rawList) {
                    HomeSchoolDetailBean.HomeSchoolFileListBean f = (HomeSchoolDetailBean.HomeSchoolFileListBean) item;
                    LargerBean largerBean = new LargerBean();
                    largerBean.setRealPath(f.getFilePath());
                    largerBean.setVideo(OssHelper.isVideo(f.getFilePath()));
                    homeSchoolFilelistBeans.add(largerBean);
                }
                if (binding.photoList != null) {
                    binding.photoList.setPhotoList(homeSchoolFilelistBeans, false);
                }
            }
        }

        if (clockDate != null) {
            // clockDate is a timestamp string that is shown formatted as a date.
            binding.labelOne.setText("正在打卡日期：" + TimeKits.INSTANCE.timeStampToStr(clockDate, "yyyy-MM-dd"));
            binding.leftLayout.setVisibility(View.VISIBLE);
        }

        // 编辑模式下解析 json，解析失败则提示并关闭页面
        editMode = listId > 0 && !TextUtils.isEmpty(json);
        if (editMode) {
            completeBean = GsonUtils.fromJson(json, HomeSchoolCompleteBean.ListBean.class);
            if (completeBean == null) {
                ToastKits.showShort("数据解析失败");
                finish();
                return;
            }
        }

        // fillCreateBean runs after the parse so that it can copy the existing record's id.
        viewModel = getViewModel(HomeSchoolViewModel.class);
        fillCreateBean();
    }

    @Override
    public void initView() {
        // A non-null type selects the check-in wording; only type "2" shows leftLayout.
        if (type != null) {
            binding.titleBar.setTitle(editMode ? "编辑打卡任务" : "打卡任务");
            binding.editText.setHint("请输入打卡内容，让坚持的脚印清晰可见");
        } else {
            binding.titleBar.setTitle(editMode ? "编辑亲子任务" : "亲子任务");
            binding.editText.setHint("请记录宝贝精彩的完成瞬间吧");
        }
        if (type != null && type.equals("2")) {
            binding.leftLayout.setVisibility(View.VISIBLE);
        } else {
            binding.leftLayout.setVisibility(View.GONE);
        }

        binding.titleBar.setOnBackClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ParentChildCompleteActivity.this.finish();
            }
        });

        binding.rightLayout.setOnClickListener(v -> toggleExpand(v));

        if (!TextUtils.isEmpty(title)) {
            binding.labelSix.setText(title);
        }

        if (!TextUtils.isEmpty(info)) {
            binding.labelThree.setText(info);
            // The expand toggle appears when the task text needs more than two lines or when
            // attachments exist; if info is empty, its visibility is left as the layout sets it.
            if (StringUtil.getRealLineCount(binding.labelThree) > 2) {
                binding.rightLayout.setVisibility(View.VISIBLE);
            } else {
                if (homeSchoolFileList != null) {
                    binding.rightLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.rightLayout.setVisibility(View.GONE);
                }
            }
        }

        if (editMode && completeBean != null) {
            binding.editText.setText(completeBean.getInfo());
            // The counter starts at the length of the existing text, matching the "n/500" format
            // the watcher below keeps up to date.
            binding.labelFive.setText(completeBean.getInfo().length() + "/500");
            loadExistingFiles();
        }

        // 输入字数统计
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.labelFive.setText(s.length() + "/500");
            }
        });

        binding.labelTwo.setText("提交");
        binding.labelTwo.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ParentChildCompleteActivity.this.submitForm();
            }
        });
    }

    /**
     * 加载已有文件到 pickerView（编辑模式）
     */
    public final void loadExistingFiles() {
        // Without existing files, the picker is left in its initial state.
        if (completeBean == null || CollectionUtils.isEmpty(completeBean.getFiles())) {
            return;
        }

        List<DynamicsResourcesPickerBean> dynamicsResourcesPickerBeans = new ArrayList<>();
        ossPaths.clear();

        for (HomeSchoolCompleteBean.ListBean.FilesBean outBean : completeBean.getFiles()) {
            // Type "2" entries are the QR images made by addQrCodeFile. They are kept out of the
            // picker, and submitClock re-adds one only when its video survives the edit.
            if ("2".equals(outBean.getType())) {
                continue;
            }

            String path = outBean.getFilePath();
            // For a video, the info field holds its cover path.
            String filePath = outBean.getInfo();

            // 记录真正已有的 OSS 路径：文件路径 + 视频封面
            if (!TextUtils.isEmpty(path) && OssHelper.isOssUrl(path) && !ossPaths.contains(path)) {
                ossPaths.add(path);
            }
            if (!TextUtils.isEmpty(filePath) && OssHelper.isOssUrl(filePath) && !ossPaths.contains(filePath)) {
                ossPaths.add(filePath);
            }

            DynamicsResourcesPickerBean bean = new DynamicsResourcesPickerBean();
            bean.setRealPath(path);
            bean.setLocal(false);
            // Type "4" marks a video, which the picker shows with its cover.
            bean.setVideo("4".equals(outBean.getType()));
            if ("4".equals(outBean.getType()) && !TextUtils.isEmpty(filePath)) {
                bean.setCoverPath(filePath);
            }
            dynamicsResourcesPickerBeans.add(bean);
        }

        if (!dynamicsResourcesPickerBeans.isEmpty()) {
            binding.pickerView.setNetNewInstance(dynamicsResourcesPickerBeans);
        }
    }

    /**
     * 执行删除并 setResult 200 + finish
     */
    public final void finishAfterCleanup() {
        // Nothing to delete, for example in create mode, so the page finishes at once.
        if (oldPaths.isEmpty()) {
            finishWithResult();
            return;
        }

        List<String> deletePaths = new ArrayList<>();
        for (String p : oldPaths) {
            // Paths under these two prefixes are never sent for deletion. Any other path loses its
            // first slash to form the object key, for example "/image/abc.jpg" becomes
            // "image/abc.jpg".
            if (p.startsWith("/video/Android") || p.startsWith("/image/Android")) {
                continue;
            }
            if (p.startsWith("/")) {
                p = p.replaceFirst("/", "");
            }
            deletePaths.add(p);
        }

        if (!deletePaths.isEmpty()) {
            // The page finishes only after the delete callback fires, and that callback is moved
            // onto the UI thread before finishing.
            CosUploadUtil.INSTANCE.deleteObjects(deletePaths, () -> {
                runOnUiThread(() -> onOldFilesDeleted(deletePaths));
            });
        } else {
            finishWithResult();
        }
    }

    public final void onOldFilesDeleted(List<String> deletePaths) {
        LogUtils.e("ParentChildCompleteActivity--> delete old files: " + deletePaths.size());
        finishWithResult();
    }

    public final void finishWithResult() {
        // Result code 200 tells the caller that the completion was saved.
        setResult(200);
        finish();
    }

    /**
     * 提交表单
     */
    public final void submitForm() {
        // Text is trimmed, so input made only of spaces is rejected like empty input.
        String info = binding.editText.getText().toString().trim();

        if (TextUtils.isEmpty(info)) {
            ToastKits.showShort("请输入亲子任务内容和要求");
            return;
        }

        // Checked before the lists are cleared, so an upload that is still running keeps its
        // working lists intact.
        if (uploading) {
            ToastKits.showShort("数据上传中，请稍后");
            return;
        }

        creatBean.setInfo(info);
        // All working lists are rebuilt on every submit, so a retry after a failure starts fresh.
        fileBeans.clear();
        videoItems.clear();
        imageItems.clear();
        uploadedFiles.clear();

        // 收集文件列表（复用辅助方法）
        List<HomeSchoolCreatBean.FilesBean> files = buildFileBeans();

        // 编辑模式下：计算待删除的旧路径
        if (editMode && !ossPaths.isEmpty()) {
            oldPaths.clear();
            oldPaths.addAll(ossPaths);
            List<DynamicsResourcesPickerBean> allData = binding.pickerView.getAllDataList();
            if (!CollectionUtils.isEmpty(allData)) {
                for (DynamicsResourcesPickerBean pickerBean : allData) {
                    String editRealPath = pickerBean.getEditRealPath();
                    String editCoverPath = pickerBean.getEditCoverPath();
                    String coverPath = pickerBean.getCoverPath();
                    String realPath = pickerBean.getRealPath();
                    // 移除编辑后仍保留的文件路径
                    if (!TextUtils.isEmpty(editRealPath)) {
                        oldPaths.remove(editRealPath);
                    } else if (!TextUtils.isEmpty(realPath)) {
                        oldPaths.remove(realPath);
                    }
                    // 移除编辑后仍保留的封面路径
                    if (!TextUtils.isEmpty(editCoverPath)) {
                        oldPaths.remove(editCoverPath);
                    } else if (!TextUtils.isEmpty(coverPath)) {
                        oldPaths.remove(coverPath);
                    }
                }
            }
        }

        if (uploading) {
            ToastKits.showShort("数据上传中，请稍后");
            return;
        }

        // 分类文件
        for (HomeSchoolCreatBean.FilesBean item : files) {
            String path = item.getFilePath();
            if (OssHelper.isOssUrl(path)) {
                fileBeans.add(item);
            } else {
                uploadedFiles.add(item);
                if (OssHelper.isVideo(path)) {
                    NewFileNameBean renamed = FileUtil.renameFileName(path);
                    videoItems.add(new MediaTypeBean(2, renamed.getNewFileName(), path));

                    if (!TextUtils.isEmpty(item.getInfo())) {
                        NewFileNameBean imgRenamed = FileUtil.renameFileName(item.getInfo());
                        imageItems.add(new MediaTypeBean(3, imgRenamed.getNewFileName(), item.getInfo()));
                    }
                } else {
                    NewFileNameBean renamed = FileUtil.renameFileName(path);
                    imageItems.add(new MediaTypeBean(1, renamed.getNewFileName(), path));
                }
            }
        }

        // Set before the chain starts, so taps made during uploading are rejected by the earlier
        // check.
        uploading = true;
        showLoadingDialog(editMode ? "修改中，请稍后..." : "数据上传中，请稍后...");

        // The timeout is armed only when something is uploaded; a submit with only remote files
        // goes straight to the request.
        if (!videoItems.isEmpty() || !imageItems.isEmpty()) {
            handler.sendEmptyMessageDelayed(1032, timeoutMillis);
        }

        // Videos go first because each uploaded video adds a QR image to imageItems, and
        // uploadImages then sends that image along with the others.
        if (videoItems.isEmpty() && imageItems.isEmpty()) {
            submitClock();
        } else if (!videoItems.isEmpty()) {
            uploadVideos();
        } else {
            uploadImages();
        }
    }

    /**
     * 构建文件列表
     */
    public final List<HomeSchoolCreatBean.FilesBean> buildFileBeans() {
        // An edited path wins over the original one, and entries with no path are skipped. Each
        // entry is typed "4" for a video or "1" for a photo, using OssHelper.isVideo.
        List<HomeSchoolCreatBean.FilesBean> files = new ArrayList<>();
        List<DynamicsResourcesPickerBean> dynamicsResourcesPickerBeans =
                binding.pickerView.getAllDataList();

        for (DynamicsResourcesPickerBean pickerBean : dynamicsResourcesPickerBeans) {
            String pathToUpload = !TextUtils.isEmpty(pickerBean.getEditRealPath())
                    ? pickerBean.getEditRealPath()
                    : pickerBean.getRealPath();

            if (TextUtils.isEmpty(pathToUpload)) {
                continue;
            }

            HomeSchoolCreatBean.FilesBean fb = new HomeSchoolCreatBean.FilesBean();
            fb.setFilePath(pathToUpload);
            fb.setType(OssHelper.isVideo(pathToUpload) ? "4" : "1");

            if (OssHelper.isVideo(pathToUpload)) {
                // Cover choice follows the same order: the edited cover, then the existing cover,
                // then a first frame taken from the video.
                String coverPath = !TextUtils.isEmpty(pickerBean.getEditCoverPath())
                        ? pickerBean.getEditCoverPath()
                        : pickerBean.getCoverPath();

                if (TextUtils.isEmpty(coverPath)) {
                    // The saved frame has a local path, so submitForm queues it for upload as a
                    // type-3 cover.
                    coverPath = MediaKits.saveFirstFrameFile(mContext, pathToUpload);
                }
                fb.setInfo(coverPath);
            }
            files.add(fb);
        }

        return files;
    }

    /**
     * 填充创建Bean
     */
    public final void fillCreateBean() {
        // Class and student come from the session, parsed with Integer.valueOf.
        creatBean.setGradeId(Integer.valueOf(UserSession.getInstance().getGradeId()));
        creatBean.setStudentId(Integer.valueOf(UserSession.getInstance().getStudentId()));
        creatBean.setHomeSchoolId(homeSchoolId);
        // Without a type extra, the request uses "1".
        creatBean.setType(type != null ? type : "1");
        creatBean.setMakeUp(makeUp);
        creatBean.setClockTime(clockDate);
        if (editMode && completeBean != null) {
            // The id is copied only in edit mode; submitClock sends it with the update call.
            creatBean.setId(completeBean.getId());
        }
    }

    /**
     * 提交打卡
     */
    public final void submitClock() {
        // 查找编辑前类型为 "2" 的文件
        List<HomeSchoolCompleteBean.ListBean.FilesBean> outBeans = new ArrayList<>();
        // Collects the QR entries (type "2") from the record as it was before editing.
        if (completeBean != null) {
            List<HomeSchoolCompleteBean.ListBean.FilesBean> fbList = completeBean.getFiles();
            if (fbList != null) {
                for (HomeSchoolCompleteBean.ListBean.FilesBean fb : fbList) {
                    if (fb.getType().equals("2")) {
                        outBeans.add(fb);
                    }
                }
            }
        }

        // 对应的文件仍在提交列表中时才保留该文件
        for (HomeSchoolCompleteBean.ListBean.FilesBean outBean : outBeans) {
            boolean isData = false;
            for (HomeSchoolCreatBean.FilesBean addBean : fileBeans) {
                if (addBean.getFilePath().equals(outBean.getFilePath())) {
                    isData = true;
                    break;
                }
            }
            if (isData) {
                HomeSchoolCreatBean.FilesBean filesBean = new HomeSchoolCreatBean.FilesBean();
                filesBean.setFilePath(outBean.getFilePath());
                filesBean.setInfo(outBean.getInfo());
                filesBean.setType(outBean.getType());
                fileBeans.add(filesBean);
            }
        }

        creatBean.setFiles(fileBeans);

        // An explicit map is sent instead of the bean. id is added only for an update, and that
        // same choice picks updateComplete or submitComplete.
        Map<String, Object> map = new HashMap<>();
        map.put("gradeId", creatBean.getGradeId());
        map.put("studentId", creatBean.getStudentId());
        map.put("homeSchoolId", creatBean.getHomeSchoolId());
        map.put("type", creatBean.getType());
        map.put("info", creatBean.getInfo());
        map.put("makeUp", creatBean.getMakeUp());
        map.put("clockTime", creatBean.getClockTime());
        map.put("files", creatBean.getFiles());

        if (editMode) {
            map.put("id", creatBean.getId());
            viewModel.updateComplete(map);
        } else {
            viewModel.submitComplete(map);
        }
    }

    /**
     * 上传图片（含视频封面和二维码）
     */
    public final void uploadImages() {
        // Reached with an empty queue when no images exist and QR generation added none.
        if (imageItems.isEmpty()) {
            submitClock();
            return;
        }

        MediaUploader.getInstance().startUpload(imageItems, new FileListListener() {
            @Override
            public void onFilesLoaded(List<FileItemBean> list) {
                // All uploads have finished, so the timeout must not cancel anything now.
                handler.removeMessages(1032);
                // Each returned item pairs a local path with its URL. Matching entries are
                // rewritten to the URL and appended to fileBeans, which places photos after the
                // videos and QR entries.
                for (FileItemBean item : list) {
                    String returnPath = item.getFileUrl();
                    for (HomeSchoolCreatBean.FilesBean bean : uploadedFiles) {
                        if (bean.getFilePath().equals(item.getFilePath())) {
                            bean.setFilePath(returnPath);
                            if (!fileBeans.contains(bean)) {
                                fileBeans.add(bean);
                            }
                        }
                        // Photo entries carry no info field in the request.
                        if ("1".equals(bean.getType())) {
                            bean.setInfo("");
                        }
                    }

                    // Covers and QR images are referenced through the info field of type "4" and
                    // type "2" entries, so those local paths are swapped for their URLs too.
                    for (HomeSchoolCreatBean.FilesBean bean : fileBeans) {
                        if ("2".equals(bean.getType()) || "4".equals(bean.getType())) {
                            if (bean.getInfo().equals(item.getFilePath())) {
                                bean.setInfo(returnPath);
                            }
                        }
                    }
                }
                submitClock();
            }

            @Override
            public void onPathsLoaded(List<String> paths) {
                // The paths received here are passed on for deletion, and the chain stops without
                // calling submitClock.
                onUploadFailed(paths, "图片上传失败");
            }
        });
    }

    /**
     * 上传视频
     */
    public final void uploadVideos() {
        // Only reached when videoItems is non-empty, so there is no empty check here.
        MediaUploader.getInstance().startUpload(videoItems, new FileListListener() {
            @Override
            public void onFilesLoaded(List<FileItemBean> list) {
                // Rewrites each uploaded video entry to its URL, appends it to fileBeans, and then
                // adds its QR entry right after it.
                for (HomeSchoolCreatBean.FilesBean filesBean : uploadedFiles) {
                    if (!"4".equals(filesBean.getType())) {
                        continue;
                    }
                    for (FileItemBean item : list) {
                        if (filesBean.getFilePath().equals(item.getFilePath())) {
                            filesBean.setFilePath(item.getFileUrl());
                            fileBeans.add(filesBean);
                            addQrCodeFile(filesBean);
                            break;
                        }
                    }
                }
                // Continues with the image queue, which now includes the QR images added during
                // this loop.
                uploadImages();
            }

            @Override
            public void onPathsLoaded(List<String> paths) {
                onUploadFailed(paths, "视频上传失败");
            }
        });
    }

    /**
     * 为已上传的视频生成二维码图片，并插入到该视频之后
     */
    public final void addQrCodeFile(HomeSchoolCreatBean.FilesBean data) {
        try {
            // Works on a copy so that the video entry keeps its own type and cover info.
            HomeSchoolCreatBean.FilesBean filesBean = copyFilesBean(data);
            String qrContent = "https://cos.album.example" + filesBean.getFilePath();
            Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.qrLogo);
            // Encodes a 400-pixel black-on-white code with the logo drawn in, built from a fixed
            // prefix plus the video's uploaded path.
            Bitmap qrCode = QRCodeEncoder.syncEncodeQRCode(qrContent, 400, 0xFF000000, 0xFFFFFFFF, logo);

            String imagePath = FileUtil.saveBitmap(mActivity, qrCode);
            NewFileNameBean imgData = FileUtil.renameFileName(imagePath);
            // The saved bitmap is queued as a type-4 image; uploadImages later replaces the local
            // path kept in info with its URL.
            imageItems.add(new MediaTypeBean(4, imgData.getNewFileName(), imagePath));

            // The QR entry keeps the video's filePath, which lets submitClock match it to its
            // video on a later edit.
            filesBean.setType("2");
            filesBean.setInfo(imagePath);
            // Example: with fileBeans [photo, video, photo] the QR entry goes to index 2; if the
            // video is last, it is appended. Without a match, no entry is added, though the image
            // stays queued.
            int videoPosition = indexOfVideoFile(data.getFilePath());
            if (videoPosition >= 0) {
                if (videoPosition + 1 < fileBeans.size()) {
                    fileBeans.add(videoPosition + 1, filesBean);
                } else {
                    fileBeans.add(filesBean);
                }
            }
        } catch (Exception e) {
            // A failure is only logged; the video is still submitted, just without a QR entry.
            LogUtils.e("生成二维码失败", e);
        }
    }

    /**
     * Returns the index of the first video entry with this path, or -1 if there is none.
     */
    public final int indexOfVideoFile(String path) {
        for (int i = 0; i < fileBeans.size(); i++) {
            if ("4".equals(fileBeans.get(i).getType()) && path.equals(fileBeans.get(i).getFilePath())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Copies the five fields field by field into a new bean.
     */
    public final HomeSchoolCreatBean.FilesBean copyFilesBean(HomeSchoolCreatBean.FilesBean f) {
        HomeSchoolCreatBean.FilesBean newBean = new HomeSchoolCreatBean.FilesBean();
        newBean.setId(f.getId());
        newBean.setHomeSchoolCompleteId(f.getHomeSchoolCompleteId());
        newBean.setFilePath(f.getFilePath());
        newBean.setType(f.getType());
        newBean.setInfo(f.getInfo());
        return newBean;
    }

    /**
     * Resets the flag and the timeout so the user can submit again. The lists remain until the
     * next submit clears them.
     */
    public final void onUploadFailed(List<String> list, String msg) {
        uploading = false;
        handler.removeMessages(1032);
        dismissLoadingDialog();
        if (!CollectionUtils.isEmpty(list)) {
            // Removes the objects the failed upload reported, so a retry starts from scratch.
            cleanupCosFiles(list);
        }
        ToastKits.showShort(msg);
    }

    public final void cleanupCosFiles(List<String> paths) {
        CosUploadUtil.INSTANCE.deleteObjects(paths, () -> {
            LogUtils.e("ParentChildCompleteActivity--> delete cos files: " + paths.size());
        });
    }

    /**
     * 切换展开/收起
     */
    public final void toggleExpand(View v) {
        // Switches between the full text with the attachment preview and a two-line view without
        // it.
        expanded = !expanded;
        if (expanded) {
            binding.labelFour.setText("收起");
            binding.labelThree.setMaxLines(99);
            binding.imageView.setImageResource(R.drawable.arrowUp);
            binding.photoList.setVisibility(View.VISIBLE);
        } else {
            binding.labelFour.setText("查看全文");
            binding.labelThree.setMaxLines(2);
            binding.imageView.setImageResource(R.drawable.arrowDown);
            binding.photoList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen removes the pending timeout, so an upload still running is then not
        // cancelled by it.
        handler.removeMessages(1032);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message and callback, so the timeout cannot fire
        // after the page is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
