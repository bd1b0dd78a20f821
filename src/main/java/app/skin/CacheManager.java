/*
 * Keeps one cache for the whole app, reached through getInstance. Values and lists go to the
 * MmkvStore key-value store, and the expiring variants read back as missing once their time is up.
 * putList also keeps the list in an in-memory map, which only getList(key) reads. Gift lists live
 * in a memory map and in JSON files written by the inner DiskCache, which uses the outer Gson. The
 * other fields are process-only state with plain accessors, and they are lost when the process
 * ends.
 */
package app.skin;

import androidx.collection.ArraySet;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji;
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.GsonFactory;
import com.lorvofen.liaoba.common.utils.MmkvStore;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * App-wide cache: JSON values and lists in the key-value store (optionally expiring), lists also
 * held in memory, gift lists on disk, and the session's counters and server lists.
 */
public class CacheManager {
    /**
     * Created when the class loads. Every caller shares the same maps, counters and sets.
     */
    private static final CacheManager instance = new CacheManager();

    public static CacheManager getInstance() {
        return instance;
    }

    private final Gson gson = GsonFactory.createGson();
    /**
     * Filled only by putList and cleared by putList(null) or remove. After a restart getList(key)
     * returns null for a list the store still has; getList(key, clazz) reads the store instead.
     */
    private final Map<String, List<?>> lists = new HashMap<>();
    private final Map<String, List<Gift>> memory = new HashMap<>();
    private final Map<String, List<DynamicEmoji>> dynamicEmojis = new HashMap<>();
    private final Map<String, List<Object>> regionMedals = new HashMap<>();
    private final Map<String, Long> warningTimes = new HashMap<>();
    private final DiskCache diskCache = new DiskCache();
    private List<H5GamesBean> h5Games;
    private ArraySet<String> sayHiSet;
    private ArraySet<String> sayHiTags;
    private ArraySet<String> friendIds;
    private List<Rankings> topRankings = Collections.emptyList();
    private int sayHiCount, unreadCount, msgCount, replyCount, followCount, giftCount;
    private int guildUnread, friendUnread, groupUnread, guildNoticeCount, guildUnreadCount, friendUnreadCount, summaryCount;

    /**
     * Fetched on every call; this class keeps no reference to the store.
     */
    private MmkvStore store() {
        return MmkvStore.getInstance();
    }

    // ---- key-value store ----
    public void put(String key, Object value) {
        store().putObject(key, value);
    }

    /** Stores the text for the given number of seconds. */
    public void put(String key, String value, Number expireSeconds) {
        // longValue drops any fraction, so 1.9 seconds is stored as 1.
        store().putStringWithExpire(key, value, expireSeconds.longValue());
    }

    /** The text under the key, or null when missing or expired. */
    public String get(String key) {
        // A missing value, an expired value and stored empty text all come back as null.
        String value = store().getStringIfNotExpired(key, "");
        return value.isEmpty() ? null : value;
    }

    /**
     * Returns null both for missing text and for JSON that does not parse into clazz, so callers
     * cannot tell the two apart.
     */
    public <T> T get(String key, Class<T> clazz) {
        String value = get(key);
        if (value == null) return null;
        try {
            return gson.fromJson(value, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public <T> List<T> getList(String key, Class<T> clazz) {
        return store().getList(key, clazz);
    }

    /** The list last stored under the key in this session. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getList(String key) {
        // The cast is unchecked. If the wrong T is asked for, the failure only shows later, where
        // an element is used.
        return (List<T>) lists.get(key);
    }

    /** Stores a list and remembers when, for getLastTime. */
    public <T> void putList(String key, List<T> list) {
        if (list != null) lists.put(key, list); else lists.remove(key);
        store().putList(key, list);
        // The time key is the list key plus "_last_time", so "rooms" gets "rooms_last_time". It is
        // written even when the list is null.
        store().putLong(key + "_last_time", System.currentTimeMillis());
    }

    /** Time in milliseconds at which the list under the key was last stored (0 if never). */
    public long getLastTime(String key) {
        return store().getLong(key + "_last_time", 0L);
    }

    public <T> void putListWithExpire(String key, List<T> list, int expireSeconds) {
        // Copies the list and does not touch the in-memory map, so getList(key) does not see lists
        // stored this way.
        store().putListWithExpire(key, new ArrayList<>(list), expireSeconds);
    }

    public <T> List<T> getListIfNotExpired(String key, Class<T> clazz) {
        return store().getListIfNotExpired(key, clazz);
    }

    public void putInt(String key, int value) {
        store().putInt(key, value);
    }

    public int getInt(String key) {
        return store().getInt(key, 0);
    }

    /** Stores the value under a field of the record named by the key. */
    public void putInt(String key, String field, int value) {
        // Key "user" and field "level" give the store key "user_level", which getInt("user_level")
        // reads back.
        store().putInt(key + "_" + field, value);
    }

    public void putLong(String key, long value) {
        store().putLong(key, value);
    }

    public long getLong(String key, long def) {
        return store().getLong(key, def);
    }

    public void saveString(String key, String value) {
        store().putString(key, value);
    }

    /** The stored text, or null when nothing is stored. */
    public String getString(String key) {
        // Empty stored text reads as null here, as it does in get.
        String value = store().getStringRaw(key, "");
        return value.isEmpty() ? null : value;
    }

    /**
     * Leaves the key's "_last_time" entry, the gift memory and the disk files in place.
     */
    public void remove(String key) {
        lists.remove(key);
        store().remove(key);
    }

    /** Value of the news flag passed to the family centre page. */
    public String getNews() {
        // Returns empty text when unset, not null as getString does.
        return store().getStringRaw("family_center_news", "");
    }

    // ---- gift lists ----
    public void putToMemory(List<Gift> gifts, String key) {
        // A null list is ignored, so the previous list under the key stays.
        if (gifts != null) memory.put(key, gifts);
    }

    public List<Gift> getFromMemory(String key) {
        return memory.get(key);
    }

    public DiskCache getDiskCache() {
        return diskCache;
    }

    /** JSON files in the app's cache folder. */
    public class DiskCache {
        private File file(String key) {
            // The folder is created on each access if needed. The key is used directly as the file
            // name.
            File dir = new File(BaseApplication.getApplicationInstance().getCacheDir(), "data_cache");
            dir.mkdirs();
            return new File(dir, key);
        }

        public void putToDisk(String key, Object value) {
            // Nothing is written for null, and write errors are swallowed, so any older file under
            // the key stays.
            if (value == null) return;
            try {
                Files.write(file(key).toPath(), gson.toJson(value).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
            }
        }

        public <T> List<T> getList(String key, Class<T> clazz) {
            File f = file(key);
            // Returns null for a missing file as well as for a read or parse failure.
            if (!f.exists()) return null;
            try {
                String json = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                // The parameterized List type makes Gson build clazz elements instead of generic
                // maps.
                return gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
            } catch (Exception e) {
                return null;
            }
        }
    }

    // ---- session state ----
    public List<H5GamesBean> getH5Games() { return h5Games; }
    public void setH5Games(List<H5GamesBean> games) { h5Games = games; }

    public ArraySet<String> getSayHiSet() { return sayHiSet; }
    public void setSayHiSet(ArraySet<String> set) { sayHiSet = set; }
    public void setSayHiTags(ArraySet<String> tags) { sayHiTags = tags; }
    public void setSayHiCount(int count) { sayHiCount = count; }
    public ArraySet<String> getFriendIds() { return friendIds; }

    public void setTopRankings(List<Rankings> list) { topRankings = list; }

    /** 1-based place of the room in this month's top list, 0 when not in it. */
    public int getRoomRank(String roomId) {
        for (int i = 0; i < topRankings.size(); i++) {
            // Stops at the first ranking whose user id equals the room id, so index 2 gives place
            // 3.
            if (topRankings.get(i).getUser_id().equals(roomId)) return i + 1;
        }
        return 0;
    }

    public List<DynamicEmoji> getDynamicEmojis(String region) { return dynamicEmojis.get(region); }
    public void saveDynamicEmojis(String region, List<DynamicEmoji> list) { dynamicEmojis.put(region, list); }
    public List<Object> getMedals(String region) { return regionMedals.get(region); }

    public void setWarningTime(String targetId, long time) { warningTimes.put(targetId, time); }
    /**
     * Returns the live map, so changes made through it alter this cache.
     */
    public Map<String, Long> getWarningUserData() { return warningTimes; }

    /** Pages named by the server's common config. */
    public String sVipJumpUrl, activeUrl, activitySupportUrl;

    // unread counters
    public int getUnreadCount() { return unreadCount; }
    public void setUnreadCount(int count) { unreadCount = count; }
    public int getMsgCount() { return msgCount; }
    public int getReplyCount() { return replyCount; }
    public int getFollowCount() { return followCount; }
    public int getGiftCount() { return giftCount; }
    public void setGuildUnread(int count) { guildUnread = count; }
    public void setFriendUnread(int count) { friendUnread = count; }
    public void setGroupUnread(int count) { groupUnread = count; }
    public void setGuildNoticeCount(int count) { guildNoticeCount = count; }
    public void setGuildUnreadCount(int count) { guildUnreadCount = count; }
    public void setFriendUnreadCount(int count) { friendUnreadCount = count; }
    public void setSummaryCount(int count) { summaryCount = count; }

    /** Clears the notice counters, setting the total to the given count. */
    public void resetUnread(int count) {
        unreadCount = count;
        // Only the guild, friend and group counters are zeroed. The message, reply, follow, gift,
        // notice and summary counters keep their values.
        guildUnread = friendUnread = groupUnread = 0;
    }
}
