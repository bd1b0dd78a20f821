/*
 * Drives the broadcast list against the stub server. Rae starts with 1000 coins, and Pia's
 * broadcast is seeded. Rae opens the list by tapping Pia's broadcast text on the Hot page. An
 * empty send is checked to be refused by a toast, a sent broadcast must show and be charged for,
 * and a reply must show above the broadcast it quotes. The local settle() advances the clock
 * between steps so that server answers and list refreshes reach the screen.
 */
package com.tordaza.wagas.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvofen.liaoba.view.main.activity.HomeBroadcastActivity;
import com.tordaza.wagas.R;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.server.AppServer;

/**
 * From the Hot page's broadcast marquee, the broadcast list: an empty broadcast is refused, a sent one shows in the
 * list (and costs the broadcast price), and a reply shows with the broadcast it answers under it.
 */
@RunWith(AppTestRunner.class)
public class BroadcastJobTest {
    private final Screens screens = new Screens();

    @Test
    public void sentBroadcastAndReplyShowInTheList() {
        AppServer server = AppTestRunner.server();
        // The email is left empty, since sign-in below is by phone number and password.
        int rae = server.addUser("55822301", "", "secret1", "Rae");
        int pia = server.addUser("55822302", "", "secret2", "Pia");
        synchronized (server.store) {
            server.store.users.get(rae).balance = 1000;
            server.store.addBroadcast(pia, "Hello from Pia");
        }
        screens.phoneLogin("55822301", "secret1");
        screens.click("main_home_tab");
        screens.click(RuntimeEnvironment.getApplication().getString(R.string.hot));
        settle();
        screens.click("Hello from Pia");
        settle();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof HomeBroadcastActivity);

        // The send icon opens the input, and the first tap on reply is made with nothing typed, so
        // it must raise the empty-broadcast toast.
        screens.click("mIvSend");
        screens.click("reply_button");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.broadcast_send_empty_hint), ShadowToast.getTextOfLatestToast());
        screens.type("message_input", "Party tonight");
        screens.click("reply_button");
        settle();
        assertTrue(screens.text(), screens.text().contains("Party tonight"));
        synchronized (server.store) {
            // The balance starts at 1000 and 900 must be left, so one broadcast costs 100; the
            // check is a floating-point one with zero tolerance.
            assertEquals(900, server.store.users.get(rae).balance, 0);
        }

        screens.click("Hello from Pia");
        screens.click("mIcReply");
        screens.type("message_input", "Count me in");
        screens.click("reply_button");
        settle();
        String text = screens.text();
        // If the quoted original were missing, indexOf would give -1 and the comparison would
        // fail, so this also checks that the quote is present.
        assertTrue(text, text.contains("Count me in") && text.indexOf("Pia: Hello from Pia") > text.indexOf("Count me in"));
    }

    /**
     * Runs four rounds; each round settles the screens and then runs main-looper tasks due within
     * one more second, covering up to four seconds of posted work.
     */
    private void settle() {
        for (int i = 0; i < 4; i++) {
            screens.settle();
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
    }
}
