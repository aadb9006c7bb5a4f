/*
 * Tests the settings screen, reached the way a user reaches it: openSettings builds MainActivity,
 * switches to the Mine tab, taps its settings row and builds SetActivity from the intent that tap
 * started. One test fills the cache dir and checks the size text before and after clearing. The
 * other logs out, then checks that the Backend server refuses the old access token.
 */
package com.fenvaren.album.parent.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.ui.activity.LoginActivity;
import com.fenvaren.album.parent.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fragment.TabFragment;
import session.UserSession;

/** The cache's size and clearing it, and logging out: the settings screen, opened from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    /**
     * Fails unless the settings row starts SetActivity. Idling after the tab tap lets the
     * TabFragment attach before the test looks for it among the fragment manager's fragments.
     */
    private static SetActivity openSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.tap(main.binding.rightLayout);
        shadowOf(Looper.getMainLooper()).idle();
        Backend.shot(main, "mine-tab");
        TabFragment tab = (TabFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabFragment).findFirst().get();
        Backend.tap(tab.binding.rlSet);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SetActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SetActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheCacheSizeAndClearsTheCache() throws Exception {
        Backend.signIn("1", "13800000013");
        // Writing 64 KiB into the app cache dir makes the shown size nonzero. The file's removal
        // afterwards shows that clearing deletes files, not only the label.
        File cached = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "mine-test.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[64 * 1024]);
        }
        SetActivity set = openSettings();
        Backend.shot(set, "settings");
        assertNotEquals("0.0B", set.binding.cacheSizeText.getText().toString());

        // The label and the file are checked right after the tap, with no idling, so clearing is
        // expected to finish synchronously.
        Backend.tap(set.binding.clearCacheLayout);

        assertEquals("0.0B", set.binding.cacheSizeText.getText().toString());
        assertFalse(cached.exists());
    }

    @Test
    public void logOutEndsTheSessionOnTheServerAndOpensLogin() throws Exception {
        Backend.signIn("1", "13800000013");
        // Keeps the token from before logout so it can be replayed against the server afterwards.
        String token = UserSession.getAccessToken();
        SetActivity set = openSettings();

        Backend.tap(set.binding.logoutButton);
        Backend.idleUntil(set::isFinishing);

        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        assertTrue(UserSession.getAccessToken().isEmpty());
        // Sends a raw request with the old token. The body is read through getInputStream, which
        // throws on an HTTP error status, so the refusal must come back as code 401 inside the
        // JSON body.
        HttpURLConnection old = (HttpURLConnection) new URL(Backend.SERVER.baseUrl() + "app-api/youya/info/get").openConnection();
        old.setRequestProperty("Authorization", "Bearer " + token);
        String reply = new String(old.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(reply, reply.startsWith("{\"code\":401,"));
    }
}
