package com.tordaza.wagas.features.start;

import static org.junit.Assert.assertTrue;

import app.chatroom.events.ChatRoomManager;

import com.tordaza.wagas.features.main.ui.MainActivity;
import com.tordaza.wagas.features.room.roommode.RoomModeActivity;
import com.tordaza.wagas.start.AppStart;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.AppServer;

/**
 * The walk from the start on a phone's screen of 360 by 740 dp, by touch as a finger taps: each control on the way
 * has a size, lies on the screen and takes the touch (a 0 px, off-screen or covered control stops the walk).
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneScreenWalkJobTest {
    private final Screens screens = new Screens();
    private final AppServer server = AppTestRunner.server();
    private final AppStart start = new AppStart();

    @After
    public void closeClients() {
        start.close();
    }

    @Test
    public void eachControlOnTheWayFromTheStartTakesAFingersTouch() throws Exception {
        int amy = server.addUser("55580101", "amy580101@example.com", "secret1", "Amy");
        int room = server.addRoom(amy, "Walk room");
        screens.open(MainActivity.class);
        start.steps(screens, "touch:mobile_login;touch:ll_chose_country;back;touch:loginAccount;type:loginAccount=55580101;"
                + "touch:loginPwd;type:loginPwd=secret1;touch:login_login;wait");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof MainActivity);
        start.steps(screens, "touch:main_home_tab;touch:Hot;touch:Related;touch:img_search;touch:search_cancel;"
                + "touch:main_discover_tab;touch:main_popular_tab;wait;touch:main_square_tab;wait:3;touch:create_post;back;"
                + "touch:main_msg_tab;touch:main_me_tab;touch:mIvAvatarEdit;touch:cancel;touch:mViewWallet;back;"
                + "touch:main_home_tab;touch:Walk room;wait;touch:chat_room_bottom_em;back;touch:chat_room_bottom_game");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof RoomModeActivity);
        ChatRoomManager.getInstance().leaveRoom();
        // The server stand-in is shared by the test classes: the room leaves the others' room lists.
        synchronized (server.store) {
            server.store.rooms.remove(room);
        }
    }
}
