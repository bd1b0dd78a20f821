/*
 * Supplies fixed, hard-coded configuration through static factory methods: recharge tiers, ban and
 * region-ban categories, chat room tags, FAQ and feedback categories, emojis, privilege tables,
 * sound effects, a subscription product and country data. Every list or map method builds a new
 * collection on each call and keeps no state between calls, so a caller may change what it gets
 * back without affecting any other caller. Country resolution is the one multi-step path. An id
 * lookup in the larger id-keyed table falls back to the SIM or network country from the telephony
 * service, then to a region derived from the language, then to a fixed default country. Some
 * methods resolve their labels through ResourceUtils.getString at call time, while the others
 * return resource ids for the caller to resolve.
 */
package app.navigation;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.lorvofen.liaoba.bean.BannedType;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.Recharge;
import com.lorvofen.liaoba.bean.SubProductDetail;
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji;
import com.lorvofen.liaoba.bean.chatRoom.RoomCertPrivilegeBean;
import com.lorvofen.liaoba.bean.chatRoom.SoundEffectBean;
import com.lorvofen.liaoba.bean.mine.FAQTypeBean;
import com.lorvofen.liaoba.bean.mine.FeedBackType;
import com.lorvofen.liaoba.bean.mine.NoblePrivilegeBean;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.tordaza.wagas.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigData {

    /**
     * Returns four tiers, each built from three string values. The entries are identical to those
     * of getDefaultRechargeOptions, but each method builds its own list, so changing one result
     * never changes the other.
     */
    public static List<Recharge> getRechargeOptions() {
        List<Recharge> list = new ArrayList<>();
        list.add(new Recharge("0.99", "0.99","7000"));
        list.add(new Recharge("4.99", "4.99","35000"));
        list.add(new Recharge("9.99", "9.99","70000"));
        list.add(new Recharge("49.99", "49.99","350000"));
        return list;
    }

    /**
     * Built separately from getRechargeOptions, so an edit to one method's tiers does not carry
     * over to the other.
     */
    public static List<Recharge> getDefaultRechargeOptions() {
        List<Recharge> list = new ArrayList<>();
        list.add(new Recharge("0.99", "0.99","7000"));
        list.add(new Recharge("4.99", "4.99","35000"));
        list.add(new Recharge("9.99", "9.99","70000"));
        list.add(new Recharge("49.99", "49.99","350000"));
        return list;
    }

    public static List<Recharge> getNoRechargeOptions() {
        // Returns an empty mutable ArrayList, not an immutable empty list, so a caller may still
        // add entries to the result.
        return new ArrayList<>();
    }

    /**
     * Ids are the strings "1" to "6" in order. Each label is fetched through
     * ResourceUtils.getString at the moment of the call, so the text follows the resources in
     * effect then, not when the list was first built.
     */
    public static List<BannedType> getBannedTypes() {
        List<BannedType> list = new ArrayList<>();
        list.add(new BannedType("1", ResourceUtils.getString(R.string.banned_type1)));
        list.add(new BannedType("2", ResourceUtils.getString(R.string.banned_type2)));
        list.add(new BannedType("3", ResourceUtils.getString(R.string.banned_type3)));
        list.add(new BannedType("4", ResourceUtils.getString(R.string.banned_type4)));
        list.add(new BannedType("5", ResourceUtils.getString(R.string.banned_type5)));
        list.add(new BannedType("6", ResourceUtils.getString(R.string.banned_type6)));
        return list;
    }

    /**
     * Maps a numeric tag type to a string resource id for the caller to resolve. Types 8 to 11, 13
     * and 18 have no case of their own, and neither does any value outside the listed ones, so all
     * of them land on the default branch. For example, getChatRoomTagResId(8) and
     * getChatRoomTagResId(0) both return chat_room_tag_type18.
     */
    public static int getChatRoomTagResId(int tagType) {
        switch (tagType) {
            case 1:
                return R.string.chat_room_tag_type1;
            case 2:
                return R.string.chat_room_tag_type2;
            case 3:
                return R.string.chat_room_tag_type3;
            case 4:
                return R.string.chat_room_tag_type4;
            case 5:
                return R.string.chat_room_tag_type5;
            case 6:
                return R.string.chat_room_tag_type6;
            case 7:
                return R.string.chat_room_tag_type7;
            case 12:
                return R.string.chat_room_tag_type12;
            case 14:
                return R.string.chat_room_tag_type14;
            case 15:
                return R.string.chat_room_tag_type15;
            case 16:
                return R.string.chat_room_tag_type16;
            case 17:
                return R.string.chat_room_tag_type17;
            case 19:
                return R.string.chat_room_tag_type19;
            default:
                return R.string.chat_room_tag_type18;
        }
    }

    // Keyed by ISO country code
    private static Map<String, CountryBean> getCountryMapByCode() {
        // Rebuilt on every call, so each lookup through getCountryByNetwork allocates all twenty
        // entries and hands back a new CountryBean. Keys are lowercase two-letter codes and
        // HashMap matching is case-sensitive, so an uppercase code such as "AE" misses and takes
        // the fallback path.
        Map<String, CountryBean> map = new HashMap<>();
        // Each entry repeats the id, name and dial code of the entry with the same id in
        // getCountryMapById, "42" here and there for example. A change to one table needs the
        // matching change in the other, or the two lookup paths will return different data for the
        // same country.
        map.put("af", new CountryBean("42", "Afghanistan", "93", "https://cdn.sample.example/country/Afghanistan.png"));
        map.put("bh", new CountryBean("4", "Bahrain", "973", "https://cdn.sample.example/country/Bahrain.png"));
        map.put("eg", new CountryBean("8", "Egypt", "20", "https://cdn.sample.example/country/Egypt.png"));
        map.put("ir", new CountryBean("41", "Iran", "98", "https://cdn.sample.example/country/Iran.png"));
        map.put("iq", new CountryBean("14", "Iraq", "964", "https://cdn.sample.example/country/Iraq.png"));
        map.put("jo", new CountryBean("17", "Jordan", "962", "https://cdn.sample.example/country/Jordan.png"));
        map.put("sa", new CountryBean("18", "KSA", "966", "https://cdn.sample.example/country/KSA.png"));
        map.put("kw", new CountryBean("19", "Kuwait", "965", "https://cdn.sample.example/country/Kuwait.png"));
        map.put("lb", new CountryBean("20", "Lebanon", "961", "https://cdn.sample.example/country/Lebanon.png"));
        map.put("ly", new CountryBean("21", "Libya", "218", "https://cdn.sample.example/country/Libya.png"));
        map.put("ma", new CountryBean("23", "Morocco", "212", "https://cdn.sample.example/country/Morocco.png"));
        map.put("om", new CountryBean("25", "Oman", "968", "https://cdn.sample.example/country/Oman.png"));
        map.put("ps", new CountryBean("27", "Palestine", "970", "https://cdn.sample.example/country/Palestine.png"));
        map.put("qa", new CountryBean("29", "Qatar", "974", "https://cdn.sample.example/country/Qatar.png"));
        map.put("sd", new CountryBean("32", "Sudan", "249", "https://cdn.sample.example/country/Sudan.png"));

        map.put("ch", new CountryBean("43", "Switzerland", "41", "https://cdn.sample.example/country/Swiss.png"));
        map.put("sy", new CountryBean("40", "Syria", "963", "https://cdn.sample.example/country/Syria.png"));
        map.put("tn", new CountryBean("33", "Tunisia", "216", "https://cdn.sample.example/country/Tunisia.png"));


        map.put("ae", new CountryBean("35", "UAE", "971", "https://cdn.sample.example/country/UAE.png"));

        map.put("ye", new CountryBean("39", "Yemen", "967", "https://cdn.sample.example/country/Yemen.png"));
        return map;
    }

    // Keyed by country id
    private static Map<String, CountryBean> getCountryMapById() {
        // Holds 44 entries keyed by id strings from "1" to "45", with "7" absent. Keys are exact
        // strings, so "07" or " 7" finds nothing. Canada ("6") and USA ("38") share dial code "1",
        // so the dial code cannot serve as a reverse key into this table.
        Map<String, CountryBean> map = new HashMap<>();
        map.put("42", new CountryBean("42", "Afghanistan", "93", "https://cdn.sample.example/country/Afghanistan.png"));
        map.put("1", new CountryBean("1", "Algeria", "213", "https://cdn.sample.example/country/Algeria.png"));
        map.put("2", new CountryBean("2", "Australia", "61", "https://cdn.sample.example/country/Australia.png"));
        map.put("3", new CountryBean("3", "Austria", "43", "https://cdn.sample.example/country/Austria.png"));
        map.put("44", new CountryBean("44", "Azerbaijan", "994", "https://cdn.sample.example/country/Azerbaijan.png"));
        map.put("4", new CountryBean("4", "Bahrain", "973", "https://cdn.sample.example/country/Bahrain.png"));
        map.put("5", new CountryBean("5", "Bangladesh", "880", "https://cdn.sample.example/country/Bangladesh.png"));
        map.put("6", new CountryBean("6", "Canada", "1", "https://cdn.sample.example/country/Canada.png"));
        map.put("45", new CountryBean("45", "Cyprus", "357", "https://cdn.sample.example/country/Cyprus.png"));
        map.put("8", new CountryBean("8", "Egypt", "20", "https://cdn.sample.example/country/Egypt.png"));
        map.put("9", new CountryBean("9", "Ethiopia", "251", "https://cdn.sample.example/country/Ethiopia.png"));
        map.put("10", new CountryBean("10", "France", "33", "https://cdn.sample.example/country/France.png"));
        map.put("11", new CountryBean("11", "Germany", "49", "https://cdn.sample.example/country/Germany.png"));
        map.put("12", new CountryBean("12", "India", "91", "https://cdn.sample.example/country/India.png"));
        map.put("13", new CountryBean("13", "Indonesia", "62", "https://cdn.sample.example/country/Indonesia.png"));
        map.put("41", new CountryBean("41", "Iran", "98", "https://cdn.sample.example/country/Iran.png"));
        map.put("14", new CountryBean("14", "Iraq", "964", "https://cdn.sample.example/country/Iraq.png"));
        map.put("15", new CountryBean("15", "Italy", "39", "https://cdn.sample.example/country/Italy.png"));
        map.put("16", new CountryBean("16", "Japan", "81", "https://cdn.sample.example/country/Japan.png"));
        map.put("17", new CountryBean("17", "Jordan", "962", "https://cdn.sample.example/country/Jordan.png"));
        map.put("18", new CountryBean("18", "KSA", "966", "https://cdn.sample.example/country/KSA.png"));
        map.put("19", new CountryBean("19", "Kuwait", "965", "https://cdn.sample.example/country/Kuwait.png"));
        map.put("20", new CountryBean("20", "Lebanon", "961", "https://cdn.sample.example/country/Lebanon.png"));
        map.put("21", new CountryBean("21", "Libya", "218", "https://cdn.sample.example/country/Libya.png"));
        map.put("22", new CountryBean("22", "Malaysia", "60", "https://cdn.sample.example/country/Malaysia.png"));
        map.put("23", new CountryBean("23", "Morocco", "212", "https://cdn.sample.example/country/Morocco.png"));
        map.put("24", new CountryBean("24", "Netherlands", "31", "https://cdn.sample.example/country/Netherlands.png"));
        map.put("25", new CountryBean("25", "Oman", "968", "https://cdn.sample.example/country/Oman.png"));
        map.put("26", new CountryBean("26", "Pakistan", "92", "https://cdn.sample.example/country/Pakistan.png"));
        map.put("27", new CountryBean("27", "Palestine", "970", "https://cdn.sample.example/country/Palestine.png"));
        map.put("28", new CountryBean("28", "Philippines", "63", "https://cdn.sample.example/country/Philippines.png"));
        map.put("29", new CountryBean("29", "Qatar", "974", "https://cdn.sample.example/country/Qatar.png"));
        map.put("30", new CountryBean("30", "Russia", "7", "https://cdn.sample.example/country/Russia.png"));
        map.put("31", new CountryBean("31", "Spain", "34", "https://cdn.sample.example/country/Spain.png"));
        map.put("32", new CountryBean("32", "Sudan", "249", "https://cdn.sample.example/country/Sudan.png"));

        map.put("43", new CountryBean("43", "Switzerland", "41", "https://cdn.sample.example/country/Swiss.png"));
        map.put("40", new CountryBean("40", "Syria", "963", "https://cdn.sample.example/country/Syria.png"));
        map.put("33", new CountryBean("33", "Tunisia", "216", "https://cdn.sample.example/country/Tunisia.png"));

        map.put("34", new CountryBean("34", "Turkey", "90", "https://cdn.sample.example/country/Turkey.png"));

        map.put("35", new CountryBean("35", "UAE", "971", "https://cdn.sample.example/country/UAE.png"));
        map.put("36", new CountryBean("36", "UK", "44", "https://cdn.sample.example/country/UK.png"));
        map.put("37", new CountryBean("37", "Ukraine", "380", "https://cdn.sample.example/country/Ukraine.png"));
        map.put("38", new CountryBean("38", "USA", "1", "https://cdn.sample.example/country/USA.png"));
        map.put("39", new CountryBean("39", "Yemen", "967", "https://cdn.sample.example/country/Yemen.png"));
        return map;
    }

    private static String getDefaultRegionCode() {
        // Derives a two-letter region code from the current language: "tr" stays "tr", "en" gives
        // "us", "in" gives "id", and any other language, for example "ar", gives "sa". The method
        // is private, and the result is used only as a key into getCountryMapByCode inside
        // getCountryByNetwork.
        switch (ResourceUtils.getLanguage()) {
            case "tr":
                return "tr";
            case "en":
                return "us";
            case "in":
                return "id";
            default:
                return "sa";
        }
    }

    /**
     * Holds the same id, name, dial code and image as the "18" entry in both maps, but it is a
     * separate object built on each call. It is the last fallback of getCountryByNetwork when
     * neither the telephony code nor the language region finds an entry.
     */
    public static CountryBean getDefaultCountry() {
        return new CountryBean("18", "KSA", "966", "https://cdn.sample.example/country/KSA.png");
    }

    public static CountryBean getCountryByNetwork(Context context) {
        String areaCode;
        // Any exception thrown while getting the telephony service or reading its country codes
        // sends control to the catch block, which uses the language-derived region instead. This
        // includes a null context or a null service causing a NullPointerException.
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The SIM country is preferred, and the network country applies only when the SIM
            // value is null or empty. Example: SIM "" with network "qa" gives areaCode "qa" and so
            // the Qatar entry, while SIM "jo" with network "qa" gives Jordan.
            if (TextUtils.isEmpty(telephonyManager.getSimCountryIso())) {
                areaCode = telephonyManager.getNetworkCountryIso();
            } else {
                areaCode = telephonyManager.getSimCountryIso();
            }
        } catch (Exception e) {
            areaCode = getDefaultRegionCode();
        }
        // The map is built once here and then queried up to twice: first with areaCode, then with
        // the language region if the first lookup misses.
        Map<String, CountryBean> countryMap = getCountryMapByCode();
        if (countryMap.containsKey(areaCode)) {
            return countryMap.get(areaCode);
        } else {
            // This is also reached when the network country is empty or is not in the map. The
            // language-based region is looked up in the same map, but of the four codes it can
            // produce, only "sa" is a key there. So with "tr", "en" or "in" as the language and an
            // unlisted or unreadable country, this lookup yields null, and the default country is
            // returned instead.
            CountryBean fallback = countryMap.get(getDefaultRegionCode());
            // Example: with language "ar" and SIM country "fr", "fr" misses, the region "sa" hits,
            // and the map's KSA entry is returned. With language "en" instead, "us" misses and
            // getDefaultCountry supplies a new KSA object with the same values.
            return fallback != null ? fallback : getDefaultCountry();
        }
    }

    /**
     * Looks up a country by its numeric id string, as used in the id-keyed map, not by ISO code. A
     * null or empty id, or an id with no entry, falls back to the telephony-based lookup. So the
     * result can come from the smaller code-keyed map and carries that map's limits.
     */
    public static CountryBean getCountryByCode(Context context, String code) {
        if (!TextUtils.isEmpty(code)) {
            Map<String, CountryBean> countryMap = getCountryMapById();
            // Example: "27" returns the Palestine entry. "7" has no entry and goes to the
            // telephony lookup, and so does a name such as "Qatar", because the keys are ids only.
            if (countryMap.containsKey(code)) {
                return countryMap.get(code);
            } else {
                return getCountryByNetwork(context);
            }
        } else
            return getCountryByNetwork(context);
    }

    /**
     * Six categories, each with an int id, an icon drawable and a title string resource. The list
     * order is 4, 1, 5, 3, 6, 7, so position and id differ and matching must go by id; id 2 is not
     * present. Ids 6 and 7 reuse the strings feed_back_type3 and feed_back_type8, so editing those
     * strings changes both this list and the feedback lists.
     */
    public static List<FAQTypeBean> getFaqTypes() {
        List<FAQTypeBean> list = new ArrayList<>();
        list.add(new FAQTypeBean(4, R.drawable.faq_type_hot, R.string.faq_type_hot));
        list.add(new FAQTypeBean(1, R.drawable.faq_type_room, R.string.faq_type_room));
        list.add(new FAQTypeBean(5, R.drawable.faq_type_friends, R.string.faq_type_friend));
        list.add(new FAQTypeBean(3, R.drawable.faq_type_account, R.string.account));
        list.add(new FAQTypeBean(6, R.drawable.faq_type_recharge, R.string.feed_back_type3));
        list.add(new FAQTypeBean(7, R.drawable.faq_type_others, R.string.feed_back_type8));
        return list;
    }

    /**
     * Eight categories with string ids, and an id need not match its resource number: id "4" uses
     * feed_back_type8. Ids "12" and "11" appear in that order, so the list is not in numeric
     * order. Id "4" here carries a different label from id "4" in getFeedBackTypesForUser.
     */
    public static List<FeedBackType> getFeedBackTypes() {
        List<FeedBackType> list = new ArrayList<>();
        list.add(new FeedBackType("1", R.string.feed_back_type1));
        list.add(new FeedBackType("2", R.string.feed_back_type2));
        list.add(new FeedBackType("3", R.string.feed_back_type3));
        list.add(new FeedBackType("4", R.string.feed_back_type8));
        list.add(new FeedBackType("10", R.string.feed_back_type10));
        list.add(new FeedBackType("12", R.string.feed_back_type12));
        list.add(new FeedBackType("11", R.string.feed_back_type11));
        list.add(new FeedBackType("13", R.string.feed_back_type13));
        return list;
    }

    /**
     * Always holds ids "4" to "7". Id "9", labelled mine_recharge, is added only when isMiAuditApp
     * is false, so the result has five entries or four.
     */
    public static List<FeedBackType> getFeedBackTypesForUser(boolean isMiAuditApp) {
        List<FeedBackType> list = new ArrayList<>();
        list.add(new FeedBackType("4", R.string.feed_back_type4));
        list.add(new FeedBackType("5", R.string.feed_back_type5));
        list.add(new FeedBackType("6", R.string.feed_back_type6));
        list.add(new FeedBackType("7", R.string.feed_back_type7));
        if (!isMiAuditApp)
            list.add(new FeedBackType("9", R.string.mine_recharge));
        return list;
    }


    /**
     * Three entries with ids 1 to 3, each paired with one drawable.
     */
    public static List<DynamicEmoji> getDynamicEmojis() {
        List<DynamicEmoji> list = new ArrayList<>();
        list.add(new DynamicEmoji(1, R.drawable.chat_room_emoji_dice));
        list.add(new DynamicEmoji(2, R.drawable.chat_room_emoji_lucky));
        list.add(new DynamicEmoji(3, R.drawable.chat_room_emoji_truth));
        return list;
    }

    /**
     * Together with presetTypeIdsExtra, covers 1 to 26 except 4, 11 and 22, and the two arrays
     * share no value. Both fields are public, static and non-final, and their arrays are mutable,
     * so a write through either one is seen by every later reader in the process.
     */
    public static int[] presetTypeIds = new int[]{1, 5, 6, 8, 10, 21, 24, 25, 26};

    public static int[] presetTypeIdsExtra = new int[]{2, 3, 7, 9, 12, 13, 14, 15, 16, 17, 18, 19, 20, 23};

    /**
     * Builds all 26 entries on every call, and only the final boolean depends on vipLevel. Ids 1
     * to 8 are always true. The rest need vipLevel above a threshold: 1 for ids 9–10, 2 for 11–14,
     * 3 for 15–17, 4 for 18–20, 5 for 21–23 and 6 for 24–26. Example: vipLevel 3 sets 14 flags
     * true (8 + 2 + 4); vipLevel 0 or 1 gives 8, and 7 or more gives all 26.
     */
    public static List<NoblePrivilegeBean> getNoblePrivileges(int vipLevel) {
        List<NoblePrivilegeBean> list = new ArrayList<>();
        list.add(new NoblePrivilegeBean(1, R.drawable.ic_noble_privilege1, R.drawable.ic_noble_privilege1_light, R.string.noble_privilege_name2, R.string.noble_privilege_desc_con1, true));
        list.add(new NoblePrivilegeBean(2, R.drawable.ic_noble_privilege2, R.drawable.ic_noble_privilege2_light, R.string.noble_privilege_name16, R.string.noble_privilege_desc_con2, true));
        list.add(new NoblePrivilegeBean(3, R.drawable.ic_noble_privilege3, R.drawable.ic_noble_privilege3_light, R.string.noble_privilege_name19, R.string.noble_privilege_desc_con3, true));
        list.add(new NoblePrivilegeBean(4, R.drawable.ic_noble_privilege4, R.drawable.ic_noble_privilege4_light, R.string.noble_privilege_name20, R.string.noble_privilege_desc_con4, true));
        list.add(new NoblePrivilegeBean(5, R.drawable.ic_noble_privilege5, R.drawable.ic_noble_privilege5_light, R.string.noble_privilege_name29, R.string.noble_privilege_desc_con5, true));
        list.add(new NoblePrivilegeBean(6, R.drawable.ic_noble_privilege6, R.drawable.ic_noble_privilege6_light, R.string.noble_privilege_name1, R.string.noble_privilege_desc_con6, true));
        list.add(new NoblePrivilegeBean(7, R.drawable.ic_noble_privilege7, R.drawable.ic_noble_privilege7_light, R.string.noble_privilege_name3, R.string.noble_privilege_desc_con7, true));
        list.add(new NoblePrivilegeBean(8, R.drawable.ic_noble_privilege8, R.drawable.ic_noble_privilege8_light, R.string.noble_privilege_name4, R.string.noble_privilege_desc_con8, true));
        list.add(new NoblePrivilegeBean(9, R.drawable.ic_noble_privilege9, R.drawable.ic_noble_privilege9_light, R.string.noble_privilege_name5, R.string.noble_privilege_desc_con9, vipLevel > 1));
        list.add(new NoblePrivilegeBean(10, R.drawable.ic_noble_privilege10, R.drawable.ic_noble_privilege10_light, R.string.noble_privilege_name6, R.string.noble_privilege_desc_con10, vipLevel > 1));
        list.add(new NoblePrivilegeBean(11, R.drawable.ic_noble_privilege11, R.drawable.ic_noble_privilege11_light, R.string.noble_privilege_name8, R.string.noble_privilege_desc_con11, vipLevel > 2));
        list.add(new NoblePrivilegeBean(12, R.drawable.ic_noble_privilege12, R.drawable.ic_noble_privilege12_light, R.string.noble_privilege_name7, R.string.noble_privilege_desc_con12, vipLevel > 2));
        list.add(new NoblePrivilegeBean(13, R.drawable.ic_noble_privilege13, R.drawable.ic_noble_privilege13_light, R.string.noble_privilege_name17, R.string.noble_privilege_desc_con13, vipLevel > 2));
        list.add(new NoblePrivilegeBean(14, R.drawable.ic_noble_privilege14, R.drawable.ic_noble_privilege14_light, R.string.noble_privilege_name18, R.string.noble_privilege_desc_con14, vipLevel > 2));
        list.add(new NoblePrivilegeBean(15, R.drawable.ic_noble_privilege15, R.drawable.ic_noble_privilege15_light, R.string.noble_privilege_name23, R.string.noble_privilege_desc_con15, vipLevel > 3));
        list.add(new NoblePrivilegeBean(16, R.drawable.ic_noble_privilege16, R.drawable.ic_noble_privilege16_light, R.string.noble_privilege_name9, R.string.noble_privilege_desc_con16, vipLevel > 3));
        list.add(new NoblePrivilegeBean(17, R.drawable.ic_noble_privilege17, R.drawable.ic_noble_privilege17_light, R.string.noble_privilege_name10, R.string.noble_privilege_desc_con17, vipLevel > 3));
        list.add(new NoblePrivilegeBean(18, R.drawable.ic_noble_privilege18, R.drawable.ic_noble_privilege18_light, R.string.noble_privilege_name14, R.string.noble_privilege_desc_con18, vipLevel > 4));
        list.add(new NoblePrivilegeBean(19, R.drawable.ic_noble_privilege19, R.drawable.ic_noble_privilege19_light, R.string.noble_privilege_name31, R.string.noble_privilege_desc_con19, vipLevel > 4));
        list.add(new NoblePrivilegeBean(20, R.drawable.ic_noble_privilege20, R.drawable.ic_noble_privilege20_light, R.string.noble_privilege_name15, R.string.noble_privilege_desc_con20, vipLevel > 4));
        // Entry 21 takes its name from svip_privileges_desc16, not from a noble_privilege_name
        // resource, so editing that string also changes this entry.
        list.add(new NoblePrivilegeBean(21, R.drawable.ic_noble_privilege21, R.drawable.ic_noble_privilege21_light, R.string.svip_privileges_desc16, R.string.noble_privilege_desc_con21, vipLevel > 5));
        list.add(new NoblePrivilegeBean(22, R.drawable.ic_noble_privilege22, R.drawable.ic_noble_privilege22_light, R.string.noble_privilege_name26, R.string.noble_privilege_desc_con22, vipLevel > 5));
        list.add(new NoblePrivilegeBean(23, R.drawable.ic_noble_privilege23, R.drawable.ic_noble_privilege23_light, R.string.noble_privilege_name27, R.string.noble_privilege_desc_con23, vipLevel > 5));
        list.add(new NoblePrivilegeBean(24, R.drawable.ic_noble_privilege24, R.drawable.ic_noble_privilege24_light, R.string.noble_privilege_name28, R.string.noble_privilege_desc_con24, vipLevel > 6));
        list.add(new NoblePrivilegeBean(25, R.drawable.ic_noble_privilege25, R.drawable.ic_noble_privilege25_light, R.string.noble_privilege_name30, R.string.noble_privilege_desc_con25, vipLevel > 6));
        list.add(new NoblePrivilegeBean(26, R.drawable.ic_noble_privilege26, R.drawable.ic_noble_privilege26_light, R.string.noble_privilege_name32, R.string.noble_privilege_desc_con26, vipLevel > 6));
        return list;
    }


    /**
     * Builds one product with three plans. Each plan gets an id, a price text, a period text and
     * an empty fourth field, and every value is a literal written in this method.
     */
    public static SubProductDetail getVipProductDetail() {
        SubProductDetail detail = new SubProductDetail();
        detail.setProductId("YOUR_VIP_PRODUCT_ID");
        List<SubProductDetail.PlanDetail> plans = new ArrayList<>();
        plans.add(new SubProductDetail.PlanDetail("1m-vip", "USD 19.99", "1 Month", ""));
        plans.add(new SubProductDetail.PlanDetail("3m-vip", "USD 49.99", "3 Months", ""));
        plans.add(new SubProductDetail.PlanDetail("1year-vip", "USD 179.99", "1 Year", ""));
        detail.setPlans(plans);
        return detail;
    }


    /**
     * Ids are "0", "1", "3", "4", "5", "6" and "9". Ids 2, 7 and 8 are absent, so a caller must
     * match by id rather than by index. As in getBannedTypes, labels are resolved at call time
     * through ResourceUtils.getString.
     */
    public static List<BannedType> getRegionBannedTypes() {
        List<BannedType> list = new ArrayList<>();
        list.add(new BannedType("0", ResourceUtils.getString(R.string.region_0)));
        list.add(new BannedType("1", ResourceUtils.getString(R.string.region_1)));
        list.add(new BannedType("3", ResourceUtils.getString(R.string.region_3)));
        list.add(new BannedType("4", ResourceUtils.getString(R.string.region_4)));
        list.add(new BannedType("5", ResourceUtils.getString(R.string.region_5)));
        list.add(new BannedType("6", ResourceUtils.getString(R.string.region_6)));
        list.add(new BannedType("9", ResourceUtils.getString(R.string.region_9)));
        return list;
    }

    /**
     * Six entries, each a title string resource and an icon drawable with no id, so list position
     * is the only thing that tells them apart.
     */
    public static List<RoomCertPrivilegeBean> getRoomCertPrivileges() {
        List<RoomCertPrivilegeBean> list = new ArrayList<>();
        list.add(new RoomCertPrivilegeBean(R.string.chat_room_cert_auth_privilege_mark, R.drawable.chat_room_cert_privilege_icon1));
        list.add(new RoomCertPrivilegeBean(R.string.chat_room_cert_auth_privilege_room_support, R.drawable.chat_room_cert_privilege_icon2));
        list.add(new RoomCertPrivilegeBean(R.string.chat_room_cert_auth_privilege_follow_support, R.drawable.chat_room_cert_privilege_icon3));
        list.add(new RoomCertPrivilegeBean(R.string.chat_room_cert_auth_privilege_recommend, R.drawable.chat_room_cert_privilege_icon4));
        list.add(new RoomCertPrivilegeBean(R.string.chat_room_cert_auth_privilege_official_help, R.drawable.chat_room_cert_privilege_offcial_help));
        list.add(new RoomCertPrivilegeBean(R.string.chat_room_cert_auth_privilege_more, R.drawable.chat_room_cert_privilege_more));
        return list;
    }

    /**
     * Twelve effects with ids 1 to 12 in order. Each has a label resolved at call time and a path
     * string beginning with "/assets/sound_effect/"; the method does not check that any of these
     * files exists.
     */
    public static List<SoundEffectBean> getSoundEffects() {
        List<SoundEffectBean> list = new ArrayList<>();
        list.add(new SoundEffectBean(1, ResourceUtils.getString(R.string.chat_room_sound_effect_clap), "/assets/sound_effect/clap.mp3"));
        list.add(new SoundEffectBean(2, ResourceUtils.getString(R.string.chat_room_sound_effect_cheer), "/assets/sound_effect/cheer.mp3"));
        list.add(new SoundEffectBean(3, ResourceUtils.getString(R.string.chat_room_sound_effect_whistle), "/assets/sound_effect/whistle.mp3"));
        list.add(new SoundEffectBean(4, ResourceUtils.getString(R.string.chat_room_sound_effect_laugh), "/assets/sound_effect/laugh.mp3"));
        list.add(new SoundEffectBean(5, ResourceUtils.getString(R.string.chat_room_sound_effect_kiss), "/assets/sound_effect/kiss.mp3"));
        list.add(new SoundEffectBean(6, ResourceUtils.getString(R.string.chat_room_sound_effect_hit), "/assets/sound_effect/hit.mp3"));
        list.add(new SoundEffectBean(7, ResourceUtils.getString(R.string.chat_room_sound_effect_win), "/assets/sound_effect/win.mp3"));
        list.add(new SoundEffectBean(8, ResourceUtils.getString(R.string.chat_room_sound_effect_fail), "/assets/sound_effect/fail.mp3"));
        list.add(new SoundEffectBean(9, ResourceUtils.getString(R.string.chat_room_sound_effect_award), "/assets/sound_effect/award.mp3"));
        list.add(new SoundEffectBean(10, ResourceUtils.getString(R.string.chat_room_sound_effect_romantic), "/assets/sound_effect/romantic.mp3"));
        list.add(new SoundEffectBean(11, ResourceUtils.getString(R.string.chat_room_sound_effect_awkward), "/assets/sound_effect/awkward.mp3"));
        list.add(new SoundEffectBean(12, ResourceUtils.getString(R.string.chat_room_sound_effect_crafty), "/assets/sound_effect/crafty.mp3"));
        return list;
    }

    /** Whether the user's region code is one of the given codes. */
    public static boolean isRegionIn(String... regionCodes) {
        // Scans the arguments in order and returns on the first exact, case-sensitive match. With
        // no arguments the loop never runs and the result is false. Example: with region "ae",
        // isRegionIn("sa", "ae") returns true on the second comparison.
        String currentRegion = ResourceUtils.getRegion();
        for (String regionCode : regionCodes) {
            if (currentRegion.equals(regionCode)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isCurrentCountryIn(String... countryCodes) {
        // Same scan as isRegionIn, but compared against the value from ResourceUtils.getCountryId
        // rather than the region. Matching is exact and case-sensitive, and the result is false
        // when no arguments are passed.
        String currentCountry = ResourceUtils.getCountryId();
        for (String countryCode : countryCodes) {
            if (currentCountry.equals(countryCode)) {
                return true;
            }
        }
        return false;
    }


    public static List<SubProductDetail> getSubProductDetails() {
        // Wraps the single VIP product from getVipProductDetail in a new list, so the result
        // always has exactly one element.
        List<SubProductDetail> list = new ArrayList<>();
        list.add(getVipProductDetail());
        return list;
    }
}
