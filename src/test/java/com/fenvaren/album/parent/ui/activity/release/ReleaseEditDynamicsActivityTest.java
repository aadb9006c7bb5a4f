/*
 * Exercises the dynamics post form. It covers a new post with a picked photo and video, a post
 * started from the main screen while the feed is still loading, editing one's own post from the
 * home feed, and two refused inputs. Each test records the ids of child 101's dynamics first, and
 * afterwards deletes through the app every dynamic not among them. Shared steps such as signing
 * in, opening the form, picking media, storing files and publishing come from Posting, imported
 * statically.
 */
package com.fenvaren.album.parent.ui.activity.release;

import static com.fenvaren.album.parent.Backend.row;
import static com.fenvaren.album.parent.Backend.toast;
import static com.fenvaren.album.parent.ui.activity.release.Posting.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.DynamicsListBean;
import com.fenvaren.album.parent.ui.activity.MainActivity;
import com.fenvaren.album.parent.utils.TimeKits;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dialog.MemberOptionsDialog;
import app.dynamics.DynamicsFragment;
import app.parent.viewmodel.DynamicsViewModel;
import app.parent.viewmodel.PagedDynamicsViewModel;
import session.UserSession;

/** Posting with a photo and a video picked through PictureSelector, and from the main screen back to the feed; the form's content check; editing one's own. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseEditDynamicsActivityTest {
    /**
     * Ids of child 101's dynamics before the test. The refusal tests compare against them to show
     * nothing was created, and cleanUp uses them to tell new posts apart.
     */
    private Set<Object> before;

    @Before
    public void note() {
        before = dynamicsOf101();
    }

    @After
    public void cleanUp() {
        deletePostedSince(before);
    }

    /**
     * Finds a dynamic of child 101 by id, or null when the server has none with it. The id is read
     * as a Number, so any numeric type in the row matches.
     */
    static Map<String, Object> stored(int id) {
        return Backend.SERVER.dynamicsOf(101).stream().filter(d -> ((Number) d.get("id")).intValue() == id).findFirst().orElse(null);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> files(Map<String, Object> dynamic) {
        // The cast is unchecked; a row without dynamicsFiles yields null here.
        return (List<Map<String, Object>>) dynamic.get("dynamicsFiles");
    }

    @Test
    public void postsTextPhotoAndVideoThroughCosAndTopsTheFeeds() throws Exception {
        ReleaseEditDynamicsActivity form = open(new Intent());
        LocalMedia video = media("kite.mp4", new byte[] {4, 5, 6, 7}, PictureMimeType.ofMP4());
        // Registers a frame at time 1 on the video's file path, so the shadow retriever returns a
        // bitmap when a thumbnail is taken from it.
        ShadowMediaMetadataRetriever.addFrame(video.getRealPath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        pick(form, media("beach.png", new byte[] {1, 2, 3}, PictureMimeType.ofPNG()), video);
        assertEquals(2, form.binding.resourcesPicker.getAllDataList().size());
        Backend.shot(form, "post-picked");

        form.binding.titleInput.setText("放风筝");
        form.binding.contentInput.setText("周末和爸爸去海边放风筝。");
        // Tapping panel2 opens the visibility choices as a MemberOptionsDialog tagged
        // alertReleaseSelectMore; on this form its third choice is hidden.
        Backend.tap(form.binding.panel2);
        shadowOf(Looper.getMainLooper()).idle();
        MemberOptionsDialog visibility = (MemberOptionsDialog) form.getSupportFragmentManager().findFragmentByTag("alertReleaseSelectMore");
        assertEquals(View.GONE, visibility.binding.third.getVisibility());
        Backend.shot(form, "visibility");
        // The fourth choice sets the label to "仅自己可见", which the server later stores as visibility
        // "2".
        Backend.tap(visibility.binding.fourth);
        assertEquals("仅自己可见", form.binding.label3.getText().toString());
        submit(form);
        Backend.idleUntil(() -> "创建动态成功".equals(toast()));
        // The form is only checked as finishing after a further 200 ms of main-looper time past
        // the success toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(form.isFinishing());

        // The title is unique to this test, so filtering on it picks out the new post.
        Map<String, Object> posted = Backend.SERVER.dynamicsOf(101).stream().filter(d -> "放风筝".equals(d.get("title"))).findFirst().get();
        int id = ((Number) posted.get("id")).intValue();
        long day = ((Number) posted.get("occurTime")).longValue();
        assertEquals("周末和爸爸去海边放风筝。", posted.get("info"));
        assertEquals("2", posted.get("visibility"));
        // The stored occurTime, formatted as yyyy-MM-dd, must equal the date the form showed in
        // label1.
        assertEquals(form.binding.label1.getText().toString(), TimeKits.INSTANCE.timeStampToStr(String.valueOf(day), "yyyy-MM-dd"));
        List<Map<String, Object>> files = files(posted);
        // The two picks become three file rows, typed 1, 4 and 2 in that order. The second row's
        // filePath holds the video's 4 bytes, and the next lines check that the photo's path and
        // the info of the other two rows all name stored objects.
        assertEquals(List.of("1", "4", "2"), List.of(files.get(0).get("type"), files.get(1).get("type"), files.get(2).get("type")));
        assertTrue(((String) files.get(0).get("filePath")).startsWith("/image/Android"));
        assertEquals(4, Backend.SERVER.object((String) files.get(1).get("filePath")).length);
        for (Object path : List.of(files.get(0).get("filePath"), files.get(1).get("info"), files.get(2).get("info"))) {
            assertNotNull(Backend.SERVER.object((String) path));
        }

        // Both feeds are queried as the app does. Each must list the new post, with only dynamics
        // of the same or a later occurTime above it. If the id were missing, the walk would run
        // past the list and fail with an index error.
        PagedDynamicsViewModel home = new PagedDynamicsViewModel(); // as DynamicsFragment and HomeTimeActivity ask
        home.loadDynamicsPaged(Map.of("pageNo", "1", "pageSize", "20", "gradeId", UserSession.getInstance().getGradeId(), "studentId", "101"));
        DynamicsViewModel homeTime = new DynamicsViewModel();
        homeTime.loadDynamics("1", "10", UserSession.getInstance().getGradeId(), "101", "", "", "2");
        Backend.idleUntil(() -> home.dynamicsPaged.getValue() != null && homeTime.dynamicsList.getValue() != null);
        for (DynamicsListBean feed : List.of(home.dynamicsPaged.getValue(), homeTime.dynamicsList.getValue())) {
            int at = 0; // above it only what was posted today too
            while (feed.getList().get(at).getId() != id) assertTrue(feed.getList().get(at++).getOccurTime() >= day);
        }
    }

    @Test
    public void aPostStartedWhileTheFeedIsLoadingShowsOnTheHomeFeedOnReturn() {
        signedIn();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        DynamicsFragment home = (DynamicsFragment) main.get().fragments.get(0);
        // The header tap starts the post form right away, before the feed's pending first page has
        // come back.
        Backend.tap(main.get().binding.headerLayout); // at once: the feed's first page is on its way
        // Main is paused and stopped, as when the form covers it; restart and resume later bring
        // it back, and the new post must then show in its adapter.
        main.pause().stop();
        ReleaseEditDynamicsActivity form = Robolectric.buildActivity(ReleaseEditDynamicsActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
        Backend.idleRunning(() -> home.kindergartenModel.dynamicsPaged.getValue() != null); // it answers behind the form
        form.binding.contentInput.setText("今天学会了自己系鞋带。");
        submit(form);
        Backend.idleRunning(form::isFinishing);
        main.restart().resume();
        Backend.idleRunning(() -> home.dynamicsAdapter.getData().stream().anyMatch(d -> "今天学会了自己系鞋带。".equals(d.getInfo())));
        Backend.shot(main.get(), "feed-on-return");
    }

    @Test
    public void editsOwnDynamicFromTheHomeFeedAndDeletesTheDroppedFile() throws Exception {
        signedIn();
        // Both objects are stored before publishing, so the dynamic refers to files that exist.
        // The Keep and Drop keys let the test see which one survives the edit.
        String keep = Posting.stored("image/AndroidKeep16.png", new byte[] {9}), drop = Posting.stored("image/AndroidDrop16.png", new byte[] {8});
        int id = publish("看到了大熊猫。", keep, drop);
        MainActivity[] main = new MainActivity[1];
        DynamicsFragment home = homeFeedWithOnTop(main, id);
        // Walks to the first row of type "1", which must exist or the walk fails with an index
        // error. That row's more icon is invisible, while row 0, the post just published, shows
        // it.
        int teacherRow = 0;
        while (!"1".equals(home.dynamicsAdapter.getData().get(teacherRow).getType())) teacherRow++;
        assertEquals(View.INVISIBLE, row(home.binding.gridView, teacherRow).findViewById(R.id.imageMore).getVisibility());
        assertEquals(View.VISIBLE, row(home.binding.gridView, 0).findViewById(R.id.imageMore).getVisibility());

        Backend.tap(more(home, 0).binding.third);
        ReleaseEditDynamicsActivity edit = Robolectric.buildActivity(ReleaseEditDynamicsActivity.class, shadowOf(main[0]).getNextStartedActivity()).setup().get();
        assertEquals("编辑动态", ((TextView) edit.binding.titleBar.findViewById(R.id.home_third_text)).getText().toString());
        assertEquals("看到了大熊猫。", edit.binding.contentInput.getText().toString());
        Backend.shot(edit, "edit");
        assertEquals(2, edit.binding.resourcesPicker.getAllDataList().size());
        // Removes the picker's second tile, the drop file, since publish listed keep first and
        // drop second.
        Backend.tap(row(edit.binding.resourcesPicker.<RecyclerView>findViewById(R.id.contentRecycler), 1).findViewById(R.id.delete_button));
        edit.binding.contentInput.setText("看到了大熊猫和小熊猫。");
        submit(edit);
        Backend.idleUntil(() -> "更新动态成功".equals(toast()));

        assertEquals("看到了大熊猫和小熊猫。", stored(id).get("info"));
        assertEquals(1, files(stored(id)).size());
        assertEquals(keep, files(stored(id)).get(0).get("filePath"));
        assertNotNull(Backend.SERVER.object(keep));
        // After the update only keep is listed, and the dropped file's object is gone from the
        // store while keep's remains.
        assertNull(Backend.SERVER.object(drop));
    }

    @Test
    public void aPostOverTheLengthTheServerTakesIsRefusedAndTheFormIsFreedAgain() {
        ReleaseEditDynamicsActivity form = open(new Intent());
        // 1001 characters, one more than the 1000 named in the server's refusal message.
        form.binding.contentInput.setText("好".repeat(1001));
        submit(form);
        Backend.idleUntil(() -> "动态内容不能超过1000字".equals(toast()));
        // After the refusal the loading popup is hidden again, and the set of 101's dynamics is
        // unchanged.
        assertFalse(form.loadingPopupView.isShow());
        assertEquals(before, dynamicsOf101());
    }

    @Test
    public void emptyContentIsRefused() {
        ReleaseEditDynamicsActivity form = open(new Intent());
        Backend.shot(form, "post-empty");
        form.binding.titleInput.setText("只有标题");
        submit(form);
        // No wait comes before this check, so the refusal toast is already shown when the tap
        // returns.
        assertEquals("请输入内容", toast());
        assertEquals(before, dynamicsOf101());
    }
}
