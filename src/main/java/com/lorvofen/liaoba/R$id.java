/*
 * Defines integer view identifiers as compile-time constants, one per name, so Java code can refer
 * to a view, tag key or layout element by symbol instead of a raw number. Each value packs three
 * parts: a package byte (0x7f) in the top eight bits, a type byte (0x0a) in the next eight, and a
 * 16-bit entry index in the low half. Within each run of declarations the entry index rises by one
 * per field, in the order the names sort by character code, so uppercase letters and digits come
 * before underscore and underscore comes before lowercase. Nothing here runs or holds mutable
 * state, and callers read the fields statically. Because every field is a static final int with a
 * literal initializer, javac copies the value into each class that reads it, so a changed value
 * only reaches code that is recompiled.
 */
package com.lorvofen.liaoba;

/**
 * The class has only static fields, so callers never need an instance. Reading R$id.accept yields
 * 0x7f0a0026: package 0x7f, type 0x0a, entry 0x0026, which is 38.
 */
public final class R$id {
    /**
     * Entry index 0 is the lowest value of the shown run. 0x7f0a0000 is 2131361792 in decimal,
     * worked as 127 × 16777216 + 10 × 65536. It is positive because the top bit of 0x7f is clear,
     * so neither it nor any later value can equal View.NO_ID, which is -1.
     */
    public static final @androidx.annotation.IdRes int ALT = 0x7f0a0000;

    /**
     * BL_TR (entry 1) sorts before BOTTOM_END (entry 2) because their second characters compare as
     * 'L' (0x4C) against 'O' (0x4F). The order comes from plain character codes, not from any
     * grouping by meaning.
     */
    public static final @androidx.annotation.IdRes int BL_TR = 0x7f0a0001;

    public static final @androidx.annotation.IdRes int BOTTOM_END = 0x7f0a0002;

    public static final @androidx.annotation.IdRes int BOTTOM_START = 0x7f0a0003;

    public static final @androidx.annotation.IdRes int BOTTOM_TOP = 0x7f0a0004;

    /**
     * BR_TL takes entry 5, and Backward follows at entry 6. At the second character 'R' (0x52) is
     * lower than 'a' (0x61), so every name whose second character is uppercase sorts ahead of one
     * whose second character is lowercase.
     */
    public static final @androidx.annotation.IdRes int BR_TL = 0x7f0a0005;

    public static final @androidx.annotation.IdRes int Backward = 0x7f0a0006;

    /**
     * BaseQuickAdapter_databinding_support follows Backward because at the third character 'c'
     * (0x63) is lower than 's' (0x73). The four BaseQuickAdapter_ names then take entries 7
     * through 10 in suffix order.
     */
    public static final @androidx.annotation.IdRes int BaseQuickAdapter_databinding_support = 0x7f0a0007;

    public static final @androidx.annotation.IdRes int BaseQuickAdapter_dragging_support = 0x7f0a0008;

    public static final @androidx.annotation.IdRes int BaseQuickAdapter_swiping_support = 0x7f0a0009;

    public static final @androidx.annotation.IdRes int BaseQuickAdapter_viewholder_support = 0x7f0a000a;

    public static final @androidx.annotation.IdRes int CTRL = 0x7f0a000b;

    /**
     * Clear is entry 12 (0x0c). Java identifiers are case-sensitive, so a field whose name differs
     * only in letter case is a separate constant with its own value.
     */
    public static final @androidx.annotation.IdRes int Clear = 0x7f0a000c;

    /**
     * FILL is entry 13 (0x0d). The lowercase field fill further down holds 0x7f0a03ef, entry 1007,
     * so the two names are never interchangeable even though they spell the same word.
     */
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

    /**
     * Scale (entry 29) follows SYM (entry 28) because at the second character 'Y' (0x59) is lower
     * than 'c' (0x63).
     */
    public static final @androidx.annotation.IdRes int Scale = 0x7f0a001d;

    public static final @androidx.annotation.IdRes int TL_BR = 0x7f0a001e;

    public static final @androidx.annotation.IdRes int TOP_BOTTOM = 0x7f0a001f;

    public static final @androidx.annotation.IdRes int TOP_END = 0x7f0a0020;

    public static final @androidx.annotation.IdRes int TOP_START = 0x7f0a0021;

    public static final @androidx.annotation.IdRes int TR_BL = 0x7f0a0022;

    /**
     * Translate is entry 35 (0x23), the last name that starts with an uppercase letter. All 36
     * such names, entries 0 through 35, sort ahead of every lowercase-initial name.
     */
    public static final @androidx.annotation.IdRes int Translate = 0x7f0a0023;

    /**
     * about is the first lowercase-initial name. Its entry is 36 (0x24) because the 36
     * uppercase-initial names ahead of it take entries 0 through 35.
     */
    public static final @androidx.annotation.IdRes int about = 0x7f0a0024;

    public static final @androidx.annotation.IdRes int accelerate = 0x7f0a0025;

    public static final @androidx.annotation.IdRes int accept = 0x7f0a0026;

    public static final @androidx.annotation.IdRes int accept_avatar = 0x7f0a0027;

    public static final @androidx.annotation.IdRes int accessibility_action_clickable_span = 0x7f0a0028;

    /**
     * The 32 accessibility_custom_action_ fields are ordered as strings, not as numbers. _0 is
     * entry 41 (0x29) and _1 is entry 42 (0x2a), but _10 is entry 43 (0x2b), _19 is entry 52
     * (0x34) and _2 only comes at entry 53 (0x35). Code that computes the constant for index n as
     * accessibility_custom_action_0 + n therefore gets the wrong field for every n from 2 upward,
     * so any mapping from n to constant has to list the fields explicitly.
     */
    public static final @androidx.annotation.IdRes int accessibility_custom_action_0 = 0x7f0a0029;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_1 = 0x7f0a002a;

    /**
     * accessibility_custom_action_10 (0x2b) directly follows _1 (0x2a). The characters are
     * compared one at a time, so "_1" is a prefix of "_10" and sorts first, and "_10" in turn
     * sorts before "_2".
     */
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
     * accessibility_custom_action_2 is entry 53, one above _19 (entry 52). At the first differing
     * character '2' (0x32) is higher than '1' (0x31), which places it after all ten two-digit
     * names that begin with 1.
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

    /**
     * accessibility_custom_action_3 lands at entry 64 (0x40), between _29 at 0x3f and _30 at 0x41.
     * The same string order that places _2 after _19 applies here.
     */
    public static final @androidx.annotation.IdRes int accessibility_custom_action_3 = 0x7f0a0040;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_30 = 0x7f0a0041;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_31 = 0x7f0a0042;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_4 = 0x7f0a0043;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_5 = 0x7f0a0044;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_6 = 0x7f0a0045;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_7 = 0x7f0a0046;

    public static final @androidx.annotation.IdRes int accessibility_custom_action_8 = 0x7f0a0047;

    /**
     * accessibility_custom_action_9 is entry 72 (0x48), the last of the 32 fields. The run from
     * 0x29 to 0x48 is contiguous, since 72 − 41 + 1 = 32, but the position of each field within it
     * follows string order.
     */
    public static final @androidx.annotation.IdRes int accessibility_custom_action_9 = 0x7f0a0048;

    /**
     * account is entry 73 (0x49). A shorter name that is a prefix of a longer one always sorts
     * first, so account precedes accountRecharge_balance and account_bind.
     */
    public static final @androidx.annotation.IdRes int account = 0x7f0a0049;

    /**
     * accountRecharge_balance (entry 74) comes before account_bind (entry 75) because uppercase
     * 'R' (0x52) is lower than underscore (0x5F) at the first differing character.
     */
    public static final @androidx.annotation.IdRes int accountRecharge_balance = 0x7f0a004a;

    public static final @androidx.annotation.IdRes int account_bind = 0x7f0a004b;

    public static final @androidx.annotation.IdRes int account_info = 0x7f0a004c;

    public static final @androidx.annotation.IdRes int account_recharge_list = 0x7f0a004d;

    /**
     * actBanner follows account_recharge_list because the names differ at the third character,
     * where 'c' (0x63) is lower than 't' (0x74). The rest of either name plays no part in the
     * order.
     */
    public static final @androidx.annotation.IdRes int actBanner = 0x7f0a004e;

    /**
     * action is entry 79 (0x4f), ahead of action0 (80) and actionDown (81). It sorts first as a
     * prefix of both, and '0' (0x30) in turn is lower than 'D' (0x44).
     */
    public static final @androidx.annotation.IdRes int action = 0x7f0a004f;

    public static final @androidx.annotation.IdRes int action0 = 0x7f0a0050;

    public static final @androidx.annotation.IdRes int actionDown = 0x7f0a0051;

    public static final @androidx.annotation.IdRes int actionDownUp = 0x7f0a0052;

    /**
     * actionUp (entry 83) precedes action_bar (entry 84) because 'U' (0x55) is lower than '_'
     * (0x5F). For the same reason every camel-case continuation of a stem sorts before its
     * underscore continuation.
     */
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

    /**
     * actions (0x67) comes after all the action_ names because '_' (0x5F) is lower than 's'
     * (0x73).
     */
    public static final @androidx.annotation.IdRes int actions = 0x7f0a0067;

    public static final @androidx.annotation.IdRes int active = 0x7f0a0068;

    public static final @androidx.annotation.IdRes int active_info = 0x7f0a0069;

    public static final @androidx.annotation.IdRes int active_info_mem = 0x7f0a006a;

    public static final @androidx.annotation.IdRes int active_info_news = 0x7f0a006b;

    public static final @androidx.annotation.IdRes int active_rank_active = 0x7f0a006c;

    public static final @androidx.annotation.IdRes int active_rank_cost = 0x7f0a006d;

    public static final @androidx.annotation.IdRes int active_reward = 0x7f0a006e;

    public static final @androidx.annotation.IdRes int active_value = 0x7f0a006f;

    /**
     * activities_banner (0x70) precedes activity (0x71) because at the sixth character 'i' (0x69)
     * is lower than 'y' (0x79).
     */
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

    /**
     * ad_full_id is entry 133 (0x85), so the full value is 2131361792 + 133 = 2131361925.
     */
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

    /**
     * auto is entry 196 (0xc4). Because each field is a compile-time constant with its own value,
     * any of them can serve as a case label in a switch in code that sees this class. Two labels
     * only collide if two fields share a value, and within this class every value is one above the
     * field before it.
     */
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

    /**
     * avatar is entry 210 (0xd2). avatar1 to avatar3 follow immediately because a bare prefix
     * sorts first and digits are lower than uppercase letters and underscore, so avatarBg and then
     * the avatar_ names come after them.
     */
    public static final @androidx.annotation.IdRes int avatar = 0x7f0a00d2;

    public static final @androidx.annotation.IdRes int avatar1 = 0x7f0a00d3;

    public static final @androidx.annotation.IdRes int avatar2 = 0x7f0a00d4;

    public static final @androidx.annotation.IdRes int avatar3 = 0x7f0a00d5;

    /**
     * avatarBg (0xd6) sorts after avatar3 and before avatar_accept. The uppercase 'B' (0x42) lies
     * above the digit '3' (0x33) and below '_' (0x5F).
     */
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

    /**
     * back is entry 229 (0xe5). A lookup such as findViewById compares only the integer, so a view
     * declared with this identifier is found by this value and not by the spelling of the name.
     */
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

    /**
     * bestChoice is entry 255 (0xff), the highest value that fits in the low byte of the entry.
     */
    public static final @androidx.annotation.IdRes int bestChoice = 0x7f0a00ff;

    /**
     * bet is entry 256 (0x100). The carry from 0xff runs into the upper byte of the 16-bit entry
     * field, while the type byte 0x0a and package byte 0x7f stay the same. A single type can
     * therefore hold up to 65536 entries, 0x0000 through 0xffff.
     */
    public static final @androidx.annotation.IdRes int bet = 0x7f0a0100;

    public static final @androidx.annotation.IdRes int bet_gold = 0x7f0a0101;

    public static final @androidx.annotation.IdRes int bevel = 0x7f0a0102;

    /**
     * bg (0x103) is followed by bg1, bg2, bgDispatcher and then bg_1. The order runs digits, then
     * uppercase, then underscore, the same sequence seen with the avatar names.
     */
    public static final @androidx.annotation.IdRes int bg = 0x7f0a0103;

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

    /**
     * bottom is entry 296 (0x128). It sorts after every bo... name with a lower next character and
     * before bottomLine, because the shorter prefix comes first.
     */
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

    /**
     * btn is entry 323 (0x143). The camel-case names btnCancel through btnSwitch follow it before
     * any btn_ name.
     */
    public static final @androidx.annotation.IdRes int btn = 0x7f0a0143;

    public static final @androidx.annotation.IdRes int btnCancel = 0x7f0a0144;

    public static final @androidx.annotation.IdRes int btnCheck = 0x7f0a0145;

    public static final @androidx.annotation.IdRes int btnEffect = 0x7f0a0146;

    public static final @androidx.annotation.IdRes int btnOk = 0x7f0a0147;

    public static final @androidx.annotation.IdRes int btnScreen = 0x7f0a0148;

    public static final @androidx.annotation.IdRes int btnSubmit = 0x7f0a0149;

    public static final @androidx.annotation.IdRes int btnSwitch = 0x7f0a014a;

    /**
     * btn_accept_call (0x14b) comes after btnSwitch (0x14a) because 'S' (0x53) is lower than '_'
     * (0x5F). The two naming styles for the same stem therefore form separate contiguous blocks.
     */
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

    /**
     * button is entry 403 (0x193). Its full value, 2131361792 + 403 = 2131362195, is what any
     * layout or code using this identifier must hold for a lookup by this constant to match.
     */
    public static final @androidx.annotation.IdRes int button = 0x7f0a0193;

    public static final @androidx.annotation.IdRes int buttonBg = 0x7f0a0194;

    public static final @androidx.annotation.IdRes int buttonPanel = 0x7f0a0195;

    public static final @androidx.annotation.IdRes int button_retry = 0x7f0a0196;

    public static final @androidx.annotation.IdRes int buy = 0x7f0a0197;

    public static final @androidx.annotation.IdRes int buy_vip = 0x7f0a0198;

    /**
     * cThemeThumb (0x199) sorts before cache_measures (0x19a) because at the second character
     * uppercase 'T' (0x54) is lower than lowercase 'a' (0x61).
     */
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

    /**
     * center is entry 433 (0x1b1). It precedes centerCrop and centerDivider as their prefix, and
     * those precede center_horizontal because uppercase letters are below underscore.
     */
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

    /**
     * chatRoomGameAdminOnly (0x1c5) precedes chat_channel (0x1c6) because at the fifth character
     * 'R' (0x52) is lower than '_' (0x5F).
     */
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

    public static final @androidx.annotation.IdRes int chat_room_bg_img = 0x7f0a01d7;

    public static final int enterAlwaysCollapsed = 0x7f0a03ae;
    public static final int enter_dispatcher_layout = 0x7f0a03af;
    public static final int enter_room = 0x7f0a03b0;
    public static final int enter_service_room = 0x7f0a03b1;
    public static final int enter_user_name = 0x7f0a03b2;
    public static final int enter_user_name2 = 0x7f0a03b3;
    public static final int error_load = 0x7f0a03b4;
    /**
     * etGold (0x3b5) precedes et_balance (0x3b6) because 'G' (0x47) is lower than '_' (0x5F).
     */
    public static final int etGold = 0x7f0a03b5;
    public static final int et_balance = 0x7f0a03b6;
    public static final int et_code = 0x7f0a03b7;
    public static final int et_description = 0x7f0a03b8;
    public static final int et_explain = 0x7f0a03b9;
    public static final int et_reason = 0x7f0a03ba;
    public static final int et_title = 0x7f0a03bb;
    public static final int exchange = 0x7f0a03bc;
    public static final int exchange_limit_tips = 0x7f0a03bd;
    public static final int exchange_num = 0x7f0a03be;
    public static final int exit = 0x7f0a03bf;
    /**
     * exitUntilCollapsed (0x3c0) follows exit (0x3bf) as the longer name with the same prefix. It
     * precedes exit_cert_support because 'U' is below '_'.
     */
    public static final int exitUntilCollapsed = 0x7f0a03c0;
    public static final int exit_cert_support = 0x7f0a03c1;
    public static final int exp_mine_title = 0x7f0a03c2;
    public static final int exp_room_title = 0x7f0a03c3;
    public static final int expand_activities_button = 0x7f0a03c4;
    public static final int expanded_menu = 0x7f0a03c5;
    public static final int extra_views_container = 0x7f0a03c6;
    public static final int face_book = 0x7f0a03c7;
    public static final int face_btn = 0x7f0a03c8;
    public static final int face_first_set = 0x7f0a03c9;
    public static final int face_group_tab_icon = 0x7f0a03ca;
    public static final int face_image = 0x7f0a03cb;
    public static final int face_indicator = 0x7f0a03cc;
    public static final int face_viewPager = 0x7f0a03cd;
    public static final int face_view_group = 0x7f0a03ce;
    public static final int facebook_login = 0x7f0a03cf;
    public static final int fade = 0x7f0a03d0;
    public static final int family = 0x7f0a03d1;
    public static final int family_avatar = 0x7f0a03d2;
    public static final int family_avatar1 = 0x7f0a03d3;
    public static final int family_avatar2 = 0x7f0a03d4;
    public static final int family_avatar3 = 0x7f0a03d5;
    public static final int family_detail = 0x7f0a03d6;
    public static final int family_master_room = 0x7f0a03d7;
    public static final int family_member_icon = 0x7f0a03d8;
    public static final int family_name = 0x7f0a03d9;
    public static final int family_number = 0x7f0a03da;
    public static final int family_report = 0x7f0a03db;
    public static final int family_reward_more = 0x7f0a03dc;
    public static final int family_rooms_recycler = 0x7f0a03dd;
    public static final int family_star = 0x7f0a03de;
    public static final int family_view = 0x7f0a03df;
    public static final int feed_back_content = 0x7f0a03e0;
    public static final int feed_back_img = 0x7f0a03e1;
    public static final int feed_back_type = 0x7f0a03e2;
    public static final int feed_back_type_list = 0x7f0a03e3;
    public static final int feedback_detail_img = 0x7f0a03e4;
    public static final int feedback_order_no = 0x7f0a03e5;
    public static final int female_ratio = 0x7f0a03e6;
    public static final int file_icon_iv = 0x7f0a03e7;
    public static final int file_msg_area = 0x7f0a03e8;
    public static final int file_msg_icon_iv = 0x7f0a03e9;
    public static final int file_msg_layout = 0x7f0a03ea;
    public static final int file_msg_name_tv = 0x7f0a03eb;
    public static final int file_name_tv = 0x7f0a03ec;
    public static final int file_size_tv = 0x7f0a03ed;
    public static final int file_status_tv = 0x7f0a03ee;
    /**
     * fill is entry 1007 (0x3ef). It has nothing in common with the uppercase FILL at entry 13
     * except the letters, and a switch can carry both as separate case labels.
     */
    public static final int fill = 0x7f0a03ef;
    public static final int fill_horizontal = 0x7f0a03f0;
    public static final int fill_vertical = 0x7f0a03f1;
    public static final int filled = 0x7f0a03f2;
    public static final int finger = 0x7f0a03f3;
    public static final int fingerRadioGroup = 0x7f0a03f4;
    public static final int finger_a = 0x7f0a03f5;
    public static final int finger_b = 0x7f0a03f6;
    public static final int finger_c = 0x7f0a03f7;
    public static final int finish = 0x7f0a03f8;
    public static final int fire = 0x7f0a03f9;
    public static final int first_image = 0x7f0a03fa;
    public static final int first_recharge_tips = 0x7f0a03fb;
    public static final int fitCenter = 0x7f0a03fc;
    public static final int fitEnd = 0x7f0a03fd;
    public static final int fitStart = 0x7f0a03fe;
    /**
     * fitToContents is entry 1023 (0x3ff). The next field, fitXY, is 0x400, which shows the carry
     * moving through the upper entry byte again without touching the type byte.
     */
    public static final int fitToContents = 0x7f0a03ff;
    public static final int fitXY = 0x7f0a0400;
    public static final int fixed = 0x7f0a0401;
    /**
     * fl is entry 1026 (0x402). As a bare prefix it sorts ahead of the flX camel-case names, which
     * in turn sort ahead of the fl_ names.
     */
    public static final int fl = 0x7f0a0402;
    public static final int flAudienceContainer = 0x7f0a0403;
    public static final int flBg = 0x7f0a0404;
    public static final int flBonus = 0x7f0a0405;
    public static final int flBroadcast = 0x7f0a0406;
    public static final int flContainer = 0x7f0a0407;
    public static final int flFrame = 0x7f0a0408;
    public static final int flRank = 0x7f0a0409;
    public static final int flResult = 0x7f0a040a;
    public static final int flSnapShotArea = 0x7f0a040b;
    /**
     * fl_avatar (0x40c) follows flSnapShotArea (0x40b) because at the third character 'S' (0x53)
     * is lower than '_' (0x5F).
     */
    public static final int fl_avatar = 0x7f0a040c;
    public static final int fl_avatar_1 = 0x7f0a040d;
    public static final int fl_avatar_2 = 0x7f0a040e;
    public static final int fl_avatar_ranking = 0x7f0a040f;
    public static final int fl_chat_room_avatar = 0x7f0a0410;
    public static final int fl_content = 0x7f0a0411;
    public static final int fl_family_top1 = 0x7f0a0412;
    public static final int fl_family_top2 = 0x7f0a0413;
    public static final int fl_family_top3 = 0x7f0a0414;
    public static final int fl_gift_result = 0x7f0a0415;
    public static final int fl_gold = 0x7f0a0416;
    public static final int fl_join = 0x7f0a0417;
    public static final int fl_local_view = 0x7f0a0418;
    public static final int fl_mem = 0x7f0a0419;
    public static final int fl_progress = 0x7f0a041a;
    public static final int fl_recommend = 0x7f0a041b;
    public static final int fl_recycler_content = 0x7f0a041c;
    public static final int fl_result = 0x7f0a041d;
    public static final int fl_reward = 0x7f0a041e;
    public static final int fl_seat_charm_calculation = 0x7f0a041f;
    public static final int fl_setting = 0x7f0a0420;
    public static final int fl_start_btn = 0x7f0a0421;
    public static final int fl_stick = 0x7f0a0422;
    public static final int fl_tab = 0x7f0a0423;
    public static final int fl_task = 0x7f0a0424;
    public static final int fl_user_family_view = 0x7f0a0425;
    public static final int fl_user_icon_view = 0x7f0a0426;
    /**
     * fl_win is entry 1063 (0x427) and flag follows at 1064 (0x428). At the third character '_'
     * (0x5F) is lower than 'a' (0x61), so every fl_ name comes before flag even though flag is
     * shorter.
     */
    public static final int fl_win = 0x7f0a0427;
    public static final int flag = 0x7f0a0428;
    public static final int flag_current = 0x7f0a0429;
    public static final int flag_select = 0x7f0a042a;
    public static final int flex_end = 0x7f0a042b;
    public static final int flex_start = 0x7f0a042c;
    public static final int flip = 0x7f0a042d;
    public static final int float_crystal = 0x7f0a042e;
    public static final int float_pk = 0x7f0a042f;
    public static final int float_treasure = 0x7f0a0430;
    public static final int float_vote = 0x7f0a0431;
    public static final int floating = 0x7f0a0432;
    public static final int floatingScreenSvga = 0x7f0a0433;
    public static final int focusable = 0x7f0a0434;
    public static final int folder_list = 0x7f0a0435;
    public static final int follow = 0x7f0a0436;
    /**
     * foodieItem0 through foodieItem7 take the contiguous values 0x437 through 0x43e, entries 1079
     * through 1086. Because each suffix is a single digit, string order matches numeric order
     * here. As the values stand, foodieItem0 + n equals foodieItemN for n from 0 to 7, unlike the
     * two-digit accessibility_custom_action_ set.
     */
    public static final int foodieItem0 = 0x7f0a0437;
    public static final int foodieItem1 = 0x7f0a0438;
    public static final int foodieItem2 = 0x7f0a0439;
    public static final int foodieItem3 = 0x7f0a043a;
    public static final int foodieItem4 = 0x7f0a043b;
    public static final int foodieItem5 = 0x7f0a043c;
    public static final int foodieItem6 = 0x7f0a043d;
    public static final int foodieItem7 = 0x7f0a043e;
    /**
     * foodieWheel (0x43f) comes after foodieItem7 because 'I' (0x49) is lower than 'W' (0x57).
     */
    public static final int foodieWheel = 0x7f0a043f;
    public static final int footHint = 0x7f0a0440;
    public static final int forever = 0x7f0a0441;
    public static final int forward_arrow = 0x7f0a0442;
    public static final int forward_button = 0x7f0a0443;
    public static final int forward_conversation_layout = 0x7f0a0444;
    public static final int forward_label = 0x7f0a0445;
    public static final int forward_layout = 0x7f0a0446;
    public static final int forward_merge = 0x7f0a0447;
    public static final int forward_msg_layout = 0x7f0a0448;
    public static final int forward_one_by_one = 0x7f0a0449;
    public static final int forward_select_layout = 0x7f0a044a;
    public static final int forward_select_list = 0x7f0a044b;
    public static final int forward_select_list_layout = 0x7f0a044c;
    public static final int forward_title = 0x7f0a044d;
    /**
     * fouce_view (0x44e) follows forward_title (0x44d) because at the third character 'r' (0x72)
     * is lower than 'u' (0x75).
     */
    public static final int fouce_view = 0x7f0a044e;
    public static final int frBanner = 0x7f0a044f;
    public static final int fr_avatar = 0x7f0a0450;
    public static final int fr_base = 0x7f0a0451;
    public static final int fr_family_avatar = 0x7f0a0452;
    public static final int fr_messageUserAvatar = 0x7f0a0453;
    public static final int fr_tv = 0x7f0a0454;
    public static final int fragment = 0x7f0a0455;
    public static final int fragmentMineBd = 0x7f0a0456;
    public static final int fragment_container = 0x7f0a0457;
    /**
     * Any value with a package byte of 0x7f, such as 0x7f0a0458 here, passes the check in
     * View.setTag(int, Object). That check rejects a key whose top byte (key >>> 24) is below 2,
     * and 0x7f0a0458 >>> 24 is 127.
     */
    public static final int fragment_container_view_tag = 0x7f0a0458;
    public static final int fragment_find_tab = 0x7f0a0459;
    public static final int fragment_home_list = 0x7f0a045a;
    public static final int fragment_home_tab = 0x7f0a045b;
    public static final int fragment_mine_family = 0x7f0a045c;
    public static final int fragment_mine_family_zone = 0x7f0a045d;
    public static final int fragment_mine_invitation = 0x7f0a045e;
    public static final int fragment_mine_invitation_to_earn = 0x7f0a045f;
    public static final int fragment_mine_prop = 0x7f0a0460;
    public static final int fragment_mine_setting = 0x7f0a0461;
    public static final int fragment_mine_top = 0x7f0a0462;
    public static final int fragment_mine_top_bg = 0x7f0a0463;
    public static final int fragment_square_tab = 0x7f0a0464;
    public static final int fragment_view = 0x7f0a0465;
    public static final int frame = 0x7f0a0466;
    public static final int frameLayout = 0x7f0a0467;
    public static final int frame_backpack = 0x7f0a0468;
    public static final int frame_banner = 0x7f0a0469;
    public static final int frame_crystal_skip = 0x7f0a046a;
    public static final int frame_gold = 0x7f0a046b;
    public static final int frame_index = 0x7f0a046c;
    public static final int frame_mode = 0x7f0a046d;
    public static final int frame_photo = 0x7f0a046e;
    public static final int frame_svga_skip = 0x7f0a046f;
    public static final int frame_top = 0x7f0a0470;
    public static final int frame_video = 0x7f0a0471;
    public static final int free_times = 0x7f0a0472;
    public static final int friend_avatar = 0x7f0a0473;
    public static final int friend_id = 0x7f0a0474;
    public static final int friend_name = 0x7f0a0475;
    public static final int frost = 0x7f0a0476;
    public static final int fruit_activity = 0x7f0a0477;
    /**
     * fsm_mgp_container_timeout is entry 1144 (0x478). The six fsm_mgp_ fields fill 0x478 through
     * 0x47d in suffix order.
     */
    public static final int fsm_mgp_container_timeout = 0x7f0a0478;
    public static final int fsm_mgp_game_loading_progress = 0x7f0a0479;
    public static final int fsm_mgp_game_running_only_test = 0x7f0a047a;
    public static final int fsm_mgp_tv_continue_wait = 0x7f0a047b;
    public static final int fsm_mgp_tv_timeout_reload = 0x7f0a047c;
    public static final int fsm_mgp_tv_timeout_tip = 0x7f0a047d;
    public static final int full_desc = 0x7f0a047e;
    public static final int full_id = 0x7f0a047f;
    public static final int fullscreen = 0x7f0a0480;
    public static final int fullscreen_button = 0x7f0a0481;
    public static final int fullscreen_header = 0x7f0a0482;
    public static final int gameGoldType = 0x7f0a0483;
    public static final int gameIcon = 0x7f0a0484;
    /**
     * lorroVikView holds 0x7f0a0485, one above gameIcon (0x484) and one below game_bg_img (0x486).
     * Only the integer takes part in view lookups and switch labels, so the field behaves by that
     * value wherever it is used.
     */
    public static final int lorroVikView = 0x7f0a0485;
    public static final int game_bg_img = 0x7f0a0486;
    public static final int game_content_view = 0x7f0a0487;
    public static final int game_gold = 0x7f0a0488;
    public static final int game_icon = 0x7f0a0489;
    public static final int game_image = 0x7f0a048a;
    public static final int game_input_switch = 0x7f0a048b;
    public static final int game_name = 0x7f0a048c;
    public static final int game_prepare_view = 0x7f0a048d;
    public static final int game_ranking = 0x7f0a048e;
    public static final int game_result = 0x7f0a048f;
    public static final int game_round = 0x7f0a0490;
    public static final int game_state = 0x7f0a0491;
    public static final int game_tab = 0x7f0a0492;
    public static final int game_time = 0x7f0a0493;
    public static final int game_title = 0x7f0a0494;
    public static final int game_tool_sheep = 0x7f0a0495;
    public static final int game_tool_snake = 0x7f0a0496;
    public static final int game_type = 0x7f0a0497;
    public static final int game_view = 0x7f0a0498;
    public static final int gather_broadcast = 0x7f0a0499;
    public static final int gather_fans = 0x7f0a049a;
    public static final int gather_guild = 0x7f0a049b;
    public static final int gather_member = 0x7f0a049c;
    public static final int gathering = 0x7f0a049d;
    public static final int get_code = 0x7f0a049e;
    public static final int ghost_view = 0x7f0a049f;
    public static final int ghost_view_holder = 0x7f0a04a0;
    public static final int gif_view = 0x7f0a04a1;
    public static final int gift = 0x7f0a04a2;
    public static final int giftIcon = 0x7f0a04a3;
    public static final int giftRecycler = 0x7f0a04a4;
    public static final int gift_body = 0x7f0a04a5;
    public static final int gift_combo = 0x7f0a04a6;
    public static final int gift_content = 0x7f0a04a7;
    public static final int gift_dispatcher = 0x7f0a04a8;
    public static final int gift_dispatcher_layout = 0x7f0a04a9;
    public static final int gift_dynamic = 0x7f0a04aa;
    public static final int gift_exp = 0x7f0a04ab;
    public static final int gift_exp_tips = 0x7f0a04ac;
    public static final int gift_expand_record = 0x7f0a04ad;
    public static final int gift_give = 0x7f0a04ae;
    public static final int gift_icon = 0x7f0a04af;
    public static final int gift_img = 0x7f0a04b0;
    public static final int gift_income_record = 0x7f0a04b1;
    public static final int gift_list = 0x7f0a04b2;
    public static final int gift_marquee = 0x7f0a04b3;
    public static final int gift_name = 0x7f0a04b4;
    public static final int gift_none_text = 0x7f0a04b5;
    public static final int gift_num = 0x7f0a04b6;
    public static final int gift_num_select = 0x7f0a04b7;
    public static final int gift_number = 0x7f0a04b8;
    public static final int gift_photo = 0x7f0a04b9;
    public static final int gift_price = 0x7f0a04ba;
    public static final int gift_recycler = 0x7f0a04bb;
    public static final int gift_tab_layout = 0x7f0a04bc;
    public static final int gift_thumb = 0x7f0a04bd;
    public static final int gift_thumb1 = 0x7f0a04be;
    public static final int gift_thumb2 = 0x7f0a04bf;
    public static final int girl = 0x7f0a04c0;
    public static final int give = 0x7f0a04c1;
    public static final int glide_custom_view_target_tag = 0x7f0a04c2;
    public static final int goToDev = 0x7f0a04c3;
    /**
     * gold (0x4c4) is followed by goldBalance and then gold_1 to gold_4 at 0x4c6 to 0x4c9. As the
     * values stand, gold_1 + (n − 1) equals gold_N for n from 1 to 4.
     */
    public static final int gold = 0x7f0a04c4;
    public static final int goldBalance = 0x7f0a04c5;
    public static final int gold_1 = 0x7f0a04c6;
    public static final int gold_2 = 0x7f0a04c7;
    public static final int gold_3 = 0x7f0a04c8;
    public static final int gold_4 = 0x7f0a04c9;
    public static final int gone = 0x7f0a04ca;
    public static final int google = 0x7f0a04cb;
    public static final int google_login = 0x7f0a04cc;
    public static final int got_it = 0x7f0a04cd;
    public static final int graph = 0x7f0a04ce;
    public static final int graph_wrap = 0x7f0a04cf;
    public static final int greet_group = 0x7f0a04d0;
    public static final int greet_layout = 0x7f0a04d1;
    public static final int greet_title = 0x7f0a04d2;
    public static final int grid_group = 0x7f0a04d3;
    public static final int gross_value = 0x7f0a04d4;
    public static final int gross_value_no1 = 0x7f0a04d5;
    public static final int gross_value_no2 = 0x7f0a04d6;
    public static final int gross_value_no3 = 0x7f0a04d7;
    /**
     * group is entry 1240 (0x4d8). group1, group2 and groupRoomInfo come next, and only then the
     * long run of group_ names, by the same digit, uppercase, underscore order.
     */
    public static final int group = 0x7f0a04d8;
    public static final int group1 = 0x7f0a04d9;
    public static final int group2 = 0x7f0a04da;
    public static final int groupRoomInfo = 0x7f0a04db;
    public static final int group_account = 0x7f0a04dc;
    public static final int group_account_tag = 0x7f0a04dd;
    public static final int group_all_members = 0x7f0a04de;
    public static final int group_apply_accept = 0x7f0a04df;
    public static final int group_apply_manager_layout = 0x7f0a04e0;
    public static final int group_apply_member_icon = 0x7f0a04e1;
    public static final int group_apply_member_name = 0x7f0a04e2;
    public static final int group_apply_members = 0x7f0a04e3;
    public static final int group_apply_reason = 0x7f0a04e4;
    public static final int group_apply_refuse = 0x7f0a04e5;
    public static final int group_apply_title_bar = 0x7f0a04e6;
    public static final int group_av_chat_tool = 0x7f0a04e7;
    public static final int group_avatar = 0x7f0a04e8;
    public static final int group_balance = 0x7f0a04e9;
    public static final int group_banner = 0x7f0a04ea;
    public static final int group_change_owner_button = 0x7f0a04eb;
    public static final int group_chat_limit = 0x7f0a04ec;
    public static final int group_clear_msg_button = 0x7f0a04ed;
    public static final int group_content_top1 = 0x7f0a04ee;
    public static final int group_content_top2 = 0x7f0a04ef;
    public static final int group_content_top3 = 0x7f0a04f0;
    public static final int group_couple = 0x7f0a04f1;
    public static final int group_couple_info = 0x7f0a04f2;
    public static final int group_desc = 0x7f0a04f3;
    public static final int group_detail_area = 0x7f0a04f4;
    public static final int group_detail_arrow = 0x7f0a04f5;
    public static final int group_dissolve_button = 0x7f0a04f6;
    public static final int group_divider = 0x7f0a04f7;
    public static final int group_game_create = 0x7f0a04f8;
    public static final int group_game_settlement = 0x7f0a04f9;
    public static final int group_host = 0x7f0a04fa;
    public static final int group_icon = 0x7f0a04fb;
    public static final int group_info = 0x7f0a04fc;
    public static final int group_info_layout = 0x7f0a04fd;
    public static final int group_info_title_bar = 0x7f0a04fe;
    public static final int group_introduce = 0x7f0a04ff;
    public static final int group_introduction = 0x7f0a0500;
    public static final int group_manage = 0x7f0a0501;
    public static final int group_manage_add_mute_member = 0x7f0a0502;
    public static final int group_manage_mute_all = 0x7f0a0503;
    public static final int group_manage_muted_member_list = 0x7f0a0504;
    public static final int group_manage_name = 0x7f0a0505;
    public static final int group_manage_set_manager = 0x7f0a0506;
    public static final int group_manage_title_bar = 0x7f0a0507;
    public static final int group_manager_base = 0x7f0a0508;
    public static final int group_manager_face = 0x7f0a0509;
    public static final int group_medal = 0x7f0a050a;
    public static final int group_mem = 0x7f0a050b;
    public static final int group_member_bar = 0x7f0a050c;
    public static final int group_member_check_box = 0x7f0a050d;
    public static final int group_member_grid_layout = 0x7f0a050e;
    public static final int group_member_icon = 0x7f0a050f;
    public static final int group_member_name = 0x7f0a0510;
    public static final int group_member_title_bar = 0x7f0a0511;
    public static final int group_members = 0x7f0a0512;
    public static final int group_name = 0x7f0a0513;
    public static final int group_no = 0x7f0a0514;
    public static final int group_notice = 0x7f0a0515;
    public static final int group_notice_text = 0x7f0a0516;
    public static final int group_notice_title_bar = 0x7f0a0517;
    public static final int group_num = 0x7f0a0518;
    public static final int group_online = 0x7f0a0519;
    public static final int group_owner = 0x7f0a051a;
    public static final int group_prop_send = 0x7f0a051b;
    public static final int group_rank = 0x7f0a051c;
    public static final int group_recycler = 0x7f0a051d;
    public static final int group_sale = 0x7f0a051e;
    public static final int group_sort = 0x7f0a051f;
    public static final int group_statistics = 0x7f0a0520;
    public static final int group_supporter = 0x7f0a0521;
    public static final int group_title = 0x7f0a0522;
    public static final int group_top1 = 0x7f0a0523;
    public static final int group_top2 = 0x7f0a0524;
    /**
     * group_top2_medal (0x525) follows group_top2 (0x524) because a name that is a prefix of
     * another always sorts first.
     */
    public static final int group_top2_medal = 0x7f0a0525;
    public static final int group_top2_name = 0x7f0a0526;
    public static final int group_top3 = 0x7f0a0527;
    public static final int group_top3_medal = 0x7f0a0528;
    public static final int group_top3_name = 0x7f0a0529;
    public static final int group_top_message = 0x7f0a052a;
    public static final int group_topic = 0x7f0a052b;
    public static final int group_type_bar = 0x7f0a052c;
    public static final int group_user = 0x7f0a052d;
    public static final int group_user_content = 0x7f0a052e;
    public static final int grouping = 0x7f0a052f;
    public static final int groups = 0x7f0a0530;
    public static final int guide_ranking = 0x7f0a0531;
    public static final int guild_avatar = 0x7f0a0532;
    public static final int guild_member_num = 0x7f0a0533;
    public static final int guild_name = 0x7f0a0534;
    public static final int guild_rank_icon = 0x7f0a0535;
    public static final int guild_role = 0x7f0a0536;
    /**
     * h5_decor_view (0x537) sorts before head (0x539) because at the second character the digit
     * '5' (0x35) is lower than 'e' (0x65).
     */
    public static final int h5_decor_view = 0x7f0a0537;
    public static final int h5_recharge = 0x7f0a0538;
    public static final int head = 0x7f0a0539;
    public static final int headIcon = 0x7f0a053a;
    public static final int headInfoView = 0x7f0a053b;
    public static final int head_bg_cert = 0x7f0a053c;
    public static final int head_img1 = 0x7f0a053d;
    public static final int head_img2 = 0x7f0a053e;
    public static final int head_img3 = 0x7f0a053f;
    public static final int head_recycler = 0x7f0a0540;
    public static final int head_room_avatar = 0x7f0a0541;
    public static final int head_room_avatar_border = 0x7f0a0542;
    public static final int head_tv_desc = 0x7f0a0543;
    public static final int head_tv_hint = 0x7f0a0544;
    public static final int head_tv_room_no = 0x7f0a0545;
    public static final int head_tv_time = 0x7f0a0546;
    public static final int head_view = 0x7f0a0547;
    public static final int head_view1 = 0x7f0a0548;
    /**
     * header (0x549) comes after head_view1 (0x548) because at the fifth character '_' (0x5F) is
     * lower than 'e' (0x65).
     */
    public static final int header = 0x7f0a0549;
    public static final int headerTopicView = 0x7f0a054a;
    public static final int header_img = 0x7f0a054b;
    public static final int header_img_1 = 0x7f0a054c;
    public static final int header_img_2 = 0x7f0a054d;
    public static final int header_post = 0x7f0a054e;
    public static final int header_title = 0x7f0a054f;
    /**
     * headview (0x550) follows header_title (0x54f) because at the fifth character 'e' (0x65) is
     * lower than 'v' (0x76).
     */
    public static final int headview = 0x7f0a0550;
    public static final int headwear = 0x7f0a0551;
    public static final int headwear1 = 0x7f0a0552;
    public static final int headwear2 = 0x7f0a0553;
    public static final int headwear_img = 0x7f0a0554;
    public static final int headwear_svga = 0x7f0a0555;
    public static final int help = 0x7f0a0556;
    public static final int hide_ime_id = 0x7f0a0557;
    public static final int hideable = 0x7f0a0558;
    public static final int history_click = 0x7f0a0559;
    public static final int history_del = 0x7f0a055a;
    public static final int history_group = 0x7f0a055b;
    public static final int hit_status = 0x7f0a055c;
    public static final int home = 0x7f0a055d;
    public static final int homeAsUp = 0x7f0a055e;
    public static final int home_chat_room_search = 0x7f0a055f;
    public static final int home_custom_tab_text = 0x7f0a0560;
    public static final int home_discovery_recycler = 0x7f0a0561;
    public static final int home_recommend_banner = 0x7f0a0562;
    public static final int honorRequest = 0x7f0a0563;
    public static final int horizontal = 0x7f0a0564;
    public static final int horizontal_only = 0x7f0a0565;
    public static final int hosting_topic_view = 0x7f0a0566;
    public static final int hot_country = 0x7f0a0567;
    public static final int hot_game_recycler = 0x7f0a0568;
    public static final int hot_num = 0x7f0a0569;
    public static final int hot_title = 0x7f0a056a;
    public static final int hour = 0x7f0a056b;
    /**
     * icon is entry 1388 (0x56c). generateViewId hands out values from 1 to 0x00FFFFFF, while
     * every constant here has top byte 0x7f, so identifiers created at run time never coincide
     * with these.
     */
    public static final int icon = 0x7f0a056c;
    public static final int iconActive = 0x7f0a056d;
    public static final int iconCharm = 0x7f0a056e;
    public static final int iconClose = 0x7f0a056f;
    public static final int iconRule = 0x7f0a0570;
    public static final int iconSVip = 0x7f0a0571;
    public static final int iconTagGif = 0x7f0a0572;
    public static final int iconVip = 0x7f0a0573;
    public static final int iconWealth = 0x7f0a0574;
    /**
     * icon_active (0x575, entry 1397) and iconActive (0x56d, entry 1389) are separate constants
     * eight entries apart. Using one where the other is meant makes a lookup by value miss or hit
     * a different view.
     */
    public static final int icon_active = 0x7f0a0575;
    public static final int icon_app = 0x7f0a0576;
    public static final int icon_auth = 0x7f0a0577;
    public static final int icon_back = 0x7f0a0578;
    public static final int icon_charm = 0x7f0a0579;
    public static final int icon_close = 0x7f0a057a;
    public static final int icon_cp_medal = 0x7f0a057b;
    public static final int icon_finish = 0x7f0a057c;
    public static final int icon_game = 0x7f0a057d;
    public static final int icon_group = 0x7f0a057e;
    public static final int icon_hot = 0x7f0a057f;
    public static final int icon_level = 0x7f0a0580;
    public static final int icon_lock = 0x7f0a0581;
    public static final int icon_more = 0x7f0a0582;
    public static final int icon_new_user = 0x7f0a0583;
    public static final int icon_nice_num = 0x7f0a0584;
    public static final int icon_only = 0x7f0a0585;
    public static final int icon_rank = 0x7f0a0586;
    public static final int icon_room_cert = 0x7f0a0587;
    public static final int icon_rule = 0x7f0a0588;
    public static final int icon_s_vip = 0x7f0a0589;
    public static final int icon_search = 0x7f0a058a;
    public static final int icon_select = 0x7f0a058b;
    public static final int icon_sex = 0x7f0a058c;
    public static final int icon_sex_end = 0x7f0a058d;
    /**
     * icon_sex_start is entry 1422 (0x58e), the highest value in the class. Its decimal form is
     * 2131361792 + 1422 = 2131363214, still well below Integer.MAX_VALUE (2147483647), so the int
     * stays positive.
     */
    public static final int icon_sex_start = 0x7f0a058e;
}
