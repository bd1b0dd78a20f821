/*
 * Holds three independent tests, each adding its own users to the shared stub server. The first
 * drives the post editor: the post button with empty text must leave the editor open. It then
 * checks the published post on screen and in the store, and replaces the square fragment to force
 * a reload from the server. It then checks the new-posts page order and adds a comment. The second
 * writes a comment and a reply straight into the store to check how a reply line renders. The
 * third recreates the new-posts page and counts its list fragments.
 */
package com.tordaza.wagas.features.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.community.topic.HomeMainSquareFragment;

import com.lorvofen.liaoba.view.community.activity.NewSquareActivity;
import com.lorvofen.liaoba.view.community.activity.PostCreateActivity;
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity;
import com.lorvofen.liaoba.view.community.fragment.HomeNewSquareFragment;
import com.tordaza.wagas.R;
import com.tordaza.wagas.features.main.ui.MainActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import stubs.server.AppServer;
import stubs.server.Store;

/**
 * A signed-in user opens the square tab, is not let post an empty text (the editor sends nothing), publishes a post
 * from the square's create button, sees it in the square list (also when the square loads again from the server) and first
 * among the new posts, opens it and comments on it.
 */
@RunWith(AppTestRunner.class)
public class SquarePostJobTest {
    private final Screens screens = new Screens();

    @Test
    public void publishedPostShowsInTheSquareAndTakesAComment() {
        AppServer server = AppTestRunner.server();
        int cleo = server.addUser("55560601", "cleo.square@example.com", "secret1", "Cleo");
        // The returned main activity is kept so the test can later confirm the editor closed back
        // onto it.
        MainActivity main = (MainActivity) screens.phoneLogin("55560601", "secret1");
        screens.click("main_square_tab");
        idle();

        screens.click("create_post");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof PostCreateActivity);
        // Tapped while the text is still empty; the next line checks that the editor stays open.
        screens.click(RuntimeEnvironment.getApplication().getString(R.string.post));
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof PostCreateActivity);
        screens.type("post_content", "Sunset over the harbour");
        screens.click(RuntimeEnvironment.getApplication().getString(R.string.post));
        // After a post with text is published, the editor finishes and the same main activity is
        // on top again.
        assertEquals(main, screens.current());
        assertTrue(screens.text(), screens.text().contains("Sunset over the harbour"));
        // The store must hold a post by this user with exactly this text.
        synchronized (server.store) {
            assertTrue(server.store.posts.values().stream().anyMatch(p -> p.uid == cleo && p.content.equals("Sunset over the harbour")));
        }

        // The square again, its list from the server.
        main.getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_main_content, new HomeMainSquareFragment()).commitNow();
        // commitNow swaps the fragment at once, and the idle lets the new fragment's load from the
        // server finish.
        idle();
        assertTrue(screens.text(), screens.text().contains("Sunset over the harbour"));
        // The Recommend page's "New posts" entry: the newest post first.
        screens.click("New posts");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof NewSquareActivity);
        idle();
        // The page text starts with the page's fixed header line, followed by the newest post's
        // author, so the just-published post comes first.
        assertTrue(screens.text(), screens.text().startsWith("Fragment home tab discovery chat room new\nCleo"));

        screens.click("Sunset over the harbour");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof PostDetailActivity);
        screens.type("edit_comment", "Lovely colours");
        screens.click("send_comment");
        // Lets the comment request return and the detail list refresh.
        idle();
        String detail = screens.text();
        assertTrue(detail, detail.contains("Sunset over the harbour") && detail.contains("Lovely colours"));
    }

    @Test
    public void aReplyFromANameWithABarShowsBothNames() {
        AppServer server = AppTestRunner.server();
        int dana = server.addUser("55560602", "dana.square@example.com", "secret2", "Dana");
        int eli = server.addUser("55560603", "eli.square@example.com", "secret3", "Eli|Jo");
        int post = server.addPost(dana, "Morning swim");
        synchronized (server.store) {
            Store.Comment comment = new Store.Comment();
            // The top-level comment refers to the post through objectId.
            comment.id = 960601;
            comment.type = 1;
            comment.objectId = post;
            comment.postId = post;
            comment.uid = dana;
            comment.content = "Cold water";
            // Times in the store are in seconds, hence the division by 1000.
            comment.createTime = System.currentTimeMillis() / 1000;
            server.store.comments.put(comment.id, comment);
            // Eli|Jo's reply to it, as op createComment stores one.
            Store.Comment reply = new Store.Comment();
            reply.id = 960602;
            reply.type = 2;
            // The reply points at the comment through objectId and at the comment's author through
            // toUid, while postId ties both to the post.
            reply.objectId = comment.id;
            reply.postId = post;
            reply.uid = eli;
            reply.toUid = dana;
            reply.content = "Nice pace";
            reply.createTime = comment.createTime;
            server.store.comments.put(reply.id, reply);
        }
        screens.phoneLogin("55560602", "secret2");
        // Opens the post detail directly by id, without going through the square.
        PostDetailActivity.Companion.getLauncher().startById(screens.current(), post, false);
        idle();
        // The expected line is the replier's name with its bar intact, then the name replied to,
        // then the reply text; it would not match if the bar split the name.
        assertTrue(screens.text(), screens.text().contains("Eli|Jo Dana Nice pace"));
    }

    @Test
    public void theNewPostsPageShowsOneListAfterItIsRecreated() {
        AppTestRunner.server().addUser("55560604", "fay.square@example.com", "secret4", "Fay");
        screens.phoneLogin("55560604", "secret4");
        // As after a rotation: the page is made again from its saved state.
        ActivityController<NewSquareActivity> page = Robolectric.buildActivity(NewSquareActivity.class).setup();
        page.recreate();
        idle();
        // Exactly one list fragment may exist after the rebuild.
        assertEquals(1, page.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeNewSquareFragment).count());
    }

    /** The square's lists load on SmartRefreshLayout's auto refresh, which runs on the main looper's clock. */
    private void idle() {
        // Four rounds of two seconds, one more than the other tests here, for the square's
        // refresh-driven loads.
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            screens.settle();
        }
    }
}
