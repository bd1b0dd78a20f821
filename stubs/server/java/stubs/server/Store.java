// In-memory state of the server stand-in (AppServer): users, sessions, verification codes, rooms, IM queues, uploads, config.
package stubs.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Store {
    public static class User {
        public final int id;
        public String phone = "", mail = "", password = "", nickname = "", avatar = "", sex = "0", region = "", device = "", token = "";
        public double balance;
        public long charm, contribution, bannedUntil;
        public int level;
        public final Set<Integer> follows = new LinkedHashSet<>();
        /** The users this user put on their black list, with when (seconds). */
        public final Map<Integer, Long> blocked = new LinkedHashMap<>();

        User(int id) {
            this.id = id;
        }
    }

    public static class Room {
        public final int id;
        public int owner;
        public String name = "";
        public final Set<Integer> members = new LinkedHashSet<>();
        /** When each user last entered the room (ms): their recent rooms. */
        public final Map<Integer, Long> visits = new HashMap<>();
        /** The room's admins, named by the owner. */
        public final Set<Integer> admins = new LinkedHashSet<>();
        /** The room's black list: user id -> {added (s), ban ends (s), who added them}. */
        public final Map<Integer, long[]> black = new LinkedHashMap<>();
        /** The room's votes (roomdata), oldest first: made by start_vote. */
        public final List<Vote> votes = new ArrayList<>();

        Room(int id) {
            this.id = id;
        }
    }

    /** An app group (P7): made by create_group, joined by add_group_member; imId names its IM group in imGroups. */
    public static class Group {
        public final int id;
        public final String imId;
        public int owner;
        public String name = "", introduction = "", faceUrl = "";
        /** Its members in join order, with when they joined (seconds); the owner first. */
        public final Map<Integer, Long> members = new LinkedHashMap<>();

        Group(int id) {
            this.id = id;
            this.imId = "@TGS#" + id;
        }
    }

    /** A family (P7): made by create_family, joined by join_family. */
    public static class Family {
        public final int id;
        public int owner;
        public String name = "", report = "", avatar = "", joinLevel = "";
        public int auto;
        /** Its members in join order, with when they joined (seconds); the owner first. */
        public final Map<Integer, Long> members = new LinkedHashMap<>();

        Family(int id) {
            this.id = id;
        }
    }

    /** A room vote (roomdata): made by start_vote for a gift among chosen users; end_vote ends it. */
    public static class Vote {
        public final int id;
        public int creator, giftId, minutes;
        public String limit = "0";
        /** When it started and when it ended or ends (seconds); end is 0 while a vote without a time limit runs. */
        public long start, end;
        public boolean endedByHand;
        /** The users voted for, in the creator's order, with the votes each has. */
        public final Map<Integer, Integer> counts = new LinkedHashMap<>();

        Vote(int id) {
            this.id = id;
        }

        /** True once ended by hand or when its time is up. */
        public boolean over() {
            return endedByHand || (end > 0 && end <= System.currentTimeMillis() / 1000);
        }
    }

    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, Integer> sessions = new HashMap<>();
    public final Map<String, String> codes = new HashMap<>();
    final Map<String, Long> codeExpiry = new HashMap<>();
    public final Map<Integer, Room> rooms = new HashMap<>();
    public final Map<String, Set<String>> imGroups = new HashMap<>();
    public final Map<String, List<String>> imPending = new HashMap<>();
    public final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, String> uploadTypes = new HashMap<>();
    // groups (P7)
    public final Map<Integer, Group> groups = new LinkedHashMap<>();
    public final Map<Integer, Family> families = new LinkedHashMap<>();
    public final List<JsonObject> splashAds = new ArrayList<>();
    public final JsonObject config = new JsonObject();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 10001;

    Store() {
        config.addProperty("is_recharge", 1);
        config.addProperty("broadcast_price", 100);
        config.addProperty("broadcast_top", 500);
        config.addProperty("exchange_level", 5);
        JsonObject banner = new JsonObject(), crystal = new JsonObject();
        banner.addProperty("level_1", 1000);
        banner.addProperty("level_2", 3000);
        banner.addProperty("level_4", 10000);
        crystal.addProperty("crystal_level_1", 100);
        crystal.addProperty("crystal_level_2", 1000);
        crystal.addProperty("crystal_level_3", 10000);
        config.add("banner_cost_info", banner);
        config.add("crystal_level_info", crystal);
    }

    public User addUser(String phone, String mail, String wirePassword, String nickname) {
        User u = new User(nextId++);
        u.phone = phone == null ? "" : phone;
        u.mail = mail == null ? "" : mail;
        u.password = wirePassword;
        u.nickname = nickname == null ? "" : nickname;
        users.put(u.id, u);
        return u;
    }

    public User find(String account, boolean byMail) {
        for (User u : users.values()) {
            if (account.equals(byMail ? u.mail : u.phone)) return u;
        }
        return null;
    }

    public User session(String token) {
        Integer id = token == null ? null : sessions.get(token);
        return id == null ? null : users.get(id);
    }

    /** A new token for the user; the previous one stops working. */
    public String login(User u) {
        sessions.remove(u.token);
        u.token = hex(16);
        sessions.put(u.token, u.id);
        return u.token;
    }

    public void logout(User u) {
        sessions.remove(u.token);
        u.token = "";
    }

    public int fans(int id) {
        int n = 0;
        for (User u : users.values()) if (u.follows.contains(id)) n++;
        return n;
    }

    /** Sends (stores) a new 6-digit code for a phone number or mail address, valid 10 minutes. */
    public String issueCode(String account) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(account, code);
        codeExpiry.put(account, System.currentTimeMillis() + 600_000);
        return code;
    }

    /** True when the code is the live one for the account; it is used up then. */
    public boolean takeCode(String account, String code) {
        Long until = codeExpiry.get(account);
        if (until == null || until < System.currentTimeMillis() || !code.equals(codes.get(account))) return false;
        codes.remove(account);
        codeExpiry.remove(account);
        return true;
    }

    /** A room created by the user, under a new id. */
    public Room addRoom(int owner, String name) {
        Room r = room(nextId++);
        r.owner = owner;
        r.name = name == null ? "" : name;
        return r;
    }

    /** A group created by the user, under a new id; its IM group holds the owner. */
    public Group addGroup(int owner, String name) {
        Group g = new Group(nextId++);
        g.owner = owner;
        g.name = name;
        g.members.put(owner, System.currentTimeMillis() / 1000);
        groups.put(g.id, g);
        imGroups.computeIfAbsent(g.imId, k -> new java.util.HashSet<>()).add(String.valueOf(owner));
        return g;
    }

    /** A family created by the user, under a new id, with them in it. */
    public Family addFamily(int owner, String name) {
        Family f = new Family(nextId++);
        f.owner = owner;
        f.name = name;
        f.members.put(owner, System.currentTimeMillis() / 1000);
        families.put(f.id, f);
        return f;
    }

    /** The family the user is in, or null. */
    public Family familyOf(int user) {
        for (Family f : families.values()) if (f.members.containsKey(user)) return f;
        return null;
    }

    /** A new vote in the room (roomdata), under a new id. */
    public Vote addVote(Room room, int creator) {
        Vote v = new Vote(nextId++);
        v.creator = creator;
        room.votes.add(v);
        return v;
    }

    public Room room(int id) {
        return rooms.computeIfAbsent(id, Room::new);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }
}
