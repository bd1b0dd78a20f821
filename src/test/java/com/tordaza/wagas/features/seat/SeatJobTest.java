package com.tordaza.wagas.features.seat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.tordaza.wagas.start.RoomClient.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.TextView;

import app.chatroom.events.ChatRoomManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.socket.bean.receive.MessageBean;
import com.lorvofen.liaoba.socket.bean.receive.SeatInfoBean;
import com.tordaza.wagas.features.main.ui.MainActivity;
import com.tordaza.wagas.features.room.roommode.RoomModeActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.RoomClient;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import stubs.server.AppServer;
import xa.GsonProvider;

/**
 * Taking a seat in the voice room: the app (Sam, signed in by phone, in his room from the home tab) taps the first
 * empty seat and picks "up seat"; the seat shows him, a second user in the room (Tia, her own socket) gets the seat
 * list, and tapping the seat opens his user card, whose down-seat tool frees it again.
 */
@RunWith(AppTestRunner.class)
public class SeatJobTest {
    private final Screens screens = new Screens();
    private final Gson gson = GsonProvider.gson();
    private final AppServer server = AppTestRunner.server();

    @Test
    public void aUserTakesAnEmptySeatAndTheRoomSeesHim() throws Exception {
        int sam = server.addUser("55561001", "sam1001@example.com", "secret1", "Sam");
        int tia = server.addUser("55561002", "tia1002@example.com", "secret2", "Tia");
        int room = server.addRoom(sam, "Sam's room");
        RoomClient t = RoomClient.inRoom(server, tia, room);
        assertTrue(seatsOf(t.next("RoomMaidenPosition")).isEmpty());
        screens.phoneLogin("55561001", "secret1");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof MainActivity);
        screens.click("Sam's room");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof RoomModeActivity);
        waitFor(() -> RoomClient.member(server, sam, room));
        idle();

        // The seat menu's "up seat" asks for the microphone: the user allows it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        screens.click("seat_member_avatar");
        screens.click("Chat room operation up seat");
        List<ChatRoomMember> seats = seatsOf(t.next("RoomMaidenPosition"));
        assertEquals(String.valueOf(sam), seats.get(0).getUser_id());
        assertEquals("Sam", seats.get(0).getName());
        waitFor(() -> {
            idle();
            return "Sam".contentEquals(((TextView) screens.find("seat_member_name")).getText());
        });

        screens.click("seat_member_avatar");
        assertTrue(screens.text(), screens.text().contains("ID:" + sam));
        screens.click("chat_tool_down_seat");
        assertTrue(seatsOf(t.next("RoomMaidenPosition")).isEmpty());
        waitFor(() -> {
            idle();
            return ChatRoomManager.getInstance().findSeatIndex(String.valueOf(sam)) < 0
                    && "1".contentEquals(((TextView) screens.find("seat_member_name")).getText());
        });
        t.ws.close(1000, null);
        ChatRoomManager.getInstance().leaveRoom();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        screens.settle();
    }

    private List<ChatRoomMember> seatsOf(MessageBean m) {
        String content = gson.fromJson(m.data, SeatInfoBean.class).content;
        return gson.fromJson(content, new TypeToken<List<ChatRoomMember>>() {}.getType());
    }
}
