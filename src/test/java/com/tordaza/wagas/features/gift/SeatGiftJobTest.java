/*
 * Seats a second user and sends him gifts through the panel, then checks the server store's coins,
 * charm and backpack counts and the chat-room message that reaches his own socket. The two tests
 * share helpers. clickIn finds a row by its visible text with a depth-first search of a list's
 * views and clicks its nearest clickable ancestor. idle advances the main looper by one second and
 * then settles the screens. Each test closes the seated user's socket at the end.
 */
package com.tordaza.wagas.features.gift;

import static com.tordaza.wagas.start.RoomClient.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvofen.liaoba.bean.chatRoom.Message;
import com.lorvofen.liaoba.socket.bean.send.SendToChatRoomBean;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.RoomClient;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubs.server.AppServer;
import xa.GsonProvider;

/**
 * A count of one gift to the user on a seat: the sender pays price times count, and the gift's line shows in the room
 * for the sender and reaches the receiver's socket; a gift above the coins left shows the server's answer.
 */
@RunWith(AppTestRunner.class)
public class SeatGiftJobTest {
    @Test
    public void sevenRosesToTheSeatedUserArePaidAndShownToBoth() throws Exception {
        AppServer server = AppTestRunner.server();
        int amy = server.addUser("55560511", "amy.seat@example.com", "secret1", "Amy");
        int bob = server.addUser("55560512", "bob.seat@example.com", "secret2", "Bob");
        int room = server.addRoom(amy, "Amy's seat room");
        synchronized (server.store) {
            server.store.users.get(amy).balance = 100;
            // Putting Bob on seat 1 is what makes him selectable in the seat member list later.
            server.store.room(room).seats.put(1, bob);
        }
        // Bob joins over his own socket, which later receives the gift message sent to the room.
        RoomClient b = RoomClient.inRoom(server, bob, room);
        Screens screens = new Screens();
        screens.phoneLogin("55560511", "secret1");
        screens.click("Amy's seat room");
        waitFor(() -> RoomClient.member(server, amy, room));

        screens.click("chat_room_bottom_gift");
        idle(screens);
        screens.click("Chat room gift");
        idle(screens);
        screens.click("Rose");
        screens.click("gift_num");
        // Seven Roses at 10 coins each cost 70: Amy's 100 drops to 30, and Bob's charm rises by
        // the same 70.
        clickIn(screens, "gift_num_select", "7");
        screens.click("ll_member_select");
        clickIn(screens, "seat_member", "Bob");
        screens.click("gift_give");
        idle(screens);
        synchronized (server.store) {
            assertEquals(30, server.store.users.get(amy).balance, 0);
            assertEquals(70, server.store.users.get(bob).charm);
        }
        Gson gson = GsonProvider.gson();
        // The socket frame's content is itself a JSON string, so it is parsed once into the send
        // bean and again into the chat message.
        Message got = gson.fromJson(gson.fromJson(b.next("SendToChatRoom").data, SendToChatRoomBean.class).content, Message.class);
        assertEquals("Rose", got.getMessage_content().getGift().getGift_name());
        assertEquals(7, got.getMessage_content().getGift().getGift_number());
        // Amy's own gift line arrives later, so the looper is idled until it shows.
        waitFor(() -> {
            idle(screens);
            return screens.text().contains("Chat room gift give to Bob");
        });

        // The Castle costs more than the 30 coins left, so the server refuses it; the toast shows
        // its answer and the balance must stay at 30.
        screens.click("Castle");
        screens.click("gift_give");
        idle(screens);
        assertTrue(screens.text(), screens.text().contains("[toast] Not enough coins"));
        synchronized (server.store) {
            assertEquals(30, server.store.users.get(amy).balance, 0);
        }
        b.ws.close(1000, null);
    }

    /** A gift held in the backpack (seeded: no op of the code puts one there) goes to the seated user and leaves it. */
    @Test
    public void aGiftFromTheBackpackLeavesIt() throws Exception {
        AppServer server = AppTestRunner.server();
        int dee = server.addUser("55560513", "dee.seat@example.com", "secret3", "Dee");
        int eli = server.addUser("55560514", "eli.seat@example.com", "secret4", "Eli");
        int room = server.addRoom(dee, "Dee's seat room");
        synchronized (server.store) {
            // computeIfAbsent creates Dee's backpack map when she has none, then puts one gift of
            // id 2 into it.
            server.store.backpacks.computeIfAbsent(dee, k -> new java.util.HashMap<>()).put(2, 1);
            server.store.room(room).seats.put(1, eli);
        }
        RoomClient e = RoomClient.inRoom(server, eli, room);
        Screens screens = new Screens();
        screens.phoneLogin("55560513", "secret3");
        screens.click("Dee's seat room");
        waitFor(() -> RoomClient.member(server, dee, room));

        // The panel opens on the backpack, with the seated user chosen.
        screens.click("chat_room_bottom_gift");
        idle(screens);
        // The Heart is looked up only inside the backpack frame, so the catalog's Heart cannot be
        // clicked instead.
        clickIn(screens, "frame_backpack", "Heart");
        screens.click("gift_give");
        idle(screens);
        synchronized (server.store) {
            // Sending the only one brings the count to 0. The test requires the entry to remain at
            // 0, because unboxing a missing entry would throw.
            assertEquals(0, (int) server.store.backpacks.get(dee).get(2));
            assertEquals(50, server.store.users.get(eli).charm);
        }
        assertEquals("Heart", GsonProvider.gson().fromJson(GsonProvider.gson().fromJson(e.next("SendToChatRoom").data,
                SendToChatRoomBean.class).content, Message.class).getMessage_content().getGift().getGift_name());
        // Once it is used up, the Heart no longer appears anywhere in the backpack list.
        assertEquals(null, find(screens.find("frame_backpack"), "Heart"));
        e.ws.close(1000, null);
    }

    /** Clicks the row with this text inside the list with this id. */
    static void clickIn(Screens screens, String listId, String text) {
        // The match is usually a text label inside the row, and climbing the parents until one is
        // clickable reaches the row itself. If the text is absent, find returns null and the climb
        // throws.
        View row = find(screens.find(listId), text);
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        screens.settle();
    }

    private static View find(View v, String text) {
        // contentEquals compares the characters of the CharSequence, so styled text matches as
        // well as plain strings.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        // The search is depth-first with children in order, so the first match in layout order
        // wins; a view that is not a group ends the loop at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Runs the main-looper tasks due within one simulated second and then settles the screens.
     */
    private static void idle(Screens screens) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screens.settle();
    }
}
