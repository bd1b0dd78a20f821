/*
 * Seeds the stub server with two users, a post and the giver's balance, then drives the app
 * through Screens as the giver. It checks the server's store and then the screens. Each read or
 * write of server.store happens inside a synchronized block on it. The second half signs out and
 * signs in as the post's owner to check the gift counter and the notice it opens.
 */
package com.tordaza.wagas.features.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.lorvofen.liaoba.view.community.activity.PostDetailActivity;
import com.lorvofen.liaoba.view.community.activity.PostGiftDetailActivity;
import com.lorvofen.liaoba.view.community.activity.SquareNoticeActivity;
import com.tordaza.wagas.R;
import com.tordaza.wagas.features.main.ui.MainActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubs.server.AppServer;

/** Eve opens Dan's post from the square tab, gives it a Rose (10 coins) and sees herself in the post's gift list; Dan's
 *  main screen counts the gift, and the count opens its notice. */
@RunWith(AppTestRunner.class)
public class PostGiftJobTest {
    private final Screens screens = new Screens();

    @Test
    public void aGiftToAPostShowsInItsGiftList() {
        AppServer server = AppTestRunner.server();
        int dan = server.addUser("55570601", "", "secret", "Dan");
        int eve = server.addUser("55570602", "", "secret", "Eve");
        int post = server.addPost(dan, "Lanterns by the river");
        // A balance of 500 covers the 10-coin gift; the check below expects 500 - 10 = 490.
        synchronized (server.store) {
            server.store.users.get(eve).balance = 500;
        }
        screens.phoneLogin("55570602", "secret");
        screens.click("main_square_tab");
        // Each idle follows a tap whose screen loads from the server.
        idle();
        screens.click("Lanterns by the river");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof PostDetailActivity);
        idle();

        screens.click("image_gift");
        idle();
        // The gift is chosen by its shown name before the give button is tapped.
        screens.click("Rose");
        screens.click("gift_give");
        idle();
        synchronized (server.store) {
            // The delta of 0.001 is there because the balance is compared as a floating value.
            assertEquals(490, server.store.users.get(eve).balance, 0.001);
            // Exactly one gift record is attached to the post.
            assertEquals(1, server.store.posts.get(post).gifts.size());
        }
        // On the post detail, the gift count opens the list of givers.
        screens.click("gift_num");
        idle();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof PostGiftDetailActivity);
        assertTrue(screens.text(), screens.text().contains("Eve"));

        // Dan's main screen counts the gift, and its counter opens the notice of it
        screens.signOut();
        // phoneLogin returns the activity that sign-in lands on, here the main screen.
        MainActivity main = (MainActivity) screens.phoneLogin("55570601", "secret");
        idle();
        // The owner's counter reads "1" for the one gift received.
        assertEquals("1", ((TextView) main.findViewById(R.id.gift_num)).getText().toString());
        screens.click("gift_num");
        idle();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof SquareNoticeActivity);
        // The notice line is the giver's name followed by the backpack_prop_sent string, read from
        // resources so the check follows whatever text the app has.
        assertTrue(screens.text(), screens.text().contains("Eve " + RuntimeEnvironment.getApplication().getString(R.string.backpack_prop_sent)));
    }

    /**
     * Three rounds of two seconds of main-looper clock, each followed by settle, give delayed
     * posts and server replies six simulated seconds in total.
     */
    private void idle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            screens.settle();
        }
    }
}
