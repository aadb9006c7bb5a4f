package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.ui.activity.LoginActivity;
import com.fenvaren.album.parent.ui.activity.LoginActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import session.UserSession;

/** J08: the login screen's update check. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateDialogTest {

    @Test
    public void aNewerVersionShowsTheUpdateDialogAndLaterMutesItForTodayUnlessForced() {
        LoginActivity current = LoginActivityTest.open();
        Backend.idleUntil(() -> current.loginViewModel.appVersion.getValue() != null);
        assertNull(current.getSupportFragmentManager().findFragmentByTag("alertAppVersionUpdate"));

        Backend.SERVER.publishVersion("1.1.9", 22, false, "新版本");
        try {
            LoginActivity activity = LoginActivityTest.open();
            Backend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("alertAppVersionUpdate") != null);
            AppUpdateDialog dialog = (AppUpdateDialog) activity.getSupportFragmentManager().findFragmentByTag("alertAppVersionUpdate");
            Backend.shot(activity, "J08-update");
            assertEquals("v1.1.9", dialog.binding.fourthText.getText().toString());
            assertEquals("稍后提醒", dialog.binding.firstText.getText().toString());
            Backend.tap(dialog.binding.firstText);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(UserSession.getIgnoredVersion().startsWith("22_"));

            LoginActivity later = LoginActivityTest.open();
            Backend.idleUntil(() -> later.loginViewModel.appVersion.getValue() != null);
            assertNull(later.getSupportFragmentManager().findFragmentByTag("alertAppVersionUpdate"));

            Backend.SERVER.withdrawVersion(22);
            Backend.SERVER.publishVersion("1.1.9", 22, true, "必须更新");
            LoginActivity forced = LoginActivityTest.open();
            Backend.idleUntil(() -> forced.getSupportFragmentManager().findFragmentByTag("alertAppVersionUpdate") != null);
            AppUpdateDialog must = (AppUpdateDialog) forced.getSupportFragmentManager().findFragmentByTag("alertAppVersionUpdate");
            Backend.shot(forced, "J08-update-forced");
            assertEquals(View.GONE, must.binding.firstText.getVisibility());
        } finally {
            Backend.SERVER.withdrawVersion(22);
        }
    }
}
