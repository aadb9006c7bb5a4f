/*
 * Walks the three-page first-run guide for a seed parent whose child lacks relationship, sex and
 * hobby. It checks each page's validation and checks that the answers reach the fake server and
 * the session. The pages are relationship, child info (sex, birthday, avatar) and hobbies; each is
 * advanced by a tap and confirmed through the view pager's current item. For the avatar, the
 * recorded picker launch is answered with a result carrying a real small PNG. A second test checks
 * that backing out of the first page signs out and returns to login.
 */
package com.fenvaren.album.parent.ui.activity.guide;

import static com.fenvaren.album.parent.Backend.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.activity.LoginActivity;
import com.fenvaren.album.parent.ui.activity.MainActivity;
import com.fenvaren.album.parent.ui.activity.StartActivity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.baby.BabyInfoFragment;
import app.baby.HobbyFragment2;
import app.baby.RelationshipFragment;
import session.UserSession;

/** The first-time guide for a child without relationship, sex and hobby (李小华 of 13800000003). */
@RunWith(RobolectricTestRunner.class)
public class GuideBannerActivityTest {

    /** Signed in with the guide still to do, the start screen sends the parent to the guide, as after a login. */
    private static GuideBannerActivity openGuide() {
        // The start screen decides from the signed-in state where to go; for this account it must
        // open the guide with backToLogin set, as after a login.
        Backend.signIn("1", "13800000003");
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(GuideBannerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("backToLogin", false));
        GuideBannerActivity guide = Robolectric.buildActivity(GuideBannerActivity.class, next).setup().get();
        // Lets the guide's pages load before the caller reads them.
        settle();
        return guide;
    }

    /**
     * Runs main-looper work posted within the next 500 ms; this is used after each tap that opens
     * a dialog or moves the pager.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Returns the first row of a server table whose numeric column equals value. The column must
     * hold a Number, and NoSuchElementException is thrown when no row matches.
     */
    private static Map<String, Object> row(String table, String key, long value) {
        return Backend.SERVER.table(table).stream().filter(r -> ((Number) r.get(key)).longValue() == value).findFirst().get();
    }

    @Test
    public void theGuideSavesRelationshipSexBirthdayAvatarAndHobbiesAndOpensTheMainScreen() throws Exception {
        GuideBannerActivity guide = openGuide();
        Backend.shot(guide, "guide-page1");
        RelationshipFragment relationship = guide.babyInfoFragment;
        // The first page is held in the field babyInfoFragment even though it is the relationship
        // page; it offers 7 choices.
        assertEquals("李小华", relationship.binding.title.getText().toString());
        assertEquals(7, relationship.binding.list.getAdapter().getItemCount());
        // The choice at position 1 is the one later read back from the family table as
        // relationship "2".
        Backend.tap(Backend.row(relationship.binding.list, 1));
        settle();
        assertEquals(1, guide.binding.viewPager.getCurrentItem());

        BabyInfoFragment baby = guide.relationFragment;
        Backend.shot(guide, "guide-page2");
        // dateText is this page's advance control; before the child's info is complete, it only
        // shows a toast.
        Backend.tap(baby.binding.dateText);
        assertEquals("请完善宝贝信息", toast());
        // subtitleText is tapped before titleText opens the birthday dialog, and sex is later read
        // back as "1".
        Backend.tap(baby.binding.subtitleText);
        Backend.tap(baby.binding.titleText);
        settle();
        Dialog dates = ShadowDialog.getLatestDialog();
        Backend.shot(guide, "guide-date-dialog");
        WheelView years = dates.findViewById(R.id.year_wheel);
        // The year wheel is scrolled to the current year minus 4. Month and day keep their
        // defaults, which the next assertion expects to yield "-01-01".
        int year = LocalDate.now().getYear() - 4;
        years.scrollTo(years.getData().indexOf(year));
        Backend.tap(dates.findViewById(R.id.date_second_text));
        settle();
        assertEquals(year + "-01-01", baby.binding.titleText.getText().toString());

        // The media and storage read permissions are granted before the avatar card is tapped, so
        // the flow can reach the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);
        Backend.tap(baby.binding.cardView);
        settle();
        Dialog choices = ShadowDialog.getLatestDialog();
        Backend.shot(guide, "photo-choices");
        RecyclerView options = choices.findViewById(R.id.recyclerList);
        // The second option of the photo choices dialog launches the picture selector, whose
        // intent is then taken from the recorded starts.
        Backend.tap(Backend.row(options, 1));
        settle();
        Intent picker = shadowOf(guide).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picker.getComponent().getClassName());
        // A real 8x8 PNG is written to the cache so the upload has bytes to compare; the picked
        // media uses that file's path both as its real path and as its path.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "baby.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(photo.getAbsolutePath());
        picked.setPath(photo.getAbsolutePath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        // Delivers the picker result to the guide as if this one file had been chosen.
        shadowOf(guide).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(result));
        // headPath becomes non-empty once the upload completes, and the server must then hold
        // exactly the file's bytes under that path.
        Backend.idleUntil(() -> !guide.headPath.isEmpty());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Backend.SERVER.object(guide.headPath));

        Backend.shot(guide, "guide-page2-filled");
        // Keeps consecutive taps more than 1.5 s apart, the window within which a repeated tap is
        // dropped.
        Thread.sleep(1600);
        Backend.tap(baby.binding.dateText);
        settle();
        assertEquals(2, guide.binding.viewPager.getCurrentItem());

        HobbyFragment2 hobbies = guide.schoolFragment;
        Backend.shot(guide, "guide-page3");
        // Advancing with no hobby chosen is refused with the same toast as the earlier page.
        Backend.tap(hobbies.binding.subtitleText);
        assertEquals("请完善宝贝信息", toast());
        // With the checkbox on and nothing typed, submitting asks for a hobby; the checkbox is
        // turned off again before list rows are picked.
        Backend.tap(hobbies.binding.checkBox);
        Backend.shot(guide, "hobby-text");
        Thread.sleep(1600);
        Backend.tap(hobbies.binding.subtitleText);
        assertEquals("请输入宝贝爱好", toast());
        Backend.tap(hobbies.binding.checkBox);
        // Rows 0 and 1 are selected and end up stored comma-joined as "画画,唱歌".
        Backend.tap(Backend.row(hobbies.binding.recyclerView, 0));
        Backend.tap(Backend.row(hobbies.binding.recyclerView, 1));
        Thread.sleep(1600);
        Backend.tap(hobbies.binding.subtitleText);
        // Completion is asynchronous, so the test waits until the guide has recorded its next
        // started activity.
        Backend.idleUntil(() -> shadowOf(guide).peekNextStartedActivity() != null);

        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // The main screen opened after the guide must neither finish nor redirect anywhere.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
        Map<String, Object> child = row("students", "id", 103);
        assertEquals("1", child.get("sex"));
        // The birthday is stored as epoch milliseconds of local midnight on January 1 of the
        // chosen year, in the device's default zone.
        assertEquals(LocalDate.of(year, 1, 1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                ((Number) child.get("birth")).longValue());
        assertEquals(guide.headPath, child.get("headPath"));
        assertEquals("画画,唱歌", child.get("hobby"));
        // The relationship is stored in the family table, keyed by student id rather than in the
        // student row.
        assertEquals("2", row("family", "studentId", 103).get("relationship"));
        // The session's current child carries the new hobby too, and the guide is recorded as
        // shown.
        assertEquals("画画,唱歌", UserSession.getInstance().getCurrentChild().getHobby());
        assertTrue(UserSession.hasShownGuide());
    }

    @Test
    public void theBackArrowOfTheFirstStepSignsOutAndReturnsToLogin() {
        GuideBannerActivity guide = openGuide();
        // The first page's image acts as the back arrow.
        Backend.tap(guide.babyInfoFragment.binding.image);

        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // Sign-out empties both the token and the cached child list.
        assertTrue(UserSession.getToken().isEmpty());
        assertTrue(UserSession.getChildListJson().isEmpty());
    }
}
