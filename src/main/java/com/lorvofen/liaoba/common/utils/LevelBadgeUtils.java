/*
 * Maps user, room and item values to badge levels, icons, colours and prices, and builds runs of
 * inline icons for TextViews. Level lookups walk ascending threshold arrays. Expiring privileges
 * (SVIP, noble, chat bubble, enter effects) are compared with getServerTime, which prefers the
 * server clock held on BaseModuleApp and falls back to the device clock. Chosen items and the
 * first room are kept in ResourceUtils key/value storage, with objects written as Gson JSON and
 * read back with parse failures turned into null. Span builders put each icon on a single space
 * character and join icons with spaces, so one TextView can show several badges in a row.
 */
package com.lorvofen.liaoba.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.chatRoom.EnterProp;
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.tordaza.wagas.R;
import app.skin.CacheManager;
import app.chatroom.events.ChatRoomManager;
import com.google.gson.reflect.TypeToken;
import level.LevelDrawableManager;
import app.span.DrawableSpan;
import app.span.UrlImageSpan;
import app.vip.SVipPrivileges;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static, and the public arrays are mutable and read directly by the lookup
 * methods below, so replacing one changes every later lookup.
 */
public class LevelBadgeUtils {

    // Rising thresholds of the wealth (contribution), activity and charm values: levels 0 to 150, 150 and 100.
    public static long[] wealthLevels = levelThresholds(150);
    public static  long[] starLevels = levelThresholds(150);
    public static  long[] charmLevels = levelThresholds(100);
    /**
     * Indexed by VIP level 1 to 8; setVipIcon returns before indexing for levels of 0 or below and
     * clamps anything above 8, so entry 0 is not read there.
     */
    public static int[] vipIconRes = {0, R.drawable.s_vip_1, R.drawable.s_vip_2, R.drawable.s_vip_3, R.drawable.s_vip_4, R.drawable.s_vip_5, R.drawable.s_vip_6, R.drawable.s_vip_7, R.drawable.s_vip_8};
    public static int[] reserveLevels = {};
    /**
     * Read by getRichLevel from the top index down to index 1; while the array is empty the loop
     * does not run and the rich level is 0.
     */
    private static long[] richThresholds = {};
    /**
     * Expected ascending; getNobleLevelByTime compares every entry but the last, and
     * getNextNobleThreshold returns the entry after the one matched, so the last entry only serves
     * as a next threshold.
     */
    private static long[] nobleTierMinimums = {};
    /**
     * Expected ascending; getNobleTierByTime and floorNobleTime scan it from the top down, and
     * floorNobleTime guards the empty case because it indexes the array directly.
     */
    private static final long[] nobleTierCaps = {};

    /**
     * Each price covers a block of five consecutive bubble ids; see getBubblePrice for the index
     * math and the clamp to the last price.
     */
    public static int[] bubblePrices = new int[]{400, 4000, 5000, 7000, 10000};
    /**
     * Read by getMountPrice with the same five-id blocks as bubblePrices.
     */
    public static int[] headwearPrices = new int[]{1000, 10000, 50000, 70000, 100000};

    /** Level N starts at a value of 100 * N * N, up to the top level. */
    private static long[] levelThresholds(int topLevel) {
        // One entry per level including level 0, so a top level of 150 gives 151 entries.
        long[] levels = new long[topLevel + 1];
        for (int i = 0; i <= topLevel; i++) {
            // The 100L literal makes the product long; for example level 3 starts at 900 and level
            // 150 at 2,250,000, and level 0 starts at 0, so any non-negative value reaches at
            // least level 0.
            levels[i] = 100L * i * i;
        }
        return levels;
    }

    /**
     * Returns a builder holding a monthly-rank icon when the cached room rank has one, followed by
     * one icon for each coin tier reached, each icon followed by a space; for example 35,000,000
     * gives both the 10w and 30w icons. Unlike setRoomRankAndMealText it uses
     * resourceDrawableSpanBuilder and returns the text instead of setting it.
     */
    public static SpannableStringBuilder buildRoomRankAndMealText(double totalCoin, String roomId) {
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder("");
        int roomRank = CacheManager.getInstance().getRoomRank(roomId);
        // A rank of 0 means the room is not ranked; ranks other than 1 to 3 also add nothing
        // because getMonthRankResId returns 0 for them.
        if (roomRank != 0) {
            int monthRankResId = getMonthRankResId(roomRank);
            if (monthRankResId != 0) {
                mSpannableStringBuilder.append(ViewUtils.resourceDrawableSpanBuilder(monthRankResId));
                mSpannableStringBuilder.append(" ");
            }
        }

        // These are separate ifs, not else-if, so tiers stack; getRoomMealDrawable picks only the
        // highest tier instead.
        if (totalCoin >= 10000000) {
            mSpannableStringBuilder.append(ViewUtils.resourceDrawableSpanBuilder(R.drawable.icon_room_meal_10w));
            mSpannableStringBuilder.append(" ");
        }
        if (totalCoin >= 30000000) {
            mSpannableStringBuilder.append(ViewUtils.resourceDrawableSpanBuilder(R.drawable.icon_room_meal_30w));
            mSpannableStringBuilder.append(" ");
        }
        if (totalCoin >= 100000000) {
            mSpannableStringBuilder.append(ViewUtils.resourceDrawableSpanBuilder(R.drawable.icon_room_meal_100w));
            mSpannableStringBuilder.append(" ");
        }
        if (totalCoin >= 300000000) {
            mSpannableStringBuilder.append(ViewUtils.resourceDrawableSpanBuilder(R.drawable.icon_room_meal_300w));
            mSpannableStringBuilder.append(" ");
        }

        if (totalCoin >= 500000000) {
            mSpannableStringBuilder.append(ViewUtils.resourceDrawableSpanBuilder(R.drawable.icon_room_meal_500w));
            mSpannableStringBuilder.append(" ");
        }

        if (totalCoin >= 1000000000) {
            mSpannableStringBuilder.append(ViewUtils.resourceDrawableSpanBuilder(R.drawable.icon_room_meal_1000w));
            mSpannableStringBuilder.append(" ");
        }
        return mSpannableStringBuilder;
    }

    /**
     * Adds a medal to the stored list of medals in use.
     */
    public static void addUsingMedal(String medalResName) {
        // The stored list is null both when nothing was saved and when the JSON fails to parse; in
        // both cases a fresh list starts and replaces what was stored.
        List<String> medals = getUsingMedals();
        if (medals == null) {
            medals = new ArrayList<>();
        }
        // There is no duplicate check, so adding the same name twice keeps two entries.
        medals.add(medalResName);
        // The whole list is written back under the key that getUsingMedals reads.
        saveUsingMedals(medals);
    }

    /**
     * Get SVIP level. SVIP expires back to zero.
     */
    public static int getSvipLevel() {
        // The expiry is an absolute time written by saveSvipLevel; a missing time reads as 0, so
        // no saved expiry means level 0. An expiry equal to now still counts as active because the
        // test is strict.
        if (ResourceUtils.getLong("user_svip_level_time", 0L) < getServerTime()) {
            return 0;
        } else {
            return ResourceUtils.getInt("user_svip_level", 0);
        }
    }

    /**
     * Get the effective privilege level. When expired, return 0.
     */
    public static int getLevelIfActive(int level, long levelTime) {
        // Same strict rule as getSvipLevel for any level and expiry pair: an expiry equal to now
        // keeps the level, anything earlier gives 0.
        if (levelTime < getServerTime()) {
            return 0;
        }
        return level;
    }

    public static int getActiveNobleLevel() {
        // Checks the stored noble expiry first, then reads the level through getNobleLevel, which
        // clamps it to 0 to 7.
        return ResourceUtils.getLong("user_noble_level_time", 0L) < getServerTime() ? 0 : getNobleLevel();
    }

    /**
     * Returns the raw stored expiry without checking it against the clock; 0 when none was saved.
     */
    public static long getNobleLevelTime() {
        return ResourceUtils.getLong("user_noble_level_time", 0L);
    }

    public static SpannableString buildAvatarSpan(Context context, TextView textView, String url) {
        // The single space is the character the image span replaces when drawn.
        SpannableString spannableString = new SpannableString(" ");
        // The display width is 54 dp converted to pixels with the application context's density.
        UrlImageSpan is1 = new UrlImageSpan(context, url, textView, DensityUtils.dp2px(BaseApplication.getApplicationInstance(), 54.0F), 33);
        spannableString.setSpan(is1, 0, 1, 1);
        return spannableString;
    }

    /**
     * Returns the level just before the first threshold above totalCoin. With thresholds 100*N*N,
     * 500 passes 100 and 400 and is below 900, giving level 2; a value exactly on a threshold
     * reaches that level, and anything below 100, negatives included, gives 0.
     */
    public static int getWealthLevel(double totalCoin) {
        for (int i = 1; i < wealthLevels.length; i++) {
            if (totalCoin < wealthLevels[i]) {
                return i - 1;
            }
        }
        // Reached when totalCoin is at or above the top threshold, 2,250,000 with the shown table.
        return 150;
    }

    /**
     * Runs the same search as getWealthLevel, then asks LevelDrawableManager for the icon through
     * its without-zero lookup.
     */
    public static Drawable getWealthLevelDrawable2(double totalCoin) {
        int level = 150;
        for (int i = 1; i < wealthLevels.length; i++) {
            if (totalCoin < wealthLevels[i]) {
                level = i - 1;
                break;
            }
        }
        // The level is 150 when the loop finds no threshold above totalCoin.
        return LevelDrawableManager.getInstance().getWealthLevelDrawableWithoutZero(level);
    }

    public static int getDefaultLevel(double totalCoin) {
        return 0;
    }

    /**
     * Clamps the level into 0 to 150 before the lookup, so the manager only receives values in the
     * table's range.
     */
    public static Drawable getWealthDrawable(int userwealthLevel) {
        int level = userwealthLevel;
        if (level > 150) {
            level = 150;
        }
        if (level < 0) {
            level = 0;
        }
        // Uses the without-zero variant for every level, so level 0 does not go through the
        // zero-level lookup used in buildWealthSpan.
        return LevelDrawableManager.getInstance().getWealthLevelDrawableWithoutZero(level);
    }


    public static int getNoneRankRes(int rank) {
        return 0;
    }

    /**
     * Full-size wrapper over buildWealthSpan; showDrawable decides whether level 0 gets its own
     * icon.
     */
    private static SpannableString buildWealthLevelSpan(int level, boolean showDrawable) {
        return buildWealthSpan(level, showDrawable, 1.0f);
    }

    /**
     * Passes showDrawable as false, so the level-0 icon is not used and the resource comes from
     * getNoneRankRes.
     */
    private static SpannableString buildActiveLevelSpanNoZero(int level) {
        return buildActiveLevelSpan(level, false);
    }

    /**
     * Builds a one-character span carrying the wealth icon for a level, or an empty span when the
     * manager has no drawable.
     */
    private static SpannableString buildWealthSpan(int level, boolean showDrawable, float scale) {
        SpannableString span;
        Drawable drawable = null;
        // Only level 0 with showDrawable set uses the lookup that includes zero; every other case
        // uses the without-zero lookup.
        if (level == 0 && showDrawable) {
            drawable = LevelDrawableManager.getInstance().getWealthLevelDrawable(level);
        } else {
            drawable = LevelDrawableManager.getInstance().getWealthLevelDrawableWithoutZero(level);
        }
        // When the manager returns null the span is an empty string, so appending it adds no
        // character and no gap.
        if (drawable != null) {
            span = new SpannableString(" ");
            // A drawable taken from resources has empty bounds, so it is sized here to its minimum
            // size times scale; a scale of 1.0 keeps the natural size, and 0.5 would halve each
            // side with the fraction truncated by the int cast.
            drawable.setBounds(0, 0, (int) (drawable.getMinimumWidth() * scale), (int) (drawable.getMinimumHeight() * scale));
            // The span covers the single space from index 0 to 1.
            span.setSpan(new DrawableSpan(drawable), 0, 1, 1);
        } else {
            span = new SpannableString("");
        }
        return span;
    }

    /**
     * Chooses a resource id for an activity level and wraps it in an ImageSpan, or returns an
     * empty span when the id is 0 or below.
     */
    private static SpannableString buildActiveLevelSpan(int level, boolean showDrawable) {
        SpannableString span;
        int resId = 0;
        // Level 0 with showDrawable set uses the fixed level-0 activity icon; every other case
        // takes the id from getNoneRankRes.
        if (level == 0 && showDrawable) {
            resId = R.drawable.active_level0;
        } else {
            resId = LevelBadgeUtils.getNoneRankRes(level);
        }

        // A resource id of 0 means no icon, and the result is an empty span.
        if (resId > 0) {
            float scale = 1.0f;
            span = new SpannableString(" ");
            // ImageSpan measures and draws with the drawable's bounds, which is why they are set
            // before the span is created.
            Drawable drawable = ResourceCompat.getDrawableCompat(BaseApplication.getApplicationInstance(), resId);
            drawable.setBounds(0, 0, (int) (drawable.getMinimumWidth() * scale), (int) (drawable.getMinimumHeight() * scale));
            span.setSpan(new ImageSpan(drawable), 0, 1, 1);
        } else {
            span = new SpannableString("");
        }
        return span;
    }

    /**
     * Same search and 150 cap as getWealthLevel, over the starLevels table.
     */
    public static int getSignificantlyLevel(double totalCoin) {
        for (int i = 1; i < starLevels.length; i++) {
            if (totalCoin < starLevels[i]) {
                return i - 1;
            }
        }
        return 150;
    }

    /**
     * charm star
     */

    public static int getCharmLevel(double totalCoin) {
        // Charm has 100 levels; 10,000 equals the level-10 threshold and is below 12,100, so it
        // gives level 10. Values at or above 1,000,000 reach the top level of 100.
        for (int i = 1; i < charmLevels.length; i++) {
            if (totalCoin < charmLevels[i]) {
                return i - 1;
            }
        }
        return 100;
    }

    public static Drawable getCharmLevelDrawable2(double totalCoin) {
        int level = 150;
        for (int i = 1; i < starLevels.length; i++) {
            if (totalCoin < starLevels[i]) {
                level = i - 1;
                break;
            }
        }
        return LevelDrawableManager.getInstance().getCharmLevelDrawableWithoutZero(level);
    }


    /**
     * Clamps into 0 to 150 before the manager lookup, always through the without-zero variant.
     */
    public static Drawable getCharmDrawable(int usercharmLevel) {
        int level = usercharmLevel;
        if (level > 150) {
            level = 150;
        }
        if (level < 0) {
            level = 0;
        }
        return LevelDrawableManager.getInstance().getCharmLevelDrawableWithoutZero(level);
    }

    /**
     * Full-size wrapper over buildCharmSpan.
     */
    private static SpannableString buildCharmLevelSpan(int level, boolean showDrawable) {
        return buildCharmSpan(level, showDrawable, 1.0f);
    }

    /**
     * charm star
     */
    private static SpannableString buildCharmSpan(int level, boolean showDrawable, float scale) {
        // Charm counterpart of buildWealthSpan: picks the zero-level or without-zero charm icon,
        // sizes it by scale and wraps it in a DrawableSpan.
        SpannableString span;
        Drawable drawable = null;
        // Only level 0 with showDrawable set uses the lookup that includes zero.
        if (level == 0 && showDrawable) {
            drawable = LevelDrawableManager.getInstance().getCharmLevelDrawable(level);
        } else {
            drawable = LevelDrawableManager.getInstance().getCharmLevelDrawableWithoutZero(level);
        }
        // A null drawable gives an empty span, so callers can append the result unconditionally.
        if (drawable != null) {
            span = new SpannableString(" ");
            drawable.setBounds(0, 0, (int) (drawable.getMinimumWidth() * scale), (int) (drawable.getMinimumHeight() * scale));
            span.setSpan(new DrawableSpan(drawable), 0, 1, 1);
        } else {
            span = new SpannableString("");
        }
        return span;
    }

    /**
     * True as soon as any one of the three stored levels reaches levelValue; the test is
     * inclusive, unlike type 1 of checkLevelCondition, which is strict.
     */
    public static boolean hasAnyLevelAtLeast(int levelValue) {
        return ResourceUtils.getFirstLevel() >= levelValue || ResourceUtils.getSecondLevel() >= levelValue || ResourceUtils.getThirdLevel() >= levelValue;
    }

    /**
     * Checks whether the user's levels meet the given condition.
     */
    public static boolean checkLevelCondition(int conditionLevel, int levelType) {
        // pass starts false, so an unknown levelType fails the check.
        boolean pass = false;
        // Codes 1 to 3 test any of the three levels, 4 to 6 the first, 7 to 9 the second and 10 to
        // 12 the third, each group in the order greater than, less than, equal to.
        switch (levelType) {
            case 1:// any level greater than the condition
                if (ResourceUtils.getFirstLevel() > conditionLevel || ResourceUtils.getSecondLevel() > conditionLevel || ResourceUtils.getThirdLevel() > conditionLevel) {
                    pass = true;
                }
                break;
            case 2:// any level less than the condition
                if (ResourceUtils.getFirstLevel() < conditionLevel || ResourceUtils.getSecondLevel() < conditionLevel || ResourceUtils.getThirdLevel() < conditionLevel) {
                    pass = true;
                }
                break;
            case 3:// any level equal to the condition
                if (ResourceUtils.getFirstLevel() == conditionLevel || ResourceUtils.getSecondLevel() == conditionLevel || ResourceUtils.getThirdLevel() == conditionLevel) {
                    pass = true;
                }
                break;

            case 4: // first level greater than
                if (ResourceUtils.getFirstLevel() > conditionLevel) {
                    pass = true;
                }
                break;
            case 5: // first level less than
                if (ResourceUtils.getFirstLevel() < conditionLevel) {
                    pass = true;
                }
                break;
            case 6: // first level equal to
                if (ResourceUtils.getFirstLevel() == conditionLevel) {
                    pass = true;
                }
                break;
            case 7: // second level greater than
                if (ResourceUtils.getSecondLevel() > conditionLevel) {
                    pass = true;
                }
                break;
            case 8: // second level less than
                if (ResourceUtils.getSecondLevel() < conditionLevel) {
                    pass = true;
                }
                break;
            case 9: // second level equal to
                if (ResourceUtils.getSecondLevel() == conditionLevel) {
                    pass = true;
                }
                break;
            case 10: // third level greater than
                if (ResourceUtils.getThirdLevel() > conditionLevel) {
                    pass = true;
                }
                break;
            case 11: // third level less than
                if (ResourceUtils.getThirdLevel() < conditionLevel) {
                    pass = true;
                }
                break;
            case 12: // third level equal to
                if (ResourceUtils.getThirdLevel() == conditionLevel) {
                    pass = true;
                }
                break;
            // Type 0 passes without reading any level.
            case 0: // no condition
                pass = true;
                break;
            // Any code outside 0 to 12 leaves pass false.
            default:
                break;
        }
        return pass;
    }

    /**
     * Decodes the prop id into a condition type (hundreds) and a value and checks it.
     */
    public static boolean isPropUnlocked(int propId) {
        // A super admin unlocks every prop before the id is decoded.
        boolean unlockAll = ResourceUtils.isSuperAdmin();
        if (unlockAll) {
            return true;
        }
        // Ids of zero or below carry no condition and count as unlocked.
        if (propId <= 0) {
            return true;
        }
        // Subtracting one makes ids 1 to 100 decode to type 0 with values 0 to 99. For example 905
        // gives index 904, type 9, value 4; 12 gives index 11, type 0, value 11.
        int index = propId - 1;
        int conditionType = index / 100;
        int conditionValue = index % 100;
        if (conditionType != 0) {
            // Types other than 0 and 9 carry no check here and unlock.
            if (conditionType != 9) {
                return true;
            }
            // The test is strict, so value 4 needs an SVIP level of 5 or more; an expired SVIP
            // reads as 0 and fails.
            return getSvipLevel() > conditionValue;
        }
        // Type 0 passes when any of the three levels is strictly above the value, for example
        // above 11 for id 12.
        return checkLevelCondition(conditionValue, 1);
    }

    public static boolean isNiceUser() {
        // Both flags default to false when never stored.
        return ResourceUtils.getBoolean("user_no_is_nice", false);
    }
    public static boolean isPremiumSubscriber() {
        return ResourceUtils.getBoolean("user_sub_premium", false);
    }

    public static boolean isHighPrivilegeUser() {
        // The VIP check comes first; without it the user qualifies only with an active noble level
        // of 6 or 7, since getNobleLevel caps at 7.
        if (SVipPrivileges.isVipLevelAtLeast3()) {
            return true;
        }
        return getActiveNobleLevel() > 5;
    }

    public static ChatRoom getFirstRoom() {
        // The live room held by ChatRoomManager wins over the stored copy.
        if (ChatRoomManager.getInstance().getChatRoom() != null) {
            return ChatRoomManager.getInstance().getChatRoom();
        } else {
            try {
                ChatRoom firstRoom = null;
                // Written by saveFirstRoom or saveFirstRoomInfo; an empty string means no room was
                // stored and the result stays null.
                String firstRoomJson = ResourceUtils.getString("user_first_room", "");
                if (!firstRoomJson.isEmpty()) {
                    firstRoom = GsonFactory.createGson().fromJson(firstRoomJson, ChatRoom.class);
                }
                return firstRoom;
            } catch (Exception e) {
                return null;
            }

        }
    }

    /**
     * bubbleTime is a duration added to the current server time; for example a server time of
     * 1,000 and a duration of 500 store an expiry of 1,500. saveSvipLevel, by contrast, stores an
     * absolute expiry.
     */
    public static void saveUsingBubble(String bubbleId, long bubbleTime) {
        ResourceUtils.putString("user_using_bubble", bubbleId);
        ResourceUtils.putLong("user_using_bubble_time", bubbleTime + getServerTime());
    }

    /**
     * Get the current chat bubble ID. If it has expired, return an empty string.
     *
     * @return
     */
    public static String getUsingBubble() {
        // The test is strict, so at the exact expiry the bubble reads as "", and a missing expiry
        // of 0 also gives "".
        if (ResourceUtils.getLong("user_using_bubble_time", 0L) > getServerTime()) {
            return ResourceUtils.getString("user_using_bubble", "");
        } else
            return "";
    }

    public static void saveUsingMount(EnterProp enterProp) {
        // Gson writes a null EnterProp as the text "null", which getUsingMount parses back to
        // null.
        ResourceUtils.putString("user_using_mount", GsonFactory.createGson().toJson(enterProp));
    }

    public static EnterProp getUsingMount() {
        EnterProp usingMount = null;
        try {
            // An empty string means no mount was saved, and the result stays null.
            String using_mount = ResourceUtils.getString("user_using_mount", "");
            if (!using_mount.isEmpty()) {
                usingMount = GsonFactory.createGson().fromJson(using_mount, EnterProp.class);
            }
        } catch (Exception e) {
            // A parse failure gives null, the same as nothing saved.
            return null;
        }
        return usingMount;
    }

    public static List<String> getUsingMedals() {
        List<String> usingMedals = null;
        try {
            String using_medals = ResourceUtils.getString("user_using_medals", "");

            if (!using_medals.isEmpty()) {
                // The TypeToken keeps the List<String> element type past erasure, so Gson builds a
                // list of strings.
                usingMedals = GsonFactory.createGson().fromJson(using_medals, new TypeToken<List<String>>() {}.getType());
            }
        } catch (Exception e) {
            return null;
        }
        return usingMedals;
    }

    public static void saveUsingMedals(List<String> medals) {
        // Overwrites the whole stored list; addUsingMedal and getUsingMedals use the same key.
        ResourceUtils.putString("user_using_medals", GsonFactory.createGson().toJson(medals));
    }

    public static void saveUsingHeadwear(BackPacket backPacket) {
        ResourceUtils.putString("user_using_headwear", GsonFactory.createGson().toJson(backPacket));
    }

    public static int getRoomBubbleRes(int bubbleId, long bubbleTime) {
        // A non-positive id or an expiry before now gives the default v0 bubble; an expiry equal
        // to now still shows the bought bubble.
        if (bubbleId <= 0 || bubbleTime < getServerTime()) {
            return R.drawable.chat_room_bubble_v0;
        }
        final int level = bubbleId;
        switch (level) {
            case 1:
                return R.drawable.chat_room_bubble_v1;
            case 2:
                return R.drawable.chat_room_bubble_v2;
            case 3:
                return R.drawable.chat_room_bubble_v3;
            case 4:
                return R.drawable.chat_room_bubble_v4;
            case 5:
                return R.drawable.chat_room_bubble_v5;
            case 6:
                return R.drawable.chat_room_bubble_v6;
            default:
                // Ids 7 and above share the v7 bubble.
                return R.drawable.chat_room_bubble_v7;
        }
    }

    public static int getBroadcastBgColor(int bubbleId) {
        // Ids below 3 use the default broadcast background colour; 3 to 6 have their own, and
        // anything higher keeps the v7 colour set before the switch.
        if (bubbleId < 3) {
            return ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), R.color.bg_item_chat_room_broadcast);
        }
        final int level = bubbleId;
        // The switch has no default, so this preset covers every id above 6.
        int res = R.color.chat_room_broadcast_v7;
        switch (level) {
            case 3:
                res = R.color.chat_room_broadcast_v3;
                break;
            case 4:
                res = R.color.chat_room_broadcast_v4;
                break;
            case 5:
                res = R.color.chat_room_broadcast_v5;
                break;
            case 6:
                res = R.color.chat_room_broadcast_v6;
                break;
        }
        return ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), res);
    }

    public static Drawable getBroadcastContentBg(int bubbleId) {
        // Ids below 2 use the default content background; 2 to 6 have their own, and 7 and above
        // share v7.
        if (bubbleId < 2) {
            return ResourceCompat.getDrawableFromApp(R.drawable.bg_broadcast_content);
        }
        switch (bubbleId) {
            case 2:
                return ResourceCompat.getDrawableFromApp(R.drawable.bg_broadcast_content_v2);
            case 3:
                return ResourceCompat.getDrawableFromApp(R.drawable.bg_broadcast_content_v3);
            case 4:
                return ResourceCompat.getDrawableFromApp(R.drawable.bg_broadcast_content_v4);
            case 5:
                return ResourceCompat.getDrawableFromApp(R.drawable.bg_broadcast_content_v5);
            case 6:
                return ResourceCompat.getDrawableFromApp(R.drawable.bg_broadcast_content_v6);
            default:
                return ResourceCompat.getDrawableFromApp(R.drawable.bg_broadcast_content_v7);
        }
    }

    public static int getBroadcastTextColor(int bubbleId) {
        // Ids below 3 get white text; 3 to 6 have their own colour, and higher ids keep the v7
        // preset.
        if (bubbleId < 3) {
            return ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), R.color.white);
        }
        final int level = bubbleId;
        int res = R.color.chat_room_broadcast_tv_v7;
        switch (level) {
            case 3:
                res = R.color.chat_room_broadcast_tv_v3;
                break;
            case 4:
                res = R.color.chat_room_broadcast_tv_v4;
                break;
            case 5:
                res = R.color.chat_room_broadcast_tv_v5;
                break;
            case 6:
                res = R.color.chat_room_broadcast_tv_v6;
                break;
        }
        return ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), res);
    }

    public static int getVipColor(int vipLevel, int normalColorId) {        // normalColorId: color used when there is no VIP level
        if (vipLevel <= 0) {
            return ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), normalColorId);
        }
        // The switch has no default, so levels 7 and above keep this colour.
        int colorResId = R.color.text_vip7;
        switch (vipLevel) {
            case 1:
                colorResId = R.color.text_vip1;
                break;
            case 2:
                colorResId = R.color.text_vip2;
                break;
            case 3:
                colorResId = R.color.text_vip3;
                break;
            case 4:
                colorResId = R.color.text_vip4;
                break;
            case 5:
                colorResId = R.color.text_vip5;
                break;
            case 6:
                colorResId = R.color.text_vip6;
                break;
        }
        return ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), colorResId);
    }

    public static int getVipNameColor(int vipLevel, int normalColorId) {
        if (vipLevel <= 0) {
            return ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), normalColorId);
        }
        // Second VIP palette with the same shape as getVipColor: levels 1 to 6 have their own
        // colour and 7 and above keep this one.
        int colorResId = R.color.text_vip7_2;
        switch (vipLevel) {
            case 1:
                colorResId = R.color.text_vip1_2;
                break;
            case 2:
                colorResId = R.color.text_vip2_2;
                break;
            case 3:
                colorResId = R.color.text_vip3_2;
                break;
            case 4:
                colorResId = R.color.text_vip4_2;
                break;
            case 5:
                colorResId = R.color.text_vip5_2;
                break;
            case 6:
                colorResId = R.color.text_vip6_2;
                break;
        }
        return ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), colorResId);
    }

    public static int getVipColorIfActive(int vipLevel, long vipLevelTime, int normalColorId) {// normalColorId: color used when the VIP level is missing or expired
        // A missing or expired VIP gives the normal colour; an expiry equal to now still counts,
        // and the rest is delegated to getVipColor.
        if (vipLevel <= 0 || vipLevelTime < LevelBadgeUtils.getServerTime()) {
            return ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), normalColorId);
        }

        return getVipColor(vipLevel, normalColorId);
    }

    public static void saveFirstRoom(ChatRoom chatRoom) {
        // A null room is ignored, so the previously stored room stays.
        if (chatRoom == null) {
            return;
        }

        ResourceUtils.putString("user_first_room", GsonFactory.createGson().toJson(chatRoom));
    }


    public static int getNobleLevel() {
        // Clamps the stored value into 0 to 7; for example a stored 9 reads as 7 and -1 reads as
        // 0.
        int nobleLevel = ResourceUtils.getInt("user_noble_level", 0);
        if (nobleLevel < 0) {
            return 0;
        } else if (nobleLevel > 7) {
            return 7;
        }
        return nobleLevel;
    }

    public static int getNobleTierByTime(long time) {
        // Scans the caps from the top and returns the 1-based position of the highest cap strictly
        // below time. With caps {10, 20, 30}, 25 gives 2; 15 and anything up to 10 give 1, and an
        // empty array also gives 1.
        for (int i = nobleTierCaps.length; i > 0; i--) {
            if (time > nobleTierCaps[i - 1]) return i;
        }

        return 1;
    }

    public static int getNobleLevelByTime(long time) {
        // The last entry is skipped; the result is one more than the highest index i, up to length
        // minus 2, with time at least that minimum. With {0, 100, 500}, 300 and 700 both give 2,
        // and -5 gives 0; an array of fewer than two entries gives 0.
        for (int i = nobleTierMinimums.length - 2; i >= 0; i--) {
            if (time >= nobleTierMinimums[i]) return i + 1;
        }
        return 0;
    }

    public static long floorNobleTime(long time) {
        // The empty guard is needed because the method returns nobleTierCaps[i] directly.
        if (nobleTierCaps.length == 0) return 0;
        int i = nobleTierCaps.length;

        // Walks down to the highest i whose cap at i-1 is at or below time; when none is, i ends
        // at 0.
        for (; i > 0; i--) {
            if (time < nobleTierCaps[i - 1]) continue;
            // When time reaches the top cap, i steps back one so the index stays inside the array.
            if (i == nobleTierCaps.length) i--;
            break;
        }
        // The result is the smallest cap strictly above time, or the top cap when time is at or
        // past it; with {10, 20, 30}, 5 gives 10, 20 gives 30 and 40 gives 30.
        return nobleTierCaps[i];
    }

    public static long getNextNobleThreshold(long time) {
        // Same search as getNobleLevelByTime, but returns the following entry, the minimum of the
        // next level; with {0, 100, 500}, 0 gives 100 and 300 gives 500, and no match gives 0.
        for (int i = nobleTierMinimums.length - 2; i >= 0; i--) {
            if (time >= nobleTierMinimums[i]) {
                return nobleTierMinimums[i + 1];
            }
        }
        return 0;
    }

    public static String getNobleMedalUrl(final int mNomalLevel, int imageSize) {
        String url = "";
        // Levels 1 to 7 get a medal address; any other level leaves url empty before
        // ImageUrls.withSize adds the size.
        switch (mNomalLevel) {
            case 1:
                url = "https://image.cdn.example/Wagas/resource/noble/medal_v2/level_1.png";
                break;
            case 2:
                url = "https://image.cdn.example/Wagas/resource/noble/medal_v2/level_2.png";
                break;
            case 3:
                url = "https://image.cdn.example/Wagas/resource/noble/medal_v2/level_3.png";
                break;
            case 4:
                url = "https://image.cdn.example/Wagas/resource/noble/medal_v2/level_4.png";
                break;
            case 5:
                url = "https://image.cdn.example/Wagas/resource/noble/medal_v2/level_5.png";
                break;
            case 6:
                url = "https://image.cdn.example/Wagas/resource/noble/medal_v2/level_6.png";
                break;
            case 7:
                url = "https://image.cdn.example/Wagas/resource/noble/medal_v2/level_7.png";
                break;
        }
        return ImageUrls.withSize(url, imageSize);
    }

    public static String getNobleMedalUrlByExpiry(int level, long levelTime) {
        // medals stay visible (darkened) for 604800 after expiry
        long currentTimeStamp = getServerTime() - 604800;
        // Returns "" for a non-positive level or for an expiry more than 604800 clock units before
        // now, so a medal stays shown for that window after expiring.
        if (level <= 0 || levelTime < currentTimeStamp) {
            return "";
        }

        // before is true once the expiry has passed, which selects the dark image during the
        // window; at the exact expiry time the bright image is still used.
        boolean before = getServerTime() > levelTime;
        String url;
        // Levels above 6 fall to the default case and use the level-7 images.
        switch (level) {
            case 1:
                url = before ? "https://image.cdn.example/Wagas/resource/noble/medal_v2/level_1_dark.png" : "https://image.cdn.example/Wagas/resource/noble/medal_v2/level_1.png";
                break;
            case 2:
                url = before ? "https://image.cdn.example/Wagas/resource/noble/medal_v2/level_2_dark.png" : "https://image.cdn.example/Wagas/resource/noble/medal_v2/level_2.png";
                break;
            case 3:
                url = before ? "https://image.cdn.example/Wagas/resource/noble/medal_v2/level_3_dark.png" : "https://image.cdn.example/Wagas/resource/noble/medal_v2/level_3.png";
                break;
            case 4:
                url = before ? "https://image.cdn.example/Wagas/resource/noble/medal_v2/level_4_dark.png" : "https://image.cdn.example/Wagas/resource/noble/medal_v2/level_4.png";
                break;
            case 5:
                url = before ? "https://image.cdn.example/Wagas/resource/noble/medal_v2/level_5_dark.png" : "https://image.cdn.example/Wagas/resource/noble/medal_v2/level_5.png";
                break;
            case 6:
                url = before ? "https://image.cdn.example/Wagas/resource/noble/medal_v2/level_6_dark.png" : "https://image.cdn.example/Wagas/resource/noble/medal_v2/level_6.png";
                break;
            default:
                url = before ? "https://image.cdn.example/Wagas/resource/noble/medal_v2/level_7_dark.png" : "https://image.cdn.example/Wagas/resource/noble/medal_v2/level_7.png";
                break;
        }
        // The requested image size is fixed at 100 here, unlike getNobleMedalUrl, which takes it
        // as a parameter.
        return ImageUrls.withSize(url, 100);
    }

    public static Drawable getNobleMedalDrawable(int level, long levelTime) {
        long currentTimeStamp = getServerTime() - 604800;
        // Same visibility window as getNobleMedalUrlByExpiry, returning null instead of an empty
        // string outside it.
        if (level <= 0 || levelTime < currentTimeStamp) {
            return null;
        }

        // Selects the dark drawable once the expiry has passed; levels above 6 use the level-7
        // drawables.
        boolean before = getServerTime() > levelTime;
        switch (level) {
            case 1:
                return ResourceCompat.getDrawableCompat(BaseApplication.getApplicationInstance(), before ? R.drawable.ic_noble1_small_dark : R.drawable.ic_noble1_small);
            case 2:
                return ResourceCompat.getDrawableCompat(BaseApplication.getApplicationInstance(), before ? R.drawable.ic_noble2_small_dark : R.drawable.ic_noble2_small);
            case 3:
                return ResourceCompat.getDrawableCompat(BaseApplication.getApplicationInstance(), before ? R.drawable.ic_noble3_small_dark : R.drawable.ic_noble3_small);
            case 4:
                return ResourceCompat.getDrawableCompat(BaseApplication.getApplicationInstance(), before ? R.drawable.ic_noble4_small_dark : R.drawable.ic_noble4_small);
            case 5:
                return ResourceCompat.getDrawableCompat(BaseApplication.getApplicationInstance(), before ? R.drawable.ic_noble5_small_dark : R.drawable.ic_noble5_small);
            case 6:
                return ResourceCompat.getDrawableCompat(BaseApplication.getApplicationInstance(), before ? R.drawable.ic_noble6_small_dark : R.drawable.ic_noble6_small);
            default:
                return ResourceCompat.getDrawableCompat(BaseApplication.getApplicationInstance(), before ? R.drawable.ic_noble7_small_dark : R.drawable.ic_noble7_small);
        }
    }

    public static String getNobleName(int nobleLevel) {
        // 0 stands for no string resource, so levels outside 1 to 7 return "" instead of resolving
        // an id of 0.
        int name = 0;
        switch (nobleLevel) {
            case 1:
                name = R.string.noble_name1;
                break;
            case 2:
                name = R.string.noble_name2;
                break;
            case 3:
                name = R.string.noble_name3;
                break;
            case 4:
                name = R.string.noble_name4;
                break;
            case 5:
                name = R.string.noble_name5;
                break;
            case 6:
                name = R.string.noble_name6;
                break;
            case 7:
                name = R.string.noble_name7;
                break;
        }
        if (name == 0) {
            return "";
        }
        return ResourceUtils.getString(name);
    }

    public static void setUserLevelText(TextView textView, int finalWealthLevel, int finalCharmLevel, int finalLevelSecond) {
        // The builder starts with a space, so the first badge is offset, unlike
        // setWealthCharmText, which starts empty.
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder(" ");

        // showDrawable true lets level 0 show its own wealth icon.
        mSpannableStringBuilder.append(LevelBadgeUtils.buildWealthLevelSpan(finalWealthLevel, true));
        mSpannableStringBuilder.append(" ");

        mSpannableStringBuilder.append(LevelBadgeUtils.buildCharmLevelSpan(finalCharmLevel, true));

        // The activity badge is added only for positive levels.
        if (finalLevelSecond > 0) {
            mSpannableStringBuilder.append(buildActiveLevelSpanNoZero(finalLevelSecond));
        }


        textView.setText(mSpannableStringBuilder);
    }

    public static void setWealthCharmText(TextView textView, int finalWealthLevel, int finalCharmLevel, int finalLevelSecond) {
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder("");

        mSpannableStringBuilder.append(LevelBadgeUtils.buildWealthLevelSpan(finalWealthLevel, true));
        mSpannableStringBuilder.append(" ");

        mSpannableStringBuilder.append(LevelBadgeUtils.buildCharmLevelSpan(finalCharmLevel, true));

        textView.setText(mSpannableStringBuilder);
    }

    public static void setLevelBadgeText(TextView textView, int finalWealthLevel, int finalLevelSecond, boolean isNiceUser, int nobleLevel, long nobleLevelTime) {
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder(" ");

        // Zero levels are left out entirely, and each badge that is shown is followed by a space.
        if (finalWealthLevel > 0) {
            mSpannableStringBuilder.append(LevelBadgeUtils.buildWealthSpan(finalWealthLevel, false, 1.0f));
            mSpannableStringBuilder.append(" ");
        }

        if (finalLevelSecond > 0) {
            // finalLevelSecond is drawn with the charm icon set.
            mSpannableStringBuilder.append(LevelBadgeUtils.buildCharmSpan(finalLevelSecond, false, 1.0f));
            mSpannableStringBuilder.append(" ");
        }

        // The nice-number icon is added last, after the level badges.
        if (isNiceUser) {
            mSpannableStringBuilder.append(buildNiceNumberSpan());
        }

        textView.setText(mSpannableStringBuilder);
    }

    public static void setNobleBadgeText(TextView textView, List<String> medalDraw, int nobleLevel, long nobleLevelTime) {
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder("");
        // An empty result means no noble medal is in its visible window, and no noble span is
        // added.
        String medalIcon = getNobleMedalUrlByExpiry(nobleLevel, nobleLevelTime);
        if (!TextUtils.isEmpty(medalIcon)) {
            // A level-1 noble medal is shown 26 dp wide; other levels use 22 dp.
            mSpannableStringBuilder.append(buildRoomCoverSpan(textView, medalIcon, (nobleLevel == 1) ? 26 : 22));
        }
        // medalDraw holds full image addresses passed on as they are, unlike setMedalList, which
        // builds each address from a medal name.
        if (medalDraw != null && medalDraw.size() > 0) {

            for (String url : medalDraw) {
                mSpannableStringBuilder.append(buildRoomCoverSpan(textView, url, 22));
            }
        }
        textView.setText(mSpannableStringBuilder);
    }

    public static long getServerTime() {
        // A server time of 0 or below means it is not known yet; the fallback must use the same
        // units as the stored expiry times, since every expiry check compares against this value.
        long serverTime = BaseModuleApp.serverTime;
        if (serverTime > 0) {
            return serverTime;
        }
        return DateUtils.currentMillis();
    }

    /**
     * Returns only the icon of the highest tier reached; for example 4E08 gives the 300w icon, and
     * anything below 1E07 gives null.
     */
    public static Drawable getRoomMealDrawable(double totalCoin) {
        Drawable drawable = null;
        if (totalCoin >= 1E09) {
            drawable = ResourceCompat.getDrawableCompat(BaseApplication.getApplicationInstance(), R.drawable.icon_room_meal_1000w);
        } else if (totalCoin >= 5E08) {
            drawable = ResourceCompat.getDrawableCompat(BaseApplication.getApplicationInstance(), R.drawable.icon_room_meal_500w);
        } else if (totalCoin >= 3E08) {
            drawable = ResourceCompat.getDrawableCompat(BaseApplication.getApplicationInstance(), R.drawable.icon_room_meal_300w);
        } else if (totalCoin >= 1E08) {
            drawable = ResourceCompat.getDrawableCompat(BaseApplication.getApplicationInstance(), R.drawable.icon_room_meal_100w);
        } else if (totalCoin >= 3E07) {
            drawable = ResourceCompat.getDrawableCompat(BaseApplication.getApplicationInstance(), R.drawable.icon_room_meal_30w);
        } else if (totalCoin >= 1E07) {
            drawable = ResourceCompat.getDrawableCompat(BaseApplication.getApplicationInstance(), R.drawable.icon_room_meal_10w);
        } else {
            drawable = null;
        }
        return drawable;
    }

    public static Drawable getMonthRankIcon(int rank) {
        int res = getMonthRankResId(rank);
        // A resource id of 0 means no icon for that rank, and the result is null.
        return res == 0 ? null : ResourceCompat.getDrawableCompat(BaseApplication.getApplicationInstance(), res);
    }

    public static Drawable getRoomRankDrawable(String roomId) {
        // An empty room id returns null without reading the rank cache.
        if (TextUtils.isEmpty(roomId)) {
            return null;
        }

        final int rank = CacheManager.getInstance().getRoomRank(roomId);
        int res = getMonthRankResId(rank);
        return res == 0 ? null : ResourceCompat.getDrawableCompat(BaseApplication.getApplicationInstance(), res);
    }

    public static List<String> buildRoomMedalUrls(String roomId, double totalCoin, RoomCertInfo roomCertInfo) {
        List<String> medalUrls = new ArrayList<>();
        // A null or uncertified info adds no certification medal; level 0 adds none, 1 and 2 their
        // own, and any other nonzero value, negatives included, adds the level-3 medal.
        if (roomCertInfo != null && roomCertInfo.isCertification()) {
            int certLevel = roomCertInfo.getLevel();
            if (certLevel == 1) {
                medalUrls.add("https://image.cdn.example/room_medal/room_cert_level1.png");
            } else if (certLevel == 2) {
                medalUrls.add("https://image.cdn.example/room_medal/room_cert_level2.png");
            } else if (certLevel != 0) {
                medalUrls.add("https://image.cdn.example/room_medal/room_cert_level3.png");
            }
        }

        // Only ranks 1 to 3 add a monthly-rank medal.
        final int rank = CacheManager.getInstance().getRoomRank(roomId);

        switch (rank) {
            case 1:
                medalUrls.add("https://image.cdn.example/room_medal/room_month_top1.png");
                break;
            case 2:
                medalUrls.add("https://image.cdn.example/room_medal/room_month_top2.png");
                break;
            case 3:
                medalUrls.add("https://image.cdn.example/room_medal/room_month_top3.png");
                break;
        }

        // Coin medals stack like those in buildRoomRankAndMealText; the int products stay within
        // int range, the largest being 1,000,000,000.
        if (totalCoin >= 1000 * 10000) {
            medalUrls.add("https://image.cdn.example/room_medal/room_10m.png");
        }

        if (totalCoin >= 3000 * 10000) {
            medalUrls.add("https://image.cdn.example/room_medal/room_30m.png");
        }

        if (totalCoin >= 10000 * 10000) {
            medalUrls.add("https://image.cdn.example/room_medal/room_100m.png");
        }

        if (totalCoin >= 30000 * 10000) {
            medalUrls.add("https://image.cdn.example/room_medal/room_300m.png");
        }

        if (totalCoin >= 50000 * 10000) {
            medalUrls.add("https://image.cdn.example/room_medal/room_500m.png");
        }

        if (totalCoin >= 100000 * 10000) {
            medalUrls.add("https://image.cdn.example/room_medal/room_1000m.png");
        }

        return medalUrls;
    }

    public static void setRoomRankIcon(ImageView imageView, String roomId) {
        // A null view is ignored.
        if (imageView == null) {
            return;
        }

        // An empty room id hides the view without reading the rank cache.
        if (TextUtils.isEmpty(roomId)) {
            imageView.setVisibility(View.GONE);
            return;
        }
        final int rank = CacheManager.getInstance().getRoomRank(roomId);
        int res = getMonthRankResId(rank);
        // A rank without an icon hides the view; otherwise it is made visible and given the rank
        // icon.
        if (res == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageDrawable(ResourceCompat.getDrawableCompat(BaseApplication.getApplicationInstance(), res));
        }
    }

    public static Drawable getCertIcon(int certLevel) {
        // Levels of zero or below have no icon; 1 and 2 have their own, and 3 and above share the
        // level-3 icon.
        if (certLevel <= 0) {
            return null;
        }
        switch (certLevel) {
            case 1:
                return ResourceCompat.getDrawableFromApp(R.drawable.chat_room_cert_icon_level_1);
            case 2:
                return ResourceCompat.getDrawableFromApp(R.drawable.chat_room_cert_icon_level_2);
            default:
                return ResourceCompat.getDrawableFromApp(R.drawable.chat_room_cert_icon_level_3);
        }
    }

    public static void setMedalIcons(TextView textView, int certLevel) {
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder("");
        // at most 3 icons
        if (certLevel > 3) {
            // Levels above 3 are capped, so at most three crystals are shown.
            certLevel = 3;
        }

        // The cases have no break statements and fall through, so level 3 adds crystals 3, 2 and
        // 1, level 2 adds 2 and 1, and a level of 0 or below adds none and leaves the text empty.
        switch (certLevel) {
            case 3:
                mSpannableStringBuilder.append(ViewUtils.resourceDrawableSpan(R.drawable.icon_room_crystal_3));
                mSpannableStringBuilder.append(" ");
            case 2:
                mSpannableStringBuilder.append(ViewUtils.resourceDrawableSpan(R.drawable.icon_room_crystal_2));
                mSpannableStringBuilder.append(" ");
            case 1:
                mSpannableStringBuilder.append(ViewUtils.resourceDrawableSpan(R.drawable.icon_room_crystal_1));
                mSpannableStringBuilder.append(" ");
        }

        textView.setText(mSpannableStringBuilder);
    }

    public static void setCertIcons(TextView textView, int certLevel) {
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder("");
        // at most 3 icons
        if (certLevel > 3) {
            certLevel = 3;
        }

        // Same fall-through as setMedalIcons, built with resourceImageSpan instead of
        // resourceDrawableSpan.
        switch (certLevel) {
            case 3:
                mSpannableStringBuilder.append(ViewUtils.resourceImageSpan(R.drawable.icon_room_crystal_3));
                mSpannableStringBuilder.append(" ");
            case 2:
                mSpannableStringBuilder.append(ViewUtils.resourceImageSpan(R.drawable.icon_room_crystal_2));
                mSpannableStringBuilder.append(" ");
            case 1:
                mSpannableStringBuilder.append(ViewUtils.resourceImageSpan(R.drawable.icon_room_crystal_1));
                mSpannableStringBuilder.append(" ");
        }

        textView.setText(mSpannableStringBuilder);
    }

    public static SpannableString buildMedalSpan(TextView textView, String url,
                                                 int width, int widthDp) {
        // width is the image size requested through ImageUrls.withSize, while widthDp is the
        // on-screen width, converted to pixels below.
        String iconUrl = ImageUrls.withSize(url, width);
        SpannableString is = new SpannableString(" ");
        UrlImageSpan is1 = new UrlImageSpan(BaseApplication.getApplicationInstance(), iconUrl, textView,
                DensityUtils.dp2px(BaseApplication.getApplicationInstance(), widthDp), 33);
        is.setSpan(is1, 0, 1, 1);
        return is;
    }

    public static SpannableString buildRoomCoverSpan(TextView textView, String url, int widthInDp) {
        // The requested image size is fixed at 100; widthInDp sets only the on-screen width.
        String iconUrl = ImageUrls.withSize(url, 100);
        SpannableString is = new SpannableString(" ");
        UrlImageSpan is1 = new UrlImageSpan(BaseApplication.getApplicationInstance(), iconUrl, textView,
                DensityUtils.dp2px(BaseApplication.getApplicationInstance(), widthInDp), 33);
        is.setSpan(is1, 0, 1, 1);
        return is;
    }

    public static SpannableStringBuilder buildMedalListText(List<String> medalList) {
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        if (medalList != null && medalList.size() > 0) {
            for (String medal : medalList) {
                // Medals keep list order, and each medal name is inserted into a fixed room-medal
                // image path.
                builder.append(ViewUtils.circleAvatarSpan("https://image.cdn.example/room_medal/room_" + medal + ".png",
                        150, 23));
            }
        }
        return builder;
    }

    public static void setMedalListWithSize(TextView textView, List<String> medalList, final int sizeDp) {
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        if (medalList != null && medalList.size() > 0) {
            // The list is walked backwards, so the last medal is shown first; for example [a, b,
            // c] shows c, b, a.
            for (int i = medalList.size() - 1; i >= 0; i--) {
                builder.append(buildMedalSpan(textView,
                        "https://image.cdn.example/room_medal/room_" + medalList.get(i) + ".png",
                        150, sizeDp));
            }
        }
        textView.setText(builder);
    }

    public static SpannableStringBuilder buildMedalListWithSize(TextView textView, List<String> medalList, final int sizeDp) {
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        if (medalList != null && medalList.size() > 0) {
            // Same reversed order and path building as setMedalListWithSize, returning the builder
            // instead of setting it.
            for (int i = medalList.size() - 1; i >= 0; i--) {
                builder.append(buildMedalSpan(textView,
                        "https://image.cdn.example/room_medal/room_" + medalList.get(i) + ".png",
                        150, sizeDp));
            }
        }
        return builder;
    }

    public static void setMedalList(TextView textView, List<String> medalList) {
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        if (medalList != null && medalList.size() > 0) {
            // Same reversed order as setMedalListWithSize, with the on-screen width fixed at 22
            // dp.
            for (int i = medalList.size() - 1; i >= 0; i--) {
                builder.append(buildMedalSpan(textView,
                        "https://image.cdn.example/room_medal/room_" + medalList.get(i) + ".png",
                        150, 22));
            }
        }
        textView.setText(builder);
    }

    public static void setNiceIconStart(TextView textView, boolean showNiceNumberIcon) {
        // Sets all four relative compound drawables at once, so any drawables already in the other
        // slots are cleared.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                showNiceNumberIcon ? ResourceCompat.getDrawableCompat(BaseApplication.getApplicationInstance(), R.drawable.a_nice_number_icon) : null,
                null, null, null);
    }

    public static void setNiceIconEnd(TextView textView, boolean showNiceNumberIcon) {
        // Puts the icon in the end slot; the other three slots are cleared.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                showNiceNumberIcon ? ResourceCompat.getDrawableCompat(BaseApplication.getApplicationInstance(), R.drawable.a_nice_number_icon) : null,
                null);
    }

    public static void setRoomRankAndMealText(TextView textView, double totalCoin, String roomId) {
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder("");
        // Same rank-then-coin-tier layout as buildRoomRankAndMealText, built with
        // resourceDrawableSpan and set straight on the view.
        int roomRank = CacheManager.getInstance().getRoomRank(roomId);

        if (roomRank != 0) {
            int monthRankResId = getMonthRankResId(roomRank);

            if (monthRankResId != 0) {
                mSpannableStringBuilder.append(ViewUtils.resourceDrawableSpan(monthRankResId));
                mSpannableStringBuilder.append(" ");
            }
        }

        if (totalCoin >= 1000 * 10000) {
            mSpannableStringBuilder.append(ViewUtils.resourceDrawableSpan(R.drawable.icon_room_meal_10w));
            mSpannableStringBuilder.append(" ");
        }
        if (totalCoin >= 3000 * 10000) {
            mSpannableStringBuilder.append(ViewUtils.resourceDrawableSpan(R.drawable.icon_room_meal_30w));
            mSpannableStringBuilder.append(" ");
        }
        if (totalCoin >= 10000 * 10000) {
            mSpannableStringBuilder.append(ViewUtils.resourceDrawableSpan(R.drawable.icon_room_meal_100w));
            mSpannableStringBuilder.append(" ");
        }
        if (totalCoin >= 30000 * 10000) {
            mSpannableStringBuilder.append(ViewUtils.resourceDrawableSpan(R.drawable.icon_room_meal_300w));
            mSpannableStringBuilder.append(" ");
        }

        if (totalCoin >= 50000 * 10000) {
            mSpannableStringBuilder.append(ViewUtils.resourceDrawableSpan(R.drawable.icon_room_meal_500w));
            mSpannableStringBuilder.append(" ");
        }

        if (totalCoin >= 100000 * 10000) {
            mSpannableStringBuilder.append(ViewUtils.resourceDrawableSpan(R.drawable.icon_room_meal_1000w));
            mSpannableStringBuilder.append(" ");
        }
        textView.setText(mSpannableStringBuilder);
    }

    /**
     * Span showing the nice-number icon.
     */
    public static SpannableString buildNiceNumberSpan() {
        SpannableString span = new SpannableString(" ");
        Drawable drawable = ResourceCompat.getDrawableCompat(BaseApplication.getApplicationInstance(), R.drawable.a_nice_number_icon);
        float scale = 1.0f;
        // Sized to the drawable's minimum size because ImageSpan draws with the drawable's bounds.
        drawable.setBounds(0, 0, (int) (drawable.getMinimumWidth() * scale), (int) (drawable.getMinimumHeight() * scale));
        span.setSpan(new ImageSpan(drawable), 0, 1, 1);
        return span;
    }

    public static int getRichLevel(double totalCoin) {
        int lastLevel = 0;
        // Scans from the top index down to 1 and returns the highest index whose threshold is at
        // or below totalCoin, so index 0 is never compared. With {0, 100, 1000}, 500 gives 1; an
        // empty array gives 0.
        for (int i = richThresholds.length - 1; i > lastLevel; i--) {
            if (totalCoin >= richThresholds[i]) {
                return i;
            }
        }
        return lastLevel;
    }

    public static int getMonthRankResId(int rank) {
        int res = 0;
        // Only ranks 1 to 3 have icons; 0 means none, and callers test for it.
        switch (rank) {
            case 3:
                res = R.drawable.icon_room_month_rank3;
                break;
            case 2:
                res = R.drawable.icon_room_month_rank2;
                break;
            case 1:
                res = R.drawable.icon_room_month_rank1;
                break;
        }
        return res;
    }

    public static void setVipIcon(ImageView imageView, int vipLevel) {
        if (imageView == null) {
            return;
        }
        // Clears the image as well as hiding the view, so no stale icon remains if the view is
        // shown again.
        if (vipLevel <= 0) {
            imageView.setImageDrawable(null);
            imageView.setVisibility(View.GONE);
            return;
        }

        imageView.setVisibility(View.VISIBLE);
        // Capping at 8 keeps the index inside vipIconRes, which has nine entries.
        vipLevel = vipLevel > 8 ? 8 : vipLevel;
        imageView.setImageDrawable(ResourceCompat.getDrawableFromApp(vipIconRes[vipLevel]));
    }

    public static Drawable getCpMedalDrawable(int cpLevel) {
        // Levels 0 to 5 have a medal, level 0 included; any other value gives null.
        switch (cpLevel) {
            case 0:
                return ResourceCompat.getDrawableFromApp(R.drawable.ic_cp_medal_lv0);
            case 1:
                return ResourceCompat.getDrawableFromApp(R.drawable.ic_cp_medal_lv1);
            case 2:
                return ResourceCompat.getDrawableFromApp(R.drawable.ic_cp_medal_lv2);
            case 3:
                return ResourceCompat.getDrawableFromApp(R.drawable.ic_cp_medal_lv3);
            case 4:
                return ResourceCompat.getDrawableFromApp(R.drawable.ic_cp_medal_lv4);
            case 5:
                return ResourceCompat.getDrawableFromApp(R.drawable.ic_cp_medal_lv5);
            default:
                return null;
        }
    }

    public static Drawable getCpMedalBgDrawable(int cpLevel) {
        // Levels below 2 have no background; 2 to 4 have their own, and 5 and above share v5.
        if (cpLevel < 2) {
            return null;
        }
        switch (cpLevel) {
            case 2:
                return ResourceCompat.getDrawableFromApp(R.drawable.chat_room_bg_enter_room_cp_v2);
            case 3:
                return ResourceCompat.getDrawableFromApp(R.drawable.chat_room_bg_enter_room_cp_v3);
            case 4:
                return ResourceCompat.getDrawableFromApp(R.drawable.chat_room_bg_enter_room_cp_v4);
            default:
                return ResourceCompat.getDrawableFromApp(R.drawable.chat_room_bg_enter_room_cp_v5);
        }
    }

    public static int getRoomEnterBgRes(int bubbleId, long bubbleTime) {
        // Same expiry rule as getRoomBubbleRes: a non-positive id or an expiry before now gives
        // the default background, and ids 7 and above share v7.
        if (bubbleId <= 0 || bubbleTime < getServerTime()) {
            return R.drawable.chat_room_bg_enter_room;
        }
        final int level = bubbleId;
        switch (level) {
            case 1:
                return R.drawable.chat_room_bg_enter_room_v1;
            case 2:
                return R.drawable.chat_room_bg_enter_room_v2;
            case 3:
                return R.drawable.chat_room_bg_enter_room_v3;
            case 4:
                return R.drawable.chat_room_bg_enter_room_v4;
            case 5:
                return R.drawable.chat_room_bg_enter_room_v5;
            case 6:
                return R.drawable.chat_room_bg_enter_room_v6;
            default:
                return R.drawable.chat_room_bg_enter_room_v7;
        }
    }

    public static void saveGameState(int stage, long playTime) {
        // Each value is stored under its own key.
        ResourceUtils.putInt("user_game_level", stage);
        ResourceUtils.putLong("user_game_score", playTime);
    }

    public static void saveSvipLevel(int svipLevel, long svipLevelTime) {
        // svipLevelTime is stored as an absolute expiry, compared with the server time in
        // getSvipLevel.
        ResourceUtils.putInt("user_svip_level", svipLevel);
        ResourceUtils.putLong("user_svip_level_time", svipLevelTime);
    }

    public static long getBubblePrice(int id) {
        // Ids 1 to 5 give 400, 6 to 10 give 4000, and 26 or higher clamp to the last price of
        // 10000; id 0 also gives 400, because -1 / 5 truncates to 0.
        int index = (id - 1) / 5;
        return index < bubblePrices.length ? bubblePrices[index] : bubblePrices[bubblePrices.length - 1];
    }

    public static long getMountPrice(int id) {
        int index = (id - 1) / 5;
        // Same five-id blocks as getBubblePrice, over the headwearPrices table.
        return index < headwearPrices.length ? headwearPrices[index] : headwearPrices[headwearPrices.length - 1];
    }

    public static void saveFirstRoomInfo(String id, String name, String mAvatar, int room_online) {
        // Builds a ChatRoom with only id, name, avatar and online count set; other fields keep
        // what a new ChatRoom holds.
        ChatRoom chatRoom = new ChatRoom();
        chatRoom.setRoom_id(id);
        chatRoom.setText_room(name);
        chatRoom.setRoom_avatar(mAvatar);
        chatRoom.setOnline_num(room_online);
        // Uses the same key as saveFirstRoom, so it replaces any stored room, and getFirstRoom
        // reads this copy when no live room exists.
        ResourceUtils.putString("user_first_room", GsonFactory.createGson().toJson(chatRoom));
    }
}
