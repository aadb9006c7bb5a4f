/*
 * Plays one video from a fixed path in a GSY player view. initView runs loadVideo2, which sets up
 * the view lazily with a cover image and its own start and fullscreen handlers, then starts
 * playback. The lifecycle overrides pause and resume the view along with the activity, and release
 * every GSY video on destroy. A back press first leaves window fullscreen if the manager reports
 * one, and only otherwise finishes the screen.
 */
package com.fenvaren.album.ui.activity.video;

import android.text.TextUtils;
import android.view.View;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.databinding.ActivityPlayVideoBinding;

import java.util.ArrayList;
import java.util.List;

public class PlayVideoActivity extends BaseActivity<ActivityPlayVideoBinding> {
    /**
     * Serves as the single source for both the cover image and playback. The start button ignores
     * taps while this is empty.
     */
    private String playVideoPath = "https://media.w3.org/2010/05/sintel/trailer.mp4";
    /**
     * Assigned only inside loadVideo, so code that reads it (onBackPressed, onQuitFullscreen)
     * checks it for null first.
     */
    private OrientationUtils orientationUtils;

    @Override
    public void initView() {
        loadVideo2();
    }

    private void loadVideo() {
        VideoOptionModel videoOptionModel = new VideoOptionModel(1, "rtsp_transport", "tcp");
        List<VideoOptionModel> list = new ArrayList<>();
        list.add(videoOptionModel);
        list.add(new VideoOptionModel(1, "rtsp_flags", "prefer_tcp"));
        list.add(new VideoOptionModel(1, "timeout", 20000));
        list.add(new VideoOptionModel(1, "buffer_size", 1316));
        list.add(new VideoOptionModel(1, "infbuf", 1));
        list.add(new VideoOptionModel(1, "analyzemaxduration", 100));
        list.add(new VideoOptionModel(1, "probesize", 10240));
        list.add(new VideoOptionModel(1, "flush_packets", 1));
        list.add(new VideoOptionModel(4, "packet-buffering", 0));

        GSYVideoManager.instance().setOptionModelList(list);
        PlayerFactory.setPlayManager(IjkPlayerManager.class);
        binding.playView.setUp(playVideoPath, true, "");
        binding.playView.getTitleTextView().setVisibility(View.GONE);
        binding.playView.getBackButton().setVisibility(View.GONE);
        binding.playView.getFullscreenButton().setOnClickListener(view -> {
            orientationUtils.resolveByClick();
            binding.playView.startWindowFullscreen(this, false, true);
        });
        orientationUtils = new OrientationUtils(this, binding.playView);
        orientationUtils.setEnable(false);
        binding.playView.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                orientationUtils.setEnable(true);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });
        binding.playView.startPlayLogic();
    }

    private void loadVideo2() {
        // Loads the cover from the same path before the lazy setup, so a picture is shown before
        // playback begins.
        binding.playView.loadCoverImage(playVideoPath, 0);
        // The title passed here never shows, because the next line hides the title view.
        binding.playView.setUpLazy(playVideoPath, true, null, null, "这是title");
        binding.playView.getTitleTextView().setVisibility(View.GONE);
        binding.playView.getBackButton().setVisibility(View.GONE);
        binding.playView.getFullscreenButton()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens fullscreen with the activity as context; the outer class is named
                        // because this is inside an anonymous listener.
                        binding.playView.startWindowFullscreen(PlayVideoActivity.this, false, true);
                    }
                });
        binding.playView.getStartButton().setOnClickListener(view -> {
            // An empty path returns early, so clickStartIconCus is never reached without a source.
            if (TextUtils.isEmpty(playVideoPath)) {
                return;
            }
            binding.playView.clickStartIconCus();
        });

        // BigImageAdapter sets the identical tag string on its players.
        binding.playView.setPlayTag("ListNormalAdapter22");
        binding.playView.setLockLand(true);
        binding.playView.setPlayPosition(0);
        binding.playView.setAutoFullWithSize(false);
        binding.playView.setReleaseWhenLossAudio(false);
        binding.playView.setShowFullAnimation(true);
        binding.playView.setIsTouchWiget(false);
        // Called last, so every option set above is already in place when playback starts.
        binding.playView.startPlayLogic();
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initCallback() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.playView.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.playView.onVideoResume();
    }

    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }
}
