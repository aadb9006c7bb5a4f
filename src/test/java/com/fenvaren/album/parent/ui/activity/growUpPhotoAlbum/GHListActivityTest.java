/*
 * Checks the handbook filter list for child 103. From a type "8" page of topic 1, the preview's
 * right control opens GHListActivity, whose first item is the topic with its dynamics as rows.
 * Hiding one dynamic sets removed to "1" on its handbookMarks row, and once the list returns, a
 * rebuilt preview has one page fewer. Hiding and then showing the whole topic moves every
 * dynamic's removed flag to "1" and back to "0". filter writes the started intent into a
 * one-element array, so the caller can later hand the list's result back to the preview.
 */
package com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.BeanGhList;
import com.fenvaren.album.parent.bean.GHPreviewBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Hiding and showing topics and dynamics of the handbook (child 103, topic 1 "春天来了" of class 12). */
@RunWith(RobolectricTestRunner.class)
public class GHListActivityTest {

    private static int topicPage(GHPreviewActivity p, String skipDynamicsId) {
        List<GHPreviewBean> pages = p.previewAdapter.getData();
        for (int i = 0; i < pages.size(); i++)
            if ("8".equals(pages.get(i).getType()) && "1".equals(pages.get(i).getTopicId()) && !skipDynamicsId.equals(String.valueOf(pages.get(i).getDynamicsId()))) return i;
        throw new AssertionError("no page of topic 1");
    }

    private static GHListActivity filter(GHPreviewActivity p, int page, Intent[] started) {
        GHPreviewActivityTest.turnTo(p, page);
        Backend.tap(p.binding.layoutRight);
        // The intent is kept in started[0] as well, because the caller later needs it to pass the
        // list's result back to the preview.
        started[0] = shadowOf(p).getNextStartedActivity();
        assertEquals(GHListActivity.class.getName(), started[0].getComponent().getClassName());
        GHListActivity l = Robolectric.buildActivity(GHListActivity.class, started[0]).setup().get();
        // The test reads items.get(0) straight away, so this waits until the list has loaded.
        Backend.idleUntil(() -> !l.items.isEmpty());
        return l;
    }

    private static RecyclerView.ViewHolder row(GHListActivity l, Object item) {
        // A row that is off screen has no bound view holder, so the list is scrolled to the item
        // and the looper is idled for layout before the lookup.
        l.binding.recyclerView.scrollToPosition(l.items.indexOf(item));
        shadowOf(Looper.getMainLooper()).idle();
        return l.binding.recyclerView.findViewHolderForAdapterPosition(l.items.indexOf(item));
    }

    private static String removed(long dynamicsId) {
        // Gives the removed flag for student 103 and the given dynamic as a string. A dynamic with
        // no mark row counts as "0".
        return Backend.SERVER.table("handbookMarks").stream()
                .filter(m -> ((Number) m.get("studentId")).longValue() == 103 && ((Number) m.get("dynamicsId")).longValue() == dynamicsId)
                .map(m -> String.valueOf(m.get("removed"))).findFirst().orElse("0");
    }

    @Test
    public void hidingADynamicDropsItsPageAndATopicHidesAndShowsAllItsDynamics() {
        Backend.signIn("1", "13800000003");
        GHPreviewActivity p = GHPreviewActivityTest.openPreview();
        int pageCount = p.previewAdapter.getData().size();
        int page = topicPage(p, "");
        // The dynamic on the chosen page is the one this test hides. pageCount is kept to show
        // that exactly one page disappears.
        long hidden = p.previewAdapter.getData().get(page).getDynamicsId();
        Intent[] started = new Intent[1];
        GHListActivity l = filter(p, page, started);

        BeanGhList topic = (BeanGhList) l.items.get(0);
        assertEquals("春天来了", topic.getName());
        Backend.shot(l, "topics");
        // List ids are strings while preview ids are numbers, hence the String.valueOf.
        BeanGhList.DynamicsListDTO dynamic = topic.getDynamicsList().stream().filter(d -> d.getId().equals(String.valueOf(hidden))).findFirst().get();
        Backend.tap(row(l, dynamic).itemView.findViewById(R.id.iv_dynamics_action));
        // The server table is checked only after the row's own model has switched to "1".
        Backend.idleUntil(() -> "1".equals(dynamic.getRemoved()));
        assertEquals("1", removed(hidden));

        // The back icon closes the list with a result. Robolectric does not deliver that result by
        // itself, so receiveResult hands it to the preview, which then finishes.
        Backend.tap(l.binding.titleBar.findViewById(R.id.first_image));
        assertTrue(l.isFinishing());
        shadowOf(p).receiveResult(started[0], shadowOf(l).getResultCode(), shadowOf(l).getResultIntent());
        assertTrue(p.isFinishing());

        GHPreviewActivity again = GHPreviewActivityTest.openPreview();
        // A freshly opened preview is rebuilt from the server without the hidden dynamic. For
        // example, 40 pages become 39.
        assertEquals(pageCount - 1, again.previewAdapter.getData().size());
        assertTrue(again.previewAdapter.getData().stream().noneMatch(x -> x.getDynamicsId() == hidden));

        // The skip keeps the search away from the hidden dynamic when it picks a topic-1 page.
        GHListActivity l2 = filter(again, topicPage(again, String.valueOf(hidden)), started);
        BeanGhList topic2 = (BeanGhList) l2.items.get(0);
        TextView count = row(l2, topic2).itemView.findViewById(R.id.tv_group_count);
        // The group count leaves out the hidden dynamic: a topic with 4 dynamics and 1 hidden
        // shows "3".
        assertEquals(String.valueOf(topic2.getDynamicsList().size() - 1), count.getText().toString());
        Backend.allowTaps(); // rows take one tap per 500 ms
        Backend.tap(row(l2, topic2).itemView.findViewById(R.id.ll_group_action));
        Backend.idleUntil(() -> "1".equals(topic2.getRemoved()));
        // Hiding the topic marks every one of its dynamics removed, including the one that was
        // already hidden.
        for (BeanGhList.DynamicsListDTO d : topic2.getDynamicsList()) assertEquals("1", removed(Long.parseLong(d.getId())));

        Backend.allowTaps();
        Backend.tap(row(l2, topic2).itemView.findViewById(R.id.ll_group_action));
        Backend.idleUntil(() -> "0".equals(topic2.getRemoved()));
        // Showing the topic clears removed on every dynamic, so it undoes the earlier single hide
        // too.
        for (BeanGhList.DynamicsListDTO d : topic2.getDynamicsList()) assertEquals("0", removed(Long.parseLong(d.getId())));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
