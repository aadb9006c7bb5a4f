/*
 * Full-screen pager that previews a list of images and videos passed in as JSON, with a page
 * counter, optional edit buttons and optional long-press saving. Editing crops images with uCrop
 * (remote images are downloaded first), trims videos with TrimVideo, or picks a video cover in
 * VideoSelectCoverActivity. Each result is handed to the picker view of the
 * ReleaseEditDynamicsActivity found in ActivityStack, and then this screen closes. originalPath is
 * the shared state: it is set before a crop or trim starts and attached to that result. Saving
 * downloads the remote file through a helper, and saveCallback closes the loading dialog.
 */
package com.fenvaren.album.parent.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.reflect.TypeToken;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.yalantis.ucrop.UCrop;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.ActivityStack;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.BottomSelectBean;
import com.fenvaren.album.parent.bean.LargerBean;
import com.fenvaren.album.parent.ui.activity.release.ReleaseEditDynamicsActivity;
import com.fenvaren.album.parent.ui.activity.release.VideoSelectCoverActivity;
import com.fenvaren.album.parent.utils.GlideUtil;
import com.fenvaren.album.parent.utils.MediaSaverHelper;
import com.fenvaren.album.parent.utils.ToastKits;
import com.fenvaren.album.parent.utils.VideoSaverHelper;
import com.fenvaren.album.parent.widgets.DynamicsResourcesPickerView;
import com.fenvaren.album.parent.widgets.dialog.ShowDialogKits;
import com.fenvaren.album.parent.widgets.oss.OssHelper;

import app.adapter.MediaPreviewAdapter;
import app.config2.AppConfig;

import app.listener.FileLoadListener;
import app.listener.ResultListener;
import app.listener.SingleClickListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.binding.MainPagerBinding;

import com.gowtham.library.utils.CompressOption;
import com.gowtham.library.utils.TrimVideo;

/**
 * The layout's tabOne shows the page counter, titleText is the edit button, tabTwo is the cover
 * button, and a tap on backgroundImage closes the screen.
 */
public class ShowLargerActivity extends BaseActivity<MainPagerBinding> {

    /**
     * Intent extra keys read in initView: a zero-based start position, two boolean switches and a
     * JSON array of LargerBean.
     */
    public static final String POSITION_EXTRA_KEY = "TouchImagePosition";
    public static final String LONG_CLICK_SAVE_EXTRA_KEY = "CAN_LONG_CLICK_SAVE";
    public static final String LIST_EXTRA_KEY = "TouchImageList";
    public static final String SHOW_EDIT_EXTRA_KEY = "SHOW_IMAGE_EDIT";
    /**
     * Backing list shared by the adapter (it receives this same list) and the page callbacks;
     * initView clears it and refills it from the JSON extra.
     */
    public final List<LargerBean> largerList = new ArrayList<>();

    public MediaPreviewAdapter adapter;

    /**
     * Read only when the adapter is created, so it decides once whether long-press saving is wired
     * up.
     */
    public boolean canLongClickSave;
    /**
     * Master switch for updateButtons; when false, both edit buttons stay invisible whatever the
     * item is.
     */
    public boolean showImageEdit = false;

    /**
     * Unedited path of the item being edited. It is set before a crop or trim starts and sent back
     * as the "originalPath" extra, so the picker can tell which item the edit replaces.
     */
    public String originalPath = "";

    /**
     * Success and failure both only dismiss the loading dialog; runOnUiThread keeps that on the
     * main thread whichever thread the save helper reports on.
     */
    public final ResultListener saveCallback = new ResultListener() {
        @Override
        public void onSuccess() {
            runOnUiThread(() -> {
                this.hideLoadingForSuccess();
            });
        }

        @Override
        public void onError(String error) {
            runOnUiThread(() -> {
                this.hideLoadingForError();
            });
        }

        private void hideLoadingForSuccess() {
            dismissLoadingDialog();
        }

        private void hideLoadingForError() {
            dismissLoadingDialog();
        }
    };

    /**
     * Receives the TrimVideo result. It is registered as a field initializer because
     * registerForActivityResult must be called before the activity starts. The result code is not
     * checked here and is passed on as it is.
     */
    public ActivityResultLauncher<Intent> editResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result == null) return;
        Intent data = result.getData();
        if (data == null) return;

        // 设置类型和原始路径
        data.putExtra("originalPath", originalPath);
        // Type 3 marks a trimmed video, where crop results use type 1.
        data.putExtra("type", 3);
        TrimVideo.getTrimmedVideoPath(data);
        // If the release screen is not on the stack or is not a BaseActivity, the result is
        // dropped and this screen stays open.
        Activity baseActivity = ActivityStack.getInstance().getActivity(ReleaseEditDynamicsActivity.class);
        BaseActivity<?> activity = null;
        if (baseActivity != null && baseActivity instanceof BaseActivity) {
            activity = (BaseActivity<?>) baseActivity;
        }
        if (activity == null) return;
        DynamicsResourcesPickerView pickerView = activity.findViewById(R.id.picker_view);

        // 安全检查
        if (pickerView == null) return;
        // The launcher has no request code of its own, so 1636 is sent to the picker to identify
        // the trim result.
        pickerView.onActivityResult(1636, result.getResultCode(), data);
        finish();
    });

    /**
     * Handles the uCrop result (REQUEST_CROP, because cropImage starts uCrop from this activity)
     * and the cover result (1635, started from tabTwo). Results that are not OK are ignored. A
     * crop result gets originalPath and type 1 added, while cover data is forwarded unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        if (requestCode == UCrop.REQUEST_CROP) {
            if (data == null) return;
            data.putExtra("originalPath", originalPath);
            data.putExtra("type", 1);
            BaseActivity<?> activity = null;
            Activity baseActivity = ActivityStack.getInstance().getActivity(ReleaseEditDynamicsActivity.class);
            if (baseActivity != null && baseActivity instanceof BaseActivity) {
                activity = (BaseActivity<?>) baseActivity;
            }
            if (activity == null) return;
            DynamicsResourcesPickerView pickerView = activity.findViewById(R.id.picker_view);
            if (pickerView == null) return;
            pickerView.onActivityResult(requestCode, resultCode, data);
            finish();
        } else if (requestCode == 1635) {
            // 处理视频封面选择结果
            if (data == null) return;
            Activity baseActivity = ActivityStack.getInstance().getActivity(ReleaseEditDynamicsActivity.class);
            BaseActivity<?> activity = null;
            if (baseActivity != null && baseActivity instanceof BaseActivity) {
                activity = (BaseActivity<?>) baseActivity;
            }
            if (activity == null) return;
            DynamicsResourcesPickerView pickerView = activity.findViewById(R.id.picker_view);
            if (pickerView == null) return;
            pickerView.onActivityResult(requestCode, resultCode, data);
            finish();
        }
    }

    // Step 1: 下载远程图片并裁剪
    public final void loadRemoteImage(String path) {
        // Downloads from the fixed media host plus the relative path. originalPath is set only
        // after a successful download, and to that relative path, so a failed download leaves it
        // untouched and shows only a toast.
        GlideUtil.loadImageFileRequest(mContext, "https://media.example" + path, new FileLoadListener() {
            @Override
            public void onFileLoaded(File file) {
                originalPath = path;
                cropImage(file);
            }

            @Override
            public void onLoadFailed() {
                ToastKits.showShort("下载图片失败");
            }
        });
    }

    // Step 2: 使用 uCrop 裁剪
    public final void cropImage(File source) {
        // The timestamp gives each crop its own output file in the cache dir, so the source file
        // is never overwritten.
        File dest = new File(mContext.getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");

        // Free-style crop with a visible 3x3 grid and bottom controls, so the user can choose any
        // aspect ratio.
        UCrop.Options options = new UCrop.Options();
        options.setFreeStyleCropEnabled(true);
        options.setHideBottomControls(false);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setCropGridColumnCount(3);
        options.setCropGridRowCount(3);

        UCrop.of(Uri.fromFile(source), Uri.fromFile(dest))
                .withOptions(options)
                .start(mActivity);
    }

    @Override
    public void initView() {
        // With no extras the method returns before the adapter and any click listener are set up,
        // so the screen shows nothing and its buttons do nothing.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }

        int initPosition = extras.getInt(POSITION_EXTRA_KEY, 0);
        showImageEdit = extras.getBoolean(SHOW_EDIT_EXTRA_KEY, false);
        canLongClickSave = extras.getBoolean(LONG_CLICK_SAVE_EXTRA_KEY, false);
        String jsonList = extras.getString(LIST_EXTRA_KEY);
        largerList.clear();
        if (!TextUtils.isEmpty(jsonList)) {
            // A JSON string that parses to null or an empty list leaves largerList empty.
            List<LargerBean> mediaList = GsonUtils.fromJson(jsonList, new TypeToken<List<LargerBean>>() {
            }.getType());
            if (!CollectionUtils.isEmpty(mediaList)) {
                largerList.addAll(mediaList);
            }
        }

        // 初始化页码
        binding.tabOne.setText((initPosition + 1) + "/" + largerList.size());

        // 初始化按钮状态
        if (largerList.size() > initPosition) {
            // Buttons are set for the starting item only when the position is within the list;
            // otherwise they keep their layout visibility.
            LargerBean initialBean = largerList.get(initPosition);
            if (initialBean != null) {
                updateButtons(initialBean);
            }
        }

        // 设置适配器
        if (adapter == null) {
            // The adapter == null guard means a second initView call does not create a second
            // adapter or register the page callback twice.
            adapter = new MediaPreviewAdapter(R.layout.item_larger_preview);
            if (canLongClickSave) adapter.setListener(this::onItemLongClick);

            binding.viewPager.setAdapter(adapter);
            adapter.setList(largerList);

            binding.viewPager.setCurrentItem(initPosition, false);
            // Keeps every page alive so video pages are not rebuilt while swiping. Math.max keeps
            // the limit at least 1, because ViewPager2 rejects 0 when the list is empty.
            binding.viewPager.setOffscreenPageLimit(Math.max(1, largerList.size()));

            // Pauses the adapter's current video only when the new page is an image, so moving
            // from one video to another does not pause here. It then refreshes the buttons and the
            // counter for the new position.
            binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    if (position < largerList.size()) {
                        LargerBean currentBean = largerList.get(position);
                        if (currentBean != null) {
                            // 切到图片时暂停正在播放的视频
                            if (!currentBean.isVideo()) {
                                GSYVideoView currentVideo = adapter.getCurrentVideo();
                                if (currentVideo != null && currentVideo.isInPlayingState()) {
                                    currentVideo.onVideoPause();
                                }
                            }
                            updateButtons(currentBean);
                        }
                    }
                    // 更新页码
                    binding.tabOne.setText((position + 1) + "/" + largerList.size());
                }
            });
        }

        binding.backgroundImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        // Edit button. Videos go to trimming and images to cropping. The edited path is preferred
        // so a repeated edit builds on the last result, while originalPath is taken from
        // getRealPath for local files.
        binding.titleText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int currentPosition = binding.viewPager.getCurrentItem();
                if (currentPosition >= largerList.size()) return;

                LargerBean currentBean = largerList.get(currentPosition);
                if (currentBean.isVideo()) {
                    startVideoCrop(currentBean);
                } else {
                    String path = TextUtils.isEmpty(currentBean.getEditRealPath()) ? currentBean.getRealPath() : currentBean.getEditRealPath();
                    // Images stored remotely have no local file, so they are downloaded first and
                    // cropped in loadRemoteImage's callback.
                    if (OssHelper.isOssUrl(path)) {
                        loadRemoteImage(path);
                    } else {
                        File file = new File(path);
                        originalPath = currentBean.getRealPath();
                        cropImage(file);
                    }
                }
            }
        });

        // Cover button, which acts only on videos. It sends the unedited path and the path to show
        // (the edited one if present), and the choice returns in onActivityResult with 1635.
        binding.tabTwo.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int currentPosition = binding.viewPager.getCurrentItem();
                if (currentPosition >= largerList.size()) return;

                LargerBean currentBean = largerList.get(currentPosition);
                if (currentBean.isVideo()) {
                    Bundle extras = new Bundle();
                    String videoPath = TextUtils.isEmpty(currentBean.getEditRealPath()) ? currentBean.getRealPath() : currentBean.getEditRealPath();
                    extras.putString("originalPath", currentBean.getRealPath());
                    extras.putString("videoPath", videoPath);
                    gotoActivityForResult(extras, VideoSelectCoverActivity.class, 1635);
                }
            }
        });
    }


    @Override
    public void initCallback() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }

    /**
     * Registered as the adapter listener only when canLongClickSave is set.
     */
    public final void onItemLongClick(LargerBean item) {
        showSaveDialog(item);
    }

    public final void showSaveDialog(LargerBean item) {
        // Only remote items can be saved; a local path returns without showing the dialog.
        String path = TextUtils.isEmpty(item.getEditRealPath()) ? item.getRealPath() : item.getEditRealPath();
        if (!path.startsWith("http") && !OssHelper.isOssUrl(path)) return;

        // Full http URLs are used as they are. A relative remote path is prefixed with the
        // download host, so "/a/b.jpg" becomes downloadHost(...) followed by "/a/b.jpg".
        String fullPath = path.startsWith("http") ? path : AppConfig.downloadHost("https://media.example") + path;
        List<BottomSelectBean> options = new ArrayList<>();
        options.add(new BottomSelectBean(0, "保存", R.color.bottom_select_text));
        ShowDialogKits.showBottomChooseDialog(mContext, options, bean -> {
            onSaveOptionSelected(item, fullPath, bean);
        }, "取消");
    }

    public final void onSaveOptionSelected(LargerBean item, String fullPath, BottomSelectBean bean) {
        // The choice is matched by its label, so this text must stay identical to the option built
        // in showSaveDialog.
        if (bean.getName().equals("保存")) {
            showLoadingDialog();
            if (item.isVideo()) {
                VideoSaverHelper.getInstance().saveVideoToGallery(mContext, fullPath, saveCallback);
            } else {
                MediaSaverHelper.getInstance().saveImageToGallery(mContext, fullPath, saveCallback);
            }
        }
    }

    /**
     * If showImageEdit is off, both buttons are hidden. If it is on, a local video shows both
     * buttons, a remote video shows neither, and an image shows only the edit button. INVISIBLE
     * keeps the buttons' layout space so the bar does not shift between pages.
     */
    public final void updateButtons(LargerBean bean) {
        if (showImageEdit) {
            if (bean.isVideo()) {
                // 视频处理
                binding.titleText.setVisibility(OssHelper.isOssUrl(bean.getRealPath())
                        ? View.INVISIBLE : View.VISIBLE);
                binding.tabTwo.setVisibility(!OssHelper.isOssUrl(bean.getRealPath())
                        ? View.VISIBLE : View.INVISIBLE);
            } else {
                // 图片处理
                binding.titleText.setVisibility(View.VISIBLE);
                binding.tabTwo.setVisibility(View.INVISIBLE);
            }
        } else {
            // 总开关控制的显示逻辑
            binding.titleText.setVisibility(View.INVISIBLE);
            binding.tabTwo.setVisibility(View.INVISIBLE);
        }
    }

    public final void startVideoCrop(LargerBean bean) {
        // FileProvider.getUriForFile needs a local file under a path configured for the package's
        // ".FileProvider" authority, so this works only for local videos, which matches
        // updateButtons hiding edit for remote ones.
        String rawPath = TextUtils.isEmpty(bean.getEditRealPath()) ? bean.getRealPath() : bean.getEditRealPath();

        File videoFile = new File(rawPath);
        Uri videoUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".FileProvider",
                videoFile);
        if (videoUri == null) return;

        originalPath = bean.getRealPath();

        // 获取视频宽高、旋转角度和码率
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // These zero and empty values remain whenever metadata reading fails and select the
        // fallbacks below.
        int videoWidth = 0;
        int videoHeight = 0;
        int rotation = 0;
        String bitrate = "";
        try {
            retriever.setDataSource(rawPath);
            String widthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            // A missing width or height makes parseInt throw, and the catch skips the rest.
            // Rotation and bitrate then keep their defaults, and width may be set while height
            // stays 0.
            videoWidth = Integer.parseInt(widthStr);
            videoHeight = Integer.parseInt(heightStr);

            String rotStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            if (rotStr != null) {
                rotation = Integer.parseInt(rotStr);
            }
            bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // 设置视频裁剪配置
        CompressOption videoConfig = new CompressOption();

        // Output frame rate is fixed at 30 whatever the source frame rate is.
        videoConfig.setFrameRate(30);

        // 计算实际视频宽高（考虑旋转）
        int width = videoWidth;
        int height = videoHeight;
        // Width and height are stored before rotation, so a 90 or 270 degree rotation swaps how
        // the video is displayed.
        boolean isRotated = rotation == 90 || rotation == 270;

        // Portrait output is chosen when a rotated video is stored landscape or an unrotated one
        // is stored portrait. Stored 1920x1080 at 90 degrees gives 1080x1920, stored 1920x1080 at
        // 0 gives 1920x1080, and unknown sizes give 720x1280 in either branch.
        if ((isRotated && videoWidth > videoHeight) || (!isRotated && videoHeight > videoWidth)) {
            if (videoWidth > 0 && videoHeight > 0) {
                width = Math.min(videoWidth, videoHeight);
                height = Math.max(videoWidth, videoHeight);
            } else {
                // 默认值（9:16比例）
                width = 720;
                height = 1280;
            }
        } else {
            if (videoWidth > 0 && videoHeight > 0) {
                width = Math.max(videoWidth, videoHeight);
                height = Math.min(videoWidth, videoHeight);
            } else {
                // 默认值（9:16比例）
                width = 720;
                height = 1280;
            }
        }

        // 设置宽高
        videoConfig.setWidth(width);
        videoConfig.setHeight(height);

        // Falls back to 1,500,000 bits per second when the file reports no bitrate.
        videoConfig.setBitRate(TextUtils.isEmpty(bitrate) ? "1500000" : bitrate);

        // 打开视频裁剪界面
        TrimVideo.activity(videoUri.toString())
                .setTitle("视频裁剪")
                .setMinDuration(1000L)
                .setCompressOption(videoConfig)
                .start(mActivity, editResultLauncher);
    }

    @Override
    public void onDestroy() {
        // Only the adapter's current video is released. Its callbacks are cleared before release,
        // so the player keeps no listener into this activity after it is destroyed.
        GSYVideoView gsyVideoView = adapter != null ? adapter.getCurrentVideo() : null;
        if (gsyVideoView != null) {
            if (gsyVideoView.isInPlayingState()) {
                gsyVideoView.onVideoPause();
            }
            gsyVideoView.setVideoAllCallBack(null);
            gsyVideoView.release();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
