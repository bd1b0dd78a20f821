package com.tordaza.wagas.features.main;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.home.HomeFragment;
import app.message.MessageFragment2;
import app.ui.home.MineFragment;

import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.tordaza.wagas.R;
import com.tordaza.wagas.features.main.ui.DiscoverFragment;
import com.tordaza.wagas.features.main.ui.MainActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.server.AppServer;

/** After a phone login, each bottom tab of the main screen opens its page and shows what the server holds for the user. */
@RunWith(AppTestRunner.class)
public class MainTabsJobTest {
    private final Screens screens = new Screens();

    @Test
    public void eachTabOpensItsFragment() {
        AppServer server = AppTestRunner.server();
        int eve = server.addUser("5550401", "eve.tabs@example.com", "secret3", "Eve");
        server.addRoom(eve, "Eve's corner");
        int den = server.addRoom(server.addUser("5550402", "dan.tabs@example.com", "secret4", "Dan"), "Dan's den");
        server.store.room(den).visits.put(eve, System.currentTimeMillis());
        screens.phoneLogin("5550401", "secret3");

        String[] tabs = {"main_home_tab", "main_discover_tab", "main_msg_tab", "main_me_tab"};
        Class<?>[] pages = {HomeFragment.class, DiscoverFragment.class, MessageFragment2.class, MineFragment.class};
        // Home: the user's own room above, the rooms they entered in the recent list below (the list adapter); Discover:
        // the games page first, as the server lists games, then the couples' page.
        Context app = RuntimeEnvironment.getApplication();
        String[][] shown = {{"Eve's corner", "Dan's den"}, {app.getString(R.string.chat_room_gaming), app.getString(R.string.ranking_cp)}, {app.getString(R.string.message_head_system)},
                {"Eve", app.getString(R.string.user_id_format, String.valueOf(eve))}};
        for (int i = 0; i < 4; i++) {
            screens.click(tabs[i]);
            Fragment page = ((MainActivity) screens.current()).getSupportFragmentManager().findFragmentByTag("main_tab_" + i);
            assertTrue(tabs[i] + ": " + page, pages[i].isInstance(page) && page.isVisible());
            String text = screens.text();
            for (String s : shown[i]) assertTrue(tabs[i] + " shows " + s + ": " + text, text.contains(s));
        }
    }

    /** A link into the app (wagas://...?url=) opens the app's own web page; another site's page is not opened in the app. */
    @Test
    public void aLinkOpensTheAppsOwnPageButNoOtherSite() {
        AppTestRunner.server().addUser("5550403", "fay.tabs@example.com", "secret5", "Fay");
        screens.phoneLogin("5550403", "secret5");
        Context app = RuntimeEnvironment.getApplication();
        screens.open(new Intent(Intent.ACTION_VIEW, Uri.parse("wagas://open?url=" + Uri.encode("https://example.org/news.html"))).setClass(app, MainActivity.class));
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof MainActivity);
        String page = System.getProperty("wagas.server") + "/action/help.html";
        screens.open(new Intent(Intent.ACTION_VIEW, Uri.parse("wagas://open?url=" + Uri.encode(page))).setClass(app, MainActivity.class));
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof WebViewActivity);
    }
}
