/*
 * Two tests run against the stub server. The first gives a user a balance, buys a mall item picked
 * by its listed text and confirms the purchase. It then checks My props for a remaining-time label
 * with nothing in use, uses the item, and checks both the "In use" text and the server's
 * usingProps record. The second goes from settings to feedback, lets two simulated seconds pass so
 * the FAQ list loads, checks which questions are listed, and opens one to its detail screen.
 */
package com.tordaza.wagas.features.myprop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorvofen.liaoba.view.mine.activity.FaqDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.PropOfMyActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import stubs.server.AppServer;

/** A prop bought in the mall shows in My props and can be worn; settings' feedback opens the FAQ list and an entry's reply. */
@RunWith(AppTestRunner.class)
public class MyPropsFaqJobTest {
    @Test
    public void boughtPropShowsInMyPropsAndIsWorn() {
        AppServer server = AppTestRunner.server();
        int kim = server.addUser("55561801", "kim.prop@example.com", "secret9", "Kim");
        synchronized (server.store) {
            // The store is changed under its own lock, as the other store accesses in these tests
            // are.
            server.store.users.get(kim).balance = 500;
        }
        Screens screens = new Screens();
        screens.phoneLogin("55561801", "secret9");
        screens.click("main_me_tab");
        screens.click("mStoreView");
        screens.click("text:Num Format2 120.0");
        screens.click("buy");
        screens.click("Sure");

        screens.click("prop_of_mine");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof PropOfMyActivity);
        String mine = screens.text();
        // the Gold Crown, bought for 7 days (7d within the second of buying), not worn yet
        String left = mine.contains("6d 23h") ? "6d 23h" : "7d";
        assertTrue(mine, mine.contains(left) && !mine.contains("In use"));

        // Tapping whichever time label matched above opens that prop's actions.
        screens.click(left);
        screens.click("Backpack prop use");
        screens.click("Sure");
        assertTrue(screens.text(), screens.text().contains("In use"));
        synchronized (server.store) {
            // The server must record the use too, not only the label: the user's usingProps map
            // holds 1 under key 3.
            assertEquals(Integer.valueOf(1), server.store.usingProps.get(kim).get(3));
        }
    }

    @Test
    public void faqListAndDetailShowTheEntries() {
        AppServer server = AppTestRunner.server();
        server.addUser("55561802", "lee.faq@example.com", "secret9", "Lee");
        Screens screens = new Screens();
        screens.phoneLogin("55561802", "secret9");
        screens.click("main_me_tab");
        screens.click("fragment_mine_setting");
        screens.click("set_feedback_mine");
        // Running the main looper two simulated seconds ahead lets delayed work finish, so the
        // list is on screen before its text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screens.settle();
        String faq = screens.text();
        // the hot category (first): two entries; the room category's entry is not among them
        assertTrue(faq, faq.contains("How do I buy a prop?") && faq.contains("Where are my props?"));
        assertTrue(faq, !faq.contains("How do I open a room?"));

        // The entry is picked by its question text; the detail screen then shows the reply.
        screens.click("Where are my props?");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof FaqDetailActivity);
        assertTrue(screens.text(), screens.text().contains("Tap My props in the prop mall"));
    }
}
