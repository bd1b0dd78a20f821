package com.tordaza.wagas.features.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.api.ChatRoomApi2;
import app.chatroom.events.ChatRoomManager;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomBlackListActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomMemberListActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.RoomSupportAdminListActivity;
import com.lorvofen.liaoba.view.group.activity.AVChatRoomMemberActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import io.reactivex.Observable;
import stubs.server.AppServer;

/**
 * Room lists from what the server holds. A room owner in their room: the member list shows who is in the room, the admin list the admin they named, the
 * black list the user they put on it, and taking that user off the black list there clears it on the server.
 */
@RunWith(AppTestRunner.class)
public class RoomListsJobTest {
    private final Screens screens = new Screens();
    private final AppServer server = AppTestRunner.server();
    private final ChatRoomManager manager = ChatRoomManager.getInstance();

    @Test
    public void theOwnerSeesTheRoomsUsersAdminsAndBlackList() throws Exception {
        int olga = server.addUser("55560301", "olga0301@example.com", "secret1", "Olga");
        int amy = server.addUser("55560302", "amy0302@example.com", "secret2", "Amy");
        int bob = server.addUser("55560303", "bob0303@example.com", "secret3", "Bob");
        int cy = server.addUser("55560304", "cy0304@example.com", "secret4", "Cy");
        String room = String.valueOf(server.addRoom(olga, "Olga's room"));
        synchronized (server.store) {
            server.store.room(Integer.parseInt(room)).members.add(amy);
        }
        screens.phoneLogin("55560301", "secret1");
        ChatRoom chatRoom = new ChatRoom();
        chatRoom.setRoom_id(room);
        assertTrue(manager.enterRoom(room, null));
        manager.setChatRoom(chatRoom);
        long until = System.currentTimeMillis() + 10_000;
        while (!inRoom(olga, room)) {
            if (System.currentTimeMillis() > until) throw new AssertionError("the app did not join its room");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The owner names Bob an admin and puts Cy on the black list for an hour, with the room menu's requests.
        ok(ChatRoomApi2.operateAdmin(room, String.valueOf(bob), 1));
        ok(ChatRoomApi2.operateBlack(room, String.valueOf(cy), 3600L, 1));

        screens.open(new Intent(RuntimeEnvironment.getApplication(), ChatRoomMemberListActivity.class));
        String text = screens.text();
        assertTrue(text, text.contains("Olga") && text.contains("Amy") && !text.contains("Bob"));

        screens.open(new Intent(RuntimeEnvironment.getApplication(), RoomSupportAdminListActivity.class).putExtra("roomId", room));
        pullToRefreshPlays();
        text = screens.text();
        assertTrue(text, text.contains("Bob") && !text.contains("Amy"));

        screens.open(new Intent(RuntimeEnvironment.getApplication(), ChatRoomBlackListActivity.class));
        assertTrue(screens.text(), screens.text().contains("Cy"));
        screens.click("remove");
        assertFalse(screens.text(), screens.text().contains("Cy"));
        synchronized (server.store) {
            assertTrue(server.store.room(Integer.parseInt(room)).black.isEmpty());
        }
        manager.leaveRoom();
    }

    /** The AV chat room's member picker lists the users in the room's IM group. */
    @Test
    public void theAvChatRoomMemberPickerListsTheGroupsUsers() {
        int dora = server.addUser("55560305", "dora0305@example.com", "secret5", "Dora");
        int eli = server.addUser("55560306", "eli0306@example.com", "secret6", "Eli");
        server.addUser("55560307", "fay0307@example.com", "secret7", "Fay");
        synchronized (server.store) {
            server.store.imGroups.computeIfAbsent("g0305", g -> new java.util.HashSet<>()).add(String.valueOf(eli));
            server.store.imGroups.get("g0305").add(String.valueOf(dora));
        }
        screens.phoneLogin("55560305", "secret5");
        screens.open(new Intent(RuntimeEnvironment.getApplication(), AVChatRoomMemberActivity.class).putExtra("group_id", "g0305"));
        pullToRefreshPlays();
        String text = screens.text();
        assertTrue(text, text.contains("Dora") && text.contains("Eli") && !text.contains("Fay"));
    }

    /** A list that loads when its pull-to-refresh has played (SmartRefreshLayout.autoRefresh runs on the clock). */
    private void pullToRefreshPlays() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screens.settle();
    }

    private boolean inRoom(int user, String room) {
        synchronized (server.store) {
            return server.store.room(Integer.parseInt(room)).members.contains(user);
        }
    }

    private static void ok(Observable<HttpResponse<Object>> request) {
        HttpResponse<Object> r = request.blockingFirst();
        assertEquals(r.getInfo(), 200, r.getError());
    }
}
