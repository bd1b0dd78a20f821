package com.tordaza.wagas.features.cp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity;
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
 * From her profile's mall button Ann gives her friend Ben a close-friend card and her friend Cid a ring, which invites
 * them; each accepts the invitation he got by IM with the op his chat screen calls; Ann's profile then shows her cp
 * (whose couple house keeps the message she leaves), Ben in her relation seats, and both in her relation list.
 */
@RunWith(AppTestRunner.class)
public class SpecialRelationJobTest {
    @Test
    public void relationCardsInviteAndTheAcceptedRelationsShow() throws Exception {
        AppServer server = AppTestRunner.server();
        int ann = server.addUser("55561601", "ann.cp@example.com", "secret1", "Ann");
        int ben = server.addUser("55561602", "ben.cp@example.com", "secret2", "Ben");
        int cid = server.addUser("55561603", "cid.cp@example.com", "secret3", "Cid");
        synchronized (server.store) {
            Store.User a = server.store.users.get(ann), b = server.store.users.get(ben), c = server.store.users.get(cid);
            a.balance = 700;
            a.avatar = System.getProperty("wagas.upload.url") + "/ann.png";
            b.avatar = System.getProperty("wagas.upload.url") + "/ben.png";
            a.follows.add(ben);
            b.follows.add(ann);
            c.avatar = System.getProperty("wagas.upload.url") + "/cid.png";
            a.follows.add(cid);
            c.follows.add(ann);
        }
        Screens screens = new Screens();
        screens.phoneLogin("55561601", "secret1");
        screens.click("main_me_tab");
        screens.click("mine_avatar");
        screens.click("image_mall");
        give(screens, "Special friend close", "Ben");
        give(screens, "Ring", "Cid");
        synchronized (server.store) {
            assertEquals(80.0, server.store.users.get(ann).balance, 0.001);
        }
        accept(server, ben);
        accept(server, cid);

        // Ann opens her profile again: her cp with Cid, Ben in a seat (his level), and her relation list names both
        screens.current().finish();
        screens.settle();
        screens.current().finish();
        screens.settle();
        screens.click("mine_avatar");
        String profile = screens.text();
        assertTrue(profile, profile.contains("Special couple time") && profile.contains("LV0"));
        // the cp opens the couple house, where a message left stays
        screens.click("mRlCpInfo");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CoupleHouseActivity);
        screens.click("text:Couple house bless string 2");
        screens.current().finish();
        screens.settle();
        screens.click("mRlCpInfo");
        assertTrue(screens.text(), screens.text().contains("Couple house bless string 2--Treasure from Ann") && screens.text().contains("Comment(1)"));
        screens.current().finish();
        screens.settle();
        screens.click("image_special");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof SpecialRelationActivity);
        String relations = screens.text();
        assertTrue(relations, relations.contains("Cid") && relations.contains("Ben"));
        // a row opens the partner's profile
        screens.click("text:Ben");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof UserDetailActivity);
        assertTrue(screens.text(), screens.text().contains("Ben") && screens.text().contains("ID:" + ben));
    }

    /** In the mall's relation tab: picks the card, Give, picks the friend, confirms. */
    private static void give(Screens screens, String card, String friend) throws InterruptedException {
        screens.click("text:" + card);
        screens.click("buy");
        screens.click("text:" + friend);
        screens.click("Sure");
        // the mall sends the purchase of a relation card 2 s late
        Thread.sleep(3000);
        screens.settle();
        assertTrue(screens.text(), screens.text().contains("Mall purchase give"));
        // the mall opens the chat with the friend, where the invitation shows; back to the mall
        if (screens.current() instanceof com.lorvofen.liaoba.tencentIM.ChatActivity) {
            screens.current().finish();
            screens.settle();
        }
    }

    /** The friend's invitation, as his IM client receives it, and his answer (op=invite_special, type 1: accept). */
    private static void accept(AppServer server, int friend) throws Exception {
        String frame, token;
        synchronized (server.store) {
            frame = server.store.imPending.get(String.valueOf(friend)).get(0);
            token = server.store.login(server.store.users.get(friend));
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
    }
}
