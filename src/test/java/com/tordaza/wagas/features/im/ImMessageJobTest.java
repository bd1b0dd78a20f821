/*
 * Tests one-to-one IM between the app and a second IM client attached to the test server. In the
 * first test, a text typed in the app reaches the peer and the peer's reply shows in the chat. In
 * the second, a one-way follower is refused with a toast and nothing reaches the peer. Each test
 * seeds users and follows in the server store, connects the peer with a user sig from the server,
 * then drives the screens. openChat comes after the peer connects, and closePeer ends the peer's
 * socket after every test.
 */
package com.tordaza.wagas.features.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorvofen.liaoba.tencentIM.ChatActivity;
import com.lorvofen.liaoba.tencentIM.IMManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tordaza.wagas.R;
import com.tordaza.wagas.features.main.ui.MainActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.ImClient;
import com.tordaza.wagas.start.Screens;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stubs.server.AppServer;
import stubs.server.Store;

/** One-to-one IM: the app's user chats with a second IM client through the server stand-in's relay. */
@RunWith(AppTestRunner.class)
public class ImMessageJobTest {
    private final Screens screens = new Screens();
    private ImClient peer;

    @After
    public void closePeer() {
        // Code 1000 is the WebSocket normal closure; peer stays null if a test failed before
        // creating it.
        if (peer != null) peer.socket.close(1000, null);
    }

    /** Signs in by phone (MainActivity then logs in to IM) and opens the one-to-one chat as the app does. */
    private void openChat(String phone, String password, int me, int other, String name) {
        screens.phoneLogin(phone, password);
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof MainActivity);
        // Checks that the phone login also left IM logged in as this user, so the chat sends as
        // them.
        assertEquals(String.valueOf(me), V2TIMManager.getInstance().getLoginUser());

        IMManager.Companion.getINSTANCE().startC2CChat(screens.current(), String.valueOf(other), name);
        // Robolectric records the started Intent instead of launching it, so it is taken here and
        // given an explicit component resolved from the manifest before Screens opens it.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        chat.setComponent(chat.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        screens.open(chat);
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof ChatActivity);
    }

    @Test
    public void aTextMessageGoesToTheOtherUserAndTheReplyShowsInTheChat() throws Exception {
        AppServer server = AppTestRunner.server();
        int amy = server.addUser("5550301", "amy.im@example.com", "secret1", "Amy");
        int bob = server.addUser("5550302", "bob.im@example.com", "secret2", "Bob");
        // The store is shared with the server's threads, so it is changed only under its lock.
        synchronized (server.store) {
            Store.User a = server.store.users.get(amy), b = server.store.users.get(bob);
            a.follows.add(bob);
            b.follows.add(amy);
        }
        peer = new ImClient(String.valueOf(bob), server.userSig(bob));
        openChat("5550301", "secret1", amy, bob, "Bob");

        screens.type("chat_message_input", "Hello Bob");
        screens.click("send_btn");
        // Waits up to ten seconds for the relay's frame; null means nothing was delivered.
        JSONObject got = peer.frames.poll(10, TimeUnit.SECONDS);
        assertNotNull("Bob got nothing", got);
        assertEquals(String.valueOf(amy), got.getString("from"));
        assertEquals("Hello Bob", got.getJSONObject("msg").getString("text"));

        peer.sendText(String.valueOf(amy), "Hi Amy");
        // The reply arrives asynchronously, so the screens are settled up to 100 times until it
        // shows.
        for (int i = 0; i < 100 && !screens.text().contains("Hi Amy"); i++) screens.settle();
        assertTrue(screens.text(), screens.text().contains("Hi Amy"));
        assertTrue(screens.text(), screens.text().contains("Hello Bob"));
    }

    @Test
    public void aStrangerCannotSendAndIsToldWhy() throws Exception {
        AppServer server = AppTestRunner.server();
        int carl = server.addUser("5550303", "carl.im@example.com", "secret3", "Carl");
        int dana = server.addUser("5550304", "dana.im@example.com", "secret4", "Dana");
        synchronized (server.store) {
            // Only Carl follows Dana, so the follow is one-way.
            server.store.users.get(carl).follows.add(dana);
        }
        peer = new ImClient(String.valueOf(dana), server.userSig(dana));
        openChat("5550303", "secret3", carl, dana, "Dana");

        screens.type("chat_message_input", "Hello Dana");
        screens.click("send_btn");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.chat_friend_request_tips_desc_1), ShadowToast.getTextOfLatestToast());
        // Two seconds with no frame shows the refused message was never relayed.
        assertNull(peer.frames.poll(2, TimeUnit.SECONDS));
    }
}
