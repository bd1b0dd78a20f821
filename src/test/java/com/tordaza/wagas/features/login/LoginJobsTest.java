package com.tordaza.wagas.features.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.home.HomeFragment;

import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.login.activity.LoginActivity;
import com.tordaza.wagas.R;
import com.tordaza.wagas.features.login.ui.ChoseLoginActivity;
import com.tordaza.wagas.features.main.ui.MainActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start and sign-in jobs, run from the launcher as the app joins them, against the server stand-in. */
@RunWith(AppTestRunner.class)
public class LoginJobsTest {
    private final Screens screens = new Screens();

    private void phoneLogin(String phone, String password) {
        screens.open(MainActivity.class);
        screens.click("mobile_login");
        screens.type("loginAccount", phone);
        screens.type("loginPwd", password);
        screens.click("login_login");
    }

    @Test
    public void startWhileSignedOutShowsTheLoginChoice() {
        screens.open(MainActivity.class);
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof ChoseLoginActivity);
    }

    @Test
    public void phoneLoginReachesTheHomeTabAndASecondStartStaysSignedIn() {
        AppTestRunner.server().addUser("5550101", "amy@example.com", "secret1", "Amy");
        phoneLogin("5550101", "secret1");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof MainActivity);
        Fragment home = ((MainActivity) screens.current()).getSupportFragmentManager().findFragmentByTag("main_tab_0");
        assertTrue(home instanceof HomeFragment && home.isVisible());

        Screens again = new Screens();
        again.open(MainActivity.class);
        assertTrue(String.valueOf(again.current()), again.current() instanceof MainActivity);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        AppTestRunner.server().addUser("5550102", "bob@example.com", "secret2", "Bob");
        phoneLogin("5550102", "nope");
        assertTrue(screens.current() instanceof LoginActivity);
        assertTrue(screens.text(), screens.text().contains("Incorrect password"));
    }

    @Test
    public void anEmptyFieldShowsTheCodesOwnMessage() {
        phoneLogin("5550103", "");
        assertTrue(screens.current() instanceof LoginActivity);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_empty_hint), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theWebViewScreenOpensTheGivenAddress() {
        String url = System.getProperty("wagas.server") + "/action/help.html";
        screens.open(MainActivity.class);
        WebViewActivity.startWithTitle(screens.current(), url, "Help");
        screens.settle();
        WebView web = findWebView(screens.current().getWindow().getDecorView());
        String loaded = shadowOf(web).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(url + "?") && loaded.contains("language="));
    }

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
