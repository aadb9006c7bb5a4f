/*
 * Tests the full-screen viewer for photos and videos. The viewer is reached either from a
 * dynamic's detail screen or from a hand-built intent carrying a JSON list of LargerBean. Pages
 * are read from the ViewPager2's inner RecyclerView after the main looper idles. Saving goes
 * through a long press and the bottom sheet's first option into a gallery stubbed by
 * ShadowContentResolver, and each test checks the bytes written to output streams registered at
 * the ids that inserts will get.
 */
package com.fenvaren.album.parent.ui.activity;

import static com.fenvaren.album.parent.ui.activity.release.Posting.signedIn;
import static com.fenvaren.album.parent.ui.activity.release.Posting.stored;
import static com.fenvaren.album.parent.Backend.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.LargerBean;
import com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum.SchoolTimeDetailsActivity;
import com.fenvaren.album.parent.ui.view.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.List;

/** Photos and a video full screen: paging, playing through the player's stand-in, saving remote items (a dynamic's from the media host) to the gallery. */
@RunWith(RobolectricTestRunner.class)
public class ShowLargerActivityTest {
    /**
     * Image bytes served as the remote photo; the tests only check that some bytes reach the
     * gallery.
     */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /**
     * Sets the same url as real path, path and cover, so the viewer reaches the same remote file
     * whichever of these fields it reads.
     */
    static LargerBean item(String url, boolean video) {
        LargerBean bean = new LargerBean();
        bean.setRealPath(url);
        bean.setPath(url);
        bean.setCoverPath(url);
        bean.setVideo(video);
        return bean;
    }

    static View page(ShowLargerActivity viewer, int position) {
        // The first child of a ViewPager2 is its internal RecyclerView; a page that is not laid
        // out has no view holder, so callers idle the looper after changing pages.
        return ((RecyclerView) viewer.binding.viewPager.getChildAt(0)).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Searches depth first and returns the first RecyclerView found, or null when the tree has
     * none.
     */
    static RecyclerView firstList(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Picks "保存" in the bottom sheet that a long press opens. */
    static void chooseSave(ShowLargerActivity viewer) {
        shadowOf(Looper.getMainLooper()).idle();
        Backend.shot(viewer, "save-sheet");
        // The sheet is the most recent dialog; its option list is the first RecyclerView under its
        // decor view, and position 0 is the save option.
        RecyclerView options = firstList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        Backend.tap(options.findViewHolderForAdapterPosition(0).itemView);
    }

    /** The gallery without Robolectric's FakeMediaProvider, whose file streams need java.io opened to reflection; its inserts get ids from 13. */
    static ShadowContentResolver gallery() {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, null);
        ShadowContentResolver gallery = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // The first save therefore lands at …/13 and a second at …/14, which is why the tests
        // register streams at exactly those URIs.
        gallery.setNextDatabaseIdForInserts(12);
        return gallery;
    }

    @Test
    public void savesAPhotoOfADynamicFromItsDetailThroughTheMediaSetting() throws Exception {
        signedIn();
        Intent byId = new Intent(RuntimeEnvironment.getApplication(), SchoolTimeDetailsActivity.class) // as the album's school-time tab opens it
                .putExtra("dynamicsId", "12").putExtra("gradeId", "12").putExtra("type", "1");
        SchoolTimeDetailsActivity details = Robolectric.buildActivity(SchoolTimeDetailsActivity.class, byId).setup().get();
        // Dynamic 12 loads two media items, the photo first and the video second.
        Backend.idleUntil(() -> details.binding.photoListView.getAllData().size() == 2);
        assertEquals("/image/d12_1.jpg", details.binding.photoListView.getAllData().get(0).getRealPath());
        Backend.tap(firstList(details.binding.photoListView).findViewHolderForAdapterPosition(1).itemView); // the video's tile, with its tag
        ShowLargerActivity viewer = Robolectric.buildActivity(ShowLargerActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        // The tapped tile was position 1, so the viewer is moved to the photo page before saving.
        viewer.binding.viewPager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();

        ByteArrayOutputStream image = new ByteArrayOutputStream();
        // Registered before the save, so the write to the inserted row goes into this buffer.
        gallery().registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/13"), image);
        page(viewer, 0).findViewById(R.id.iv_image).performLongClick();
        chooseSave(viewer);
        Backend.idleUntil(() -> "保存成功".equals(toast()));
        assertTrue(image.size() > 0);
    }

    @Test
    public void pagesPlaysTheVideoAndSavesRemoteItemsToTheGallery() throws Exception {
        String base = Backend.SERVER.baseUrl();
        stored("image/AndroidSee13.png", PNG);
        // Fixed bytes served as the video; the saved copy is compared with them byte for byte.
        byte[] clip = {0, 0, 0, 24, 102, 116, 121, 112};
        stored("video/AndroidSee13.mp4", clip);
        List<LargerBean> items = List.of(item(base + "image/AndroidSee13.png", false), item(base + "video/AndroidSee13.mp4", true));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowLargerActivity.class) // as PhotoListView opens it
                .putExtra("TouchImageList", GsonUtils.toJson(items)).putExtra("SHOW_IMAGE_EDIT", false)
                .putExtra("TouchImagePosition", 0).putExtra("CAN_LONG_CLICK_SAVE", true);
        ShowLargerActivity viewer = Robolectric.buildActivity(ShowLargerActivity.class, intent).setup().get();
        // The counter shows position plus one over the item count.
        assertEquals("1/2", viewer.binding.tabOne.getText().toString());
        assertEquals(View.INVISIBLE, viewer.binding.titleText.getVisibility());
        Backend.shot(viewer, "viewer-photo");

        viewer.binding.viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/2", viewer.binding.tabOne.getText().toString());
        SampleCoverVideo player = (SampleCoverVideo) page(viewer, 1).findViewById(R.id.video_player);
        assertEquals(base + "video/AndroidSee13.mp4", player.getUrl());
        Backend.shot(viewer, "viewer-video");
        player.getStartButton().performClick(); // the player draws its own play button (ENPlayView): Backend.tap sees no word or image in it
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.getCurrentState());
        // Leaving the video page is expected to pause playback rather than leave it playing.
        viewer.binding.viewPager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1/2", viewer.binding.tabOne.getText().toString());
        assertEquals(GSYVideoView.CURRENT_STATE_PAUSE, player.getCurrentState());

        ShadowContentResolver gallery = gallery();
        ByteArrayOutputStream image = new ByteArrayOutputStream(), video = new ByteArrayOutputStream();
        // The photo is saved first and so gets id 13, then the video gets id 14.
        gallery.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/13"), image);
        gallery.registerOutputStream(Uri.parse(MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/14"), video);
        page(viewer, 0).findViewById(R.id.iv_image).performLongClick();
        chooseSave(viewer);
        Backend.idleUntil(() -> "保存成功".equals(toast()));
        assertTrue(image.size() > 0);
        // A save is expected to leave the viewer open.
        assertFalse(viewer.isFinishing());

        player.performLongClick();
        chooseSave(viewer);
        Backend.idleUntil(() -> video.size() > 0);
        assertArrayEquals(clip, video.toByteArray());
        // Insert index 1 is the video's insert, and its display name matches the last segment of
        // the remote url.
        assertEquals("AndroidSee13.mp4", gallery.getInsertStatements().get(1).getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
    }
}
