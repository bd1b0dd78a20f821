/*
 * Each test seeds the stub server with users and their content, such as a room, a post or a gift
 * log entry. It then signs one user in and reaches another's profile, either by searching for her
 * id or by starting the profile activity with an intent. waitAndRead gives loads that follow a tap
 * time to finish by advancing the main looper. For the chat, the intent the message button started
 * is taken from the shadow application and opened by hand through Screens.
 */
package com.tordaza.wagas.features.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.lorvofen.liaoba.tencentIM.ChatActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubs.server.AppServer;
import stubs.server.Store;

/** Another user's profile, found by search: their rooms and posts pages, following and unfollowing from the bottom bar
 *  (their fans count follows), and the chat the bar opens. */
@RunWith(AppTestRunner.class)
public class ProfileJobTest {
    /**
     * Four rounds of 500 ms of main-looper time, 2 seconds in all, each followed by settle, before
     * the screen's text is returned.
     */
    private static String waitAndRead(Screens screens) {
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            screens.settle();
        }
        return screens.text();
    }

    @Test
    public void followingFromTheProfileChangesTheFansCount() {
        AppServer server = AppTestRunner.server();
        int amyId = server.addUser("555101001", "", "secret", "Amy");
        int bea = server.addUser("555101002", "", "secret", "Bea");
        server.addRoom(bea, "Bea's Garden");
        synchronized (server.store) {
            Store.Post post = new Store.Post();
            post.id = 9001;
            post.uid = bea;
            post.content = "Morning walk by the river";
            post.createTime = System.currentTimeMillis() / 1000;
            // The post is stored under its own id, 9001.
            server.store.posts.put(post.id, post);
            // three roses (10 coins each) Amy gave her
            server.store.giftLog.add(new long[]{amyId, bea, 30, System.currentTimeMillis() / 1000, 1});
        }

        Screens amy = new Screens();
        amy.phoneLogin("555101001", "secret");
        amy.click("img_search");
        EditText search = (EditText) amy.find("edit_search");
        // Bea is searched by her numeric id, and the search is fired with the keyboard's search
        // action.
        search.setText(String.valueOf(bea));
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        amy.settle();
        amy.click("Bea");
        assertTrue(String.valueOf(amy.current()), amy.current() instanceof UserDetailActivity);
        String profile = waitAndRead(amy);
        // No one follows Bea yet, hence 0 Fans.
        assertTrue(profile, profile.contains("ID:" + bea) && profile.contains("0 Fans"));
        // the honor page's gift wall, below its header
        amy.click("Profile tab honor");
        RecyclerView wall = (RecyclerView) amy.find("rv_gift_wall#2");
        // Scrolling to the wall's last item gets rows further down laid out before the text is
        // read.
        wall.scrollToPosition(wall.getAdapter().getItemCount() - 1);
        profile = waitAndRead(amy);
        // The logged 30 coins at 10 coins a rose show as x3.
        assertTrue(profile, profile.contains("Rose") && profile.contains("x3"));

        // The same button toggles: the first tap follows (1 Fans, Following) and the second
        // unfollows, back to 0 Fans.
        amy.click("user_follow");
        profile = waitAndRead(amy);
        assertTrue(profile, profile.contains("1 Fans") && profile.contains("Following"));
        amy.click("user_follow");
        profile = waitAndRead(amy);
        assertTrue(profile, profile.contains("0 Fans") && profile.contains("Follow"));

        amy.click("Chat room");
        assertTrue(amy.text(), waitAndRead(amy).contains("Bea's Garden"));
        amy.click("Post");
        assertTrue(amy.text(), waitAndRead(amy).contains("Morning walk by the river"));

        // The click's intent is not opened by the app's own flow here; it is read from the shadow
        // application's started activities.
        amy.find("user_send_msg").performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The package manager resolves the intent's component, so Screens.open gets an explicit
        // intent.
        chat.setComponent(chat.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        amy.open(chat);
        assertTrue(String.valueOf(amy.current()), amy.current() instanceof ChatActivity);
    }

    @Test
    public void aUserWithNoLikedPostHasNoBlankHotPost() {
        AppServer server = AppTestRunner.server();
        server.addUser("555101003", "", "secret", "Cal");
        int dee = server.addUser("555101004", "", "secret", "Dee");
        server.addPost(dee, "Evening by the lake");

        Screens cal = new Screens();
        cal.phoneLogin("555101003", "secret");
        cal.open(new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class)
                .putExtra("user_id", String.valueOf(dee)).putExtra("show_post", true));
        assertTrue(cal.text(), waitAndRead(cal).contains("Evening by the lake"));
        // None of Dee's posts has likes, so the server has no hot post for her: her list is her one post.
        View list = cal.find("text:Evening by the lake");
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        // Climbs from the post's text view up to its RecyclerView; the adapter's data must hold
        // exactly one entry, with no blank hot post added.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData().size());
    }
}
