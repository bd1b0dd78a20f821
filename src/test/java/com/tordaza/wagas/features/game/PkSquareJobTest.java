/*
 * Opens the PK square from a room's games sheet and checks two things. With no PKs on the server,
 * the square shows the room's own card and the list's empty view. A challenge built by hand
 * through PkManager's shared instance ends in the server's refusal, shown as a toast. Both tests
 * reach the PK entry the same way, scrolling the games list to position 3 before clicking it.
 */
package com.tordaza.wagas.features.game;

import static com.tordaza.wagas.start.RoomClient.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.galdeto.PkManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.liaoba.bean.chatRoom.galdeto.GaldeToInfoBean;

import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.RoomClient;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stubs.server.AppServer;

/**
 * The games sheet's PK opens the PK square: the room's own PK card, and the PKs going on as the server lists them (none:
 * no screen starts a PK), its list's empty view, not the error view that offers a retry.
 */
@RunWith(AppTestRunner.class)
public class PkSquareJobTest {
    @Test
    public void thePkGameOpensThePkSquare() throws Exception {
        AppServer server = AppTestRunner.server();
        int lea = server.addUser("55560561", "lea.pk@example.com", "secret1", "Lea");
        int room = server.addRoom(lea, "Lea's pk room");
        Screens screens = new Screens();
        screens.phoneLogin("55560561", "secret1");
        screens.click("Lea's pk room");
        waitFor(() -> RoomClient.member(server, lea, room));

        screens.click("chat_room_bottom_game");
        idle(screens);
        RecyclerView games = (RecyclerView) screens.find("recycler_game");
        // scrollToPosition lets the RecyclerView lay out position 3.
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the click below depends on this scroll and the idle after it.
        games.scrollToPosition(3);
        idle(screens);
        // Lucky games (lucky fruit), then room games: PK first.
        games.findViewHolderForAdapterPosition(3).itemView.performClick();
        idle(screens);
        // The red side's card carries the room's name and, as text, its id.
        assertEquals("Lea's pk room", ((TextView) screens.find("mTvNameRed")).getText().toString());
        assertEquals(String.valueOf(room), ((TextView) screens.find("mTvNoRed")).getText().toString());
        // The list's adapter data must be empty, not just its views.
        assertTrue(((BaseQuickAdapter<?, ?>) ((RecyclerView) screens.find("mRecycler")).getAdapter()).getData().isEmpty());
        View empty = screens.find("empty_icon");
        assertTrue(empty.isShown());
        // The empty view's parent has no click listener; a view offering a retry would need one.
        assertFalse(((View) empty.getParent()).hasOnClickListeners());
    }

    @Test
    public void aRefusedChallengeShowsTheServersMessage() throws Exception {
        AppServer server = AppTestRunner.server();
        int max = server.addUser("55560562", "max.pk@example.com", "secret1", "Max");
        int room = server.addRoom(max, "Max's pk room");
        Screens screens = new Screens();
        screens.phoneLogin("55560562", "secret1");
        screens.click("Max's pk room");
        waitFor(() -> RoomClient.member(server, max, room));
        screens.click("chat_room_bottom_game");
        idle(screens);
        RecyclerView games = (RecyclerView) screens.find("recycler_game");
        games.scrollToPosition(3);
        idle(screens);
        games.findViewHolderForAdapterPosition(3).itemView.performClick();
        idle(screens);

        // Two other rooms' PK, not started: Max's room challenges it, and the server (which takes no challenge) refuses.
        GaldeToInfoBean pk = new GaldeToInfoBean();
        pk.setGameId(7);
        pk.setRoomId(room + 1);
        pk.setOtherRoomId(room + 2);
        // PkManager's instance is process-wide state, so the bean set here is what the screen sees
        // when the button is clicked.
        PkManager.Companion.getInstance().setPkInfo(pk);
        try {
            screens.click("mBtnMatchCancel");
            waitFor(() -> {
                idle(screens);
                // The expected toast is the server's reply text for the end_pk operation.
                return "No handler for game_op=end_pk".equals(ShadowToast.getTextOfLatestToast());
            });
        } finally {
            // Cleared in finally, so a failed wait does not leave this PK set for later tests.
            PkManager.Companion.getInstance().setPkInfo(null);
        }
    }

    private static void idle(Screens screens) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screens.settle();
    }
}
