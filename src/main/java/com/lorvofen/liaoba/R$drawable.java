package com.lorvofen.liaoba;

/**
 * Drawable IDs as constant ints, one per name, rising by exactly one per entry in name order, from
 * 0x7f08088f at the first name to 0x7f080a0a at the last. Because each field is static final with
 * a constant initializer, Java copies the value into every class that reads it when that class is
 * compiled. A changed value here only reaches code that is recompiled alongside it. Two names
 * sharing a value would resolve to the same image, so each value must stay unique.
 */
public final class R$drawable {
    /**
     * The first entry sets the base of the run; every later value is this plus its position.
     * Keeping the one-step run means a name added in order moves every later value up by one. For
     * example, a name placed between ic_live_bg and ic_live_change_screen would push
     * ic_live_change_screen from 0x7f0808a2 to 0x7f0808a3.
     */
    public static final int ic_im_activity = 0x7f08088f;
    public static final int ic_im_assistant = 0x7f080890;
    public static final int ic_im_friend = 0x7f080891;
    public static final int ic_im_system = 0x7f080892;
    public static final int ic_input_bd = 0x7f080893;
    public static final int ic_input_camera = 0x7f080894;
    public static final int ic_input_family_invite = 0x7f080895;
    public static final int ic_input_flash_photo = 0x7f080896;
    public static final int ic_input_gift = 0x7f080897;
    public static final int ic_input_picture = 0x7f080898;
    public static final int ic_input_video_call = 0x7f080899;
    public static final int ic_is_effect = 0x7f08089a;
    public static final int ic_is_special_friend = 0x7f08089b;
    public static final int ic_item_daily_check_in_tag_1 = 0x7f08089c;
    public static final int ic_item_daily_check_in_tag_2 = 0x7f08089d;
    public static final int ic_keyboard_black_24dp = 0x7f08089e;
    public static final int ic_launcher_background = 0x7f08089f;
    public static final int ic_launcher_foreground = 0x7f0808a0;
    public static final int ic_live_bg = 0x7f0808a1;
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
    public static final int ic_live_send_msg_nor = 0x7f0808b4;
    public static final int ic_live_setting = 0x7f0808b5;
    public static final int ic_live_single_screen = 0x7f0808b6;
    public static final int ic_live_tool_camera = 0x7f0808b7;
    public static final int ic_live_tool_classify = 0x7f0808b8;
    public static final int ic_live_tool_classify_high = 0x7f0808b9;
    public static final int ic_live_tool_handup = 0x7f0808ba;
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
     * The order is plain character order, not word or number order. ic_m3_chip_check follows
     * ic_live_viewer because 'm' sorts after 'l'. It comes before ic_mall_prop_of_mine because '3'
     * sorts before 'a'.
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
    public static final int ic_more_camera = 0x7f0808f8;
    public static final int ic_more_file = 0x7f0808f9;
    public static final int ic_more_picture = 0x7f0808fa;
    public static final int ic_more_video = 0x7f0808fb;
    public static final int ic_mtrl_checked_circle = 0x7f0808fc;
    public static final int ic_mtrl_chip_checked_black = 0x7f0808fd;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0808fe;
    public static final int ic_mtrl_chip_close_circle = 0x7f0808ff;
    public static final int ic_nameplate_bg = 0x7f080900;
    public static final int ic_nearby_item_location = 0x7f080901;
    /**
     * A name that is a prefix of another sorts first, so ic_noble (0x7f080902) comes just before
     * ic_noble1 (0x7f080903).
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
     * The '_' character sorts after every digit. So the whole ic_noble_privilege group follows
     * ic_noble7_small_dark (0x7f08091e), starting at 0x7f08091f.
     */
    public static final int ic_noble_privilege1 = 0x7f08091f;
    /**
     * Digits compare one at a time, so privilege10 through privilege19 sit right after privilege1.
     * Here ic_noble_privilege1 is 0x7f08091f and ic_noble_privilege10 is 0x7f080920.
     */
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
    /**
     * ic_noble_privilege1_light lands here, after privilege19_light, because '_' sorts after '9'.
     * Its value, 0x7f080934, is twenty entries past ic_noble_privilege1 (0x7f08091f), not one.
     */
    public static final int ic_noble_privilege1_light = 0x7f080934;
    /**
     * The same digit-by-digit rule places privilege20 through privilege27 after privilege2 and
     * before privilege2_light.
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
    public static final int ic_other_video_call = 0x7f080955;
    public static final int ic_pause_center = 0x7f080956;
    public static final int ic_pause_icon = 0x7f080957;
    public static final int ic_personal_member = 0x7f080958;
    public static final int ic_photo = 0x7f080959;
    public static final int ic_play_icon = 0x7f08095a;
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
    public static final int ic_rank_head_1 = 0x7f080968;
    public static final int ic_rank_head_2 = 0x7f080969;
    public static final int ic_rank_head_3 = 0x7f08096a;
    public static final int ic_screen_height_setting_high = 0x7f08096b;
    public static final int ic_screen_height_setting_low = 0x7f08096c;
    public static final int ic_screen_height_setting_medium = 0x7f08096d;
    public static final int ic_search_black_24 = 0x7f08096e;
    public static final int ic_self_video_call = 0x7f08096f;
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
    public static final int ic_svstatus_error = 0x7f08099e;
    public static final int ic_svstatus_info = 0x7f08099f;
    public static final int ic_svstatus_loading = 0x7f0809a0;
    public static final int ic_svstatus_success = 0x7f0809a1;
    public static final int ic_tab_medal_selected = 0x7f0809a2;
    public static final int ic_task = 0x7f0809a3;
    /**
     * Numbered task names follow character order too: ic_task1, ic_task12, and so on up to
     * ic_task19 come before ic_task2. A value cannot be found from the number in the name.
     * ic_task2 is 0x7f0809ac, eight past ic_task1 at 0x7f0809a4.
     */
    public static final int ic_task1 = 0x7f0809a4;
    public static final int ic_task12 = 0x7f0809a5;
    public static final int ic_task13 = 0x7f0809a6;
    public static final int ic_task14 = 0x7f0809a7;
    public static final int ic_task15 = 0x7f0809a8;
    public static final int ic_task16 = 0x7f0809a9;
    public static final int ic_task18 = 0x7f0809aa;
    public static final int ic_task19 = 0x7f0809ab;
    /**
     * ic_task2 follows ic_task19 since '2' sorts after '1' in the fifth character.
     */
    public static final int ic_task2 = 0x7f0809ac;
    public static final int ic_task20 = 0x7f0809ad;
    public static final int ic_task22 = 0x7f0809ae;
    public static final int ic_task24 = 0x7f0809af;
    public static final int ic_task29 = 0x7f0809b0;
    /**
     * ic_task3 follows ic_task29, and ic_task5, ic_task7 and ic_task9 come after ic_task44 for the
     * same reason.
     */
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
    /**
     * ic_task_default and ic_task_invite come after every numbered task name, because '_' sorts
     * after all digits.
     */
    public static final int ic_task_default = 0x7f0809c1;
    public static final int ic_task_invite = 0x7f0809c2;
    public static final int ic_three_d_gift = 0x7f0809c3;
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
    public static final int ic_world_treasure_static_pic_lv1 = 0x7f0809db;
    public static final int ic_world_treasure_static_pic_lv2 = 0x7f0809dc;
    public static final int ic_world_treasure_static_pic_lv3 = 0x7f0809dd;
    public static final int ic_world_treasure_static_pic_lv4 = 0x7f0809de;
    /**
     * icom_ names sort between ic_ and icon_ names. At the third character, '_' sorts before 'o',
     * and 'm' sorts before 'n'. So this entry follows the last ic_ name (0x7f0809de) and precedes
     * the first icon_ name (0x7f0809e0).
     */
    public static final int icom_order_admin = 0x7f0809df;
    /**
     * The icon_ group continues the same run without a gap, starting one past the icom_ entry.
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
    public static final int icon_add = 0x7f0809ec;
    /**
     * icon_add_19dp follows icon_add because the shorter prefix sorts first. icon_add_19dp_white
     * follows icon_add_19dp for the same reason.
     */
    public static final int icon_add_19dp = 0x7f0809ed;
    public static final int icon_add_19dp_white = 0x7f0809ee;
    public static final int icon_add_dark = 0x7f0809ef;
    public static final int icon_add_friend = 0x7f0809f0;
    public static final int icon_add_img1 = 0x7f0809f1;
    public static final int icon_add_img2 = 0x7f0809f2;
    public static final int icon_add_vote = 0x7f0809f3;
    public static final int icon_addhome = 0x7f0809f4;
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
    public static final int icon_arrow_left = 0x7f0809ff;
    public static final int icon_arrow_left_white = 0x7f080a00;
    public static final int icon_arrow_more_down = 0x7f080a01;
    /**
     * icon_arrow_right2 precedes icon_arrow_right_5dp_969696 because '2' sorts before '_'.
     */
    public static final int icon_arrow_right2 = 0x7f080a02;
    public static final int icon_arrow_right_5dp_969696 = 0x7f080a03;
    public static final int icon_arrow_right_7dp_9195a2 = 0x7f080a04;
    public static final int icon_arrow_right_8dp_9195a2 = 0x7f080a05;
    public static final int icon_arrow_right_8dp_97daa9 = 0x7f080a06;
    public static final int icon_arrow_right_more = 0x7f080a07;
    public static final int icon_arrow_right_theme1 = 0x7f080a08;
    public static final int icon_arrow_right_topic = 0x7f080a09;
    /**
     * This is the last entry, so a name sorting after it would take the next value, 0x7f080a0b,
     * without moving any existing one.
     */
    public static final int icon_arrow_topic_down = 0x7f080a0a;
}
