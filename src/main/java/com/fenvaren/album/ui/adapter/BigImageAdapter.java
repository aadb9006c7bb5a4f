/*
 * Binds each LargerBean to a page holding both a SampleCoverVideo and a zoomable TouchImageView
 * with a loading bar. Video items show the player, which loadVideo configures with the item's
 * path. Image items hide the player and load through GlideKits, hiding the loading bar whether the
 * load succeeds or fails. Paths not on device storage get a fixed host prefix before use.
 */
package com.fenvaren.album.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvaren.album.R;
import com.fenvaren.album.bean.LargerBean;
import com.fenvaren.album.ui.view.SampleCoverVideo;
import com.fenvaren.album.utils.GlideKits;
import com.fenvaren.album.utils.call.Call4;
import com.fenvaren.album.widgets.TouchImageView;
import com.fenvaren.album.widgets.oss.OssHelper;

public class BigImageAdapter extends BaseQuickAdapter<LargerBean, BaseViewHolder> {

    public BigImageAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LargerBean item) {
        SampleCoverVideo playView = baseViewHolder.getView(R.id.playView);
        if (item.isVideo()) {
            playView.setVisibility(View.VISIBLE);
            // Records this row's layout position on the player, alongside the play tag that
            // loadVideo sets.
            playView.setPlayPosition(baseViewHolder.getLayoutPosition());
            // Paths containing storage/emulated play as they are; every other video path gets the
            // host prefix. For example, "/a.mp4" becomes the prefix followed by "/a.mp4".
            if (item.getPath().contains("storage/emulated")) {
                loadVideo(playView, item.getPath());
            } else {
                loadVideo(playView, "http://media.example" + item.getPath());
            }
        } else {
            playView.setVisibility(View.GONE);
            TouchImageView imageView = baseViewHolder.getView(R.id.tiv_view);
            ProgressBar progressBar = baseViewHolder.getView(R.id.pb_loading);
            // For images the prefix depends on OssHelper.isOssUrl rather than a storage path test;
            // paths that are not OSS stay unchanged.
            String imgUrl = OssHelper.isOssUrl(item.getPath()) ? "http://media.example" : "";
            imgUrl += item.getPath();
            // Success and failure both hide the loading bar, so it does not stay on screen after
            // either outcome.
            GlideKits.loadImg(getContext(), imgUrl, imageView, new Call4(){

                @Override
                public void onSuccess() {
                    baseViewHolder.setGone(R.id.pb_loading, true);
                }

                @Override
                public void onFailed() {
                    baseViewHolder.setGone(R.id.pb_loading, true);
                }
            });
        }
    }

    /**
     * Follows the same steps as PlayVideoActivity.loadVideo2, but opens fullscreen with the
     * adapter's context and leaves the play position to convert.
     */
    private void loadVideo(SampleCoverVideo playView, String path) {
        playView.loadCoverImage(path, 0);
        playView.setUpLazy(path, true, null, null, "这是title");
        playView.getTitleTextView().setVisibility(View.GONE);
        playView.getBackButton().setVisibility(View.GONE);
        playView.getFullscreenButton()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playView.startWindowFullscreen(getContext(), false, true);
                    }
                });
        // An empty path returns early, so clickStartIconCus is not called without a source.
        playView.getStartButton().setOnClickListener(view -> {
            if (TextUtils.isEmpty(path)) {
                return;
            }
            playView.clickStartIconCus();
        });

        playView.setPlayTag("ListNormalAdapter22");
        playView.setLockLand(true);
        playView.setAutoFullWithSize(false);
        playView.setReleaseWhenLossAudio(false);
        playView.setShowFullAnimation(true);
        playView.setIsTouchWiget(false);
        // Called after every option is set, so playback setup runs for each video page as it is
        // bound.
        playView.startPlayLogic();
    }

}
