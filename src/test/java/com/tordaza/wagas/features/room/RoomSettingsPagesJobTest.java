package com.tordaza.wagas.features.room;

import static com.tordaza.wagas.start.RoomClient.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.tordaza.wagas.R;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubs.server.AppServer;
import stubs.server.Store;

/** The owner's room setting pages: the seat styles, the membership fee with the room's members, the room's rewards, the room support, and the room level, members and events (from the room detail). */
@RunWith(AppTestRunner.class)
public class RoomSettingsPagesJobTest {
    private final Screens screens = new Screens();
    private final AppServer server = AppTestRunner.server();

    @Test
    public void theOwnerPicksTenSeatsAndTheRoomShowsTenSeats() throws Exception {
        Store.Room room = ownRoom("55570803", "Dan");
        assertEquals(5, seatCount());
        openSettings();
        screens.click("chat_room_seat_number");
        screens.click("text:10");
        assertTrue(screens.text(), screens.text().contains("Classic ten"));
        screens.click("confirm");
        // The tip on a new seat count, and its own confirm.
        ((View) screens.find("checkBox").getParent()).findViewById(R.id.confirm).performClick();
        screens.settle();
        synchronized (server.store) {
            assertEquals(10, room.seatNumber);
            assertEquals("seats/s2.png", room.seatBackground);
        }
        screens.current().finish();
        screens.settle();
        waitFor(() -> {
            idle();
            return seatCount() == 10;
        });
    }

    @Test
    public void theOwnerSetsTheMembershipFeeBesideTheRoomsMembers() {
        int eve = server.addUser("55570805", "eve.settings@example.com", "secret5", "Eve");
        Store.Room room = ownRoom("55570804", "Fay");
        synchronized (server.store) {
            room.favorites.add(eve);
        }
        openSettings();
        screens.click("chat_room_membership_fee");
        assertTrue(screens.text(), screens.text().contains("Eve"));
        screens.type("info_edit", "300");
        screens.click("btn_submit");
        assertTrue(screens.text(), screens.text().contains("300"));
        synchronized (server.store) {
            assertEquals("300", room.memberGold);
        }
    }

    @Test
    public void theOwnerSeesTheRoomsRewardOnItsGifts() {
        Store.Room room = ownRoom("55570806", "Gus");
        synchronized (server.store) {
            room.giftCoins = 2000;
        }
        openSettings();
        screens.click("chat_room_reward");
        assertEquals(screens.text(), "100", ((android.widget.TextView) screens.find("text_diamond_withdraw")).getText().toString());
    }

    @Test
    public void theOwnerOpensTheRoomSupportWithItsAdmins() {
        int ivy = server.addUser("55570809", "ivy.settings@example.com", "secret9", "Ivy");
        Store.Room room = ownRoom("55570808", "Jon");
        synchronized (server.store) {
            room.admins.add(ivy);
        }
        openSettings();
        screens.click("chat_room_support");
        // The room reaches no support level (few online, no gifts this week): the code's own notice.
        String text = screens.text();
        assertTrue(text, text.contains("Ivy") && text.contains(RuntimeEnvironment.getApplication().getString(R.string.not_meet_the_condition)));
    }

    @Test
    public void theRoomDetailOpensTheRoomLevel() {
        Store.Room room = ownRoom("55570810", "Kim");
        synchronized (server.store) {
            // Kim has given a gift worth 30 coins in her room today.
            room.giftCoins = 30;
            server.store.giftLog.add(new long[]{room.owner, 0, 30, System.currentTimeMillis() / 1000, 1, room.id});
        }
        screens.click("chat_room_avatar");
        screens.click("ll_room_level");
        String text = screens.text();
        assertTrue(text, text.contains("30/") && text.contains(RuntimeEnvironment.getApplication().getString(R.string.room_create_time,
                com.lorvofen.liaoba.common.utils.DateFormatUtils.INSTANCE.format(room.created, "yyyy-MM-dd HH:mm")))
                && text.contains(RuntimeEnvironment.getApplication().getString(R.string.chat_room_level_mine_total, "30")));
    }

    @Test
    public void theRoomDetailListsItsOwnerAndAdminsAndItsEvents() {
        int max = server.addUser("55570815", "max.settings@example.com", "secret15", "Max");
        Store.Room room = ownRoom("55570814", "Lea");
        synchronized (server.store) {
            room.admins.add(max);
            server.store.addEvent(room.owner, room.id, "Lea's quiz night");
        }
        screens.click("chat_room_avatar");
        screens.click("text:" + RuntimeEnvironment.getApplication().getString(R.string.chat_room_operation_auth_member_auth));
        idle();
        String text = screens.text();
        assertTrue(text, text.contains("Lea") && text.contains("Max")
                && text.contains(RuntimeEnvironment.getApplication().getString(R.string.chat_room_operation_auth_homeowner)));
        // The activity list lists the room's event.
        screens.click("text:" + RuntimeEnvironment.getApplication().getString(R.string.activity));
        idle();
        assertTrue(screens.text(), screens.text().contains("Lea's quiz night"));
    }

    private Store.Room ownRoom(String phone, String name) {
        int owner = server.addUser(phone, name.toLowerCase() + ".pages@example.com", "secret", name);
        screens.phoneLogin(phone, "secret");
        screens.click("image_create_room");
        screens.click("text_room_name");
        synchronized (server.store) {
            return server.store.rooms.values().stream().filter(r -> r.owner == owner).findFirst().get();
        }
    }

    private void openSettings() {
        screens.click("top_more");
        screens.click("text:" + RuntimeEnvironment.getApplication().getString(R.string.chat_room_operation_setting));
    }

    private int seatCount() {
        return count(screens.current().getWindow().getDecorView());
    }

    private static int count(View v) {
        int n = v.getId() == R.id.seat_member_avatar ? 1 : 0;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += count(((ViewGroup) v).getChildAt(i));
        return n;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        screens.settle();
    }
}
