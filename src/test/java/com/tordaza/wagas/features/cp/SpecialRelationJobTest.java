package com.tordaza.wagas.features.cp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvofen.liaoba.view.mine.activity.SpecialRelationActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.server.AppServer;
import stubs.server.Store;

/**
 * Ann gives her friend Ben a close-friend card from the prop mall (her profile's mall button), which invites him;
 * Ben accepts the invitation he got by IM with the op his chat screen calls; Ann's profile then shows Ben in her
 * relation seats and her relation list.
 */
@RunWith(AppTestRunner.class)
public class SpecialRelationJobTest {
    @Test
    public void closeFriendCardInvitesAndTheAcceptedRelationShows() throws Exception {
        AppServer server = AppTestRunner.server();
        int ann = server.addUser("55561601", "ann.cp@example.com", "secret1", "Ann");
        int ben = server.addUser("55561602", "ben.cp@example.com", "secret2", "Ben");
        synchronized (server.store) {
            Store.User a = server.store.users.get(ann), b = server.store.users.get(ben);
            a.balance = 500;
            a.avatar = System.getProperty("wagas.upload.url") + "/ann.png";
            b.avatar = System.getProperty("wagas.upload.url") + "/ben.png";
            a.follows.add(ben);
            b.follows.add(ann);
        }
        Screens screens = new Screens();
        screens.phoneLogin("55561601", "secret1");
        screens.click("main_me_tab");
        screens.click("mine_avatar");
        screens.click("image_mall");
        screens.click("text:Special friend close");
        screens.click("buy");
        screens.click("text:Ben");
        screens.click("Sure");
        // the mall sends the purchase of a relation card 2 s late
        Thread.sleep(3000);
        screens.settle();
        assertTrue(screens.text(), screens.text().contains("Mall purchase give"));

        // Ben's invitation, as his IM client receives it, and his answer (op=invite_special, type 1: accept)
        String frame, token;
        synchronized (server.store) {
            assertEquals(400.0, server.store.users.get(ann).balance, 0.001);
            frame = server.store.imPending.get(String.valueOf(ben)).get(0);
            token = server.store.login(server.store.users.get(ben));
        }
        JSONObject msg = new JSONObject(frame).getJSONObject("msg");
        JSONObject invite = new JSONObject(new String(Base64.getDecoder().decode(msg.getString("customData")), StandardCharsets.UTF_8));
        assertEquals("SpecialRelationship", invite.getString("sys_type"));
        Request accept = new Request.Builder().url(System.getProperty("wagas.server") + "/user/cpservice")
                .post(new FormBody.Builder().add("op", "invite_special").add("type", "1")
                        .add("id", invite.getJSONObject("content").getString("uid")).add("token", token).build()).build();
        try (Response response = new OkHttpClient().newCall(accept).execute()) {
            assertEquals(200, new JSONObject(new JSONObject(response.body().string()).getString("data")).getInt("code"));
        }

        // Ann opens her profile again: Ben fills a seat (his level), and her relation list names him
        screens.current().finish();
        screens.settle();
        screens.current().finish();
        screens.settle();
        screens.click("mine_avatar");
        assertTrue(screens.text(), screens.text().contains("LV0"));
        screens.click("image_special");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof SpecialRelationActivity);
        assertTrue(screens.text(), screens.text().contains("Ben"));
        screens.current().finish();
        screens.settle();
        // the seat opens the partner's profile
        screens.click("text:LV0");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof UserDetailActivity);
        assertTrue(screens.text(), screens.text().contains("Ben") && screens.text().contains("ID:" + ben));
    }
}
