package com.tordaza.wagas.features.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lorvofen.liaoba.view.group.activity.GroupRecommendActivity;
import com.lorvofen.liaoba.view.group.activity.MyGroupActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.UserIconView;
import com.tordaza.wagas.R;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.AppServer;
import stubs.server.Store;

/** Ben writes in the group chat of Amy's group (both see it under his nickname); Amy reads it there, opens Ben from his message and removes him, and Ben no longer has the group. */
@RunWith(AppTestRunner.class)
public class GroupChatJobTest {
    private final Screens screens = new Screens();
    private final Context app = RuntimeEnvironment.getApplication();

    private String shown() {
        screens.waitSeconds(3);
        return screens.text();
    }


    @Test
    public void aGroupMessageReachesTheOwnerWhoRemovesTheSender() throws Exception {
        AppServer server = AppTestRunner.server();
        int amy = server.addUser("55570701", "amy.gchat@example.com", "secret1", "Amy");
        int ben = server.addUser("55570702", "ben.gchat@example.com", "secret2", "Ben");
        Store.Group group;
        synchronized (server.store) {
            group = server.store.addGroup(amy, "Walkers");
            group.members.put(ben, System.currentTimeMillis() / 1000);
            server.store.imGroups.get(group.imId).add(String.valueOf(ben));
        }

        // Ben opens the group from My groups and writes in its chat.
        screens.phoneLogin("55570702", "secret2");
        screens.open(MyGroupActivity.class);
        assertTrue(shown(), screens.text().contains("Walkers"));
        screens.click("Walkers");
        assertTrue(shown(), screens.text().contains("Walkers(2)"));
        screens.type("chat_message_input", "Hello walkers");
        screens.click("send_btn");
        // his own message is headed with his nickname
        assertEquals("Ben", screens.senderName("Hello walkers"));
        for (int i = 0; i < 100 && server.store.imPending.getOrDefault(String.valueOf(amy), List.of()).isEmpty(); i++) Thread.sleep(50);
        screens.signOut();

        // Amy reads it in the group's chat, opens Ben from his message and removes him.
        screens.phoneLogin("55570701", "secret1");
        screens.open(MyGroupActivity.class);
        shown();
        screens.click("Walkers");
        for (int i = 0; i < 50 && !screens.text().contains("Hello walkers"); i++) screens.settle();
        assertEquals("Ben", screens.senderName("Hello walkers"));
        senderIcon(screens.current().getWindow().getDecorView()).performClick();
        shown();
        screens.click("member_operation_more");
        screens.click("text:" + app.getString(R.string.kick_out));
        screens.click("text:" + app.getString(R.string.sure));
        shown();
        assertEquals(app.getString(R.string.action_success_tips), ShadowToast.getTextOfLatestToast());
        synchronized (server.store) {
            assertFalse(group.members.containsKey(ben));
        }
        screens.signOut();

        // Ben's groups no longer hold it: My groups shows its empty page, which offers Walkers among the groups to join.
        screens.phoneLogin("55570702", "secret2");
        screens.open(MyGroupActivity.class);
        shown();
        screens.click("btn_find");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof GroupRecommendActivity);
        synchronized (server.store) {
            server.store.groups.remove(group.id);
        }
    }

    /** The avatar beside the other member's message. */
    private static View senderIcon(View v) {
        if (v instanceof UserIconView && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = senderIcon(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
