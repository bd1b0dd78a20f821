package com.tordaza.wagas.features.cp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.binding2.CoupleHouseBinding;
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity;
import com.lorvofen.liaoba.view.mine.activity.CoupleProposeActivity;
import com.lorvofen.liaoba.view.mine.activity.CoupleRingBoxActivity;
import com.lorvofen.liaoba.view.mine.activity.CoupleThemeActivity;
import com.lorvofen.liaoba.view.mine.activity.CpRankListActivity;
import com.tordaza.wagas.features.main.ui.MainActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.server.AppServer;
import stubs.server.Store;

/**
 * From her propose screen Ann proposes to her friend Cid, who accepts; Eve gives Cid a Rose (a blessing) and Ann gives
 * him a Heart (intimacy). Ann's couple house shows both; she picks its theme, buys a ring in the ring box, and the ring
 * ranking lists the couple.
 */
@RunWith(AppTestRunner.class)
public class CoupleHouseRingJobTest {
    @Test
    public void theCoupleHouseShowsGiftsThemeAndRingsAndTheRankingListsTheCouple() throws Exception {
        AppServer server = AppTestRunner.server();
        int ann = server.addUser("55562501", "ann.ring@example.com", "secret1", "Ann");
        int cid = server.addUser("55562502", "cid.ring@example.com", "secret2", "Cid");
        int eve = server.addUser("55562503", "eve.ring@example.com", "secret3", "Eve");
        String annToken, eveToken;
        synchronized (server.store) {
            Store.User a = server.store.users.get(ann), c = server.store.users.get(cid);
            a.balance = 1520;
            server.store.users.get(eve).balance = 10;
            a.follows.add(cid);
            c.follows.add(ann);
            eveToken = server.store.login(server.store.users.get(eve));
        }
        Screens screens = new Screens();
        screens.phoneLogin("55562501", "secret1");
        screens.click("main_me_tab");
        screens.click("mine_avatar");
        // no cp yet: the cp card opens the propose screen, whose button (no id: its layout is flat) picks the friend
        screens.click("mRlCpInfo");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CoupleProposeActivity);
        ((CoupleProposeActivity) screens.current()).getBinding().btn.performClick();
        screens.settle();
        screens.click("Cid");
        screens.click("Sure");
        accept(server, cid);
        synchronized (server.store) {
            annToken = server.store.users.get(ann).token;
        }
        give(eveToken, "1", cid);
        give(annToken, "2", cid);

        while (!(screens.current() instanceof MainActivity)) {
            screens.current().finish();
            screens.settle();
        }
        screens.click("mine_avatar");
        screens.click("mRlCpInfo");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CoupleHouseActivity);
        assertTrue(screens.text(), screens.text().contains("Blessing(1)") && screens.text().contains("50"));
        // the couple house's views carry no ids (its layout is flat): its theme and ring box are reached through its binding
        CoupleHouseBinding house = ((CoupleHouseActivity) screens.current()).getBinding();

        house.ratioImage.performClick();
        screens.settle();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CoupleThemeActivity);
        ((CoupleThemeActivity) screens.current()).getBinding().recyclerView.getChildAt(0).performClick();
        screens.settle();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CoupleHouseActivity);

        house.timeText.performClick();
        screens.settle();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CoupleRingBoxActivity);
        screens.click("Silver Ring");
        screens.click("btn_wear");
        screens.click("Sure");
        assertEquals("Mall purchase success", ShadowToast.getTextOfLatestToast());
        synchronized (server.store) {
            assertEquals(850, server.store.users.get(ann).balance, 0);
            assertTrue(server.store.relations.values().stream().anyMatch(x -> x.accepted && x.from == ann && x.to == cid));
            assertTrue(server.store.cabinBackgrounds.containsValue("themes/garden.png"));
        }
        // the box's header opens the ring ranking, where the couple holds one ring
        screens.click("mIvAvatar1");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof CpRankListActivity);
        assertTrue(screens.text(), screens.text().contains("Cp house ring ranking num 1"));
    }

    /** Cid's answer to the invitation his IM client received (op=invite_special, type 1: accept). */
    private static void accept(AppServer server, int friend) throws Exception {
        String frame, token;
        synchronized (server.store) {
            frame = server.store.imPending.get(String.valueOf(friend)).get(0);
            token = server.store.login(server.store.users.get(friend));
        }
        JSONObject msg = new JSONObject(frame).getJSONObject("msg");
        JSONObject invite = new JSONObject(new String(Base64.getDecoder().decode(msg.getString("customData")), StandardCharsets.UTF_8));
        Request accept = new Request.Builder().url(System.getProperty("wagas.server") + "/user/cpservice")
                .post(new FormBody.Builder().add("op", "invite_special").add("type", "1")
                        .add("id", invite.getJSONObject("content").getString("uid")).add("token", token).build()).build();
        try (Response response = new OkHttpClient().newCall(accept).execute()) {
            assertEquals(200, new JSONObject(new JSONObject(response.body().string()).getString("data")).getInt("code"));
        }
    }

    /** A gift as the giver's gift panel sends it (op=send_gift). */
    private static void give(String token, String giftId, int to) throws Exception {
        Request gift = new Request.Builder().url(System.getProperty("wagas.server") + "/gift/giftservice")
                .post(new FormBody.Builder().add("op", "send_gift").add("gift_id", giftId).add("gift_number", "1")
                        .add("other_ids", "[" + to + "]").add("token", token).build()).build();
        try (Response response = new OkHttpClient().newCall(gift).execute()) {
            assertEquals(200, new JSONObject(new JSONObject(response.body().string()).getString("data")).getInt("code"));
        }
    }
}
