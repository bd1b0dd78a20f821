package com.lorvofen.liaoba;

import android.util.SparseArray;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

import com.tordaza.wagas.R;
import java.util.HashMap;

/**
 * Maps layout resources and binding variable ids to the generated binding classes that the data
 * binding runtime looks up. The lookup tables are static and filled once per class load, so every
 * instance shares them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Sized for 359 entries, but nothing in this class adds to it, so it stays empty and any lookup
   * here finds no layout id. The capacity is only a starting size, and the array grows if more
   * entries are added later.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(359);

  // Binding variable ids mapped to their names.
  private static class InnerBrLookup {
    /**
     * The keys are binding variable ids, and each name is the variable name as written in the
     * layouts. The initial capacity of 24 matches the 24 entries below, so the array never has to
     * grow while it is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<>(24);

    static {
      // The keys run from 0 to 23 with no gaps and no duplicates. This entry is put before id 0,
      // which does not matter, because SparseArray keeps its keys sorted no matter what order they
      // are inserted in. Putting a key that already exists would silently replace its name.
      sKeys.put(1, "RoomChatSetting");
      // Id 0 is always the "_all" entry, which stands for every variable at once rather than one
      // named variable. The real variables take ids from 1 upward in alphabetical order, with an
      // uppercase name sorting before lowercase ones.
      sKeys.put(0, "_all");
      sKeys.put(2, "activity");
      sKeys.put(3, "announcement");
      sKeys.put(4, "controller");
      sKeys.put(5, "countryChatRoomListViewModel");
      sKeys.put(6, "coupleHouse");
      sKeys.put(7, "create");
      sKeys.put(8, "dialog");
      sKeys.put(9, "fragment");
      sKeys.put(10, "group");
      sKeys.put(11, "groupChatLimitString");
      sKeys.put(12, "groupVerifyForString");
      sKeys.put(13, "introduction");
      sKeys.put(14, "model");
      sKeys.put(15, "name");
      sKeys.put(16, "question");
      sKeys.put(17, "recommend");
      sKeys.put(18, "roomList");
      sKeys.put(19, "setting");
      sKeys.put(20, "transfer");
      sKeys.put(21, "view");
      sKeys.put(22, "viewModel");
      // The highest id is 23, so the array holds 24 entries. Adding a variable without raising the
      // capacity still works, but the array has to grow when that entry is put.
      sKeys.put(23, "viewModelChild");
    }
  }

  // Layout tags mapped to layout resource ids.
  private static class InnerLayoutIdLookup {
      /**
       * The keys have the form "layout/<name>_0", and each value is the matching R.layout id. A
       * lookup by tag returns null for an unknown tag, so callers must check for null before
       * unboxing the result to an int. The capacity of 359 does not account for HashMap's load
       * factor, so the table may resize while these entries are filled.
       */
      static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(359);

      static {
          // Each tag is the layout file name with a "_0" suffix, and every tag names the same
          // layout as its value. Keys must be unique, because a second put with the same tag would
          // replace the first value without any error.
          sKeys.put("layout/activity_account_bind_0", R.layout.activity_account_bind);
          sKeys.put("layout/activity_account_detail_0", R.layout.activity_account_detail);
          sKeys.put("layout/activity_account_un_bind_verify_0", R.layout.activity_account_un_bind_verify);
          sKeys.put("layout/activity_act_msg_list_0", R.layout.activity_act_msg_list);
          sKeys.put("layout/activity_arena_square_0", R.layout.activity_arena_square);
          sKeys.put("layout/activity_av_chat_group_0", R.layout.activity_av_chat_group);
          sKeys.put("layout/activity_av_chat_room_props_0", R.layout.activity_av_chat_room_props);
          sKeys.put("layout/activity_av_chat_room_ranking_0", R.layout.activity_av_chat_room_ranking);
          sKeys.put("layout/activity_av_chat_room_setting_0", R.layout.activity_av_chat_room_setting);
          sKeys.put("layout/activity_av_chat_room_statistics_0", R.layout.activity_av_chat_room_statistics);
          sKeys.put("layout/activity_av_chat_room_user_list_0", R.layout.activity_av_chat_room_user_list);
          sKeys.put("layout/activity_balance_change_0", R.layout.activity_balance_change);
          sKeys.put("layout/activity_blocked_list_0", R.layout.activity_blocked_list);
          sKeys.put("layout/activity_broadcast_banner_debug_0", R.layout.activity_broadcast_banner_debug);
          sKeys.put("layout/activity_change_pwd_new_0", R.layout.activity_change_pwd_new);
          sKeys.put("layout/activity_chat_room_0", R.layout.activity_chat_room);
          sKeys.put("layout/activity_chat_room_game_ranking_0", R.layout.activity_chat_room_game_ranking);
          sKeys.put("layout/activity_chat_room_gift_list_new_0", R.layout.activity_chat_room_gift_list_new);
          sKeys.put("layout/activity_chat_room_list_0", R.layout.activity_chat_room_list);
          sKeys.put("layout/activity_chat_room_local_music_list_0", R.layout.activity_chat_room_local_music_list);
          sKeys.put("layout/activity_chat_room_music_0", R.layout.activity_chat_room_music);
          sKeys.put("layout/activity_chat_room_upload_custom_gift_0", R.layout.activity_chat_room_upload_custom_gift);
          sKeys.put("layout/activity_chatroom_mask_club_intro_0", R.layout.activity_chatroom_mask_club_intro);
          sKeys.put("layout/activity_chatroom_mask_club_list_0", R.layout.activity_chatroom_mask_club_list);
          sKeys.put("layout/activity_chose_login_0", R.layout.activity_chose_login);
          sKeys.put("layout/activity_common_view_0", R.layout.activity_common_view);
          sKeys.put("layout/activity_country_chat_room_list_new_0", R.layout.activity_country_chat_room_list_new);
          sKeys.put("layout/activity_country_state_select_0", R.layout.activity_country_state_select);
          sKeys.put("layout/activity_couple_house_0", R.layout.activity_couple_house);
          sKeys.put("layout/activity_couple_proposal_0", R.layout.activity_couple_proposal);
          sKeys.put("layout/activity_couple_ring_box_0", R.layout.activity_couple_ring_box);
          sKeys.put("layout/activity_cp_rank_list_0", R.layout.activity_cp_rank_list);
          sKeys.put("layout/activity_family_details_0", R.layout.activity_family_details);
          sKeys.put("layout/activity_faq_center_0", R.layout.activity_faq_center);
          sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
          sKeys.put("layout/activity_foodie_result_dialog_0", R.layout.activity_foodie_result_dialog);
          sKeys.put("layout/activity_game_sheep_match_0", R.layout.activity_game_sheep_match);
          sKeys.put("layout/activity_game_tier_0", R.layout.activity_game_tier);
          sKeys.put("layout/activity_group_apply_0", R.layout.activity_group_apply);
          sKeys.put("layout/activity_group_create_0", R.layout.activity_group_create);
          sKeys.put("layout/activity_group_info_detail_0", R.layout.activity_group_info_detail);
          sKeys.put("layout/activity_group_join_verify_0", R.layout.activity_group_join_verify);
          sKeys.put("layout/activity_group_member_0", R.layout.activity_group_member);
          sKeys.put("layout/activity_group_member_manager_0", R.layout.activity_group_member_manager);
          sKeys.put("layout/activity_group_question_0", R.layout.activity_group_question);
          sKeys.put("layout/activity_group_question_create_0", R.layout.activity_group_question_create);
          sKeys.put("layout/activity_group_recommend_0", R.layout.activity_group_recommend);
          sKeys.put("layout/activity_group_setting_0", R.layout.activity_group_setting);
          sKeys.put("layout/activity_group_sort_list_0", R.layout.activity_group_sort_list);
          sKeys.put("layout/activity_home_broadcast_0", R.layout.activity_home_broadcast);
          sKeys.put("layout/activity_image_video_scan_0", R.layout.activity_image_video_scan);
          sKeys.put("layout/activity_list_search_0", R.layout.activity_list_search);
          sKeys.put("layout/activity_live_record_0", R.layout.activity_live_record);
          sKeys.put("layout/activity_login_0", R.layout.activity_login);
          sKeys.put("layout/activity_login_feed_back_0", R.layout.activity_login_feed_back);
          sKeys.put("layout/activity_mail_bind_0", R.layout.activity_mail_bind);
          sKeys.put("layout/activity_mail_login_0", R.layout.activity_mail_login);
          sKeys.put("layout/activity_main_layout_0", R.layout.activity_main_layout);
          sKeys.put("layout/activity_mention_0", R.layout.activity_mention);
          sKeys.put("layout/activity_mobile_bind_0", R.layout.activity_mobile_bind);
          sKeys.put("layout/activity_mobile_bind_first_0", R.layout.activity_mobile_bind_first);
          sKeys.put("layout/activity_my_info_0", R.layout.activity_my_info);
          sKeys.put("layout/activity_network_test_0", R.layout.activity_network_test);
          sKeys.put("layout/activity_perfect_user_details_0", R.layout.activity_perfect_user_details);
          sKeys.put("layout/activity_privilege_cp_0", R.layout.activity_privilege_cp);
          sKeys.put("layout/activity_privilege_set_0", R.layout.activity_privilege_set);
          sKeys.put("layout/activity_recharge_agent_0", R.layout.activity_recharge_agent);
          sKeys.put("layout/activity_recycler_0", R.layout.activity_recycler);
          sKeys.put("layout/activity_register_0", R.layout.activity_register);
          sKeys.put("layout/activity_reward_record_0", R.layout.activity_reward_record);
          sKeys.put("layout/activity_room_0", R.layout.activity_room);
          sKeys.put("layout/activity_room_live_announce_0", R.layout.activity_room_live_announce);
          sKeys.put("layout/activity_room_live_list_activity_0", R.layout.activity_room_live_list_activity);
          sKeys.put("layout/activity_room_live_preview_0", R.layout.activity_room_live_preview);
          sKeys.put("layout/activity_room_recent_0", R.layout.activity_room_recent);
          sKeys.put("layout/activity_room_web_0", R.layout.activity_room_web);
          sKeys.put("layout/activity_subs_vip_details_0", R.layout.activity_subs_vip_details);
          sKeys.put("layout/activity_svip_detail_0", R.layout.activity_svip_detail);
          sKeys.put("layout/activity_svip_points_detail_0", R.layout.activity_svip_points_detail);
          sKeys.put("layout/activity_task_list_layout_0", R.layout.activity_task_list_layout);
          sKeys.put("layout/activity_test_message_0", R.layout.activity_test_message);
          sKeys.put("layout/activity_total_ranking_0", R.layout.activity_total_ranking);
          sKeys.put("layout/activity_transfer_accounts_0", R.layout.activity_transfer_accounts);
          sKeys.put("layout/activity_transfer_branch_list_0", R.layout.activity_transfer_branch_list);
          sKeys.put("layout/activity_transfer_premium_record_0", R.layout.activity_transfer_premium_record);
          sKeys.put("layout/activity_transfer_user_search_0", R.layout.activity_transfer_user_search);
          sKeys.put("layout/activity_user_level_0", R.layout.activity_user_level);
          sKeys.put("layout/activity_user_prop_list_0", R.layout.activity_user_prop_list);
          sKeys.put("layout/activity_user_support_rank_list_0", R.layout.activity_user_support_rank_list);
          sKeys.put("layout/activity_visitors_list_0", R.layout.activity_visitors_list);
          sKeys.put("layout/activity_wallet_exchange_0", R.layout.activity_wallet_exchange);
          sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
          // Keys with other prefixes, such as bd_ or broadcast_, follow the same "layout/<name>_0"
          // rule as the activity_ entries. The entries are in alphabetical order by name, but
          // HashMap does not keep any order, so the order only matters for reading.
          sKeys.put("layout/bd_activity_bd_invite_0", R.layout.bd_activity_bd_invite);
          sKeys.put("layout/bd_activity_bd_invite_confirm_0", R.layout.bd_activity_bd_invite_confirm);
          sKeys.put("layout/bd_activity_bd_inviter_detail_0", R.layout.bd_activity_bd_inviter_detail);
          sKeys.put("layout/bd_activity_review_submit_0", R.layout.bd_activity_review_submit);
          sKeys.put("layout/bd_dialog_invite_confirm_0", R.layout.bd_dialog_invite_confirm);
          sKeys.put("layout/bd_item_image_select_0", R.layout.bd_item_image_select);
          sKeys.put("layout/broadcast_dialog_activity_0", R.layout.broadcast_dialog_activity);
          sKeys.put("layout/broadcast_dialog_msg_details_0", R.layout.broadcast_dialog_msg_details);
          sKeys.put("layout/broadcast_dialog_send_or_reply_0", R.layout.broadcast_dialog_send_or_reply);
          sKeys.put("layout/crystal_popup_window_0", R.layout.crystal_popup_window);
          sKeys.put("layout/debug_item_console_list_0", R.layout.debug_item_console_list);
          sKeys.put("layout/dialog_av_chat_room_chat_limit_0", R.layout.dialog_av_chat_room_chat_limit);
          sKeys.put("layout/dialog_av_chat_room_member_info_0", R.layout.dialog_av_chat_room_member_info);
          sKeys.put("layout/dialog_av_chat_room_recommend_0", R.layout.dialog_av_chat_room_recommend);
          sKeys.put("layout/dialog_av_chat_room_user_list_0", R.layout.dialog_av_chat_room_user_list);
          sKeys.put("layout/dialog_broadcast_details_view_0", R.layout.dialog_broadcast_details_view);
          sKeys.put("layout/dialog_chat_room_admin_invite_confirm_0", R.layout.dialog_chat_room_admin_invite_confirm);
          sKeys.put("layout/dialog_chat_room_live_preview_0", R.layout.dialog_chat_room_live_preview);
          sKeys.put("layout/dialog_chat_room_live_tools_0", R.layout.dialog_chat_room_live_tools);
          sKeys.put("layout/dialog_chat_room_party_moment_0", R.layout.dialog_chat_room_party_moment);
          sKeys.put("layout/dialog_chat_room_to_member_hint_0", R.layout.dialog_chat_room_to_member_hint);
          sKeys.put("layout/dialog_couple_house_ring_buy_0", R.layout.dialog_couple_house_ring_buy);
          sKeys.put("layout/dialog_couple_house_ring_info_0", R.layout.dialog_couple_house_ring_info);
          sKeys.put("layout/dialog_cp_privilege_0", R.layout.dialog_cp_privilege);
          sKeys.put("layout/dialog_cp_privilege_desc_0", R.layout.dialog_cp_privilege_desc);
          sKeys.put("layout/dialog_first_recharge_0", R.layout.dialog_first_recharge);
          sKeys.put("layout/dialog_game_sheep_result_0", R.layout.dialog_game_sheep_result);
          sKeys.put("layout/dialog_group_announcement_edit_0", R.layout.dialog_group_announcement_edit);
          sKeys.put("layout/dialog_group_chat_limit_0", R.layout.dialog_group_chat_limit);
          sKeys.put("layout/dialog_group_member_delete_confirm_0", R.layout.dialog_group_member_delete_confirm);
          sKeys.put("layout/dialog_group_member_info_0", R.layout.dialog_group_member_info);
          sKeys.put("layout/dialog_group_member_join_info_0", R.layout.dialog_group_member_join_info);
          sKeys.put("layout/dialog_group_member_manager_0", R.layout.dialog_group_member_manager);
          sKeys.put("layout/dialog_level_requirement_0", R.layout.dialog_level_requirement);
          sKeys.put("layout/dialog_live_count_detail_0", R.layout.dialog_live_count_detail);
          sKeys.put("layout/dialog_medal_desc_0", R.layout.dialog_medal_desc);
          sKeys.put("layout/dialog_reward_income_exchange_0", R.layout.dialog_reward_income_exchange);
          sKeys.put("layout/dialog_room_live_apply_list_0", R.layout.dialog_room_live_apply_list);
          sKeys.put("layout/dialog_room_live_members_0", R.layout.dialog_room_live_members);
          sKeys.put("layout/dialog_room_live_user_info_0", R.layout.dialog_room_live_user_info);
          sKeys.put("layout/dialog_sms_select_0", R.layout.dialog_sms_select);
          sKeys.put("layout/dialog_subs_vip_details_0", R.layout.dialog_subs_vip_details);
          sKeys.put("layout/dialog_transfer_to_agent_0", R.layout.dialog_transfer_to_agent);
          sKeys.put("layout/empty_view_for_couple_house_0", R.layout.empty_view_for_couple_house);
          sKeys.put("layout/empty_view_room_live_apply_0", R.layout.empty_view_room_live_apply);
          sKeys.put("layout/fragment_arena_square_0", R.layout.fragment_arena_square);
          sKeys.put("layout/fragment_av_chat_room_ranking_0", R.layout.fragment_av_chat_room_ranking);
          sKeys.put("layout/fragment_av_chat_room_ranking_sort_0", R.layout.fragment_av_chat_room_ranking_sort);
          sKeys.put("layout/fragment_blocked_list_0", R.layout.fragment_blocked_list);
          sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
          sKeys.put("layout/fragment_chat_room_crystal_progress_0", R.layout.fragment_chat_room_crystal_progress);
          sKeys.put("layout/fragment_chat_room_crystal_top_contributors_0", R.layout.fragment_chat_room_crystal_top_contributors);
          sKeys.put("layout/fragment_chat_room_list_search_0", R.layout.fragment_chat_room_list_search);
          sKeys.put("layout/fragment_chat_room_music_0", R.layout.fragment_chat_room_music);
          sKeys.put("layout/fragment_country_chat_room_list_new_0", R.layout.fragment_country_chat_room_list_new);
          sKeys.put("layout/fragment_couple_propose_0", R.layout.fragment_couple_propose);
          sKeys.put("layout/fragment_family_diamond_0", R.layout.fragment_family_diamond);
          sKeys.put("layout/fragment_family_diamond_rank_0", R.layout.fragment_family_diamond_rank);
          sKeys.put("layout/fragment_family_members_0", R.layout.fragment_family_members);
          sKeys.put("layout/fragment_family_trend_0", R.layout.fragment_family_trend);
          sKeys.put("layout/fragment_game_ranking_0", R.layout.fragment_game_ranking);
          // Names with a numeric suffix, like fragment_game_ranking2, are separate layouts with
          // separate tags. Only the "_0" after the name is the shared suffix, so the digit before
          // it is part of the layout name.
          sKeys.put("layout/fragment_game_ranking2_0", R.layout.fragment_game_ranking2);
          sKeys.put("layout/fragment_game_ranking3_0", R.layout.fragment_game_ranking3);
          sKeys.put("layout/fragment_group_list_search_0", R.layout.fragment_group_list_search);
          sKeys.put("layout/fragment_group_member_manager_0", R.layout.fragment_group_member_manager);
          sKeys.put("layout/fragment_group_notice_list_0", R.layout.fragment_group_notice_list);
          sKeys.put("layout/fragment_home_games_0", R.layout.fragment_home_games);
          sKeys.put("layout/fragment_home_games_with_type_0", R.layout.fragment_home_games_with_type);
          sKeys.put("layout/fragment_home_online_0", R.layout.fragment_home_online);
          sKeys.put("layout/fragment_medals_0", R.layout.fragment_medals);
          sKeys.put("layout/fragment_medals_view_pager_0", R.layout.fragment_medals_view_pager);
          sKeys.put("layout/fragment_mention_item_0", R.layout.fragment_mention_item);
          sKeys.put("layout/fragment_nameplate_0", R.layout.fragment_nameplate);
          sKeys.put("layout/fragment_nearby_list_0", R.layout.fragment_nearby_list);
          sKeys.put("layout/fragment_room_live_list_0", R.layout.fragment_room_live_list);
          sKeys.put("layout/fragment_room_mode_mask_0", R.layout.fragment_room_mode_mask);
          sKeys.put("layout/fragment_svip_privilege_detail_0", R.layout.fragment_svip_privilege_detail);
          sKeys.put("layout/fragment_total_ranking_list_0", R.layout.fragment_total_ranking_list);
          sKeys.put("layout/fragment_total_ranking_list_cp_0", R.layout.fragment_total_ranking_list_cp);
          sKeys.put("layout/fragment_total_ranking_time_sort_0", R.layout.fragment_total_ranking_time_sort);
          sKeys.put("layout/fragment_user_support_rank_list_0", R.layout.fragment_user_support_rank_list);
          sKeys.put("layout/group_empty_view_0", R.layout.group_empty_view);
          sKeys.put("layout/header_av_chat_room_statistics_0", R.layout.header_av_chat_room_statistics);
          sKeys.put("layout/header_discover_couple_propose_0", R.layout.header_discover_couple_propose);
          sKeys.put("layout/header_family_trend_0", R.layout.header_family_trend);
          sKeys.put("layout/item_activity_support_info_detail_0", R.layout.item_activity_support_info_detail);
          sKeys.put("layout/item_arena_skill_record_list_0", R.layout.item_arena_skill_record_list);
          sKeys.put("layout/item_av_chat_channel_detail_0", R.layout.item_av_chat_channel_detail);
          sKeys.put("layout/item_av_chat_room_black_list_0", R.layout.item_av_chat_room_black_list);
          sKeys.put("layout/item_av_chat_room_props_0", R.layout.item_av_chat_room_props);
          sKeys.put("layout/item_av_chat_room_ranking_list_0", R.layout.item_av_chat_room_ranking_list);
          sKeys.put("layout/item_av_chat_room_recommend_0", R.layout.item_av_chat_room_recommend);
          sKeys.put("layout/item_av_chat_room_statistics_0", R.layout.item_av_chat_room_statistics);
          sKeys.put("layout/item_av_chat_room_top_message_0", R.layout.item_av_chat_room_top_message);
          sKeys.put("layout/item_av_chat_room_user_list_0", R.layout.item_av_chat_room_user_list);
          sKeys.put("layout/item_av_chat_room_user_pk_record_0", R.layout.item_av_chat_room_user_pk_record);
          sKeys.put("layout/item_bill_detail_0", R.layout.item_bill_detail);
          sKeys.put("layout/item_chat_room_backpack_0", R.layout.item_chat_room_backpack);
          sKeys.put("layout/item_chat_room_backpack_child_0", R.layout.item_chat_room_backpack_child);
          sKeys.put("layout/item_chat_room_game_ranking_list_0", R.layout.item_chat_room_game_ranking_list);
          sKeys.put("layout/item_chat_room_gift_0", R.layout.item_chat_room_gift);
          sKeys.put("layout/item_chat_room_live_stream_list_0", R.layout.item_chat_room_live_stream_list);
          sKeys.put("layout/item_chat_room_lucky_box_reward_0", R.layout.item_chat_room_lucky_box_reward);
          sKeys.put("layout/item_chat_room_music_list_0", R.layout.item_chat_room_music_list);
          sKeys.put("layout/item_chat_room_online_list_new_0", R.layout.item_chat_room_online_list_new);
          sKeys.put("layout/item_chat_room_party_moment_list_0", R.layout.item_chat_room_party_moment_list);
          sKeys.put("layout/item_chatroom_zenmero_0", R.layout.item_chatroom_zenmero);
          sKeys.put("layout/item_country_carousel_broadcast_list_0", R.layout.item_country_carousel_broadcast_list);
          sKeys.put("layout/item_country_state_list_0", R.layout.item_country_state_list);
          sKeys.put("layout/item_couple_house_bless_gift_0", R.layout.item_couple_house_bless_gift);
          sKeys.put("layout/item_couple_house_bless_message_0", R.layout.item_couple_house_bless_message);
          sKeys.put("layout/item_couple_house_ring_0", R.layout.item_couple_house_ring);
          sKeys.put("layout/item_couple_house_theme_0", R.layout.item_couple_house_theme);
          sKeys.put("layout/item_couple_house_value_info_0", R.layout.item_couple_house_value_info);
          sKeys.put("layout/item_couple_propose_broadcast_0", R.layout.item_couple_propose_broadcast);
          sKeys.put("layout/item_cp_privilege_broadcast_0", R.layout.item_cp_privilege_broadcast);
          sKeys.put("layout/item_cp_rank_list_0", R.layout.item_cp_rank_list);
          sKeys.put("layout/item_cp_rank_list_item_0", R.layout.item_cp_rank_list_item);
          sKeys.put("layout/item_cp_rank_list_item_more_0", R.layout.item_cp_rank_list_item_more);
          sKeys.put("layout/item_discover_couple_bless_info_0", R.layout.item_discover_couple_bless_info);
          sKeys.put("layout/item_discover_couple_bless_user_avatar_0", R.layout.item_discover_couple_bless_user_avatar);
          sKeys.put("layout/item_discover_games_party_list_0", R.layout.item_discover_games_party_list);
          sKeys.put("layout/item_family_details_member_list_0", R.layout.item_family_details_member_list);
          sKeys.put("layout/item_family_details_trend_list_0", R.layout.item_family_details_trend_list);
          sKeys.put("layout/item_family_diamond_rank_0", R.layout.item_family_diamond_rank);
          sKeys.put("layout/item_fragment_discover_games_list_0", R.layout.item_fragment_discover_games_list);
          sKeys.put("layout/item_fragment_discover_games_rank_list_0", R.layout.item_fragment_discover_games_rank_list);
          sKeys.put("layout/item_friend_square_0", R.layout.item_friend_square);
          sKeys.put("layout/item_game_tier_broadcast_0", R.layout.item_game_tier_broadcast);
          sKeys.put("layout/item_gift_custom_entrance_0", R.layout.item_gift_custom_entrance);
          sKeys.put("layout/item_gift_list_0", R.layout.item_gift_list);
          sKeys.put("layout/item_gift_list_select_0", R.layout.item_gift_list_select);
          sKeys.put("layout/item_group_info_mem_0", R.layout.item_group_info_mem);
          sKeys.put("layout/item_group_info_mem_rank_0", R.layout.item_group_info_mem_rank);
          sKeys.put("layout/item_group_notice_list_question_0", R.layout.item_group_notice_list_question);
          sKeys.put("layout/item_group_notice_list_view_0", R.layout.item_group_notice_list_view);
          sKeys.put("layout/item_group_profile_list_0", R.layout.item_group_profile_list);
          sKeys.put("layout/item_guild_notice_0", R.layout.item_guild_notice);
          sKeys.put("layout/item_home_discover_couple_propose_0", R.layout.item_home_discover_couple_propose);
          sKeys.put("layout/item_home_discovery_hot_game_0", R.layout.item_home_discovery_hot_game);
          sKeys.put("layout/item_home_games_h5_game_0", R.layout.item_home_games_h5_game);
          sKeys.put("layout/item_home_games_list_0", R.layout.item_home_games_list);
          sKeys.put("layout/item_home_games_party_game_0", R.layout.item_home_games_party_game);
          sKeys.put("layout/item_home_games_user_list_0", R.layout.item_home_games_user_list);
          sKeys.put("layout/item_home_hot_country_banner_0", R.layout.item_home_hot_country_banner);
          sKeys.put("layout/item_home_hot_country_room_0", R.layout.item_home_hot_country_room);
          sKeys.put("layout/item_home_hot_mask_entrance_0", R.layout.item_home_hot_mask_entrance);
          sKeys.put("layout/item_home_more_activity_0", R.layout.item_home_more_activity);
          sKeys.put("layout/item_home_more_activity_application_event_0", R.layout.item_home_more_activity_application_event);
          sKeys.put("layout/item_home_more_activity_pk_list_0", R.layout.item_home_more_activity_pk_list);
          sKeys.put("layout/item_home_online_0", R.layout.item_home_online);
          sKeys.put("layout/item_live_record_list_0", R.layout.item_live_record_list);
          sKeys.put("layout/item_live_room_recommend_0", R.layout.item_live_room_recommend);
          sKeys.put("layout/item_media_scan_0", R.layout.item_media_scan);
          sKeys.put("layout/item_mention_0", R.layout.item_mention);
          sKeys.put("layout/item_nameplate_honor_medal_list_0", R.layout.item_nameplate_honor_medal_list);
          sKeys.put("layout/item_nearby_group_list_0", R.layout.item_nearby_group_list);
          sKeys.put("layout/item_nearby_group_list_item_0", R.layout.item_nearby_group_list_item);
          sKeys.put("layout/item_order_appeal_admin_user_0", R.layout.item_order_appeal_admin_user);
          sKeys.put("layout/item_recharge_list_0", R.layout.item_recharge_list);
          sKeys.put("layout/item_reward_record_list_0", R.layout.item_reward_record_list);
          sKeys.put("layout/item_room_live_apply_0", R.layout.item_room_live_apply);
          sKeys.put("layout/item_room_live_list_0", R.layout.item_room_live_list);
          sKeys.put("layout/item_room_live_member_0", R.layout.item_room_live_member);
          sKeys.put("layout/item_room_live_member_block_0", R.layout.item_room_live_member_block);
          sKeys.put("layout/item_room_live_stream_0", R.layout.item_room_live_stream);
          sKeys.put("layout/item_skill_guard_house_list_0", R.layout.item_skill_guard_house_list);
          sKeys.put("layout/item_sub_premium_list_0", R.layout.item_sub_premium_list);
          sKeys.put("layout/item_svip_privilege_detail_0", R.layout.item_svip_privilege_detail);
          sKeys.put("layout/item_svip_privilege_set_0", R.layout.item_svip_privilege_set);
          sKeys.put("layout/item_system_activity_message_0", R.layout.item_system_activity_message);
          sKeys.put("layout/item_system_message_0", R.layout.item_system_message);
          sKeys.put("layout/item_task_0", R.layout.item_task);
          sKeys.put("layout/item_total_ranking_list_0", R.layout.item_total_ranking_list);
          sKeys.put("layout/item_total_ranking_list_cp_0", R.layout.item_total_ranking_list_cp);
          sKeys.put("layout/item_transfer_account_amount_0", R.layout.item_transfer_account_amount);
          sKeys.put("layout/item_transfer_branch_list_0", R.layout.item_transfer_branch_list);
          sKeys.put("layout/item_transfer_branch_record_list_0", R.layout.item_transfer_branch_record_list);
          sKeys.put("layout/item_transfer_user_search_0", R.layout.item_transfer_user_search);
          sKeys.put("layout/item_user_black_list_0", R.layout.item_user_black_list);
          sKeys.put("layout/item_user_nameplate_0", R.layout.item_user_nameplate);
          sKeys.put("layout/item_visitors_list_0", R.layout.item_visitors_list);
          sKeys.put("layout/layout_base_adapter_state_def_empty_0", R.layout.layout_base_adapter_state_def_empty);
          sKeys.put("layout/layout_base_recycler_0", R.layout.layout_base_recycler);
          sKeys.put("layout/layout_base_refresh_recycler_0", R.layout.layout_base_refresh_recycler);
          sKeys.put("layout/layout_chat_room_operation_picker_0", R.layout.layout_chat_room_operation_picker);
          // The numbers 1 to 3 in these names are part of each layout name, and each one maps to
          // its own resource id.
          sKeys.put("layout/layout_country_chat_room_list_view1_0", R.layout.layout_country_chat_room_list_view1);
          sKeys.put("layout/layout_country_chat_room_list_view2_0", R.layout.layout_country_chat_room_list_view2);
          sKeys.put("layout/layout_country_chat_room_list_view3_0", R.layout.layout_country_chat_room_list_view3);
          sKeys.put("layout/layout_develop_tools_custom_gift_activity_0", R.layout.layout_develop_tools_custom_gift_activity);
          sKeys.put("layout/layout_mask_chat_activity_conversation_list_0", R.layout.layout_mask_chat_activity_conversation_list);
          sKeys.put("layout/layout_mask_chat_activity_matching_0", R.layout.layout_mask_chat_activity_matching);
          sKeys.put("layout/layout_mask_chat_activity_tim_0", R.layout.layout_mask_chat_activity_tim);
          sKeys.put("layout/layout_mask_chat_dialog_matching_details_0", R.layout.layout_mask_chat_dialog_matching_details);
          sKeys.put("layout/layout_mask_chat_dialog_matching_details_main_tab_0", R.layout.layout_mask_chat_dialog_matching_details_main_tab);
          sKeys.put("layout/layout_mask_chat_dialog_unlock_failed_0", R.layout.layout_mask_chat_dialog_unlock_failed);
          sKeys.put("layout/layout_mask_chat_dialog_unlock_success_0", R.layout.layout_mask_chat_dialog_unlock_success);
          sKeys.put("layout/layout_mask_chat_matching_view_edit_info_0", R.layout.layout_mask_chat_matching_view_edit_info);
          sKeys.put("layout/layout_nameplate_activity_manage_0", R.layout.layout_nameplate_activity_manage);
          sKeys.put("layout/layout_room_pk_dialog_pk_square_0", R.layout.layout_room_pk_dialog_pk_square);
          sKeys.put("layout/layout_room_pk_dialog_result_0", R.layout.layout_room_pk_dialog_result);
          sKeys.put("layout/layout_room_pk_dialog_supporters_rank_0", R.layout.layout_room_pk_dialog_supporters_rank);
          sKeys.put("layout/layout_room_pk_dialog_treasure_reward_0", R.layout.layout_room_pk_dialog_treasure_reward);
          sKeys.put("layout/layout_room_pk_item_supporter_rank_list_0", R.layout.layout_room_pk_item_supporter_rank_list);
          sKeys.put("layout/layout_room_pk_square_list_item_0", R.layout.layout_room_pk_square_list_item);
          sKeys.put("layout/layout_room_youtube_activity_hot_video_0", R.layout.layout_room_youtube_activity_hot_video);
          sKeys.put("layout/layout_room_youtube_dialog_del_0", R.layout.layout_room_youtube_dialog_del);
          sKeys.put("layout/layout_room_youtube_item_hot_list_item_0", R.layout.layout_room_youtube_item_hot_list_item);
          sKeys.put("layout/layout_room_youtube_item_play_list_item_0", R.layout.layout_room_youtube_item_play_list_item);
          sKeys.put("layout/layout_room_youtube_item_youtube_hot_room_0", R.layout.layout_room_youtube_item_youtube_hot_room);
          sKeys.put("layout/layout_room_youtube_list_dialog_0", R.layout.layout_room_youtube_list_dialog);
          sKeys.put("layout/layout_room_youtube_refresh_recycler_0", R.layout.layout_room_youtube_refresh_recycler);
          sKeys.put("layout/live_dialog_admin_confirm_tips_0", R.layout.live_dialog_admin_confirm_tips);
          sKeys.put("layout/live_dialog_recommend_area_tips_0", R.layout.live_dialog_recommend_area_tips);
          sKeys.put("layout/marquee_item_country_chat_room_list_gift_wall_0", R.layout.marquee_item_country_chat_room_list_gift_wall);
          sKeys.put("layout/marquee_item_country_chat_room_list_rank_0", R.layout.marquee_item_country_chat_room_list_rank);
          sKeys.put("layout/tui_fragment_game_tools_0", R.layout.tui_fragment_game_tools);
          sKeys.put("layout/user_battle_record_empty_view_0", R.layout.user_battle_record_empty_view);
          sKeys.put("layout/user_voice_card_activity_edit_0", R.layout.user_voice_card_activity_edit);
          sKeys.put("layout/view_apply_notice_common_user_info_0", R.layout.view_apply_notice_common_user_info);
          sKeys.put("layout/view_av_chat_room_ranking_list_header_0", R.layout.view_av_chat_room_ranking_list_header);
          sKeys.put("layout/view_charm_calculation_create_dialog_0", R.layout.view_charm_calculation_create_dialog);
          sKeys.put("layout/view_charm_calculation_room_detail_dialog_0", R.layout.view_charm_calculation_room_detail_dialog);
          sKeys.put("layout/view_charm_calculation_user_detail_dialog_0", R.layout.view_charm_calculation_user_detail_dialog);
          sKeys.put("layout/view_chat_room_active_content_0", R.layout.view_chat_room_active_content);
          sKeys.put("layout/view_chat_room_billboard_0", R.layout.view_chat_room_billboard);
          sKeys.put("layout/view_chat_room_bottom_0", R.layout.view_chat_room_bottom);
          sKeys.put("layout/view_chat_room_finger_guessing_new_game_dialog_0", R.layout.view_chat_room_finger_guessing_new_game_dialog);
          sKeys.put("layout/view_chat_room_finger_guessing_new_result_dialog_0", R.layout.view_chat_room_finger_guessing_new_result_dialog);
          sKeys.put("layout/view_chat_room_finger_guessing_new_vs_dialog_0", R.layout.view_chat_room_finger_guessing_new_vs_dialog);
          sKeys.put("layout/view_chat_room_input_tools_0", R.layout.view_chat_room_input_tools);
          sKeys.put("layout/view_chat_room_lottery_create_0", R.layout.view_chat_room_lottery_create);
          sKeys.put("layout/view_chat_room_lottery_progress_0", R.layout.view_chat_room_lottery_progress);
          sKeys.put("layout/view_chat_room_music_player_0", R.layout.view_chat_room_music_player);
          sKeys.put("layout/view_chat_room_music_search_0", R.layout.view_chat_room_music_search);
          sKeys.put("layout/view_chat_room_quote_content_0", R.layout.view_chat_room_quote_content);
          sKeys.put("layout/view_chat_room_top_0", R.layout.view_chat_room_top);
          sKeys.put("layout/view_couple_ring_box_top_0", R.layout.view_couple_ring_box_top);
          sKeys.put("layout/view_cp_level_0", R.layout.view_cp_level);
          sKeys.put("layout/view_family_invite_dialog_0", R.layout.view_family_invite_dialog);
          sKeys.put("layout/view_family_members_header_0", R.layout.view_family_members_header);
          sKeys.put("layout/view_foodie_big_reward_rule_0", R.layout.view_foodie_big_reward_rule);
          // Here the "_2" is part of the layout name, view_foodie_confirm_bet_dialog_2, and the
          // trailing "_0" is still the shared suffix. The tag must keep both parts to match this
          // layout.
          sKeys.put("layout/view_foodie_confirm_bet_dialog_2_0", R.layout.view_foodie_confirm_bet_dialog_2);
          sKeys.put("layout/view_foodie_dialog_0", R.layout.view_foodie_dialog);
          sKeys.put("layout/view_foodie_intro_0", R.layout.view_foodie_intro);
          sKeys.put("layout/view_foodie_rank_0", R.layout.view_foodie_rank);
          sKeys.put("layout/view_foodie_record_0", R.layout.view_foodie_record);
          sKeys.put("layout/view_game_duck_dialog_0", R.layout.view_game_duck_dialog);
          sKeys.put("layout/view_game_sheep_h5_0", R.layout.view_game_sheep_h5);
          sKeys.put("layout/view_game_tier_dialog_0", R.layout.view_game_tier_dialog);
          sKeys.put("layout/view_game_tier_level_0", R.layout.view_game_tier_level);
          sKeys.put("layout/view_group_info_detail_active_0", R.layout.view_group_info_detail_active);
          sKeys.put("layout/view_group_info_detail_media_0", R.layout.view_group_info_detail_media);
          sKeys.put("layout/view_group_info_detail_member_0", R.layout.view_group_info_detail_member);
          sKeys.put("layout/view_group_info_detail_top_0", R.layout.view_group_info_detail_top);
          sKeys.put("layout/view_medal_detail_marquee_0", R.layout.view_medal_detail_marquee);
          sKeys.put("layout/view_new_chat_room_gift_dialog_0", R.layout.view_new_chat_room_gift_dialog);
          sKeys.put("layout/view_sud_domino_dialog_0", R.layout.view_sud_domino_dialog);
          sKeys.put("layout/view_sud_ludo_dialog_0", R.layout.view_sud_ludo_dialog);
          sKeys.put("layout/view_sud_monster_crush_dialog_0", R.layout.view_sud_monster_crush_dialog);
          sKeys.put("layout/view_svip_detail_marquee_0", R.layout.view_svip_detail_marquee);
          sKeys.put("layout/view_svip_expire_dialog_0", R.layout.view_svip_expire_dialog);
          sKeys.put("layout/view_total_ranking_list_cp_header_0", R.layout.view_total_ranking_list_cp_header);
          sKeys.put("layout/view_total_ranking_list_header_0", R.layout.view_total_ranking_list_header);
          sKeys.put("layout/view_uno_dialog_0", R.layout.view_uno_dialog);
          sKeys.put("layout/view_user_common_0", R.layout.view_user_common);
          sKeys.put("layout/widget_avatar_loop_view_item_0", R.layout.widget_avatar_loop_view_item);
      }
  }
}
