package com.tordaza.wagas.features.group;

import static org.junit.Assert.assertTrue;

import com.lorvofen.liaoba.tencentIM.AVChatActivity;
import com.lorvofen.liaoba.view.group.activity.AVChatChannelDetailActivity;
import com.lorvofen.liaoba.view.group.activity.AVChatRoomPropsActivity;
import com.tordaza.wagas.R;
import com.tordaza.wagas.features.main.ui.MainActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;


import stubs.server.AppServer;

/** The message tab's live group channel opens the group voice channel, whose online list shows who is in it; the Popular tab lists the channels;
 *  what is done in a channel (its messages, a skill used on a member) shows in its history, its records and its week's statistics. */
@RunWith(AppTestRunner.class)
public class GroupVoiceChannelJobTest {
    private final Screens screens = new Screens();

    private String shown() {
        screens.waitSeconds(3);
        return screens.text();
    }

    @Test
    public void theMessageTabsChannelOpensAndListsItsMembers() throws Exception {
        AppServer server = AppTestRunner.server();
        server.addUser("55570711", "amy.voice@example.com", "secret1", "Amy");
        int cid = server.addUser("55570712", "cid.voice@example.com", "secret2", "Cid");
        String channel;
        synchronized (server.store) {
            channel = server.store.avChats.get(0).groupId;
            server.store.imGroups.computeIfAbsent(channel, k -> new java.util.HashSet<>()).add(String.valueOf(cid));
        }
        screens.phoneLogin("55570711", "secret1");
        screens.click("main_msg_tab");
        shown();
        screens.click("view_av_chat_room");
        shown();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof AVChatActivity);
        assertTrue(screens.text(), screens.text().contains("Lounge"));
        screens.click("image_online_list");
        String online = shown();
        assertTrue(online, online.contains("Cid") && online.contains("Amy"));
        // Cid's card opens from the list.
        screens.click("Cid");
        String card = shown();
        assertTrue(card, card.contains("Cid") && !card.contains("No handler"));

        // The Popular tab's channel entry lists the channels.
        while (!(screens.current() instanceof MainActivity)) {
            screens.current().finish();
            screens.settle();
        }
        screens.click("main_popular_tab");
        screens.click(RuntimeEnvironment.getApplication().getString(R.string.fragment_home_tab_recommend));
        shown();
        screens.click("chat_channel");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof AVChatChannelDetailActivity);
        assertTrue(shown(), screens.text().contains("Lounge"));
    }

    @Test
    public void aChannelShowsWhatWasDoneInIt() throws Exception {
        AppServer server = AppTestRunner.server();
        int amy = server.addUser("55570713", "amy.skill@example.com", "secret1", "Amy");
        int dan = server.addUser("55570714", "dan.skill@example.com", "secret2", "Dan");
        synchronized (server.store) {
            server.store.imGroups.computeIfAbsent(server.store.avChats.get(0).groupId, k -> new java.util.HashSet<>()).add(String.valueOf(dan));
            server.store.superAdmins.add(amy);
            server.store.users.get(amy).balance = 300;
        }
        screens.phoneLogin("55570713", "secret1");
        screens.click("main_msg_tab");
        shown();
        screens.click("view_av_chat_room");
        shown();
        screens.type("chat_message_input", "Hello lounge");
        screens.click("send_btn");
        shown();

        // Dan's card, opened from the online list, offers Amy's skills on him: a freeze hits.
        screens.click("image_online_list");
        shown();
        screens.click("Dan");
        shown();
        screens.click(RuntimeEnvironment.getApplication().getString(R.string.use_skill));
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof AVChatRoomPropsActivity);
        assertTrue(shown(), screens.text().contains("Chat room level 1"));
        screens.click("btn_skill");
        shown();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof AVChatActivity);

        // Reopened, the channel shows its history; the arena lists the freeze; the week's statistics count both.
        screens.current().finish();
        screens.settle();
        screens.click("view_av_chat_room");
        assertTrue(shown(), screens.text().contains("Hello lounge"));
        screens.click("image_skill_square");
        assertTrue(shown(), screens.text().contains("Arena skill record content Prop freeze 1"));
        screens.back();
        screens.click("toolbar_more");
        shown();
        screens.click("av_chat_room_admin_list");
        String week = shown();
        assertTrue(week, week.contains("Amy\nActive point: 1\nSkill point: 1"));
    }
}
