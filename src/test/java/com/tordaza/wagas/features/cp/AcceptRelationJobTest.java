/*
 * Plays the inviter's IM client from the test, over a raw OkHttp WebSocket to the IM address in
 * the wagas.im.url system property, while the app is signed in as the invitee. The store is seeded
 * with mutual follows and a pending relation whose id goes into the message. The message is a
 * custom element whose customData is Base64 of a JSON body. Bounded settle loops wait for the
 * message and for the acceptance. The finally block closes the socket even when a check fails.
 */
package com.tordaza.wagas.features.cp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorvofen.liaoba.tencentIM.ChatActivity;
import com.lorvofen.liaoba.tencentIM.IMManager;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import stubs.server.AppServer;
import stubs.server.Store;

/**
 * Ann has sent her friend Ben a cp card: the invitation is in the store and her IM client sends him its
 * "SpecialRelationship" message while his chat with her is open. Ben taps it, accepts, and his profile shows the cp.
 */
@RunWith(AppTestRunner.class)
public class AcceptRelationJobTest {
    @Test
    public void theInviteeAcceptsInTheChatAndTheCpShows() throws Exception {
        AppServer server = AppTestRunner.server();
        int ann = server.addUser("55562001", "ann.cp2@example.com", "secret1", "Ann");
        int ben = server.addUser("55562002", "ben.cp2@example.com", "secret2", "Ben");
        Store.Relation invite;
        synchronized (server.store) {
            Store.User a = server.store.users.get(ann), b = server.store.users.get(ben);
            a.follows.add(ben);
            b.follows.add(ann);
            // The pre-increment gives the invitation the next id after lastRelation, and the time
            // is in seconds.
            invite = new Store.Relation(++server.store.lastRelation, ann, ben, 1, System.currentTimeMillis() / 1000);
            server.store.relations.put(invite.id, invite);
        }
        // The listener overrides nothing, because the test only sends on this socket.
        WebSocket annIm = new OkHttpClient().newWebSocket(new Request.Builder().url(System.getProperty("wagas.im.url")).build(), new WebSocketListener() { });
        try {
            // The login, signed with the server's userSig for the inviter, is sent before any
            // message.
            annIm.send("{\"cmd\":\"login\",\"userId\":\"" + ann + "\",\"userSig\":\"" + server.userSig(ann) + "\"}");
            Screens screens = new Screens();
            screens.phoneLogin("55562002", "secret2");
            // startC2CChat only starts an intent; the test takes that intent, resolves its
            // component and opens it through Screens.
            IMManager.Companion.getINSTANCE().startC2CChat(screens.current(), String.valueOf(ann), "Ann");
            Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            chat.setComponent(chat.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
            screens.open(chat);
            assertTrue(String.valueOf(screens.current()), screens.current() instanceof ChatActivity);

            // uid carries the relation's id as a string and user_no carries the inviter's id, both
            // taken from the seeded invitation.
            JSONObject content = new JSONObject().put("type", 1).put("uid", String.valueOf(invite.id))
                    .put("user_no", String.valueOf(ann)).put("avatar", "").put("url", "");
            String data = new JSONObject().put("content", content).put("sys_type", "SpecialRelationship").toString();
            // The JSON body travels as Base64 of its UTF-8 bytes in customData.
            JSONObject msg = new JSONObject().put("id", "ann-invite").put("sender", String.valueOf(ann))
                    .put("time", System.currentTimeMillis() / 1000).put("elemType", 2)
                    .put("customData", Base64.getEncoder().encodeToString(data.getBytes(StandardCharsets.UTF_8)));
            annIm.send(new JSONObject().put("cmd", "send").put("to", String.valueOf(ben)).put("msg", msg).toString());
            // Settles up to 100 rounds until the invitation hint shows; if it never does, the
            // click below fails.
            for (int i = 0; i < 100 && !screens.text().contains("Mall special invite hint2"); i++) screens.settle();

            screens.click("text:Mall special invite hint2 Ranking cp");
            // After the tap, the dialog text names the inviter by id.
            assertTrue(screens.text(), screens.text().contains("Mall special invite hint " + ann + " Ranking cp"));
            screens.click("text:Sure");
            // Settles up to 50 rounds until the server marks the invitation accepted.
            for (int i = 0; i < 50 && !invite.accepted; i++) screens.settle();
            assertTrue(invite.accepted);
            assertEquals("Action success tips", ShadowToast.getTextOfLatestToast());

            // Ben's own profile now shows his cp
            screens.current().finish();
            screens.settle();
            screens.click("main_me_tab");
            screens.click("mine_avatar");
            assertTrue(screens.text(), screens.text().contains("Special couple time"));
        } finally {
            // 1000 is the WebSocket normal-closure code.
            annIm.close(1000, null);
        }
    }
}
