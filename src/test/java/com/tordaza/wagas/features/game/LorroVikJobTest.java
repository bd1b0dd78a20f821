/*
 * Seeds a lucky fruit bet for a new user directly into the stub server's store, then logs in
 * through the UI and opens the game tier screen from the Me tab. It checks that the first tier
 * shows with the bet amount and the next tier's score, then pages right to the second tier.
 */
package com.tordaza.wagas.features.game;

import static org.junit.Assert.assertTrue;

import com.tordaza.wagas.features.lorroVik.activity.LorroVikActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import stubs.server.AppServer;

/**
 * The Me tab's game entry opens the user's game tier: the tier their lucky fruit bets reach, their score against the
 * next tier's, the tier's privileges; the arrows page through the tiers.
 */
@RunWith(AppTestRunner.class)
public class LorroVikJobTest {
    @Test
    public void theGameTierShowsTheUsersTierAndPagesThroughTheTiers() {
        AppServer server = AppTestRunner.server();
        int lou = server.addUser("55569081", "lou.tier@example.com", "secret1", "Lou");
        synchronized (server.store) {
            HashMap<String, Integer> bets = new HashMap<>();
            bets.put("1", 1200);
            // Bets are stored per round (1 here), then per user id, then per fruit: fruit "1" with
            // 1200. computeIfAbsent keeps any other users' entries already stored for that round.
            server.store.fruitBets.computeIfAbsent(1L, k -> new HashMap<>()).put(lou, bets);
        }
        Screens screens = new Screens();
        screens.phoneLogin("55569081", "secret1");
        screens.click("main_me_tab");
        screens.click("mBgGame");
        idle(screens);
        // The failure message is the activity actually on top, so a wrong screen is named in the
        // report.
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof LorroVikActivity);
        String tier = screens.text();
        assertTrue(tier, tier.contains("Game tier name 1") && tier.contains("1200") && tier.contains("5000"));

        screens.click("ivRight");
        idle(screens);
        assertTrue(screens.text(), screens.text().contains("Game tier name 2"));
    }

    private static void idle(Screens screens) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screens.settle();
    }
}
