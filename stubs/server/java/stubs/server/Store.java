// In-memory state of the server stand-in (AppServer): users, sessions, verification codes, rooms, IM queues, uploads, config.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
        /** The charm, wealth (contribution) and activity values that the app's levels come from. */
        public long charm, contribution, active, bannedUntil;
        public int level;
        /** The level that those asking to be this user's friend need (op=apply_level), 0 for none. */
        public int applyLevel;
        public final Set<Integer> follows = new LinkedHashSet<>();
        /** The users this user put on their black list, with when (seconds). */
        public final Map<Integer, Long> blocked = new LinkedHashMap<>();
        /** notices: the chosen country and state (ids of countries / provinces), "" for none. */
        public String countryId = "", provinceId = "";
        /** me: my info's fields as op=change_user sets them (sign the signature, love the hobby, careers the
         * job, voice the voice card's file), the silver the daily check-in gives, the album ({id, imageUrl}) and the
         * labels chosen (label ids). */
        public String sign = "", birthday = "", love = "", careers = "", height = "", weight = "", voice = "";
        public final List<JsonObject> album = new ArrayList<>();
        public final List<JsonObject> labels = new ArrayList<>();
        /** wallet: diamonds (credit2), silver (credit3); agent 1 an agent, 2 a guild agent (an operator's role), the
         * coins an agent holds to hand on (credit4), and the agent above a branch agent (0 none). */
        public double diamonds, silver, agentCoins;
        public int agent, parentAgent;
        /** agency: when the account was made (s), which a BD's review list shows. */
        public final long registered = System.currentTimeMillis() / 1000;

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
        // seats
        /** Who sits on the room's seats: seat index (from 0) -> user id, as op=mic up/down seat set them. */
        public final java.util.TreeMap<Integer, Integer> seats = new java.util.TreeMap<>();
        /** games: the room's lottery (op=lottery_create), the last one made, as LotteryInfoBean; null before one. */
        public JsonObject lottery;
        /** games: the room's turntable (op=prize send_gift type 14), the last one made; null before one. */
        public Turntable turntable;
        /** games: the room's engine game (op=third_game create_game), the last one made; null before one. */
        public ThirdGame thirdGame;
        /** games: the room's charm calculation (op=charm_active start_active), the last one started; null before one. */
        public CharmActive charmActive;
        /** The coins' worth of gifts sent in the room (send_gift, send_backpack): what the room tasks count. */
        public long giftCoins;
        /** The room's votes (roomdata), oldest first: made by start_vote. */
        public final List<Vote> votes = new ArrayList<>();
        // room
        /** Seats (from 0) the owner or an admin closed (op=mic 3) or locked (mic 5). */
        public final Set<Integer> closedSeats = new java.util.TreeSet<>(), lockedSeats = new java.util.TreeSet<>();
        /** Users whose seat mic is off (op=mic 8, back on with 7). */
        public final Set<Integer> micOff = new LinkedHashSet<>();
        /** The entry password (update_room type 3; empty: none) and member-only entry (type 10). */
        public String password = "";
        public boolean memberOnly;
        /** The room's notice (update_room type 5; empty: the app's default). */
        public String notice = "";
        /** settings: the themes the room bought (theme id -> when it ends, s) and the background in use (a theme's url). */
        public final Map<String, Long> themes = new LinkedHashMap<>();
        public String background = "";
        /** The room's tag (one of roomTags; 0 none), set by setroominfo type room_tag. */
        public int tag;
        /** settings: the seat count and seat style (update_room type 4, a style of seatStyles), the membership fee (type -13). */
        public int seatNumber = 5, seatStyleType;
        public String seatStyle = "", seatBackground = "", memberGold = "0";
        /** settings: when the room was made (s). */
        public final long created = System.currentTimeMillis() / 1000;
        /** Users who joined the room as members (operate_favorite type 1), and users invited to be admins (operate_admin 3). */
        public final Set<Integer> favorites = new LinkedHashSet<>(), adminInvites = new LinkedHashSet<>();
        /** The room's video playlist (upload_video), oldest first: {id, video url}. */
        public final List<String[]> videos = new ArrayList<>();
        /** Time on the room's seats: since when (s) each seated user sits, and the spells of those who left ({from, to}). */
        public final Map<Integer, Long> seatedSince = new HashMap<>();
        public final List<long[]> seatSpells = new ArrayList<>();

        /** Keeps the seat time as the seats change: a user no longer seated ends their spell, a newly seated one starts it. */
        public void seatsChanged() {
            long now = System.currentTimeMillis() / 1000;
            seatedSince.entrySet().removeIf(e -> !seats.containsValue(e.getKey()) && seatSpells.add(new long[]{e.getValue(), now}));
            for (int user : seats.values()) seatedSince.putIfAbsent(user, now);
        }

        Room(int id) {
            this.id = id;
        }
    }

    /**
     * games: a room's turntable. Each user who joins it pays number of its gift (none for the free one, gift 0);
     * the winner gets them all. status 1 while users join, 2 once drawn, 3 cancelled; result: the members in the order
     * the draw puts them off the wheel, the last one the winner.
     */
    public static class Turntable {
        public int id, creator, giftId, number, status = 1;
        public final List<Integer> members = new ArrayList<>(), result = new ArrayList<>();
    }

    /**
     * games: a room's engine game (ludo, UNO, domino, monster crush: game type 7, 8, 13, 20). Its creator takes seat 0;
     * seats: seat index -> user. status 0 while users join, 1 once started, 4 cancelled.
     */
    public static class ThirdGame {
        public int id, type, creator, joinNumber, currency, status;
        public long gold;
        public final java.util.TreeMap<Integer, Integer> seats = new java.util.TreeMap<>();
    }

    /**
     * games: a room's charm calculation: its title, how long it runs (minutes) from start (s), when it ended (s, by
     * the time or by hand); the coins' worth of gifts each user received while it ran (charm) and gave (cost), and each
     * receiver's givers (receiver -> giver -> coins).
     */
    public static class CharmActive {
        public int id, creator, minutes;
        public String title = "";
        public long start, end;
        public final Map<Integer, Long> charm = new LinkedHashMap<>(), cost = new LinkedHashMap<>();
        public final Map<Integer, Map<Integer, Long>> supporters = new HashMap<>();

        public boolean running() {
            return end > System.currentTimeMillis() / 1000;
        }

        /** A gift of coins from giver to receiver while it runs. */
        public void gift(int giver, int receiver, long coins) {
            if (!running()) return;
            charm.merge(receiver, coins, Long::sum);
            cost.merge(giver, coins, Long::sum);
            supporters.computeIfAbsent(receiver, k -> new LinkedHashMap<>()).merge(giver, coins, Long::sum);
        }
    }

    /** An app group: made by create_group, joined by add_group_member; imId names its IM group in imGroups. */
    public static class Group {
        public final int id;
        public final String imId;
        public int owner;
        public String name = "", introduction = "", faceUrl = "";
        /** Its members in join order, with when they joined (seconds); the owner first. */
        public final Map<Integer, Long> members = new LinkedHashMap<>();
        /** The members the owner made admins (identity 2); a test names them. */
        public final Set<Integer> admins = new LinkedHashSet<>();
        /** join_type: 0 anyone joins, 1 an application with answers to its questions, 2 nobody; and the level asked. */
        public int joinType, joinLevel;
        /** The questions an applicant answers, at most three. */
        public final List<GroupQuestion> questions = new ArrayList<>();
        /** speak_type, who may write in the group chat as the chat screen reads it: 1 every member, 2 the owner and admins. */
        public int speakType = 1;

        Group(int id) {
            this.id = id;
            this.imId = "@TGS#" + id;
        }
    }

    /** A public group voice channel (an AV chat room), an operator's: its IM group, title, avatar and introduction. */
    public static class AvChat {
        public final String groupId, title, avatar, introduce;

        AvChat(String groupId, String title, String avatar, String introduce) {
            this.groupId = groupId;
            this.title = title;
            this.avatar = avatar;
            this.introduce = introduce;
        }
    }

    /** A family: made by create_family, joined by join_family. */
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

    // ---- community: posts, comments, likes and topics, created through the /api ops ----
    public static class Post {
        public int id, uid, topicId, lookRang = 1, seconds, views, shares;
        public String content = "", image = "", voice = "", location = "";
        public long createTime;
        /** Who liked the post, with when (seconds). */
        public final Map<Integer, Long> likes = new LinkedHashMap<>();
        /** Gifts sent to the post: {sender, gift id, number, when (s)}, oldest first. */
        public final List<long[]> gifts = new ArrayList<>();
        /** A vote post: its options (ids from 1), when voting ends (seconds) and each voter's option. */
        public final List<String> voteOptions = new ArrayList<>();
        public long voteEnd;
        public final Map<Integer, Integer> votes = new LinkedHashMap<>();
        /** Until when the post is pinned to the top of the square (topPost; seconds, 0 not pinned). */
        public long topEnd;
    }

    public static class Comment {
        /** type 1: on the post (objectId the post), 2: a reply to the comment objectId. */
        public int id, postId, type, objectId, uid, toUid, seconds;
        public String content = "", image = "", voice = "";
        public long createTime;
        public final Map<Integer, Long> likes = new LinkedHashMap<>();
    }

    public static class Topic {
        public int id, owner, cateId, type = 1;
        public String title = "", introduce = "", image = "", region = "";
        public long createTime;
        public final Set<Integer> followers = new LinkedHashSet<>();
    }

    /** A group's question (GroupQuestionBean): qid is the recommended question it was picked from, if any. */
    public static class GroupQuestion {
        public final String id;
        public String qid = "", question = "";

        public GroupQuestion(String id, String question) {
            this.id = id;
            this.question = question;
        }
    }

    /** An application to join a group with answers; status 1 waiting, 2 approved, 3 refused, 4 ignored. */
    public static class GroupApply {
        public final int id, group, user;
        public final JsonArray answers;
        public final long time;
        public int status = 1, operator;

        GroupApply(int id, int group, int user, JsonArray answers, long time) {
            this.id = id;
            this.group = group;
            this.user = user;
            this.answers = answers;
            this.time = time;
        }
    }

    public final List<GroupApply> groupApplies = new ArrayList<>();
    /** The questions a group owner may pick from (operator data). */
    public final List<JsonObject> groupQuestions = new ArrayList<>();
    public int lastGroupQuestion;

    // ---- the agency ----
    /** An application to bind to a BD (an agency's scout), made with the BD's invite code; status 0 new, 1 in review, 2 reviewed. */
    public static class BdApply {
        public final int id, bd, user;
        public String platform = "", formerId = "", level = "";
        public int status;
        public final long time;

        public BdApply(int id, int bd, int user, long time) {
            this.id = id;
            this.bd = bd;
            this.user = user;
            this.time = time;
        }
    }

    /** The users an operator made BDs; the start command or a test names them. */
    public final Set<Integer> bds = new LinkedHashSet<>();
    public final List<BdApply> bdApplies = new ArrayList<>();

    public final Map<Integer, Post> posts = new LinkedHashMap<>();
    public final Map<Integer, Comment> comments = new LinkedHashMap<>();
    public final Map<Integer, Topic> topics = new LinkedHashMap<>();
    /** Topic categories (operator data): {id, cate_name}. */
    public final List<JsonObject> topicCates = new ArrayList<>();
    int nextCommunityId = 1;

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
    /** The rooms in mask mode (room_mode 1, the masked seats): an operator's setting; the start command names them. */
    public final Set<Integer> maskRooms = new LinkedHashSet<>();
    /** Operator data: the room levels' caps, the experience (coins' worth of gifts sent in the room) a level passes. */
    public final long[] roomLevelCaps = {0, 10000, 50000, 200000, 1000000};
    public final Map<String, Set<String>> imGroups = new HashMap<>();
    public final Map<String, List<String>> imPending = new HashMap<>();
    /** The IM groups made by the server with a group type (the masked chats' "Work" groups). */
    public final Map<String, String> imGroupTypes = new HashMap<>();
    /** The messages sent in each IM group: group id -> {sender, when (s)}, oldest first (the activity ranking). */
    public final Map<String, List<long[]>> groupSends = new HashMap<>();
    public final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, String> uploadTypes = new HashMap<>();
    // groups
    public final Map<Integer, Group> groups = new LinkedHashMap<>();
    public final Map<Integer, Family> families = new LinkedHashMap<>();
    /** The public group voice channels (operator data); who is in one is its IM group in imGroups. */
    public final List<AvChat> avChats = new ArrayList<>();
    /** What is done in a channel: its messages as the IM relay carried them (the IM server's history entries:
     * From_Account, MsgSeq, MsgTimeStamp, MsgBody, the sender's nickName and faceUrl), and who pinned it (group_top). */
    public final Map<String, List<JsonObject>> channelMessages = new HashMap<>();
    public final Map<String, Set<Integer>> channelPins = new HashMap<>();
    /** The channel skills (1 freeze, 2 mute, 3 joke, 4 unfreeze, 5 unmute): each user's {level, experience} per skill,
     * and each use: by whom on whom, the level, whether it hit, when (s) and until when its effect holds (s, 0 none). */
    public final Map<Integer, Map<Integer, int[]>> skills = new HashMap<>();
    public static class SkillUse {
        public String group;
        public int from, to, type, level;
        public boolean hit;
        public long time, end;
    }
    public final List<SkillUse> skillUses = new ArrayList<>();
    /** Operator data: a skill's price in coins (an attack, types 1-3; a rescue, 4-5; one experience point, as the props
     * screen shows them), the uses a day, the experience each level starts at (levels 1-5) and the minutes an attack's
     * effect holds a level. */
    public final int skillAttackPrice = 200, skillRescuePrice = 1000, skillPointPrice = 500, skillUsesADay = 10, skillMinutes = 5;
    public final int[] skillLevels = {0, 5, 15, 30, 50};
    // group mute: the super admins (an operator's role; a test or the start command names them), and each channel's
    // muted members: user -> {when muted, when the mute ends (0 never), who muted them} (seconds)
    public final Set<Integer> superAdmins = new LinkedHashSet<>();
    // the square's area admins (an operator's role: they create topics without the likes the rule asks of others)
    public final Set<Integer> areaAdmins = new LinkedHashSet<>();
    public final Map<String, Map<Integer, long[]>> groupMutes = new HashMap<>();
    public final List<JsonObject> splashAds = new ArrayList<>();
    public final JsonObject config = new JsonObject();
    // wallet: the recharge products (operator data, google_pay_id, money, gold); the recharges the server verified
    // (id, user, money, gold, time, the purchase token); the purchase tokens already credited
    public final List<JsonObject> rechargeProducts = new ArrayList<>();
    public final List<JsonObject> recharges = new ArrayList<>();
    public final Set<String> creditedPurchases = new java.util.HashSet<>();
    // notices: profile visits: visited user id -> visitor id -> {last visit (s), times}
    public final Map<Integer, Map<Integer, long[]>> visits = new HashMap<>();
    /** When each user last opened their visitors list (s): later visits count as new. */
    public final Map<Integer, Long> visitsSeen = new HashMap<>();
    /** The country list (operator data): id, country_name, region, sort (hot when above 0), country_url, country_area, have_province. */
    public final JsonArray countries = new JsonArray();
    /** Each country's states: country id -> {id, province_name}. */
    public final Map<String, List<JsonObject>> provinces = new HashMap<>();
    // gift: the gift catalog, operator data like config (id, gift_name, gold_price, thumb, type: the gift
    // panel's tab, 0 the plain gifts), and each user's backpack (user id -> gift id -> how many they hold).
    public final List<JsonObject> gifts = new ArrayList<>();
    public final Map<Integer, Map<Integer, Integer>> backpacks = new HashMap<>();
    // shop: the prop mall's catalog, operator data like gifts (id, type: the mall's tab, 3 headwear, 1 mounts,
    // 10 bubble, 9 floating screen; prop_name, price in coins, shop_show, svga: its effect, a file on the /upload/
    // route, which a mount plays as its wearer enters a room; effective_time in days, is_pay 1: on sale), and the props each user holds (user id -> prop id -> when it runs out, seconds).
    public final List<JsonObject> props = new ArrayList<>();
    public final Map<Integer, Map<Integer, Long>> userProps = new HashMap<>();
    // medal: the medal catalog, operator data like props (id, prop_name, shop_show, grey_scale, svga, glory_type:
    // the levels of one medal share it, medal: the wall's tab, 1 achievement 2 honor; medal_level, medal_point: its
    // level's point, price: what its stat must reach, condition_des; stat: what counts, contribution (coins given in
    // gifts), charm or fans), the medal levels (level, point, level_name), the medals each user received (user id ->
    // medal id -> when, seconds, in receiving order) and the order each user set for showing theirs.
    public final List<JsonObject> medals = new ArrayList<>();
    public final JsonArray medalLevels = new JsonArray();
    public final Map<Integer, Map<Integer, Long>> userMedals = new HashMap<>();
    public final Map<Integer, List<Integer>> medalOrder = new HashMap<>();
    // emoji: the room's emoji panel catalog, operator data like gifts (type: the panel's tab, 0 the public set, 1
    // the SVIP set; face_image, face_svga: the picture and animation, as file names on the server's file route).
    public final List<JsonObject> faces = new ArrayList<>();
    // myprop: the prop each user wears or uses, one per prop type (user id -> type -> prop id); and the FAQ entries,
    // operator data like config (id, type: the FAQ category, question, reply).
    public final Map<Integer, Map<Integer, Integer>> usingProps = new HashMap<>();
    public final List<JsonObject> faqs = new ArrayList<>();
    /** The FAQ center's official contact (op=question_official_room), an operator's account numbered below the users'. */
    public final User official = new User(10000);
    // cp (special relations): the relation cards on sale in the mall's tab 7 (operator data: special_type 1 cp, 2 forever
    // friend, 3 close friend), and the relations sent with them: pending until the receiver accepts (op=invite_special).
    public static class Relation {
        public final int id, from, to, type;
        public final long created;
        public boolean accepted;

        public Relation(int id, int from, int to, int type, long created) {
            this.id = id;
            this.from = from;
            this.to = to;
            this.type = type;
            this.created = created;
        }
    }
    public final Map<Integer, Relation> relations = new LinkedHashMap<>();
    public int lastRelation;
    /** The messages left in couple houses (op=bless_message): id, the cp relation's id, the writer, the text, when (s). */
    public static class BlessMessage {
        public final int id, relation, from;
        public final String content;
        public final long created;
        /** Pinned by the couple (op=bless_message_operate). */
        public boolean top;

        BlessMessage(int id, int relation, int from, String content, long created) {
            this.id = id;
            this.relation = relation;
            this.from = from;
            this.content = content;
            this.created = created;
        }
    }
    public final List<BlessMessage> blessMessages = new ArrayList<>();
    // cp2: the visits to each couple house (cp relation id -> visitor -> when, s), counted by op=special_cabin.
    public final Map<Integer, Map<Integer, Long>> cabinVisits = new HashMap<>();
    {
        specialProp(71, 1, "Cp Ring", 520);
        specialProp(72, 2, "Forever Friend Card", 200);
        specialProp(73, 3, "Close Friend Card", 100);
    }

    // the nobles on sale (the mall's type 5, one a level, 30 days, at a discount when renewed) and the couple rings
    // (type 12, the ring box; bought for the couple, shown in their couple house), operator data like the props; the
    // couple house backgrounds a couple may pick (operator data); the background each couple picked (cp relation id ->
    // url); the gifts given (from, to, coins, when in s, gift id), which make a couple's blessings and intimacy and
    // the rankings of each period.
    public final List<String> coupleBackgrounds = new ArrayList<>();
    public final Map<Integer, String> cabinBackgrounds = new HashMap<>();
    public final List<long[]> giftLog = new ArrayList<>();
    {
        String[] nobles = {"Knight", "Baron", "Viscount", "Earl", "Marquis", "Duke", "King"};
        for (int i = 0; i < nobles.length; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("id", String.valueOf(81 + i));
            p.addProperty("type", 5);
            p.addProperty("level", String.valueOf(i + 1));
            p.addProperty("prop_name", nobles[i]);
            p.addProperty("price", 1000 * (i + 1));
            p.addProperty("discount_price", 800 * (i + 1));
            p.addProperty("shop_show", "");
            p.addProperty("svga", "");
            p.addProperty("effective_time", "30");
            p.addProperty("is_pay", 1);
            props.add(p);
        }
        ring(91, "Silver Ring", 100, "A ring for every day");
        ring(92, "Gold Ring", 300, "A ring for the big day");
        coupleBackgrounds.add("themes/garden.png");
        coupleBackgrounds.add("themes/beach.png");
    }

    private void ring(int id, String name, int price, String story) {
        JsonObject p = new JsonObject();
        p.addProperty("id", String.valueOf(id));
        p.addProperty("type", 12);
        p.addProperty("prop_name", name);
        p.addProperty("price", price);
        p.addProperty("shop_show", "rings/" + id + ".png");
        p.addProperty("svga", "");
        p.addProperty("ring_story", story);
        p.addProperty("effective_time", "36500");
        p.addProperty("is_pay", 1);
        props.add(p);
    }

    private void specialProp(int id, int specialType, String name, int price) {
        JsonObject p = new JsonObject();
        p.addProperty("id", String.valueOf(id));
        p.addProperty("type", 7);
        p.addProperty("special_type", specialType);
        p.addProperty("prop_name", name);
        p.addProperty("price", price);
        p.addProperty("shop_show", "");
        p.addProperty("effective_time", "0");
        p.addProperty("is_pay", 1);
        props.add(p);
    }
    // notice: say-hi greetings sent with op=send_call, the operator's notices (operator data like config: type 1
    // system, 2 activity; title, content, push_time in seconds, level, jump_type, img, jump_value), and each
    // user's last op=active report (the fields it sent).
    public static class Greeting {
        /** status: 1 unanswered, 2 accepted, 3 ignored (op=call_check). */
        public int id, from, to, type, status = 1;
        public String content = "";
        public long time;
    }

    // wallet: each change of a user's coins, diamonds or silver (kind "gold", "diamond", "silver"; type: the bill's
    // reason code; flow 2 in, 1 out; when, s), as gifts, exchanges and transfers happen; the coins agents hand on
    // (id, agent, to, gold, money in dollars at agentRatio, when, s); operator data: the diamonds a receiver gets for
    // each coin of a gift, the coins one diamond buys, the coins an agent hands on for one dollar, and the SVIP levels
    // (level, the points, i.e. dollars recharged, it needs).
    public static class Bill {
        public final int user, type, flow;
        public final String kind;
        public final double amount;
        public final long time;

        Bill(int user, String kind, int type, int flow, double amount) {
            this.user = user;
            this.kind = kind;
            this.type = type;
            this.flow = flow;
            this.amount = amount;
            this.time = System.currentTimeMillis() / 1000;
        }
    }

    public static class Transfer {
        public final int id, agent, to;
        public final double gold, money;
        public final long time;
        /** A hand-on from an agent to a branch agent's coins to hand on (op=transfer_account), not to a user's coins. */
        public boolean branch;

        public Transfer(int id, int agent, int to, double gold, double money) {
            this.id = id;
            this.agent = agent;
            this.to = to;
            this.gold = gold;
            this.money = money;
            this.time = System.currentTimeMillis() / 1000;
        }
    }

    public final List<Bill> bills = new ArrayList<>();
    public final List<Transfer> transfers = new ArrayList<>();
    public double giftDiamondShare = 0.5, diamondToCoins = 1, agentRatio = 7000;
    public final int[][] svipLevels = {{1, 10}, {2, 50}, {3, 100}, {4, 500}, {5, 1000}, {6, 5000}, {7, 10000}};

    public void bill(int user, String kind, int type, int flow, double amount) {
        bills.add(new Bill(user, kind, type, flow, amount));
    }

    /** The agent hands gold of their coins to the user: a transfer and the user's coin bill (type 8). */
    public Transfer transfer(User agent, User to, double gold) {
        agent.agentCoins -= gold;
        to.balance += gold;
        Transfer t = new Transfer(transfers.size() + 1, agent.id, to.id, gold, Math.round(gold / agentRatio * 100) / 100.0);
        transfers.add(t);
        bill(to.id, "gold", 8, 2, gold);
        return t;
    }

    // games: the room's games sheet (operator data: game_id, title, icon, style_type 2 a room game, else a lucky
    // game); lucky fruit's items and what each pays per coin bet (operator data, item id -> rate), and its rounds: a round
    // every FRUIT_ROUND seconds, open for bets in its first FRUIT_BETS; each round's bets (round -> user -> item -> coins)
    // and, once drawn after its bets close, the winning item; the users who have looked at it (their rounds are pushed).
    // A round's last 15 seconds show its result: the wheel turns for 10 s to it, then the result shows for 5.
    public static final int FRUIT_ROUND = 40, FRUIT_BETS = 25;
    public final java.util.Set<Integer> fruitPlayers = new java.util.HashSet<>();
    public final List<JsonObject> games = new ArrayList<>();
    public final Map<String, Integer> fruitRates = new LinkedHashMap<>();
    public final Map<Long, Map<Integer, Map<String, Integer>>> fruitBets = new HashMap<>();
    public final java.util.TreeMap<Long, String> fruitResults = new java.util.TreeMap<>();
    /** games (engine): the engine's game (mg_id) that each engine game type runs (operator data). */
    public final Map<Integer, String> engineGames = new HashMap<>();
    /** games: the game tiers (LorroVik, operator data: level from 1, the score that reaches it, the score that keeps
     * it, its privileges: type 1 a recharge bonus of value %, 2 the tier's medal, 3 a banner); a user's score is the coins
     * they put into the room games (lucky fruit bets, lucky wheel draws). */
    public final List<JsonObject> gameTiers = new ArrayList<>();
    // The room tasks of the room header (operator data: star, task_id, task_name, what counts: "online" the users in the
    // room, "gifts" the coins' worth of gifts sent there; total_number: what it must reach).
    public final List<JsonObject> roomTasks = new ArrayList<>();
    // lucky wheel: the wheel's prizes (operator data: catalog gift ids, each as likely), the coins one draw costs,
    // its weekly rewards for the draws made in a week (operator data: id, level the draws needed, type 1: value of the
    // gift gift_id into the backpack), every draw made ({user, gift id, price, seconds}) and the
    // weekly rewards each user took ("week start:reward id"); the room system notices an operator puts up, sent to
    // each user entering a room (ChatRoomNotice: type, content; type 9 opens the lucky wheel).
    public final List<Integer> wheelPrizes = new ArrayList<>();
    public int wheelCost = 10;
    public final List<JsonObject> wheelWeekRewards = new ArrayList<>();
    public final List<long[]> wheelDraws = new ArrayList<>();
    public final Map<Integer, Set<String>> wheelWeekTaken = new HashMap<>();
    public final List<JsonObject> roomNotices = new ArrayList<>();
    // games: the treasures made with op=red_package send_package, by id: a room's (type 1) or the world's (type 2),
    // for everyone (target 1), the sender's fans (2) or the users on a seat (3). Its coins are split at random into
    // number shares when it is made, which takers get in turn (taker -> {coins, when (s), 1 opened / 0 claimed: a world
    // treasure's share is held until it is opened after the app's countdown}). It lasts 3 minutes, a world treasure 7.
    public static class Treasure {
        public int id, room, sender, type, target, gold, number;
        public final long created = System.currentTimeMillis() / 1000;
        public final List<Integer> shares = new ArrayList<>();
        public final Map<Integer, long[]> takers = new LinkedHashMap<>();

        public long remain() {
            return Math.max(0, created + (type == 2 ? 420 : 180) - System.currentTimeMillis() / 1000);
        }
    }

    public final Map<Integer, Treasure> treasures = new LinkedHashMap<>();
    int nextTreasureId = 1;

    /** A new treasure of the sender's in the room, its gold split at random into number shares of at least 1 coin. */
    public Treasure addTreasure(int sender, int room, int type, int target, int gold, int number) {
        Treasure t = new Treasure();
        t.id = nextTreasureId++;
        t.sender = sender;
        t.room = room;
        t.type = type;
        t.target = target;
        t.gold = gold;
        t.number = number;
        int left = gold;
        for (int i = number; i > 1; i--) {
            int share = 1 + random.nextInt(Math.max(1, 2 * (left - i) / i + 1));
            t.shares.add(share);
            left -= share;
        }
        t.shares.add(left);
        treasures.put(t.id, t);
        return t;
    }

    // games: the finger guessing game's gifts (operator data: {id, a catalog gift, how many}; a challenge costs their
    // price, and its winner gets the diamonds they give a receiver), and the challenges made in rooms, by id: the
    // challenger's finger (1 scissors, 2 rock, 3 cloth), the coins each side pays, the winner's diamonds; taker 0 while open.
    public final List<int[]> fingerGifts = new ArrayList<>();
    public static class FingerGame {
        public int id, room, challenger, finger, giftId, number, gold, diamond, taker;
    }
    public final Map<Integer, FingerGame> fingerGames = new LinkedHashMap<>();

    /**
     * games: the sheep and snake matches (the games sheet's games 9 and 10: game type 1 and 2), by id. Its creator
     * waits MATCH_WAIT seconds (as the app counts) for another user: random ones (sheep_match) with status 0, the room's
     * (match_confirm) with status 1; matched (status 2) with acceptor, or with the robot (acceptor ROBOT); 3 ended
     * unmatched (the creator started another, or joined another's). The app's requests name no game: a match's game and
     * room are the ones its creator announces it in (the room message match_pk), and a random match is of the game its
     * creator last announced (sheepGames, by user).
     */
    public static class SheepMatch {
        public static final int MATCH_WAIT = 31, ROBOT = -1;
        public int id, creator, acceptor, status, gameType, room;
        public final long created = System.currentTimeMillis() / 1000;

        public boolean waiting() {
            return status < 2 && created + MATCH_WAIT > System.currentTimeMillis() / 1000;
        }
    }

    public final Map<Integer, SheepMatch> sheepMatches = new LinkedHashMap<>();
    public final Map<Integer, Integer> sheepGames = new HashMap<>();
    public final List<Greeting> greetings = new ArrayList<>();
    int nextGreetingId = 1;
    public final List<JsonObject> notices = new ArrayList<>();
    public final Map<Integer, Map<String, String>> activeReports = new HashMap<>();
    // notice2: per user, the square notices marked read by /api/Message/messageChangeRead (keys like:POST:UID,
    // clike:COMMENT:UID, comment:COMMENT)
    public final Map<Integer, Set<String>> squareRead = new HashMap<>();
    /** The square notices each user deleted (messageDelete), by their keys. */
    public final Map<Integer, Set<String>> squareDeleted = new HashMap<>();
    /** Posts reported (reportPost): {reporter, post, reason}. */
    public final List<long[]> postReports = new ArrayList<>();
    // mask (anonymous match chat): the masks a user draws from (operator data: {mask nickname, mask avatar}), the index
    // of each user's drawn mask in that list, and the users waiting in the match queue, first come first
    public final List<String[]> masks = new ArrayList<>();
    public final Map<Integer, Integer> userMasks = new HashMap<>();
    public final Set<Integer> matchQueue = new LinkedHashSet<>();
    // friends: friend requests sent with op=buddy_apply (from asks to, with a note); status 1 pending, 2 accepted,
    // 3 refused, 4 refused and blocked (op=buddy_check).
    public static class FriendRequest {
        public int id, from, to, status = 1;
        public String content = "";
        public long time;
    }

    public final List<FriendRequest> friendRequests = new ArrayList<>();
    int nextFriendRequestId = 1;
    // masked chat: two users paired by op=mask and their IM group (type "Work", id groupId): who has written in it
    // (chat_send: each writer brings half of the unlock score), whether it is unlocked or closed (and by whom); how long a
    // pair may chat (operator data), and the reports made on masked chats (chat_report: reporter, group, type, content).
    public static class MaskChat {
        public String groupId;
        public int a, b, closedBy;
        public long created;
        public boolean unlocked, closed;
        public final Set<Integer> writers = new LinkedHashSet<>();
    }

    public final Map<String, MaskChat> maskChats = new LinkedHashMap<>();
    int nextMaskChat = 1;
    public final long maskChatSeconds = 24 * 3600;
    public final List<String[]> maskReports = new ArrayList<>();
    // home: the events made by op=create_active in their creator's room, and the broadcasts sent by op=send_message
    public static class Event {
        public final int id;
        public int owner, roomId;
        public String title = "", content = "", desc = "", url = "";
        /** The events' topic it was made under (create_active banner_id: a hurdle's id), 0 none. */
        public int topic;
        /** When it starts and ends (s), and when it was made (s). */
        public long start, end, created;
        /** Who follows (subscribes to) it, and who it was shared to. */
        public final Set<Integer> followers = new LinkedHashSet<>();
        public final Set<Integer> sharedTo = new LinkedHashSet<>();

        Event(int id) {
            this.id = id;
        }
    }

    public final Map<Integer, Event> events = new LinkedHashMap<>();
    /** An event's price in coins, as its release button shows it, and the events' topics (hurdles: id, title, avatar),
     * under which events are made (operator data). */
    public final int eventPrice = 100;
    public final List<JsonObject> hurdles = new ArrayList<>();

    /** A broadcast: top 1 when its sender paid to pin it (op=broadcast_top); replyTo the broadcast it answers, 0 none. */
    public static class Broadcast {
        public final int id;
        public int uid, roomId, replyTo, top;
        public String content = "";
        public long created;
        public final List<Integer> atUsers = new ArrayList<>();

        Broadcast(int id) {
            this.id = id;
        }
    }

    public final Map<Integer, Broadcast> broadcasts = new LinkedHashMap<>();
    /** The last location each user reported with op=geo_add: {lat, lon}. */
    public final Map<Integer, double[]> locations = new HashMap<>();

    /** A new event in the user's room, under a new id. */
    public Event addEvent(int owner, int roomId, String title) {
        Event e = new Event(nextId++);
        e.owner = owner;
        e.roomId = roomId;
        e.title = title;
        e.created = System.currentTimeMillis() / 1000;
        events.put(e.id, e);
        return e;
    }

    /** A new broadcast by the user, under a new id. */
    public Broadcast addBroadcast(int uid, String content) {
        Broadcast b = new Broadcast(nextId++);
        b.uid = uid;
        b.content = content;
        b.created = System.currentTimeMillis() / 1000;
        broadcasts.put(b.id, b);
        return b;
    }
    private final SecureRandom random = new SecureRandom();
    private int nextId = 10001;

    // ---- me: tasks and the daily check-in, account deletion, feedback, labels, nameplates ----
    /** The tasks (operator data): task_type (its title on the app), type 1 daily 2 growth, task_gold (coins it
     * gives), number (how many times it must be done) and stat, what counts: posts (posts written that day),
     * album (photos in the album), phone (a bound phone). */
    public final List<JsonObject> tasks = new ArrayList<>();
    /** The silver each day of an unbroken check-in run gives (operator data): day 1 first, the last for every day after. */
    public final int[] signSilver = {10, 20, 30, 40, 50, 60, 100};
    /** The coins a noble of each level (1-7) gets at a daily check-in besides the silver (its premium; operator data). */
    public final int[] signGold = {10, 20, 30, 40, 50, 60, 70};
    /** Each user's check-ins: user id -> {day of the last check-in (days since 1970, UTC), days in the run}. */
    public final Map<Integer, long[]> signs = new HashMap<>();
    /** The task rewards received: user id -> task_type -> the day received (a daily task's reward once a day, a
     * growth task's once). */
    public final Map<Integer, Map<Integer, Long>> taskRewards = new HashMap<>();
    /** When each user asked to delete their account (s); op=destroy_cancel takes it back. The deletion is done that many
     * days after (the operator's period; the app's confirmation screen says 15). */
    public final Map<Integer, Long> destroyApplied = new HashMap<>();
    public final int destroyDays = 15;
    /** When a login of the account, its password right, was refused for its deletion (s): the keep-account dialog that
     * follows, with nobody signed in, may cancel that deletion once within ten minutes. */
    public final Map<Integer, Long> destroyRefused = new HashMap<>();
    /** The feedback sent (op=submit): id, uid, type, content, image (file names joined by ","), add_time (s). */
    public final List<JsonObject> feedbacks = new ArrayList<>();
    /** The nameplates (operator data: id, nameplate_type, show_url, size_type, svga), the ones each user holds (given by
     * the operator, or a test) in the order the user shows them, and the ones each user hides. */
    public final List<JsonObject> nameplates = new ArrayList<>();
    public final Map<Integer, List<Integer>> userNameplates = new HashMap<>();
    public final Map<Integer, Set<Integer>> hiddenNameplates = new HashMap<>();
    /** The relation seats each user bought beyond the first 3 (a relation card bought for oneself: the mall's expand
     * card); op=del_special_seat gives an empty one up. */
    public final Map<Integer, Integer> relationSeats = new HashMap<>();
    /** A ban a super admin set (tests set them: the store routes no ban op): the banned user, the admin, why, from and
     * until when (s); the users who appealed for the banned one, with their explanations and when (op=complain). */
    public static class Ban {
        public final int id, user, admin;
        public final String reason;
        public final long created;
        public long until;
        public final Map<Integer, Object[]> appeals = new LinkedHashMap<>();

        public Ban(int id, int user, int admin, String reason, long created, long until) {
            this.id = id;
            this.user = user;
            this.admin = admin;
            this.reason = reason;
            this.created = created;
            this.until = until;
        }
    }

    public final List<Ban> bans = new ArrayList<>();
    /** The labels a user may choose (operator data): id, label_name, type (the label's group). */
    public final List<JsonObject> labelCatalog = new ArrayList<>();
    {
        task(1, 1, 10, 1, "posts");
        task(13, 2, 20, 1, "album");
        task(14, 2, 50, 1, "phone");
        label(1, "Music", 1);
        label(2, "Travel", 1);
        label(3, "Games", 2);
        label(4, "Cooking", 2);
        nameplate(1, 3, "nameplates/agency.png");
        nameplate(2, 5, "nameplates/agent.png");
    }

    private void nameplate(int id, int type, String showUrl) {
        JsonObject n = new JsonObject();
        n.addProperty("id", id);
        n.addProperty("nameplate_type", type);
        n.addProperty("show_url", showUrl);
        n.addProperty("size_type", 1);
        n.addProperty("svga", "");
        nameplates.add(n);
    }

    private void task(int taskType, int type, int gold, int number, String stat) {
        JsonObject t = new JsonObject();
        t.addProperty("task_type", taskType);
        t.addProperty("type", type);
        t.addProperty("task_gold", String.valueOf(gold));
        t.addProperty("number", number);
        t.addProperty("stat", stat);
        tasks.add(t);
    }

    private void label(int id, String name, int type) {
        JsonObject l = new JsonObject();
        l.addProperty("id", id);
        l.addProperty("label_id", id);
        l.addProperty("label_name", name);
        l.addProperty("type", type);
        labelCatalog.add(l);
    }

    Store() {
        config.addProperty("is_recharge", 1);
        // a broadcast's price and its pinning's, as the code shows them before the config arrives (AppConstants)
        config.addProperty("broadcast_price", 100);
        config.addProperty("broadcast_top", 300);
        config.addProperty("exchange_level", 5);
        config.addProperty("is_fist", 1);
        JsonObject banner = new JsonObject(), crystal = new JsonObject();
        banner.addProperty("level_1", 1000);
        banner.addProperty("level_2", 3000);
        banner.addProperty("level_4", 10000);
        crystal.addProperty("crystal_level_1", 100);
        crystal.addProperty("crystal_level_2", 1000);
        crystal.addProperty("crystal_level_3", 10000);
        config.add("banner_cost_info", banner);
        config.add("crystal_level_info", crystal);
        for (String name : new String[]{"Life", "Music", "Games"}) {
            JsonObject cate = new JsonObject();
            cate.addProperty("id", topicCates.size() + 1);
            cate.addProperty("cate_name", name);
            topicCates.add(cate);
        }
        addCountry("1", "Egypt", "1", 2, "20", "Cairo", "Alexandria");
        addCountry("2", "Saudi Arabia", "1", 1, "966", "Riyadh", "Jeddah");
        addCountry("3", "India", "2", 0, "91");
        addCountry("4", "United States", "3", 0, "1", "California", "Texas");
        gift(1, "Rose", 10, 0);
        gift(2, "Heart", 50, 0);
        gift(3, "Castle", 1000, 0);
        // The dearest gift plays an effect as it is given in a room (svga: a file on the /upload/ route, as a mount's;
        // big_effect marks it on the gift panel).
        gift(3).addProperty("svga", "gifts/castle.svga");
        gift(3).addProperty("big_effect", 1);
        gift(4, "Flag", 20, 2);
        // gift: one gift on each of the panel's other tabs: couples (4), SVIP (5), other (3), silver (6)
        gift(5, "Couple Bear", 100, 4);
        gift(6, "Crown", 500, 5);
        gift(7, "Lucky Star", 30, 3);
        gift(8, "Clover", 5, 6);
        prop(1, 3, "Gold Crown", 120, 7);
        prop(2, 3, "Rose Wreath", 60, 7);
        prop(3, 1, "Red Car", 300, 7);
        prop(3).addProperty("svga", "props/red_car.svga");
        prop(4, 10, "Blue Bubble", 30, 7);
        prop(5, 9, "Star Banner", 80, 3);
        medalLevel(1, 10, "B");
        medalLevel(2, 30, "A");
        medalLevel(3, 60, "S");
        medalLevel(4, 100, "SS");
        medal(1, 1, 1, 1, "Gift Giver I", 100, "contribution", "Coins given in gifts");
        medal(2, 1, 1, 2, "Gift Giver II", 1000, "contribution", "Coins given in gifts");
        medal(3, 2, 1, 1, "Charm Star", 100, "charm", "Charm received");
        medal(4, 3, 2, 3, "Popular", 10, "fans", "Fans");
        face(0, "smile");
        face(0, "laugh");
        face(0, "cry");
        face(1, "crown");
        theme("1", "Starry night", 0, 7);
        theme("2", "Golden hall", 100, 30);
        seatStyle(5, "s1", 1, "Classic five");
        seatStyle(10, "s2", 1, "Classic ten");
        seatStyle(10, "s3", 2, "Garden ten");
        seatStyle(15, "s4", 1, "Classic fifteen");
        faq(1, 4, "How do I buy a prop?", "Open the prop mall from the Me tab, pick a prop and tap Buy.");
        faq(2, 4, "Where are my props?", "Tap My props in the prop mall to see and use the props you hold.");
        faq(3, 1, "How do I open a room?", "Tap Create room on the home page.");
        official.nickname = "Wagas Official";
        users.put(official.id, official);
        for (String q : new String[]{"Why do you want to join?", "What do you like to do?", "Where are you from?"}) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(groupQuestions.size() + 1));
            o.addProperty("question", q);
            groupQuestions.add(o);
        }
        avChats.add(new AvChat("@TGS#av1", "Lounge", "", "Talk with everyone here"));
        // a channel is the IM server's live group (AVChatRoom)
        for (AvChat c : avChats) imGroupTypes.put(c.groupId, "AVChatRoom");
        notice(1, "Welcome", "Welcome to Wagas. Be kind in rooms and chats.");
        notice(1, "Safety tips", "Never share your password or verification code.");
        notice(2, "Weekend party", "Join the weekend voice party in the Music rooms.");
        masks.add(new String[]{"Silver Fox", "masks/fox.png"});
        masks.add(new String[]{"Night Owl", "masks/owl.png"});
        masks.add(new String[]{"Blue Cat", "masks/cat.png"});
        hurdle(1, "Music nights", "topics/music.png");
        hurdle(2, "Game week", "topics/games.png");
        game(5, "Lucky fruit", 1);
        game(12, "PK", 2);
        game(20, "Monster crush", 2);
        game(9, "Sheep match", 2);
        game(10, "Snake and ladder match", 2);
        long[] tierScores = {1000, 5000, 20000, 50000, 100000, 300000, 600000, 1000000};
        for (int level = 1; level <= tierScores.length; level++) {
            JsonObject t = new JsonObject();
            JsonArray privileges = new JsonArray();
            t.addProperty("level", level);
            t.addProperty("score", tierScores[level - 1]);
            t.addProperty("keep_score", tierScores[level - 1] / 2);
            for (int type = 1; type <= 3; type++) {
                if (type == 2 && level < 3 || type == 3 && level < 5) continue;
                JsonObject p = new JsonObject();
                p.addProperty("type", type);
                p.addProperty("value", level);
                privileges.add(p);
            }
            t.add("privilege", privileges);
            gameTiers.add(t);
        }
        engineGames.put(7, "701");
        engineGames.put(8, "801");
        engineGames.put(13, "1301");
        engineGames.put(20, "2001");
        roomTask(1, 1, "Three users in the room", "online", 3);
        roomTask(1, 2, "Gifts worth 100 coins", "gifts", 100);
        roomTask(2, 3, "Gifts worth 1000 coins", "gifts", 1000);
        roomTask(3, 4, "Gifts worth 10000 coins", "gifts", 10000);
        int[] rates = {5, 5, 5, 5, 10, 15, 25, 45};
        for (int i = 0; i < rates.length; i++) fruitRates.put(String.valueOf(i + 1), rates[i]);
        // wallet: the Play products that buy coins (operator data): google_pay_id, money (USD), gold
        rechargeProduct("0.99", "0.99", 7000);
        rechargeProduct("4.99", "4.99", 35000);
        rechargeProduct("9.99", "9.99", 70000);
        rechargeProduct("49.99", "49.99", 350000);
        // lucky wheel: its prizes, weekly rewards and the room notice that opens it
        for (int id : new int[]{1, 2, 4, 7, 8}) wheelPrizes.add(id);
        wheelWeekReward(1, 5, 1, "1", 1);
        wheelWeekReward(2, 20, 1, "1", 2);
        JsonObject notice = new JsonObject();
        notice.addProperty("type", 9);
        notice.addProperty("content", "Lucky wheel: tap to spin and win gifts");
        roomNotices.add(notice);
        // finger guessing: its gifts
        for (int[] g : new int[][]{{1, 1, 1}, {2, 2, 1}, {3, 1, 10}, {4, 3, 1}}) fingerGifts.add(g);
    }

    private void wheelWeekReward(int id, int level, int type, String value, int giftId) {
        JsonObject w = new JsonObject();
        w.addProperty("id", String.valueOf(id));
        w.addProperty("level", level);
        w.addProperty("type", type);
        w.addProperty("value", value);
        w.addProperty("gift_id", giftId);
        w.addProperty("show_url", "");
        wheelWeekRewards.add(w);
    }

    /** Lucky wheel: one prize of the wheel, drawn at random. */
    public JsonObject wheelPrize() {
        return gift(wheelPrizes.get(random.nextInt(wheelPrizes.size())));
    }

    private void hurdle(int id, String title, String avatar) {
        JsonObject h = new JsonObject();
        h.addProperty("id", String.valueOf(id));
        h.addProperty("title", title);
        h.addProperty("avatar", avatar);
        hurdles.add(h);
    }

    private void game(int id, String title, int styleType) {
        JsonObject g = new JsonObject();
        g.addProperty("game_id", id);
        g.addProperty("title", title);
        g.addProperty("icon", "");
        g.addProperty("style_type", styleType);
        games.add(g);
    }

    private void roomTask(int star, int id, String name, String stat, int total) {
        JsonObject t = new JsonObject();
        t.addProperty("star", star);
        t.addProperty("task_id", id);
        t.addProperty("task_name", name);
        t.addProperty("stat", stat);
        t.addProperty("total_number", total);
        roomTasks.add(t);
    }

    /** Lucky fruit: the winning item of a round whose bets have closed, drawn once; the bets on it pay coins times its rate. */
    public String fruitResult(long round) {
        String result = fruitResults.get(round);
        if (result != null) return result;
        java.util.List<String> items = new ArrayList<>(fruitRates.keySet());
        result = items.get(random.nextInt(items.size()));
        fruitResults.put(round, result);
        for (Map.Entry<Integer, Map<String, Integer>> bets : fruitBets.getOrDefault(round, new HashMap<>()).entrySet()) {
            User u = users.get(bets.getKey());
            if (u != null) u.balance += fruitWon(round, bets.getValue());
        }
        return result;
    }

    /** Lucky fruit: what a user's bets in a closed round won, the coins on the winning item times its rate. */
    public int fruitWon(long round, Map<String, Integer> bets) {
        String result = fruitResult(round);
        return bets.getOrDefault(result, 0) * fruitRates.get(result);
    }

    private void rechargeProduct(String googlePayId, String money, long gold) {
        JsonObject p = new JsonObject();
        p.addProperty("google_pay_id", googlePayId);
        p.addProperty("money", money);
        p.addProperty("gold", gold);
        rechargeProducts.add(p);
    }

    private void notice(int type, String title, String content) {
        JsonObject n = new JsonObject();
        n.addProperty("type", type);
        n.addProperty("title", title);
        n.addProperty("content", content);
        n.addProperty("push_time", String.valueOf(System.currentTimeMillis() / 1000 - 3600 * (10 - notices.size())));
        n.addProperty("level", 0);
        n.addProperty("jump_type", 0);
        n.addProperty("img", "");
        n.addProperty("jump_value", "");
        notices.add(n);
    }

    private void faq(int id, int type, String question, String reply) {
        JsonObject f = new JsonObject();
        f.addProperty("id", id);
        f.addProperty("type", type);
        f.addProperty("question", question);
        f.addProperty("reply", reply);
        faqs.add(f);
    }

    /** settings: the room themes on sale (operator data): price in coins, effective_time in days. */
    public final List<JsonObject> roomThemes = new ArrayList<>();
    /** settings: the room tags an owner may choose (operator data; the app names each by its id). */
    public final int[] roomTags = {1, 2, 3, 4, 5, 6, 7};

    /**
     * settings: the room support (operator data, as NewRoomSupportActivity.calcSupportLevel shows it): its levels,
     * lowest first, {id (A is 1), online users and the week's gifts in coins a room needs, the owner's and each admin's
     * reward in coins, how many admins it takes}; the owner's trophy reward by the week's gifts {coins, reward}; the day
     * the week's support settles, when owners take last week's reward and nobody applies.
     */
    public final long[][] supportLevels = {{1, 90, 50000, 4000, 2000, 3}, {2, 100, 100000, 8000, 3000, 5},
            {3, 200, 200000, 20000, 6000, 5}, {4, 400, 400000, 35000, 10000, 5}, {5, 600, 600000, 55000, 15000, 5},
            {6, 800, 800000, 75000, 18000, 7}, {7, 1000, 1000000, 90000, 20000, 8}};
    public final long[][] supportTrophies = {{80000, 8000}, {150000, 10000}, {300000, 20000}, {500000, 30000},
            {900000, 60000}, {1500000, 80000}, {2000000, 120000}, {3000000, 200000}, {6000000, 500000},
            {10000000, 700000}, {15000000, 1000000}};
    public java.time.DayOfWeek supportSettles = java.time.DayOfWeek.MONDAY;

    /** A room's support for a week (poor_post): the admins picked and those who quit since; once its reward is taken, the level paid and the owner's and each admin's coins. */
    public static class Support {
        public final int room;
        /** The week (its Monday, s), when applied (s), the level id it was applied at. */
        public final long week, time;
        public int level;
        public final List<Integer> admins = new ArrayList<>();
        public final Set<Integer> left = new LinkedHashSet<>();
        public boolean taken;
        public long ownerGold, adminGold;

        public Support(int room, long week, long time) {
            this.room = room;
            this.week = week;
            this.time = time;
        }
    }

    /** The room supports applied for, oldest first. */
    public final List<Support> supports = new ArrayList<>();

    /** settings: the seat styles (operator data) by seat count, as room_config's seat_list: {seat_number, style_list}. */
    public final List<JsonObject> seatStyles = new ArrayList<>();

    private void seatStyle(int seats, String id, int type, String title) {
        JsonObject list = null;
        for (JsonObject s : seatStyles) if (s.get("seat_number").getAsInt() == seats) list = s;
        if (list == null) {
            list = new JsonObject();
            list.addProperty("seat_number", seats);
            list.add("style_list", new JsonArray());
            seatStyles.add(list);
        }
        JsonObject t = new JsonObject();
        t.addProperty("type", type);
        t.addProperty("id", id);
        t.addProperty("title", title);
        t.addProperty("preview_url", "seats/" + id + "_preview.png");
        t.addProperty("background_url", "seats/" + id + ".png");
        t.addProperty("background", "seats/" + id + "_room.png");
        list.getAsJsonArray("style_list").add(t);
    }

    private void theme(String id, String title, int price, int days) {
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("title", title);
        t.addProperty("thumb", "themes/" + id + ".png");
        t.addProperty("url", "themes/" + id + ".png");
        t.addProperty("price", price);
        t.addProperty("effective_time", days);
        roomThemes.add(t);
    }

    private void face(int type, String name) {
        JsonObject f = new JsonObject();
        f.addProperty("type", type);
        f.addProperty("face_image", "faces/" + name + ".png");
        f.addProperty("face_svga", "faces/" + name + ".svga");
        faces.add(f);
    }

    private void prop(int id, int type, String name, int price, int days) {
        JsonObject p = new JsonObject();
        p.addProperty("id", String.valueOf(id));
        p.addProperty("type", type);
        p.addProperty("prop_name", name);
        p.addProperty("price", price);
        p.addProperty("shop_show", "");
        p.addProperty("svga", "");
        p.addProperty("effective_time", String.valueOf(days));
        p.addProperty("is_pay", 1);
        props.add(p);
    }

    private void medalLevel(int level, int point, String name) {
        JsonObject l = new JsonObject();
        l.addProperty("level", level);
        l.addProperty("point", point);
        l.addProperty("level_name", name);
        medalLevels.add(l);
    }

    private void medal(int id, int gloryType, int tab, int level, String name, int price, String stat, String conditionDes) {
        JsonObject m = new JsonObject();
        m.addProperty("id", String.valueOf(id));
        m.addProperty("prop_name", name);
        m.addProperty("shop_show", "");
        m.addProperty("grey_scale", "");
        m.addProperty("svga", "");
        m.addProperty("glory_type", gloryType);
        m.addProperty("medal", tab);
        m.addProperty("medal_level", level);
        m.addProperty("medal_point", medalLevels.get(level - 1).getAsJsonObject().get("point").getAsInt());
        m.addProperty("price", String.valueOf(price));
        m.addProperty("condition_des", conditionDes);
        m.addProperty("stat", stat);
        medals.add(m);
    }

    /** The catalog medal with this id, or null. */
    public JsonObject medal(int id) {
        for (JsonObject m : medals) if (m.get("id").getAsInt() == id) return m;
        return null;
    }

    /** The catalog prop with this id, or null. */
    public JsonObject prop(int id) {
        for (JsonObject p : props) if (p.get("id").getAsInt() == id) return p;
        return null;
    }

    private void gift(int id, String name, int price, int type) {
        JsonObject g = new JsonObject();
        g.addProperty("id", id);
        g.addProperty("gift_name", name);
        g.addProperty("gold_price", String.valueOf(price));
        g.addProperty("thumb", "");
        g.addProperty("type", String.valueOf(type));
        gifts.add(g);
    }

    /** The catalog gift with this id, or null. */
    public JsonObject gift(int id) {
        for (JsonObject g : gifts) if (g.get("id").getAsInt() == id) return g;
        return null;
    }

    private void addCountry(String id, String name, String region, int sort, String areaCode, String... states) {
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("country_id", id);
        c.addProperty("country_name", name);
        c.addProperty("region", region);
        c.addProperty("sort", sort);
        c.addProperty("country_url", "");
        c.addProperty("country_area", areaCode);
        c.addProperty("have_province", states.length > 0 ? 1 : 0);
        countries.add(c);
        List<JsonObject> list = new ArrayList<>();
        for (int i = 0; i < states.length; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("id", id + "0" + (i + 1));
            p.addProperty("province_name", states[i]);
            list.add(p);
        }
        provinces.put(id, list);
    }

    /** The country with this id, or null. */
    public JsonObject country(String id) {
        for (JsonElement c : countries) if (c.getAsJsonObject().get("id").getAsString().equals(id)) return c.getAsJsonObject();
        return null;
    }

    /** The name of the country's state with this id, or "". */
    public String provinceName(String countryId, String id) {
        for (JsonObject p : provinces.getOrDefault(countryId, new ArrayList<>())) if (p.get("id").getAsString().equals(id)) return p.get("province_name").getAsString();
        return "";
    }

    public User addUser(String phone, String mail, String wirePassword, String nickname) {
        // 10086 and 10087 are the app's system accounts (its chat shows them as system conversations), never a user's.
        if (nextId == 10086 || nextId == 10087) nextId = 10088;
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

    // live streaming: who is live in which room and since when, and each live that ended
    public static class Live {
        public final int room, user;
        /** "2" a live in the user's own room; the stream pushed from outside ("" for the camera); the announcement. */
        public String type = "2", streamUrl = "", report = "";
        public final long since;
        /** The room's gift coins when the live started: the gifts of the live are what came after. */
        public final long coinsAtStart;
        public long reported;
        public boolean recommended;
        public final Set<Integer> viewers = new LinkedHashSet<>(), links = new LinkedHashSet<>();
        public final Map<String, String> settings = new HashMap<>();
        public String giftIds = "[]";

        Live(int room, int user, long since, long coinsAtStart) {
            this.room = room;
            this.user = user;
            this.since = since;
            this.coinsAtStart = coinsAtStart;
        }
    }

    /** A live that ended: its room, host, type (1 from the camera, 2 a pushed stream), start and end (s), how many
     * watched and the gift coins it got. */
    public static class LiveRecord {
        public final int room, user, viewers;
        public final String type;
        public final long start, end, coins;

        LiveRecord(Live l, long end, long coins) {
            this.room = l.room;
            this.user = l.user;
            this.type = l.streamUrl.isEmpty() ? "1" : "2";
            this.start = l.since;
            this.end = end;
            this.viewers = l.viewers.size();
            this.coins = coins;
        }
    }

    /** The users an operator let go live (the home page's auth_live): given by a test or the start command. */
    public final Set<Integer> liveHosts = new LinkedHashSet<>();
    /** The lives on air by room id. */
    public final Map<Integer, Live> lives = new LinkedHashMap<>();
    /** Ended lives, oldest first. */
    public final List<LiveRecord> liveRecords = new ArrayList<>();
    /** The outside streams a host may put on air instead of the camera (operator data): name, stream_id, live_picture, url. */
    public final List<JsonObject> liveStreams = new ArrayList<>();
    {
        String[] streams = {"News channel", "Music channel"};
        for (int i = 0; i < streams.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("name", streams[i]);
            o.addProperty("stream_id", String.valueOf(i + 1));
            o.addProperty("live_picture", "https://media.example/streams/" + (i + 1) + ".png");
            o.addProperty("url", "rtmp://streams.example/live/" + (i + 1));
            liveStreams.add(o);
        }
    }

    // banner: the home banners that room owners applied for (room_banner_apply), waiting for an operator's review
    public static class BannerApplication {
        public final int id, room, user;
        /** What the form sent: the title, the description, the start (s), the hours, the social account's type and
         * number, and the uploaded pictures (the screenshot and the banner itself). */
        public final String activityName, describe, accountType, accountNumber, mediaPicture, bannerPicture;
        public final long startTime, cost;
        public final int duration;
        /** 0 waiting for review, 1 approved (an operator's review): the Hot page shows it in its hours. */
        public int state;

        BannerApplication(int id, int room, int user, String activityName, String describe, long startTime, int duration,
                          String accountType, String accountNumber, String mediaPicture, String bannerPicture, long cost) {
            this.id = id;
            this.room = room;
            this.user = user;
            this.activityName = activityName;
            this.describe = describe;
            this.startTime = startTime;
            this.duration = duration;
            this.accountType = accountType;
            this.accountNumber = accountNumber;
            this.mediaPicture = mediaPicture;
            this.bannerPicture = bannerPicture;
            this.cost = cost;
        }
    }

    /** The banner applications, oldest first. */
    public final List<BannerApplication> bannerApplications = new ArrayList<>();

    public BannerApplication addBannerApplication(int room, int user, String activityName, String describe, long startTime,
                                                  int duration, String accountType, String accountNumber,
                                                  String mediaPicture, String bannerPicture, long cost) {
        BannerApplication a = new BannerApplication(bannerApplications.size() + 1, room, user, activityName, describe,
                startTime, duration, accountType, accountNumber, mediaPicture, bannerPicture, cost);
        bannerApplications.add(a);
        return a;
    }
}
