/*
 * Tests the privacy notice on the start screen. Each test builds StartActivity, idles the main
 * looper so the dialog is shown, and reads the next started activity and UserSession's stored
 * consent. Agreeing stores consent and opens login, declining finishes without navigation, and
 * consent stored beforehand skips the dialog.
 */
package com.fenvaren.album.parent.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialog.PrivacyAgreementDialog;
import session.UserSession;

/** The privacy notice on the first start. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private StartActivity start() {
        Backend.SERVER.baseUrl();
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Idles so the notice dialog has been added before a test looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static PrivacyAgreementDialog notice(StartActivity activity) {
        return (PrivacyAgreementDialog) activity.getSupportFragmentManager().findFragmentByTag("alertUserNotice");
    }

    private static String next(StartActivity activity) {
        // The shadow hands back each started intent once; null means nothing was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstStartShowsTheNoticeAndAgreeingStoresConsentAndOpensLogin() {
        StartActivity activity = start();
        PrivacyAgreementDialog dialog = notice(activity);
        assertTrue(dialog.getDialog().isShowing());
        Backend.shot(activity, "privacy-notice");
        // Nothing is opened until the user answers the notice.
        assertNull(next(activity));

        // The four_text_three button is the agree choice, judged by the outcome asserted below.
        Backend.tap(dialog.getDialog().findViewById(R.id.four_text_three));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(UserSession.isPrivacyAgreed());
        assertEquals(LoginActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void decliningClosesTheStartScreen() {
        StartActivity activity = start();
        // The four_text_four button declines: consent stays unset and no screen follows.
        Backend.tap(notice(activity).getDialog().findViewById(R.id.four_text_four));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(UserSession.isPrivacyAgreed());
        assertTrue(activity.isFinishing());
        assertNull(next(activity));
    }

    @Test
    public void storedConsentSkipsTheNoticeAndGoesOnToLogin() {
        // Set before the activity starts, so its first check already sees stored consent.
        UserSession.setPrivacyAgreed(true);
        StartActivity activity = start();

        assertNull(notice(activity));
        assertEquals(LoginActivity.class.getName(), next(activity));
    }
}
