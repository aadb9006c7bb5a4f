/*
 * Tests the AI helper for writing a reply, opened from GrowthWishesEditActivity's AI button. A
 * create popup shows the uses left; sending a wish swaps it for a detail popup that streams the
 * answer, and confirming copies the answer into the reply. left recomputes the remaining uses from
 * the server's aiQuota and aiUsage tables, so the popup's count and the server's count can both be
 * checked. The second test first spends the whole quota through AINetViewModel.postAICount. It
 * then checks that a zero count blocks sending and creates no conversation.
 */
package com.fenvaren.album.parent.widgets.popup_window;

import static com.fenvaren.album.parent.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.activity.growthwishes.AINetViewModel;
import com.fenvaren.album.parent.ui.activity.growthwishes.GrowthWishesEditActivity;
import com.fenvaren.album.parent.ui.activity.growthwishes.GrowthWishesEditActivityTest;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;

/** AI help writing the reply: remaining count, a new chat, the streamed answer, and the use counted. */
@RunWith(RobolectricTestRunner.class)
public class PopupWindowCollectionTest {

    private static PopupWindow popup() {
        // Takes the latest popup the application shadow saw, so after the create popup is swapped
        // out this returns the detail popup.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * The given id must resolve to a TextView in the popup's content, or the cast fails.
     */
    private static String text(PopupWindow popup, int id) {
        return ((TextView) popup.getContentView().findViewById(id)).getText().toString();
    }

    /** Uses left for this user, as the server counts them (the quota of the user's kindergarten less the uses). */
    private static long left(long userId, long tenantId) {
        // Uses the first quota row of the tenant and the first usage row of the user, counting 0
        // when either is missing. For example, 10 total and 3 used leaves 7.
        long total = Backend.SERVER.table("aiQuota").stream().filter(q -> ((Number) q.get("tenantId")).longValue() == tenantId)
                .map(q -> ((Number) q.get("total")).longValue()).findFirst().orElse(0L);
        long used = Backend.SERVER.table("aiUsage").stream().filter(u -> ((Number) u.get("userId")).longValue() == userId)
                .map(u -> ((Number) u.get("useNum")).longValue()).findFirst().orElse(0L);
        return total - used;
    }

    @Test
    public void writesTheReplyFromTheStreamedAnswerAndCountsTheUse() {
        Backend.signIn("1", "13800000001");
        GrowthWishesEditActivity edit = GrowthWishesEditActivityTest.openReply(null);
        long before = left(1, 1);
        assertTrue(before > 0);

        Backend.tap(edit.binding.aiButton);
        PopupWindow create = popup();
        assertTrue(create.isShowing());
        // The count shows once its request answers, and it must equal what the server's tables
        // give.
        Backend.idleRunning(() -> text(create, R.id.count).equals(String.valueOf(before)));

        String wish = "这学期学会了自己穿衣服，还交了好朋友";
        ((EditText) create.getContentView().findViewById(R.id.editView)).setText(wish);
        Backend.tap(create.getContentView().findViewById(R.id.confirmButton));
        // Confirming closes the create popup and opens a new detail popup.
        assertFalse(create.isShowing());
        PopupWindow detail = popup();
        assertTrue(detail.isShowing());

        // The answer streams in pieces, so the test waits for three things at once: the finished
        // state, the answer's closing phrase and a count one lower than before.
        Backend.idleRunning(() -> text(detail, R.id.state).equals("生成完毕") && text(detail, R.id.showView).endsWith("为你加油！")
                && text(detail, R.id.count).equals(String.valueOf(before - 1)));
        String answer = text(detail, R.id.showView);
        assertTrue(answer.contains(wish));
        assertEquals(before - 1, left(1, 1));
        // The wish is stored on the server as a chat message.
        assertTrue(Backend.SERVER.table("aiMessages").stream().anyMatch(m -> wish.equals(m.get("content"))));

        Backend.tap(detail.getContentView().findViewById(R.id.confirmButton));
        assertFalse(detail.isShowing());
        assertEquals(answer, edit.binding.editText2.getText().toString());
        // textView3 shows the reply's length in characters.
        assertEquals(String.valueOf(answer.length()), edit.binding.textView3.getText().toString());
    }

    @Test
    public void noUsesLeftStopsBeforeAnyChat() {
        Backend.signIn("1", "13800000002");
        // The user's id is looked up by mobile number, since left filters usage by id.
        long user = ((Number) Backend.SERVER.table("users").stream().filter(u -> "13800000002".equals(u.get("mobile")))
                .map(u -> u.get("id")).findFirst().get()).longValue();
        // Each pass spends one use and waits until the server's count drops before the next pass,
        // so requests do not overlap.
        while (left(user, 1) > 0) {
            long now = left(user, 1);
            AINetViewModel.INSTANCE.postAICount(() -> Unit.INSTANCE);
            Backend.idleRunning(() -> left(user, 1) < now);
        }
        GrowthWishesEditActivity edit = GrowthWishesEditActivityTest.openReply(null);
        // The number of conversations is recorded first, so the end of the test can show no chat
        // was created.
        int chats = Backend.SERVER.table("aiConversations").size();

        Backend.tap(edit.binding.aiButton);
        PopupWindow create = popup();
        Backend.idleRunning(() -> text(create, R.id.count).equals("0"));
        ((EditText) create.getContentView().findViewById(R.id.editView)).setText("宝贝加油");
        Backend.tap(create.getContentView().findViewById(R.id.confirmButton));
        // With no uses left, the same create popup stays open after the toast, and no detail popup
        // replaces it.
        assertEquals("剩余次数不足", toast());
        assertTrue(create.isShowing());
        assertSame(create, popup());
        assertEquals(chats, Backend.SERVER.table("aiConversations").size());
    }
}
