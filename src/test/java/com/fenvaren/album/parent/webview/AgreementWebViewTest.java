/*
 * Checks that each agreement link opens AgreementWebView with the right title and page. The first
 * link tested is in the privacy notice that StartActivity shows; the others are the three links on
 * the login screen. assertOpens builds the web screen from the started intent. It then reads the
 * title bar text and the last URL the shadow WebView loaded, expected as the server's document
 * path plus the page name.
 */
package com.fenvaren.album.parent.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.activity.LoginActivity;
import com.fenvaren.album.parent.ui.activity.LoginActivityTest;
import com.fenvaren.album.parent.ui.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialog.PrivacyAgreementDialog;

/** The login screen's three links and the privacy notice's links open their agreement. */
@RunWith(RobolectricTestRunner.class)
public class AgreementWebViewTest {

    private static void assertOpens(Intent intent, String title, String page) {
        assertEquals(AgreementWebView.class.getName(), intent.getComponent().getClassName());
        AgreementWebView web = Robolectric.buildActivity(AgreementWebView.class, intent).setup().get();
        Backend.shot(web, "" + page);
        assertEquals(title, ((TextView) web.binding.titleBar.findViewById(R.id.home_third_text)).getText().toString());
        assertEquals("http://album.example/document/" + page, shadowOf(web.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void theNoticesLinksAndTheLoginLinksOpenTheirAgreement() {
        Backend.SERVER.baseUrl();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Running the main looper lets the notice fragment be added, so it can be found by the tag
        // "alertUserNotice".
        shadowOf(Looper.getMainLooper()).idle();
        PrivacyAgreementDialog notice = (PrivacyAgreementDialog) start.getSupportFragmentManager().findFragmentByTag("alertUserNotice");
        TextView text = notice.binding.fourthText;
        ClickableSpan[] spans = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // The notice text carries three clickable spans, and the third one opens the privacy page.
        assertEquals(3, spans.length);
        spans[2].onClick(text);
        notice.dismiss();
        assertOpens(shadowOf(start).getNextStartedActivity(), "隐私协议", "yinsi.html");

        LoginActivity login = LoginActivityTest.open();
        // links and expected are paired by index: labelSeven opens the user agreement, while
        // labelSix and childPrivacyLabel both open the privacy page.
        View[] links = {login.binding.labelSeven, login.binding.labelSix, login.binding.childPrivacyLabel};
        String[][] expected = {{"用户协议", "xieyi.html"}, {"隐私协议", "yinsi.html"}, {"隐私协议", "yinsi.html"}};
        for (int i = 0; i < links.length; i++) {
            Backend.tap(links[i]);
            assertOpens(shadowOf(login).getNextStartedActivity(), expected[i][0], expected[i][1]);
        }
    }
}
