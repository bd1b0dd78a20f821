package com.tordaza.wagas.features.level;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lorvofen.liaoba.view.mine.activity.UserLevelActivity;
import com.tordaza.wagas.R;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.server.AppServer;

/** Me's level entry opens the level page: its wealth and charm tabs show the user's level and the way to the next. */
@RunWith(AppTestRunner.class)
public class UserLevelJobTest {
    private final Screens screens = new Screens();
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void aNewUserIsAtLevelZeroOnBothTabs() {
        AppTestRunner.server().addUser("55572101", "", "secret1", "Amy");
        screens.phoneLogin("55572101", "secret1");
        assertLevel(R.string.user_level_title_wealth, "LV.0", "Lv.1", "Chat room exp up level 0 100");
        assertLevel(R.string.user_level_title_charm, "LV.0", "Lv.1", "Chat room exp up level 0 100");
    }

    @Test
    public void aUserWithValuesIsAtTheLevelsTheyGive() {
        AppServer server = AppTestRunner.server();
        int bob = server.addUser("55572102", "", "secret2", "Bob");
        synchronized (server.store) {
            // Bob gave 1000 in gifts and received 2500 before.
            server.store.users.get(bob).contribution = 1000;
            server.store.users.get(bob).charm = 2500;
        }
        screens.phoneLogin("55572102", "secret2");
        assertLevel(R.string.user_level_title_wealth, "LV.3", "Lv.4", "Chat room exp up level 100 700");
        assertLevel(R.string.user_level_title_charm, "LV.5", "Lv.6", "Chat room exp up level 0 1,100");
    }

    /** Opens the level page from Me (once), picks the tab and checks its level, the next level and the progress to it. */
    private void assertLevel(int tab, String level, String next, String progress) {
        if (!(screens.current() instanceof UserLevelActivity)) {
            screens.click("main_me_tab");
            screens.click("user_levels");
        }
        screens.click(app.getString(tab));
        String text = screens.text();
        assertTrue(text, text.contains(level) && text.contains(next) && text.contains(progress));
    }
}
