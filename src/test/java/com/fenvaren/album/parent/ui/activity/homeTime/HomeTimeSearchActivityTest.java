/*
 * Checks the search screen reached from the home-time feed. Empty input is refused, a keyword
 * finds the family's own posts, and the keyword goes into a home-specific history kept apart from
 * the general search history seeded beforehand. Clearing the home history through the confirm
 * dialog leaves the general history untouched and hides the history list again.
 */
package com.fenvaren.album.parent.ui.activity.homeTime;

import static com.fenvaren.album.parent.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.DynamicsItemBean;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import session.UserSession;

/** Searching the family's own posts, with a history of its own. */
@RunWith(RobolectricTestRunner.class)
public class HomeTimeSearchActivityTest {

    /**
     * Each call builds a fresh feed and reaches search through the title bar's third image, so a
     * later call sees whatever history an earlier search saved.
     */
    private static HomeTimeSearchActivity open() {
        HomeTimeActivity feed = Robolectric.buildActivity(HomeTimeActivity.class, new Intent().putExtras(new Bundle())).setup().get();
        Backend.tap(feed.findViewById(R.id.home_third_image));
        Intent next = shadowOf(feed).getNextStartedActivity();
        assertEquals(HomeTimeSearchActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(HomeTimeSearchActivity.class, next).setup().get();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void searchesTheFamilysPostsAndKeepsItsOwnHistory() {
        Backend.signIn("1", "13800000001");
        // Seeds the general history so the test can show the home search neither displays nor
        // changes it.
        UserSession.saveSearchHistory("[\"春天\"]");
        HomeTimeSearchActivity search = open();
        // With no home history yet, the history list stays hidden.
        assertEquals(View.GONE, search.binding.recyclerView.getVisibility());
        Backend.shot(search, "home-search-empty");

        // Fires the keyboard search action on an empty input.
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索关键字", toast());

        // Expected hits are type "2" posts of grade 12 whose title or info contains the keyword,
        // taking the first ten in server order. Joining title and info with a newline keeps a
        // match from spanning both fields.
        List<Long> expected = Backend.SERVER.dynamicsOf(101).stream()
                .filter(d -> "2".equals(d.get("type")) && ((Number) d.get("gradeId")).longValue() == 12
                        && (d.get("title") + "\n" + d.get("info")).contains("画"))
                .map(d -> ((Number) d.get("id")).longValue()).limit(10).collect(Collectors.toList());
        // Guards against a vacuous pass in case the seed holds no matching post.
        assertTrue(!expected.isEmpty());
        search.binding.searchInput.setText("画");
        // Tapping titleText runs the search for the typed keyword.
        Backend.tap(search.binding.titleText);
        RecyclerView results = search.binding.secondRecyclerView;
        // Results count only once the refresh layout is visible and the adapter holds every
        // expected item.
        Backend.idleRunning(() -> search.binding.refreshLayout.getVisibility() == View.VISIBLE
                && results.getAdapter().getItemCount() == expected.size());
        assertEquals(expected, ((BaseQuickAdapter<DynamicsItemBean, ?>) results.getAdapter()).getData().stream()
                .map(d -> d.getId().longValue()).collect(Collectors.toList()));
        Backend.shot(search, "home-search-results");
        Backend.allowTaps();
        Backend.tap(results.getLayoutManager().findViewByPosition(0).findViewById(R.id.imageMore));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((DialogFragment) search.getSupportFragmentManager().findFragmentByTag("alertReleaseSelectMore")).getDialog().isShowing());
        // The keyword is stored as a one-element JSON array in the home history, while the general
        // history keeps its seeded value.
        assertEquals("[\"画\"]", UserSession.getHomeSearchHistory());
        assertEquals("[\"春天\"]", UserSession.getSearchHistory());

        // Reopening the screen shows the history list now that it holds an entry.
        HomeTimeSearchActivity again = open();
        assertEquals(View.VISIBLE, again.binding.recyclerView.getVisibility());
        Backend.shot(again, "home-search-history");
        Backend.tap(again.binding.iconSecond);
        Backend.shot(again, "home-clear-history");
        // Confirming in the dialog clears the home history to an empty string rather than an empty
        // array.
        Backend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.linear_texts_with_view_second_text));
        assertEquals("", UserSession.getHomeSearchHistory());
        assertEquals("[\"春天\"]", UserSession.getSearchHistory());
        assertEquals(View.GONE, again.binding.recyclerView.getVisibility());
    }
}
