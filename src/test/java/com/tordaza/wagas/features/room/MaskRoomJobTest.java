/*
 * Checks that a mask-mode room is found through the Hot page and opens with masked seats. Cal's
 * room is added to the store's mask rooms and Ann is given mask 1. Logged in as Ann, the test
 * walks the window's view tree to find the shown Hot list and clicks its entrance row, which is
 * the row of item type 2. It waits for the room's name, enters through the intro's start button,
 * and checks the room fragment's class. After the microphone is allowed, it polls until the seat
 * name shows Ann's mask text. idle advances the main looper by whole seconds and then settles the
 * screens.
 */
package com.tordaza.wagas.features.room;

import static com.tordaza.wagas.start.RoomClient.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.chatroom.events.ChatRoomManager;
import chat.room.mask.MaskRoomModeFragment;

import com.tordaza.wagas.features.home.ui.adapter.HomeHotCountryRoomAdapter;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.RoomClient;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import stubs.server.AppServer;

/**
 * A room in mask mode (the operator's Store.maskRooms): Ann finds it from the Hot page's mask entrance (the mask rooms'
 * list, op=mask_room), enters it from its intro, and the room opens in mask mode (room_mode 1): its masked seats, where
 * she, seated, shows her mask, not her name.
 */
@RunWith(AppTestRunner.class)
public class MaskRoomJobTest {
    private final Screens screens = new Screens();
    private final AppServer server = AppTestRunner.server();

    @Test
    public void aMaskRoomIsFoundFromTheHotPageAndOpensWithMaskedSeats() throws Exception {
        int ann = server.addUser("55581001", "ann3401@example.com", "secret1", "Ann");
        int cal = server.addUser("55581002", "cal3402@example.com", "secret2", "Cal");
        int room = server.addRoom(cal, "Cal's masked room");
        synchronized (server.store) {
            // userMasks maps Ann to mask id 1, and masks maps that id to an array whose first
            // element is the text shown on her seat.
            server.store.maskRooms.add(room);
            server.store.userMasks.put(ann, 1);
        }
        screens.phoneLogin("55581001", "secret1");
        screens.click("main_home_tab");
        screens.click("Hot");
        idle(2);
        // The list sits deep inside fragments, so it is found from the decor view. hotList returns
        // null if no matching list is shown, and the next line then throws.
        RecyclerView hot = hotList(screens.current().getWindow().getDecorView());
        HomeHotCountryRoomAdapter rooms = (HomeHotCountryRoomAdapter) hot.getAdapter();
        int entrance = -1;
        // Keeps the index of the last row whose type is 2. entrance stays -1 if no such row
        // exists.
        for (int i = 0; i < rooms.getData().size(); i++) if (rooms.getData().get(i).getItemType() == 2) entrance = i;
        // Scrolling first lets the row get laid out, because findViewHolderForAdapterPosition
        // returns null for a row that has no bound view.
        hot.scrollToPosition(entrance);
        idle(1);
        hot.findViewHolderForAdapterPosition(entrance).itemView.performClick();
        // Each retry idles the looper for one second before checking whether the mask room list
        // shows Cal's room.
        waitFor(() -> {
            idle(1);
            return screens.text().contains("Cal's masked room");
        });
        screens.click("Cal's masked room");
        // The start button on the room's intro is what enters the room.
        screens.click("mMatchStart");
        idle(2);
        // The room-mode fragment is found by its tag. The check passes only when the fragment
        // under that tag is a MaskRoomModeFragment.
        assertTrue(String.valueOf(screens.current()), ((FragmentActivity) screens.current()).getSupportFragmentManager()
                .findFragmentByTag("AudioRoomModeFragment") instanceof MaskRoomModeFragment);

        // Allowed the microphone, she takes the first free seat, which shows her mask.
        screens.allow(Manifest.permission.RECORD_AUDIO);
        String mask;
        // The mask text is read under the store lock, taking the first element of the array for
        // Ann's mask id.
        synchronized (server.store) {
            mask = server.store.masks.get(server.store.userMasks.get(ann))[0];
        }
        waitFor(() -> {
            idle(1);
            // screens.find fails with an AssertionError while no seat name view is found, so the
            // error counts as not seated yet and the poll retries.
            try {
                return mask.equals(((TextView) screens.find("seat_member_name")).getText().toString());
            } catch (AssertionError notSeatedYet) {
                return false;
            }
        });
        // Leaving resets the singleton ChatRoomManager so later tests start outside any room.
        ChatRoomManager.getInstance().leaveRoom();
    }

    private static RecyclerView hotList(View v) {
        // Searches depth-first in child order and matches only a shown RecyclerView backed by
        // HomeHotCountryRoomAdapter, so lists that are not shown are skipped.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof HomeHotCountryRoomAdapter && v.isShown()) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = hotList(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private void idle(int seconds) {
        // Runs main-looper tasks due within the given number of seconds on the looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        screens.settle();
    }
}
