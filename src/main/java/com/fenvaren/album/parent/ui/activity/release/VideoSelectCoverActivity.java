/*
 * Lets the user choose a cover image for a video by sampling its frames and returning the chosen
 * one as a saved file. requestData starts loadVideoFrames, which decodes one frame per second of
 * video on an IO thread. Back on the main thread, it fills the adapter with the first frame
 * preselected and previewed, so initView must have created the adapter before that result arrives.
 * Tapping a frame moves the single selection and the preview. The confirm button writes the
 * selected bitmap to the cache directory and finishes with its path in the result Intent.
 */
package com.fenvaren.album.parent.ui.activity.release;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.VideoSelectCoverBean;
import com.fenvaren.album.parent.utils.GlideUtil;

import app.adapter.VideoCoverAdapter;

import app.listener.SingleClickListener;
import app.listener.SingleItemClickListener;

import app.binding.PreviewPagerBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择封面
 */
public class VideoSelectCoverActivity extends BaseActivity<PreviewPagerBinding> {
    /**
     * Returned unchanged in the result so the caller can match the cover to its video.
     */
    public String originalPath;
    /**
     * Local path of the video to sample; if it is empty, no frames are loaded.
     */
    public String videoPath;
    public VideoCoverAdapter adapter;


    public void loadVideoFrames() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        final File oldAvatar = new File(videoPath);
        // getUriForFile throws IllegalArgumentException when the path is outside the paths
        // configured for the provider under this authority, and nothing here catches it.
        Uri selectedFileUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".FileProvider", oldAvatar);
        if (selectedFileUri == null) {
            return;
        }
        showLoadingDialog();
        // Frame extraction blocks for the length of the whole decode, so it runs on the IO
        // scheduler and its result is delivered on the main thread.
        addDisposable(Observable.fromCallable(() -> {
            return fetchFrames(selectedFileUri);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Bitmap>>() {
                    @Override
                    public void accept(List<Bitmap> dataList) throws Exception {
                        dismissLoadingDialog();
                        List<VideoSelectCoverBean> list = new ArrayList<>();
                        if (dataList != null && dataList.size() > 0) {
                            Bitmap value = null;
                            // isDefault flips after the first bitmap, so only the earliest frame
                            // starts selected and value keeps it for the preview; three frames
                            // give selections true, false, false.
                            boolean isDefault = false;
                            for (Bitmap bitmap : dataList) {
                                if (!isDefault) {
                                    isDefault = true;
                                    value = bitmap;
                                    list.add(new VideoSelectCoverBean(bitmap, true));
                                } else {
                                    list.add(new VideoSelectCoverBean(bitmap, false));
                                }
                            }
                            if (value != null) {
                                GlideUtil.loadImage(mContext, value, binding.imageView);
                            }
                        }
                        // Runs even when no frames came back, which leaves the list empty.
                        adapter.setList(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // On error the list is left unchanged and no preview is shown.
                        dismissLoadingDialog();
                    }
                }));
    }

    public final List<Bitmap> extractFrames(Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        List<Bitmap> frameList = new ArrayList<>();
        // 获取视频时长 (以毫秒为单位)
        try {
            retriever.setDataSource(mContext, uri);
            String durationString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Missing duration metadata makes parsing throw; the catch below then returns an empty
            // list.
            long duration = Long.parseLong(durationString);
            // 每秒提取一个帧
            for (long i = 0; i < duration; i += 1000) { // 每秒提取一次帧
                Bitmap frame = retriever.getFrameAtTime(i * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame != null) {
                    frameList.add(frame); // 保存提取出来的帧
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return frameList;
    }

    public final List<Bitmap> fetchFrames(Uri selectedFileUri) throws Exception {
        return extractFrames(selectedFileUri);
    }

    public final void saveCoverAndFinish(Bitmap bitmap) {
        // The timestamp in the name gives each save its own file in the app cache instead of
        // overwriting an earlier one.
        File outputFile = new File(mContext.getCacheDir(), "cover_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(outputFile);
            // 压缩并保存 Bitmap 到文件
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // 如果发生异常，确保不返回一个部分写入的文件
            if (outputFile.exists()) {
                outputFile.delete();
            }
            return;
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Intent intent = new Intent();
        intent.putExtra("originalPath", originalPath);
        intent.putExtra("type", 2);
        intent.putExtra("coverLocalPath", outputFile.getAbsolutePath());
        // Only reached when writing succeeded; after an IOException the method returns early,
        // leaving the activity open with no result set.
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void initCallback() {
        // Finishing without setResult leaves the default RESULT_CANCELED for the caller.
        binding.titleText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        binding.subtitleText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bitmap bitmap = null;
                // The first selected bean wins; with no selection, such as when no frames loaded,
                // the tap does nothing.
                for (VideoSelectCoverBean bean : adapter.getData()) {
                    if (bean.isSelect()) {
                        bitmap = bean.getBitmap();
                        break;
                    }
                }
                if (bitmap == null) {
                    return;
                }
                saveCoverAndFinish(bitmap);
            }
        });
    }

    @Override
    public void initData() {
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            originalPath = bundle.getString("originalPath");
            videoPath = bundle.getString("videoPath");
        }
    }

    @Override
    public void initView() {
        // The guard keeps the existing adapter and its listener if initView runs again.
        if (adapter == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            adapter = new VideoCoverAdapter(R.layout.item_video_select_cover);
            binding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new SingleItemClickListener() {
                @Override
                public void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    VideoSelectCoverBean selectCoverBean = VideoSelectCoverActivity.this.adapter.getItem(position);
                    // Tapping the frame that is already selected changes nothing.
                    if (selectCoverBean.isSelect()) {
                        return;
                    }
                    // index walks to the previously selected item; for example, a selection at
                    // position 2 stops the loop with index 2. If nothing is selected, index ends
                    // at the last position, which is simply redrawn.
                    int index = -1;
                    for (VideoSelectCoverBean bean : VideoSelectCoverActivity.this.adapter.getData()) {
                        index++;
                        if (bean.isSelect()) {
                            bean.setSelect(false);
                            break;
                        }
                    }
                    // The old row is refreshed, then the new bean is marked, previewed and
                    // refreshed, so both rows redraw with the single selection.
                    VideoSelectCoverActivity.this.adapter.notifyItemChanged(index);
                    selectCoverBean.setSelect(true);
                    GlideUtil.loadImage(mContext, selectCoverBean.getBitmap(), binding.imageView);
                    VideoSelectCoverActivity.this.adapter.notifyItemChanged(position);
                }
            });
        }
    }

    @Override
    public void requestData() {
        loadVideoFrames();
    }
}
