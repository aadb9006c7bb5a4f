/*
 * Covers the handbook preview. openPreview reaches it the way a user does, through the album's
 * date control, and the editor, list and print tests use it and turnTo as well. The main test
 * checks that the pages match the handbookPages rows stored for child 101 in class 12, with one
 * type "8" page per teacher post of that class. It then walks the page counter, the control bars
 * and the buttons that start other screens. The remaining tests cover the wishes page, the print
 * entry that shows only with the garden's purchase flag set, and the page-count tip that replaces
 * printing.
 */
package com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum;

import static com.fenvaren.album.parent.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.GHPreviewBean;
import com.fenvaren.album.parent.ui.activity.growthwishes.GrowthWishesEditActivity;
import com.fenvaren.album.parent.ui.activity.mine.ChildrenInfoActivity;
import com.fenvaren.album.parent.ui.activity.release.ReleaseEditDynamicsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** "更新目录" lays the handbook out on the server and the preview pages through it. */
@RunWith(RobolectricTestRunner.class)
public class GHPreviewActivityTest {

    /** Opens the album, taps "更新目录" and builds the preview the way the album starts it. */
    static GHPreviewActivity openPreview() {
        GrowUpPhotoAlbumActivity album = Robolectric.buildActivity(GrowUpPhotoAlbumActivity.class).setup().get();
        // The date control is tapped only after operateStatus has loaded. The start may follow a
        // server reply, so the test polls for it instead of reading it at once.
        Backend.idleUntil(() -> album.operateStatus != null);
        Backend.tap(album.binding.dateText);
        Backend.idleUntil(() -> shadowOf(album).peekNextStartedActivity() != null);
        Intent intent = shadowOf(album).getNextStartedActivity();
        assertEquals(GHPreviewActivity.class.getName(), intent.getComponent().getClassName());
        GHPreviewActivity p = Robolectric.buildActivity(GHPreviewActivity.class, intent).setup().get();
        // dataLoaded alone is not enough: callers index into the adapter at once, so it must also
        // hold pages.
        Backend.idleUntil(() -> p.dataLoaded && !p.previewAdapter.getData().isEmpty());
        return p;
    }

    static int pageOfType(GHPreviewActivity p, String type) {
        List<GHPreviewBean> pages = p.previewAdapter.getData();
        // Returns the first page of the given type, and fails the test rather than return -1 when
        // there is none.
        for (int i = 0; i < pages.size(); i++) if (type.equals(pages.get(i).getType())) return i;
        throw new AssertionError("no page of type " + type);
    }

    static void turnTo(GHPreviewActivity p, int page) {
        // smoothScroll false jumps straight to the page. After the looper idles, the activity's
        // currentPage must match, so a page the pager did not reach fails here.
        p.binding.pager.setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page, p.currentPage);
    }

    static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Consumes the next started intent and returns its class name, or null when nothing was
        // started.
        return i == null ? null : i.getComponent().getClassName();
    }

    private static String s(Object o) {
        // Server values can be numbers or strings. Numbers become whole-number strings, so 101 and
        // "101" compare equal.
        return o instanceof Number ? String.valueOf(((Number) o).longValue()) : String.valueOf(o);
    }

    @Test
    public void updatingTheContentsLaysOutTheHandbookAndThePreviewPagesThroughIt() {
        Backend.signIn("1", "13800000001");
        GHPreviewActivity p = openPreview();

        List<Map<String, Object>> stored = Backend.SERVER.table("handbookPages").stream()
                .filter(x -> "101".equals(s(x.get("studentId"))) && "12".equals(s(x.get("gradeId")))).collect(Collectors.toList());
        // The preview holds exactly the stored pages, and its counter starts at "1/N".
        assertEquals(stored.size(), p.previewAdapter.getData().size());
        // Each teacher post (type 1) of class 12 yields one type "8" page.
        assertEquals(stored.stream().filter(x -> "8".equals(x.get("type"))).count(), Backend.SERVER.dynamicsOf(101).stream()
                .filter(d -> "1".equals(s(d.get("type"))) && "12".equals(s(d.get("gradeId")))).count());
        assertEquals("1/" + stored.size(), p.binding.titleText.getText().toString());
        // A ViewPager2's first child is its inner RecyclerView, whose first child is the page on
        // screen. That page's image loads later, hence the wait for a drawable.
        android.widget.ImageView page = ((androidx.recyclerview.widget.RecyclerView) p.binding.pager.getChildAt(0)).getChildAt(0).findViewById(R.id.iv_preview);
        Backend.idleUntil(() -> page.getDrawable() != null);
        Backend.shot(p, "preview");
        assertEquals("王小明成长手册", ((TextView) p.binding.titleBar.findViewById(R.id.home_third_text)).getText().toString());
        // garden 1's print window closes in 25 days: the countdown shows; operate "1" shows the edit bar; purchase unset hides printing
        assertEquals(View.VISIBLE, p.binding.controlBar.getVisibility());
        assertTrue(Integer.parseInt(p.binding.subtitleText.getText().toString()) >= 25);
        assertEquals(View.VISIBLE, p.binding.layoutBottom.getVisibility());
        assertEquals(View.GONE, p.binding.titleBar.findViewById(R.id.home_second_image).getVisibility());

        // The right icon hides the control bar but keeps its space: it becomes INVISIBLE, not
        // GONE.
        Backend.tap(p.binding.iconRight);
        assertEquals(View.INVISIBLE, p.binding.controlBar.getVisibility());

        // A type "7" page offers no filter, so the right control only shows a toast.
        turnTo(p, pageOfType(p, "7"));
        Backend.tap(p.binding.layoutRight);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("当前页面不支持筛选", toast());

        int profilePage = pageOfType(p, "2");
        turnTo(p, profilePage);
        // The counter is one-based and the seek bar progress is zero-based. Index 3 shows "4/N"
        // with progress 3.
        assertEquals((profilePage + 1) + "/" + stored.size(), p.binding.titleText.getText().toString());
        assertEquals(profilePage, p.binding.seekBar.getProgress());
        Backend.tap(p.binding.layoutLeft);
        Intent profile = shadowOf(p).getNextStartedActivity();
        assertEquals(ChildrenInfoActivity.class.getName(), profile.getComponent().getClassName());
        // From the preview, the profile opens with fromMine false. The default of true makes a
        // missing extra fail.
        assertFalse(profile.getBooleanExtra("fromMine", true));

        Backend.tap(p.binding.layoutTop);
        assertEquals(ReleaseEditDynamicsActivity.class.getName(), next(p));
    }

    @Test
    public void theGrowthWishesPageOpensTheWishesForEditing() {
        Backend.signIn("1", "13800000001");
        GHPreviewActivity p = openPreview();
        turnTo(p, pageOfType(p, "19"));
        Backend.tap(p.binding.layoutLeft);
        // The wishes editor starts after a delay, so the test polls before it reads the next
        // intent.
        Backend.idleUntil(() -> shadowOf(p).peekNextStartedActivity() != null);
        assertEquals(GrowthWishesEditActivity.class.getName(), next(p));
    }

    @Test
    public void thePrintEntryShowsOnlyWhenTheGardenHasPurchased() {
        Backend.signIn("1", "13800000001");
        // The purchase flag lives on the shared server, so the finally block resets it for the
        // tests that follow.
        Backend.SERVER.setGardenPurchase(1, "1");
        try {
            GHPreviewActivity p = openPreview();
            assertEquals(View.VISIBLE, p.binding.titleBar.findViewById(R.id.home_second_image).getVisibility());
        } finally {
            Backend.SERVER.setGardenPurchase(1, null);
        }
    }

    @Test
    public void printingCountsOnlyThePagesNotOfType1() {
        Backend.signIn("1", "13800000003");
        Backend.SERVER.setGardenPurchase(1, "1");
        try {
            GHPreviewActivity p = openPreview();
            List<GHPreviewBean> pages = p.previewAdapter.getData();
            // Child 103 has at least 30 pages but fewer than 30 that are not type 1. Printing
            // counts only the latter, so it shows the count tip and starts no activity.
            assertTrue(pages.size() >= 30 && pages.stream().filter(x -> !"1".equals(x.getType())).count() < 30);
            Backend.tap(p.binding.titleBar.findViewById(R.id.home_second_image));
            Backend.idleUntil(() -> p.getSupportFragmentManager().findFragmentByTag("alertPrintPageCountTip") != null);
            assertEquals(null, next(p));
        } finally {
            Backend.SERVER.setGardenPurchase(1, null);
        }
    }
}
