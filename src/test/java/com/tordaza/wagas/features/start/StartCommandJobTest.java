/*
 * Signs in by phone and drives the app through AppStart's step strings, checking the screen each
 * path reaches. A nickname search opens the found user's profile, and an IM text from a second
 * account opens its chat. With the microphone granted, the user takes a seat in her own room and
 * sees a joined account's room text. A picked gallery picture becomes the uploaded avatar. Each
 * test seeds its accounts on the shared AppServer before signing in, and closeClients shuts the
 * sockets the second accounts' steps opened.
 */
package com.tordaza.wagas.features.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chatroom.events.ChatRoomManager;

import com.lorvofen.liaoba.tencentIM.ChatActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.tordaza.wagas.start.AppStart;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Gallery;
import com.tordaza.wagas.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.AppServer;

/** The start command's steps between two accounts, as README gives them, from the app's sign-in. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartCommandJobTest {
    private final Screens screens = new Screens();
    private final AppServer server = AppTestRunner.server();
    private final AppStart start = new AppStart();

    /**
     * Runs after each test so the room and IM sockets opened by join and im steps are closed with
     * a normal close code before the next test.
     */
    @After
    public void closeClients() {
        start.close();
    }

    private void steps(String steps) throws Exception {
        // AppStart splits the string on ";" and runs each step in order; an unknown step kind
        // throws IllegalArgumentException and fails the test.
        start.steps(screens, steps);
    }

    @Test
    public void searchByNicknameOpensTheProfileAndAnImTextOpensItsChat() throws Exception {
        server.addUser("5559101", "ivy9101@example.com", "secret1", "Ivy");
        // addUser answers the account's numeric id, which the profile page prints after "ID:".
        int jon = server.addUser("5559102", "jon9102@example.com", "secret2", "Jonquil");
        screens.phoneLogin("5559101", "secret1");
        // The ime step presses the keyboard action on the search field; the last click finds the
        // result row by its text.
        steps("click:img_search;type:edit_search=Jonquil;ime:edit_search;click:Jonquil");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof UserDetailActivity);
        assertTrue(screens.text(), screens.text().contains("ID:" + jon));

        // The two backs leave the profile and the search screen. The im step sends from Jonquil's
        // own IM client to the signed-in user, so the message tab lists "Hello Ivy".
        steps("back;back;im:Jonquil=Hello Ivy;click:main_msg_tab;click:Hello Ivy");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof ChatActivity);
    }

    @Test
    public void withTheMicrophoneAllowedTheUserTakesASeatAndSeesTheOtherAccountsText() throws Exception {
        int kim = server.addUser("5559103", "kim9103@example.com", "secret3", "Kim");
        server.addUser("5559104", "lou9104@example.com", "secret4", "Lou");
        server.addRoom(kim, "Kim's room");
        screens.phoneLogin("5559103", "secret3");
        // Lou must be joined before the say step below, which posts through the room socket that
        // join opened. The closing wait lets a second pass on the looper clock and in real time.
        steps("grant:RECORD_AUDIO;join:Lou=Kim's room;click:Kim's room;click:seat_member_avatar;click:Chat room operation up seat;wait");
        assertEquals("Kim", ((TextView) screens.find("seat_member_name")).getText().toString());
        steps("say:Lou=hi Kim");
        assertTrue(screens.text(), screens.text().contains("hi Kim"));
        ChatRoomManager.getInstance().leaveRoom();
    }

    @Test
    public void aPicturePickedFromTheGalleryIsUploadedAsTheAvatar() throws Exception {
        int mia = server.addUser("55571401", "mia571401@example.com", "secret5", "Mia");
        // Two pictures in the gallery, which the picker's recycler must show as two rows.
        Gallery.fill(2);
        screens.phoneLogin("55571401", "secret5");
        steps("click:main_me_tab;click:mIvAvatarEdit;click:Chat room operation photo take;grant");
        assertEquals(2, ((RecyclerView) screens.find("recycler")).getAdapter().getItemCount());
        steps("click:ivPicture;click:Crop;wait");
        // The store is read under its own lock, as every store access in these tests is.
        synchronized (server.store) {
            String avatar = server.store.users.get(mia).avatar;
            assertTrue(avatar, avatar.contains("/avatar/") && server.store.uploads.containsKey(avatar));
        }
    }
}
