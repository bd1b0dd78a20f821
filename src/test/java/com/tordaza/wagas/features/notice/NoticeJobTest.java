package com.tordaza.wagas.features.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.skin.CacheManager;

import com.lorvofen.liaoba.view.community.activity.PostDetailActivity;
import com.lorvofen.liaoba.view.friend.activity.FriendGreetActivity;
import com.lorvofen.liaoba.view.friend.activity.FriendGreetUserActivity;
import com.lorvofen.liaoba.view.news.activity.SystemMessageActivity;
import com.tordaza.wagas.R;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import stubs.server.AppServer;

/**
 * Ada likes Bo's post and says hi to him from it; Bo then sees the like count on the main screen, the say-hi badge on
 * the message tab, Ada in the say-hi list, and the system notices.
 */
@RunWith(AppTestRunner.class)
public class NoticeJobTest {
    @Test
    public void sayHiLikeAndNoticesShowOnTheMessageTab() {
        // The app keeps the say-hi list for the life of its process; other tests' sessions ran in this one.
        CacheManager.getInstance().setSayHiSet(null);
        AppServer server = AppTestRunner.server();
        server.addUser("55561701", "", "secret", "Ada");
        int bo = server.addUser("55561702", "", "secret", "Bo");
        int post = server.addPost(bo, "Morning walk");

        Screens ada = new Screens();
        ada.phoneLogin("55561701", "secret");
        // As the square's list opens a post.
        PostDetailActivity.Companion.getLauncher().startById(ada.current(), post, false);
        idle(ada);
        assertTrue(String.valueOf(ada.current()), ada.current() instanceof PostDetailActivity);
        ada.click("like_num");
        ada.click("image_say_hi");
        assertTrue(String.valueOf(ada.current()), ada.current() instanceof FriendGreetUserActivity);
        ada.type("edit_content", "Hi Bo, nice walk");
        idle(ada);
        ada.click("image_send");
        // Sent: the box is emptied and the greeting shows in the list.
        assertEquals("", ((EditText) ada.find("edit_content")).getText().toString());
        assertTrue(ada.text(), ada.text().contains("Hi Bo, nice walk"));
        ada.current().finish();
        ada.settle();
        ada.current().finish();
        ada.settle();
        ada.click("main_me_tab");
        ada.click("fragment_mine_setting");
        ada.click("set_exit");
        ada.click("Sure");

        Screens screens = new Screens();
        screens.phoneLogin("55561702", "secret");
        assertEquals("1", ((TextView) screens.find("like_num")).getText().toString());
        screens.click("main_msg_tab");
        idle(screens);
        View assistant = screens.find("view_assistant");
        TextView badge = assistant.findViewById(R.id.rc_unread_message);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());

        screens.click("view_assistant");
        idle(screens);
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof FriendGreetActivity);
        String greets = screens.text();
        assertTrue(greets, greets.contains("Ada"));
        screens.current().finish();
        screens.settle();

        screens.click("view_system");
        idle(screens);
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof SystemMessageActivity);
        String notices = screens.text();
        assertTrue(notices, notices.contains("Welcome") && notices.contains("Safety tips"));
    }

    private static void idle(Screens screens) {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            screens.settle();
        }
    }
}
