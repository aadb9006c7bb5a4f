/*
 * Builds preview pages for a list of media items. Videos show in a lazily prepared player and
 * images in a zoomable view, each using the edited path before the original. Long presses on
 * either kind are forwarded to the one listener set through setListener. Each video bind stores
 * its player in currentVideo, so getCurrentVideo returns the player of the most recently bound
 * video page.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.LargerBean;
import com.fenvaren.album.parent.ui.view.SampleCoverVideo;
import com.fenvaren.album.parent.utils.GlideUtil;
import com.fenvaren.album.parent.utils.ScreenUtil;
import com.fenvaren.album.parent.widgets.TouchImageView;
import com.fenvaren.album.parent.widgets.oss.OssHelper;

import androidx.annotation.NonNull;

import app.listener.LargerListener;
import app.listener.SimpleResultListener;
import app.listener.SingleClickListener;

/**
 * Package Name: app.adapter
 * Description:  大图预览
 */
public class MediaPreviewAdapter extends BaseQuickAdapter<LargerBean, BaseViewHolder> {

    public LargerListener mListener;
    /**
     * Overwritten on every video bind; it stays null until the first video is bound.
     */
    public SampleCoverVideo currentVideo = null;//记录当前播放位置的空间

    public MediaPreviewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LargerBean item) {
        //优先显示编辑过后的
        SampleCoverVideo sampleCoverVideo = holder.getView(R.id.video_player);
        String encodePath = "";
        if (!TextUtils.isEmpty(item.getEditRealPath())) {
            encodePath = item.getEditRealPath();
        } else {
            encodePath = item.getRealPath();
        }
        if (item.isVideo()) {
            sampleCoverVideo.setVisibility(View.VISIBLE);
            // Paths recognised as OSS get the media host prefixed before playback; anything else,
            // including local files, is played as is.
            String finalEncodePath = encodePath;
            // The lambda captures this row's item, so the long press reports the item this player
            // shows.
            sampleCoverVideo.setLongPressListener(() -> onVideoLongPress(item));
            // 配置视频播放器
            if (!OssHelper.isOssUrl(finalEncodePath)) {
                //逻辑：视频在本地
                setupVideo(sampleCoverVideo, finalEncodePath);
            } else {
                //逻辑：视频在oss
                setupVideo(sampleCoverVideo, "https://media.example" + finalEncodePath);
            }
        } else {
            sampleCoverVideo.setVisibility(View.GONE);
            TouchImageView imageView = holder.getView(R.id.iv_image);
            // The screen-width thumbnail suffix is added only to URLs already on the media host
            // and to OSS paths rewritten onto it. For example, a 1080-pixel-wide screen asks for
            // width 1080. Other http URLs and local paths load unchanged.
            if (encodePath.startsWith("http")) {
                if (encodePath.startsWith("https://media.example")) {
                    //图像处理
                    encodePath = encodePath + "?imageMogr2/thumbnail/" + ScreenUtil.getScreenWidth() + "x";
                }
            } else {
                if (OssHelper.isOssUrl(encodePath)) {
                    //图像处理
                    encodePath = "https://media.example" + encodePath + "?imageMogr2/thumbnail/" + ScreenUtil.getScreenWidth() + "x";
                }
            }
            String finalEncodePath = encodePath;
            // Start and success both hide the loading view, so it disappears as soon as a load
            // begins. Only those two callbacks are overridden here.
            GlideUtil.loadImageRequest(getContext(), finalEncodePath, imageView, new SimpleResultListener() {
                @Override
                public void onStart() {
                    //隐藏加载
                    holder.setGone(R.id.loading_view, true);
                }

                @Override
                public void onSuccess() {
                    //隐藏加载
                    holder.setGone(R.id.loading_view, true);
                }
            });
            // onImageLongPress returns true, so the long click is consumed even when no listener
            // is set.
            imageView.setOnLongClickListener(v -> onImageLongPress(item, v));
        }
    }

    public SampleCoverVideo getCurrentVideo() {
        return currentVideo;
    }

    public final void onVideoLongPress(LargerBean item) {
        if (mListener != null) {
            mListener.onLarger(item);
        }
    }

    public final boolean onImageLongPress(LargerBean item, View v) {
        if (mListener != null) {
            mListener.onLarger(item);
        }
        return true;
    }

    /**
     * The same URL serves as both the cover image and the lazy source. The title and back button
     * are hidden, fullscreen opens a window fullscreen, and the start button does nothing for an
     * empty URL.
     */
    public final void setupVideo(SampleCoverVideo videoPlayer, String videoUrl) {
        videoPlayer.loadCoverImage(videoUrl, 0);
        videoPlayer.setUpLazy(videoUrl, true, null, null, "这是title");
        //隐藏title
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        videoPlayer.getBackButton().setVisibility(View.GONE);
        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoPlayer.startWindowFullscreen(getContext(), false, true);
            }
        });
        videoPlayer.getStartButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (TextUtils.isEmpty(videoUrl)) {
                    return;
                }
                videoPlayer.clickStartIconCus();
            }
        });
        videoPlayer.setPlayTag("ListNormalAdapter22");
        videoPlayer.setLockLand(true);
        videoPlayer.setPlayPosition(0);
        videoPlayer.setAutoFullWithSize(false);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(true);
        videoPlayer.setIsTouchWiget(false);
        // This is assigned last, so getCurrentVideo sees a fully configured player.
        currentVideo = videoPlayer;
    }

    public void setListener(LargerListener listener) {
        this.mListener = listener;
    }
}
