/*
 * Tests the main screen through Robolectric against the shared test server in Backend. A child's
 * class-circle feed is rebuilt from the server's own tables, the UI is driven until it settles,
 * and its rows, menu, navigation targets and tab colours are compared with that rebuilt list. The
 * first test posts dynamics through a DynamicsViewModel before it builds the activity, so the feed
 * is longer than one page. The other tests sign in with a different first argument to check
 * garden-specific icons and the push-notice dialog, including the case where no notice is waiting.
 */
package com.fenvaren.album.parent.ui.activity;

import static com.fenvaren.album.parent.Backend.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.fenvaren.album.parent.bean.DynamicsUploadParamsBean;
import com.fenvaren.album.parent.jiayuanhudong.activity.HomeSchoolInteractionActivity;
import com.fenvaren.album.parent.ui.activity.assessment.DevelopmentAssessmentMainActivity;
import com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum.GrowUpPhotoAlbumActivity;
import com.fenvaren.album.parent.ui.activity.growthwishes.GrowthWishesActivity;
import com.fenvaren.album.parent.ui.activity.health.HealthCheckUpActivity;
import com.fenvaren.album.parent.ui.activity.homeTime.HomeTimeActivity;
import com.fenvaren.album.parent.ui.activity.observation.ObservationEvaluationParentActivity;
import com.fenvaren.album.parent.ui.activity.release.ReleaseEditDynamicsActivity;
import com.fenvaren.album.parent.ui.activity.schoolTime.SchoolTimeActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialog.AppPushNoticeDialog;
import app.dynamics.DynamicsFragment;
import app.parent.viewmodel.DynamicsViewModel;
import fragment.TabFragment;
import session.UserSession;

/** The main screen's two tabs and the home feed (child header, feature menu, print tip, class circle). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Maps a missing field to -1, so a row without gradeId or studentId never matches an id of 0
     * or more.
     */
    static long num(Object o) {
        return o == null ? -1 : ((Number) o).longValue();
    }

    /**
     * Parses each tag through Double, so a JSON number read back as 101.0 and a string "101" both
     * give 101.
     */
    static List<Long> tagged(Map<String, Object> dynamic) {
        return ((List<?>) dynamic.get("studentIds")).stream().map(x -> (long) Double.parseDouble(x.toString())).collect(Collectors.toList());
    }

    /** What the class circle of the child in this class holds on the server, newest first. */
    static List<Long> circle(long studentId, long gradeId) {
        // Dynamics of type "1" count when they are untagged or tag this child; any other type
        // counts when it belongs to the child or has visibility "1". Sorting ascending by
        // occurTime, then by id, and reversing puts the newest first; a tie on time puts the
        // higher id first.
        return Backend.SERVER.table("dynamics").stream()
                .filter(d -> num(d.get("gradeId")) == gradeId)
                .filter(d -> "1".equals(d.get("type")) ? tagged(d).isEmpty() || tagged(d).contains(studentId)
                        : num(d.get("studentId")) == studentId || "1".equals(d.get("visibility")))
                .sorted(Comparator.comparingLong((Map<String, Object> d) -> num(d.get("occurTime")))
                        .thenComparingLong(d -> num(d.get("id"))).reversed())
                .map(d -> num(d.get("id"))).collect(Collectors.toList());
    }

    /**
     * Reads the ids in the order the adapter currently holds them, so the result can be compared
     * with circle().
     */
    static List<Long> shown(DynamicsFragment home) {
        return home.dynamicsAdapter.getData().stream().map(d -> (long) d.getId()).collect(Collectors.toList());
    }

    /** Each tap comes later than the 0.6 s double-tap guard of the menu's item listener. */
    static String clickAndGetNext(MainActivity main, View view) throws InterruptedException {
        Thread.sleep(650);
        Backend.tap(view);
        // getNextStartedActivity removes the intent it returns, so each call sees only what this
        // tap started, or null when the tap started nothing.
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void homeFeedShowsTheChildTheMenuWithItsPrintTipAndTheClassCirclePageByPage() throws Exception {
        Backend.signIn("1", "13800000001");
        DynamicsViewModel poster = new DynamicsViewModel();
        // Posts until the circle holds at least 21 dynamics, so the feed needs a second page. For
        // example, with 5 already stored the loop posts for n = 5 to 20, which is 16 posts.
        for (int n = circle(101, 12).size(); n <= 20; n++) {
            // Clears the previous TRUE so that idleUntil waits for this post's own result.
            poster.saveResult.setValue(null);
            poster.publishDynamic(new DynamicsUploadParamsBean("", "12", "101", UserSession.getUserId(), "", "在家读绘本 " + n,
                    "2", "2", "", new ArrayList<>()));
            Backend.idleUntil(() -> Boolean.TRUE.equals(poster.saveResult.getValue()));
        }
        // Read only after all posts so it includes them; it is the full newest-first order the
        // feed must show.
        List<Long> expected = circle(101, 12);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DynamicsFragment home = (DynamicsFragment) main.fragments.get(0);
        // the header is set by the children's answer, the feed by its own
        Backend.idleRunning(() -> home.dynamicsAdapter.getData().size() == 20 && home.gardenInfoLoaded && home.iconLoaded
                && !main.isRequesting && home.binding.refreshLayout.getState() == RefreshState.None);

        assertEquals("中一班 · 王小明", home.binding.titleText.getText().toString());
        // The first page holds the 20 newest entries of the server's order.
        assertEquals(expected.subList(0, 20), shown(home));
        Backend.shot(main, "home");

        home.binding.refreshLayout.autoLoadMore();
        // Waits until every expected entry is shown and loading has stopped, so the comparison
        // below sees a settled list.
        Backend.idleRunning(() -> shown(home).size() == expected.size() && !home.binding.refreshLayout.isLoading());
        assertEquals(expected, shown(home));
        // Finds the row of dynamic 1 by its position in the expected order rather than at a fixed
        // index, because the new posts push it down.
        View first = row(home.binding.gridView, expected.indexOf(1L));
        assertEquals("张老师", ((TextView) first.findViewById(R.id.detailFifthText)).getText().toString());
        assertEquals("老师", ((TextView) first.findViewById(R.id.detailFourthText)).getText().toString());
        assertEquals("开学第一天", ((TextView) first.findViewById(R.id.detailSeventhText)).getText().toString());

        RecyclerView menu = home.binding.listView;
        assertEquals(8, menu.getAdapter().getItemCount());
        assertTrue(home.menuAdapter.getItem(2).isShowPrintTip());
        // The print tip shows only on menu row 2. Row 0 keeps the view INVISIBLE rather than GONE,
        // so the layout does not shift.
        assertEquals(View.VISIBLE, row(menu, 2).findViewById(R.id.pair_second_image).getVisibility());
        assertEquals(View.INVISIBLE, row(menu, 0).findViewById(R.id.pair_second_image).getVisibility());

        // Listed in menu order, so row i must open screens[i].
        Class<?>[] screens = {SchoolTimeActivity.class, HomeTimeActivity.class, GrowUpPhotoAlbumActivity.class,
                HomeSchoolInteractionActivity.class, GrowthWishesActivity.class, DevelopmentAssessmentMainActivity.class,
                ObservationEvaluationParentActivity.class, HealthCheckUpActivity.class};
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i].getName(), clickAndGetNext(main, row(menu, i)));
        }

        // Tapping the header opens the editor for a new dynamic.
        assertEquals(ReleaseEditDynamicsActivity.class.getName(), clickAndGetNext(main, main.binding.headerLayout));

        clickAndGetNext(main, main.binding.rightLayout);
        // Idles the main looper so the pager switch has finished before the current item is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, main.binding.pager.getCurrentItem());
        assertTrue(main.fragments.get(1) instanceof TabFragment);
        Backend.shot(main, "main-tab1");
        // The selected tab's label takes tab_selected and the other takes tab_normal; switching
        // back to tab 0 swaps the colours.
        int selected = main.getColor(R.color.tab_selected), normal = main.getColor(R.color.tab_normal);
        assertEquals(selected, main.binding.subtitleText.getCurrentTextColor());
        assertEquals(normal, main.binding.titleText.getCurrentTextColor());
        clickAndGetNext(main, main.binding.leftLayout);
        assertEquals(0, main.binding.pager.getCurrentItem());
        assertEquals(selected, main.binding.titleText.getCurrentTextColor());
    }

    @Test
    public void aGardenWithItsOwnEightIconsShowsThemInTheMenuAndNoPrintTipOutsideItsWindow() {
        Backend.signIn("2", "13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DynamicsFragment home = (DynamicsFragment) main.fragments.get(0);
        // The menu exists with defaults before the garden's icons arrive, so the wait also
        // requires a network icon on item 0.
        Backend.idleRunning(() -> home.iconLoaded && home.gardenInfoLoaded && home.menuAdapter.getItem(0).getNetIconRes() != null);

        for (int i = 0; i < 8; i++) {
            // Item i is expected to use icon_(i+1), so icon_1 to icon_8 fill the eight rows in
            // order.
            assertEquals(Backend.SERVER.baseUrl() + "image/icon_" + (i + 1) + ".png", home.menuAdapter.getItem(i).getNetIconRes());
        }
        assertFalse(home.menuAdapter.getItem(2).isShowPrintTip());
        Backend.shot(main, "home-garden-icons");
    }

    @Test
    public void aPushedNoticeWithAnImageShowsOnResumeAndNoneShowsNothing() {
        Backend.signIn("2", "13800000001");
        // The returned id also names the notice's image file, which is checked below.
        long id = Backend.SERVER.addPushNotice(2, "六一亲子活动");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dialog is added asynchronously on resume, so the test waits for its fragment tag.
        Backend.idleRunning(() -> main.getSupportFragmentManager().findFragmentByTag("alertAppPushNotice") != null);
        AppPushNoticeDialog dialog = (AppPushNoticeDialog) main.getSupportFragmentManager().findFragmentByTag("alertAppPushNotice");
        assertTrue(dialog.getDialog().isShowing());
        Backend.shot(main, "push-notice");
        assertEquals(1, dialog.bannerAdapter.getData().size());
        assertEquals(id, (long) dialog.bannerAdapter.getData().get(0).getId());
        assertEquals(Backend.SERVER.baseUrl() + "image/notice_" + id + ".png", dialog.bannerAdapter.getData().get(0).getAppImage());
        Backend.tap(dialog.binding.image);
        // Idles so the dismissal's fragment removal commits before the tag is looked up again.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("alertAppPushNotice"));

        Backend.signIn("1", "13800000001");
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for a non-null list shows the server has answered, so the missing dialog
        // afterwards means there was no notice, not that the answer had yet to arrive.
        Backend.idleRunning(() -> other.homeViewModel.pushNotices.getValue() != null);
        assertTrue(other.homeViewModel.pushNotices.getValue().isEmpty());
        assertNull(other.getSupportFragmentManager().findFragmentByTag("alertAppPushNotice"));
    }
}
