/*
 * Follows a picked video from the post form's picker to the full-screen viewer, on to the cover
 * chooser, and back again. It checks that the frame chosen there becomes the picker item's cover,
 * while the item's real path stays the video file. Each activity is built by hand from the intent
 * its predecessor started, and the chooser's result is handed to the viewer with receiveResult.
 * Frames and a duration are fed to Robolectric's ShadowMediaMetadataRetriever: one frame keyed by
 * file path for the picker, and three keyed by the FileProvider content uri for the chooser.
 */
package com.fenvaren.album.parent.ui.activity.release;

import static com.fenvaren.album.parent.ui.activity.release.Posting.media;
import static com.fenvaren.album.parent.ui.activity.release.Posting.open;
import static com.fenvaren.album.parent.ui.activity.release.Posting.pick;
import static com.fenvaren.album.parent.Backend.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.DynamicsResourcesPickerBean;
import com.fenvaren.album.parent.ui.activity.ShowLargerActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

/** A picked video's cover chosen in VideoSelectCoverActivity, reached from the full-screen viewer. */
@RunWith(RobolectricTestRunner.class)
public class VideoSelectCoverActivityTest {

    @Test
    public void theChosenFrameBecomesTheCoverOfThePickedVideo() throws Exception {
        ReleaseEditDynamicsActivity post = open(new Intent());
        LocalMedia clip = media("swing.mp4", new byte[] {1, 2, 3, 4}, PictureMimeType.ofMP4());
        File video = new File(clip.getRealPath());
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        pick(post, clip);

        RecyclerView tiles = post.binding.resourcesPicker.findViewById(R.id.contentRecycler);
        // Tapping the only tile opens ShowLargerActivity, whose tabTwo must be visible for this
        // picked video.
        Backend.tap(row(tiles, 0));
        ShowLargerActivity viewer = Robolectric.buildActivity(ShowLargerActivity.class, shadowOf(post).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, viewer.binding.tabTwo.getVisibility());
        Backend.shot(viewer, "viewer-edit");
        Backend.tap(viewer.binding.tabTwo);
        ShadowActivity.IntentForResult request = shadowOf(viewer).getNextStartedActivityForResult();
        // Tapping tabTwo starts the chooser for a result with request code 1635.
        assertEquals(1635, request.requestCode);

        Context app = RuntimeEnvironment.getApplication();
        // Metadata and frames for the chooser are registered under a DataSource built from the
        // app's FileProvider uri, whose authority is the package name plus ".FileProvider", rather
        // than under the file path used at pick time.
        Uri uri = FileProvider.getUriForFile(app, app.getPackageName() + ".FileProvider", video);
        DataSource source = DataSource.toDataSource(app, uri);
        // The duration is 3000 ms, and frames are added at 0, 1 000 000 and 2 000 000 microseconds
        // with widths 4, 5 and 6, so each bitmap differs; the test expects the chooser to list
        // three frames.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        for (int s = 0; s < 3; s++) {
            ShadowMediaMetadataRetriever.addFrame(source, s * 1_000_000L, Bitmap.createBitmap(4 + s, 4, Bitmap.Config.ARGB_8888));
        }
        VideoSelectCoverActivity cover = Robolectric.buildActivity(VideoSelectCoverActivity.class, request.intent).setup().get();
        Backend.idleUntil(() -> cover.adapter.getData().size() == 3);
        Backend.shot(cover, "video-cover");
        // Row 2 is the third frame; the tap waits until its image view has a drawable.
        View frame = row(cover.binding.recyclerView, 2);
        Backend.idleUntil(() -> ((ImageView) frame.findViewById(R.id.first_image)).getDrawable() != null); // the frame is drawn
        Backend.tap(frame);
        // Tapping subtitleText ends the chooser with RESULT_OK and an intent whose coverLocalPath
        // extra names the chosen cover.
        Backend.tap(cover.binding.subtitleText);
        assertTrue(cover.isFinishing());
        Intent chosen = shadowOf(cover).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(cover).getResultCode());

        // Handing that intent to the viewer as the chooser's result finishes the viewer, and the
        // picker item in the still-open form takes on the cover path.
        shadowOf(viewer).receiveResult(request.intent, Activity.RESULT_OK, chosen);
        assertTrue(viewer.isFinishing());
        DynamicsResourcesPickerBean picked = post.binding.resourcesPicker.getAllDataList().get(0);
        assertEquals(chosen.getStringExtra("coverLocalPath"), picked.getEditCoverPath());
        assertEquals(video.getPath(), picked.getRealPath());
        // The cover path must name a written file with content, not just a string.
        assertTrue(new File(picked.getEditCoverPath()).length() > 0);
    }
}
