/*
 * Drives the room emoji panel against the stub server: the test enters Eve's room, waits to be
 * seated, opens the panel and reads the grid's laid-out items through its adapter, then taps the
 * first one and checks both Fay's received frame and the seat's animation. The helper emojiGrid
 * walks the visible view trees depth-first for the grid, and idle advances the main looper by 100
 * ms before letting the screens settle, which the polling loops repeat until their condition
 * holds.
 */
package com.tordaza.wagas.features.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.tordaza.wagas.start.RoomClient.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.chatroom.events.ChatRoomManager;

import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji;
import com.lorvofen.liaoba.view.chatRoom.adapter.DynamicEmojiNewAdapter;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.tordaza.wagas.features.room.roommode.RoomModeActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.RoomClient;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.AppServer;

/**
 * The room's emoji panel: the app (Eve, signed in by phone, in her room from the home tab, on its first seat) opens the
 * panel from the room's bottom bar; its public tab shows the server's emoji catalog before the app's own dice, lucky
 * number and truth emojis. Tapping a catalog emoji sends it to the room: a second user in the room (Fay) gets it, and
 * it plays on Eve's seat.
 */
@RunWith(AppTestRunner.class)
public class RoomEmojiJobTest {
    private final Screens screens = new Screens();
    private final AppServer server = AppTestRunner.server();

    @Test
    public void theEmojiPanelShowsTheCatalogAndASentEmojiPlaysOnTheSeat() throws Exception {
        int eve = server.addUser("55561401", "eve1401@example.com", "secret1", "Eve");
        int fay = server.addUser("55561402", "fay1402@example.com", "secret2", "Fay");
        int room = server.addRoom(eve, "Eve's emoji room");
        // Fay joins over her own room client before Eve enters, so her socket is in place to
        // receive the frame Eve's tap sends later.
        RoomClient f = RoomClient.inRoom(server, fay, room);
        screens.phoneLogin("55561401", "secret1");
        screens.click("Eve's emoji room");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof RoomModeActivity);
        waitFor(() -> RoomClient.member(server, eve, room));
        idle();
        // The permission is granted before the seat step, so taking the seat does not wait on a
        // runtime audio request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        screens.click("seat_member_avatar");
        screens.click("Chat room operation up seat");
        // Each poll idles first, so queued UI work runs before the seat index is read again; index
        // 0 is the seat whose emoji view is checked below.
        waitFor(() -> {
            idle();
            return ChatRoomManager.getInstance().findSeatIndex(String.valueOf(eve)) == 0;
        });

        screens.click("chat_room_bottom_em");
        idle();
        String files = System.getProperty("wagas.server") + "/upload/faces/";
        RecyclerView grid = emojiGrid();
        List<String> shown = new ArrayList<>();
        // Only attached children are read, each mapped back to its adapter position. A catalog
        // item has a face image URL; a local one has none and is labelled by its asset id, for
        // example "local 1".
        for (int i = 0; i < grid.getChildCount(); i++) {
            DynamicEmoji e = ((DynamicEmojiNewAdapter) grid.getAdapter()).getItem(grid.getChildAdapterPosition(grid.getChildAt(i)));
            shown.add(e.getFaceImage() != null ? e.getFaceImage() : "local " + e.getAssetsFileId());
        }
        assertEquals(List.of(files + "smile.png", files + "laugh.png", files + "cry.png", "local 1", "local 2", "local 3"), shown);

        // Child 0 is the smile.png entry; the frame Fay receives and the seat animation both use
        // smile.svga from the same folder.
        grid.getChildAt(0).performClick();
        idle();
        String sent = f.next("SendToChatRoom").data;
        assertTrue(sent, sent.contains(files + "smile.svga"));
        SVGAImageView seatEmoji = (SVGAImageView) screens.find("emoji_svga");
        waitFor(() -> {
            idle();
            return seatEmoji.getDrawable() instanceof SVGADrawable
                    && (files + "smile.svga").equals(((SVGADrawable) seatEmoji.getDrawable()).getVideoItem().getSource());
        });
        // Close code 1000 is a normal closure. Leaving the room resets the ChatRoomManager
        // singleton for later tests.
        f.ws.close(1000, null);
        ChatRoomManager.getInstance().leaveRoom();
    }

    /** The shown emoji grid of the panel (its public tab). */
    private RecyclerView emojiGrid() {
        // Roots are searched in order and the first match wins; with none, the error message
        // carries the screen text.
        for (View root : screens.roots()) {
            RecyclerView found = grid(root);
            if (found != null) return found;
        }
        throw new AssertionError("no emoji grid: " + screens.text());
    }

    private static RecyclerView grid(View v) {
        // Hidden subtrees are skipped, so a grid on a tab that is not shown is never returned.
        if (!v.isShown()) return null;
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof DynamicEmojiNewAdapter) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = grid(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        screens.settle();
    }
}
