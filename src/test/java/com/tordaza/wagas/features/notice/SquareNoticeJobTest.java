/*
 * One test plays two users on the same stub server. Ann opens Ben's post directly by id, likes it,
 * comments and sends a greeting, then signs out. Ben's first session sees like and comment counts
 * of 1 and opens the notice list from the like counter. A second, fresh session sees both counts
 * at 0, which shows that opening the list cleared them. Ben then reads the activity notices,
 * accepts the greeting, confirms status 2 on the server, and reopens the say-hi list to find Ann
 * gone.
 */
package com.tordaza.wagas.features.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import app.skin.CacheManager;

import com.lorvofen.liaoba.view.community.activity.PostDetailActivity;
import com.lorvofen.liaoba.view.community.activity.SquareNoticeActivity;
import com.lorvofen.liaoba.view.friend.activity.FriendGreetActivity;
import com.lorvofen.liaoba.view.friend.activity.FriendGreetUserActivity;
import com.lorvofen.liaoba.view.news.activity.ActMsgListActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import stubs.server.AppServer;

/**
 * Ann likes and comments on Ben's post and says hi to him. Ben sees the like and comment counts, opens the square's
 * notice list and sees Ann's like and comment, after which the counts are 0; he reads the activity notices and accepts
 * Ann's greeting, which leaves the say-hi list.
 */
@RunWith(AppTestRunner.class)
public class SquareNoticeJobTest {
    @Test
    public void likeAndCommentNoticesAreReadAndTheGreetingAccepted() {
        // The app keeps the say-hi list for the life of its process; other tests' sessions ran in this one.
        CacheManager.getInstance().setSayHiSet(null);
        AppServer server = AppTestRunner.server();
        // Ann's id isn't kept; only Ben's is needed, for the post and the greeting check.
        server.addUser("55562201", "", "secret", "Ann");
        int ben = server.addUser("55562202", "", "secret", "Ben");
        // addPost returns the post id that the detail launcher takes below.
        int post = server.addPost(ben, "Harbour at dawn");

        Screens ann = new Screens();
        ann.phoneLogin("55562201", "secret");
        // As the square's list opens a post.
        PostDetailActivity.Companion.getLauncher().startById(ann.current(), post, false);
        // The post is loaded before anything on it is tapped.
        idle(ann);
        ann.click("like_num");
        ann.type("edit_comment", "Such calm water");
        ann.click("send_comment");
        // The comment request completes before the say-hi tap leaves the post.
        idle(ann);
        ann.click("image_say_hi");
        assertTrue(String.valueOf(ann.current()), ann.current() instanceof FriendGreetUserActivity);
        ann.type("edit_content", "Hi Ben");
        idle(ann);
        ann.click("image_send");
        // The two finishes close the greeting screen and then the post detail, leaving the main
        // screen where sign-out starts.
        ann.current().finish();
        ann.settle();
        ann.current().finish();
        ann.settle();
        signOut(ann);

        // A new helper follows Ben's session apart from Ann's finished one.
        Screens screens = new Screens();
        screens.phoneLogin("55562202", "secret");
        // The counters are read on the main screen right after login, before any notice is viewed.
        assertEquals("1", ((TextView) screens.find("like_num")).getText().toString());
        assertEquals("1", ((TextView) screens.find("comment_num")).getText().toString());
        // The like counter opens the square's notice list.
        screens.click("like_num");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof SquareNoticeActivity);
        idle(screens);
        String notices = screens.text();
        assertTrue(notices, notices.contains("Ann") && notices.contains("Such calm water") && notices.contains("Harbour at dawn"));
        screens.current().finish();
        screens.settle();
        // Signing out and back in makes the counts load anew, so the zeros below come from the
        // server rather than from the open screen.
        signOut(screens);

        screens = new Screens();
        screens.phoneLogin("55562202", "secret");
        // Both counters were 1 before; viewing the notice list took them to 0.
        assertEquals("0", ((TextView) screens.find("like_num")).getText().toString());
        assertEquals("0", ((TextView) screens.find("comment_num")).getText().toString());
        screens.click("main_msg_tab");
        idle(screens);
        screens.click("view_activity");
        idle(screens);
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof ActMsgListActivity);
        assertTrue(screens.text(), screens.text().contains("Weekend party"));
        screens.current().finish();
        screens.settle();

        screens.click("view_assistant");
        idle(screens);
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof FriendGreetActivity);
        assertTrue(screens.text(), screens.text().contains("Ann"));
        screens.click("agree");
        idle(screens);
        synchronized (server.store) {
            // The greeting is matched by recipient and content, since Ann's id was not kept;
            // status 2 is what agreeing must leave.
            assertTrue(server.store.greetings.stream().anyMatch(g -> g.to == ben && g.content.equals("Hi Ben") && g.status == 2));
        }
        screens.current().finish();
        screens.settle();
        // Reopening reloads the list, so the absence of Ann below reflects the accepted greeting.
        screens.click("view_assistant");
        idle(screens);
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof FriendGreetActivity);
        assertFalse(screens.text(), screens.text().contains("Ann"));
    }

    /**
     * These are the same four taps a user makes: Me tab, settings, exit, confirm.
     */
    private static void signOut(Screens screens) {
        screens.click("main_me_tab");
        screens.click("fragment_mine_setting");
        screens.click("set_exit");
        screens.click("Sure");
    }

    /**
     * Three rounds of two simulated seconds each, with a settle after every round, give about six
     * seconds for loads to land and views to lay out; the count is fixed and does not wait on any
     * condition.
     */
    private static void idle(Screens screens) {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            screens.settle();
        }
    }
}
