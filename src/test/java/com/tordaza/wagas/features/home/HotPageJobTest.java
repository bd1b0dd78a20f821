package com.tordaza.wagas.features.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tordaza.wagas.R;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.AppServer;

/** The home tab's Hot page lists the rooms the server holds, all of them and by their creators' country, and opens one. */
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
            server.store.users.get(bob).countryId = "1";
            server.store.users.get(cid).countryId = "2";
        }
        screens.phoneLogin("55822201", "secret1");

        screens.click("main_home_tab");
        screens.click(RuntimeEnvironment.getApplication().getString(R.string.hot));
        settle();
        String all = screens.text();
        assertTrue(all, all.contains("Cairo lounge") && all.contains("Riyadh club"));

        screens.click("Egypt");
        settle();
        String egypt = screens.text();
        assertTrue(egypt, egypt.contains("Cairo lounge"));
        assertFalse(egypt, egypt.contains("Riyadh club"));

        screens.click("Cairo lounge");
        synchronized (server.store) {
            assertTrue(server.store.room(lounge).visits.containsKey(viewer));
        }
    }

    private void settle() {
        for (int i = 0; i < 4; i++) {
            screens.settle();
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
    }
}
