/*
 * Uses two Screens instances in turn, one for each account. The poster signs out through settings
 * before the voter signs in. The option rows are filled by setting their EditTexts directly. The
 * Store.Post found in the first synchronized block is read again at the end, because the server
 * records the vote on that same object. idle takes the Screens instance to settle, since there is
 * more than one.
 */
package com.tordaza.wagas.features.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lorvofen.liaoba.view.community.activity.PostCreateActivity;
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity;
import com.lorvofen.liaoba.view.community.activity.VotePostActivity;
import com.tordaza.wagas.R;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import stubs.server.AppServer;
import stubs.server.Store;

/** Fay publishes a vote post with two options from the square tab; Gus opens it there and votes for the second. */
@RunWith(AppTestRunner.class)
public class VotePostJobTest {
    @Test
    public void aVotePostRecordsTheSecondAccountsVote() {
        AppServer server = AppTestRunner.server();
        server.addUser("55570603", "", "secret", "Fay");
        int gus = server.addUser("55570604", "", "secret", "Gus");
        Screens fay = new Screens();
        fay.phoneLogin("55570603", "secret");
        fay.click("main_square_tab");
        idle(fay);
        fay.click("create_post");
        fay.type("post_content", "Tea or coffee?");
        fay.click("tool_vote");
        assertTrue(String.valueOf(fay.current()), fay.current() instanceof VotePostActivity);
        // The options group holds one row per option, and the test fills its first two rows.
        ViewGroup options = fay.current().findViewById(R.id.options);
        ((EditText) options.getChildAt(0).findViewById(R.id.edit_option)).setText("Tea");
        ((EditText) options.getChildAt(1).findViewById(R.id.edit_option)).setText("Coffee");
        // The toolbar's right-hand text confirms the options and returns to the post editor.
        fay.click("toolbar_text_right");
        assertTrue(String.valueOf(fay.current()), fay.current() instanceof PostCreateActivity);
        fay.click(RuntimeEnvironment.getApplication().getString(R.string.post));
        Store.Post post;
        synchronized (server.store) {
            post = server.store.posts.values().stream().filter(p -> p.content.equals("Tea or coffee?")).findFirst().get();
            // The options are stored in the order they were entered.
            assertEquals(Arrays.asList("Tea", "Coffee"), post.voteOptions);
        }
        fay.click("main_me_tab");
        fay.click("fragment_mine_setting");
        fay.click("set_exit");
        // Confirms the sign-out dialog, so the next sign-in starts from the login screen.
        fay.click("Sure");

        Screens screens = new Screens();
        screens.phoneLogin("55570604", "secret");
        screens.click("main_square_tab");
        idle(screens);
        screens.click("Tea or coffee?");
        idle(screens);
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof PostDetailActivity);
        // Tapping an option's label casts the vote.
        screens.click("Coffee");
        idle(screens);
        synchronized (server.store) {
            // votes maps a voter's uid to the chosen option's number, counted from 1, so the
            // second option, Coffee, is 2.
            assertEquals(Integer.valueOf(2), post.votes.get(gus));
        }
    }

    private static void idle(Screens screens) {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            screens.settle();
        }
    }
}
