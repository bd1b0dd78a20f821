/*
 * Logs one gift from Bea to Amy in the stub store and signs Amy in. It then opens the ranking from
 * her profile and gives the main looper a second before reading the screen for the giver's name
 * and the gift's coins.
 */
package com.tordaza.wagas.features.me;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorvofen.liaoba.view.mine.activity.UserSupportRankActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import stubs.server.AppServer;

/** My profile > super supporters ranking: this month's ranks who gave me gifts this month. */
@RunWith(AppTestRunner.class)
public class SupportRankJobTest {
    @Test
    public void thisMonthRanksMyGiftGivers() {
        AppServer server = AppTestRunner.server();
        int amy = server.addUser("55571004", "", "secret", "Amy");
        int bea = server.addUser("55571005", "", "secret", "Bea");
        synchronized (server.store) {
            // as op=send_gift logs a gift: {from, to, coins, when (s), gift id}
            server.store.giftLog.add(new long[]{bea, amy, 520, System.currentTimeMillis() / 1000, 1});
        }
        Screens screens = new Screens();
        screens.phoneLogin("55571004", "secret");
        screens.click("main_me_tab");
        screens.click("mine_avatar");
        screens.click("rank_support");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof UserSupportRankActivity);
        // One second of main-looper time runs the tasks posted for the ranking's load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screens.settle();
        // 520 is the coins of the only gift logged to Amy, so it is also her whole total this
        // month.
        assertTrue(screens.text(), screens.text().contains("Bea") && screens.text().contains("520"));
    }
}
