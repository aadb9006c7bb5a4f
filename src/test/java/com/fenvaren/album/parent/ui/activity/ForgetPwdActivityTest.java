/*
 * Reaches the reset screen the way a user does, from the login screen's link, and resets the
 * password with the code the backend recorded for the phone. The first test shows a weak password
 * refused on the form and a wrong code refused by the server. The right code then saves the new
 * password for user 1301 and returns to login, where only the new password signs in. The second
 * test shows that a number pasted with a trailing space still resets the same account.
 */
package com.fenvaren.album.parent.ui.activity;

import static com.fenvaren.album.parent.Backend.toast;
import static com.fenvaren.album.parent.ui.activity.LoginActivityTest.clickAgain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.fenvaren.album.databinding.ActivityForgetPwdBinding;
import com.fenvaren.album.parent.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.LoginFormBinding;

/** Reset the password with an SMS code from the login screen; the new password then signs in. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {

    @Test
    public void theCodeResetsThePasswordAndTheNewOneSignsIn() throws Exception {
        String phone = "13800000031";
        LoginActivity login = LoginActivityTest.open();
        // On the login screen labelOne opens the reset screen.
        Backend.tap(login.binding.labelOne);
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetPwdActivity.class.getName(), intent.getComponent().getClassName());
        ForgetPwdActivity activity = Robolectric.buildActivity(ForgetPwdActivity.class, intent).setup().get();
        ActivityForgetPwdBinding b = activity.binding;
        Backend.shot(activity, "forget-pwd");

        b.edPhone.setText(phone);
        Backend.tap(b.loginCodeTb);
        // The code button turns off once the send succeeds, so the code can be read after that.
        Backend.idleUntil(() -> !b.loginCodeTb.isEnabled());
        String code = Backend.SERVER.lastSmsCode(phone);

        // Seven letters with no digit fail the form's own check, which shows tvPwdError without
        // calling the server.
        b.edPwd.setText("abcdefg");
        b.edPwdConfig.setText("abcdefg");
        b.loginCodeEt.setText(code);
        Backend.tap(b.loginBtnTv);
        assertEquals(View.VISIBLE, b.tvPwdError.getVisibility());
        Backend.shot(activity, "weak-password");

        b.edPwd.setText("abc1234");
        b.edPwdConfig.setText("abc1234");
        // Picks a six-digit code that differs from the one sent, whatever that code is.
        b.loginCodeEt.setText(code.equals("000000") ? "111111" : "000000");
        Backend.tap(b.loginBtnTv);
        Backend.idleUntil(() -> "验证码不正确".equals(toast()));
        // After a wrong code the screen stays open.
        assertFalse(activity.isFinishing());

        b.loginCodeEt.setText(code);
        Backend.tap(b.loginBtnTv);
        Backend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // User 1301 is the account for this phone.
        assertEquals("abc1234", LoginActivityTest.user(1301).get("password"));

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, back).setup().get();
        LoginFormBinding form = LoginActivityTest.toLoginStep(again, phone);
        // A password other than the new one must now fail.
        form.codeInput.setText("123456");
        Backend.tap(form.labelThree);
        Backend.idleUntil(() -> "登录失败，账号密码不正确".equals(toast()));
        form.codeInput.setText("abc1234");
        // The second tap on the same button comes after the double-tap guard.
        clickAgain(form.labelThree);
        Backend.idleUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), LoginActivityTest.nextActivity(again));
    }

    @Test
    public void aNumberWithATrailingSpaceResetsTheSameAccount() {
        String phone = "13800000031";
        LoginActivity login = LoginActivityTest.open();
        Backend.tap(login.binding.labelOne);
        ForgetPwdActivity activity = Robolectric.buildActivity(ForgetPwdActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ActivityForgetPwdBinding b = activity.binding;
        // The trailing space must not make the backend treat it as another number.
        b.edPhone.setText(phone + " "); // as pasted
        Backend.tap(b.loginCodeTb);
        Backend.idleUntil(() -> !b.loginCodeTb.isEnabled());
        b.edPwd.setText("xyz7890");
        b.edPwdConfig.setText("xyz7890");
        // The code is read for the number without the space.
        b.loginCodeEt.setText(Backend.SERVER.lastSmsCode(phone));
        Backend.tap(b.loginBtnTv);
        Backend.idleUntil(() -> activity.isFinishing());
        assertEquals("xyz7890", LoginActivityTest.user(1301).get("password"));
    }
}
