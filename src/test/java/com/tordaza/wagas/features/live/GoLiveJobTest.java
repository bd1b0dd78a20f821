package com.tordaza.wagas.features.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.google.gson.JsonObject;
import com.lorvofen.feature.live.view.ConnectMicView;
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveRecordActivity;
import com.tordaza.wagas.R;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.RoomClient;
import com.tordaza.wagas.start.Screens;
import com.welnotec.live.ChatLiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubs.server.AppServer;
import stubs.server.Store;

/**
 * Ann, whom an operator lets go live, makes her room, then goes live in it from the popular tab's live button; Bo (his app's requests) finds her live
 * among the lives on air and joins it. Ann ends it: the main screen shows the live's counts, and her room's settings
 * list the live in its records. Without that permission the live button doesn't show.
 */
@RunWith(AppTestRunner.class)
public class GoLiveJobTest {
    private final Screens screens = new Screens();
    private final AppServer server = AppTestRunner.server();

    @Test
    public void aLiveFromTheMainScreenShowsToAViewerAndEndsWithItsCountsAndARecord() throws Exception {
        int ann = server.addUser("55570811", "ann.live@example.com", "secret1", "Ann");
        int bo = server.addUser("55570812", "bo.live@example.com", "secret2", "Bo");
        server.grantLive(ann);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        screens.phoneLogin("55570811", "secret1");
        screens.click("image_create_room");
        screens.click("main_popular_tab");
        screens.click(string(R.string.fragment_home_tab_recommend));
        settle();
        screens.click("live");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof ChatLiveActivity);
        // The fans line shows the counts the code fills in (MessageFormat: the fan-gathering allowance left, then the whole).
        String fans = ((android.widget.TextView) screens.find("mTvFans")).getText().toString();
        assertTrue(fans, fans.endsWith(" 0 0"));
        // The preview's stream tab lists the outside streams she may go live with (the operator's); she goes live from
        // the camera.
        screens.click(string(R.string.chat_room_live_stream));
        settle();
        assertTrue(screens.text(), screens.text().contains("News channel") && screens.text().contains("Music channel"));
        screens.click(string(R.string.chat_room_operation_photo_graph));
        screens.click("mIvChange");
        screens.click(string(R.string.chat_room_live_default_live_room_tips));
        screens.click("mTvConfirm");
        screens.click("btn_start");
        settle();
        int room;
        synchronized (server.store) {
            Store.Live live = server.store.lives.values().iterator().next();
            assertEquals(ann, live.user);
            room = live.room;
        }

        String boToken;
        synchronized (server.store) {
            boToken = server.store.login(server.store.users.get(bo));
        }
        JsonObject onAir = RoomClient.post(boToken, "recommend_room", "page", 1).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Ann", onAir.get("nickname").getAsString());
        JsonObject joined = RoomClient.post(boToken, "join_room", "room_id", room).getAsJsonObject().getAsJsonObject("live_info");
        assertEquals("1", joined.get("status").getAsString());
        assertEquals(String.valueOf(ann), joined.get("creater").getAsString());

        screens.click("mIvClose");
        screens.click(string(R.string.sure));
        settle();
        assertTrue(screens.text(), screens.find("mTvDurTime").isShown());
        assertEquals("1", ((android.widget.TextView) screens.find("mTvViewNum")).getText().toString());
        screens.click("mTvConfirm");
        synchronized (server.store) {
            assertTrue(server.store.lives.isEmpty());
        }

        screens.click("main_home_tab");
        screens.click("text_room_name");
        screens.click("top_more");
        screens.click("chat_room_setting");
        screens.click("chat_room_live_record");
        settle();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof LiveRecordActivity);
        assertTrue(screens.text(), screens.text().contains("Ann"));
    }

    /** Fay, live from the camera, switches her live to an outside stream (the settings' stream setting): the stream goes
     *  on air and she is back in her live. */
    @Test
    public void aLiveSwitchedToAnOutsideStreamGoesBackToTheLive() throws Exception {
        int fay = server.addUser("55570829", "fay.live@example.com", "secret9", "Fay");
        server.grantLive(fay);
        server.addRoom(fay, "Fay's room");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        screens.phoneLogin("55570829", "secret9");
        screens.click("main_popular_tab");
        screens.click(string(R.string.fragment_home_tab_recommend));
        settle();
        screens.click("live");
        settle();
        screens.click("btn_start");
        settle();
        screens.click("mIvSetting");
        screens.click("mLlSetting");
        screens.click("mTvStreamSetting");
        screens.click(string(R.string.sure));
        settle();
        screens.click(string(R.string.chat_room_live_stream));
        settle();
        screens.click("Music channel");
        screens.click("btn_start");
        settle();
        synchronized (server.store) {
            assertEquals("rtmp://streams.example/live/2", server.store.lives.values().stream().filter(l -> l.user == fay).findFirst().get().streamUrl);
        }
        assertTrue(screens.text(), screens.find("mIvSetting").isShown());
    }

    /** Dee is live in her room (her app's start_live); Eli, in the app, finds her live on the popular page's live row
     *  and enters it as a viewer: her live room, not its end page. */
    @Test
    public void aViewerInTheAppFindsALiveOnThePopularPageAndEntersIt() throws Exception {
        int dee = server.addUser("55570817", "dee.live@example.com", "secret7", "Dee");
        int eli = server.addUser("55570818", "eli.live@example.com", "secret8", "Eli");
        server.grantLive(dee);
        int room = server.addRoom(dee, "Dee's room");
        String deeToken;
        synchronized (server.store) {
            deeToken = server.store.login(server.store.users.get(dee));
        }
        RoomClient.post(deeToken, "start_live", "type", 2, "room_id", room, "is_gather", 0, "stream_url", "");

        screens.phoneLogin("55570818", "secret8");
        screens.click("main_popular_tab");
        screens.click(string(R.string.fragment_home_tab_recommend));
        settle();
        // The live row comes after the page's headers (one row at the list's top): a person scrolls to it.
        android.view.View list = screens.find("family");
        while (!(list instanceof androidx.recyclerview.widget.RecyclerView)) list = (android.view.View) list.getParent();
        ((androidx.recyclerview.widget.RecyclerView) list).scrollToPosition(1);
        settle();
        assertTrue(screens.text(), screens.text().contains(string(R.string.live_room)));
        screens.click("Dee");
        settle();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof ChatLiveActivity);
        assertTrue(screens.text(), screens.text().contains("Dee") && screens.text().contains("ID:" + dee));
        synchronized (server.store) {
            assertTrue(server.store.lives.get(room).viewers.contains(eli));
        }
    }

    /** Gus is live in his room (his app's start_live); Hal opens the live room list and taps Gus's live: its admin
     *  dialog shows his live's user id, also when the phone turns and the list is made again from its saved state. */
    @Test
    public void theLiveRoomListsAdminDialogComesBackFromARotation() throws Exception {
        int gus = server.addUser("55570831", "gus.live@example.com", "secret11", "Gus");
        server.addUser("55570832", "hal.live@example.com", "secret12", "Hal");
        server.grantLive(gus);
        int room = server.addRoom(gus, "Gus's room");
        String gusToken;
        synchronized (server.store) {
            gusToken = server.store.login(server.store.users.get(gus));
        }
        RoomClient.post(gusToken, "start_live", "type", 2, "room_id", room, "is_gather", 0, "stream_url", "");

        screens.phoneLogin("55570832", "secret12");
        screens.open(new android.content.Intent(RuntimeEnvironment.getApplication(), com.welnotec.live.view.ChatLiveRoomListActivity.class));
        settle();
        screens.click("Gus");
        settle();
        assertTrue(screens.text(), screens.text().contains("Live User ID: " + gus));
        screens.current().recreate();
        settle();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof com.welnotec.live.view.ChatLiveRoomListActivity);
        assertTrue(screens.text(), screens.text().contains("Live User ID: " + gus));
        RoomClient.post(gusToken, "live_down", "room_id", room, "other_id", gus);
    }

    /** The live button shows only to a user an operator let go live. */
    @Test
    public void noLiveButtonWithoutTheLivePermission() {
        server.addUser("55570813", "cy.live@example.com", "secret3", "Cy");
        screens.phoneLogin("55570813", "secret3");
        screens.click("main_popular_tab");
        screens.click(string(R.string.fragment_home_tab_recommend));
        settle();
        AssertionError hidden = org.junit.Assert.assertThrows(AssertionError.class, () -> screens.find("live"));
        assertTrue(hidden.getMessage(), hidden.getMessage().startsWith("no view 'live'"));
    }

    /** Three guests on mic, the middle one leaves and another joins: the new guest's tile takes a place of its own. */
    @Test
    public void aGuestJoiningTheMicAfterAMiddleOneLeftDoesNotCoverAnother() {
        ConnectMicView mics = new ConnectMicView(RuntimeEnvironment.getApplication());
        for (String guest : new String[] {"1", "2", "3"}) mics.addConnectMicView(guest);
        mics.removeConnectMicView("2");
        mics.addConnectMicView("4");
        assertNotEquals(bottomMargin(mics, "3"), bottomMargin(mics, "4"));
    }

    private static int bottomMargin(ConnectMicView mics, String guest) {
        return ((android.view.ViewGroup.MarginLayoutParams) mics.getMicViewBind(guest).getRoot().getLayoutParams()).bottomMargin;
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private void settle() {
        for (int i = 0; i < 4; i++) {
            screens.settle();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }
}
