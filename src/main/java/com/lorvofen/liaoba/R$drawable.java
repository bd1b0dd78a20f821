/*
 * Gives each drawable a fixed int ID under a readable name, so code can hand the name to Android
 * calls that take a drawable resource ID instead of writing the number. There are no methods and
 * no mutable state, and every member is a static final int read through the class name. Each value
 * packs three fields: the top byte 0x7f, a second byte 0x08 that every entry here shares, and a
 * 16-bit entry index in the low half. Names run in character-code order and the IDs climb with
 * them, so related names sit near each other but are not always next in line.
 */
package com.lorvofen.liaoba;

/**
 * Declared final and holding only static constants, so there is nothing to subclass and nothing an
 * instance would carry. The implicit public no-argument constructor still exists, but an object
 * built with it has no fields, so the constants are read through the class name. A value only
 * works if it equals the ID the app's compiled resource table gives the drawable of the same name.
 * On a mismatch a lookup loads a different drawable, or fails with Resources.NotFoundException.
 */
public final class R$drawable {
    /**
     * Every field is a primitive static final with a constant initializer, so the Java compiler
     * treats it as a compile-time constant. Other classes copy the number into their own class
     * files instead of reading this field at run time, so a changed value here only reaches them
     * once they are compiled again. The same property lets these names serve as case labels in a
     * switch. Worked number: 0x7f08088f is 0x7f080000 (2131230720) plus entry 0x088f (2191),
     * giving 2131232911.
     */
    public static final int ic_im_activity = 0x7f08088f;
    public static final int ic_im_assistant = 0x7f080890;
    public static final int ic_im_friend = 0x7f080891;
    public static final int ic_im_system = 0x7f080892;
    public static final int ic_input_bd = 0x7f080893;
    /**
     * With 0x7f in the top byte the sign bit stays clear, so each ID is a positive int. The first
     * value, 0x7f08088f, and the last, 0x7f080fd2, both lie well below Integer.MAX_VALUE
     * (0x7fffffff). No value here is 0, which Android reserves as Resources.ID_NULL, so a check
     * against 0 can tell "no drawable chosen" apart from any of these.
     */
    public static final int ic_input_camera = 0x7f080894;
    public static final int ic_input_family_invite = 0x7f080895;
    public static final int ic_input_flash_photo = 0x7f080896;
    public static final int ic_input_gift = 0x7f080897;
    public static final int ic_input_picture = 0x7f080898;
    public static final int ic_input_video_call = 0x7f080899;
    public static final int ic_is_effect = 0x7f08089a;
    public static final int ic_is_special_friend = 0x7f08089b;
    /**
     * The two check-in tags are one apart (0x089c and 0x089d) only because their names differ in a
     * last digit from 1 to 2. Code that picks one from a flag stays correct across renames if it
     * chooses between the two names rather than adding an offset to tag_1.
     */
    public static final int ic_item_daily_check_in_tag_1 = 0x7f08089c;
    public static final int ic_item_daily_check_in_tag_2 = 0x7f08089d;
    public static final int ic_keyboard_black_24dp = 0x7f08089e;
    /**
     * The launcher pair sits side by side, background at entry 0x089f and foreground at 0x08a0,
     * because 'b' sorts before 'f'. The step from 0x9f to 0xa0 is ordinary hexadecimal carry and
     * marks no boundary in the table.
     */
    public static final int ic_launcher_background = 0x7f08089f;
    public static final int ic_launcher_foreground = 0x7f0808a0;
    public static final int ic_live_bg = 0x7f0808a1;
    /**
     * A name that extends another with a suffix sorts after its stem, which is why
     * ic_live_change_screen_min (0x08a3) follows ic_live_change_screen (0x08a2). ic_live_message
     * and ic_live_message_unread below follow the same rule at 0x08ac and 0x08ad.
     */
    public static final int ic_live_change_screen = 0x7f0808a2;
    public static final int ic_live_change_screen_min = 0x7f0808a3;
    public static final int ic_live_chat = 0x7f0808a4;
    public static final int ic_live_close_camera = 0x7f0808a5;
    public static final int ic_live_connect = 0x7f0808a6;
    public static final int ic_live_double_screen = 0x7f0808a7;
    public static final int ic_live_duration = 0x7f0808a8;
    public static final int ic_live_focus = 0x7f0808a9;
    public static final int ic_live_gift_value = 0x7f0808aa;
    public static final int ic_live_house = 0x7f0808ab;
    public static final int ic_live_message = 0x7f0808ac;
    public static final int ic_live_message_unread = 0x7f0808ad;
    public static final int ic_live_open_camera = 0x7f0808ae;
    public static final int ic_live_pre_bg = 0x7f0808af;
    public static final int ic_live_recommend = 0x7f0808b0;
    public static final int ic_live_room_recommend_empty = 0x7f0808b1;
    public static final int ic_live_send_gift_num = 0x7f0808b2;
    public static final int ic_live_send_msg = 0x7f0808b3;
    /**
     * ic_live_send_msg_nor lands one entry after ic_live_send_msg (0x08b3, then 0x08b4). An ID is
     * a position in the sorted table, so adding or renaming a drawable that sorts earlier shifts
     * the numbers of every later one. Refer to these IDs by name in code; a raw int saved outside
     * the app can point elsewhere after such a change.
     */
    public static final int ic_live_send_msg_nor = 0x7f0808b4;
    public static final int ic_live_setting = 0x7f0808b5;
    public static final int ic_live_single_screen = 0x7f0808b6;
    public static final int ic_live_tool_camera = 0x7f0808b7;
    public static final int ic_live_tool_classify = 0x7f0808b8;
    public static final int ic_live_tool_classify_high = 0x7f0808b9;
    public static final int ic_live_tool_handup = 0x7f0808ba;
    /**
     * The tool toggles do not share one pattern. mic_off (0x08bb) comes right before mic_on
     * (0x08bc) because 'f' precedes 'n', and voice_off and voice_on (0x08c3, 0x08c4) follow the
     * same rule. By contrast, ic_live_tool_video (0x08c1) is a bare stem and video_off (0x08c2)
     * comes after it. Deriving one state's ID from the other by adding or subtracting one would
     * work for mic and voice but point the wrong way for video.
     */
    public static final int ic_live_tool_mic_off = 0x7f0808bb;
    public static final int ic_live_tool_mic_on = 0x7f0808bc;
    public static final int ic_live_tool_music = 0x7f0808bd;
    public static final int ic_live_tool_preview_back = 0x7f0808be;
    public static final int ic_live_tool_setting = 0x7f0808bf;
    public static final int ic_live_tool_share = 0x7f0808c0;
    public static final int ic_live_tool_video = 0x7f0808c1;
    public static final int ic_live_tool_video_off = 0x7f0808c2;
    public static final int ic_live_tool_voice_off = 0x7f0808c3;
    public static final int ic_live_tool_voice_on = 0x7f0808c4;
    public static final int ic_live_viewer = 0x7f0808c5;
    /**
     * These three chip drawables take entries 0x08c6 to 0x08c8. They sit after ic_live_viewer
     * because 'm' follows 'l', and before ic_mall_prop_of_mine because '3' sorts below 'a'.
     */
    public static final int ic_m3_chip_check = 0x7f0808c6;
    public static final int ic_m3_chip_checked_circle = 0x7f0808c7;
    public static final int ic_m3_chip_close = 0x7f0808c8;
    public static final int ic_mall_prop_of_mine = 0x7f0808c9;
    public static final int ic_mall_special_relation = 0x7f0808ca;
    public static final int ic_mall_top_bg = 0x7f0808cb;
    public static final int ic_mask_club_entrance = 0x7f0808cc;
    public static final int ic_mcc_mask = 0x7f0808cd;
    public static final int ic_mcc_refresh_small = 0x7f0808ce;
    public static final int ic_mcc_sound_wave = 0x7f0808cf;
    /**
     * The medal grades a, b, s and ss each come as a stem, a _bg and an _un_bg entry, three in a
     * row: ic_medal_a 0x08d1, ic_medal_a_bg 0x08d2, ic_medal_a_un_bg 0x08d3, then ic_medal_b at
     * 0x08d4. The stride of three breaks after b, because des_bg, desc_close, h5 and name_bg sort
     * between "b" and "s". As a result ic_medal_s is at 0x08db, not 0x08d7, so each grade needs
     * its own name rather than a base plus three times the grade.
     */
    public static final int ic_medal = 0x7f0808d0;
    public static final int ic_medal_a = 0x7f0808d1;
    public static final int ic_medal_a_bg = 0x7f0808d2;
    public static final int ic_medal_a_un_bg = 0x7f0808d3;
    public static final int ic_medal_b = 0x7f0808d4;
    public static final int ic_medal_b_bg = 0x7f0808d5;
    public static final int ic_medal_b_un_bg = 0x7f0808d6;
    public static final int ic_medal_des_bg = 0x7f0808d7;
    public static final int ic_medal_desc_close = 0x7f0808d8;
    public static final int ic_medal_h5 = 0x7f0808d9;
    public static final int ic_medal_name_bg = 0x7f0808da;
    public static final int ic_medal_s = 0x7f0808db;
    public static final int ic_medal_s_bg = 0x7f0808dc;
    public static final int ic_medal_s_un_bg = 0x7f0808dd;
    public static final int ic_medal_ss = 0x7f0808de;
    public static final int ic_medal_ss_bg = 0x7f0808df;
    public static final int ic_medal_ss_un_bg = 0x7f0808e0;
    public static final int ic_medal_tab_bg = 0x7f0808e1;
    public static final int ic_medal_tag_small_bg = 0x7f0808e2;
    public static final int ic_medal_top_avatar_bg = 0x7f0808e3;
    public static final int ic_medal_top_banner_bg = 0x7f0808e4;
    public static final int ic_medal_top_bg = 0x7f0808e5;
    public static final int ic_medal_top_desk_bg = 0x7f0808e6;
    public static final int ic_medal_top_info_bg = 0x7f0808e7;
    public static final int ic_medal_top_rank_bg = 0x7f0808e8;
    public static final int ic_medal_top_score_bg = 0x7f0808e9;
    public static final int ic_min_mic_loading = 0x7f0808ea;
    /**
     * The ic_mine_ entries fill 0x08eb to 0x08f7, thirteen consecutive values, and are separate
     * from the icon_mine_ set further down even where the wording matches. For example
     * ic_mine_invitation is 0x08f0 while icon_mine_invitation is 0x0c01 in the entry field, so
     * swapping the prefixes changes which drawable loads.
     */
    public static final int ic_mine_arrow = 0x7f0808eb;
    public static final int ic_mine_avatar_edit = 0x7f0808ec;
    public static final int ic_mine_camera = 0x7f0808ed;
    public static final int ic_mine_coin = 0x7f0808ee;
    public static final int ic_mine_hot = 0x7f0808ef;
    public static final int ic_mine_invitation = 0x7f0808f0;
    public static final int ic_mine_medal_aristocracy = 0x7f0808f1;
    public static final int ic_mine_medal_game = 0x7f0808f2;
    public static final int ic_mine_medal_svip = 0x7f0808f3;
    public static final int ic_mine_store = 0x7f0808f4;
    public static final int ic_mine_top_bg = 0x7f0808f5;
    public static final int ic_mine_user_id_copy = 0x7f0808f6;
    public static final int ic_mine_wallet = 0x7f0808f7;
    /**
     * The four ic_more_ entries (camera, file, picture, video) take 0x08f8 to 0x08fb in
     * alphabetical order. A menu built from them by index gets that spelling order, not any
     * on-screen order, unless it lists the names itself.
     */
    public static final int ic_more_camera = 0x7f0808f8;
    public static final int ic_more_file = 0x7f0808f9;
    public static final int ic_more_picture = 0x7f0808fa;
    public static final int ic_more_video = 0x7f0808fb;
    /**
     * The ic_mtrl_ entries follow ic_more_ because "mt" sorts after "mo". Within them
     * checked_circle (0x08fc) precedes chip_checked_black (0x08fd), since "che" comes before
     * "chi".
     */
    public static final int ic_mtrl_checked_circle = 0x7f0808fc;
    public static final int ic_mtrl_chip_checked_black = 0x7f0808fd;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0808fe;
    public static final int ic_mtrl_chip_close_circle = 0x7f0808ff;
    public static final int ic_nameplate_bg = 0x7f080900;
    public static final int ic_nearby_item_location = 0x7f080901;
    /**
     * ic_noble (0x0902) is the bare stem and sorts first. Each level from 1 to 7 then has four
     * names in the order plain, _dark, _small, _small_dark. With single-digit levels the plain
     * icon for level n sits at 0x0903 + 4 × (n − 1), so level 7 gives 0x0903 + 24 = 0x091b,
     * matching ic_noble7. This pattern holds only while every level has all four forms and levels
     * stay below 10; a level 10 would sort between 1 and 2 and shift all later entries.
     */
    public static final int ic_noble = 0x7f080902;
    public static final int ic_noble1 = 0x7f080903;
    public static final int ic_noble1_dark = 0x7f080904;
    public static final int ic_noble1_small = 0x7f080905;
    public static final int ic_noble1_small_dark = 0x7f080906;
    public static final int ic_noble2 = 0x7f080907;
    public static final int ic_noble2_dark = 0x7f080908;
    public static final int ic_noble2_small = 0x7f080909;
    public static final int ic_noble2_small_dark = 0x7f08090a;
    public static final int ic_noble3 = 0x7f08090b;
    public static final int ic_noble3_dark = 0x7f08090c;
    public static final int ic_noble3_small = 0x7f08090d;
    public static final int ic_noble3_small_dark = 0x7f08090e;
    public static final int ic_noble4 = 0x7f08090f;
    public static final int ic_noble4_dark = 0x7f080910;
    public static final int ic_noble4_small = 0x7f080911;
    public static final int ic_noble4_small_dark = 0x7f080912;
    public static final int ic_noble5 = 0x7f080913;
    public static final int ic_noble5_dark = 0x7f080914;
    public static final int ic_noble5_small = 0x7f080915;
    public static final int ic_noble5_small_dark = 0x7f080916;
    public static final int ic_noble6 = 0x7f080917;
    public static final int ic_noble6_dark = 0x7f080918;
    public static final int ic_noble6_small = 0x7f080919;
    public static final int ic_noble6_small_dark = 0x7f08091a;
    public static final int ic_noble7 = 0x7f08091b;
    public static final int ic_noble7_dark = 0x7f08091c;
    public static final int ic_noble7_small = 0x7f08091d;
    public static final int ic_noble7_small_dark = 0x7f08091e;
    /**
     * Digits here sort as characters, not numbers. ic_noble_privilege1 (0x091f) is followed at
     * once by ic_noble_privilege10 (0x0920), and ic_noble_privilege1_light only appears at 0x0934,
     * twenty-one entries later, after the whole 10–19 block with its light forms. So privilege n
     * and n + 1 are not neighbours in general, and mapping a privilege number to a drawable has to
     * go through the names.
     */
    public static final int ic_noble_privilege1 = 0x7f08091f;
    public static final int ic_noble_privilege10 = 0x7f080920;
    public static final int ic_noble_privilege10_light = 0x7f080921;
    public static final int ic_noble_privilege11 = 0x7f080922;
    public static final int ic_noble_privilege11_light = 0x7f080923;
    public static final int ic_noble_privilege12 = 0x7f080924;
    public static final int ic_noble_privilege12_light = 0x7f080925;
    public static final int ic_noble_privilege13 = 0x7f080926;
    public static final int ic_noble_privilege13_light = 0x7f080927;
    public static final int ic_noble_privilege14 = 0x7f080928;
    public static final int ic_noble_privilege14_light = 0x7f080929;
    public static final int ic_noble_privilege15 = 0x7f08092a;
    public static final int ic_noble_privilege15_light = 0x7f08092b;
    public static final int ic_noble_privilege16 = 0x7f08092c;
    public static final int ic_noble_privilege16_light = 0x7f08092d;
    public static final int ic_noble_privilege17 = 0x7f08092e;
    public static final int ic_noble_privilege17_light = 0x7f08092f;
    public static final int ic_noble_privilege18 = 0x7f080930;
    public static final int ic_noble_privilege18_light = 0x7f080931;
    public static final int ic_noble_privilege19 = 0x7f080932;
    public static final int ic_noble_privilege19_light = 0x7f080933;
    public static final int ic_noble_privilege1_light = 0x7f080934;
    /**
     * ic_noble_privilege2 (0x0935) opens the next block, and 20 to 27 with their light forms come
     * before ic_noble_privilege2_light at 0x0946. From ic_noble_privilege3 (0x0947) to 9, each
     * plain name is directly followed by its _light form, one apart, ending with 9_light at
     * 0x0954.
     */
    public static final int ic_noble_privilege2 = 0x7f080935;
    public static final int ic_noble_privilege20 = 0x7f080936;
    public static final int ic_noble_privilege20_light = 0x7f080937;
    public static final int ic_noble_privilege21 = 0x7f080938;
    public static final int ic_noble_privilege21_light = 0x7f080939;
    public static final int ic_noble_privilege22 = 0x7f08093a;
    public static final int ic_noble_privilege22_light = 0x7f08093b;
    public static final int ic_noble_privilege23 = 0x7f08093c;
    public static final int ic_noble_privilege23_light = 0x7f08093d;
    public static final int ic_noble_privilege24 = 0x7f08093e;
    public static final int ic_noble_privilege24_light = 0x7f08093f;
    public static final int ic_noble_privilege25 = 0x7f080940;
    public static final int ic_noble_privilege25_light = 0x7f080941;
    public static final int ic_noble_privilege26 = 0x7f080942;
    public static final int ic_noble_privilege26_light = 0x7f080943;
    public static final int ic_noble_privilege27 = 0x7f080944;
    public static final int ic_noble_privilege27_light = 0x7f080945;
    public static final int ic_noble_privilege2_light = 0x7f080946;
    public static final int ic_noble_privilege3 = 0x7f080947;
    public static final int ic_noble_privilege3_light = 0x7f080948;
    public static final int ic_noble_privilege4 = 0x7f080949;
    public static final int ic_noble_privilege4_light = 0x7f08094a;
    public static final int ic_noble_privilege5 = 0x7f08094b;
    public static final int ic_noble_privilege5_light = 0x7f08094c;
    public static final int ic_noble_privilege6 = 0x7f08094d;
    public static final int ic_noble_privilege6_light = 0x7f08094e;
    public static final int ic_noble_privilege7 = 0x7f08094f;
    public static final int ic_noble_privilege7_light = 0x7f080950;
    public static final int ic_noble_privilege8 = 0x7f080951;
    public static final int ic_noble_privilege8_light = 0x7f080952;
    public static final int ic_noble_privilege9 = 0x7f080953;
    public static final int ic_noble_privilege9_light = 0x7f080954;
    /**
     * ic_other_video_call (0x0955) and ic_self_video_call (0x096f) read like a pair but sit 26
     * entries apart, because "other" and "self" sort far from each other. A view that switches
     * between the two needs both names, not one ID and an offset.
     */
    public static final int ic_other_video_call = 0x7f080955;
    /**
     * ic_pause_icon (0x0957) and ic_play_icon (0x095a) are three apart, with ic_personal_member
     * and ic_photo in between. A play/pause toggle therefore has to hold both names.
     */
    public static final int ic_pause_center = 0x7f080956;
    public static final int ic_pause_icon = 0x7f080957;
    public static final int ic_personal_member = 0x7f080958;
    public static final int ic_photo = 0x7f080959;
    public static final int ic_play_icon = 0x7f08095a;
    /**
     * The eight ic_premium_ entries, 0x095b to 0x0962, follow spelling order from broadcast to
     * visitors. A list that pairs them with labels needs its own explicit table to get any other
     * order.
     */
    public static final int ic_premium_broadcast = 0x7f08095b;
    public static final int ic_premium_everyday = 0x7f08095c;
    public static final int ic_premium_recover = 0x7f08095d;
    public static final int ic_premium_sayhi = 0x7f08095e;
    public static final int ic_premium_sex = 0x7f08095f;
    public static final int ic_premium_top = 0x7f080960;
    public static final int ic_premium_vip = 0x7f080961;
    public static final int ic_premium_visitors = 0x7f080962;
    public static final int ic_private_live_room = 0x7f080963;
    public static final int ic_profile_add_friend = 0x7f080964;
    public static final int ic_profile_focus = 0x7f080965;
    public static final int ic_profile_msg = 0x7f080966;
    public static final int ic_profile_unfocus = 0x7f080967;
    /**
     * Ranks 1 to 3 take 0x0968 to 0x096a, so rank r sits at 0x0968 + (r − 1); rank 3 gives 0x0968
     * + 2 = 0x096a. This holds only for single-digit ranks.
     */
    public static final int ic_rank_head_1 = 0x7f080968;
    public static final int ic_rank_head_2 = 0x7f080969;
    public static final int ic_rank_head_3 = 0x7f08096a;
    /**
     * The three height settings sort as high (0x096b), low (0x096c), medium (0x096d), which is
     * alphabetical rather than low-to-high. A setting index of 0, 1, 2 meaning low, medium, high,
     * added to 0x096b, would pick the wrong icon for two of the three.
     */
    public static final int ic_screen_height_setting_high = 0x7f08096b;
    public static final int ic_screen_height_setting_low = 0x7f08096c;
    public static final int ic_screen_height_setting_medium = 0x7f08096d;
    public static final int ic_search_black_24 = 0x7f08096e;
    public static final int ic_self_video_call = 0x7f08096f;
    /**
     * ic_send (0x0970), ic_send_failed (0x0971) and ic_sending_status (0x0972) follow one another
     * because '_' sorts before 'i'. They are still three separate resources with no shared base
     * value.
     */
    public static final int ic_send = 0x7f080970;
    public static final int ic_send_failed = 0x7f080971;
    public static final int ic_sending_status = 0x7f080972;
    public static final int ic_share_fans = 0x7f080973;
    public static final int ic_share_friend = 0x7f080974;
    public static final int ic_share_group = 0x7f080975;
    public static final int ic_share_live = 0x7f080976;
    public static final int ic_share_room = 0x7f080977;
    public static final int ic_sliver_small = 0x7f080978;
    public static final int ic_special_relation = 0x7f080979;
    public static final int ic_special_relation_couple = 0x7f08097a;
    public static final int ic_special_relation_couple_empty_avatar = 0x7f08097b;
    public static final int ic_special_relation_couple_heart_line = 0x7f08097c;
    public static final int ic_special_relation_couple_heart_ring = 0x7f08097d;
    public static final int ic_stream_select = 0x7f08097e;
    public static final int ic_subscribe_premium = 0x7f08097f;
    public static final int ic_svip_broadcast_trump = 0x7f080980;
    /**
     * Each card n from 1 to 8 has a plain and a _freeze form, interleaved. Card n sits at 0x0981 +
     * 2 × (n − 1), with its freeze form one higher. Worked: card 8 gives 0x0981 + 14 = 0x098f,
     * with freeze at 0x0990, matching the constants below. The formula relies on single-digit card
     * numbers and on both forms existing for each card.
     */
    public static final int ic_svip_detail_card_1 = 0x7f080981;
    public static final int ic_svip_detail_card_1_freeze = 0x7f080982;
    public static final int ic_svip_detail_card_2 = 0x7f080983;
    public static final int ic_svip_detail_card_2_freeze = 0x7f080984;
    public static final int ic_svip_detail_card_3 = 0x7f080985;
    public static final int ic_svip_detail_card_3_freeze = 0x7f080986;
    public static final int ic_svip_detail_card_4 = 0x7f080987;
    public static final int ic_svip_detail_card_4_freeze = 0x7f080988;
    public static final int ic_svip_detail_card_5 = 0x7f080989;
    public static final int ic_svip_detail_card_5_freeze = 0x7f08098a;
    public static final int ic_svip_detail_card_6 = 0x7f08098b;
    public static final int ic_svip_detail_card_6_freeze = 0x7f08098c;
    public static final int ic_svip_detail_card_7 = 0x7f08098d;
    public static final int ic_svip_detail_card_7_freeze = 0x7f08098e;
    public static final int ic_svip_detail_card_8 = 0x7f08098f;
    public static final int ic_svip_detail_card_8_freeze = 0x7f080990;
    /**
     * The eight point backgrounds are consecutive from 0x0991, so background n is 0x0991 + (n −
     * 1); n = 8 gives 0x0998. They follow card_8_freeze directly because "point" sorts after
     * "card".
     */
    public static final int ic_svip_detail_point_bg1 = 0x7f080991;
    public static final int ic_svip_detail_point_bg2 = 0x7f080992;
    public static final int ic_svip_detail_point_bg3 = 0x7f080993;
    public static final int ic_svip_detail_point_bg4 = 0x7f080994;
    public static final int ic_svip_detail_point_bg5 = 0x7f080995;
    public static final int ic_svip_detail_point_bg6 = 0x7f080996;
    public static final int ic_svip_detail_point_bg7 = 0x7f080997;
    public static final int ic_svip_detail_point_bg8 = 0x7f080998;
    public static final int ic_svip_expire_dialog_bg = 0x7f080999;
    public static final int ic_svip_expire_dialog_close = 0x7f08099a;
    public static final int ic_svip_lock = 0x7f08099b;
    public static final int ic_svip_lv7 = 0x7f08099c;
    public static final int ic_svip_lv8 = 0x7f08099d;
    /**
     * The four status icons run error, info, loading, success (0x099e to 0x09a1), which is
     * spelling order, not the order a request moves through. A status switch should map each case
     * to its name.
     */
    public static final int ic_svstatus_error = 0x7f08099e;
    public static final int ic_svstatus_info = 0x7f08099f;
    public static final int ic_svstatus_loading = 0x7f0809a0;
    public static final int ic_svstatus_success = 0x7f0809a1;
    public static final int ic_tab_medal_selected = 0x7f0809a2;
    /**
     * Task numbers sort as text: ic_task1 (0x09a4) is followed by ic_task12 through ic_task19, and
     * ic_task2 only comes at 0x09ac. The numbered names here are 1, 2, 3, 5, 7, 9, 12 to 16, 18 to
     * 20, 22, 24, 29, 31 and 34 to 44, so a number such as 4 has no constant. ic_task_default and
     * ic_task_invite sort after every numbered name because '_' follows the digits.
     */
    public static final int ic_task = 0x7f0809a3;
    public static final int ic_task1 = 0x7f0809a4;
    public static final int ic_task12 = 0x7f0809a5;
    public static final int ic_task13 = 0x7f0809a6;
    public static final int ic_task14 = 0x7f0809a7;
    public static final int ic_task15 = 0x7f0809a8;
    public static final int ic_task16 = 0x7f0809a9;
    public static final int ic_task18 = 0x7f0809aa;
    public static final int ic_task19 = 0x7f0809ab;
    public static final int ic_task2 = 0x7f0809ac;
    public static final int ic_task20 = 0x7f0809ad;
    public static final int ic_task22 = 0x7f0809ae;
    public static final int ic_task24 = 0x7f0809af;
    public static final int ic_task29 = 0x7f0809b0;
    public static final int ic_task3 = 0x7f0809b1;
    public static final int ic_task31 = 0x7f0809b2;
    public static final int ic_task34 = 0x7f0809b3;
    public static final int ic_task35 = 0x7f0809b4;
    public static final int ic_task36 = 0x7f0809b5;
    public static final int ic_task37 = 0x7f0809b6;
    public static final int ic_task38 = 0x7f0809b7;
    public static final int ic_task39 = 0x7f0809b8;
    public static final int ic_task40 = 0x7f0809b9;
    public static final int ic_task41 = 0x7f0809ba;
    public static final int ic_task42 = 0x7f0809bb;
    public static final int ic_task43 = 0x7f0809bc;
    public static final int ic_task44 = 0x7f0809bd;
    public static final int ic_task5 = 0x7f0809be;
    public static final int ic_task7 = 0x7f0809bf;
    public static final int ic_task9 = 0x7f0809c0;
    public static final int ic_task_default = 0x7f0809c1;
    public static final int ic_task_invite = 0x7f0809c2;
    public static final int ic_three_d_gift = 0x7f0809c3;
    /**
     * The top status icons come in plain/white pairs one apart: plus 0x09c5 with plus_white
     * 0x09c6, and search 0x09c7 with search_white 0x09c8. In this run the white form is the plain
     * one plus 1. ic_top_status_bar_bg sorts first because 'b' precedes 'p'.
     */
    public static final int ic_top_status_bar_bg = 0x7f0809c4;
    public static final int ic_top_status_plus = 0x7f0809c5;
    public static final int ic_top_status_plus_white = 0x7f0809c6;
    public static final int ic_top_status_search = 0x7f0809c7;
    public static final int ic_top_status_search_white = 0x7f0809c8;
    public static final int ic_unlock_bg = 0x7f0809c9;
    public static final int ic_user_detail_height = 0x7f0809ca;
    public static final int ic_user_detail_job = 0x7f0809cb;
    public static final int ic_user_detail_sign = 0x7f0809cc;
    public static final int ic_user_detail_weight = 0x7f0809cd;
    public static final int ic_view_tag_line = 0x7f0809ce;
    public static final int ic_vip_sub_bg = 0x7f0809cf;
    /**
     * Volume levels 1 to 8 are consecutive from 0x09d0, so level n maps to 0x09d0 + (n − 1); level
     * 5 gives 0x09d4, matching ic_volume_5. A ninth level would keep the pattern. A tenth would
     * sort as "10" between _1 and _2 and push levels 2 to 8 up by one.
     */
    public static final int ic_volume_1 = 0x7f0809d0;
    public static final int ic_volume_2 = 0x7f0809d1;
    public static final int ic_volume_3 = 0x7f0809d2;
    public static final int ic_volume_4 = 0x7f0809d3;
    public static final int ic_volume_5 = 0x7f0809d4;
    public static final int ic_volume_6 = 0x7f0809d5;
    public static final int ic_volume_7 = 0x7f0809d6;
    public static final int ic_volume_8 = 0x7f0809d7;
    public static final int ic_volume_dialog_bg = 0x7f0809d8;
    public static final int ic_volume_dialog_cancel = 0x7f0809d9;
    public static final int ic_volume_dialog_length_short = 0x7f0809da;
    /**
     * The four treasure levels sit at 0x09db to 0x09de. A computed level outside 1 to 4 has no
     * constant here, so any arithmetic on the level needs a range check before it selects an ID.
     */
    public static final int ic_world_treasure_static_pic_lv1 = 0x7f0809db;
    public static final int ic_world_treasure_static_pic_lv2 = 0x7f0809dc;
    public static final int ic_world_treasure_static_pic_lv3 = 0x7f0809dd;
    public static final int ic_world_treasure_static_pic_lv4 = 0x7f0809de;
    /**
     * icom_order_admin falls between the ic_ and icon_ runs because '_' sorts before 'm' and 'm'
     * sorts before 'n'. Its entry, 0x09df, is one after the last ic_ name. It is a different
     * resource from order_hall_icon_admin (0x0eb4).
     */
    public static final int icom_order_admin = 0x7f0809df;
    /**
     * The icon_activity_ entries start at 0x09e0, with the detail_ names first. icon_activity_room
     * (0x09e6) and icon_activity_time (0x09e9) are different from icon_activity_detail_room
     * (0x09e1) and icon_activity_detail_time (0x09e2), so two screens showing a room or a time can
     * use different drawables.
     */
    public static final int icon_activity_detail_application_status = 0x7f0809e0;
    public static final int icon_activity_detail_room = 0x7f0809e1;
    public static final int icon_activity_detail_time = 0x7f0809e2;
    public static final int icon_activity_end_support_member = 0x7f0809e3;
    public static final int icon_activity_end_trophy = 0x7f0809e4;
    public static final int icon_activity_poster_default = 0x7f0809e5;
    public static final int icon_activity_room = 0x7f0809e6;
    public static final int icon_activity_subscription = 0x7f0809e7;
    public static final int icon_activity_support = 0x7f0809e8;
    public static final int icon_activity_time = 0x7f0809e9;
    public static final int icon_activity_topic_apply = 0x7f0809ea;
    public static final int icon_activity_topic_more = 0x7f0809eb;
    /**
     * icon_add, icon_add_19dp and icon_add_19dp_white (0x09ec to 0x09ee) share a stem, with the
     * _white form one after its 19dp parent. icon_add_dark (0x09ef) comes next because 'd' sorts
     * after '1'.
     */
    public static final int icon_add = 0x7f0809ec;
    public static final int icon_add_19dp = 0x7f0809ed;
    public static final int icon_add_19dp_white = 0x7f0809ee;
    public static final int icon_add_dark = 0x7f0809ef;
    public static final int icon_add_friend = 0x7f0809f0;
    public static final int icon_add_img1 = 0x7f0809f1;
    public static final int icon_add_img2 = 0x7f0809f2;
    public static final int icon_add_vote = 0x7f0809f3;
    public static final int icon_addhome = 0x7f0809f4;
    /**
     * Paired states here use _nor and _pre suffixes. For the same stem _nor sorts first because
     * 'n' precedes 'p', as with 0x09f5 and 0x09f6; later pairs with these suffixes follow the same
     * order.
     */
    public static final int icon_alipay_nor = 0x7f0809f5;
    public static final int icon_alipay_pre = 0x7f0809f6;
    public static final int icon_analytic = 0x7f0809f7;
    public static final int icon_application_notice = 0x7f0809f8;
    public static final int icon_apply_del_account_success = 0x7f0809f9;
    public static final int icon_arena_square_search = 0x7f0809fa;
    public static final int icon_arrow_black_left = 0x7f0809fb;
    public static final int icon_arrow_black_right = 0x7f0809fc;
    public static final int icon_arrow_dialog_close = 0x7f0809fd;
    public static final int icon_arrow_down_close_white = 0x7f0809fe;
    /**
     * The right arrows differ only after a size and sort by characters: 5dp (0x0a03), 7dp
     * (0x0a04), then the two 8dp forms (0x0a05, 0x0a06). icon_arrow_right2 (0x0a02) comes before
     * all of them because '2' sorts below '_'.
     */
    public static final int icon_arrow_left = 0x7f0809ff;
    public static final int icon_arrow_left_white = 0x7f080a00;
    public static final int icon_arrow_more_down = 0x7f080a01;
    public static final int icon_arrow_right2 = 0x7f080a02;
    public static final int icon_arrow_right_5dp_969696 = 0x7f080a03;
    public static final int icon_arrow_right_7dp_9195a2 = 0x7f080a04;
    public static final int icon_arrow_right_8dp_9195a2 = 0x7f080a05;
    public static final int icon_arrow_right_8dp_97daa9 = 0x7f080a06;
    public static final int icon_arrow_right_more = 0x7f080a07;
    public static final int icon_arrow_right_theme1 = 0x7f080a08;
    public static final int icon_arrow_right_topic = 0x7f080a09;
    public static final int icon_arrow_topic_down = 0x7f080a0a;

    /**
     * Drawable resource ID constants for group, home, live, message, mine, noble,
     * post, room and skill icons.
     */
    public static final int icon_group_member_operation_kick_out=0x7f080b76;
    /**
     * The mute icons fill six consecutive entries from 0x0b77: plain, _black, _nor, _nor_black,
     * _pre, _pre_black. In each plain/black pair the _black form is one higher, so mute_nor at
     * 0x0b79 pairs with 0x0b7a. The role pair further on (0x0b7e, 0x0b7f) follows the same rule.
     */
    public static final int icon_group_member_operation_mute=0x7f080b77;
    public static final int icon_group_member_operation_mute_black=0x7f080b78;
    public static final int icon_group_member_operation_mute_nor=0x7f080b79;
    public static final int icon_group_member_operation_mute_nor_black=0x7f080b7a;
    public static final int icon_group_member_operation_mute_pre=0x7f080b7b;
    public static final int icon_group_member_operation_mute_pre_black=0x7f080b7c;
    public static final int icon_group_member_operation_report=0x7f080b7d;
    public static final int icon_group_member_operation_role=0x7f080b7e;
    public static final int icon_group_member_operation_role_black=0x7f080b7f;
    public static final int icon_group_mention=0x7f080b80;
    public static final int icon_group_message=0x7f080b81;
    public static final int icon_group_notify_edit=0x7f080b82;
    public static final int icon_group_operation_more=0x7f080b83;
    public static final int icon_group_question_delete=0x7f080b84;
    public static final int icon_group_recommend_and_add=0x7f080b85;
    /**
     * Group roles run admin, admin_new, admin_s, agency_woner, member, member_s, owner, owner_s
     * (0x0b86 to 0x0b8d). The _s forms are not a fixed distance from their stems. admin_s is two
     * after admin because admin_new sits between them, while member_s and owner_s are one after
     * theirs.
     */
    public static final int icon_group_role_admin=0x7f080b86;
    public static final int icon_group_role_admin_new=0x7f080b87;
    public static final int icon_group_role_admin_s=0x7f080b88;
    public static final int icon_group_role_agency_woner=0x7f080b89;
    public static final int icon_group_role_member=0x7f080b8a;
    public static final int icon_group_role_member_s=0x7f080b8b;
    public static final int icon_group_role_owner=0x7f080b8c;
    public static final int icon_group_role_owner_s=0x7f080b8d;
    public static final int icon_group_share=0x7f080b8e;
    public static final int icon_group_user_report=0x7f080b8f;
    public static final int icon_head=0x7f080b90;
    public static final int icon_headwear_premium=0x7f080b91;
    public static final int icon_help_gray=0x7f080b92;
    public static final int icon_hide_password=0x7f080b93;
    public static final int icon_home_activity_more=0x7f080b94;
    public static final int icon_home_create_room=0x7f080b95;
    public static final int icon_home_discovery_room_activity_subscribed=0x7f080b96;
    public static final int icon_home_empty_room=0x7f080b97;
    public static final int icon_home_game_calculator=0x7f080b98;
    public static final int icon_home_game_create_game=0x7f080b99;
    public static final int icon_home_game_domino=0x7f080b9a;
    public static final int icon_home_game_drum=0x7f080b9b;
    public static final int icon_home_game_ludo=0x7f080b9c;
    public static final int icon_home_game_mora=0x7f080b9d;
    public static final int icon_home_game_okey=0x7f080b9e;
    public static final int icon_home_game_online_empty=0x7f080b9f;
    public static final int icon_home_game_quick_join=0x7f080ba0;
    public static final int icon_home_game_ranking_list=0x7f080ba1;
    /**
     * Most game tags come as a name followed by a _pre form one higher, such as domino at 0x0ba2
     * and 0x0ba3. icon_home_game_tag_magic_ludo (0x0ba8) has no _pre partner, so
     * icon_home_game_tag_okey lands at 0x0ba9, not at 0x0baa where a stride of two from domino
     * would put it.
     */
    public static final int icon_home_game_tag_domino=0x7f080ba2;
    public static final int icon_home_game_tag_domino_pre=0x7f080ba3;
    public static final int icon_home_game_tag_drum=0x7f080ba4;
    public static final int icon_home_game_tag_drum_pre=0x7f080ba5;
    public static final int icon_home_game_tag_ludo=0x7f080ba6;
    public static final int icon_home_game_tag_ludo_pre=0x7f080ba7;
    public static final int icon_home_game_tag_magic_ludo=0x7f080ba8;
    public static final int icon_home_game_tag_okey=0x7f080ba9;
    public static final int icon_home_game_tag_okey_pre=0x7f080baa;
    public static final int icon_home_game_tag_table=0x7f080bab;
    public static final int icon_home_game_tag_table_pre=0x7f080bac;
    public static final int icon_home_game_tag_uno=0x7f080bad;
    public static final int icon_home_game_tag_uno_pre=0x7f080bae;
    public static final int icon_home_game_turn_custom=0x7f080baf;
    public static final int icon_home_game_turn_gift=0x7f080bb0;
    public static final int icon_home_game_turn_lucky=0x7f080bb1;
    public static final int icon_home_game_turn_specific=0x7f080bb2;
    public static final int icon_home_game_wheel=0x7f080bb3;
    public static final int icon_home_hot_country_more=0x7f080bb4;
    public static final int icon_home_hot_couple_headwear=0x7f080bb5;
    /**
     * Headwear ranks 1 to 3 are 0x0bb6 to 0x0bb8. icon_home_hot_couple_headwear sits just before
     * them at 0x0bb5 because "co" sorts before "ra".
     */
    public static final int icon_home_hot_rank_headwear_top1=0x7f080bb6;
    public static final int icon_home_hot_rank_headwear_top2=0x7f080bb7;
    public static final int icon_home_hot_rank_headwear_top3=0x7f080bb8;
    public static final int icon_home_mine_recommend_online_user_point=0x7f080bb9;
    public static final int icon_home_mine_recommend_online_user_stroke=0x7f080bba;
    public static final int icon_home_more_activity=0x7f080bbb;
    public static final int icon_home_more_activity_room=0x7f080bbc;
    public static final int icon_home_new_room_arrow=0x7f080bbd;
    public static final int icon_home_recommend_live_tag=0x7f080bbe;
    public static final int icon_home_recomment_gather=0x7f080bbf;
    public static final int icon_home_recomment_hot=0x7f080bc0;
    public static final int icon_home_recomment_top=0x7f080bc1;
    public static final int icon_home_room=0x7f080bc2;
    public static final int icon_home_room_add=0x7f080bc3;
    public static final int icon_home_room_white=0x7f080bc4;
    public static final int icon_hot_comment=0x7f080bc5;
    public static final int icon_hot_topic=0x7f080bc6;
    public static final int icon_id=0x7f080bc7;
    public static final int icon_input_gift=0x7f080bc8;
    public static final int icon_intimacy=0x7f080bc9;
    public static final int icon_item_room_activity_s=0x7f080bca;
    public static final int icon_item_room_charm_s=0x7f080bcb;
    public static final int icon_item_special_friend_lock=0x7f080bcc;
    public static final int icon_keyboard_hint=0x7f080bcd;
    public static final int icon_level_appeal=0x7f080bce;
    public static final int icon_level_game=0x7f080bcf;
    public static final int icon_level_gather=0x7f080bd0;
    public static final int icon_level_guild=0x7f080bd1;
    public static final int icon_level_invite=0x7f080bd2;
    public static final int icon_level_medal=0x7f080bd3;
    public static final int icon_level_picture=0x7f080bd4;
    public static final int icon_level_tag=0x7f080bd5;
    public static final int icon_level_treasure=0x7f080bd6;
    public static final int icon_like_room=0x7f080bd7;
    public static final int icon_like_star_activity=0x7f080bd8;
    public static final int icon_list_comment=0x7f080bd9;
    /**
     * icon_list_like_nor_s, _nor_s_1 and _prer_s take 0x0bda to 0x0bdc. The spelling _prer_s sorts
     * after _nor_s_1, so it is two above the first _nor_s form.
     */
    public static final int icon_list_like_nor_s=0x7f080bda;
    public static final int icon_list_like_nor_s_1=0x7f080bdb;
    public static final int icon_list_like_prer_s=0x7f080bdc;
    public static final int icon_live_operation_kick_out=0x7f080bdd;
    public static final int icon_live_operation_mute=0x7f080bde;
    public static final int icon_live_operation_muted=0x7f080bdf;
    public static final int icon_live_operation_role=0x7f080be0;
    public static final int icon_live_operation_stop_live=0x7f080be1;
    public static final int icon_live_s=0x7f080be2;
    /**
     * The four local task icons, check_in, couple, game and invite_friend, take 0x0be3 to 0x0be6
     * in spelling order. A task list shown in any other order must map each task to its name.
     */
    public static final int icon_local_task_check_in=0x7f080be3;
    public static final int icon_local_task_couple=0x7f080be4;
    public static final int icon_local_task_game=0x7f080be5;
    public static final int icon_local_task_invite_friend=0x7f080be6;
    public static final int icon_location_square=0x7f080be7;
    public static final int icon_lock=0x7f080be8;
    public static final int icon_lucky_fruit_active=0x7f080be9;
    public static final int icon_lucky_fruit_rank_gold=0x7f080bea;
    public static final int icon_ludo_b=0x7f080beb;
    public static final int icon_ludo_s=0x7f080bec;
    public static final int icon_magic_ludo_s=0x7f080bed;
    public static final int icon_mall_id=0x7f080bee;
    public static final int icon_mall_special_relation=0x7f080bef;
    public static final int icon_me_arrow=0x7f080bf0;
    public static final int icon_medal_topic_admin=0x7f080bf1;
    /**
     * icon_message_video_call, _1 and _2 are consecutive (0x0bf7 to 0x0bf9). They are separate
     * from icon_message_toolbar_video_call (0x0bf6) just before them, which sorts earlier because
     * 't' precedes 'v'.
     */
    public static final int icon_message_album=0x7f080bf2;
    public static final int icon_message_flash_photo=0x7f080bf3;
    public static final int icon_message_gift=0x7f080bf4;
    public static final int icon_message_live_room_share=0x7f080bf5;
    public static final int icon_message_toolbar_video_call=0x7f080bf6;
    public static final int icon_message_video_call=0x7f080bf7;
    public static final int icon_message_video_call_1=0x7f080bf8;
    public static final int icon_message_video_call_2=0x7f080bf9;
    public static final int icon_mind=0x7f080bfa;
    /**
     * The icon_mine_ entries run 0x0bfb to 0x0c09 in spelling order. icon_mine_s_vip (0x0c07)
     * sorts after icon_mine_rank and before icon_mine_setting, because in "s_" against "se" the
     * '_' sorts below 'e'.
     */
    public static final int icon_mine_arrow=0x7f080bfb;
    public static final int icon_mine_couple_zone=0x7f080bfc;
    public static final int icon_mine_family=0x7f080bfd;
    public static final int icon_mine_feedback=0x7f080bfe;
    public static final int icon_mine_guild=0x7f080bff;
    public static final int icon_mine_guild_room=0x7f080c00;
    public static final int icon_mine_invitation=0x7f080c01;
    public static final int icon_mine_medal=0x7f080c02;
    public static final int icon_mine_noble=0x7f080c03;
    public static final int icon_mine_premium=0x7f080c04;
    public static final int icon_mine_privileges=0x7f080c05;
    public static final int icon_mine_rank=0x7f080c06;
    public static final int icon_mine_s_vip=0x7f080c07;
    public static final int icon_mine_setting=0x7f080c08;
    public static final int icon_mine_stage=0x7f080c09;
    public static final int icon_month=0x7f080c0a;
    public static final int icon_mood_rank_cp=0x7f080c0b;
    public static final int icon_mood_rank_cp_white=0x7f080c0c;
    public static final int icon_mora_b=0x7f080c0d;
    public static final int icon_mora_room_type=0x7f080c0e;
    public static final int icon_more=0x7f080c0f;
    public static final int icon_more_16dp=0x7f080c10;
    public static final int icon_more_16dp_white=0x7f080c11;
    public static final int icon_more_b=0x7f080c12;
    public static final int icon_more_h=0x7f080c13;
    public static final int icon_mute=0x7f080c14;
    public static final int icon_nearby_group_join=0x7f080c15;
    public static final int icon_nearby_group_online_num=0x7f080c16;
    public static final int icon_network_test=0x7f080c17;
    public static final int icon_network_test_complete=0x7f080c18;
    public static final int icon_new_comment=0x7f080c19;
    public static final int icon_new_gift=0x7f080c1a;
    public static final int icon_new_like=0x7f080c1b;
    public static final int icon_new_posts=0x7f080c1c;
    public static final int icon_new_user_recommend_hot=0x7f080c1d;
    /**
     * This set uses the same character order as the ic_noble_privilege set but goes up to 30.
     * icon_noble_privilege1 is 0x0c1e, 10 follows at 0x0c1f, and 1_light is at 0x0c33, again
     * twenty-one later. The two sets have no fixed offset: privilege1 is 0x091f in one and 0x0c1e
     * in the other, so code cannot convert between them by arithmetic.
     */
    public static final int icon_noble_privilege1=0x7f080c1e;
    public static final int icon_noble_privilege10=0x7f080c1f;
    public static final int icon_noble_privilege10_light=0x7f080c20;
    public static final int icon_noble_privilege11=0x7f080c21;
    public static final int icon_noble_privilege11_light=0x7f080c22;
    public static final int icon_noble_privilege12=0x7f080c23;
    public static final int icon_noble_privilege12_light=0x7f080c24;
    public static final int icon_noble_privilege13=0x7f080c25;
    public static final int icon_noble_privilege13_light=0x7f080c26;
    public static final int icon_noble_privilege14=0x7f080c27;
    public static final int icon_noble_privilege14_light=0x7f080c28;
    public static final int icon_noble_privilege15=0x7f080c29;
    public static final int icon_noble_privilege15_light=0x7f080c2a;
    public static final int icon_noble_privilege16=0x7f080c2b;
    public static final int icon_noble_privilege16_light=0x7f080c2c;
    public static final int icon_noble_privilege17=0x7f080c2d;
    public static final int icon_noble_privilege17_light=0x7f080c2e;
    public static final int icon_noble_privilege18=0x7f080c2f;
    public static final int icon_noble_privilege18_light=0x7f080c30;
    public static final int icon_noble_privilege19=0x7f080c31;
    public static final int icon_noble_privilege19_light=0x7f080c32;
    public static final int icon_noble_privilege1_light=0x7f080c33;
    /**
     * Here the 2 block covers 20 to 29 with their light forms, so icon_noble_privilege2_light
     * falls at 0x0c49. Then icon_noble_privilege3 (0x0c4a) is followed by 30 (0x0c4b) and 30_light
     * before 3_light at 0x0c4d, since '0' sorts below '_'.
     */
    public static final int icon_noble_privilege2=0x7f080c34;
    public static final int icon_noble_privilege20=0x7f080c35;
    public static final int icon_noble_privilege20_light=0x7f080c36;
    public static final int icon_noble_privilege21=0x7f080c37;
    public static final int icon_noble_privilege21_light=0x7f080c38;
    public static final int icon_noble_privilege22=0x7f080c39;
    public static final int icon_noble_privilege22_light=0x7f080c3a;
    public static final int icon_noble_privilege23=0x7f080c3b;
    public static final int icon_noble_privilege23_light=0x7f080c3c;
    public static final int icon_noble_privilege24=0x7f080c3d;
    public static final int icon_noble_privilege24_light=0x7f080c3e;
    public static final int icon_noble_privilege25=0x7f080c3f;
    public static final int icon_noble_privilege25_light=0x7f080c40;
    public static final int icon_noble_privilege26=0x7f080c41;
    public static final int icon_noble_privilege26_light=0x7f080c42;
    public static final int icon_noble_privilege27=0x7f080c43;
    public static final int icon_noble_privilege27_light=0x7f080c44;
    public static final int icon_noble_privilege28=0x7f080c45;
    public static final int icon_noble_privilege28_light=0x7f080c46;
    public static final int icon_noble_privilege29=0x7f080c47;
    public static final int icon_noble_privilege29_light=0x7f080c48;
    public static final int icon_noble_privilege2_light=0x7f080c49;
    public static final int icon_noble_privilege3=0x7f080c4a;
    public static final int icon_noble_privilege30=0x7f080c4b;
    public static final int icon_noble_privilege30_light=0x7f080c4c;
    public static final int icon_noble_privilege3_light=0x7f080c4d;
    public static final int icon_noble_privilege4=0x7f080c4e;
    public static final int icon_noble_privilege4_light=0x7f080c4f;
    public static final int icon_noble_privilege5=0x7f080c50;
    public static final int icon_noble_privilege5_light=0x7f080c51;
    public static final int icon_noble_privilege6=0x7f080c52;
    public static final int icon_noble_privilege6_light=0x7f080c53;
    public static final int icon_noble_privilege7=0x7f080c54;
    public static final int icon_noble_privilege7_light=0x7f080c55;
    public static final int icon_noble_privilege8=0x7f080c56;
    public static final int icon_noble_privilege8_light=0x7f080c57;
    public static final int icon_noble_privilege9=0x7f080c58;
    public static final int icon_noble_privilege9_light=0x7f080c59;
    public static final int icon_noble_tv_right=0x7f080c5a;
    public static final int icon_null=0x7f080c5b;
    public static final int icon_num_gather_receive=0x7f080c5c;
    public static final int icon_num_gather_receive_guild=0x7f080c5d;
    public static final int icon_okey_b=0x7f080c5e;
    public static final int icon_okey_s=0x7f080c5f;
    public static final int icon_order_reason=0x7f080c60;
    public static final int icon_order_time=0x7f080c61;
    public static final int icon_people=0x7f080c62;
    public static final int icon_permission_private=0x7f080c63;
    public static final int icon_permission_public=0x7f080c64;
    public static final int icon_permission_review=0x7f080c65;
    public static final int icon_photo_add=0x7f080c66;
    public static final int icon_pic=0x7f080c67;
    public static final int icon_pk_b=0x7f080c68;
    public static final int icon_pk_s=0x7f080c69;
    public static final int icon_post_camera=0x7f080c6a;
    public static final int icon_post_camera_1=0x7f080c6b;
    public static final int icon_post_create=0x7f080c6c;
    public static final int icon_post_detail_room=0x7f080c6d;
    public static final int icon_post_mic=0x7f080c6e;
    public static final int icon_post_mic_1=0x7f080c6f;
    public static final int icon_post_mic_nor=0x7f080c70;
    public static final int icon_post_mic_pre=0x7f080c71;
    /**
     * Ranks 1 to 3 each have an _l and an _r form, one apart. Rank r left is 0x0c72 + 2 × (r − 1),
     * so rank 3 left is 0x0c76 and rank 3 right is 0x0c77.
     */
    public static final int icon_post_rank_1_l=0x7f080c72;
    public static final int icon_post_rank_1_r=0x7f080c73;
    public static final int icon_post_rank_2_l=0x7f080c74;
    public static final int icon_post_rank_2_r=0x7f080c75;
    public static final int icon_post_rank_3_l=0x7f080c76;
    public static final int icon_post_rank_3_r=0x7f080c77;
    /**
     * The gift and like rank icons share a layout: a stem followed by _1 to _3, four entries each,
     * with like starting at 0x0c7c, four after the gift stem at 0x0c78. The two tag forms (0x0c80,
     * 0x0c81) come after both, since "tag" sorts after "like".
     */
    public static final int icon_post_rank_gift=0x7f080c78;
    public static final int icon_post_rank_gift_1=0x7f080c79;
    public static final int icon_post_rank_gift_2=0x7f080c7a;
    public static final int icon_post_rank_gift_3=0x7f080c7b;
    public static final int icon_post_rank_like=0x7f080c7c;
    public static final int icon_post_rank_like_1=0x7f080c7d;
    public static final int icon_post_rank_like_2=0x7f080c7e;
    public static final int icon_post_rank_like_3=0x7f080c7f;
    public static final int icon_post_rank_tag_gift=0x7f080c80;
    public static final int icon_post_rank_tag_like=0x7f080c81;
    public static final int icon_post_record=0x7f080c82;
    public static final int icon_post_share_room=0x7f080c83;
    public static final int icon_post_tag_recommend=0x7f080c84;
    public static final int icon_post_tag_top=0x7f080c85;
    /**
     * icon_post_vote and its edit controls take 0x0c86 to 0x0c8a. icon_add_vote (0x09f3) is a
     * different resource with similar wording, placed far away because it sorts under icon_add.
     */
    public static final int icon_post_vote=0x7f080c86;
    public static final int icon_post_vote_del=0x7f080c87;
    public static final int icon_post_vote_edit=0x7f080c88;
    public static final int icon_post_vote_option_add=0x7f080c89;
    public static final int icon_post_vote_option_del=0x7f080c8a;
    public static final int icon_premium_medal=0x7f080c8b;
    public static final int icon_prize_b=0x7f080c8c;
    public static final int icon_prop_mall_active=0x7f080c8d;
    public static final int icon_prop_mall_preview=0x7f080c8e;
    public static final int icon_prop_new=0x7f080c8f;
    public static final int icon_prop_of_my=0x7f080c90;
    public static final int icon_proposal_add=0x7f080c91;
    public static final int icon_proposal_relation_line=0x7f080c92;
    public static final int icon_proposal_ring=0x7f080c93;
    public static final int icon_query=0x7f080c94;
    public static final int icon_question=0x7f080c95;
    public static final int icon_rang_gold=0x7f080c96;
    public static final int icon_rank_active=0x7f080c97;
    /**
     * icon_rank_post_top_1 to _3 (0x0c98 to 0x0c9a) and icon_ranking_top1 to top3 (0x0c9b to
     * 0x0c9d) are two sets of three consecutive IDs. "rank_" sorts before "ranki" because '_' is
     * below 'i'. In both sets, position r is the first ID plus r − 1.
     */
    public static final int icon_rank_post_top_1=0x7f080c98;
    public static final int icon_rank_post_top_2=0x7f080c99;
    public static final int icon_rank_post_top_3=0x7f080c9a;
    public static final int icon_ranking_top1=0x7f080c9b;
    public static final int icon_ranking_top2=0x7f080c9c;
    public static final int icon_ranking_top3=0x7f080c9d;
    public static final int icon_read_post_detail=0x7f080c9e;
    public static final int icon_read_white=0x7f080c9f;
    public static final int icon_recharge_agency=0x7f080ca0;
    public static final int icon_recharge_agency_gold=0x7f080ca1;
    public static final int icon_recharge_contact=0x7f080ca2;
    public static final int icon_recharge_contact_agent_new=0x7f080ca3;
    public static final int icon_recharge_contact_copy=0x7f080ca4;
    public static final int icon_recharge_website=0x7f080ca5;
    public static final int icon_record_completed=0x7f080ca6;
    public static final int icon_record_del=0x7f080ca7;
    public static final int icon_refresh=0x7f080ca8;
    public static final int icon_refresh_black=0x7f080ca9;
    /**
     * Role badges sort by role, then size: admin 11dp, admin 15dp, member 15dp, owner 11dp, owner
     * 15dp (0x0caa to 0x0cae). Member has only a 15dp form, so the 11dp and 15dp forms do not sit
     * a fixed distance apart across roles.
     */
    public static final int icon_role_admin_11dp=0x7f080caa;
    public static final int icon_role_admin_15dp=0x7f080cab;
    public static final int icon_role_member_15dp=0x7f080cac;
    public static final int icon_role_owner_11dp=0x7f080cad;
    public static final int icon_role_owner_15dp=0x7f080cae;
    public static final int icon_rong_message_rule=0x7f080caf;
    public static final int icon_room_19dp=0x7f080cb0;
    public static final int icon_room_19dp_white=0x7f080cb1;
    public static final int icon_room_activity_rank=0x7f080cb2;
    public static final int icon_room_crystal_1=0x7f080cb3;
    public static final int icon_room_crystal_2=0x7f080cb4;
    public static final int icon_room_crystal_3=0x7f080cb5;
    public static final int icon_room_live_dialog_close=0x7f080cb6;
    public static final int icon_room_live_entrance=0x7f080cb7;
    public static final int icon_room_live_member_block=0x7f080cb8;
    public static final int icon_room_live_member_num=0x7f080cb9;
    public static final int icon_room_live_member_rank_1=0x7f080cba;
    public static final int icon_room_live_member_rank_2=0x7f080cbb;
    public static final int icon_room_live_member_rank_3=0x7f080cbc;
    public static final int icon_room_live_operation_more=0x7f080cbd;
    public static final int icon_room_live_user_report=0x7f080cbe;
    /**
     * These names carry amounts but sort as text: 1000w (0x0cbf), 100w, 10w, 300w, 30w, 500w
     * (0x0cc4). The smallest amount, 10w, is therefore third. Code that picks an icon by amount
     * must map each amount to its name rather than index into this range.
     */
    public static final int icon_room_meal_1000w=0x7f080cbf;
    public static final int icon_room_meal_100w=0x7f080cc0;
    public static final int icon_room_meal_10w=0x7f080cc1;
    public static final int icon_room_meal_300w=0x7f080cc2;
    public static final int icon_room_meal_30w=0x7f080cc3;
    public static final int icon_room_meal_500w=0x7f080cc4;
    public static final int icon_room_month_rank1=0x7f080cc5;
    public static final int icon_room_month_rank2=0x7f080cc6;
    public static final int icon_room_month_rank3=0x7f080cc7;
    public static final int icon_room_subscribed=0x7f080cc8;
    /**
     * icon_room_subscribed (0x0cc8) comes before icon_room_subscription (0x0cc9) because 'e' sorts
     * before 'i'. The _nor and _pre forms follow the stem at 0x0cca and 0x0ccb.
     */
    public static final int icon_room_subscription=0x7f080cc9;
    public static final int icon_room_subscription_nor=0x7f080cca;
    public static final int icon_room_subscription_pre=0x7f080ccb;
    public static final int icon_room_tag_live=0x7f080ccc;
    public static final int icon_rule_help_18dp=0x7f080ccd;
    public static final int icon_say_hi=0x7f080cce;
    public static final int icon_say_hi_notice=0x7f080ccf;
    public static final int icon_say_hi_snap=0x7f080cd0;
    public static final int icon_search=0x7f080cd1;
    public static final int icon_search_19dp=0x7f080cd2;
    public static final int icon_search_19dp_white=0x7f080cd3;
    public static final int icon_select_nor=0x7f080cd4;
    public static final int icon_select_pre=0x7f080cd5;
    public static final int icon_select_recording=0x7f080cd6;
    public static final int icon_select_stream=0x7f080cd7;
    public static final int icon_selected=0x7f080cd8;
    public static final int icon_ser=0x7f080cd9;
    public static final int icon_ser2=0x7f080cda;
    public static final int icon_ser_white=0x7f080cdb;
    public static final int icon_ser_x=0x7f080cdc;
    public static final int icon_ser_x2=0x7f080cdd;
    public static final int icon_set_treasure_gold=0x7f080cde;
    public static final int icon_sex_unknow=0x7f080cdf;
    public static final int icon_share=0x7f080ce0;
    /**
     * Each share scope has a plain form and an _s form one apart: follow 0x0ce1/0x0ce2, private
     * 0x0ce3/0x0ce4, public 0x0ce5/0x0ce6. Within this run the _s form is the plain one plus 1.
     */
    public static final int icon_share_follow=0x7f080ce1;
    public static final int icon_share_follow_s=0x7f080ce2;
    public static final int icon_share_private=0x7f080ce3;
    public static final int icon_share_private_s=0x7f080ce4;
    public static final int icon_share_public=0x7f080ce5;
    public static final int icon_share_public_s=0x7f080ce6;
    public static final int icon_shiftout=0x7f080ce7;
    public static final int icon_sign_premium_arrow=0x7f080ce8;
    /**
     * Silver icons sort by size as text: 13dp, 16dp, 19dp, 29dp, 41dp, 8dp (0x0ce9 to 0x0cee). The
     * smallest, 8dp, comes last, so choosing an icon by size must name each size instead of
     * indexing into the run.
     */
    public static final int icon_silver_13dp=0x7f080ce9;
    public static final int icon_silver_16dp=0x7f080cea;
    public static final int icon_silver_19dp=0x7f080ceb;
    public static final int icon_silver_29dp=0x7f080cec;
    public static final int icon_silver_41dp=0x7f080ced;
    public static final int icon_silver_8dp=0x7f080cee;
    public static final int icon_silver_exchange=0x7f080cef;
    public static final int icon_skill_guard_pk=0x7f080cf0;
    public static final int icon_skill_guard_time=0x7f080cf1;
    public static final int icon_skill_hit=0x7f080cf2;

    /**
     * This run begins at entry 0x0e62 (3682) and keeps climbing with the names. The last constant
     * has 0x0fd2 (4050) in its low half, far below the 0xffff ceiling of the 16-bit entry field.
     */
    public static final int mtrl_ic_indeterminate = 0x7f080e62;
    public static final int mtrl_navigation_bar_item_background = 0x7f080e63;
    public static final int mtrl_popupmenu_background = 0x7f080e64;
    public static final int mtrl_popupmenu_background_overlay = 0x7f080e65;
    /**
     * Besides the bare thumb, the switch thumb names pair two states in either order:
     * checked_unchecked (0x0e69) and unchecked_checked (0x0e6e) are separate drawables, as are
     * checked_pressed and pressed_checked. Ten thumb entries run from 0x0e66 to 0x0e6f, so the
     * order of the words in a name decides which ID is used.
     */
    public static final int mtrl_switch_thumb = 0x7f080e66;
    public static final int mtrl_switch_thumb_checked = 0x7f080e67;
    public static final int mtrl_switch_thumb_checked_pressed = 0x7f080e68;
    public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080e69;
    public static final int mtrl_switch_thumb_pressed = 0x7f080e6a;
    public static final int mtrl_switch_thumb_pressed_checked = 0x7f080e6b;
    public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080e6c;
    public static final int mtrl_switch_thumb_unchecked = 0x7f080e6d;
    public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080e6e;
    public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080e6f;
    public static final int mtrl_switch_track = 0x7f080e70;
    public static final int mtrl_switch_track_decoration = 0x7f080e71;
    public static final int mtrl_tabs_default_indicator = 0x7f080e72;
    public static final int my_cursor = 0x7f080e73;
    public static final int my_frame_button_lay = 0x7f080e74;
    public static final int nameplate_manage_icon_hide = 0x7f080e75;
    public static final int navigation_empty_icon = 0x7f080e76;
    public static final int nearby_icon_sex_female = 0x7f080e77;
    public static final int nearby_icon_sex_male = 0x7f080e78;
    public static final int nearby_icon_sex_no = 0x7f080e79;
    public static final int nearby_location_icon = 0x7f080e7a;
    public static final int new_bonus_en = 0x7f080e7b;
    public static final int news_icon_appnews = 0x7f080e7c;
    public static final int news_icon_date = 0x7f080e7d;
    public static final int news_icon_faq = 0x7f080e7e;
    public static final int notification_action_background = 0x7f080e7f;
    public static final int notification_bg = 0x7f080e80;
    public static final int notification_bg_low = 0x7f080e81;
    public static final int notification_bg_low_normal = 0x7f080e82;
    public static final int notification_bg_low_pressed = 0x7f080e83;
    public static final int notification_bg_normal = 0x7f080e84;
    public static final int notification_bg_normal_pressed = 0x7f080e85;
    public static final int notification_icon_background = 0x7f080e86;
    public static final int notification_oversize_large_icon_bg = 0x7f080e87;
    public static final int notification_template_icon_bg = 0x7f080e88;
    public static final int notification_template_icon_low_bg = 0x7f080e89;
    public static final int notification_tile_bg = 0x7f080e8a;
    public static final int notify_panel_notification_icon_bg = 0x7f080e8b;
    /**
     * num0 to num9 take 0x0e8c to 0x0e95, so digit d maps to 0x0e8c + d; num7 = 0x0e8c + 7 =
     * 0x0e93. This works because each suffix is a single character and single digits sort in
     * numeric order. A digit-by-digit renderer can rely on it only while no two-digit numN name
     * exists.
     */
    public static final int num0 = 0x7f080e8c;
    public static final int num1 = 0x7f080e8d;
    public static final int num2 = 0x7f080e8e;
    public static final int num3 = 0x7f080e8f;
    public static final int num4 = 0x7f080e90;
    public static final int num5 = 0x7f080e91;
    public static final int num6 = 0x7f080e92;
    public static final int num7 = 0x7f080e93;
    public static final int num8 = 0x7f080e94;
    public static final int num9 = 0x7f080e95;
    /**
     * The numx names carry multi-digit values and sort as text: 1, 12, 188, 2, 3, 4, 40, 6, 66
     * from 0x0e96 to 0x0e9e. numx2 is 0x0e99, three above numx1. Unlike num0 to num9, these cannot
     * be reached by base plus value, so each quantity needs its own name.
     */
    public static final int numx1 = 0x7f080e96;
    public static final int numx12 = 0x7f080e97;
    public static final int numx188 = 0x7f080e98;
    public static final int numx2 = 0x7f080e99;
    public static final int numx3 = 0x7f080e9a;
    public static final int numx4 = 0x7f080e9b;
    public static final int numx40 = 0x7f080e9c;
    public static final int numx6 = 0x7f080e9d;
    public static final int numx66 = 0x7f080e9e;
    public static final int okey_bg_gold_select = 0x7f080e9f;
    /**
     * The add and less buttons each have _normal and _pre forms right after the stem. add is
     * 0x0ea0, add_normal 0x0ea1 and add_pre 0x0ea2, and less uses the same three-step layout at
     * 0x0ea6 to 0x0ea8.
     */
    public static final int okey_dialog_add = 0x7f080ea0;
    public static final int okey_dialog_add_normal = 0x7f080ea1;
    public static final int okey_dialog_add_pre = 0x7f080ea2;
    public static final int okey_dialog_btn_join_other = 0x7f080ea3;
    public static final int okey_dialog_cancel = 0x7f080ea4;
    public static final int okey_dialog_dismiss = 0x7f080ea5;
    public static final int okey_dialog_less = 0x7f080ea6;
    public static final int okey_dialog_less_normal = 0x7f080ea7;
    public static final int okey_dialog_less_pre = 0x7f080ea8;
    public static final int okey_dialog_rule = 0x7f080ea9;
    public static final int okey_list_icon = 0x7f080eaa;
    public static final int okey_logo = 0x7f080eab;
    public static final int okey_member_join = 0x7f080eac;
    /**
     * okeydialog_btn_join_other (0x0ead) and okey_dialog_btn_join_other (0x0ea3) are distinct
     * constants with distinct IDs. The first sorts after every okey_ name because 'd' is above
     * '_', so choosing one spelling over the other changes which drawable loads.
     */
    public static final int okeydialog_btn_join_other = 0x7f080ead;
    public static final int operation_image_effect = 0x7f080eae;
    public static final int operation_image_meeting = 0x7f080eaf;
    public static final int operation_image_message = 0x7f080eb0;
    public static final int operation_image_screen = 0x7f080eb1;
    public static final int operation_image_sound = 0x7f080eb2;
    public static final int order_appeal_svip_label = 0x7f080eb3;
    public static final int order_hall_icon_admin = 0x7f080eb4;
    public static final int pic_post_notice_delete = 0x7f080eb5;
    public static final int pic_post_notice_shield = 0x7f080eb6;
    public static final int pic_post_notice_voice = 0x7f080eb7;
    public static final int picture_send_button_bg = 0x7f080eb8;
    public static final int pk_winner = 0x7f080eb9;
    public static final int pk_winner_gold_bg = 0x7f080eba;
    public static final int pk_winner_icon_gold = 0x7f080ebb;
    public static final int play_voice_message = 0x7f080ebc;
    public static final int point_red = 0x7f080ebd;
    public static final int pop_menu_copy = 0x7f080ebe;
    public static final int pop_menu_delete = 0x7f080ebf;
    public static final int pop_menu_forward = 0x7f080ec0;
    public static final int pop_menu_multi_select = 0x7f080ec1;
    public static final int pop_menu_reply = 0x7f080ec2;
    public static final int pop_menu_revoke = 0x7f080ec3;
    public static final int popu_dialog_bg = 0x7f080ec4;
    public static final int popup_card_bg = 0x7f080ec5;
    public static final int popup_window_bg_default = 0x7f080ec6;
    public static final int post_title_background = 0x7f080ec7;
    public static final int premium_detail_arrow = 0x7f080ec8;
    public static final int premium_detail_bg = 0x7f080ec9;
    public static final int premium_detail_bg2_shape = 0x7f080eca;
    public static final int premium_detail_bg_card = 0x7f080ecb;
    public static final int premium_item_bg_nor = 0x7f080ecc;
    public static final int premium_item_bg_sel = 0x7f080ecd;
    public static final int progress_game_tier = 0x7f080ece;
    public static final int progressbar_cp = 0x7f080ecf;
    public static final int prop_del = 0x7f080ed0;
    /**
     * The ps_ entries run from 0x0ed1 to 0x0f0e in name order. The ps_ic_ names sit in the middle
     * because "ic" sorts after "gif" and before "image".
     */
    public static final int ps_album_bg = 0x7f080ed1;
    public static final int ps_anim_progress = 0x7f080ed2;
    public static final int ps_audio_placeholder = 0x7f080ed3;
    /**
     * The left and right buttons each have a bottom selector, a _normal and a _select form, in
     * that order: 0x0ed4 to 0x0ed6 for left, 0x0ed7 to 0x0ed9 for right. In this run each right
     * form is its left counterpart plus 3.
     */
    public static final int ps_btn_left_bottom_selector = 0x7f080ed4;
    public static final int ps_btn_left_normal = 0x7f080ed5;
    public static final int ps_btn_left_select = 0x7f080ed6;
    public static final int ps_btn_right_bottom_selector = 0x7f080ed7;
    public static final int ps_btn_right_normal = 0x7f080ed8;
    public static final int ps_btn_right_select = 0x7f080ed9;
    public static final int ps_btn_selector = 0x7f080eda;
    public static final int ps_cancel_default_bg = 0x7f080edb;
    public static final int ps_checkbox_selector = 0x7f080edc;
    public static final int ps_default_num_oval_normal = 0x7f080edd;
    public static final int ps_default_num_oval_selected = 0x7f080ede;
    public static final int ps_default_num_selector = 0x7f080edf;
    public static final int ps_dialog_loading_bg = 0x7f080ee0;
    public static final int ps_dialog_shadow = 0x7f080ee1;
    public static final int ps_gif_tag = 0x7f080ee2;
    public static final int ps_ic_audio = 0x7f080ee3;
    public static final int ps_ic_audio_placeholder = 0x7f080ee4;
    public static final int ps_ic_audio_play = 0x7f080ee5;
    public static final int ps_ic_audio_play_cover = 0x7f080ee6;
    public static final int ps_ic_audio_stop = 0x7f080ee7;
    public static final int ps_ic_back = 0x7f080ee8;
    public static final int ps_ic_black_back = 0x7f080ee9;
    public static final int ps_ic_camera = 0x7f080eea;
    public static final int ps_ic_default_arrow = 0x7f080eeb;
    public static final int ps_ic_delete = 0x7f080eec;
    public static final int ps_ic_editor = 0x7f080eed;
    public static final int ps_ic_fast_play = 0x7f080eee;
    public static final int ps_ic_grey_arrow = 0x7f080eef;
    public static final int ps_ic_no_data = 0x7f080ef0;
    public static final int ps_ic_normal = 0x7f080ef1;
    public static final int ps_ic_normal_back = 0x7f080ef2;
    public static final int ps_ic_placeholder = 0x7f080ef3;
    public static final int ps_ic_preview_selected = 0x7f080ef4;
    public static final int ps_ic_progress = 0x7f080ef5;
    public static final int ps_ic_seek_bar_thumb = 0x7f080ef6;
    public static final int ps_ic_selected = 0x7f080ef7;
    public static final int ps_ic_shadow_bg = 0x7f080ef8;
    public static final int ps_ic_slow_audio = 0x7f080ef9;
    public static final int ps_ic_trans_1px = 0x7f080efa;
    public static final int ps_ic_video = 0x7f080efb;
    public static final int ps_ic_video_play = 0x7f080efc;
    public static final int ps_image_placeholder = 0x7f080efd;
    public static final int ps_item_select_bg = 0x7f080efe;
    public static final int ps_layer_progress = 0x7f080eff;
    public static final int ps_num_oval = 0x7f080f00;
    public static final int ps_orange_oval = 0x7f080f01;
    public static final int ps_original_checkbox = 0x7f080f02;
    public static final int ps_original_wechat_normal = 0x7f080f03;
    public static final int ps_original_wechat_selected = 0x7f080f04;
    public static final int ps_preview_checkbox_selector = 0x7f080f05;
    public static final int ps_preview_gallery_bg = 0x7f080f06;
    public static final int ps_preview_gallery_frame = 0x7f080f07;
    public static final int ps_seek_bar_thumb_normal = 0x7f080f08;
    public static final int ps_seek_bar_thumb_pressed = 0x7f080f09;
    public static final int ps_select_complete_bg = 0x7f080f0a;
    public static final int ps_select_complete_normal_bg = 0x7f080f0b;
    public static final int ps_transparent_space = 0x7f080f0c;
    public static final int ps_view_normal = 0x7f080f0d;
    public static final int ps_view_press = 0x7f080f0e;
    public static final int purple_crystal = 0x7f080f0f;
    public static final int quote_message_area_bg = 0x7f080f10;
    /**
     * rank_1 to rank_3 (0x0f11 to 0x0f13), rank_lucky_fruit_1 to _3, and rank_room_no1 to no3 are
     * three sets of three consecutive IDs. In each set, place p is the first ID plus p − 1; for
     * example rank_room_no3 = 0x0f17 + 2 = 0x0f19.
     */
    public static final int rank_1 = 0x7f080f11;
    public static final int rank_2 = 0x7f080f12;
    public static final int rank_3 = 0x7f080f13;
    public static final int rank_lucky_fruit_1 = 0x7f080f14;
    public static final int rank_lucky_fruit_2 = 0x7f080f15;
    public static final int rank_lucky_fruit_3 = 0x7f080f16;
    public static final int rank_room_no1 = 0x7f080f17;
    public static final int rank_room_no2 = 0x7f080f18;
    public static final int rank_room_no3 = 0x7f080f19;
    public static final int ranking_cp_bg = 0x7f080f1a;
    public static final int ranking_cp_icon_mood = 0x7f080f1b;
    public static final int ranking_cp_icon_moodno1 = 0x7f080f1c;
    public static final int ranking_cp_icon_moodno2 = 0x7f080f1d;
    public static final int ranking_cp_icon_moodno3 = 0x7f080f1e;
    public static final int ranking_cp_shade = 0x7f080f1f;
    public static final int ranking_cp_t1 = 0x7f080f20;
    public static final int ranking_cp_t2 = 0x7f080f21;
    public static final int ranking_cp_t3 = 0x7f080f22;
    public static final int recording_volume = 0x7f080f23;
    /**
     * The rect_cir_ names sort by characters, so 10r through 28r come before 5r (0x0f2e) and 7r
     * (0x0f2f). The left_ and top_ forms come last because letters sort above digits. A name's
     * place here says nothing about its size, so each shape must be chosen by name.
     */
    public static final int rect_cir_10r_black50 = 0x7f080f24;
    public static final int rect_cir_11r_black50 = 0x7f080f25;
    public static final int rect_cir_13r_black30 = 0x7f080f26;
    public static final int rect_cir_14r_fa343236 = 0x7f080f27;
    public static final int rect_cir_16r_black30 = 0x7f080f28;
    public static final int rect_cir_19r_f5f6fa = 0x7f080f29;
    public static final int rect_cir_22r_9036ff = 0x7f080f2a;
    public static final int rect_cir_22r_stroke_606060 = 0x7f080f2b;
    public static final int rect_cir_25r_1d1b2f = 0x7f080f2c;
    public static final int rect_cir_28r_fa343236 = 0x7f080f2d;
    public static final int rect_cir_5r_443f6a = 0x7f080f2e;
    public static final int rect_cir_7r_29bc54 = 0x7f080f2f;
    public static final int rect_cir_7r_stroke_ff5f5f = 0x7f080f30;
    public static final int rect_cir_left_tb_10r_black = 0x7f080f31;
    public static final int rect_cir_top_lr_15r_232138 = 0x7f080f32;
    public static final int reply_close_btn = 0x7f080f33;
    public static final int reply_picture = 0x7f080f34;
    public static final int right_calculation_user_support = 0x7f080f35;
    public static final int room_cert_icon_week_trophy = 0x7f080f36;
    public static final int room_list_type_icon_mora_s = 0x7f080f37;
    public static final int room_list_type_icon_prize_s = 0x7f080f38;
    public static final int room_list_type_icon_treasure_s = 0x7f080f39;
    public static final int room_list_type_room_youtube_ic_room_list_type = 0x7f080f3a;
    public static final int room_mode_mask_bg = 0x7f080f3b;
    public static final int room_mode_mask_icon = 0x7f080f3c;
    public static final int room_mode_mask_icon_seat = 0x7f080f3d;
    public static final int room_mode_mask_icon_seat_layer = 0x7f080f3e;
    /**
     * Seat backgrounds are not grouped by side: blue (0x0f44), loss, red (0x0f46), win, because
     * side and result words share one sorted list. The locked and mic seat icons below do come in
     * blue/red pairs one apart, with blue first because 'b' precedes 'r'.
     */
    public static final int room_pk_battle_go_bg = 0x7f080f3f;
    public static final int room_pk_battle_room_info_bg_blue = 0x7f080f40;
    public static final int room_pk_battle_room_info_bg_red = 0x7f080f41;
    public static final int room_pk_battle_room_voice_muted = 0x7f080f42;
    public static final int room_pk_battle_room_voice_nor = 0x7f080f43;
    public static final int room_pk_battle_seat_bg_blue = 0x7f080f44;
    public static final int room_pk_battle_seat_bg_loss = 0x7f080f45;
    public static final int room_pk_battle_seat_bg_red = 0x7f080f46;
    public static final int room_pk_battle_seat_bg_win = 0x7f080f47;
    public static final int room_pk_battle_seat_locked_blue = 0x7f080f48;
    public static final int room_pk_battle_seat_locked_red = 0x7f080f49;
    public static final int room_pk_battle_seat_mic_close_blue = 0x7f080f4a;
    public static final int room_pk_battle_seat_mic_close_red = 0x7f080f4b;
    public static final int room_pk_battle_seat_mic_nor_blue = 0x7f080f4c;
    public static final int room_pk_battle_seat_mic_nor_red = 0x7f080f4d;
    public static final int room_pk_battle_seat_mic_speaking = 0x7f080f4e;
    public static final int room_pk_battle_seat_muted_nor = 0x7f080f4f;
    public static final int room_pk_battle_time = 0x7f080f50;
    public static final int room_pk_battle_to_icon = 0x7f080f51;
    public static final int room_pk_battle_treasure = 0x7f080f52;
    /**
     * user_top1 to user_top3 are consecutive from 0x0f53. user_top_bg follows at 0x0f56 because
     * '_' sorts above the digits.
     */
    public static final int room_pk_battle_user_top1 = 0x7f080f53;
    public static final int room_pk_battle_user_top2 = 0x7f080f54;
    public static final int room_pk_battle_user_top3 = 0x7f080f55;
    public static final int room_pk_battle_user_top_bg = 0x7f080f56;
    public static final int room_pk_battle_value_fire_icon = 0x7f080f57;
    public static final int room_pk_battle_value_pk_icon = 0x7f080f58;
    public static final int room_pk_battle_value_progress = 0x7f080f59;
    public static final int room_pk_battle_value_progress_bg_blue = 0x7f080f5a;
    public static final int room_pk_battle_value_progress_bg_red = 0x7f080f5b;
    public static final int room_pk_dialog_support_top_bg = 0x7f080f5c;
    public static final int room_pk_dialog_treasure_reward_bg = 0x7f080f5d;
    public static final int room_pk_dialog_treasure_reward_bg_title = 0x7f080f5e;
    public static final int room_pk_float_match_bg_info = 0x7f080f5f;
    public static final int room_pk_icon_arrow_left = 0x7f080f60;
    public static final int room_pk_icon_broadcast_banner = 0x7f080f61;
    public static final int room_pk_icon_room_list_state = 0x7f080f62;
    public static final int room_pk_icon_rule = 0x7f080f63;
    /**
     * Result backgrounds sort as draw (0x0f65), loss (0x0f66), win (0x0f67). Their order is
     * alphabetical, so a result code mapped to them must list the names instead of relying on a
     * numeric encoding of outcomes.
     */
    public static final int room_pk_result_avatar_border = 0x7f080f64;
    public static final int room_pk_result_bg_draw = 0x7f080f65;
    public static final int room_pk_result_bg_loss = 0x7f080f66;
    public static final int room_pk_result_bg_win = 0x7f080f67;
    public static final int room_pk_result_close = 0x7f080f68;
    public static final int room_pk_result_treasure = 0x7f080f69;
    public static final int room_pk_square_bg_in_pk_item = 0x7f080f6a;
    public static final int room_pk_square_def_empty = 0x7f080f6b;
    public static final int room_pk_square_list_item_bg = 0x7f080f6c;
    public static final int room_pk_square_list_item_top_bg = 0x7f080f6d;
    public static final int room_pk_square_match_anim_img1 = 0x7f080f6e;
    public static final int room_pk_square_match_anim_img2 = 0x7f080f6f;
    public static final int room_pk_square_match_avatar1 = 0x7f080f70;
    public static final int room_pk_square_match_avatar2 = 0x7f080f71;
    public static final int room_pk_square_match_bg = 0x7f080f72;
    public static final int room_pk_square_match_bg_avatar_blue = 0x7f080f73;
    public static final int room_pk_square_match_bg_avatar_blue_s = 0x7f080f74;
    public static final int room_pk_square_match_bg_avatar_red = 0x7f080f75;
    public static final int room_pk_square_match_bg_avatar_red_s = 0x7f080f76;
    public static final int room_pk_square_match_bg_info = 0x7f080f77;
    public static final int room_pk_supporter_list_rank1 = 0x7f080f78;
    public static final int room_pk_supporter_list_rank2 = 0x7f080f79;
    public static final int room_pk_supporter_list_rank3 = 0x7f080f7a;
    public static final int room_pk_treasure_view_arrow_bg = 0x7f080f7b;
    public static final int room_youtube_ic_ask = 0x7f080f7c;
    public static final int room_youtube_ic_video_playing = 0x7f080f7d;
    public static final int room_youtube_ic_youtube_add = 0x7f080f7e;
    public static final int room_youtube_ic_youtube_del = 0x7f080f7f;
    public static final int room_youtube_ic_youtube_exit = 0x7f080f80;
    public static final int room_youtube_ic_youtube_hot_num = 0x7f080f81;
    public static final int room_youtube_ic_youtube_link_send = 0x7f080f82;
    public static final int room_youtube_ic_youtube_link_send_pre = 0x7f080f83;
    public static final int room_youtube_ic_youtube_list = 0x7f080f84;
    public static final int room_youtube_ic_youtube_list_tag = 0x7f080f85;
    public static final int room_youtube_ic_youtube_mine_video2 = 0x7f080f86;
    public static final int room_youtube_ic_youtube_more = 0x7f080f87;
    public static final int room_youtube_ic_youtube_paste_link = 0x7f080f88;
    public static final int room_youtube_ic_youtube_pause = 0x7f080f89;
    public static final int room_youtube_ic_youtube_play = 0x7f080f8a;
    public static final int room_youtube_ic_youtube_tips = 0x7f080f8b;
    public static final int room_youtube_ic_youtube_video = 0x7f080f8c;
    /**
     * Levels 1 to 8 appear twice: s_vip_n at 0x0f8d + (n − 1) and s_vip_medaln at 0x0f95 + (n −
     * 1). Each medal is therefore its level icon plus 8; level 6 gives 0x0f92 and 0x0f9a. A ninth
     * level would sort before the medals and break the plus-8 link.
     */
    public static final int s_vip_1 = 0x7f080f8d;
    public static final int s_vip_2 = 0x7f080f8e;
    public static final int s_vip_3 = 0x7f080f8f;
    public static final int s_vip_4 = 0x7f080f90;
    public static final int s_vip_5 = 0x7f080f91;
    public static final int s_vip_6 = 0x7f080f92;
    public static final int s_vip_7 = 0x7f080f93;
    public static final int s_vip_8 = 0x7f080f94;
    public static final int s_vip_medal1 = 0x7f080f95;
    public static final int s_vip_medal2 = 0x7f080f96;
    public static final int s_vip_medal3 = 0x7f080f97;
    public static final int s_vip_medal4 = 0x7f080f98;
    public static final int s_vip_medal5 = 0x7f080f99;
    public static final int s_vip_medal6 = 0x7f080f9a;
    public static final int s_vip_medal7 = 0x7f080f9b;
    public static final int s_vip_medal8 = 0x7f080f9c;
    public static final int sc_icon_bar = 0x7f080f9d;
    public static final int score_rating = 0x7f080f9e;
    public static final int secrect_icon = 0x7f080f9f;
    public static final int selector_face_text = 0x7f080fa0;
    public static final int selector_pickerview_btn = 0x7f080fa1;
    public static final int shape_black_circle = 0x7f080fa2;
    public static final int shape_circle = 0x7f080fa3;
    public static final int shape_dialog = 0x7f080fa4;
    public static final int shape_ff7395_bord_1dp = 0x7f080fa5;
    public static final int shape_ff819f_bord_2dp = 0x7f080fa6;
    public static final int shape_ffabb8_ffcfc8 = 0x7f080fa7;
    public static final int shape_game_tier_thumb = 0x7f080fa8;
    public static final int shape_incoming_message = 0x7f080fa9;
    public static final int shape_mask_circle = 0x7f080faa;
    public static final int shape_outcoming_message = 0x7f080fab;
    public static final int shape_search = 0x7f080fac;
    /**
     * The share_icon_ entries run from 0x0fad to 0x0fb7, eleven names in spelling order. A share
     * sheet that lists targets in another order needs its own mapping from target to name.
     */
    public static final int share_icon_community = 0x7f080fad;
    public static final int share_icon_facebook = 0x7f080fae;
    public static final int share_icon_friends = 0x7f080faf;
    public static final int share_icon_invitation = 0x7f080fb0;
    public static final int share_icon_messenger = 0x7f080fb1;
    public static final int share_icon_qq = 0x7f080fb2;
    public static final int share_icon_sina = 0x7f080fb3;
    public static final int share_icon_space = 0x7f080fb4;
    public static final int share_icon_twitter = 0x7f080fb5;
    public static final int share_icon_wechat = 0x7f080fb6;
    public static final int share_icon_whatsapp = 0x7f080fb7;
    public static final int snap_connect_login_button_background = 0x7f080fb8;
    public static final int snap_connect_login_button_ghost = 0x7f080fb9;
    public static final int special_relationship_bosom_item_bg = 0x7f080fba;
    public static final int special_relationship_close_item_bg = 0x7f080fbb;
    /**
     * Splash images and logos use separate names. splash_charm (0x0fbd) and splash_logo_charm
     * (0x0fc2) are five apart. The couple logo is spelled splash_logo_couple while its images use
     * splash_cp_, so no prefix swap maps one to the other.
     */
    public static final int splash_background = 0x7f080fbc;
    public static final int splash_charm = 0x7f080fbd;
    public static final int splash_cp_1 = 0x7f080fbe;
    public static final int splash_cp_2 = 0x7f080fbf;
    public static final int splash_cp_heart = 0x7f080fc0;
    public static final int splash_famous = 0x7f080fc1;
    public static final int splash_logo_charm = 0x7f080fc2;
    public static final int splash_logo_couple = 0x7f080fc3;
    public static final int splash_logo_famous = 0x7f080fc4;
    public static final int splash_nick_bg = 0x7f080fc5;
    public static final int square_banner_en = 0x7f080fc6;
    /**
     * Backpack icons 1 to 8 are consecutive from 0x0fc7, so icon n is 0x0fc7 + (n − 1); n = 8
     * gives 0x0fce, the entry just before svip_broadcast_icon.
     */
    public static final int svip_backpack_icon_1 = 0x7f080fc7;
    public static final int svip_backpack_icon_2 = 0x7f080fc8;
    public static final int svip_backpack_icon_3 = 0x7f080fc9;
    public static final int svip_backpack_icon_4 = 0x7f080fca;
    public static final int svip_backpack_icon_5 = 0x7f080fcb;
    public static final int svip_backpack_icon_6 = 0x7f080fcc;
    public static final int svip_backpack_icon_7 = 0x7f080fcd;
    public static final int svip_backpack_icon_8 = 0x7f080fce;
    public static final int svip_broadcast_icon = 0x7f080fcf;
    public static final int svip_broadcast_icon2 = 0x7f080fd0;
    /**
     * svip_detail_arrow1 and svip_detail_arrow2 hold the two highest entries, 0x0fd1 and 0x0fd2. A
     * new name sorting after them would take a higher entry, while one sorting before them would
     * move them up by one each.
     */
    public static final int svip_detail_arrow1 = 0x7f080fd1;
    public static final int svip_detail_arrow2 = 0x7f080fd2;
}
