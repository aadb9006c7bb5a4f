/*
 * Drives the parent's reply to the current semester's wish from the list, through the show screen,
 * into the editor. The test checks the editor's validation, its 400-character cap and counter, and
 * the save. After saving, the message with id 1 in the fake server holds the reply and the
 * signature, and the list screen kept from the start refreshes to show the reply. openReply
 * returns the editor and can also hand back the list activity through a one-element array.
 */
package com.fenvaren.album.parent.ui.activity.growthwishes;

import static com.fenvaren.album.parent.Backend.toast;
import static com.fenvaren.album.parent.Backend.row;
import static com.fenvaren.album.parent.ui.activity.growthwishes.GrowthWishesActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.GrowthWishesModelItem;

import java.util.List;
import java.util.Map;

import app.adapter.GrowthWishesAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The parent's reply to the current semester's wish, written, checked and saved. */
@RunWith(RobolectricTestRunner.class)
public class GrowthWishesEditActivityTest {

    /**
     * Looks up a message by id at call time, so each call sees any writes made since the last one.
     * It throws NoSuchElementException if the id is absent.
     */
    private static Map<String, Object> wish(long id) {
        return Backend.SERVER.table("messages").stream().filter(m -> ((Number) m.get("id")).longValue() == id).findFirst().get();
    }

    /** Opens the list, the current semester's wish (id 1), and from there the reply screen. */
    public static GrowthWishesEditActivity openReply(GrowthWishesActivity[] listOut) {
        GrowthWishesActivity list = Robolectric.buildActivity(GrowthWishesActivity.class, new Intent().putExtras(new Bundle())).setup().get();
        RecyclerView rows = list.binding.recyclerView;
        // Waits for more than one row, which is enough for both a current wish and a past wish to
        // be present.
        Backend.idleUntil(() -> rows.getAdapter().getItemCount() > 1);
        // The last row with a visible current-grade tag wins; if no row has the tag, current stays
        // -1.
        int current = -1;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            if (row(rows, i).findViewById(R.id.current_grade_tag).getVisibility() == View.VISIBLE) current = i;
        }
        Backend.tap(row(rows, current));
        // The show screen is built from the intent that the row tap recorded.
        GrowthWishesShowActivity show = Robolectric.buildActivity(GrowthWishesShowActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // On the current wish, a tap on the content opens the editor instead of showing the
        // past-semester toast.
        Backend.tap(show.binding.contentLayout);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(show).getNextStartedActivity();
        assertEquals(GrowthWishesEditActivity.class.getName(), next.getComponent().getClassName());
        // The array is optional; pass null when the list activity is not needed afterwards.
        if (listOut != null) listOut[0] = list;
        return Robolectric.buildActivity(GrowthWishesEditActivity.class, next).setup().get();
    }

    @Test
    public void writesTheReplyWithinTheLimitAndTheListShowsIt() {
        Backend.signIn("1", "13800000001");
        GrowthWishesActivity[] list = new GrowthWishesActivity[1];
        GrowthWishesEditActivity edit = openReply(list);
        // The editor header shows the wish's title.
        assertEquals(wish(1).get("title"), edit.binding.textView1.getText().toString());
        Backend.shot(edit, "reply");
        String sign = (String) wish(1).get("parentSign");
        // An empty stored parent signature makes the editor prefill "爱你的爸爸妈妈"; otherwise the
        // stored signature is shown.
        assertEquals(sign.isEmpty() ? "爱你的爸爸妈妈" : sign, edit.binding.editText1.getText().toString());

        // Validation order: an empty message is refused first, before the signature is looked at.
        edit.binding.editText2.setText("");
        Backend.tap(edit.binding.titleBar.findViewById(R.id.home_second_text));
        assertEquals("请填写评语", toast());
        // A single space counts as no signature, even when the message is valid.
        edit.binding.editText1.setText(" ");
        edit.binding.editText2.setText("好");
        Backend.tap(edit.binding.titleBar.findViewById(R.id.home_second_text));
        assertEquals("请输入署名", toast());

        // 450 characters are entered, but the field keeps only 400, and the counter shows that
        // length, 400.
        edit.binding.editText2.setText("很".repeat(450));
        assertEquals(400, edit.binding.editText2.getText().length());
        assertEquals("400", edit.binding.textView3.getText().toString());

        // The nanoTime suffix makes the reply unique, so the server check and the list search
        // below can only match this save.
        String reply = "谢谢老师，小明在家也常说起幼儿园的事。" + System.nanoTime();
        edit.binding.editText1.setText("爸爸");
        edit.binding.editText2.setText(reply);
        Backend.tap(edit.binding.titleBar.findViewById(R.id.home_second_text));
        // Saving finishes the editor, and the toast and server checks follow once it has finished.
        Backend.idleUntil(edit::isFinishing);
        assertEquals("发布成功", toast());
        assertEquals(reply, wish(1).get("parentMessage"));
        assertEquals("爸爸", wish(1).get("parentSign"));

        // the list reloads on the saved event and shows the reply under its wish
        GrowthWishesAdapter adapter = (GrowthWishesAdapter) list[0].binding.recyclerView.getAdapter();
        // The reply is found by value because the reloaded list's order is not assumed; the row at
        // that index must then display it.
        Backend.idleUntil(() -> adapter.getData().stream().anyMatch(w -> reply.equals(w.getParentMessage())));
        List<GrowthWishesModelItem> shown = adapter.getData();
        int at = shown.indexOf(shown.stream().filter(w -> reply.equals(w.getParentMessage())).findFirst().get());
        assertEquals(reply, text(row(list[0].binding.recyclerView, at), R.id.parent_message));
    }
}
