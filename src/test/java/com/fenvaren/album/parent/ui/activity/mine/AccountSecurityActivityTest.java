/*
 * Exercises the account and security screen, reached from settings, against the fake server. The
 * tests cover changing the phone in two verified steps, refusing a new phone equal to the old one,
 * and cancelling the account. Both success paths end by signing out and opening login. Each test
 * signs in with its own seed account so that changes to the users table do not collide. The helper
 * next turns the intent an activity recorded into the built target activity and asserts its class
 * on the way.
 */
package com.fenvaren.album.parent.ui.activity.mine;

import static com.fenvaren.album.parent.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.LoginPasswordParams;
import com.fenvaren.album.parent.ui.activity.LoginActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.parent.viewmodel.UserViewModel;
import session.UserSession;

/** Changing the phone and cancelling the account, from settings → account and security (seed accounts 13800000011/12). */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityActivityTest {

    /**
     * Consumes the recorded intent, so a second call on the same activity gets the following
     * intent or none; the call fails if the class differs.
     */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static AccountSecurityActivity openAccountSecurity() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        Backend.tap(set.binding.accountSecurityLayout);
        return next(set, AccountSecurityActivity.class);
    }

    /**
     * Returns null instead of throwing when the user no longer exists, which the cancellation test
     * relies on.
     */
    private static Map<String, Object> user(long id) {
        return Backend.SERVER.table("users").stream().filter(u -> ((Number) u.get("id")).longValue() == id).findFirst().orElse(null);
    }

    @Test
    public void changePhoneVerifiesTheOldPhoneBindsTheNewOneAndSignsOut() throws InterruptedException {
        Backend.signIn("1", "13800000011");
        AccountSecurityActivity security = openAccountSecurity();
        assertEquals("13800000011", security.binding.phoneText.getText().toString());
        Backend.shot(security, "account-security");
        Backend.tap(security.binding.changePhoneItem);
        ChangeTelActivity changeTel = next(security, ChangeTelActivity.class);
        Backend.shot(changeTel, "change-tel");

        // Step one sends a code to the old phone, and the fake server records the last code sent
        // to each number.
        Backend.tap(changeTel.binding.sendCodeButton);
        Backend.idleUntil(() -> Backend.SERVER.lastSmsCode("13800000011") != null);
        // A wrong code is refused with a toast, and no screen is started.
        changeTel.binding.codeInput.setText("12345");
        Backend.tap(changeTel.binding.nextButton);
        Backend.idleUntil(() -> "验证码不正确".equals(toast()));
        assertNull(shadowOf(changeTel).getNextStartedActivity());

        Thread.sleep(1600); // SingleClickListener drops a second tap within 1.5 s
        // The code recorded by the server passes and opens the bind-new-phone screen.
        changeTel.binding.codeInput.setText(Backend.SERVER.lastSmsCode("13800000011"));
        Backend.tap(changeTel.binding.nextButton);
        // peek is used rather than get, so next() below can still consume the intent.
        Backend.idleUntil(() -> shadowOf(changeTel).peekNextStartedActivity() != null);
        BindingNewTelActivity bind = next(changeTel, BindingNewTelActivity.class);
        Backend.shot(bind, "binding-new-tel");

        // Step two: the new number gets its own code, and confirming finishes the screen.
        bind.binding.phoneInput.setText("13800000021");
        Backend.tap(bind.binding.sendCodeButton);
        Backend.idleUntil(() -> Backend.SERVER.lastSmsCode("13800000021") != null);
        bind.binding.codeInput.setText(Backend.SERVER.lastSmsCode("13800000021"));
        Backend.tap(bind.binding.confirmButton);
        Backend.idleUntil(bind::isFinishing);

        assertEquals("绑定新手机成功,请重新登录", toast());
        assertEquals(LoginActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
        // Binding signs out: the access token is empty, and user 1201's stored mobile is now the
        // new number.
        assertTrue(UserSession.getAccessToken().isEmpty());
        assertEquals("13800000021", user(1201).get("mobile"));
        // Signing in with the new number reaches the same account and its child.
        Backend.signIn("1", "13800000021");
        assertEquals("钱小多", UserSession.getInstance().getCurrentChild().getName());
    }

    @Test
    public void theNewPhoneMustDifferFromTheOldOne() {
        Backend.signIn("1", "13800000002");
        // The bind screen is built directly with the old phone and code as extras, skipping step
        // one.
        Bundle extras = new Bundle();
        extras.putString("oldPhone", "13800000002");
        extras.putString("oldCode", "123456");
        BindingNewTelActivity bind = Robolectric.buildActivity(BindingNewTelActivity.class,
                new Intent().putExtras(extras)).setup().get();
        // The last code is remembered to show that no new code is sent for the refused number.
        String before = Backend.SERVER.lastSmsCode("13800000002");

        bind.binding.phoneInput.setText("13800000002");
        Backend.tap(bind.binding.sendCodeButton);
        assertEquals("新手机号与旧手机号相同，请重新输入", toast());
        bind.binding.codeInput.setText("123456");
        // Clears earlier toasts so that the second message can only come from the confirm tap.
        ShadowToast.reset();
        Backend.tap(bind.binding.confirmButton);
        assertEquals("新手机号与旧手机号相同，请重新输入", toast());

        // After pending work drains, both the last code and the stored mobile are unchanged.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, Backend.SERVER.lastSmsCode("13800000002"));
        assertEquals("13800000002", user(2).get("mobile"));
    }

    @Test
    public void cancellingTheAccountDeletesItAndSignsOut() {
        Backend.signIn("1", "13800000012");
        AccountSecurityActivity security = openAccountSecurity();

        Backend.tap(security.binding.cancelAccountItem);
        Backend.shot(security, "cancel-confirm");
        // Confirming in the dialog deletes the account, and the screen then finishes and opens
        // login.
        Backend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.linear_texts_with_view_second_text));
        Backend.idleUntil(security::isFinishing);

        assertEquals("账号注销成功", toast());
        assertEquals(LoginActivity.class.getName(), shadowOf(security).getNextStartedActivity().getComponent().getClassName());
        assertTrue(UserSession.getAccessToken().isEmpty());
        // The user row is gone from the table, not merely flagged.
        assertNull(user(1202));
        // A direct password login through the view model with the old credentials must now fail;
        // the tenant id is set first because the sign-in helper is not used here.
        UserSession.setTenantId("1");
        new UserViewModel().loginByPassword(new LoginPasswordParams("13800000012", "123456"));
        Backend.idleUntil(() -> "登录失败，账号密码不正确".equals(toast()));
    }
}
