/*
 * Walt is given a balance of 150 in the store, then opens his wallet from the Me tab. His wallet
 * screen must list the three coin products and that balance. Tapping the 7000 product must leave
 * both the screen and the store at 150, with no recharge recorded.
 */
package com.tordaza.wagas.features.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvofen.liaoba.view.mine.activity.AccountDetailActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.server.AppServer;

/** From the Me tab's wallet: the recharge screen lists the coin products and the balance; a tap on a product that Play leaves unpaid credits nothing. */
@RunWith(AppTestRunner.class)
public class RechargeJobTest {
    @Test
    public void rechargeScreenShowsProductsAndBalanceAndAnUnpaidTapCreditsNothing() {
        AppServer server = AppTestRunner.server();
        int walt = server.addUser("55562101", "walt.wallet@example.com", "secret8", "Walt");
        synchronized (server.store) {
            server.store.users.get(walt).balance = 150;
        }
        Screens screens = new Screens();
        screens.phoneLogin("55562101", "secret8");
        screens.click("main_me_tab");
        screens.click("mViewWallet");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof AccountDetailActivity);
        String wallet = screens.text();
        // The products are matched by the coin amounts in their rows.
        assertTrue(wallet, wallet.contains("7000") && wallet.contains("35000") && wallet.contains("350000"));
        assertTrue(wallet, wallet.contains("150.0"));

        // The product row is clicked by its text.
        screens.click("7000");
        String after = screens.text();
        assertTrue(after, after.contains("150.0"));
        synchronized (server.store) {
            assertEquals(150, server.store.users.get(walt).balance, 0);
            // An empty recharges map means the server recorded no payment for the tap.
            assertTrue(server.store.recharges.isEmpty());
        }
    }
}
