// Stand-in for android-video-trimmer (com.github.a914-gowtham, not served by any registry): only the members this app calls. No video renderer or encoder is rebuilt: the trimmer returns the whole video, untrimmed.
package com.gowtham.library.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.gowtham.library.utils.TrimVideo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The trim screen without its player and range bar: the chosen range is the whole video, which is
 * copied into the app's files dir; its path is returned under {@link TrimVideo#TRIMMED_VIDEO_PATH}.
 * A copy that fails returns RESULT_CANCELED.
 */
public class ActVideoTrimmer extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        setTitle(intent.getStringExtra(TrimVideo.TRIM_TITLE));
        Uri videoUri = Uri.parse(intent.getStringExtra(TrimVideo.TRIM_VIDEO_URI));
        File output = new File(getFilesDir(), "trimmed_video_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = getContentResolver().openInputStream(videoUri);
             OutputStream out = new FileOutputStream(output)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            setResult(RESULT_OK, new Intent().putExtra(TrimVideo.TRIMMED_VIDEO_PATH, output.getAbsolutePath()));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
