package com.tordaza.wagas.features.rank;

import static org.junit.Assert.assertEquals;

import com.tordaza.wagas.R;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.ImClient;
import com.tordaza.wagas.start.RoomClient;
import com.tordaza.wagas.start.Screens;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.AppServer;
import stubs.server.Store;

/**
 * The wealth ranking opened from the main screen (Popular, Recommend, ranking) ranks what each user gave in gifts in
 * the period of its tab: today, this week, this month. Its active tab ranks the messages each user sent in group chats.
 */
@RunWith(AppTestRunner.class)
public class RankingPeriodJobTest {
    private final Screens screens = new Screens();
    private int orson, pilar;

    @After
    public void leaveRankings() {
        AppServer server = AppTestRunner.server();
        synchronized (server.store) {
            server.store.giftLog.removeIf(g -> g[0] == orson || g[0] == pilar);
            server.store.groupSends.values().forEach(sent -> sent.removeIf(m -> m[0] == orson || m[0] == pilar));
        }
    }

    @Test
    public void eachPeriodRanksTheGiftsGivenInIt() {
        AppServer server = AppTestRunner.server();
        server.addUser("55570201", "nia.period@example.com", "secret1", "Nia");
        orson = server.addUser("55570202", "orson.period@example.com", "secret2", "Orson");
        pilar = server.addUser("55570203", "pilar.period@example.com", "secret3", "Pilar");
        long now = System.currentTimeMillis() / 1000, day = 86400;
        // Above what other tests' gifts give, so that these two lead: Orson gave most today, Pilar most this week, Orson
        // most this month.
        synchronized (server.store) {
            gave(server, orson, 5_000_000_000_000L, now);
            gave(server, orson, 3_000_000_000_000L, now - 20 * day);
            gave(server, pilar, 3_000_000_000_000L, now);
            gave(server, pilar, 4_000_000_000_000L, now - 3 * day);
        }
        screens.phoneLogin("55570201", "secret1");
        screens.click("main_popular_tab");
        screens.click(RuntimeEnvironment.getApplication().getString(R.string.fragment_home_tab_recommend));
        settle();
        screens.click("ranking_list");
        settle();
        // The podium shows second, first, third from left to right.
        assertEquals(screens.text(), "Pilar Orson", names());
        screens.click(RuntimeEnvironment.getApplication().getString(R.string.ranking_list_weekly));
        settle();
        assertEquals(screens.text(), "Orson Pilar", names());
        screens.click(RuntimeEnvironment.getApplication().getString(R.string.ranking_list_monthly));
        settle();
        assertEquals(screens.text(), "Pilar Orson", names());
    }

    @Test
    public void theActiveRankingCountsTheMessagesSentInGroups() throws Exception {
        AppServer server = AppTestRunner.server();
        server.addUser("55581011", "", "secret1", "Nia");
        orson = server.addUser("55570205", "", "secret2", "Orson");
        pilar = server.addUser("55570206", "", "secret3", "Pilar");
        // Above what other tests send: Pilar writes most in the group chats, then Orson, who writes more in a masked chat,
        // which is no group chat.
        Store.Group walkers;
        synchronized (server.store) {
            walkers = server.store.addGroup(orson, "Walkers");
            server.store.imGroupTypes.put("mask_rank", "Work");
        }
        ImClient o = say(orson, 20, "mask_rank", walkers.imId), p = say(pilar, 30, walkers.imId);
        RoomClient.waitFor(() -> {
            synchronized (server.store) {
                return server.store.groupSends.getOrDefault(walkers.imId, java.util.List.of()).size() == 50;
            }
        });
        o.socket.close(1000, null);
        p.socket.close(1000, null);
        screens.phoneLogin("55581011", "secret1");
        screens.click("main_popular_tab");
        screens.click(RuntimeEnvironment.getApplication().getString(R.string.fragment_home_tab_recommend));
        settle();
        screens.click("ranking_list");
        settle();
        screens.click(RuntimeEnvironment.getApplication().getString(R.string.user_level_title_active));
        settle();
        assertEquals(screens.text(), "Orson Pilar", names());
        synchronized (server.store) {
            server.store.groups.remove(walkers.id);
        }
    }

    /** The user's IM client sends that many texts to each group in turn. */
    private static ImClient say(int user, int times, String... groups) throws Exception {
        ImClient client = new ImClient(String.valueOf(user), AppTestRunner.server().userSig(user));
        for (String group : groups) for (int i = 0; i < times; i++) {
            JSONObject msg = new JSONObject().put("id", user + "-" + i).put("sender", String.valueOf(user)).put("elemType", 1).put("text", "hi " + i);
            client.socket.send(new JSONObject().put("cmd", "send").put("groupId", group).put("msg", msg).toString());
        }
        return client;
    }

    private static void gave(AppServer server, int from, long coins, long when) {
        server.store.giftLog.add(new long[]{from, 0, coins, when, 1});
    }

    private void settle() {
        for (int i = 0; i < 4; i++) {
            screens.settle();
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
    }

    private String names() {
        StringBuilder out = new StringBuilder();
        for (String line : screens.text().split("\n")) {
            if (line.matches("Orson|Pilar")) out.append(out.length() == 0 ? "" : " ").append(line);
        }
        return out.toString();
    }
}
