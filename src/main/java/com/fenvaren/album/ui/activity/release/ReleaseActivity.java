/*
 * Lets the user compose a new album post or edit an existing one: title, body text, date,
 * visibility and picked photos or videos, which are uploaded and then sent to the server as one
 * request. Setup runs through initData, which decides edit mode from the incoming JSON, then
 * initView, which fills the form and the parameter object, then initCallback, which wires the
 * listeners. On submit, handleFileParamsList builds file entries from local picks, and
 * uploadDynamics uploads videos first and then images, covers and QR images. processFile then
 * swaps local paths for returned URLs, prepends retained remote files and calls create or update.
 * The shared state is uploadParams and mFileParamsList, which each stage mutates in place.
 */
package com.fenvaren.album.ui.activity.release;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.CollectionUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.licheedev.myutils.LogPlus;
import com.fenvaren.album.R;
import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.bean.BottomSelectBean;
import com.fenvaren.album.bean.DynamicsFilesParams;
import com.fenvaren.album.bean.DynamicsItemBean;
import com.fenvaren.album.bean.DynamicsUploadParams;
import com.fenvaren.album.bean.FileItemBean;
import com.fenvaren.album.bean.MediaTypeBean;
import com.fenvaren.album.bean.NewFileNameBean;
import com.fenvaren.album.bean.OnUploadListener;
import com.fenvaren.album.bean.ResourcesPickerBean;
import com.fenvaren.album.databinding.ActivitySchoolTimeDetailsEditBinding;
import com.fenvaren.album.singleton.AppConfig;
import com.fenvaren.album.utils.DateUtil;
import com.fenvaren.album.utils.FileUtil;
import com.fenvaren.album.utils.MediaKits;
import com.fenvaren.album.utils.TimeKits;
import com.fenvaren.album.utils.ToastKits;
import com.fenvaren.album.utils.call.Call1;
import com.fenvaren.album.viewModel.DynamicsViewModel;
import com.fenvaren.album.viewModel.FileUploadViewModel;
import com.fenvaren.album.widgets.dialog.ShowDialogKits;
import com.fenvaren.album.widgets.oss.OssHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * Screen for creating or editing one post. It is driven by the BaseActivity lifecycle hooks, which
 * fill in mBundle, binding and mActivity used below.
 */
public class ReleaseActivity extends BaseActivity<ActivitySchoolTimeDetailsEditBinding> {

    /**
     * Date handed to the date dialog as its starting value, kept in dash-separated form; the
     * display text uses dots instead.
     */
    private String mCurrentDate = "";

    /**
     * File entries for the locally picked media of the current submit. After each upload round
     * their paths are rewritten in place to server URLs.
     */
    private List<DynamicsFilesParams> mFileParamsList = new ArrayList<>();

    /**
     * True only when a post arrived in the bundle. It picks edit-form filling, the update call
     * instead of create, and the success toast text.
     */
    private boolean isEditModel = false;

    private FileUploadViewModel fileUploadViewModel;

    private DynamicsViewModel viewModel;
    private DynamicsItemBean dynamicsBean;
    /**
     * Request body shared by every step. Edit mode pre-fills it from the existing post, and the
     * submit click overwrites the user-facing fields.
     */
    private DynamicsUploadParams uploadParams;

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {
        // A missing or empty extra leaves dynamicsBean null, which makes the screen open in create
        // mode.
        String dynamicsData = mBundle.getString("dynamicsData");
        if (!TextUtils.isEmpty(dynamicsData)) {
            dynamicsBean = fromJson(dynamicsData, DynamicsItemBean.class);
        }

        isEditModel = dynamicsBean == null ? false : true;
        viewModel = getViewModel(DynamicsViewModel.class);
        uploadParams = new DynamicsUploadParams();

        fileUploadViewModel = getViewModel(FileUploadViewModel.class);
    }

    @Override
    public void initView() {
        // Overwritten in both branches below; it only matters if neither branch assigns it.
        mCurrentDate = TimeKits.INSTANCE.getCurrentDate();
        if (isEditModel) {
            binding.etRecordTitle.setText(dynamicsBean.getTitle());
            binding.etRecordContent.setText(dynamicsBean.getInfo());
            // Assumes the post's info is non-null; the counter uses the same limit of 1000 as the
            // text watcher.
            binding.tvTextCount.setText(dynamicsBean.getInfo().length() + "/1000");
            binding.tvDate.setText(TimeKits.INSTANCE.timeStampToStr(dynamicsBean.getOccurTime(), "yyyy-MM-dd"));
            mCurrentDate = TimeKits.INSTANCE.timeStampToStr(dynamicsBean.getOccurTime(), "yyyy-MM-dd");
            String visibility ;
            // Any visibility value other than the two known constants falls back to the all-class
            // label, but uploadParams keeps the raw value via initUploadParams.
            if (dynamicsBean.getVisibility() == ShowDialogKits.ALL_TYPE) {
                visibility = "全班可见";
            } else if (dynamicsBean.getVisibility() == ShowDialogKits.ONLY_MYSELF_TYPE) {
                visibility = "仅自己可见";
            }else{
                 visibility = "全班可见";
            }
            binding.tvVisibility.setText(visibility);

            List<ResourcesPickerBean> list = new ArrayList<>();
            for (DynamicsFilesParams params : dynamicsBean.getDynamicsFiles()) {
                // Type "2" entries are added per video at upload time and share the video's URL as
                // their path. Skipping them avoids a duplicate tile, yet getNetDynamicFileList
                // still keeps them because their path matches the retained video.
                if(params.getType().equals("2")){
                    continue;
                }
                ResourcesPickerBean bean = new ResourcesPickerBean();
                bean.setCoverPath(params.getFilePath());
                bean.setImgPath(params.getFilePath());
                bean.setLocal(false);
                bean.setVideo(OssHelper.isVideo(params.getFilePath()));
                list.add(bean);
            }
            // Existing server files go into the picker's net list, kept apart from new local
            // picks, so only local picks are uploaded again.
            binding.pickerView.setNetPhotoDataList(list);
            // Copies the old post, including its full file list, into uploadParams.
            // getNetDynamicFileList later filters that list against what is still shown.
            initUploadParams();
            binding.titleBar.setTitle("编辑动态");
        } else {
            binding.titleBar.setTitle("发布动态");
            // Create mode stores the timestamp right away, so the submit check for an empty occur
            // time only fails if dateToTimeStamp returns empty.
            mCurrentDate = DateUtil.getNowData();
            String text = mCurrentDate.replaceAll("-", ".");
            binding.tvDate.setText(text);
            uploadParams.setOccurTime(TimeKits.INSTANCE.dateToTimeStamp(text, "yyyy.MM.dd"));
            binding.tvVisibility.setText("全班可见");
            // Default visibility value paired with the all-class label shown above.
            uploadParams.setVisibility("1");
        }
    }

    @Override
    public void initCallback() {
        // Fires after create or update finishes. The loading dialog is closed on both outcomes,
        // but the screen is kept open on failure so the user can retry.
        viewModel.isCreateSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(final Boolean isSuccess) {
                dismissLoadingDialog();
                if (isSuccess) {
                    if (!isEditModel) {
                        ToastKits.showShort("创建动态成功");
                    } else {
                        ToastKits.showShort("更新动态成功");
                    }

                    // Tells other screens listening on this key to reload their post lists.
                    LiveEventBus.get("refresh_dynamics", Boolean.class).post(true);

                    // The short delay lets the toast appear before the activity closes;
                    // tvTextCount is only used as a handle to post the delayed finish.
                    binding.tvTextCount.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 200);
                }
            }
        });

        // Checks run in order and stop at the first failure, so only one toast is shown. A trimmed
        // title over 15 characters or a blank body blocks submission.
        binding.titleBar.setRBTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = binding.etRecordTitle.getText().toString().trim();
                if (title.length() > 15) {
                    ToastKits.showShort("标题不能超过15字");
                    return;
                }

                if (TextUtils.isEmpty(binding.etRecordContent.getText().toString().trim())) {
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

                // These are set on every submit in both modes; studentId is set only here.
                uploadParams.setGradeId(AppConfig.getInstance().getGradId());
                uploadParams.setUserId(AppConfig.getInstance().getLoginInfo().getUserId());
                uploadParams.setStudentId(AppConfig.getInstance().getStudentId());
                uploadParams.setTitle(title);
                uploadParams.setInfo(binding.etRecordContent.getText().toString());
                // Replaces the "1" set by initUploadParams, so edit submissions also send "2".
                uploadParams.setType("2");

                // Only the list half of the pair is kept, and it replaces any entries built by an
                // earlier submit.
                Pair pair = handleFileParamsList();
                mFileParamsList = (List<DynamicsFilesParams>) pair.getFirst();
                uploadDynamics();
            }
        });
        binding.etRecordContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only warns past 1000 characters and does not trim; the counter stops updating
                // above the limit.
                if (s.length() > 1000) {
                    ToastKits.showShort("字数不能大于1000");
                } else if (s.length() <= 1000) {
                    binding.tvTextCount.setText(s.length() + "/1000");
                }
            }
        });
        binding.llSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowDialogKits.showDateDialog(mActivity, mCurrentDate, new ShowDialogKits.OnDateSelectListener() {
                    @Override
                    public void result(int year, int month, int day) {
                        // Parts are joined without zero padding, so month 3 and day 5 give ".3.5".
                        // That string is parsed with the yyyy.MM.dd pattern below.
                        String text = "" + year + "." + month + "." + day;
                        mCurrentDate = "" + year + "-" + month + "-" + day;
                        binding.tvDate.setText(text);

                        uploadParams.setOccurTime(TimeKits.INSTANCE.dateToTimeStamp(text, "yyyy.MM.dd"));
                    }
                });
            }
        });
        binding.llVisibility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDialogKits.showVisibilityDialog(mActivity, new Call1<BottomSelectBean>() {
                    @Override
                    public void onCallback(BottomSelectBean item) {
                        binding.tvVisibility.setText(item.getName());
                        // The chosen item's index becomes the visibility value sent to the server.
                        uploadParams.setVisibility(item.getIndex() + "");
                    }
                });
            }
        });
    }

    /**
     * Edit-mode only; it relies on dynamicsBean being non-null and on AppConfig having login info.
     */
    private void initUploadParams() {
        uploadParams.setGradeId(AppConfig.getInstance().getGradId());
        uploadParams.setUserId(AppConfig.getInstance().getLoginInfo().getUserId());
        uploadParams.setTitle(dynamicsBean.getTitle());
        uploadParams.setInfo(dynamicsBean.getInfo());
        uploadParams.setOccurTime(dynamicsBean.getOccurTime());
        uploadParams.setVisibility(dynamicsBean.getVisibility() + "");
        uploadParams.setType("1");
        uploadParams.setDynamicsFiles(dynamicsBean.getDynamicsFiles());
        uploadParams.setId(String.valueOf(dynamicsBean.getId()));
    }

    /**
     * Turns every local pick into a file entry. Videos get type "4" and an extracted first-frame
     * image path in info, and images get type "1". The map links each video path to its entry.
     */
    private Pair<List<DynamicsFilesParams>, Map<String, DynamicsFilesParams>> handleFileParamsList() {
        List<DynamicsFilesParams> fileParamsList = new ArrayList<>();
        Map<String, DynamicsFilesParams> videoMap = new HashMap<>();
        for (ResourcesPickerBean b : binding.pickerView.getLocalPhotoDataList()) {
            boolean isVideo = OssHelper.isVideo(b.getImgPath());
            DynamicsFilesParams filesParams = new DynamicsFilesParams();
            filesParams.setFilePath(b.getImgPath());
            filesParams.setType(isVideo ? "4" : "1");
            if (isVideo) {
                // Writes the first frame to a file now, so it can be uploaded as the video's cover
                // in the image round.
                String firstFrameImagePath = MediaKits.saveFirstFrameFile(mActivity, b.getImgPath());
                filesParams.setInfo(firstFrameImagePath);
                videoMap.put(b.getImgPath(), filesParams);
            }
            fileParamsList.add(filesParams);
        }
        return new Pair<>(fileParamsList, videoMap);
    }

    /**
     * Two-round upload. Videos go alone first, because their results feed the QR images and extra
     * entries added to the image batch. With no video, the image batch is sent straight away.
     */
    private void uploadDynamics() {
        showLoadingDialog("数据上传中，请稍后...");

        List<MediaTypeBean> imgFilePathList = new ArrayList<>();
        final List<MediaTypeBean> videoPathList = new ArrayList<>();


        // Each file is uploaded under a renamed name. Types 1 and 2 tag images and videos, and
        // each video also adds a type 3 item for its first-frame file taken from info.
        for (DynamicsFilesParams bean : mFileParamsList) {
            String filePath = bean.getFilePath();
            if (!OssHelper.isVideo(filePath)) {
                NewFileNameBean newFileName = FileUtil.renameFileName(filePath);
                imgFilePathList.add(new MediaTypeBean(1, newFileName.getNewFileName(), filePath));
            } else {
                NewFileNameBean newFileName = FileUtil.renameFileName(filePath);
                videoPathList.add(new MediaTypeBean(2, newFileName.getNewFileName(), filePath));
                String coverName = MediaKits.screenshotName(filePath);
                imgFilePathList.add(new MediaTypeBean(3, coverName, bean.getInfo()));
            }
        }

        if (CollectionUtils.isNotEmpty(videoPathList)) {
            fileUploadViewModel.uploadMultipleFile(videoPathList, new OnUploadListener() {
                @Override
                public void uploadEnd(List<FileItemBean> resList, List<String> errorList, String pageMode) {
                    // Any result without a URL aborts the whole submit; the list entries may
                    // already hold partial changes.
                    if (uploadFailed(resList)) {
                        return;
                    }
                    Map<String, String> pathMap = new HashMap<>();
                    // One QR image is made for each uploaded video, and all of them encode the
                    // same text built from the returned pageMode. Each is saved locally and queued
                    // as a type 4 upload that also carries the video's local path.
                    for (MediaTypeBean path : videoPathList) {
                        //1.获取生成二维码需要的LogoBitmap
                        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo);
                        //2.生成二维码
                        Bitmap qrBitmap = QRCodeEncoder.syncEncodeQRCode("http://album.example" + pageMode,
                                400, 0xFF000000, 0xffffffff, logoBitmap);
                        String imagePath = FileUtil.saveBitmap(mActivity, qrBitmap);
                        NewFileNameBean newFileName = FileUtil.renameFileName(imagePath);
                        imgFilePathList.add(new MediaTypeBean(4, newFileName.getNewFileName(), imagePath, path.getPath()));
                        // Maps a video's local path to its QR file path, so the matching type "2"
                        // entry can point at it and processFile can later swap it for a URL.
                        pathMap.put(path.getPath(), imagePath);
                    }

                    Map<Integer, DynamicsFilesParams> addMap = new HashMap<>();

                    // Matches video entries by their still-local path against the results. Each
                    // match gets its URL and queues a new type "2" entry to go right after it,
                    // with the QR path in info.
                    for (int i = 0; i < mFileParamsList.size(); i++) {
                        DynamicsFilesParams filesParams = mFileParamsList.get(i);
                        for (FileItemBean item : resList) {
                            if ("4".equals(filesParams.getType())) {
                                if (filesParams.getFilePath().equals(item.getFilePath())) {
                                    filesParams.setFilePath(item.getFileUrl());
                                    filesParams.setFilePath(item.getFileUrl());
                                    DynamicsFilesParams addFilesParams = new DynamicsFilesParams();
                                    addFilesParams.setFilePath(item.getFileUrl());
                                    addFilesParams.setType("2");
                                    String coverPath = pathMap.get(item.getFilePath());
                                    addFilesParams.setInfo(coverPath);
                                    addMap.put(i, addFilesParams);
                                }
                            }
                        }
                    }
                    for (Map.Entry<Integer, DynamicsFilesParams> item : addMap.entrySet()) {
                        int index = item.getKey();
                        DynamicsFilesParams params = item.getValue();
                        // Insertions run in map iteration order and each one shifts later
                        // positions by one.
                        mFileParamsList.add(index + 1, params);
                    }
                    // The image round starts only after video results are merged, so the QR images
                    // are part of it.
                    upload(imgFilePathList);
                }
            });
        } else {
            upload(imgFilePathList);
        }
    }

    /**
     * Second round. After every item has a URL, the entries are resolved and submitted.
     */
    private void upload(List<MediaTypeBean> list) {
        fileUploadViewModel.uploadMultipleFile(list, new OnUploadListener() {
            @Override
            public void uploadEnd(List<FileItemBean> resList, List<String> errorList, String pageMode) {
                if (uploadFailed(resList)) {
                    return;
                }
                processFile(resList);
            }
        });
    }

    /**
     * A file that failed comes back without a URL; the post is then not saved.
     */
    private boolean uploadFailed(List<FileItemBean> resList) {
        // One empty URL is enough to stop; the remaining results are not checked.
        for (FileItemBean item : resList) {
            if (TextUtils.isEmpty(item.getFileUrl())) {
                dismissLoadingDialog();
                ToastKits.showShort("上传超时，请切换网络重试");
                return true;
            }
        }
        return false;
    }

    /**
     * Rewrites each entry against the results by local path. A matching filePath becomes its URL,
     * and for types "2" and "4" a match on info, meaning the QR or first-frame file, becomes that
     * file's URL.
     */
    private void processFile(List<FileItemBean> resList) {
        for (DynamicsFilesParams paramsItem : mFileParamsList) {
            for (FileItemBean fileItem : resList) {
                String netFilePath = fileItem.getFileUrl();
                if (fileItem.getFilePath().equals(paramsItem.getFilePath())) {
                    paramsItem.setFilePath(netFilePath);
                }
                if ("2".equals(paramsItem.getType())) {
                    if (fileItem.getFilePath().equals(paramsItem.getInfo())) {
                        paramsItem.setInfo(netFilePath);
                    }
                }
                if ("4".equals(paramsItem.getType())) {
                    if (fileItem.getFilePath().equals(paramsItem.getInfo())) {
                        paramsItem.setInfo(netFilePath);
                    }
                }
            }
        }

        // Retained remote files come first and newly uploaded ones after them, in the order they
        // were built.
        List<DynamicsFilesParams> netParamslist = getNetDynamicFileList();
        netParamslist.addAll(mFileParamsList);
        uploadParams.setDynamicsFiles(netParamslist);
        if (!isEditModel) {
            // Result arrives through isCreateSuccess, observed in initCallback.
            viewModel.createSTDynamics(uploadParams);
        } else {
            viewModel.updateDynamics(uploadParams);
        }
        LogPlus.e(toJson(uploadParams));
    }

    /**
     * Keeps the entries of uploadParams' current file list whose path equals the image path of a
     * remote tile still in the picker, so removed tiles drop out. Order follows the picker, and a
     * path shared by several entries keeps all of them.
     */
    private List<DynamicsFilesParams> getNetDynamicFileList() {
        List<DynamicsFilesParams> list = new ArrayList<>();
        for (ResourcesPickerBean pickerBean : binding.pickerView.getNetPhotoDataList()) {
            for (DynamicsFilesParams params : uploadParams.getDynamicsFiles()) {
                if (params.getFilePath().equals(pickerBean.getImgPath())) {
                    list.add(params);
                }
            }
        }
        return list;
    }

}
