package com.tordaza.wagas.features.game;

import static com.tordaza.wagas.start.RoomClient.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.RoomClient;
import com.tordaza.wagas.start.Screens;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubs.server.AppServer;

/**
 * In a room, the operator's notice of type 9 opens the lucky wheel; a draw costs its price and puts its prize into
 * the drawer's backpack, from which the gift sheet sends it to the user on a seat.
 */
@RunWith(AppTestRunner.class)
public class LuckyWheelJobTest {
    @Test
    public void theWheelsPrizeLeavesTheBackpackWhenSent() throws Exception {
        AppServer server = AppTestRunner.server();
        int kai = server.addUser("55570431", "kai.wheel@example.com", "secret1", "Kai");
        int room = server.addRoom(kai, "Kai's wheel room");
        int lea = server.addUser("55570432", "lea.wheel@example.com", "secret2", "Lea");
        RoomClient leaRoom = RoomClient.inRoom(server, lea, room);
        synchronized (server.store) {
            server.store.users.get(kai).balance = 15;
            server.store.room(room).seats.put(1, lea);
        }
        Screens screens = new Screens();
        screens.phoneLogin("55570431", "secret1");
        screens.click("Kai's wheel room");
        waitFor(() -> {
            idle(screens);
            return screens.text().contains("Lucky wheel: tap to spin and win gifts");
        });
        screens.click("Lucky wheel: tap to spin and win gifts");
        waitFor(() -> {
            idle(screens);
            return ((TextView) screens.find("mPrice1")).getText().toString().equals("10");
        });
        // Ten draws cost 100 coins: refused; one costs 10.
        screens.click("lb_btn2");
        idle(screens);
        assertTrue(screens.text(), screens.text().contains("Not enough coins"));
        screens.click("lb_btn1");
        waitFor(() -> {
            idle(screens);
            return screens.find("result_lb_btn1").isShown();
        });
        int prize;
        JSONObject gift = null;
        synchronized (server.store) {
            assertEquals(5, server.store.users.get(kai).balance, 0);
            Map<Integer, Integer> bag = server.store.backpacks.get(kai);
            assertEquals(1, bag.size());
            prize = bag.keySet().iterator().next();
            // The catalog's gifts are read as text: the test's class loader has its own Gson.
            for (Object g : server.store.gifts) if (new JSONObject(g.toString()).getInt("id") == prize) gift = new JSONObject(g.toString());
        }
        String name = gift.getString("gift_name");
        screens.click("OK");
        screens.click("close");
        screens.click("chat_room_bottom_gift");
        waitFor(() -> {
            idle(screens);
            return screens.text().contains(name);
        });
        // The sheet opens on the backpack, whose gifts go to the user on a seat.
        screens.click(name);
        screens.click("gift_give");
        idle(screens);
        synchronized (server.store) {
            assertEquals(0, (int) server.store.backpacks.get(kai).get(prize));
            assertEquals(gift.getInt("gold_price"), server.store.users.get(lea).charm, 0);
        }
        leaRoom.ws.close(1000, null);
    }

    private static void idle(Screens screens) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screens.settle();
    }
}
