package com.tordaza.wagas.features.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvofen.liaoba.view.mine.activity.PropMallActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.server.AppServer;
import stubs.server.Store;

/** From the Me tab: the prop mall lists the catalog's headwear (the grid shows each prop's price), and buying one takes its price from the coins. */
@RunWith(AppTestRunner.class)
public class PropMallJobTest {
    @Test
    public void mallListsTheCatalogAndBuyingTakesThePrice() {
        AppServer server = AppTestRunner.server();
        int eve = server.addUser("55561301", "eve.shop@example.com", "secret8", "Eve");
        synchronized (server.store) {
            server.store.users.get(eve).balance = 500;
        }
        Screens screens = new Screens();
        screens.phoneLogin("55561301", "secret8");
        screens.click("main_me_tab");
        screens.click("mStoreView");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof PropMallActivity);
        String mall = screens.text();
        // the catalog's headwear: Gold Crown at 120 coins, Rose Wreath at 60
        assertTrue(mall, mall.contains("Num Format2 120.0") && mall.contains("Num Format2 60.0"));

        screens.click("text:Num Format2 120.0");
        screens.click("buy");
        screens.click("Sure");
        assertTrue(screens.text(), screens.text().contains("Mall purchase success"));
        synchronized (server.store) {
            Store.User u = server.store.users.get(eve);
            assertEquals(380.0, u.balance, 0.001);
            assertTrue(server.store.userProps.get(eve).containsKey(1));
        }
    }
}
