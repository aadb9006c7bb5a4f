// Stand-in for android-video-trimmer (com.github.a914-gowtham, not served by any registry): only the members this app calls. No video renderer or encoder is rebuilt: the trimmer returns the whole video, untrimmed.
package com.gowtham.library.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.gowtham.library.ui.ActVideoTrimmer;

public class TrimVideo {
    public static final String TRIM_VIDEO_URI = "trim_video_uri";
    public static final String TRIMMED_VIDEO_PATH = "trimmed_video_path";
    public static final String TRIM_TITLE = "trim_title";
    public static final String TRIM_MIN_DURATION = "trim_min_duration";
    public static final String COMPRESS_FRAME_RATE = "compress_frame_rate";
    public static final String COMPRESS_BIT_RATE = "compress_bit_rate";
    public static final String COMPRESS_WIDTH = "compress_width";
    public static final String COMPRESS_HEIGHT = "compress_height";

    public static ActivityBuilder activity(String uri) {
        return new ActivityBuilder(uri);
    }

    public static String getTrimmedVideoPath(Intent intent) {
        return intent.getStringExtra(TRIMMED_VIDEO_PATH);
    }

    public static final class ActivityBuilder {
        private final String videoUri;
        private String title;
        private long minDuration;
        private CompressOption compressOption;

        public ActivityBuilder(String videoUri) {
            this.videoUri = videoUri;
        }

        public ActivityBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ActivityBuilder setMinDuration(long minDuration) {
            this.minDuration = minDuration;
            return this;
        }

        public ActivityBuilder setCompressOption(CompressOption compressOption) {
            this.compressOption = compressOption;
            return this;
        }

        public void start(Activity activity, ActivityResultLauncher<Intent> launcher) {
            Intent intent = new Intent(activity, ActVideoTrimmer.class)
                    .putExtra(TRIM_VIDEO_URI, videoUri)
                    .putExtra(TRIM_TITLE, title)
                    .putExtra(TRIM_MIN_DURATION, minDuration);
            // ActVideoTrimmer here reads only the URI and title, so the min duration and these
            // compression extras change nothing; the library trims to the chosen range and
            // re-encodes with the compression settings.
            if (compressOption != null) {
                intent.putExtra(COMPRESS_FRAME_RATE, compressOption.getFrameRate())
                        .putExtra(COMPRESS_BIT_RATE, compressOption.getBitRate())
                        .putExtra(COMPRESS_WIDTH, compressOption.getWidth())
                        .putExtra(COMPRESS_HEIGHT, compressOption.getHeight());
            }
            launcher.launch(intent);
        }
    }
}
