/*
 * Robolectric tests of the home tab's Hot page against the in-process AppServer. The first test
 * gives two room creators country ids in the store, then filters the page by a country name and
 * opens a room. The second test picks a country through My info and checks the store before
 * filtering the page by it. Both tests let the UI catch up through settle after each step that
 * loads from the server.
 */
package com.tordaza.wagas.features.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tordaza.wagas.R;
import com.tordaza.wagas.start.AppStart;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.AppServer;

/** The home tab's Hot page lists the rooms the server holds, all of them and by their creators' country (which each
 *  picks in My info), and opens one. */
@RunWith(AppTestRunner.class)
public class HotPageJobTest {
    private final Screens screens = new Screens();

    @Test
    public void hotPageListsRoomsByCountryAndOpensOne() {
        AppServer server = AppTestRunner.server();
        int viewer = server.addUser("55822201", "", "secret1", "Ola");
        int bob = server.addUser("55822202", "", "secret2", "Bob"), cid = server.addUser("55822203", "", "secret3", "Cid");
        int lounge = server.addRoom(bob, "Cairo lounge");
        server.addRoom(cid, "Riyadh club");
        synchronized (server.store) {
            // The tests tie id "1" to the Egypt filter and id "2" to Saudi Arabia, by matching
            // these ids against the names they click.
            server.store.users.get(bob).countryId = "1";
            server.store.users.get(cid).countryId = "2";
        }
        screens.phoneLogin("55822201", "secret1");

        screens.click("main_home_tab");
        screens.click(RuntimeEnvironment.getApplication().getString(R.string.hot));
        settle();
        // Each room shows as a card with its cover: the ones below the first screenful show as the list is swiped up.
        AppStart.scrollTo(screens, "Riyadh club");
        // Scrolling to each room in turn fails the test if either card never shows up while the
        // list is swiped.
        AppStart.scrollTo(screens, "Cairo lounge");

        screens.click("Egypt");
        settle();
        String egypt = screens.text();
        assertTrue(egypt, egypt.contains("Cairo lounge"));
        assertFalse(egypt, egypt.contains("Riyadh club"));

        screens.click("Cairo lounge");
        synchronized (server.store) {
            // Opening the room records a visit keyed by the viewer's user id.
            assertTrue(server.store.room(lounge).visits.containsKey(viewer));
        }
    }

    @Test
    public void aCountryPickedInMyInfoPutsTheRoomUnderIt() {
        AppServer server = AppTestRunner.server();
        int dia = server.addUser("55822204", "", "secret1", "Dia");
        server.addRoom(dia, "Dia's majlis");
        screens.phoneLogin("55822204", "secret1");

        screens.click("main_me_tab");
        screens.click("mine_detail");
        screens.click("user_country");
        settle();
        // all four of the operator's countries, after the hot ones (Egypt, Saudi Arabia)
        assertTrue(screens.text(), screens.text().contains("Egypt\nSaudi Arabia\nEgypt\nIndia\nSaudi Arabia\nUnited States\n"));
        // The asserted list shows Saudi Arabia twice, so the tap names which entry it means. The
        // store check below expects country id "2".
        screens.click("Saudi Arabia#2");
        screens.click(RuntimeEnvironment.getApplication().getString(R.string.confirm_to_change));
        synchronized (server.store) {
            // The chosen country is saved on the server before the page is left, so the Hot page
            // filter later sees it.
            assertTrue(server.store.users.get(dia).countryId.equals("2"));
        }
        screens.back();

        screens.click("main_home_tab");
        screens.click(RuntimeEnvironment.getApplication().getString(R.string.hot));
        settle();
        screens.click("Saudi Arabia");
        settle();
        assertTrue(screens.text(), screens.text().contains("Dia's majlis"));
    }

    /**
     * Four rounds of settle plus one second of main-looper idle give loads and animations 4
     * seconds in all to finish.
     */
    private void settle() {
        for (int i = 0; i < 4; i++) {
            screens.settle();
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
    }
}
