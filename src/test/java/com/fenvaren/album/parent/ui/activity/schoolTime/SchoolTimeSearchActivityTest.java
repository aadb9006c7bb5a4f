/*
 * Checks searching the teacher posts, entering the search screen as a user would, through the
 * feed's search icon. An empty query toasts, and a query with spaces is searched with them
 * removed. The result count matches what matches computes from the server, the hit gets one colour
 * span, and the keyword is saved in UserSession. A second screen then shows the saved history,
 * replays an entry, and clears the history through a confirm dialog. The history lives in
 * UserSession, so the second half depends on the first having run.
 */
package com.fenvaren.album.parent.ui.activity.schoolTime;

import static com.fenvaren.album.parent.Backend.row;
import static com.fenvaren.album.parent.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import session.UserSession;

/** Searching the class's teacher posts by text, the highlight, and the local search history. */
@RunWith(RobolectricTestRunner.class)
public class SchoolTimeSearchActivityTest {

    /**
     * Counts posts as the search is expected to match them: type "1", grade 12, with the keyword
     * in the title or the info. Joining the two with a newline keeps a match from spanning the end
     * of the title and the start of the info.
     */
    private static long matches(String text) {
        return Backend.SERVER.dynamicsOf(101).stream().filter(d -> "1".equals(d.get("type"))
                && ((Number) d.get("gradeId")).longValue() == 12 && (d.get("title") + "\n" + d.get("info")).contains(text)).count();
    }

    private static SchoolTimeSearchActivity open() {
        SchoolTimeActivity feed = Robolectric.buildActivity(SchoolTimeActivity.class, new Intent().putExtras(new Bundle())).setup().get();
        // The feed's home_third_image is the search entry, and the started intent is reused to
        // build the search screen.
        Backend.tap(feed.findViewById(R.id.home_third_image));
        Intent next = shadowOf(feed).getNextStartedActivity();
        assertEquals(SchoolTimeSearchActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SchoolTimeSearchActivity.class, next).setup().get();
    }

    @Test
    public void searchesByTextHighlightsTheMatchAndKeepsTheHistory() {
        Backend.signIn("1", "13800000001");
        SchoolTimeSearchActivity search = open();
        RecyclerView results = search.binding.gridView;
        Backend.shot(search, "school-search-empty");

        // With no text typed, tapping titleText only toasts the prompt and starts no search.
        Backend.tap(search.binding.titleText);
        assertEquals("请输入搜索关键字", toast());

        // The query has a leading space and a space inside it, yet the count below is taken for
        // the keyword without spaces. So the screen is expected to strip every space before
        // searching.
        search.binding.searchInput.setText(" 春 天");
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        long expected = matches("春天");
        // Requiring more than one hit keeps the count check from passing by chance with a single
        // row.
        assertTrue(expected > 1);
        Backend.idleRunning(() -> search.binding.refreshLayout.getVisibility() == View.VISIBLE && results.getAdapter().getItemCount() == expected);
        Backend.shot(search, "school-search-results");
        CharSequence title = ((TextView) row(results, 0).findViewById(R.id.count_text)).getText();
        CharSequence info = ((TextView) row(results, 0).findViewById(R.id.time_text)).getText();
        // The keyword may sit in either the title or the info, so the spans are read from
        // whichever text contains it. The cast fails if that text carries no spans.
        Spanned marked = (Spanned) ((title.toString().contains("春天")) ? title : info);
        ForegroundColorSpan[] spans = marked.getSpans(0, marked.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        // Exactly one colour span is expected, starting at the keyword's first occurrence.
        assertEquals(marked.toString().indexOf("春天"), marked.getSpanStart(spans[0]));
        // History is stored as a JSON array string holding the stripped keyword.
        assertEquals("[\"春天\"]", UserSession.getSearchHistory());
        assertEquals(View.GONE, search.binding.listView.getVisibility());

        // A fresh search screen reads the saved history: the history list is visible, and the
        // results area is INVISIBLE rather than GONE.
        SchoolTimeSearchActivity again = open();
        assertEquals(View.VISIBLE, again.binding.listView.getVisibility());
        assertEquals(View.INVISIBLE, again.binding.refreshLayout.getVisibility());
        Backend.shot(again, "school-search-history");
        View entry = row(again.binding.listView, 0);
        assertEquals("春天", ((TextView) entry.findViewById(R.id.tv_name)).getText().toString());
        // Tapping a history entry fills the input and searches again, giving the same count as
        // before.
        Backend.tap(entry);
        Backend.idleRunning(() -> again.binding.refreshLayout.getVisibility() == View.VISIBLE && again.binding.gridView.getAdapter().getItemCount() == expected);
        assertEquals("春天", again.binding.searchInput.getText().toString());

        // Emptying the input brings the history list back.
        again.binding.searchInput.setText("");
        assertEquals(View.VISIBLE, again.binding.listView.getVisibility());
        // While the input is empty, imageSearch opens the clear-history confirmation instead of
        // searching.
        Backend.tap(again.binding.imageSearch);
        Dialog confirm = ShadowDialog.getLatestDialog();
        Backend.shot(again, "school-clear-history");
        // The dialog's second text confirms. Afterwards history is the empty string, not an empty
        // array, and both the history list and the empty layout are GONE.
        Backend.tap(confirm.findViewById(R.id.linear_texts_with_view_second_text));
        assertEquals("", UserSession.getSearchHistory());
        assertEquals(View.GONE, again.binding.listView.getVisibility());
        assertEquals(View.GONE, again.binding.emptyLayout.getVisibility());
    }
}
