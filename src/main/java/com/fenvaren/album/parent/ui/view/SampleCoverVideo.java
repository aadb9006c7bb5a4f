/*
 * loadCoverImage remembers the URL and placeholder, creates one cover ImageView on first use, sets
 * it as the player's thumb view and loads a video frame into it with Glide. startWindowFullscreen
 * runs loadCoverImage again on the new full-screen player with the remembered values.
 * setLongPressListener sends long presses on the player and on its thumb layout to one callback.
 */
package com.fenvaren.album.parent.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Player with a cover: the first frame of the video (or the given placeholder) is shown until it
 * plays, and the full-screen copy gets the same cover.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    /**
     * Created lazily by loadCoverImage and reused after that.
     */
    private ImageView mCoverImage;
    /**
     * Kept so that startWindowFullscreen can repeat the cover load; null until loadCoverImage
     * runs.
     */
    private String mCoverOriginUrl;
    private int mDefaultRes;

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadCoverImage(String url, int res) {
        mCoverOriginUrl = url;
        mDefaultRes = res;
        // The ImageView is created and installed only once, so later calls just reload the image
        // into it.
        if (mCoverImage == null) {
            mCoverImage = new ImageView(getContext());
            mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            setThumbImageView(mCoverImage);
        }
        // frame(1000000) asks Glide for the frame at 1,000,000 microseconds, one second in, and
        // res serves as both placeholder and error image. The application context keeps the load
        // from being tied to an activity.
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(new RequestOptions().frame(1000000).centerCrop().error(res).placeholder(res))
                .load(url)
                .into(mCoverImage);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The base class builds the full-screen player; when it is a SampleCoverVideo it gets the
        // same cover, and otherwise it is returned untouched.
        GSYBaseVideoPlayer player = super.startWindowFullscreen(context, actionBar, statusBar);
        if (player instanceof SampleCoverVideo) {
            ((SampleCoverVideo) player).loadCoverImage(mCoverOriginUrl, mDefaultRes);
        }
        return player;
    }

    public void clickStartIconCus() {
        // Lets callers trigger the same action as tapping the start icon.
        clickStartIcon();
    }

    public void setLongPressListener(LongPressListener listener) {
        // Returns true, so the long press is consumed.
        OnLongClickListener longClickListener = v -> {
            listener.onLongPress();
            return true;
        };
        setOnLongClickListener(longClickListener);
        // Set on the thumb layout as well, so a long press on the cover area reaches the same
        // listener.
        getThumbImageViewLayout().setOnLongClickListener(longClickListener);
    }

    public interface LongPressListener {
        void onLongPress();
    }
}
