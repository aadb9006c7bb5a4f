/*
 * Exercises the album screen for a signed-in parent. The header shows class and term, and the
 * three tab labels show counts that this file recomputes from the server tables. Picking a history
 * class in SwitchSemesterActivity must repoint every tab's gradeId, including after the album has
 * been recreated. The controller is kept in a field so the switch tests can pause, stop, restart
 * and resume the same album around the switch screen, as happens when one activity covers another.
 * The last test checks that the new-term tip asks once, records its answer in UserSession, and
 * that confirming it opens the child's profile.
 */
package com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.activity.mine.ChildrenInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import app.dialog.ConfirmDialog;
import session.UserSession;

/** The growth album's tabs, switching semester, and the new-term confirm. */
@RunWith(RobolectricTestRunner.class)
public class GrowUpPhotoAlbumActivityTest {

    /**
     * Set by open. recreate and the pause, stop, restart and resume calls act on it, and a second
     * open replaces it.
     */
    private ActivityController<GrowUpPhotoAlbumActivity> album;

    private GrowUpPhotoAlbumActivity open() {
        album = Robolectric.buildActivity(GrowUpPhotoAlbumActivity.class).setup();
        GrowUpPhotoAlbumActivity a = album.get();
        // open returns only when both tab labels show their "(n)" and the term dates are filled,
        // since the tests read those texts at once.
        Backend.idleUntil(() -> a.binding.countText.getText().toString().contains("(")
                && a.binding.nameText.getText().toString().contains("(") && a.binding.statusText.length() > 0);
        return a;
    }

    /** What the server holds for child 101 in a class: teacher posts (type 1) or the child's own posts (type 2). */
    private static long posts(String type, String gradeId) {
        // Counts child 101's posts of one type in one class, which is the total its tab label must
        // show.
        return Backend.SERVER.dynamicsOf(101).stream()
                .filter(d -> type.equals(s(d.get("type"))) && gradeId.equals(s(d.get("gradeId")))).count();
    }

    private static String s(Object o) {
        // Numbers become whole-number strings, so server ids stored as Integer, Long or String
        // compare alike.
        return o instanceof Number ? String.valueOf(((Number) o).longValue()) : String.valueOf(o);
    }

    private static long completions(String studentId) {
        // Counts a child's type-1 completions: the interaction tab's number, and the row count its
        // list must reach.
        return Backend.SERVER.table("completions").stream()
                .filter(c -> studentId.equals(s(c.get("studentId"))) && "1".equals(s(c.get("type")))).count();
    }

    private static ConfirmDialog tip(GrowUpPhotoAlbumActivity a) {
        // Null while no dialog with this tag is attached.
        return (ConfirmDialog) a.getSupportFragmentManager().findFragmentByTag("AlertNewSemesterTip");
    }

    @Test
    public void albumShowsClassTermAndThreeTabsFromTheServer() {
        Backend.signIn("1", "13800000001");
        GrowUpPhotoAlbumActivity a = open();

        assertEquals("中一班 下学期", a.binding.priceText.getText().toString());
        assertTrue(a.binding.statusText.getText().toString().contains(" ~ "));
        assertEquals("在园时光(" + posts("1", "12") + ")", a.binding.countText.getText().toString());
        assertEquals("在家时光(" + posts("2", "12") + ")", a.binding.nameText.getText().toString());
        assertEquals(10, a.timelineFragment.adapter.getData().size()); // the first page
        Backend.shot(a, "album-school-time");

        // The header layout selects the interaction tab, whose label fills only after that tab has
        // loaded.
        Backend.tap(a.binding.headerLayout);
        Backend.idleUntil(() -> a.binding.titleText.getText().toString().contains("("));
        assertEquals("家园互动(" + completions("101") + ")", a.binding.titleText.getText().toString());
        Backend.shot(a, "album-interaction");
    }

    @Test
    public void theHomeSchoolTabShowsEachEntrysTaskTextAndDate() {
        Backend.signIn("1", "13800000003");
        GrowUpPhotoAlbumActivity a = open();
        // Page 2 is the home-school record tab. Its adapter must reach every type-1 completion of
        // child 103 before rows are read.
        a.binding.pager.setCurrentItem(2);
        Backend.idleUntil(() -> a.recordFragment.adapter.getData().size() == completions("103"));
        RecyclerView list = a.recordFragment.binding.recyclerView;
        // The list is measured and laid out by hand in a tall frame, so findViewByPosition(0) has
        // a row to return.
        list.measure(0, 0);
        list.layout(0, 0, 720, 4000);
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("和爸爸妈妈一起种一盆花", ((TextView) row.findViewById(R.id.headerText)).getText().toString());
        assertEquals("种了一盆太阳花。", ((TextView) row.findViewById(R.id.infoText)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.footerText)).getText().toString().endsWith("日 家长记"));
    }

    @Test
    public void choosingAHistoryClassRepointsAllThreeTabs() {
        Backend.signIn("1", "13800000001");
        GrowUpPhotoAlbumActivity a = open();

        Backend.tap(a.binding.priceText);
        // The album is paused and stopped while the switch screen is up, and restarted and resumed
        // after it closes, following the lifecycle it goes through when covered.
        album.pause().stop();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SwitchSemesterActivity.class.getName(), next.getComponent().getClassName());
        SwitchSemesterActivity sw = Robolectric.buildActivity(SwitchSemesterActivity.class, next).setup().get();
        Backend.idleUntil(() -> sw.semesters.size() > 1);
        Backend.shot(sw, "switch-semester");
        RecyclerView list = sw.binding.rvSemester;
        int row = -1;
        // Looks for the class-11 row among several semesters. row stays -1 if class 11 is missing,
        // which the assertion rejects.
        for (int i = 0; i < sw.semesters.size(); i++) if ("11".equals(sw.semesters.get(i).getId())) row = i;
        assertTrue(row >= 0);
        assertEquals("中一班 · 上学期", sw.semesters.get(row).getShowName());
        // Tapping a row finishes the switch screen. Only then does the album resume.
        Backend.tap(list.findViewHolderForAdapterPosition(row).itemView);
        assertTrue(sw.isFinishing());
        album.restart().resume();

        // The school-time count must now match class 11's teacher posts, which shows that the tab
        // reloaded.
        Backend.idleUntil(() -> a.binding.countText.getText().toString().equals("在园时光(" + posts("1", "11") + ")"));
        assertEquals("中一班 上学期", a.binding.priceText.getText().toString());
        // Every tab fragment now holds gradeId 11, not only the one on screen.
        assertEquals("11", a.timelineFragment.gradeId);
        assertEquals("11", a.growthFragment.gradeId);
        assertEquals("11", a.recordFragment.gradeId);
        // contentLayout selects the home-time tab, whose label must count class 11's own posts.
        Backend.tap(a.binding.contentLayout);
        Backend.idleUntil(() -> a.binding.nameText.getText().toString().equals("在家时光(" + posts("2", "11") + ")"));
        Backend.shot(a, "album-home-time");
    }

    @Test
    public void afterARecreateChoosingAHistoryClassReachesTheShownTab() {
        Backend.signIn("1", "13800000001");
        open();
        // recreate builds a new instance, so the activity is fetched from the controller again and
        // not reused from open.
        album.recreate();
        GrowUpPhotoAlbumActivity a = album.get();
        Backend.idleUntil(() -> a.binding.countText.getText().toString().equals("在园时光(" + posts("1", "12") + ")"));

        Backend.tap(a.binding.priceText);
        album.pause().stop();
        SwitchSemesterActivity sw = Robolectric.buildActivity(SwitchSemesterActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        Backend.idleUntil(() -> sw.semesters.size() > 1);
        // Taps the row of class 11 in the semester list, if there is one.
        for (int i = 0; i < sw.semesters.size(); i++) if ("11".equals(sw.semesters.get(i).getId())) Backend.tap(Backend.row(sw.binding.rvSemester, i));
        album.restart().resume();

        Backend.idleUntil(() -> a.binding.countText.getText().toString().equals("在园时光(" + posts("1", "11") + ")"));
        Backend.shot(a, "album-after-recreate");
    }

    @Test
    public void newTermTipAsksOnceAndConfirmingOpensTheChildProfile() {
        Backend.signIn("1", "13800000001");
        GrowUpPhotoAlbumActivity a = open();
        Backend.idleUntil(() -> tip(a) != null);
        // The tip's time is stored in UserSession under a key that includes the signed-in phone
        // number. It reads 0 while the tip is shown but not yet answered.
        String key = "SpNewSemesterTip_3_1_13800000001";
        assertEquals(0L, UserSession.getLong(key));
        Backend.shot(a, "new-semester-tip");

        Backend.tap(tip(a).getDialog().findViewById(R.id.two_text_first));
        Backend.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        // Confirming stores a time greater than 0 under the key, and the later open must then find
        // no tip.
        assertTrue(UserSession.getLong(key) > 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ChildrenInfoActivity.class.getName(), next.getComponent().getClassName());
        // Here the profile opens with fromMine true, unlike the launch from the preview.
        assertTrue(next.getBooleanExtra("fromMine", false));
        Map<String, Object> child = Backend.SERVER.table("students").stream().filter(st -> "101".equals(s(st.get("id")))).findFirst().get();
        assertEquals("王小明", child.get("name"));

        // A second album for the same user must not attach the tip, even after the looper is
        // idled.
        GrowUpPhotoAlbumActivity again = open();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(tip(again));
        Backend.shot(again, "album");
    }
}
