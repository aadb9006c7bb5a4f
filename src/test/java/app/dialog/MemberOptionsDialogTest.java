/*
 * Exercises the options dialog on the signed-in parent's own dynamic, opened on row 0 of the home
 * feed, against the stub backend. Each test publishes a dynamic, puts it on top of the home feed
 * and acts on it through the dialog. The result is checked in three places: the adapter's item,
 * the server's dynamics table, and the class feed as another family sees it. The set of existing
 * dynamics is recorded before each test, and anything posted since is deleted afterwards, so posts
 * do not carry over between tests. The visibility values used are "1" for the class and "2" for
 * only-me.
 */
package app.dialog;

import static com.fenvaren.album.parent.ui.activity.release.Posting.deletePostedSince;
import static com.fenvaren.album.parent.ui.activity.release.Posting.dynamicsOf101;
import static com.fenvaren.album.parent.ui.activity.release.Posting.homeFeedWithOnTop;
import static com.fenvaren.album.parent.ui.activity.release.Posting.more;
import static com.fenvaren.album.parent.ui.activity.release.Posting.publish;
import static com.fenvaren.album.parent.ui.activity.release.Posting.signedIn;
import static com.fenvaren.album.parent.ui.activity.release.Posting.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.DynamicsItemBean;
import com.fenvaren.album.parent.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import app.dynamics.DynamicsFragment;
import app.parent.viewmodel.PagedDynamicsViewModel;
import session.UserSession;

/** Switching one's own dynamic between the class and only-me from the home feed, and deleting it. */
@RunWith(RobolectricTestRunner.class)
public class MemberOptionsDialogTest {
    /**
     * Snapshot taken by note() before each test; cleanUp() deletes every dynamic not in it.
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
     * Returns the server's row for the id, or null when no row has it; the null is what proves
     * deletion below.
     */
    static Map<String, Object> onServer(int id) {
        return Backend.SERVER.table("dynamics").stream().filter(d -> ((Number) d.get("id")).intValue() == id).findFirst().orElse(null);
    }

    /** Whether the class circle that 李小华's family (class 12) sees holds the dynamic. */
    static boolean classmatesSee(int id) {
        // This replaces the current session with another account, so callers must sign back in
        // with signedIn() before using their own feed, as the test does after each call.
        Backend.signIn("1", "13800000003");
        PagedDynamicsViewModel feed = new PagedDynamicsViewModel();
        // Only page 1 with 20 entries is read, so the dynamic is found only if it is among the
        // newest 20; a freshly published one is expected to be.
        feed.loadDynamicsPaged(Map.of("pageNo", "1", "pageSize", "20", "gradeId", UserSession.getInstance().getGradeId(),
                "studentId", UserSession.getInstance().getStudentId()));
        Backend.idleUntil(() -> feed.dynamicsPaged.getValue() != null);
        return feed.dynamicsPaged.getValue().getList().stream().anyMatch(d -> d.getId() == id);
    }

    /**
     * Unlike Backend.idleRunning, which advances 100 ms, this advances the emulated clock 200 ms
     * on every round, so that delayed work such as the feed's refresh gets to run between checks.
     */
    static void waitFor(BooleanSupplier condition) {
        Backend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        });
    }

    @Test
    public void onlyMeHidesItFromClassmatesAndTheClassShowsItAgain() {
        signedIn();
        int id = publish("和爸爸在楼下堆了一个雪人。");
        assertTrue(classmatesSee(id));

        signedIn();
        MainActivity[] main = new MainActivity[1];
        DynamicsFragment home = homeFeedWithOnTop(main, id);
        MemberOptionsDialog options = more(home, 0);
        Backend.shot(main[0], "member-options");
        assertEquals(View.GONE, options.binding.first.getVisibility());
        Backend.tap(options.binding.fourth);
        // The wait is on the adapter's item, and the server row is asserted only after it, once
        // the request has answered.
        waitFor(() -> "2".equals(home.dynamicsAdapter.getData().get(0).getVisibility()));
        assertEquals("2", onServer(id).get("visibility"));
        // Idling lets the row rebind to the changed item before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The only-me item shows detailThirdText on its row in the owner's feed.
        assertEquals(View.VISIBLE, home.binding.gridView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.detailThirdText).getVisibility());
        assertFalse(classmatesSee(id));

        signedIn();
        DynamicsFragment again = homeFeedWithOnTop(new MainActivity[1], id);
        options = more(again, 0);
        assertEquals(View.GONE, options.binding.fourth.getVisibility());
        Backend.tap(options.binding.first);
        waitFor(() -> "1".equals(again.dynamicsAdapter.getData().get(0).getVisibility()));
        assertEquals("1", onServer(id).get("visibility"));
        assertTrue(classmatesSee(id));
    }

    @Test
    public void deletingAfterTheConfirmationRemovesItItsFilesAndItsRow() throws Exception {
        signedIn();
        String photo = stored("image/AndroidGone18.png", new byte[] {7});
        int id = publish("这张不要了。", photo);
        MainActivity[] main = new MainActivity[1];
        DynamicsFragment home = homeFeedWithOnTop(main, id);

        Backend.tap(more(home, 0).binding.second);
        shadowOf(Looper.getMainLooper()).idle();
        Backend.shot(main[0], "dynamic-delete-confirm");
        View confirm = ShadowDialog.getLatestDialog().findViewById(R.id.linear_texts_with_view_first_text);
        assertEquals("删除动态孩子成长手册该条数据也会被删除，确定删除？", ((TextView) confirm).getText().toString());
        assertNotNull(onServer(id));
        // The dialog's second text is the confirm action that performs the delete.
        Backend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.linear_texts_with_view_second_text));

        // The wait also covers the end of the refresh, so the list is reloaded from the server and
        // not just trimmed locally.
        waitFor(() -> home.dynamicsAdapter.getData().stream().noneMatch(d -> d.getId() == id)
                && !home.binding.refreshLayout.isRefreshing());
        assertNull(onServer(id));
        assertNull(Backend.SERVER.object(photo));
        // Other dynamics from the seed or the snapshot keep the feed non-empty; get(0) would throw
        // on an empty list.
        DynamicsItemBean top = home.dynamicsAdapter.getData().get(0);
        assertTrue(top.getId() != id);
    }
}
