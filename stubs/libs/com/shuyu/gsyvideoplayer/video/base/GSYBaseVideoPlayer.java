// Stand-in for GSYVideoPlayer (not served by any registry): only the members this app calls.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.Map;

/** Adds lazy set-up and a full-screen copy of the player laid over the activity's content. */
public abstract class GSYBaseVideoPlayer extends GSYVideoControlView {
    /**
     * mLockLand, mAutoFullWithSize and mShowFullAnimation are only stored here and copied by
     * cloneParams in this stub, while the library reads them on entering full screen to keep
     * landscape, to pick the orientation by video size and to animate.
     */
    protected boolean mLockLand;
    protected boolean mAutoFullWithSize;
    protected boolean mShowFullAnimation;
    protected boolean mSetUpLazy;
    protected GSYBaseVideoPlayer mOriginPlayer;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Keeps the URL; nothing is opened until play starts. */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        mSetUpLazy = true;
        // Unlike the library, which records the arguments here and defers setUp until play starts,
        // this stub calls setUp at once; the title below is set even when setUp returns false.
        boolean set = setUp(url, cacheWithPlay, cachePath, mapHeadData, title);
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        return set;
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        boolean set = super.setUp(url, cacheWithPlay, cachePath, mapHeadData, title);
        if (set && mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        return set;
    }

    /**
     * Lays a new player of this class (made with its (Context, Boolean) constructor) over the
     * activity's content, carrying this player's URL and state.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // This stub never reads actionBar and statusBar, while the library uses them to hide the
        // action bar and the status bar for full screen.
        Activity activity = scanForActivity(context);
        if (activity == null) {
            return null;
        }
        GSYBaseVideoPlayer full = newFullscreenPlayer(activity);
        if (full == null) {
            return null;
        }
        full.setIfCurrentIsFullscreen(true);
        full.mOriginPlayer = this;
        cloneParams(this, full);
        full.setBackgroundColor(Color.BLACK);
        full.getBackButton().setOnClickListener(v -> full.clearFullscreenLayout());
        full.getFullscreenButton().setOnClickListener(v -> full.clearFullscreenLayout());
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (isCurrentMediaListener()) {
            getGSYVideoManager().setLastListener(this);
            getGSYVideoManager().setListener(full);
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        }
        return full;
    }

    @SuppressWarnings("unchecked")
    private GSYBaseVideoPlayer newFullscreenPlayer(Context context) {
        try {
            try {
                Constructor<GSYBaseVideoPlayer> constructor =
                        (Constructor<GSYBaseVideoPlayer>) getClass().getConstructor(Context.class, Boolean.class);
                return constructor.newInstance(context, true);
            } catch (NoSuchMethodException e) {
                Constructor<GSYBaseVideoPlayer> constructor =
                        (Constructor<GSYBaseVideoPlayer>) getClass().getConstructor(Context.class);
                return constructor.newInstance(context);
            }
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Removes this full-screen player and hands its state back to the player it came from. */
    public void clearFullscreenLayout() {
        if (!mIfCurrentIsFullscreen) {
            return;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        GSYBaseVideoPlayer origin = mOriginPlayer;
        if (origin != null) {
            cloneParams(this, origin);
            if (getGSYVideoManager().listener() == this) {
                getGSYVideoManager().setListener(origin);
                getGSYVideoManager().setLastListener(null);
            }
            if (origin.mVideoAllCallBack != null) {
                origin.mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, origin);
            }
        }
    }

    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mCache = from.mCache;
        to.mCachePath = from.mCachePath;
        to.mMapHeadData = from.mMapHeadData;
        to.mOriginUrl = from.mOriginUrl;
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mLooping = from.mLooping;
        to.mReleaseWhenLossAudio = from.mReleaseWhenLossAudio;
        to.mLockLand = from.mLockLand;
        to.mAutoFullWithSize = from.mAutoFullWithSize;
        to.mShowFullAnimation = from.mShowFullAnimation;
        to.mSetUpLazy = from.mSetUpLazy;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        if (to.mTitleTextView != null) {
            to.mTitleTextView.setText(from.mTitle);
        }
        to.setStateAndUi(from.mCurrentState);
    }

    public boolean isLockLand() {
        return mLockLand;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public boolean isAutoFullWithSize() {
        return mAutoFullWithSize;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public boolean isShowFullAnimation() {
        return mShowFullAnimation;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    private static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
