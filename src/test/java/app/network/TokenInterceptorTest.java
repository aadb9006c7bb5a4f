/*
 * Exercises the token refresh path through real UserViewModel calls against the stub server. The
 * server first expires access tokens, so the children request gets a 401. The refresh then
 * succeeds, a new token is stored and the request is retried successfully. With an invalid refresh
 * token the refresh is refused instead: the session is cleared, a toast is shown and LoginActivity
 * is started. That happens from the activity on screen, or from the application when no activity
 * was built.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.ui.activity.LoginActivity;
import com.fenvaren.album.parent.webview.AgreementWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.parent.viewmodel.UserViewModel;
import session.UserSession;

/** Token expiry: a 401 refreshes the token once and retries; a refused refresh ends the session and opens login. */
@RunWith(RobolectricTestRunner.class)
public class TokenInterceptorTest {

    @Test
    public void anExpiredTokenIsRefreshedAndARefusedRefreshReturnsToLogin() {
        Backend.signIn("1", "13800000002");
        // Kept to show below that the retry used a different, refreshed token.
        String first = UserSession.getAccessToken();

        Backend.SERVER.expireAccessTokens();
        UserViewModel model = new UserViewModel();
        model.loadChildren(UserSession.getUserId(), false);
        Backend.idleUntil(() -> model.children.getValue() != null);
        // The call succeeds only because the retry after the refresh carried the new token.
        assertTrue(model.children.getValue().isOk());
        assertNotEquals(first, UserSession.getAccessToken());
        // Session data other than the token survives a successful refresh.
        assertEquals("13800000002", UserSession.getUserTel());

        // the screen the parent is on when the session ends
        AgreementWebView screen = Robolectric.buildActivity(AgreementWebView.class).setup().get();
        // Expiring again and replacing the refresh token makes the next refresh fail, which is the
        // path that ends the session.
        Backend.SERVER.expireAccessTokens();
        UserSession.setRefreshToken("no-longer-valid");
        UserViewModel again = new UserViewModel();
        again.loadChildren(UserSession.getUserId(), false);
        // The login intent is expected from the activity that is on screen when the session ends.
        Backend.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(UserSession.getToken().isEmpty());
        assertTrue(UserSession.getUserTel().isEmpty());
        assertNull(UserSession.getInstance().getCurrentChild());
        // The toast is awaited separately because it may appear after the intent has been
        // recorded.
        Backend.idleUntil(() -> "登录已失效，请重新登录".equals(Backend.toast()));
    }

    @Test
    public void aSessionThatEndsWithNoScreenOpenStillOpensLogin() {
        Backend.signIn("1", "13800000002");
        Backend.SERVER.expireAccessTokens();
        UserSession.setRefreshToken("no-longer-valid");
        UserViewModel model = new UserViewModel();
        model.loadChildren(UserSession.getUserId(), false);
        // No activity is built in this test, so the login start is expected through the
        // application itself.
        Backend.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(UserSession.getToken().isEmpty());
    }
}
