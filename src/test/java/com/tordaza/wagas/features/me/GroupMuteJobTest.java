package com.tordaza.wagas.features.me;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lorvofen.liaoba.view.group.activity.AVChatRoomUserListActivity;
import com.tordaza.wagas.R;
import com.tordaza.wagas.start.AppStart;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;


import stubs.server.AppServer;

/** A super admin mutes a member of a group voice channel from their member card, sees them on the channel's mute list and unmutes them there; a muted member can't write in the channel. */
@RunWith(AppTestRunner.class)
public class GroupMuteJobTest {
    private final Screens screens = new Screens();
    private final Application app = RuntimeEnvironment.getApplication();

    private String shown() {
        screens.waitSeconds(3);
        return screens.text();
    }

    private String openChannel(String phone, String password, int... others) {
        AppServer server = AppTestRunner.server();
        String channel;
        synchronized (server.store) {
            channel = server.store.avChats.get(0).groupId;
            for (int other : others) server.store.imGroups.computeIfAbsent(channel, k -> new java.util.HashSet<>()).add(String.valueOf(other));
        }
        screens.phoneLogin(phone, password);
        screens.click("main_msg_tab");
        shown();
        screens.click("view_av_chat_room");
        shown();
        return channel;
    }

    @Test
    public void anAdminMutesAMemberAndUnmutesThemFromTheMuteList() {
        AppServer server = AppTestRunner.server();
        int amy = server.addUser("55571091", "amy.mute@example.com", "secret1", "Amy");
        int cid = server.addUser("55571092", "cid.mute@example.com", "secret2", "Cato");
        synchronized (server.store) {
            server.store.superAdmins.add(amy);
        }
        String channel = openChannel("55571091", "secret1", cid);

        // Cato's card from the online list: more, mute, the first duration (10 minutes).
        screens.click("image_online_list");
        shown();
        // (the channel may hold other tests' members: the list is swiped up until Cato's row shows)
        AppStart.scrollTo(screens, "Cato");
        screens.click("Cato");
        shown();
        screens.click("icon_more");
        screens.click("text:" + app.getString(R.string.group_member_operation_mute));
        screens.click("text:" + app.getString(R.string.sure));
        assertTrue(shown(), screens.text().contains(app.getString(R.string.action_success_tips)));
        assertTrue(server.store.groupMutes.get(channel).containsKey(cid));

        // The channel's settings, mute list: Cato, muted by Amy; removing him unmutes him.
        screens.click("toolbar_more");
        screens.click("av_chat_room_block_list");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof AVChatRoomUserListActivity);
        String list = shown();
        assertTrue(list, list.contains(app.getString(R.string.mute_list)) && list.contains("Cato (ID:" + cid + ")") && list.contains("Amy"));
        // (the channel may hold other tests' muted members: Cato's own row's remove)
        android.view.View row = screens.find("Cato (ID:" + cid + ")");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        row.findViewById(R.id.remove).performClick();
        screens.settle();
        screens.click("text:" + app.getString(R.string.sure));
        assertFalse(shown(), screens.text().contains("Cato (ID:"));
        assertFalse(server.store.groupMutes.get(channel).containsKey(cid));
    }

    @Test
    public void aMutedMemberCannotWriteInTheChannel() {
        AppServer server = AppTestRunner.server();
        int bea = server.addUser("55571093", "bea.mute@example.com", "secret3", "Bea");
        synchronized (server.store) {
            long now = System.currentTimeMillis() / 1000;
            server.store.groupMutes.computeIfAbsent(server.store.avChats.get(0).groupId, k -> new java.util.HashMap<>())
                    .put(bea, new long[]{now, 0, 0});
        }
        openChannel("55571093", "secret3");
        screens.type("chat_message_input", "Hello lounge");
        screens.click("send_btn");
        String refused = app.getString(R.string.self_banned, app.getString(R.string.forever));
        assertTrue(shown(), screens.text().contains("[toast] " + refused));
    }
}
