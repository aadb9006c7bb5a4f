/*
 * Helpers and tests for the login screen, which other tests share. open reaches the screen through
 * the start screen with the privacy notice agreed. toLoginStep types the phone, ticks the
 * agreement and taps Next, then waits for the login step once the tenants load. Some field names
 * do not match their roles: in step 1 passwordInput holds the phone, codeInput holds the password,
 * and phoneInput holds the SMS code. Taps on one view within 1.5 s are dropped, so repeated taps
 * go through clickAgain or a sleep first.
 */
package com.fenvaren.album.parent.ui.activity;

import static com.fenvaren.album.parent.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.ui.activity.guide.GuideBannerActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.LoginFormBinding;
import app.dialog.TenantListDialog;
import session.UserSession;

/** Tenants by phone, password login, SMS login, and the form's own checks. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** The way the program gets here: the start screen with the notice agreed, then its next screen. */
    public static LoginActivity open() {
        Backend.SERVER.baseUrl();
        // With the notice agreed, the start screen goes straight to login, and the test asserts
        // that.
        UserSession.setPrivacyAgreed(true);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // Runs the main-thread work that setup queued, so the form is ready when it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A second tap on the same view must come later than its listener's 1.5 s guard against double taps. */
    public static void clickAgain(View view) throws InterruptedException {
        // Sleeps 1600 ms, more than the 1500 ms guard, so this tap is not dropped.
        Thread.sleep(1600);
        Backend.tap(view);
    }

    /** Step 1: phone, agreement ticked, Next; waits for the login step. */
    public static LoginFormBinding toLoginStep(LoginActivity activity, String phone) {
        LoginFormBinding b = activity.binding;
        b.passwordInput.setText(phone);
        // This checkbox is the agreement; with it unticked, Next shows the agreement toast and
        // sends nothing.
        Backend.tap(b.rememberCheckBox);
        Backend.tap(b.labelFive);
        // labelThree becomes visible only at the login step, after the tenants for the phone have
        // loaded.
        Backend.idleUntil(() -> b.labelThree.getVisibility() == View.VISIBLE);
        return b;
    }

    /** Gives a request that was (wrongly) sent the time to answer. */
    public static void settle() throws InterruptedException {
        // Sleeps 500 ms and then runs the main looper, so a reply to a request sent by mistake
        // would already have changed the view model.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String nextActivity(LoginActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started; the tests use that to show that no screen opened.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    public static Map<String, Object> user(long id) {
        // Throws if no user has that id, so a missing account fails the test.
        return Backend.SERVER.table("users").stream().filter(u -> ((Number) u.get("id")).longValue() == id).findFirst().get();
    }

    @Test
    public void tenantsLoadByPhoneTheDialogPicksAnotherAndThePasswordLoginRunsInIt() {
        LoginActivity activity = open();
        Backend.shot(activity, "login-phone");
        LoginFormBinding b = toLoginStep(activity, "13800000001");
        Backend.shot(activity, "login-password");
        // The first tenant for the phone is chosen at once, with tenant id "1".
        assertEquals("1", UserSession.getTenantId());
        assertEquals("阳光幼儿园", b.labelEight.getText().toString());
        assertEquals(View.GONE, b.passwordInput.getVisibility());
        assertEquals(View.VISIBLE, b.rowTwo.getVisibility());

        // rowThree opens the tenant dialog under the tag "alertSelectUseTenant".
        Backend.tap(b.rowThree);
        shadowOf(Looper.getMainLooper()).idle();
        TenantListDialog dialog = (TenantListDialog) activity.getSupportFragmentManager().findFragmentByTag("alertSelectUseTenant");
        Backend.shot(activity, "tenants");
        RecyclerView list = dialog.binding.recycler;
        assertEquals(2, list.getAdapter().getItemCount());
        // Picking position 1 switches to the second tenant, id "2", and its name.
        Backend.tap(list.findViewHolderForAdapterPosition(1).itemView);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", UserSession.getTenantId());
        assertEquals("星星幼儿园", b.labelEight.getText().toString());

        // Taken before the login, so the stored loginDate must be this time or later.
        long before = System.currentTimeMillis();
        b.codeInput.setText("123456");
        Backend.tap(b.labelThree);
        Backend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), nextActivity(activity));
        assertTrue(activity.isFinishing());
        assertEquals("王小乐", UserSession.getInstance().getCurrentChild().getName());
        assertFalse(UserSession.getInstance().getDictList().isEmpty());
        assertNotNull(activity.homeViewModel.gradeAliases.getValue());
        assertFalse(UserSession.getAccessToken().isEmpty());
        // User 4 is the account for this phone in tenant "2".
        assertTrue(((Number) user(4).get("loginDate")).longValue() >= before);
    }

    @Test
    public void aChildWithoutHobbyLeadsToTheGuideAndNoActiveChildMeansDisabled() {
        LoginActivity activity = open();
        LoginFormBinding b = toLoginStep(activity, "13800000032");
        b.codeInput.setText("123456");
        Backend.tap(b.labelThree);
        Backend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuideBannerActivity.class.getName(), guide.getComponent().getClassName());
        // A child with no hobby is sent to the guide with backToLogin true.
        assertTrue(guide.getBooleanExtra("backToLogin", false));

        // Clears the session, so the second login starts without the first one's token or tenant.
        UserSession.clear();
        LoginActivity again = open();
        b = toLoginStep(again, "13800000033");
        b.codeInput.setText("123456");
        Backend.tap(b.labelThree);
        Backend.idleUntil(() -> "账号已停用".equals(toast()));
        assertNull(nextActivity(again));
        assertFalse(again.isFinishing());
        // A login for an account with no active child leaves the token empty.
        assertTrue(UserSession.getToken().isEmpty());
    }

    @Test
    public void smsLoginCountsDownRefusesAWrongCodeAndSignsInWithTheSentOne() throws Exception {
        LoginActivity activity = open();
        LoginFormBinding b = toLoginStep(activity, "13800000002");
        // labelFour switches to SMS login, showing rowOne and hiding the password row.
        Backend.tap(b.labelFour);
        Backend.shot(activity, "login-sms");
        assertEquals(View.VISIBLE, b.rowOne.getVisibility());
        assertEquals(View.GONE, b.rowTwo.getVisibility());

        // The older code may be null; it only shows that tapping sends a new one.
        String old = Backend.SERVER.lastSmsCode("13800000002");
        Backend.tap(b.codeButton);
        Backend.idleUntil(() -> !b.codeButton.isEnabled());
        String code = Backend.SERVER.lastSmsCode("13800000002");
        assertTrue(code != null && !code.equals(old));
        assertEquals("已发送60s", b.codeButton.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The countdown starts at 60 s and drops one a second: after 10 s it shows 50 s.
        assertEquals("已发送50s", b.codeButton.getText().toString());

        // phoneInput holds the SMS code here, and it is set to a code other than the one sent.
        b.phoneInput.setText(code.equals("000000") ? "111111" : "000000");
        Backend.tap(b.labelThree);
        Backend.idleUntil(() -> "验证码不正确".equals(toast()));
        assertNull(nextActivity(activity));
        // After a wrong code the SMS row stays visible.
        assertEquals(View.VISIBLE, b.rowOne.getVisibility());

        b.phoneInput.setText(code);
        clickAgain(b.labelThree);
        Backend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextActivity(activity));
        assertEquals("13800000002", UserSession.getUserTel());
    }

    @Test
    public void theFormsChecksShowTheirMessageAndSendNothing() throws Exception {
        LoginActivity activity = open();
        LoginFormBinding b = activity.binding;
        // Seven digits are not a valid phone, so Next stops with a toast.
        b.passwordInput.setText("1380000");
        b.rememberCheckBox.setChecked(true);
        Backend.tap(b.labelFive);
        Backend.idleUntil(() -> "请输入正确的手机号".equals(toast()));

        b.passwordInput.setText("13800000002");
        b.rememberCheckBox.setChecked(false);
        clickAgain(b.labelFive);
        Backend.idleUntil(() -> String.valueOf(toast()).startsWith("请仔细阅读并同意《用户协议》"));
        // Shows that no tenants request was sent, even after time for a reply.
        settle();
        assertNull(activity.loginViewModel.tenants.getValue());
        assertEquals(View.VISIBLE, b.labelFive.getVisibility());

        // The last tap on labelFive was just now, so this waits out the guard before toLoginStep
        // taps it again.
        Thread.sleep(1600);
        b = toLoginStep(activity, "13800000002");
        // A five-character password fails the form's check, so no children are loaded and no token
        // is stored.
        b.codeInput.setText("12345");
        Backend.tap(b.labelThree);
        Backend.idleUntil(() -> "请输入正确的密码".equals(toast()));
        settle();
        assertNull(activity.loginViewModel.children.getValue());
        assertTrue(UserSession.getToken().isEmpty());
    }
}
