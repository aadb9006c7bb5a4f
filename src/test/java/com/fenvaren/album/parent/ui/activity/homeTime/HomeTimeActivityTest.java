/*
 * Checks the home-time list of the family's own posts for student 101; its rows must match, in
 * order, the first ten server dynamics of type "2" in grade 12. It then checks that the "+" opens
 * the posting screen, that the row menu's items depend on the post's visibility, and that the edit
 * entry passes the tapped post as JSON.
 */
package com.fenvaren.album.parent.ui.activity.homeTime;

import static com.fenvaren.album.parent.Backend.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.GsonUtils;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.DynamicsItemBean;
import com.fenvaren.album.parent.ui.activity.release.ReleaseEditDynamicsActivity;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.DetailPageBinding2;
import app.dialog.MemberOptionsDialog;

/** The family's own posts (在家时光), the "+" that posts, and each row's edit / visibility / delete menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeTimeActivityTest {

    @Test
    public void listsTheChildsHomePostsAndOffersPostingAndTheRowMenu() {
        Backend.signIn("1", "13800000001");
        // Expected posts keep the server's order for the student, and only the first ten are
        // expected, so the list must hold exactly that many.
        List<Map<String, Object>> posts = Backend.SERVER.dynamicsOf(101).stream()
                .filter(d -> "2".equals(d.get("type")) && ((Number) d.get("gradeId")).longValue() == 12).limit(10).collect(Collectors.toList());
        HomeTimeActivity activity = Robolectric.buildActivity(HomeTimeActivity.class, new Intent().putExtras(new Bundle())).setup().get();
        // The wait ends when the adapter holds as many items as expected.
        Backend.idleRunning(() -> activity.adapter.getData().size() == posts.size());
        // Ids are converted to long through Number, so they compare with the server's numeric ids
        // whatever boxed type each side uses.
        List<Long> shown = activity.adapter.getData().stream().map(DynamicsItemBean::getId).map(Number.class::cast)
                .map(Number::longValue).collect(Collectors.toList());
        assertEquals(posts.stream().map(d -> ((Number) d.get("id")).longValue()).collect(Collectors.toList()), shown);

        Backend.shot(activity, "home-time");
        View first = row(activity.binding.recyclerView, 0);
        // The row's data binding gives typed access to its title view.
        DetailPageBinding2 item = DataBindingUtil.getBinding(first);
        assertEquals(posts.get(0).get("title"), item.textView7.getText().toString());

        Backend.tap(activity.binding.imageView);
        assertEquals(ReleaseEditDynamicsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        View more = first.findViewById(R.id.imageMore);
        assertEquals(View.VISIBLE, more.getVisibility());
        Backend.tap(more);
        shadowOf(Looper.getMainLooper()).idle();
        MemberOptionsDialog menu = (MemberOptionsDialog) activity.getSupportFragmentManager().findFragmentByTag("alertReleaseSelectMore");
        assertTrue(menu.getDialog().isShowing());
        Backend.shot(activity, "row-menu");
        // Visibility "1" decides the menu: fourth is shown only in that case and first only
        // otherwise, while second and third are shown either way.
        boolean classWide = "1".equals(posts.get(0).get("visibility"));
        assertEquals(View.VISIBLE, menu.binding.third.getVisibility());
        assertEquals(View.VISIBLE, menu.binding.second.getVisibility());
        assertEquals(classWide ? View.VISIBLE : View.GONE, menu.binding.fourth.getVisibility());
        assertEquals(classWide ? View.GONE : View.VISIBLE, menu.binding.first.getVisibility());

        // third is the edit item. The intent it starts carries the post serialised as JSON under
        // dynamicsData, and its id must be the first row's id.
        Backend.tap(menu.binding.third);
        shadowOf(Looper.getMainLooper()).idle();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReleaseEditDynamicsActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals((long) shown.get(0), (long) GsonUtils.fromJson(edit.getStringExtra("dynamicsData"), DynamicsItemBean.class).getId());
    }
}
