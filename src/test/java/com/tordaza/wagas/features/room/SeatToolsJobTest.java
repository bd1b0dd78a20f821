package com.tordaza.wagas.features.room;

import static com.tordaza.wagas.start.RoomClient.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.chatroom.events.ChatRoomManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.Message;
import com.lorvofen.liaoba.socket.bean.send.JoinChannelBean;
import com.lorvofen.liaoba.socket.bean.send.SendToChatRoomBean;
import com.lorvofen.liaoba.socket.bean.receive.MessageBean;
import com.lorvofen.liaoba.socket.bean.receive.SeatInfoBean;
import com.tordaza.wagas.R;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.RoomClient;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.AppServer;
import xa.GsonProvider;

/**
 * The owner's seat tools (Ola, the app, in her room; Bo, his own socket, in it too): from the empty first seat she
 * invites Bo onto it through the online list, turns his mic off from his card, and locks the second seat; Bo's socket
 * gets each seat list, and her screen shows the lock. Then she puts him out of the room for an hour from his card: his socket is
 * told, and his next join is refused.
 */
@RunWith(AppTestRunner.class)
public class SeatToolsJobTest {
    private final Screens screens = new Screens();
    private final Gson gson = GsonProvider.gson();
    private final AppServer server = AppTestRunner.server();

    @Test
    public void theOwnerPlacesAUserMutesHimLocksASeatAndPutsHimOut() throws Exception {
        int ola = server.addUser("55590016", "ola3101@example.com", "secret1", "Ola");
        int bo = server.addUser("55590017", "bo3102@example.com", "secret2", "Bo");
        int room = server.addRoom(ola, "Ola's room");
        RoomClient b = RoomClient.inRoom(server, bo, room);
        assertTrue(seatsOf(b.next("RoomMaidenPosition")).isEmpty());
        screens.phoneLogin("55590016", "secret1");
        screens.click("Ola's room");
        waitFor(() -> RoomClient.member(server, ola, room));
        idle();

        tap(seat(0));
        screens.click("Chat room operation invite to seat");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screens.settle();
        screens.click("Bo");
        List<ChatRoomMember> seats = seatsOf(b.next("RoomMaidenPosition"));
        assertEquals(String.valueOf(bo), seats.get(0).getUser_id());
        assertEquals(0, seats.get(0).getVoice_status());
        waitFor(() -> {
            idle();
            return ChatRoomManager.getInstance().findSeatIndex(String.valueOf(bo)) == 0;
        });

        tap(seat(0));
        screens.click("chat_tool_close_mic");
        assertEquals(1, seatsOf(b.next("RoomMaidenPosition")).get(0).getVoice_status());

        tap(seat(1));
        screens.click("Chat room operation mic lock");
        seats = seatsOf(b.next("RoomMaidenPosition"));
        assertEquals(1, seats.get(1).getSeat_voice_status());
        assertEquals(2, seats.get(0).getSeat_voice_status());
        waitFor(() -> {
            idle();
            return lockShown(1);
        });

        tap(seat(0));
        screens.click("chat_tool_kill_room");
        screens.click("kill_one_hours");
        screens.click("submit");
        String content = gson.fromJson(b.next("SendToChatRoom").data, SendToChatRoomBean.class).content;
        Message kick = gson.fromJson(content, Message.class);
        assertEquals(6, kick.getOperation_message().getOperation());
        assertEquals(String.valueOf(bo), kick.getOperation_message().getTarget_id());
        waitFor(() -> !RoomClient.member(server, bo, room));
        synchronized (server.store) {
            long[] black = server.store.room(room).black.get(bo);
            assertEquals(3600, black[1] - black[0]);
        }
        JoinChannelBean join = new JoinChannelBean(false);
        join.command = 1;
        join.room_id = room;
        join.send_user_id = bo;
        b.send(join);
        assertEquals(5, (int) b.next("JoinChannelRet").error_code);
        assertFalse(RoomClient.member(server, bo, room));
        b.ws.close(1000, null);
        ChatRoomManager.getInstance().leaveRoom();
    }

    @Test
    public void aSuperAdminsCardGivesTheOwnerNoTools() throws Exception {
        int una = server.addUser("55581031", "una3103@example.com", "secret1", "Una");
        int cy = server.addUser("55581032", "cy3104@example.com", "secret2", "Cy");
        synchronized (server.store) {
            server.store.superAdmins.add(cy);
        }
        int room = server.addRoom(una, "Una's room");
        RoomClient c = RoomClient.inRoom(server, cy, room);
        screens.phoneLogin("55581031", "secret1");
        screens.click("Una's room");
        waitFor(() -> RoomClient.member(server, una, room));
        idle();

        // Cy's card from the online list: his role in the room (room_role) is a super admin's, 5, above the owner's, so
        // once the card has his role it offers her none of the tools she has on others (put out of the room, admin).
        screens.click("chat_room_id");
        screens.click("Cy");
        waitFor(() -> {
            idle();
            return screens.find("view_chat_room_interaction").isShown();
        });
        assertThrows(AssertionError.class, () -> screens.find("chat_tool_kill_room"));
        assertThrows(AssertionError.class, () -> screens.find("chat_tool_member"));
        c.ws.close(1000, null);
        ChatRoomManager.getInstance().leaveRoom();
    }

    /** The avatar of seat i (from 0) on the room screen. */
    private View seat(int i) {
        return views(R.id.seat_member_avatar).get(i);
    }

    private void tap(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        screens.settle();
    }

    private boolean lockShown(int i) {
        return views(R.id.seat_lock_mic).get(i).getVisibility() == View.VISIBLE;
    }

    private List<View> views(int id) {
        List<View> out = new ArrayList<>();
        collect(screens.current().getWindow().getDecorView(), id, out);
        return out;
    }

    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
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
