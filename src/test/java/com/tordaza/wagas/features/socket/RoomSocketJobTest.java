package com.tordaza.wagas.features.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.tordaza.wagas.start.RoomClient.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.chatroom.events.ChatRoomManager;
import app.socket.LiveSocketManager;

import com.google.gson.Gson;
import com.stfalcon.chatkit.messages.MessageInput;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.Message;
import com.lorvofen.liaoba.socket.bean.receive.MessageBean;
import com.lorvofen.liaoba.socket.bean.send.SendToChatRoomBean;
import com.tordaza.wagas.R;
import com.tordaza.wagas.features.main.ui.MainActivity;
import com.tordaza.wagas.features.room.roommode.RoomModeActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.RoomClient;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Field;
import java.time.Duration;

import okhttp3.WebSocket;
import stubs.server.AppServer;
import xa.GsonProvider;

/**
 * Room chat over the live socket: user A is the app (signed in by phone, in its room through the room screen opened
 * from the home tab, typing in the room's input); user B is a second client on the same server
 * speaking the app's envelope with the app's own message beans. Both users' chat shows in the room screen's message list.
 */
@RunWith(AppTestRunner.class)
public class RoomSocketJobTest {
    private final Screens screens = new Screens();
    private final Gson gson = GsonProvider.gson();
    private final AppServer server = AppTestRunner.server();
    private final ChatRoomManager manager = ChatRoomManager.getInstance();

    @Test
    public void twoSignedInUsersInOneRoomSeeEachOthersChat() throws Exception {
        int ann = server.addUser("5557101", "ann7101@example.com", "secret1", "Ann");
        int ben = server.addUser("5557102", "ben7102@example.com", "secret2", "Ben");
        int room = server.addRoom(ann, "Ann's room");
        RoomClient b = RoomClient.inRoom(server, ben, room);
        appInRoom("5557101", "secret1", "Ann's room");
        waitFor(() -> RoomClient.member(server, ann, room));

        sendFromApp("hello from Ann");
        ChatRoomMessage got = chatOf(b.next("SendToChatRoom"));
        assertEquals("hello from Ann", got.getText());
        assertEquals(String.valueOf(ann), got.getChatRoomUserId());
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return screens.text().contains("hello from Ann");
        });

        Message reply = new Message();
        reply.setType(2);
        reply.setSender_id(String.valueOf(ben));
        reply.setMessage_content(new ChatRoomMessage((byte) 2, new ChatRoomUser(String.valueOf(ben), "Ben", ""), "hi Ann"));
        SendToChatRoomBean out = new SendToChatRoomBean();
        out.room_id = room;
        out.send_user_id = ben;
        out.content = gson.toJson(reply);
        b.send(out);
        assertEquals(1, (int) b.next("SendToChatRoomRet").error_code);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return manager.getMessages().stream().anyMatch(m -> "hi Ann".equals(m.getText()) && String.valueOf(ben).equals(m.getChatRoomUserId()));
        });
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return screens.text().contains("hi Ann");
        });
        // The avatar of Ann's own line opens the room's user card on her (earlier tests' rooms, never left, keep their lines).
        View line = screens.find("text:hello from Ann");
        while (line.findViewById(R.id.messageUserAvatar) == null) line = (View) line.getParent();
        line.findViewById(R.id.messageUserAvatar).performClick();
        screens.settle();
        assertTrue(screens.text(), screens.text().contains("ID:" + ann));
        b.ws.close(1000, null);
        manager.leaveRoom();
    }

    /** A dropped connection: the app connects again, signs in again and is back in its room. */
    @Test
    public void afterTheSocketDropsTheAppIsBackInItsRoom() throws Exception {
        int cat = server.addUser("5557103", "cat7103@example.com", "secret3", "Cat");
        int room = server.addRoom(cat, "Cat's room");
        RoomClient d = RoomClient.inRoom(server, server.addUser("5557104", "dan7104@example.com", "secret4", "Dan"), room);
        appInRoom("5557103", "secret3", "Cat's room");
        waitFor(() -> RoomClient.member(server, cat, room));
        sendFromApp("before the drop");
        assertEquals("before the drop", chatOf(d.next("SendToChatRoom")).getText());

        Field socket = LiveSocketManager.class.getDeclaredField("webSocket");
        socket.setAccessible(true);
        ((WebSocket) socket.get(LiveSocketManager.Companion.getInstance())).cancel();
        waitFor(() -> !RoomClient.member(server, cat, room));
        waitFor(() -> RoomClient.member(server, cat, room));
        sendFromApp("after the drop");
        assertEquals("after the drop", chatOf(d.next("SendToChatRoom")).getText());
        d.ws.close(1000, null);
        manager.leaveRoom();
    }

    /** User A: the app signs in by phone and opens its own room from the home tab; the room screen shows the room. */
    private void appInRoom(String phone, String password, String roomName) {
        screens.phoneLogin(phone, password);
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof MainActivity);
        screens.click(roomName);
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof RoomModeActivity);
        assertTrue(screens.text(), screens.text().contains(roomName));
    }

    /** Text typed in the room screen's input and sent with its button (ChatRoomFragment.onSubmit clears the input once sent). */
    private void sendFromApp(String text) throws InterruptedException {
        MessageInput input = (MessageInput) screens.find("message_input");
        input.getInputEditText().setText(text);
        waitFor(() -> {
            input.getChildAt(1).performClick();
            return input.getInputEditText().length() == 0;
        });
    }

    private ChatRoomMessage chatOf(MessageBean relayed) {
        String content = gson.fromJson(relayed.data, SendToChatRoomBean.class).content;
        return gson.fromJson(content, Message.class).getMessage_content();
    }
}
