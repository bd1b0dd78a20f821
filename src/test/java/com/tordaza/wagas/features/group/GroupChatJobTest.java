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
import com.tordaza.wagas.start.ImClient;
import com.tordaza.wagas.start.Screens;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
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

    @Test
    public void anAdminsCardOfTheOwnerAfterAMembersOffersNoMuteOrRemoval() throws Exception {
        AppServer server = AppTestRunner.server();
        int amy = server.addUser("55570703", "amy.gadmin@example.com", "secret1", "Amy");
        int ben = server.addUser("55570704", "ben.gadmin@example.com", "secret2", "Ben");
        int cid = server.addUser("55570705", "cid.gadmin@example.com", "secret3", "Cid");
        Store.Group group;
        synchronized (server.store) {
            group = server.store.addGroup(amy, "Ramblers");
            for (int u : new int[]{ben, cid}) {
                group.members.put(u, System.currentTimeMillis() / 1000);
                server.store.imGroups.get(group.imId).add(String.valueOf(u));
            }
            group.admins.add(ben);
        }
        // Cid, a member, then Amy, the owner, write in the group, their role in the message as the app puts it.
        for (int[] u : new int[][]{{cid, 3}, {amy, 1}}) {
            JSONObject msg = new JSONObject().put("id", u[0] + "-ramblers").put("sender", String.valueOf(u[0])).put("elemType", 1)
                    .put("text", "Hi from " + u[0]).put("groupId", group.imId).put("cloudCustomData", "{\"role\":" + u[1] + "}");
            ImClient im = new ImClient(String.valueOf(u[0]), server.userSig(u[0]));
            im.socket.send(new JSONObject().put("cmd", "send").put("groupId", group.imId).put("msg", msg).toString());
            for (int i = 0; i < 100 && !String.valueOf(server.store.imPending.get(String.valueOf(ben))).contains("Hi from " + u[0]); i++) Thread.sleep(50);
            im.socket.close(1000, null);
        }

        // Ben, an admin, opens Cid's card from his message: mute and remove; then Amy's: report only.
        screens.phoneLogin("55570704", "secret2");
        screens.open(MyGroupActivity.class);
        shown();
        screens.click("Ramblers");
        for (int i = 0; i < 50 && !screens.text().contains("Hi from " + amy); i++) screens.settle();
        String kick = app.getString(R.string.kick_out), mute = app.getString(R.string.group_member_operation_mute);
        senderIcon("Hi from " + cid).performClick();
        shown();
        screens.click("member_operation_more");
        assertTrue(screens.text(), screens.text().contains(kick) && screens.text().contains(mute));
        screens.back();
        senderIcon("Hi from " + amy).performClick();
        shown();
        screens.click("member_operation_more");
        String card = screens.text();
        assertTrue(card, card.contains(app.getString(R.string.report)));
        assertFalse(card, card.contains(kick) || card.contains(mute));
        synchronized (server.store) {
            server.store.groups.remove(group.id);
        }
    }

    /** The avatar beside the other member's message (beside the message with that text, when given). */
    private View senderIcon(String text) {
        View row = screens.find("text:" + text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return senderIcon(row);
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
