package com.lorvofen.liaoba;

/**
 * Holds only static int constants and is final, so nothing here is meant to be instantiated or
 * extended. Because each field is a static final int with a constant initializer, Java copies its
 * value into every class that reads it at compile time. A class compiled against one set of values
 * keeps those numbers until it is itself recompiled, so editing a value here does not reach
 * already built callers.
 */
public final class R$drawable {
    /**
     * Each value follows the Android resource id layout: the top byte is the package id (0x7f),
     * the next byte is the resource type (0x08 for every field in this class), and the low 16 bits
     * are the entry index. Here the entry is 0x0e62, which is 3682. All values are below
     * 0x80000000, so they are positive ints and compare the same signed or unsigned. None is zero,
     * which leaves 0 free to serve as the platform's "no resource" value in callers.
     */
    public static final int mtrl_ic_indeterminate = 0x7f080e62;
    public static final int mtrl_navigation_bar_item_background = 0x7f080e63;
    public static final int mtrl_popupmenu_background = 0x7f080e64;
    public static final int mtrl_popupmenu_background_overlay = 0x7f080e65;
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
    /**
     * Entries rise by exactly one per field in the order listed, with no gaps. A value is
     * therefore tied to the field's position in this sorted list, not to anything in its name.
     * Code that stores or sends a raw number instead of reading the field depends on that position
     * staying put.
     */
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
     * num0 through num9 sit in ten consecutive entries, 0x7f080e8c to 0x7f080e95, so here num0 + 7
     * equals num7 (0x7f080e93). That only holds while no other name sorts between them. Reading
     * the named field avoids relying on it.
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
     * The numx names follow character order, not numeric order: numx1 (0x...e96), numx12
     * (0x...e97), numx188 (0x...e98), then numx2 (0x...e99). Adding base + n to reach numx n would
     * therefore pick the wrong field.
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
     * okey_member_join sorts before okeydialog_btn_join_other because '_' (0x5F) comes before 'd'
     * (0x64) in byte order. The ids follow that comparison, not a case- or separator-insensitive
     * one.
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
    public static final int ps_album_bg = 0x7f080ed1;
    public static final int ps_anim_progress = 0x7f080ed2;
    public static final int ps_audio_placeholder = 0x7f080ed3;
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
     * rank_1 to rank_3 are consecutive (0x...f11 to 0x...f13). The same holds for the three-member
     * groups further down, such as rank_room_no1..3, ranking_cp_t1..3 and
     * room_pk_battle_user_top1..3.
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
     * The rect_cir names sort by characters, so 10r through 28r come first and 5r and 7r follow
     * them (0x...f2e and 0x...f2f). Neighbouring ids here say nothing about the size in the name.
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
     * s_vip_1 to s_vip_8 occupy 0x...f8d to 0x...f94, and s_vip_medal1 to s_vip_medal8 follow
     * directly at 0x...f95 to 0x...f9c. So s_vip_medal n is s_vip_n + 8 in this listing, but only
     * because no other name sorts between the two groups.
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
    /**
     * sc_icon_bar comes after the whole s_vip group because '_' sorts before 'c'. That is why it
     * is not placed beside the other "s" names that start with "sc".
     */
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
     * svip_backpack_icon_1 to svip_backpack_icon_8 are eight consecutive entries, 0x...fc7 to
     * 0x...fce.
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
    public static final int svip_detail_arrow1 = 0x7f080fd1;
    /**
     * This is the last entry, 0x0fd2, which is 4050. Together with the first entry, 3682, that
     * gives 4050 - 3682 + 1 = 369 ids, one for each field in the class. Any id from this type
     * outside 0x7f080e62..0x7f080fd2 does not belong to a field declared here.
     */
    public static final int svip_detail_arrow2 = 0x7f080fd2;
}
