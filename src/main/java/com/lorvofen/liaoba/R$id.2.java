package com.lorvofen.liaoba;

/**
 * Holds this package's view ids as compile-time int constants. Each value packs three fields as
 * 0xPPTTEEEE: the package byte 0x7f, the type byte 0x0a shared by every entry below, and a 16-bit
 * entry index. The fields are static final with constant initialisers, so Java copies each number
 * into every class that reads it. A value edited here reaches only code recompiled against this
 * class. The class is final and has only static members, so it carries no state and is not
 * extended.
 */
public final class R$id {
    /**
     * First entry in this listing. 0x7f0a03ae splits into package 0x7f, type 0x0a and entry
     * 0x03ae, which is 942. From here each line adds exactly one, so a constant's entry index is
     * 942 plus its distance from this line.
     */
    public static final int enterAlwaysCollapsed = 0x7f0a03ae;
    public static final int enter_dispatcher_layout = 0x7f0a03af;
    public static final int enter_room = 0x7f0a03b0;
    public static final int enter_service_room = 0x7f0a03b1;
    public static final int enter_user_name = 0x7f0a03b2;
    public static final int enter_user_name2 = 0x7f0a03b3;
    public static final int error_load = 0x7f0a03b4;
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
    /**
     * Names are ordered by character code, not by word. The underscore (0x5f) sorts after
     * uppercase letters (0x41 to 0x5a) and before lowercase ones. So exit comes first at 0x03bf,
     * exitUntilCollapsed takes 0x03c0, and exit_cert_support follows at 0x03c1. Numbers are handed
     * out one by one in this order, so a name added earlier in the list moves every later value by
     * one. Keep these ints out of preferences, databases or messages that outlive one build.
     */
    public static final int exit = 0x7f0a03bf;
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
    public static final int fitToContents = 0x7f0a03ff;
    /**
     * The entry index steps from 0x03ff to 0x0400 (1024) here. The entry field is 16 bits wide, so
     * no other field changes at this step.
     */
    public static final int fitXY = 0x7f0a0400;
    public static final int fixed = 0x7f0a0401;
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
     * foodieItem0 to foodieItem7 take 0x0437 to 0x043e in a row, so foodieItem0 + i gives item i
     * today. That holds only because of the name order. A later foodieItem10 would sort between
     * foodieItem1 and foodieItem2 and shift every item after it. Mapping index to id through an
     * explicit array does not depend on this order.
     */
    public static final int foodieItem0 = 0x7f0a0437;
    public static final int foodieItem1 = 0x7f0a0438;
    public static final int foodieItem2 = 0x7f0a0439;
    public static final int foodieItem3 = 0x7f0a043a;
    public static final int foodieItem4 = 0x7f0a043b;
    public static final int foodieItem5 = 0x7f0a043c;
    public static final int foodieItem6 = 0x7f0a043d;
    public static final int foodieItem7 = 0x7f0a043e;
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
    public static final int gold = 0x7f0a04c4;
    public static final int goldBalance = 0x7f0a04c5;
    public static final int gold_1 = 0x7f0a04c6;
    public static final int gold_2 = 0x7f0a04c7;
    public static final int gold_3 = 0x7f0a04c8;
    public static final int gold_4 = 0x7f0a04c9;
    /**
     * gone is an id here with value 0x7f0a04ca, and it does not equal View.GONE. Passing it to
     * setVisibility or comparing it with getVisibility() mixes an id with a visibility flag. The
     * same holds for horizontal, fill, fitXY, fitCenter and the other names that echo layout
     * attribute values.
     */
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
    public static final int group = 0x7f0a04d8;
    /**
     * Digits sort before uppercase letters and the underscore. So group, group1 and group2 come
     * before groupRoomInfo and all the group_ names, and names sharing a prefix do not form one
     * numeric block.
     */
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
    public static final int header = 0x7f0a0549;
    public static final int headerTopicView = 0x7f0a054a;
    public static final int header_img = 0x7f0a054b;
    public static final int header_img_1 = 0x7f0a054c;
    public static final int header_img_2 = 0x7f0a054d;
    public static final int header_post = 0x7f0a054e;
    public static final int header_title = 0x7f0a054f;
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
    public static final int icon = 0x7f0a056c;
    /**
     * iconActive (0x7f0a056d) and icon_active (0x7f0a0575) are distinct ids eight entries apart. A
     * view declared with one is not found by findViewById with the other. iconClose and
     * icon_close, iconRule and icon_rule, and iconCharm and icon_charm split the same way.
     */
    public static final int iconActive = 0x7f0a056d;
    public static final int iconCharm = 0x7f0a056e;
    public static final int iconClose = 0x7f0a056f;
    public static final int iconRule = 0x7f0a0570;
    public static final int iconSVip = 0x7f0a0571;
    public static final int iconTagGif = 0x7f0a0572;
    public static final int iconVip = 0x7f0a0573;
    public static final int iconWealth = 0x7f0a0574;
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
     * Last entry in this listing. 0x058e is 1422, so the listing covers entries 942 through 1422:
     * 481 ids in a row with no gaps or repeats. Every value is positive because the top byte 0x7f
     * leaves the sign bit clear. None equals View.NO_ID (-1) or 0, so either can stand for "no id"
     * in a variable that otherwise holds one of these.
     */
    public static final int icon_sex_start = 0x7f0a058e;
}
