/*
 * Checks the room owner's tools panel through the app's screens. Each test adds an owner and a
 * room on the test server, logs in, opens the room by its name, and waits until the server lists
 * the owner as a member. It then opens the panel from the bottom tools button. The first test
 * walks music, vote and the YouTube playlist in turn, returning to the room screen between them;
 * the others delete a playlist video and set the vote count. Each test ends by leaving the room
 * through the shared ChatRoomManager instance.
 */
package com.tordaza.wagas.features.room;

import static com.tordaza.wagas.start.RoomClient.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;

import app.chatroom.events.ChatRoomManager;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.liaoba.view.chatRoom.activity.VoteCreateActivity;
import com.tordaza.wagas.features.room.roommode.RoomModeActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.RoomClient;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import stubs.server.AppServer;

/** The room owner's tools panel: music opens the room's music player (its volume bar), vote the vote screen (whose count picker keeps the count picked), YouTube the room's playlist. */
@RunWith(AppTestRunner.class)
public class RoomToolsJobTest {
    /**
     * A new Screens is made for each test instance; the server is the runner's shared one.
     */
    private final Screens screens = new Screens();
    private final AppServer server = AppTestRunner.server();

    @Test
    public void theToolsPanelOpensMusicVoteAndTheYoutubePlaylist() throws Exception {
        int uma = server.addUser("55563301", "uma3301@example.com", "secret1", "Uma");
        int room = server.addRoom(uma, "Uma's room");
        synchronized (server.store) {
            // One playlist entry is seeded; its second element is the URL that the playlist must
            // show later.
            server.store.room(room).videos.add(new String[]{"1", "https://www.youtube.com/watch?v=room3301"});
        }
        screens.phoneLogin("55563301", "secret1");
        screens.click("Uma's room");
        // The room is only used once the server has the owner as a member.
        waitFor(() -> RoomClient.member(server, uma, room));
        // Two seconds of the main looper's clock let the room screen finish loading before the
        // panel is opened.
        settle();

        // The music list reads the phone's audio files: asked, the user allows it, which a phone grants only when the
        // manifest declares it.
        screens.click("chat_room_bottom_more_tools");
        screens.click("Music");
        Application app = RuntimeEnvironment.getApplication();
        // The permissions the app's manifest requests, read from the package manager.
        String[] declared = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        screens.allow(Arrays.asList(declared).contains(Manifest.permission.READ_MEDIA_AUDIO) ? new String[]{Manifest.permission.READ_MEDIA_AUDIO} : new String[0]);
        assertTrue(screens.text(), screens.text().contains("Chat room music list empty"));
        // Its volume icon shows the volume bar in place of the player's controls.
        screens.click("volume");
        // After the volume click, the seek bar is shown and the empty-list text is gone from the
        // screen.
        assertTrue(screens.text(), screens.find("seek").isShown() && !screens.text().contains("Chat room music list empty"));

        screens.click("chat_room_bottom_more_tools");
        screens.click("Vote");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof VoteCreateActivity);
        // Finishing the vote screen must return to the room screen, so the next tool opens from
        // the same panel.
        screens.current().finish();
        screens.settle();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof RoomModeActivity);

        screens.click("chat_room_bottom_more_tools");
        screens.click("Room youtube video room");
        settle();
        String text = screens.text();
        // The playlist title and the seeded URL must both appear.
        assertTrue(text, text.contains("Room youtube room play list") && text.contains("https://www.youtube.com/watch?v=room3301"));
        // Leaving through the manager resets the shared room state at the end of the test.
        ChatRoomManager.getInstance().leaveRoom();
    }

    /** The owner deletes a video from the room's YouTube playlist (its more button, then the delete popup): the
     *  playlist no longer shows it. */
    @Test
    public void aVideoDeletedFromThePlaylistLeavesTheList() throws Exception {
        int zoe = server.addUser("55563303", "zoe3303@example.com", "secret3", "Zoe");
        int room = server.addRoom(zoe, "Zoe's room");
        synchronized (server.store) {
            server.store.room(room).videos.add(new String[]{"1", "https://www.youtube.com/watch?v=room3303"});
        }
        screens.phoneLogin("55563303", "secret3");
        screens.click("Zoe's room");
        waitFor(() -> RoomClient.member(server, zoe, room));
        settle();

        screens.click("chat_room_bottom_more_tools");
        screens.click("Room youtube video room");
        settle();
        assertTrue(screens.text(), screens.text().contains("https://www.youtube.com/watch?v=room3303"));
        // The video's more button opens a popup window holding the delete item.
        screens.click("mIvMore");
        // Robolectric keeps the last popup window shown, and clicking its content view sends the
        // delete.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().performClick();
        settle();
        synchronized (server.store) {
            // The video must be gone from the store as well as from the list.
            assertTrue(server.store.room(room).videos.isEmpty());
        }
        assertTrue(screens.text(), !screens.text().contains("https://www.youtube.com/watch?v=room3303"));
        ChatRoomManager.getInstance().leaveRoom();
    }

    @Test
    public void theVoteScreenKeepsTheVoteCountPicked() throws Exception {
        int ivo = server.addUser("55563302", "ivo3302@example.com", "secret2", "Ivo");
        int room = server.addRoom(ivo, "Ivo's room");
        screens.phoneLogin("55563302", "secret2");
        screens.click("Ivo's room");
        waitFor(() -> RoomClient.member(server, ivo, room));
        settle();

        screens.click("chat_room_bottom_more_tools");
        screens.click("Vote");
        // Votes a user may give: unlimited at first; the owner picks 10.
        screens.click("textLay_vote_number");
        screens.click("count10");
        screens.click("submit");
        // The field's shown content must be the picked count, "10".
        assertEquals("10", ((TextLay) screens.find("textLay_vote_number")).getContent());
        screens.current().finish();
        screens.settle();
        ChatRoomManager.getInstance().leaveRoom();
    }

    /**
     * Two seconds of the main looper's clock, then the screens settle.
     */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screens.settle();
    }
}
