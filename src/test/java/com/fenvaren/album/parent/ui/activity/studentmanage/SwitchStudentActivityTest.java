/*
 * Tests switching the current child from the main screen's header; the account chosen by
 * Backend.signIn decides how many children there are. home waits until all of MainActivity's and
 * DynamicsFragment's start-up requests have answered. openSwitcher taps the header and builds
 * SwitchStudentActivity from the started intent. The tests cover a switch that reloads the feed,
 * the header and the Mine tab, and gates a grades entry. They also cover a one-child account that
 * only toasts, re-picking the current child, and a child without sex, which leads to the guide and
 * from its first step back to login.
 */
package com.fenvaren.album.parent.ui.activity.studentmanage;

import static com.fenvaren.album.parent.Backend.row;
import static com.fenvaren.album.parent.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.ui.activity.LoginActivity;
import com.fenvaren.album.parent.ui.activity.MainActivity;
import com.fenvaren.album.parent.ui.activity.guide.GuideBannerActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.dynamics.DynamicsFragment;
import fragment.TabFragment;
import session.UserSession;

/** Switching the current child from the home header. */
@RunWith(RobolectricTestRunner.class)
public class SwitchStudentActivityTest {

    /**
     * The adapter's titles in display order, so comparing lists also checks order.
     */
    private static List<String> titles(DynamicsFragment home) {
        return home.dynamicsAdapter.getData().stream().map(d -> d.getTitle()).collect(Collectors.toList());
    }

    /** The home tab of a main screen, once the requests of its start have answered. */
    private static DynamicsFragment home(MainActivity main) {
        DynamicsFragment home = (DynamicsFragment) main.fragments.get(0);
        // Waiting on every start-up flag keeps later taps and assertions from racing with a late
        // answer, such as one rewriting the header after the switch.
        Backend.idleRunning(() -> !home.dynamicsAdapter.getData().isEmpty() && home.iconLoaded && home.gardenInfoLoaded
                && !main.isRequesting && main.homeViewModel.pushNotices.getValue() != null
                && home.binding.refreshLayout.getState() == RefreshState.None);
        return home;
    }

    private static SwitchStudentActivity openSwitcher(MainActivity main, DynamicsFragment home) {
        // contentLayout is the header area that opens the switcher.
        Backend.tap(home.binding.contentLayout);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SwitchStudentActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SwitchStudentActivity.class, next).setup().get();
    }

    @Test
    public void choosingAnotherChildMakesItCurrentAndTheHomeReloadsForItWithItsGradesGate() {
        Backend.signIn("1", "13800000041");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        DynamicsFragment home = home(main);
        assertEquals("中二班 · 郑小安", home.binding.titleText.getText().toString());
        assertEquals(List.of("种植角"), titles(home));

        SwitchStudentActivity switcher = openSwitcher(main, home);
        // Main is paused and stopped while the switcher covers it. restart().resume() later brings
        // it back so it can reload for the new child.
        controller.pause().stop();
        // This account has two children, and row 0 is the current one.
        assertEquals(2, switcher.binding.recyclerView.getAdapter().getItemCount());
        Backend.shot(switcher, "switch-child");
        Backend.tap(row(switcher.binding.recyclerView, 1));

        // After picking another child, the switcher finishes itself and the session's current
        // child becomes "1402".
        assertTrue(switcher.isFinishing());
        assertEquals("1402", UserSession.getInstance().getCurrentChild().getId());
        controller.restart().resume();
        // the feed's page and the children's answer (which sets the header and the Mine tab) land in either order
        Backend.idleRunning(() -> titles(home).equals(List.of("运动会")) && !main.isRequesting);
        // The header shows the class and the child's name joined by " · ".
        assertEquals("托三班 · 郑小乐", home.binding.titleText.getText().toString());
        // The guide flag stays set, because this child does not need the guide, unlike the child
        // without sex in the next test.
        assertTrue(UserSession.hasShownGuide());
        TabFragment mine = (TabFragment) main.fragments.get(1);
        assertEquals("郑小乐", mine.binding.tvName.getText().toString());

        // Row 6 of the home list is the grades entry. For this child's class it only toasts and
        // starts nothing.
        Backend.tap(row(home.binding.listView, 6));
        assertEquals("升级中，托班暂不可用", toast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void withOneChildThereIsNothingToSwitchAndAChildWithoutSexGoesToTheGuide() throws Exception {
        Backend.signIn("2", "13800000001");
        MainActivity only = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Account "2" has one child, so tapping the header only toasts and no switcher is started.
        Backend.tap(home(only).binding.contentLayout);
        assertEquals("暂未绑定多个孩子", toast());
        assertNull(shadowOf(only).getNextStartedActivity());

        Backend.signIn("1", "13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SwitchStudentActivity switcher = openSwitcher(main, home(main));
        // Tapping the already current child leaves the switcher open and the child unchanged.
        Backend.tap(row(switcher.binding.recyclerView, 0));
        assertFalse(switcher.isFinishing());
        assertEquals("101", UserSession.getInstance().getCurrentChild().getId());

        // The wait passes in real time, not in Robolectric's scheduler time, before the second
        // tap.
        Thread.sleep(650);
        Backend.tap(row(switcher.binding.recyclerView, 1));
        assertEquals("102", UserSession.getInstance().getCurrentChild().getId());
        // Picking a child without sex clears the guide flag, starts GuideBannerActivity, and
        // finishes both the switcher and the main screen.
        assertFalse(UserSession.hasShownGuide());
        assertEquals(GuideBannerActivity.class.getName(), shadowOf(switcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(switcher.isFinishing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void theGuideOfAChildWithoutSexGoesBackToLoginFromItsFirstStep() {
        Backend.signIn("1", "13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SwitchStudentActivity switcher = openSwitcher(main, home(main));
        Backend.tap(row(switcher.binding.recyclerView, 1));
        Intent next = shadowOf(switcher).getNextStartedActivity();
        assertEquals(GuideBannerActivity.class.getName(), next.getComponent().getClassName());

        GuideBannerActivity guide = Robolectric.buildActivity(GuideBannerActivity.class, next).setup().get();
        // The first guide step must be resumed before its image can take a tap.
        Backend.idleRunning(() -> guide.babyInfoFragment.isResumed());
        // On the first step this image leads back to LoginActivity and empties the stored token.
        Backend.tap(guide.babyInfoFragment.binding.image);
        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(UserSession.getToken().isEmpty());
    }
}
