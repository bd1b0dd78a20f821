package com.tordaza.wagas.features.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubs.server.AppServer;
import stubs.server.Store;

/** Order hall: an SVIP 7 lifts a ban that 30 users appealed; the banned user can sign in again. */
@RunWith(AppTestRunner.class)
public class SvipUnblockJobTest {
    @Test
    public void anSvipLiftsABanThirtyAppealed() {
        AppServer server = AppTestRunner.server();
        int amy = server.addUser("55571010", "", "secret", "Amy");
        int bea = server.addUser("55571011", "", "secret", "Bea");
        Store.Ban ban = server.ban(bea, amy, "Spam in rooms", 7);
        synchronized (server.store) {
            // The order hall shows from wealth level 10: Amy gave 10,000 in gifts before.
            server.store.users.get(amy).contribution = 10000;
            // 10000 dollars recharged through an agent: SVIP 7's points
            server.store.transfers.add(new Store.Transfer(server.store.transfers.size() + 1, 0, amy, 0, 10000));
            // 30 appeals, as op=complain keeps them
            for (int i = 20; i < 50; i++) ban.appeals.put(server.addUser("555710" + i, "", "secret", "Fan" + i), new Object[]{"Fair", 0L});
        }
        Screens screens = new Screens();
        screens.phoneLogin("55571010", "secret");
        screens.click("main_me_tab");
        screens.click("fragment_mine_setting");
        screens.click("set_order_hall");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screens.settle();
        screens.click("appeal");
        screens.click("mBtnUnban");
        screens.click("Sure");
        synchronized (server.store) {
            assertEquals(0, server.store.users.get(bea).bannedUntil);
        }
        screens.signOut();
        screens.phoneLogin("55571011", "secret");
        assertTrue(screens.text(), screens.text().contains("Login success"));
    }
}
