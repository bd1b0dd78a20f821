/*
 * Exercises the room owner's setting pages and the room detail against the test server, checking
 * screen text, views found by id and the store's records. Most tests use ownRoom, which logs in a
 * new owner and creates and opens a room, and then openSettings. The two support tests seed a room
 * with supportedRoom and enter it with enterAndOpenSupport. idle runs the main looper's tasks due
 * within the next 100 ms and then settles the screens. waitFor repeats such a step until its
 * condition holds. The support tests change the store's settle day and seed the gift log, then
 * restore both in finally blocks.
 */
package com.tordaza.wagas.features.room;

import static com.tordaza.wagas.start.RoomClient.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvofen.liaoba.common.utils.DateFormatUtils;
import com.tordaza.wagas.R;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.RoomClient;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;

import stubs.server.AppServer;
import stubs.server.Store;

/** The owner's room setting pages: the seat styles, the membership fee with the room's members, the room's rewards, the room support, and the room level, members and events (from the room detail). */
@RunWith(AppTestRunner.class)
public class RoomSettingsPagesJobTest {
    /**
     * JUnit makes a new instance for each test, so each test gets fresh Screens. The server comes
     * from the runner and is shared by all tests.
     */
    private final Screens screens = new Screens();
    private final AppServer server = AppTestRunner.server();

    @Test
    public void theOwnerPicksTenSeatsAndTheRoomShowsTenSeats() throws Exception {
        Store.Room room = ownRoom("55570803", "Dan");
        // A new room shows 5 seats, counted as seat avatar views in the room screen's window.
        assertEquals(5, seatCount());
        openSettings();
        screens.click("chat_room_seat_number");
        screens.click("text:10");
        // Picking 10 shows the style offered for ten seats before anything is confirmed.
        assertTrue(screens.text(), screens.text().contains("Classic ten"));
        screens.click("confirm");
        // The tip on a new seat count, and its own confirm.
        ((View) screens.find("checkBox").getParent()).findViewById(R.id.confirm).performClick();
        screens.settle();
        synchronized (server.store) {
            // The store keeps the new count together with a seat background of its own.
            assertEquals(10, room.seatNumber);
            assertEquals("seats/s2.png", room.seatBackground);
        }
        screens.current().finish();
        screens.settle();
        // The room screen rebuilds its seats after returning, so the count is polled with idle
        // until 10 avatars appear.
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
            // Eve is put among the room's favorites, and the fee page must list her.
            room.favorites.add(eve);
        }
        openSettings();
        screens.click("chat_room_membership_fee");
        assertTrue(screens.text(), screens.text().contains("Eve"));
        screens.type("info_edit", "300");
        screens.click("btn_submit");
        assertTrue(screens.text(), screens.text().contains("300"));
        synchronized (server.store) {
            // The store keeps the fee as the text "300".
            assertEquals("300", room.memberGold);
        }
    }

    @Test
    public void theOwnerSeesTheRoomsRewardOnItsGifts() {
        Store.Room room = ownRoom("55570806", "Gus");
        synchronized (server.store) {
            // The room's gift coins are set straight in the store, and the reward page must show
            // 100 on the withdraw line for 2,000 coins.
            room.giftCoins = 2000;
        }
        openSettings();
        screens.click("chat_room_reward");
        assertEquals(screens.text(), "100", ((TextView) screens.find("text_diamond_withdraw")).getText().toString());
    }

    @Test
    public void theOwnerOpensTheRoomSupportShortOfItsCondition() {
        Store.Room room = ownRoom("55570808", "Jon");
        synchronized (server.store) {
            // A gift-log entry whose third field is the coins and whose sixth is the room id, the
            // field forgetGifts also matches. It is timed now, so it counts for this week.
            server.store.giftLog.add(new long[]{room.owner, room.owner, 30, System.currentTimeMillis() / 1000, 1, room.id});
        }
        openSettings();
        screens.click("chat_room_support");
        // The room's gifts this week (30 coins) and its one user online reach no support level: the code's own notice,
        // and no admins applied for.
        String text = screens.text();
        assertTrue(text, text.contains("30\n") && text.contains("Admin format 0 0")
                && text.contains(RuntimeEnvironment.getApplication().getString(R.string.not_meet_the_condition)));
    }

    @Test
    public void theOwnerAppliesForTheRoomSupportWithAnAdminSeesItInTheHistoryAndQuits() throws Exception {
        // 50,000 coins this week and none last week; with the 90 fans this is enough for level A.
        Store.Room room = supportedRoom("55581021", "Ned", 50000, 0);
        int ola = server.addUser("55581022", "ola.settings@example.com", "secret17", "Ola");
        // The store's settle day is saved so the finally block can put it back.
        DayOfWeek settles = server.store.supportSettles;
        synchronized (server.store) {
            room.admins.add(ola);
            // The support takes admins from level 10: Ola gave 10,000 in gifts before (wealth level 10).
            server.store.users.get(ola).contribution = 10000;
            // Applications are open today (the support settles on another day).
            server.store.supportSettles = LocalDate.now().getDayOfWeek().plus(1);
        }
        // Whatever fails inside, the finally block restores the settle day and clears this room's
        // gifts.
        try {
            enterAndOpenSupport("55581021", room);
            // 91 online and 50,000 coins of gifts this week: level A, which takes three admins.
            assertTrue(screens.text(), screens.text().contains("A\n") && screens.text().contains("50K"));
            screens.click("btn_reward");
            // The admin list (the room's admins) loads on its refresh's animation.
            waitFor(() -> {
                idle();
                return screens.text().contains("Ola");
            });
            // The admin row's button selects Ola, and submit sends the application.
            screens.click("btn");
            screens.click("btn_submit");
            waitFor(() -> {
                idle();
                return screens.text().contains("Admin format 1 3");
            });
            // Opened again, the page shows what the server keeps: Ola applied for.
            screens.current().finish();
            screens.settle();
            screens.click("chat_room_support");
            idle();
            assertTrue(screens.text(), screens.text().contains("Ola") && screens.text().contains("Admin format 1 3"));
            // The history shows the level and lists the applied admin by user id rather than by
            // name.
            screens.click("toolbar_history");
            idle();
            assertTrue(screens.text(), screens.text().contains(RuntimeEnvironment.getApplication().getString(R.string.room_suppport_level, "A"))
                    && screens.text().contains(String.valueOf(ola)));
            screens.back();
            // The owner quits the support and confirms it, after which the store must hold no
            // support record for the room.
            screens.click("btn_owner_quit");
            screens.click("Sure");
            idle();
            synchronized (server.store) {
                assertTrue(server.store.supports.stream().noneMatch(s -> s.room == room.id));
            }
        } finally {
            server.store.supportSettles = settles;
            forgetGifts(room);
        }
    }

    @Test
    public void onTheDayTheSupportSettlesTheOwnerTakesLastWeeksReward() throws Exception {
        // Last week: 80,000 coins of gifts and the owner's application; today the support settles.
        Store.Room room = supportedRoom("55581023", "Pia", 0, 80000);
        DayOfWeek settles = server.store.supportSettles;
        synchronized (server.store) {
            // The start of last week's Monday, in epoch seconds, in the system time zone.
            long lastWeek = LocalDate.now().with(DayOfWeek.MONDAY).minusWeeks(1)
                    .atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
            // A support record for the room, timed at that Monday's start and one hour later,
            // stands for the owner's application last week.
            server.store.supports.add(new Store.Support(room.id, lastWeek, lastWeek + 3600));
            // Setting the settle day to today makes last week's reward claimable now.
            server.store.supportSettles = LocalDate.now().getDayOfWeek();
        }
        try {
            enterAndOpenSupport("55581023", room);
            screens.click("btn_reward");
            // Level A's 4,000 and the trophy of 80,000 coins' gifts, 8,000.
            assertTrue(screens.text(), screens.text().contains("Mall cost number 12,000 = 8,000 + 4,000"));
            // Confirming claims the reward; the page must then show the success text and the
            // received state.
            screens.click("confirm");
            idle();
            assertTrue(screens.text(), screens.text().contains(RuntimeEnvironment.getApplication().getString(R.string.claim_success))
                    && screens.text().contains(RuntimeEnvironment.getApplication().getString(R.string.received)));
        } finally {
            server.store.supportSettles = settles;
            forgetGifts(room);
        }
    }

    @Test
    public void theRoomDetailOpensTheRoomLevel() {
        Store.Room room = ownRoom("55570810", "Kim");
        synchronized (server.store) {
            // Kim has given a gift worth 30 coins in her room today.
            room.giftCoins = 30;
            // The log entry is timed now and carries the room id, so the level page counts it.
            server.store.giftLog.add(new long[]{room.owner, 0, 30, System.currentTimeMillis() / 1000, 1, room.id});
        }
        screens.click("chat_room_avatar");
        // The room avatar opens the room detail, and its level row opens the level page.
        screens.click("ll_room_level");
        String text = screens.text();
        // The page shows the 30 coins as progress, the room's creation time in the same pattern
        // the app formats, and the owner's own total.
        assertTrue(text, text.contains("30/") && text.contains(RuntimeEnvironment.getApplication().getString(R.string.room_create_time,
                DateFormatUtils.INSTANCE.format(room.created, "yyyy-MM-dd HH:mm")))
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
        // The members tab is opened by its text, and it must list the owner with the homeowner
        // label and the admin.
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

    @Test
    public void aSwipeDownThenBackUpLeavesTheRoomDetailOpen() {
        ownRoom("55570819", "Ivy");
        screens.click("chat_room_avatar");
        // Touches go to the parent of the content view, the view that follows the finger.
        View drag = (View) screens.find("base_content").getParent();
        // The detail closes on a downward swipe of more than 200dp; upward it does not move. The finger goes down 100dp,
        // then back up 250dp above where it started, and lifts.
        float dp = drag.getResources().getDisplayMetrics().density, x = drag.getWidth() / 2f, y = drag.getHeight() * 0.75f;
        // With density 1 and y = 600, the finger goes 600, 650, 700, 350, 350. It moves at most
        // 100dp down, half the closing distance, and ends 250dp up.
        float[] at = {y, y + 50 * dp, y + 100 * dp, y - 250 * dp, y - 250 * dp};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < actions.length; i++) {
            // Each event is timed 16 ms after the one before, with no meta keys. recycle returns
            // the event to Android's pool once it has been dispatched.
            MotionEvent event = MotionEvent.obtain(now, now + i * 16L, actions[i], x, at[i], 0);
            drag.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
        // isShown stays true only if the swipe left the detail open.
        assertTrue(screens.text(), drag.isShown());
    }

    /**
     * The email is built from the lowercased name and the password is always "secret".
     * findFirst().get() throws if creating the room left nothing in the store.
     */
    private Store.Room ownRoom(String phone, String name) {
        int owner = server.addUser(phone, name.toLowerCase() + ".pages@example.com", "secret", name);
        screens.phoneLogin(phone, "secret");
        screens.click("image_create_room");
        screens.click("text_room_name");
        synchronized (server.store) {
            return server.store.rooms.values().stream().filter(r -> r.owner == owner).findFirst().get();
        }
    }

    /** A room with 90 users online besides its owner and gifts worth so much this week and last week (as send_gift logs them). */
    private Store.Room supportedRoom(String phone, String name, long thisWeek, long lastWeek) {
        int owner = server.addUser(phone, name.toLowerCase() + ".pages@example.com", "secret", name);
        synchronized (server.store) {
            // addRoom returns the room's id, which is looked up to get the store's own room
            // object.
            Store.Room room = server.store.room(server.addRoom(owner, name + "'s room"));
            // Each fan gets the owner's phone with a "-i" suffix and an empty email, and joins as
            // a member, making 91 online with the owner.
            for (int i = 0; i < 90; i++) room.members.add(server.addUser(phone + "-" + i, "", "secret", name + " fan " + i));
            long now = System.currentTimeMillis() / 1000;
            server.store.giftLog.add(new long[]{room.owner, room.owner, thisWeek, now, 1, room.id});
            // Last week's entry is timed seven days before now, which always falls in the previous
            // Monday-to-Sunday week. Zero amounts are still logged.
            server.store.giftLog.add(new long[]{room.owner, room.owner, lastWeek, now - 7 * 86400, 1, room.id});
            return room;
        }
    }

    /** Takes the room's seeded gifts out of the log, which the rankings of other tests read. */
    private void forgetGifts(Store.Room room) {
        synchronized (server.store) {
            // The length check keeps entries with fewer than six fields from throwing when index 5
            // is read.
            server.store.giftLog.removeIf(g -> g.length > 5 && g[5] == room.id);
        }
    }

    private void enterAndOpenSupport(String phone, Store.Room room) throws Exception {
        screens.phoneLogin(phone, "secret");
        // The room is tapped by its stored name in the logged-in user's list.
        screens.click(room.name);
        // waitFor holds until the server lists the owner as a member, so the settings open inside
        // a joined room.
        waitFor(() -> RoomClient.member(server, room.owner, room.id));
        idle();
        openSettings();
        screens.click("chat_room_support");
        idle();
    }

    private void openSettings() {
        screens.click("top_more");
        screens.click("text:" + RuntimeEnvironment.getApplication().getString(R.string.chat_room_operation_setting));
    }

    /**
     * Counts over the whole window of the current activity, not only what is on screen.
     */
    private int seatCount() {
        return count(screens.current().getWindow().getDecorView());
    }

    private static int count(View v) {
        // Each view with the seat avatar id counts once, visible or not, and groups are walked
        // recursively through all their children.
        int n = v.getId() == R.id.seat_member_avatar ? 1 : 0;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += count(((ViewGroup) v).getChildAt(i));
        return n;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        screens.settle();
    }
}
