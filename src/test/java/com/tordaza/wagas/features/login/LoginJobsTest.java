/*
 * Drives the launcher and sign-in screens end to end through a Screens helper, with users seeded
 * into the server from AppTestRunner.server() and sent codes read back from it. A test adds the
 * users it needs, opens MainActivity or calls phoneLogin, then clicks and types by view names. It
 * checks the current activity, the visible fragment, the latest toast or the on-screen text. A
 * second Screens object opens the app again, which is how a kept sign-in is checked. Two helpers
 * reach into web pages: one sends a JavaScript bridge message as a page would, the other finds the
 * WebView in a view tree.
 */
package com.tordaza.wagas.features.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.home.HomeFragment;

import com.facebook.FacebookActivity;

import com.lorvofen.liaoba.common.jsbridge.BridgeWebView;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.login.activity.LoginActivity;
import com.lorvofen.liaoba.view.login.activity.MailLoginActivity;
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity;
import com.tordaza.wagas.R;
import com.tordaza.wagas.features.login.ui.ChoseLoginActivity;
import com.tordaza.wagas.features.main.ui.MainActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/** The start and sign-in jobs, run from the launcher as the app joins them, against the server stand-in. */
@RunWith(AppTestRunner.class)
public class LoginJobsTest {
    /**
     * JUnit makes a new test instance for each test method, so each test starts with its own
     * Screens and nothing carries over through this field.
     */
    private final Screens screens = new Screens();

    @Test
    public void startWhileSignedOutShowsTheLoginChoice() {
        screens.open(MainActivity.class);
        // Passing the current activity as the message means a failure shows which screen the app
        // reached instead.
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof ChoseLoginActivity);
    }

    @Test
    public void phoneLoginReachesTheHomeTabAndASecondStartStaysSignedIn() {
        // The arguments are phone, mail, password and nickname, as the later logins by phone or
        // mail with the matching password show.
        AppTestRunner.server().addUser("5550101", "amy@example.com", "secret1", "Amy");
        screens.phoneLogin("5550101", "secret1");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof MainActivity);
        // The first tab's fragment is found by the tag main_tab_0; it must be a HomeFragment and
        // also visible, so a home page that was added but hidden fails.
        Fragment home = ((MainActivity) screens.current()).getSupportFragmentManager().findFragmentByTag("main_tab_0");
        assertTrue(home instanceof HomeFragment && home.isVisible());

        // A new Screens opens MainActivity with no login step; landing on MainActivity rather than
        // ChoseLoginActivity, as in the signed-out start, shows the sign-in was kept.
        Screens again = new Screens();
        again.open(MainActivity.class);
        assertTrue(String.valueOf(again.current()), again.current() instanceof MainActivity);
    }

    /**
     * Google and Facebook sign-in can't complete here (no Play services; Facebook's login page loads nothing): Google
     * answers with the code's failure message, and Facebook's page, closed with the back key, is a cancel.
     */
    @Test
    public void googleAndFacebookSignInThatCannotCompleteEndOnTheLoginChoice() {
        screens.open(MainActivity.class);
        screens.click("google_login");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof ChoseLoginActivity);
        // The failure is read from the latest toast and compared with the app's login_failure
        // string, so another message text fails the check.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_failure), ShadowToast.getTextOfLatestToast());

        screens.click("facebook_login");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof FacebookActivity);
        screens.back();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof ChoseLoginActivity);
        // After the cancel, the screen must no longer show the login_loading text, so a waiting
        // message left up after the back key fails.
        assertFalse(screens.text(), screens.text().contains(RuntimeEnvironment.getApplication().getString(R.string.login_loading)));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        AppTestRunner.server().addUser("5550102", "bob@example.com", "secret2", "Bob");
        screens.phoneLogin("5550102", "nope");
        // The app stays on the phone login screen, and the message checked is the server's answer,
        // not an app string.
        assertTrue(screens.current() instanceof LoginActivity);
        assertTrue(screens.text(), screens.text().contains("Incorrect password"));
    }

    @Test
    public void anEmptyFieldShowsTheCodesOwnMessage() {
        // No user is added for this phone: the password is empty, and the check expects the app's
        // own login_empty_hint toast, not a server answer.
        screens.phoneLogin("5550103", "");
        assertTrue(screens.current() instanceof LoginActivity);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_empty_hint), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mailLoginReachesTheHomeTab() {
        AppTestRunner.server().addUser("5550104", "cat@example.com", "secret4", "Cat");
        screens.open(MainActivity.class);
        screens.click("mail_login");
        screens.type("loginAccount", "cat@example.com");
        screens.click("login_login");
        // Only the account has been typed, so the first click must give the empty-field hint
        // before any password is tried.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_empty_hint), ShadowToast.getTextOfLatestToast());
        screens.type("loginPwd", "nope");
        screens.click("login_login");
        assertTrue(screens.current() instanceof MailLoginActivity);
        assertTrue(screens.text(), screens.text().contains("Incorrect password"));
        screens.type("loginPwd", "secret4");
        screens.click("login_login");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof MainActivity);
    }

    @Test
    public void mailPasswordResetWithTheSentCodeLetsTheUserSignInWithTheNewPassword() {
        AppTestRunner.server().addUser("5550105", "dan@example.com", "secret5", "Dan");
        screens.open(MainActivity.class);
        screens.click("mail_login");
        screens.click("loginForget");
        screens.type("email", "dan@example.com");
        screens.click("get_code");
        String code = AppTestRunner.server().codeSentTo("dan@example.com");
        // The wrong code is chosen to differ from the sent one: if the server sent 000000, 111111
        // is typed; otherwise 000000 is typed.
        screens.type("code_edit", code.equals("000000") ? "111111" : "000000");
        screens.type("password", "newpass5");
        screens.click("bind_submit");
        // The reset must be refused with the server's code message and leave the user on the reset
        // screen, so the right code can be typed next.
        assertTrue(screens.text(), screens.text().contains("Wrong or expired verification code"));
        screens.type("code_edit", code);
        screens.click("bind_submit");
        // A good reset returns to the mail login screen, where the new password is then tried.
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof MailLoginActivity);
        screens.type("loginPwd", "newpass5");
        screens.click("login_login");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof MainActivity);
    }

    @Test
    public void phonePasswordResetWithTheSentCodeLetsTheUserSignInWithTheNewPassword() throws Exception {
        AppTestRunner.server().addUser("5550106", "eve@example.com", "secret6", "Eve");
        screens.open(MainActivity.class);
        screens.click("mobile_login");
        screens.click("loginForget");
        screens.type("account", "5550106");
        screens.click("registerGetCode");
        screens.click("mNext");
        // The code is read from the server only after the slider check has been passed, in the
        // order the screens ask for them.
        passSliderCheck();
        screens.type("registerCode", AppTestRunner.server().codeSentTo("5550106"));
        screens.type("register_password", "newpass6");
        screens.click("register_next");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof LoginActivity);
        screens.type("loginAccount", "5550106");
        screens.type("loginPwd", "newpass6");
        screens.click("login_login");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof MainActivity);
    }

    /** What the slider page (sms_verify/verify.html) does once slid: calls the bridge handler getSlideData. */
    private void passSliderCheck() throws Exception {
        // The slider screen's view named webView is cast to BridgeWebView, and Robolectric's
        // shadow gives the object registered as the JavaScript interface _jsBridge.
        BridgeWebView web = (BridgeWebView) screens.find("webView");
        Object bridge = shadowOf(web).getJavascriptInterface("_jsBridge");
        Method send = bridge.getClass().getMethod("send", String.class);
        // setAccessible lets invoke succeed even when the interface object's class is not public,
        // which getMethod alone does not allow.
        send.setAccessible(true);
        send.invoke(bridge, "{\"handlerName\":\"getSlideData\",\"data\":\"slid\",\"callbackId\":\"\"}");
        // settle runs the work the bridge handler posted, so the next screen is in place before
        // the code is typed.
        screens.settle();
    }

    @Test
    public void theWebViewScreenOpensTheGivenAddress() {
        // The address is built from the wagas.server system property; if that property is unset,
        // the concatenation gives "null/action/help.html".
        String url = System.getProperty("wagas.server") + "/action/help.html";
        screens.open(MainActivity.class);
        WebViewActivity.startWithTitle(screens.current(), url, "Help");
        screens.settle();
        WebView web = findWebView(screens.current().getWindow().getDecorView());
        String loaded = shadowOf(web).getLastLoadedUrl();
        // The loaded address must be the given one followed by a query holding language=, for
        // example url + "?language=en"; the bare address, or one without the parameter, fails.
        assertTrue(loaded, loaded.startsWith(url + "?") && loaded.contains("language="));
    }

    /** The page's share with friends (activityToim) opens the friend picker, to send them the page's link. */
    @Test
    public void thePagesShareWithFriendsOpensTheFriendPicker() throws Exception {
        AppTestRunner.server().addUser("5550107", "fay@example.com", "secret7", "Fay");
        screens.phoneLogin("5550107", "secret7");
        WebViewActivity.startWithTitle(screens.current(), System.getProperty("wagas.server") + "/action/help.html", "Help");
        screens.settle();
        Object bridge = shadowOf(findWebView(screens.current().getWindow().getDecorView())).getJavascriptInterface("_jsBridge");
        Method send = bridge.getClass().getMethod("send", String.class);
        send.setAccessible(true);
        // The activityToim message carries a title, banner and param object, and the empty
        // callbackId asks for no reply; the page is expected to give way to ChoseUserActivity.
        send.invoke(bridge, "{\"handlerName\":\"activityToim\",\"data\":{\"title\":\"Party\",\"banner\":\"party.png\",\"param\":\"7\"},\"callbackId\":\"\"}");
        screens.settle();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof ChoseUserActivity);
    }

    /**
     * Searches depth-first in child order and returns the first WebView met, the given view itself
     * included; it returns null when the tree holds none.
     */
    private static WebView findWebView(android.view.View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = findWebView(g.getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
