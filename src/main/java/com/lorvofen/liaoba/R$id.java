package com.lorvofen.liaoba;

/**
 * Each value packs three fields as 0xPPTTEEEE. PP (0x7f) is the application package, TT (0x0a) is
 * the type byte shared by every id in this class, and EEEE is the entry index. The entries run
 * from 0x0000 at ALT to 0x01d7 at chat_room_bg_img with no gaps, one per field, in name order.
 * Every value is a positive int, so none can equal View.NO_ID (-1). The 0x7f top byte meets the
 * package check that View.setTag(int, Object) applies to its keys.
 */
public final class R$id {
    /**
     * Names sort by character code, so every name that starts with a capital letter comes before
     * all the lowercase ones. ALT takes entry 0, and the capital block ends with Translate at
     * 0x0023, just before about at 0x0024. Because numbering follows this order with no gaps, a
     * name inserted earlier in the order would shift every later value by one. Code should use the
     * constants, never the raw numbers.
     */
    public static final @androidx.annotation.IdRes int ALT = 0x7f0a0000;

    public static final @androidx.annotation.IdRes int BL_TR = 0x7f0a0001;

    public static final @androidx.annotation.IdRes int BOTTOM_END = 0x7f0a0002;

    public static final @androidx.annotation.IdRes int BOTTOM_START = 0x7f0a0003;

    public static final @androidx.annotation.IdRes int BOTTOM_TOP = 0x7f0a0004;

    public static final @androidx.annotation.IdRes int BR_TL = 0x7f0a0005;

    /**
     * Backward precedes the BaseQuickAdapter_ names because c sorts before s. The four
     * BaseQuickAdapter_ entries are consecutive, from 0x0007 to 0x000a.
     */
    public static final @androidx.annotation.IdRes int Backward = 0x7f0a0006;

    public static final @androidx.annotation.IdRes int BaseQuickAdapter_databinding_support = 0x7f0a0007;

    public static final @androidx.annotation.IdRes int BaseQuickAdapter_dragging_support = 0x7f0a0008;

    public static final @androidx.annotation.IdRes int BaseQuickAdapter_swiping_support = 0x7f0a0009;

    public static final @androidx.annotation.IdRes int BaseQuickAdapter_viewholder_support = 0x7f0a000a;

    public static final @androidx.annotation.IdRes int CTRL = 0x7f0a000b;

    /**
     * Clear follows CTRL because the capital T (0x54) sorts before the lowercase l (0x6c). Case is
     * compared character by character, never ignored.
     */
    public static final @androidx.annotation.IdRes int Clear = 0x7f0a000c;

    public static final @androidx.annotation.IdRes int FILL = 0x7f0a000d;

    public static final @androidx.annotation.IdRes int FUNCTION = 0x7f0a000e;

    public static final @androidx.annotation.IdRes int FixedBehind = 0x7f0a000f;

    public static final @androidx.annotation.IdRes int FixedFront = 0x7f0a0010;

    public static final @androidx.annotation.IdRes int Forward = 0x7f0a0011;

    public static final @androidx.annotation.IdRes int LEFT_RIGHT = 0x7f0a0012;

    public static final @androidx.annotation.IdRes int META = 0x7f0a0013;

    public static final @androidx.annotation.IdRes int MatchLayout = 0x7f0a0014;

    public static final @androidx.annotation.IdRes int NO_DEBUG = 0x7f0a0015;

    public static final @androidx.annotation.IdRes int RIGHT_LEFT = 0x7f0a0016;

    public static final @androidx.annotation.IdRes int SHIFT = 0x7f0a0017;

    public static final @androidx.annotation.IdRes int SHOW_ALL = 0x7f0a0018;

    public static final @androidx.annotation.IdRes int SHOW_PATH = 0x7f0a0019;

    public static final @androidx.annotation.IdRes int SHOW_PROGRESS = 0x7f0a001a;

    public static final @androidx.annotation.IdRes int STROKE = 0x7f0a001b;

    public static final @androidx.annotation.IdRes int SYM = 0x7f0a001c;

    public static final @androidx.annotation.IdRes int Scale = 0x7f0a001d;

    public static final @androidx.annotation.IdRes int TL_BR = 0x7f0a001e;

    public static final @androidx.annotation.IdRes int TOP_BOTTOM = 0x7f0a001f;

    public static final @androidx.annotation.IdRes int TOP_END = 0x7f0a0020;

    public static final @androidx.annotation.IdRes int TOP_START = 0x7f0a0021;

    public static final @androidx.annotation.IdRes int TR_BL = 0x7f0a0022;

    public static final @androidx.annotation.IdRes int Translate = 0x7f0a0023;

    public static final @androidx.annotation.IdRes int about = 0x7f0a0024;

    public static final @androidx.annotation.IdRes int accelerate = 0x7f0a0025;

    public static final @androidx.annotation.IdRes int accept = 0x7f0a0026;

    public static final @androidx.annotation.IdRes int accept_avatar = 0x7f0a0027;

    public static final @androidx.annotation.IdRes int accessibility_action_clickable_span = 0x7f0a0028;

    /**
     * These 32 entries are numbered in string order, not by their numeric suffix, so _10 through
     * _19 sit between _1 and _2. The id for action N is not accessibility_custom_action_0 plus N.
     * For example, _0 is 0x7f0a0029 and _1 is 0x7f0a002a, but _10 is 0x7f0a002b and _2 is only
     * 0x7f0a0035. Refer to each constant by name, or keep an explicit table of the constants.
     */
    public static final @androidx.annotation.IdRes int accessibility_custom_action_0 = 0x7f0a0029;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_1 = 0x7f0a002a;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_10 = 0x7f0a002b;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_11 = 0x7f0a002c;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_12 = 0x7f0a002d;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_13 = 0x7f0a002e;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_14 = 0x7f0a002f;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_15 = 0x7f0a0030;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_16 = 0x7f0a0031;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_17 = 0x7f0a0032;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_18 = 0x7f0a0033;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_19 = 0x7f0a0034;

    /**
     * This entry comes right after _19 (0x7f0a0034) because "2" sorts after "19" as text. The run
     * of 32 ends at _9, 0x7f0a0048, which is 0x0029 plus 31.
     */
    public static final @androidx.annotation.IdRes int accessibility_custom_action_2 = 0x7f0a0035;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_20 = 0x7f0a0036;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_21 = 0x7f0a0037;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_22 = 0x7f0a0038;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_23 = 0x7f0a0039;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_24 = 0x7f0a003a;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_25 = 0x7f0a003b;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_26 = 0x7f0a003c;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_27 = 0x7f0a003d;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_28 = 0x7f0a003e;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_29 = 0x7f0a003f;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_3 = 0x7f0a0040;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_30 = 0x7f0a0041;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_31 = 0x7f0a0042;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_4 = 0x7f0a0043;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_5 = 0x7f0a0044;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_6 = 0x7f0a0045;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_7 = 0x7f0a0046;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_8 = 0x7f0a0047;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_9 = 0x7f0a0048;

    public static final @androidx.annotation.IdRes int account = 0x7f0a0049;

    /**
     * accountRecharge_balance comes before account_bind because a capital R (0x52) sorts before an
     * underscore (0x5f). A change in letter case inside a name can therefore move its position and
     * its number.
     */
    public static final @androidx.annotation.IdRes int accountRecharge_balance = 0x7f0a004a;

    public static final @androidx.annotation.IdRes int account_bind = 0x7f0a004b;

    public static final @androidx.annotation.IdRes int account_info = 0x7f0a004c;

    public static final @androidx.annotation.IdRes int account_recharge_list = 0x7f0a004d;

    /**
     * actBanner (0x004e) lands before action (0x004f) because B (0x42) sorts before i (0x69). A
     * shared prefix does not keep a family of names together when a capital letter follows it.
     */
    public static final @androidx.annotation.IdRes int actBanner = 0x7f0a004e;

    public static final @androidx.annotation.IdRes int action = 0x7f0a004f;

    /**
     * action0 (0x0050) sorts ahead of actionDown (0x0051) and action_bar (0x0054). Digits come
     * before capitals, and capitals come before the underscore.
     */
    public static final @androidx.annotation.IdRes int action0 = 0x7f0a0050;

    public static final @androidx.annotation.IdRes int actionDown = 0x7f0a0051;

    public static final @androidx.annotation.IdRes int actionDownUp = 0x7f0a0052;

    public static final @androidx.annotation.IdRes int actionUp = 0x7f0a0053;

    public static final @androidx.annotation.IdRes int action_bar = 0x7f0a0054;

    public static final @androidx.annotation.IdRes int action_bar_activity_content = 0x7f0a0055;

    public static final @androidx.annotation.IdRes int action_bar_container = 0x7f0a0056;

    public static final @androidx.annotation.IdRes int action_bar_root = 0x7f0a0057;

    public static final @androidx.annotation.IdRes int action_bar_spinner = 0x7f0a0058;

    public static final @androidx.annotation.IdRes int action_bar_subtitle = 0x7f0a0059;

    public static final @androidx.annotation.IdRes int action_bar_title = 0x7f0a005a;

    public static final @androidx.annotation.IdRes int action_container = 0x7f0a005b;

    public static final @androidx.annotation.IdRes int action_context_bar = 0x7f0a005c;

    public static final @androidx.annotation.IdRes int action_divider = 0x7f0a005d;

    public static final @androidx.annotation.IdRes int action_hint = 0x7f0a005e;

    public static final @androidx.annotation.IdRes int action_hint2 = 0x7f0a005f;

    public static final @androidx.annotation.IdRes int action_image = 0x7f0a0060;

    public static final @androidx.annotation.IdRes int action_menu_divider = 0x7f0a0061;

    public static final @androidx.annotation.IdRes int action_menu_presenter = 0x7f0a0062;

    public static final @androidx.annotation.IdRes int action_mode_bar = 0x7f0a0063;

    public static final @androidx.annotation.IdRes int action_mode_bar_stub = 0x7f0a0064;

    public static final @androidx.annotation.IdRes int action_mode_close_button = 0x7f0a0065;

    public static final @androidx.annotation.IdRes int action_text = 0x7f0a0066;

    public static final @androidx.annotation.IdRes int actions = 0x7f0a0067;

    public static final @androidx.annotation.IdRes int active = 0x7f0a0068;

    public static final @androidx.annotation.IdRes int active_info = 0x7f0a0069;

    public static final @androidx.annotation.IdRes int active_info_mem = 0x7f0a006a;

    public static final @androidx.annotation.IdRes int active_info_news = 0x7f0a006b;

    public static final @androidx.annotation.IdRes int active_rank_active = 0x7f0a006c;

    public static final @androidx.annotation.IdRes int active_rank_cost = 0x7f0a006d;

    public static final @androidx.annotation.IdRes int active_reward = 0x7f0a006e;

    public static final @androidx.annotation.IdRes int active_value = 0x7f0a006f;

    public static final @androidx.annotation.IdRes int activities_banner = 0x7f0a0070;

    public static final @androidx.annotation.IdRes int activity = 0x7f0a0071;

    public static final @androidx.annotation.IdRes int activity_banner = 0x7f0a0072;

    public static final @androidx.annotation.IdRes int activity_chooser_view_content = 0x7f0a0073;

    public static final @androidx.annotation.IdRes int activity_chose_login = 0x7f0a0074;

    public static final @androidx.annotation.IdRes int activity_content = 0x7f0a0075;

    public static final @androidx.annotation.IdRes int activity_login = 0x7f0a0076;

    public static final @androidx.annotation.IdRes int activity_main_container = 0x7f0a0077;

    public static final @androidx.annotation.IdRes int activity_main_content = 0x7f0a0078;

    public static final @androidx.annotation.IdRes int activity_main_group = 0x7f0a0079;

    public static final @androidx.annotation.IdRes int activity_release = 0x7f0a007a;

    public static final @androidx.annotation.IdRes int activity_set = 0x7f0a007b;

    public static final @androidx.annotation.IdRes int activity_status = 0x7f0a007c;

    public static final @androidx.annotation.IdRes int activity_subscribe_num = 0x7f0a007d;

    public static final @androidx.annotation.IdRes int activity_subscription = 0x7f0a007e;

    public static final @androidx.annotation.IdRes int activity_tag = 0x7f0a007f;

    public static final @androidx.annotation.IdRes int activity_title = 0x7f0a0080;

    public static final @androidx.annotation.IdRes int activity_topic = 0x7f0a0081;

    public static final @androidx.annotation.IdRes int activity_type_name = 0x7f0a0082;

    public static final @androidx.annotation.IdRes int activity_type_tag = 0x7f0a0083;

    public static final @androidx.annotation.IdRes int activity_video_chat_view = 0x7f0a0084;

    public static final @androidx.annotation.IdRes int ad_full_id = 0x7f0a0085;

    public static final @androidx.annotation.IdRes int ad_small_id = 0x7f0a0086;

    public static final @androidx.annotation.IdRes int ad_time = 0x7f0a0087;

    public static final @androidx.annotation.IdRes int add = 0x7f0a0088;

    public static final @androidx.annotation.IdRes int add_black = 0x7f0a0089;

    public static final @androidx.annotation.IdRes int adjust_height = 0x7f0a008a;

    public static final @androidx.annotation.IdRes int adjust_width = 0x7f0a008b;

    public static final @androidx.annotation.IdRes int admin_edit = 0x7f0a008c;

    public static final @androidx.annotation.IdRes int admin_operation = 0x7f0a008d;

    public static final @androidx.annotation.IdRes int agency_recharge = 0x7f0a008e;

    public static final @androidx.annotation.IdRes int agentNo = 0x7f0a008f;

    public static final @androidx.annotation.IdRes int agree = 0x7f0a0090;

    public static final @androidx.annotation.IdRes int alertTitle = 0x7f0a0091;

    public static final @androidx.annotation.IdRes int alignBounds = 0x7f0a0092;

    public static final @androidx.annotation.IdRes int alignMargins = 0x7f0a0093;

    public static final @androidx.annotation.IdRes int aligned = 0x7f0a0094;

    public static final @androidx.annotation.IdRes int all = 0x7f0a0095;

    public static final @androidx.annotation.IdRes int allStates = 0x7f0a0096;

    public static final @androidx.annotation.IdRes int always = 0x7f0a0097;

    public static final @androidx.annotation.IdRes int amountGold = 0x7f0a0098;

    public static final @androidx.annotation.IdRes int amount_recycler = 0x7f0a0099;

    public static final @androidx.annotation.IdRes int amount_title = 0x7f0a009a;

    public static final @androidx.annotation.IdRes int anchor_center = 0x7f0a009b;

    public static final @androidx.annotation.IdRes int animateToEnd = 0x7f0a009c;

    public static final @androidx.annotation.IdRes int animateToStart = 0x7f0a009d;

    public static final @androidx.annotation.IdRes int announcement = 0x7f0a009e;

    public static final @androidx.annotation.IdRes int answer = 0x7f0a009f;

    public static final @androidx.annotation.IdRes int antiClockwise = 0x7f0a00a0;

    public static final @androidx.annotation.IdRes int anticipate = 0x7f0a00a1;

    public static final @androidx.annotation.IdRes int app_bar_layout = 0x7f0a00a2;

    public static final @androidx.annotation.IdRes int app_version = 0x7f0a00a3;

    public static final @androidx.annotation.IdRes int app_video_brightness = 0x7f0a00a4;

    public static final @androidx.annotation.IdRes int app_video_brightness_box = 0x7f0a00a5;

    public static final @androidx.annotation.IdRes int app_video_brightness_icon = 0x7f0a00a6;

    public static final @androidx.annotation.IdRes int appbar = 0x7f0a00a7;

    public static final @androidx.annotation.IdRes int appeal = 0x7f0a00a8;

    public static final @androidx.annotation.IdRes int apply = 0x7f0a00a9;

    public static final @androidx.annotation.IdRes int apply_agree = 0x7f0a00aa;

    public static final @androidx.annotation.IdRes int apply_block = 0x7f0a00ab;

    public static final @androidx.annotation.IdRes int apply_refuse = 0x7f0a00ac;

    public static final @androidx.annotation.IdRes int arc = 0x7f0a00ad;

    public static final @androidx.annotation.IdRes int area = 0x7f0a00ae;

    public static final @androidx.annotation.IdRes int area_code = 0x7f0a00af;

    public static final @androidx.annotation.IdRes int arrow = 0x7f0a00b0;

    public static final @androidx.annotation.IdRes int arrow1 = 0x7f0a00b1;

    public static final @androidx.annotation.IdRes int arrow2 = 0x7f0a00b2;

    public static final @androidx.annotation.IdRes int arrow3 = 0x7f0a00b3;

    public static final @androidx.annotation.IdRes int arrow4 = 0x7f0a00b4;

    public static final @androidx.annotation.IdRes int arrow5 = 0x7f0a00b5;

    public static final @androidx.annotation.IdRes int arrow_end = 0x7f0a00b6;

    public static final @androidx.annotation.IdRes int arrow_icon = 0x7f0a00b7;

    public static final @androidx.annotation.IdRes int arrow_start = 0x7f0a00b8;

    public static final @androidx.annotation.IdRes int artist = 0x7f0a00b9;

    public static final @androidx.annotation.IdRes int asConfigured = 0x7f0a00ba;

    public static final @androidx.annotation.IdRes int async = 0x7f0a00bb;

    public static final @androidx.annotation.IdRes int attachmentButton = 0x7f0a00bc;

    public static final @androidx.annotation.IdRes int attachmentButtonSpace = 0x7f0a00bd;

    public static final @androidx.annotation.IdRes int attention = 0x7f0a00be;

    public static final @androidx.annotation.IdRes int audio_content_ll = 0x7f0a00bf;

    public static final @androidx.annotation.IdRes int audio_play_iv = 0x7f0a00c0;

    public static final @androidx.annotation.IdRes int audio_pulsation = 0x7f0a00c1;

    public static final @androidx.annotation.IdRes int audio_time_tv = 0x7f0a00c2;

    public static final @androidx.annotation.IdRes int audio_unread = 0x7f0a00c3;

    public static final @androidx.annotation.IdRes int auto = 0x7f0a00c4;

    public static final @androidx.annotation.IdRes int autoComplete = 0x7f0a00c5;

    public static final @androidx.annotation.IdRes int autoCompleteToEnd = 0x7f0a00c6;

    public static final @androidx.annotation.IdRes int autoCompleteToStart = 0x7f0a00c7;

    public static final @androidx.annotation.IdRes int auto_again = 0x7f0a00c8;

    public static final @androidx.annotation.IdRes int auto_center = 0x7f0a00c9;

    public static final @androidx.annotation.IdRes int auto_join_group_status = 0x7f0a00ca;

    public static final @androidx.annotation.IdRes int automatic = 0x7f0a00cb;

    public static final @androidx.annotation.IdRes int av_chat_room_admin_list = 0x7f0a00cc;

    public static final @androidx.annotation.IdRes int av_chat_room_block_list = 0x7f0a00cd;

    public static final @androidx.annotation.IdRes int av_chat_room_chat_limit = 0x7f0a00ce;

    public static final @androidx.annotation.IdRes int av_chat_room_info = 0x7f0a00cf;

    public static final @androidx.annotation.IdRes int av_chat_room_introduce = 0x7f0a00d0;

    public static final @androidx.annotation.IdRes int av_chat_room_title = 0x7f0a00d1;

    public static final @androidx.annotation.IdRes int avatar = 0x7f0a00d2;

    public static final @androidx.annotation.IdRes int avatar1 = 0x7f0a00d3;

    public static final @androidx.annotation.IdRes int avatar2 = 0x7f0a00d4;

    public static final @androidx.annotation.IdRes int avatar3 = 0x7f0a00d5;

    public static final @androidx.annotation.IdRes int avatarBg = 0x7f0a00d6;

    public static final @androidx.annotation.IdRes int avatarHolder = 0x7f0a00d7;

    public static final @androidx.annotation.IdRes int avatar_accept = 0x7f0a00d8;

    public static final @androidx.annotation.IdRes int avatar_blue = 0x7f0a00d9;

    public static final @androidx.annotation.IdRes int avatar_end = 0x7f0a00da;

    public static final @androidx.annotation.IdRes int avatar_frame = 0x7f0a00db;

    public static final @androidx.annotation.IdRes int avatar_headwear = 0x7f0a00dc;

    public static final @androidx.annotation.IdRes int avatar_list = 0x7f0a00dd;

    public static final @androidx.annotation.IdRes int avatar_modify = 0x7f0a00de;

    public static final @androidx.annotation.IdRes int avatar_no1 = 0x7f0a00df;

    public static final @androidx.annotation.IdRes int avatar_no2 = 0x7f0a00e0;

    public static final @androidx.annotation.IdRes int avatar_no3 = 0x7f0a00e1;

    public static final @androidx.annotation.IdRes int avatar_ranking = 0x7f0a00e2;

    public static final @androidx.annotation.IdRes int avatar_red = 0x7f0a00e3;

    public static final @androidx.annotation.IdRes int avatar_start = 0x7f0a00e4;

    public static final @androidx.annotation.IdRes int back = 0x7f0a00e5;

    public static final @androidx.annotation.IdRes int back_icon = 0x7f0a00e6;

    public static final @androidx.annotation.IdRes int back_tiny = 0x7f0a00e7;

    public static final @androidx.annotation.IdRes int bag_view_pager = 0x7f0a00e8;

    public static final @androidx.annotation.IdRes int balanceDetailGroup = 0x7f0a00e9;

    public static final @androidx.annotation.IdRes int banned_img = 0x7f0a00ea;

    public static final @androidx.annotation.IdRes int banner = 0x7f0a00eb;

    public static final @androidx.annotation.IdRes int bannerHotCountry = 0x7f0a00ec;

    public static final @androidx.annotation.IdRes int bannerVp = 0x7f0a00ed;

    public static final @androidx.annotation.IdRes int banner_bg = 0x7f0a00ee;

    public static final @androidx.annotation.IdRes int banner_data_key = 0x7f0a00ef;

    public static final @androidx.annotation.IdRes int banner_hot = 0x7f0a00f0;

    public static final @androidx.annotation.IdRes int banner_img = 0x7f0a00f1;

    public static final @androidx.annotation.IdRes int banner_pos_key = 0x7f0a00f2;

    public static final @androidx.annotation.IdRes int banner_preview = 0x7f0a00f3;

    public static final @androidx.annotation.IdRes int banner_views = 0x7f0a00f4;

    public static final @androidx.annotation.IdRes int barrier = 0x7f0a00f5;

    public static final @androidx.annotation.IdRes int baseContainer = 0x7f0a00f6;

    public static final @androidx.annotation.IdRes int base_content = 0x7f0a00f7;

    public static final @androidx.annotation.IdRes int base_father_content = 0x7f0a00f8;

    public static final @androidx.annotation.IdRes int base_frame = 0x7f0a00f9;

    public static final @androidx.annotation.IdRes int base_progress_layout = 0x7f0a00fa;

    public static final @androidx.annotation.IdRes int base_view = 0x7f0a00fb;

    public static final @androidx.annotation.IdRes int baseline = 0x7f0a00fc;

    public static final @androidx.annotation.IdRes int beginOnFirstDraw = 0x7f0a00fd;

    public static final @androidx.annotation.IdRes int beginning = 0x7f0a00fe;

    public static final @androidx.annotation.IdRes int bestChoice = 0x7f0a00ff;

    public static final @androidx.annotation.IdRes int bet = 0x7f0a0100;

    public static final @androidx.annotation.IdRes int bet_gold = 0x7f0a0101;

    public static final @androidx.annotation.IdRes int bevel = 0x7f0a0102;

    public static final @androidx.annotation.IdRes int bg = 0x7f0a0103;

    /**
     * The same order of digit, then capital, then underscore gives bg1 0x0104, bg2 0x0105 and
     * bgDispatcher 0x0106, with bg_1 only at 0x0107. Ids with similar-looking names are not
     * necessarily neighbours.
     */
    public static final @androidx.annotation.IdRes int bg1 = 0x7f0a0104;

    public static final @androidx.annotation.IdRes int bg2 = 0x7f0a0105;

    public static final @androidx.annotation.IdRes int bgDispatcher = 0x7f0a0106;

    public static final @androidx.annotation.IdRes int bg_1 = 0x7f0a0107;

    public static final @androidx.annotation.IdRes int bg_2 = 0x7f0a0108;

    public static final @androidx.annotation.IdRes int bg_3 = 0x7f0a0109;

    public static final @androidx.annotation.IdRes int bg_bottom = 0x7f0a010a;

    public static final @androidx.annotation.IdRes int bg_broadcast = 0x7f0a010b;

    public static final @androidx.annotation.IdRes int bg_country_rank = 0x7f0a010c;

    public static final @androidx.annotation.IdRes int bg_entrance = 0x7f0a010d;

    public static final @androidx.annotation.IdRes int bg_game = 0x7f0a010e;

    public static final @androidx.annotation.IdRes int bg_gift_wall = 0x7f0a010f;

    public static final @androidx.annotation.IdRes int bg_guild_info = 0x7f0a0110;

    public static final @androidx.annotation.IdRes int bg_icon = 0x7f0a0111;

    public static final @androidx.annotation.IdRes int bg_image = 0x7f0a0112;

    public static final @androidx.annotation.IdRes int bg_img = 0x7f0a0113;

    public static final @androidx.annotation.IdRes int bg_info = 0x7f0a0114;

    public static final @androidx.annotation.IdRes int bg_invite = 0x7f0a0115;

    public static final @androidx.annotation.IdRes int bg_layout = 0x7f0a0116;

    public static final @androidx.annotation.IdRes int bg_live_image = 0x7f0a0117;

    public static final @androidx.annotation.IdRes int bg_round = 0x7f0a0118;

    public static final @androidx.annotation.IdRes int bg_share = 0x7f0a0119;

    public static final @androidx.annotation.IdRes int bg_subscription = 0x7f0a011a;

    public static final @androidx.annotation.IdRes int bg_top = 0x7f0a011b;

    public static final @androidx.annotation.IdRes int bg_user_avatar = 0x7f0a011c;

    public static final @androidx.annotation.IdRes int bg_view = 0x7f0a011d;

    public static final @androidx.annotation.IdRes int big = 0x7f0a011e;

    public static final @androidx.annotation.IdRes int big_loading_pic = 0x7f0a011f;

    public static final @androidx.annotation.IdRes int bind_group = 0x7f0a0120;

    public static final @androidx.annotation.IdRes int bind_submit = 0x7f0a0121;

    public static final @androidx.annotation.IdRes int bind_tips = 0x7f0a0122;

    public static final @androidx.annotation.IdRes int block = 0x7f0a0123;

    public static final @androidx.annotation.IdRes int blocking = 0x7f0a0124;

    public static final @androidx.annotation.IdRes int blue = 0x7f0a0125;

    public static final @androidx.annotation.IdRes int blue_views = 0x7f0a0126;

    public static final @androidx.annotation.IdRes int bold = 0x7f0a0127;

    public static final @androidx.annotation.IdRes int bottom = 0x7f0a0128;

    public static final @androidx.annotation.IdRes int bottomLine = 0x7f0a0129;

    public static final @androidx.annotation.IdRes int bottom_layout = 0x7f0a012a;

    public static final @androidx.annotation.IdRes int bottom_layout_1 = 0x7f0a012b;

    public static final @androidx.annotation.IdRes int bottom_line = 0x7f0a012c;

    public static final @androidx.annotation.IdRes int bottom_nar_bar = 0x7f0a012d;

    public static final @androidx.annotation.IdRes int bottom_not_for_sale = 0x7f0a012e;

    public static final @androidx.annotation.IdRes int bottom_progressbar = 0x7f0a012f;

    public static final @androidx.annotation.IdRes int bottom_view = 0x7f0a0130;

    public static final @androidx.annotation.IdRes int bounce = 0x7f0a0131;

    public static final @androidx.annotation.IdRes int bounceBoth = 0x7f0a0132;

    public static final @androidx.annotation.IdRes int bounceEnd = 0x7f0a0133;

    public static final @androidx.annotation.IdRes int bounceStart = 0x7f0a0134;

    public static final @androidx.annotation.IdRes int box_count = 0x7f0a0135;

    public static final @androidx.annotation.IdRes int boy = 0x7f0a0136;

    public static final @androidx.annotation.IdRes int broadcast = 0x7f0a0137;

    public static final @androidx.annotation.IdRes int broadcastRv = 0x7f0a0138;

    public static final @androidx.annotation.IdRes int broadcast_content = 0x7f0a0139;

    public static final @androidx.annotation.IdRes int broadcast_input_switch = 0x7f0a013a;

    public static final @androidx.annotation.IdRes int broadcast_layout = 0x7f0a013b;

    public static final @androidx.annotation.IdRes int broadcast_recycler = 0x7f0a013c;

    public static final @androidx.annotation.IdRes int broadcast_test = 0x7f0a013d;

    public static final @androidx.annotation.IdRes int browser_actions_header_text = 0x7f0a013e;

    public static final @androidx.annotation.IdRes int browser_actions_menu_item_icon = 0x7f0a013f;

    public static final @androidx.annotation.IdRes int browser_actions_menu_item_text = 0x7f0a0140;

    public static final @androidx.annotation.IdRes int browser_actions_menu_items = 0x7f0a0141;

    public static final @androidx.annotation.IdRes int browser_actions_menu_view = 0x7f0a0142;

    public static final @androidx.annotation.IdRes int btn = 0x7f0a0143;

    public static final @androidx.annotation.IdRes int btnCancel = 0x7f0a0144;

    public static final @androidx.annotation.IdRes int btnCheck = 0x7f0a0145;

    public static final @androidx.annotation.IdRes int btnEffect = 0x7f0a0146;

    public static final @androidx.annotation.IdRes int btnOk = 0x7f0a0147;

    public static final @androidx.annotation.IdRes int btnScreen = 0x7f0a0148;

    public static final @androidx.annotation.IdRes int btnSubmit = 0x7f0a0149;

    public static final @androidx.annotation.IdRes int btnSwitch = 0x7f0a014a;

    public static final @androidx.annotation.IdRes int btn_accept_call = 0x7f0a014b;

    public static final @androidx.annotation.IdRes int btn_action = 0x7f0a014c;

    public static final @androidx.annotation.IdRes int btn_activity_release = 0x7f0a014d;

    public static final @androidx.annotation.IdRes int btn_add_friend = 0x7f0a014e;

    public static final @androidx.annotation.IdRes int btn_again = 0x7f0a014f;

    public static final @androidx.annotation.IdRes int btn_apply = 0x7f0a0150;

    public static final @androidx.annotation.IdRes int btn_bless_gift = 0x7f0a0151;

    public static final @androidx.annotation.IdRes int btn_bless_msg = 0x7f0a0152;

    public static final @androidx.annotation.IdRes int btn_block = 0x7f0a0153;

    public static final @androidx.annotation.IdRes int btn_cancel = 0x7f0a0154;

    public static final @androidx.annotation.IdRes int btn_cancel_call = 0x7f0a0155;

    public static final @androidx.annotation.IdRes int btn_check = 0x7f0a0156;

    public static final @androidx.annotation.IdRes int btn_check_in = 0x7f0a0157;

    public static final @androidx.annotation.IdRes int btn_column = 0x7f0a0158;

    public static final @androidx.annotation.IdRes int btn_commit = 0x7f0a0159;

    public static final @androidx.annotation.IdRes int btn_confirm = 0x7f0a015a;

    public static final @androidx.annotation.IdRes int btn_couple = 0x7f0a015b;

    public static final @androidx.annotation.IdRes int btn_couple_shop = 0x7f0a015c;

    public static final @androidx.annotation.IdRes int btn_couple_task = 0x7f0a015d;

    public static final @androidx.annotation.IdRes int btn_create = 0x7f0a015e;

    public static final @androidx.annotation.IdRes int btn_create_group = 0x7f0a015f;

    public static final @androidx.annotation.IdRes int btn_del = 0x7f0a0160;

    public static final @androidx.annotation.IdRes int btn_diamond_withdraw = 0x7f0a0161;

    public static final @androidx.annotation.IdRes int btn_edit = 0x7f0a0162;

    public static final @androidx.annotation.IdRes int btn_enter = 0x7f0a0163;

    public static final @androidx.annotation.IdRes int btn_fight = 0x7f0a0164;

    public static final @androidx.annotation.IdRes int btn_find = 0x7f0a0165;

    public static final @androidx.annotation.IdRes int btn_game = 0x7f0a0166;

    public static final @androidx.annotation.IdRes int btn_gold = 0x7f0a0167;

    public static final @androidx.annotation.IdRes int btn_group_detail = 0x7f0a0168;

    public static final @androidx.annotation.IdRes int btn_hi = 0x7f0a0169;

    public static final @androidx.annotation.IdRes int btn_im = 0x7f0a016a;

    public static final @androidx.annotation.IdRes int btn_invite = 0x7f0a016b;

    public static final @androidx.annotation.IdRes int btn_join = 0x7f0a016c;

    public static final @androidx.annotation.IdRes int btn_logout = 0x7f0a016d;

    public static final @androidx.annotation.IdRes int btn_mic_state = 0x7f0a016e;

    public static final @androidx.annotation.IdRes int btn_msg_ok = 0x7f0a016f;

    public static final @androidx.annotation.IdRes int btn_neg = 0x7f0a0170;

    public static final @androidx.annotation.IdRes int btn_next = 0x7f0a0171;

    public static final @androidx.annotation.IdRes int btn_owner_quit = 0x7f0a0172;

    public static final @androidx.annotation.IdRes int btn_pos = 0x7f0a0173;

    public static final @androidx.annotation.IdRes int btn_propose = 0x7f0a0174;

    public static final @androidx.annotation.IdRes int btn_props = 0x7f0a0175;

    public static final @androidx.annotation.IdRes int btn_quit = 0x7f0a0176;

    public static final @androidx.annotation.IdRes int btn_rank = 0x7f0a0177;

    public static final @androidx.annotation.IdRes int btn_receive = 0x7f0a0178;

    public static final @androidx.annotation.IdRes int btn_reward = 0x7f0a0179;

    public static final @androidx.annotation.IdRes int btn_room = 0x7f0a017a;

    public static final @androidx.annotation.IdRes int btn_sale_info = 0x7f0a017b;

    public static final @androidx.annotation.IdRes int btn_save = 0x7f0a017c;

    public static final @androidx.annotation.IdRes int btn_send = 0x7f0a017d;

    public static final @androidx.annotation.IdRes int btn_send_bless_msg = 0x7f0a017e;

    public static final @androidx.annotation.IdRes int btn_share = 0x7f0a017f;

    public static final @androidx.annotation.IdRes int btn_skill = 0x7f0a0180;

    public static final @androidx.annotation.IdRes int btn_star_down = 0x7f0a0181;

    public static final @androidx.annotation.IdRes int btn_star_up = 0x7f0a0182;

    public static final @androidx.annotation.IdRes int btn_start = 0x7f0a0183;

    public static final @androidx.annotation.IdRes int btn_start_treasure = 0x7f0a0184;

    public static final @androidx.annotation.IdRes int btn_submit = 0x7f0a0185;

    public static final @androidx.annotation.IdRes int btn_subscription = 0x7f0a0186;

    public static final @androidx.annotation.IdRes int btn_test = 0x7f0a0187;

    public static final @androidx.annotation.IdRes int btn_tool = 0x7f0a0188;

    public static final @androidx.annotation.IdRes int btn_treasure = 0x7f0a0189;

    public static final @androidx.annotation.IdRes int btn_upgrade = 0x7f0a018a;

    public static final @androidx.annotation.IdRes int btn_use = 0x7f0a018b;

    public static final @androidx.annotation.IdRes int btn_vote_create = 0x7f0a018c;

    public static final @androidx.annotation.IdRes int btn_wear = 0x7f0a018d;

    public static final @androidx.annotation.IdRes int bubble = 0x7f0a018e;

    public static final @androidx.annotation.IdRes int bubble1 = 0x7f0a018f;

    public static final @androidx.annotation.IdRes int bubble2 = 0x7f0a0190;

    public static final @androidx.annotation.IdRes int bubble_preview = 0x7f0a0191;

    public static final @androidx.annotation.IdRes int butt = 0x7f0a0192;

    public static final @androidx.annotation.IdRes int button = 0x7f0a0193;

    public static final @androidx.annotation.IdRes int buttonBg = 0x7f0a0194;

    public static final @androidx.annotation.IdRes int buttonPanel = 0x7f0a0195;

    public static final @androidx.annotation.IdRes int button_retry = 0x7f0a0196;

    public static final @androidx.annotation.IdRes int buy = 0x7f0a0197;

    public static final @androidx.annotation.IdRes int buy_vip = 0x7f0a0198;

    public static final @androidx.annotation.IdRes int cThemeThumb = 0x7f0a0199;

    public static final @androidx.annotation.IdRes int cache_measures = 0x7f0a019a;

    public static final @androidx.annotation.IdRes int calculation_gold = 0x7f0a019b;

    public static final @androidx.annotation.IdRes int calculation_people = 0x7f0a019c;

    public static final @androidx.annotation.IdRes int calculation_time = 0x7f0a019d;

    public static final @androidx.annotation.IdRes int callMeasure = 0x7f0a019e;

    public static final @androidx.annotation.IdRes int calling_layout = 0x7f0a019f;

    public static final @androidx.annotation.IdRes int camera = 0x7f0a01a0;

    public static final @androidx.annotation.IdRes int cancel = 0x7f0a01a1;

    public static final @androidx.annotation.IdRes int cancel_action = 0x7f0a01a2;

    public static final @androidx.annotation.IdRes int cancel_button = 0x7f0a01a3;

    public static final @androidx.annotation.IdRes int cancel_volume = 0x7f0a01a4;

    public static final @androidx.annotation.IdRes int capture_layout = 0x7f0a01a5;

    public static final @androidx.annotation.IdRes int card = 0x7f0a01a6;

    public static final @androidx.annotation.IdRes int cardView = 0x7f0a01a7;

    public static final @androidx.annotation.IdRes int card_bg = 0x7f0a01a8;

    public static final @androidx.annotation.IdRes int card_image = 0x7f0a01a9;

    public static final @androidx.annotation.IdRes int card_notice = 0x7f0a01aa;

    public static final @androidx.annotation.IdRes int card_post_voice = 0x7f0a01ab;

    public static final @androidx.annotation.IdRes int card_topic = 0x7f0a01ac;

    public static final @androidx.annotation.IdRes int card_topic_img = 0x7f0a01ad;

    public static final @androidx.annotation.IdRes int carryVelocity = 0x7f0a01ae;

    public static final @androidx.annotation.IdRes int category_list = 0x7f0a01af;

    public static final @androidx.annotation.IdRes int cb_original = 0x7f0a01b0;

    public static final @androidx.annotation.IdRes int center = 0x7f0a01b1;

    public static final @androidx.annotation.IdRes int centerCrop = 0x7f0a01b2;

    public static final @androidx.annotation.IdRes int centerDivider = 0x7f0a01b3;

    public static final @androidx.annotation.IdRes int centerInside = 0x7f0a01b4;

    public static final @androidx.annotation.IdRes int center_horizontal = 0x7f0a01b5;

    public static final @androidx.annotation.IdRes int center_vertical = 0x7f0a01b6;

    public static final @androidx.annotation.IdRes int cert_arrow = 0x7f0a01b7;

    public static final @androidx.annotation.IdRes int certified = 0x7f0a01b8;

    public static final @androidx.annotation.IdRes int chain = 0x7f0a01b9;

    public static final @androidx.annotation.IdRes int chain2 = 0x7f0a01ba;

    public static final @androidx.annotation.IdRes int chains = 0x7f0a01bb;

    public static final @androidx.annotation.IdRes int change_clarity = 0x7f0a01bc;

    public static final @androidx.annotation.IdRes int change_icon = 0x7f0a01bd;

    public static final @androidx.annotation.IdRes int change_more = 0x7f0a01be;

    public static final @androidx.annotation.IdRes int change_orientation = 0x7f0a01bf;

    public static final @androidx.annotation.IdRes int channel = 0x7f0a01c0;

    public static final @androidx.annotation.IdRes int charm = 0x7f0a01c1;

    public static final @androidx.annotation.IdRes int charm_calculation_top_head = 0x7f0a01c2;

    public static final @androidx.annotation.IdRes int charm_distance = 0x7f0a01c3;

    public static final @androidx.annotation.IdRes int chart_face_gv = 0x7f0a01c4;

    public static final @androidx.annotation.IdRes int chatRoomGameAdminOnly = 0x7f0a01c5;

    public static final @androidx.annotation.IdRes int chat_channel = 0x7f0a01c6;

    public static final @androidx.annotation.IdRes int chat_group_apply_layout = 0x7f0a01c7;

    public static final @androidx.annotation.IdRes int chat_input_layout = 0x7f0a01c8;

    public static final @androidx.annotation.IdRes int chat_layout = 0x7f0a01c9;

    public static final @androidx.annotation.IdRes int chat_message_input = 0x7f0a01ca;

    public static final @androidx.annotation.IdRes int chat_message_layout = 0x7f0a01cb;

    public static final @androidx.annotation.IdRes int chat_notice_layout = 0x7f0a01cc;

    public static final @androidx.annotation.IdRes int chat_pop_menu_content_view = 0x7f0a01cd;

    public static final @androidx.annotation.IdRes int chat_room_active = 0x7f0a01ce;

    public static final @androidx.annotation.IdRes int chat_room_activity = 0x7f0a01cf;

    public static final @androidx.annotation.IdRes int chat_room_attention = 0x7f0a01d0;

    public static final @androidx.annotation.IdRes int chat_room_auth_admin = 0x7f0a01d1;

    public static final @androidx.annotation.IdRes int chat_room_auth_cancel = 0x7f0a01d2;

    public static final @androidx.annotation.IdRes int chat_room_auth_member = 0x7f0a01d3;

    public static final @androidx.annotation.IdRes int chat_room_auth_type = 0x7f0a01d4;

    public static final @androidx.annotation.IdRes int chat_room_avatar = 0x7f0a01d5;

    public static final @androidx.annotation.IdRes int chat_room_banner_apply = 0x7f0a01d6;

    /**
     * Every field is static final with a constant initializer, so Java copies the number into each
     * class that reads it at compile time. A class compiled against an older copy of these values
     * keeps the old numbers until it is rebuilt. The same property lets these ids serve as case
     * labels in a switch. As a worked value: 0x7f0a01d7 masked with 0xFFFF gives entry 471, the
     * 472nd id. In decimal it is 2131361792 plus 471, or 2131362263, which is how the id appears
     * when printed as an int.
     */
    public static final @androidx.annotation.IdRes int chat_room_bg_img = 0x7f0a01d7;

}
