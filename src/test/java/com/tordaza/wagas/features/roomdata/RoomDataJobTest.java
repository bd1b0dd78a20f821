package com.tordaza.wagas.features.roomdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.chatroom.events.ChatRoomManager;

import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.view.chatRoom.activity.VoteCreateActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.VoteHistoryActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.VoteHistoryDetailActivity;
import com.tordaza.wagas.R;
import com.tordaza.wagas.features.room.roommode.RoomModeActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import stubs.server.AppServer;

/**
 * In her room, the owner taps the room id in the header: the online list shows who is in the room. She then creates a
 * vote among them on the vote screen, and the room's vote history and its detail show it.
 */
@RunWith(AppTestRunner.class)
public class RoomDataJobTest {
    private final Screens screens = new Screens();
    private final AppServer server = AppTestRunner.server();

    @Test
    public void theOnlineListShowsWhoIsInTheRoomAndAVoteAmongThemShowsInTheHistory() throws Exception {
        int ann = server.addUser("55561101", "ann1101@example.com", "secret1", "Ann");
        int ben = server.addUser("55561102", "ben1102@example.com", "secret2", "Ben");
        server.addUser("55561103", "cy1103@example.com", "secret3", "Cy");
        int room = server.addRoom(ann, "Ann's room");
        synchronized (server.store) {
            server.store.room(room).members.add(ben);
        }
        screens.phoneLogin("55561101", "secret1");
        screens.click("Ann's room");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof RoomModeActivity);
        long until = System.currentTimeMillis() + 10_000;
        while (!inRoom(ann, room)) {
            if (System.currentTimeMillis() > until) throw new AssertionError("the app did not join its room");
            Thread.sleep(20);
        }

        screens.click("chat_room_id");
        // The list loads when its pull-to-refresh has played (SmartRefreshLayout.autoRefresh runs on the clock).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screens.settle();
        String text = screens.text();
        assertTrue(text, text.contains("Ann") && text.contains("Ben") && !text.contains("Cy"));

        // The vote screen, as the tools panel's vote item opens it (RoomToolsJobTest).
        VoteCreateActivity.start(screens.current());
        screens.settle();
        // The add button after the chosen avatars opens the room's online users to choose from.
        View add = ((RecyclerView) screens.find("recycler_vote")).getChildAt(0);
        while (!add.hasOnClickListeners()) add = ((ViewGroup) add).getChildAt(0);
        add.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView online = (RecyclerView) screens.find("online_list_recycler");
        for (int i = 0; i < online.getChildCount(); i++) online.getChildAt(i).findViewById(R.id.btn).performClick();
        screens.click("btn_submit");
        // The gift picker; its answer is given here, as the store keeps no gift catalog.
        screens.click("rl_vote_gift");
        Gift gift = new Gift();
        gift.setId(7);
        screens.current().setResult(Activity.RESULT_OK, new Intent().putExtra("gift", gift));
        screens.current().finish();
        screens.settle();
        screens.click("btn_vote_create");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof RoomModeActivity);
        synchronized (server.store) {
            assertEquals(1, server.store.room(room).votes.size());
        }

        VoteHistoryActivity.start(screens.current());
        screens.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screens.settle();
        ((RecyclerView) screens.find("recycler_vote_history")).getChildAt(0).performClick();
        screens.settle();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof VoteHistoryDetailActivity);
        text = screens.text();
        assertTrue(text, text.contains("Ann") && text.contains("Ben") && text.contains("Unlimited"));
        ChatRoomManager.getInstance().leaveRoom();
    }

    private boolean inRoom(int user, int room) {
        synchronized (server.store) {
            return server.store.room(room).members.contains(user);
        }
    }
}
