package com.tordaza.wagas.start;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import stubs.server.AppServer;
import stubs.server.Store;

/**
 * The app's start command (README): boots BaseApplication from the manifest with the server
 * stand-in running, opens the launcher or the Activity named by -Dstart.activity (extras from
 * -Dstart.extras="key=value,key:i=1,key:b=true"), then runs -Dstart.steps in order, separated by
 * ';': "click:KEY", "type:KEY=TEXT", "ime:KEY" or "ime:KEY=ACTION" (KEY is an id name, a toolbar menu item's title or
 * number, a view's text, hint or content description; KEY#2 the second shown view it finds), "back" (the back key), "wait" or
 * "wait:N" (seconds, on the app's clock and in real time), "location:LAT,LON" (where the device is), "grant" or "grant:PERMISSION",
 * "wheel:N=VALUE" (turns the Nth shown picker wheel to the row it shows as VALUE, to the number VALUE, or by +N/-N),
 * "scroll:KEY" (swipes up until the view shows: the collapsing headers above it collapse, its scrolling parents bring
 * it in), "code:KEY=ACCOUNT" (types the verification code last sent to that phone or mail, as its owner reads it),
 * "open:CLASS" or "open:CLASS,key=value,..." (an Activity by its class name, with extras), and a second account's
 * "join:USER=ROOM", "say:USER=TEXT", "im:USER=TEXT", "live:USER=ROOM", going live in one's room, "turn:USER", joining the
 * turntable on in the room joined, "heard:USER", printing what the room socket got, "gift:USER=GIFT", giving the signed-in
 * user a catalog gift in the room joined, "finger:USER=N", playing finger guessing there, and "match:USER", starting masked chat matching (USER a phone or nickname, ROOM a room's name or number). -Dstart.user="phone,mail,password,nickname;..." first adds
 * those accounts to the server stand-in, -Dstart.room="owner,name;..." rooms, -Dstart.mask="room;..." rooms in mask mode, -Dstart.bd="phone,..." agency scouts,
 * -Dstart.agent="phone,..." agents, -Dstart.gallery=N pictures to the device's gallery, -Dstart.location=LAT,LON the device's place,
 * -Dstart.values="user,contribution,charm,active;..." the values that accounts' levels come from.
 * After each step it prints the screen's text and writes step-N.png under -Dstart.out (target/start).
 * Not part of the test run.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class AppStart {
    private final AppServer server = AppTestRunner.server();
    private final Map<Integer, RoomClient> rooms = new HashMap<>();
    private final Map<Integer, Integer> roomOf = new HashMap<>();
    private final Map<Integer, ImClient> ims = new HashMap<>();
    /** The coins the operator gives each -Dstart.agent account to hand on: ten dollars' worth at Store.agentRatio. */
    static final int AGENT_COINS = 70000;

    @Test
    public void start() throws Exception {
        for (String account : System.getProperty("start.user", "").split(";")) {
            String[] user = account.trim().split(",");
            if (user.length != 4) continue;
            int id = server.addUser(user[0], user[1], user[2], user[3]);
            // live streaming: -Dstart.live=true gives the accounts the live permission (an operator's grant)
            if (Boolean.getBoolean("start.live")) server.grantLive(id);
            // -Dstart.super=true and -Dstart.admin=true make them super admins and the square's area admins (operator roles)
            if (Boolean.getBoolean("start.super")) synchronized (server.store) { server.store.superAdmins.add(id); }
            if (Boolean.getBoolean("start.admin")) synchronized (server.store) { server.store.areaAdmins.add(id); }
            // -Dstart.nameplates=true gives them every nameplate of the operator's list (Store.nameplates), shown in that order
            if (Boolean.getBoolean("start.nameplates")) server.giveNameplates(id);
        }
        // -Dstart.bd=PHONE,... makes those accounts (phone or nickname) agency scouts (BD, an operator's role: Store.bds)
        for (String bd : System.getProperty("start.bd", "").split(",")) {
            if (!bd.trim().isEmpty()) synchronized (server.store) { server.store.bds.add(user(bd.trim()).id); }
        }
        // -Dstart.agent=PHONE,... makes those accounts agents (Store.User.agent 1, an operator's role) holding AGENT_COINS
        // coins to hand on (agentCoins): the operator's, which agents get from the operator, not coins of their own
        for (String agent : System.getProperty("start.agent", "").split(",")) {
            if (agent.trim().isEmpty()) continue;
            synchronized (server.store) {
                Store.User u = user(agent.trim());
                u.agent = 1;
                u.agentCoins = AGENT_COINS;
            }
        }
        // -Dstart.values="USER,CONTRIBUTION,CHARM,ACTIVE;..." gives those accounts (phone or nickname) the wealth, charm
        // and activity values that their levels come from, as accounts that earned them before
        for (String values : System.getProperty("start.values", "").split(";")) {
            String[] v = values.trim().split(",");
            if (v.length != 4) continue;
            synchronized (server.store) {
                Store.User u = user(v[0].trim());
                u.contribution = Long.parseLong(v[1].trim());
                u.charm = Long.parseLong(v[2].trim());
                u.active = Long.parseLong(v[3].trim());
            }
        }
        // -Dstart.location=LAT,LON: where the device is, as a phone knows its place (location:LAT,LON moves it mid-run)
        if (!System.getProperty("start.location", "").isEmpty()) locate(System.getProperty("start.location"));
        for (String room : System.getProperty("start.room", "").split(";")) {
            if (room.contains(",")) server.addRoom(user(room.substring(0, room.indexOf(',')).trim()).id, room.substring(room.indexOf(',') + 1));
        }
        // -Dstart.mask="ROOM;..." puts those rooms (name or number) in mask mode (an operator's setting: Store.maskRooms)
        for (String mask : System.getProperty("start.mask", "").split(";")) {
            if (!mask.trim().isEmpty()) synchronized (server.store) { server.store.maskRooms.add(roomId(mask.trim())); }
        }
        int pictures = Integer.parseInt(System.getProperty("start.gallery", "0"));
        if (pictures > 0) Gallery.fill(pictures);
        String name = System.getProperty("start.activity", "com.tordaza.wagas.features.main.ui.MainActivity");
        Intent intent = intent(name, System.getProperty("start.extras", ""));
        File out = new File(System.getProperty("start.out", "target/start"));
        Screens screens = new Screens();
        screens.open(intent);
        show(screens, out, 0, "open " + name);
        String[] steps = System.getProperty("start.steps", "").split(";");
        for (int i = 0; i < steps.length; i++) {
            String step = steps[i].trim();
            if (step.isEmpty()) continue;
            step(screens, step);
            show(screens, out, i + 1, step);
        }
    }

    /** An Intent for the named Activity with extras "key=value,key:i=1,key:b=true". */
    private static Intent intent(String name, String extras) {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        for (String extra : extras.split(",")) {
            if (extra.isEmpty()) continue;
            String key = extra.substring(0, extra.indexOf('=')), value = extra.substring(extra.indexOf('=') + 1);
            if (key.endsWith(":i")) intent.putExtra(key.substring(0, key.length() - 2), Integer.parseInt(value));
            else if (key.endsWith(":b")) intent.putExtra(key.substring(0, key.length() - 2), Boolean.parseBoolean(value));
            else intent.putExtra(key, value);
        }
        return intent;
    }

    /** Runs the ";"-separated steps on the screens, one after another. */
    public void steps(Screens screens, String steps) throws Exception {
        for (String step : steps.split(";")) step(screens, step);
    }

    /** Runs one step on the screens. */
    public void step(Screens screens, String step) throws Exception {
        String kind = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        String key = arg.contains("=") ? arg.substring(0, arg.indexOf('=')) : arg;
        String value = arg.contains("=") ? arg.substring(arg.indexOf('=') + 1) : null;
        switch (kind) {
            case "click": screens.click(arg); break;
            case "touch": screens.touch(arg); break;
            case "type": screens.type(key, value); break;
            case "ime": screens.ime(key, value); break;
            case "wheel": screens.wheel(Integer.parseInt(key), value); break;
            case "back": screens.back(); break;
            case "wait": waitSeconds(screens, arg.isEmpty() ? 1 : Integer.parseInt(arg)); break;
            case "location": locate(arg); screens.settle(); break;
            case "grant": screens.allow(permissions(arg)); break;
            case "scroll": scrollTo(screens, arg); break;
            case "code": screens.type(key, server.codeSentTo(value)); break;
            // a screen whose only entry the app hides (the message tab's group icon): open:CLASS, signed in
            case "open": screens.open(intent(arg.split(",", 2)[0], arg.contains(",") ? arg.split(",", 2)[1] : "")); break;
            case "join": join(user(key), value); screens.settle(); break;
            // live streaming: live:USER=ROOM, the account's own app goes live in its room
            case "live": goLive(user(key), value); screens.waitSeconds(1); break;
            // a joined account takes part in the room's turntable (turn:USER) and shows what its room socket heard (heard:USER)
            case "turn": joinTurntable(user(arg)); screens.waitSeconds(1); break;
            case "heard": heard(user(arg)); break;
            // masked chat: match:USER, the account's own app starts matching (op=mask operate=match_start)
            case "match": match(user(arg)); screens.waitSeconds(1); break;
            // sheep match: sheep:USER, the account's app opens the games sheet's sheep match (game 9) in the room it joined
            case "sheep": sheep(user(arg)); screens.waitSeconds(1); break;
            // a gift: gift:USER=GIFT, the joined account gives the signed-in user one of that catalog gift in its room
            case "gift": give(user(key), value); screens.waitSeconds(1); break;
            // finger guessing: finger:USER=N, the account's app plays finger N (1 scissors, 2 rock, 3 cloth) in the room it joined
            case "finger": finger(user(key), value); screens.waitSeconds(1); break;
            case "say": {
                Store.User u = user(key);
                rooms.get(u.id).say(roomOf.get(u.id), u.id, u.nickname, value);
                screens.waitSeconds(1);
                break;
            }
            case "im": {
                Store.User u = user(key);
                ims.computeIfAbsent(u.id, id -> new ImClient(String.valueOf(id), server.userSig(id))).sendText(V2TIMManager.getInstance().getLoginUser(), value);
                screens.waitSeconds(1);
                break;
            }
            default: throw new IllegalArgumentException("no step '" + step + "'");
        }
    }

    /**
     * Lets the seconds pass on the app's looper clock and in real time, a second at a time: the server stand-in's timed
     * work runs on its wall clock (lucky fruit's rounds) and so do the app's RxJava timers (lucky fruit's countdown and
     * wheel), which a looper clock moved alone would leave behind.
     */
    private static void waitSeconds(Screens screens, int seconds) throws InterruptedException {
        long start = System.currentTimeMillis();
        for (int i = 1; i <= seconds; i++) {
            screens.waitSeconds(1);
            Thread.sleep(Math.max(0, start + i * 1000L - System.currentTimeMillis()));
        }
        screens.settle();
    }

    /** The device is at LAT,LON: its GPS and network providers are on and each has that place as its last fix. */
    private static void locate(String place) {
        String[] at = place.split(",");
        android.location.LocationManager manager = (android.location.LocationManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        for (String provider : new String[]{android.location.LocationManager.GPS_PROVIDER, android.location.LocationManager.NETWORK_PROVIDER}) {
            android.location.Location fix = new android.location.Location(provider);
            fix.setLatitude(Double.parseDouble(at[0].trim()));
            fix.setLongitude(Double.parseDouble(at[1].trim()));
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
            org.robolectric.Shadows.shadowOf(manager).setProviderEnabled(provider, true);
            org.robolectric.Shadows.shadowOf(manager).simulateLocation(fix);
        }
    }

    /** Swipes up until the view shows, as a person does: collapses the headers (AppBarLayout) of the coordinator
     *  layouts it sits in, and has its scrolling parents bring it into sight. */
    public static void scrollTo(Screens screens, String key) {
        // A list's row that is not laid out yet: the shown lists are swiped up until it is
        for (int i = 0; i < 20 && !found(screens, key); i++) {
            for (View root : screens.roots()) swipeLists(root);
            screens.settle();
        }
        View v = screens.find(key);
        for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
            if (!(p.getParent() instanceof CoordinatorLayout)) continue;
            CoordinatorLayout coordinator = (CoordinatorLayout) p.getParent();
            for (int i = 0; i < coordinator.getChildCount(); i++) {
                if (coordinator.getChildAt(i) instanceof AppBarLayout) ((AppBarLayout) coordinator.getChildAt(i)).setExpanded(false, false);
            }
        }
        screens.settle();
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        screens.settle();
    }

    private static boolean found(Screens screens, String key) {
        try {
            screens.find(key);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** Swipes each shown list up by half its height. */
    private static void swipeLists(View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView && v.isShown()) v.scrollBy(0, Math.max(v.getHeight() / 2, 1));
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) swipeLists(((android.view.ViewGroup) v).getChildAt(i));
        }
    }

    /** The named permission ("RECORD_AUDIO" or in full), or, unnamed, all the manifest asks for. */
    private static String[] permissions(String permission) throws PackageManager.NameNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        return permission.isEmpty()
                ? app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions
                : new String[]{permission.contains(".") ? permission : "android.permission." + permission};
    }

    /** The account signs in on the server and joins the room (its name or number) over its own room socket. */
    private void join(Store.User u, String room) throws InterruptedException {
        int roomId = roomId(room);
        rooms.put(u.id, RoomClient.inRoom(server, u.id, roomId));
        roomOf.put(u.id, roomId);
    }

    /** The room with this name or number. */
    private int roomId(String room) {
        synchronized (server.store) {
            for (Store.Room r : server.store.rooms.values()) {
                if (r.name.equals(room) || String.valueOf(r.id).equals(room)) return r.id;
            }
        }
        throw new IllegalArgumentException("no room '" + room + "'");
    }

    /** live streaming: the account signs in on the server and goes live in its room (its name or
     *  number), sending start_live as the live entry's start button does (ChatLiveViewModelStartLive). */
    private void goLive(Store.User u, String room) throws Exception {
        post(u, "/app/index.php", "op", "start_live", "type", "2", "room_id", String.valueOf(roomId(room)), "is_gather", "0", "stream_url", "");
    }

    /** The account joins the turntable on in its room, as the app's "Turntable join" sends op=wheel join_game. */
    private void joinTurntable(Store.User u) throws Exception {
        String gameId;
        synchronized (server.store) {
            gameId = String.valueOf(server.store.rooms.get(roomOf.get(u.id)).turntable.id);
        }
        post(u, "/game/gameservice", "op", "wheel", "game_op", "join_game", "room_id", String.valueOf(roomOf.get(u.id)), "game_id", gameId);
    }

    /** The account's app starts masked chat matching, as its matching screen does: signed in over its socket (a match
     *  is handed over there), it draws a mask when it has none (change_info), then match_start. */
    private void match(Store.User u) throws Exception {
        if (!rooms.containsKey(u.id)) rooms.put(u.id, RoomClient.signedIn(server, u.id));
        boolean masked;
        synchronized (server.store) {
            masked = server.store.userMasks.containsKey(u.id);
        }
        if (!masked) post(u, "/user/userservice", "op", "mask", "operate", "change_info");
        post(u, "/user/userservice", "op", "mask", "operate", "match_start");
    }

    /** The account's app opens the sheep match of the games sheet (game 9) in the room it joined: its match screen
     *  confirms a match (op=match_confirm) and announces it in the room (a room message 24). */
    private void sheep(Store.User u) throws Exception {
        String matchId = post(u, "/app/index.php", "op", "match_confirm").getAsJsonObject().get("match_id").getAsString();
        rooms.get(u.id).matchPk(roomOf.get(u.id), u.id, u.nickname, 1, matchId);
    }

    /** The account's gift panel gives the signed-in user one of the catalog gift (its name) in the room it joined
     *  (op=send_gift, type 1). */
    private void give(Store.User u, String gift) throws Exception {
        int giftId = 0;
        synchronized (server.store) {
            for (Object o : server.store.gifts) {
                org.json.JSONObject g = new org.json.JSONObject(o.toString());
                if (g.getString("gift_name").equals(gift)) giftId = g.getInt("id");
            }
        }
        post(u, "/gift/giftservice", "op", "send_gift", "type", "1", "room_id", String.valueOf(roomOf.get(u.id)), "gift_id", String.valueOf(giftId),
                "gift_number", "1", "other_ids", "[" + V2TIMManager.getInstance().getLoginUser() + "]", "text", "");
    }

    /** The account's app takes the room's open challenge of another user's with the finger (its row's PK, op=prize
     *  send_user_gift), or, with none open, challenges the room with it and the game's first gift (send_room_gift). */
    private void finger(Store.User u, String finger) throws Exception {
        int room = roomOf.get(u.id);
        Store.FingerGame open = null;
        int[] gift;
        synchronized (server.store) {
            for (Store.FingerGame f : server.store.fingerGames.values()) if (f.room == room && f.taker == 0 && f.challenger != u.id) open = f;
            gift = server.store.fingerGifts.get(0);
        }
        if (open != null) post(u, "/game/gameservice", "op", "prize", "game_op", "send_user_gift", "room_id", String.valueOf(room), "first_id", String.valueOf(open.id), "user_id", finger);
        else post(u, "/game/gameservice", "op", "prize", "game_op", "send_room_gift", "room_id", String.valueOf(room), "is_private", finger,
                "id", String.valueOf(gift[0]), "gift_id", String.valueOf(gift[1]), "gift_number", String.valueOf(gift[2]));
    }

    /** Prints what the account's room socket has received since the last look: each room message's content; for a match
     *  made (SendGameMsg), also the text of its page (game_url), which the account's match screen loads. */
    private void heard(Store.User u) throws Exception {
        for (com.lorvofen.liaoba.socket.bean.receive.MessageBean m; (m = rooms.get(u.id).received.poll()) != null; ) {
            System.out.println("[" + u.nickname + " heard] " + m.message_id + " " + m.data);
            if (!"SendGameMsg".equals(m.message_id)) continue;
            String url = com.google.gson.JsonParser.parseString(m.data).getAsJsonObject().get("game_url").getAsString();
            try (okhttp3.Response page = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
                System.out.println("[" + u.nickname + " sees] " + page.body().string().replaceAll("<title>.*?</title>", "").replaceAll("<[^>]*>", ""));
            }
        }
    }

    /** The account signs in on the server and sends the form there as its app does; anything but code 200 stops the run.
     *  Answers the answer's data. */
    private com.google.gson.JsonElement post(Store.User u, String path, String... fields) throws Exception {
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        synchronized (server.store) {
            form.add("token", server.store.login(u));
        }
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        okhttp3.Request request = new okhttp3.Request.Builder().url(System.getProperty("wagas.server") + path).post(form.build()).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            String data = com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject().get("data").getAsString();
            if (com.google.gson.JsonParser.parseString(data).getAsJsonObject().get("code").getAsInt() != 200) throw new IllegalStateException(data);
            return com.google.gson.JsonParser.parseString(data).getAsJsonObject().get("data");
        }
    }

    /** The account with this phone number or nickname. */
    private Store.User user(String key) {
        synchronized (server.store) {
            for (Store.User u : server.store.users.values()) {
                if (u.phone.equals(key) || u.nickname.equals(key)) return u;
            }
        }
        throw new IllegalArgumentException("no account '" + key + "'");
    }

    @After
    public void close() {
        rooms.values().forEach(c -> c.ws.close(1000, null));
        ims.values().forEach(c -> c.socket.close(1000, null));
    }

    private static void show(Screens screens, File out, int n, String step) throws Exception {
        File png = new File(out, "step-" + n + ".png");
        if (screens.current() == null) {
            System.out.println("== step " + n + ": " + step + " -> no screen: the app is closed");
            return;
        }
        screens.png(png);
        System.out.println("== step " + n + ": " + step + " -> " + screens.current().getClass().getName()
                + " (" + png.getAbsolutePath() + ")\n" + screens.text());
        if (Boolean.getBoolean("start.views")) System.out.println(screens.views());
    }
}
