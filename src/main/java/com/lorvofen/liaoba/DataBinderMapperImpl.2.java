package com.lorvofen.liaoba;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.AccountBindBinding;
import app.binding2.ActivityActMsgListBinding2;
import app.binding2.ActivityBindPhoneBinding;
import app.binding2.ActivityChatRoomListBinding;
import app.binding2.ActivityChatRoomLocalMusicListBinding;
import app.binding2.ActivityCountryChatRoomListNewBinding;
import app.binding2.ActivityCoupleHouseBinding;
import app.binding2.ActivityFaqCenterBinding;
import app.binding2.ActivityFamilyBinding;
import app.binding2.ActivityFeedBackBinding2;
import app.binding2.ActivityFoodieResultDialogBinding;
import app.binding2.ActivityGameSheepMatchBinding;
import app.binding2.ActivityGroupQuestionCreateBinding;
import app.binding2.ActivityGroupRecommendBindingImpl;
import app.binding2.ActivityProposeBinding;
import app.binding2.AvatarFrameEditBinding;
import app.binding2.ChatRoomBinding;
import app.binding2.ChatRoomInfoBinding;
import app.binding2.ChatRoomSkillBinding;
import app.binding2.ConfirmListBinding;
import app.binding2.ExchangeBinding;
import app.binding2.FragmentToolbarBinding;
import app.binding2.FrameBinding;
import app.binding2.GameRankingBinding2;
import app.binding2.GameSettingsBinding;
import app.binding2.LorroVikPageBinding;
import app.binding2.GroupApplyBinding2;
import app.binding2.GroupCreateBinding2;
import app.binding2.GroupDetailBinding;
import app.binding2.GroupInfoDetailBinding2;
import app.binding2.GroupSettingBinding;
import app.binding2.JoinApprovalBinding;
import app.binding2.LoginBinding;
import app.binding2.MatchInviteBinding;
import app.binding2.MemberFilterBinding;
import app.binding2.PasswordBinding;
import app.binding2.ProgressRecyclerBinding2;
import app.binding2.PropSendBinding;
import app.binding2.RankPageBinding;
import app.binding2.RecyclerLayoutBindingImpl;
import app.binding2.SearchListBinding3;
import app.binding2.SearchListBinding4;
import app.binding2.SingleRecyclerBinding;
import app.binding2.TabRadioBinding;
import app.binding2.TabViewPagerBindingImpl;
import app.binding2.ToolbarRecyclerBinding;
import app.binding2.ToolbarTabPagerBinding2;
import app.binding2.UserInfoBinding;
import app.binding2.UserRoomTabsBinding;
import app.binding2.ViewPagerBinding;

/**
 * Maps a layout index to its generated binding class. This mapper covers only the layouts whose
 * index is in 1..50, and each index accepts exactly one tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Shared by all instances and filled once in the static block. Nothing in this class writes to
   * it after that, so there is no locking around reads.
   */
  private static final SparseIntArray layoutIds;

  static {
    // The capacity of 359 only presizes the array and does not limit how many keys it can hold. No
    // entries are added here, so every lookup on this array finds nothing.
    layoutIds = new SparseIntArray(359);
  }

  // layoutId is the internal index of the layout (1..50 in this range), not the resource id.
  private final ViewDataBinding internalGetViewBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The switch must stay in step with the tag strings written into the inflated layouts. If a
    // case number or tag string drifts out of step, that layout fails with an
    // IllegalArgumentException instead of binding.
    switch(layoutId) {
        case  1: {
          // The tag is the layout name followed by "_0", and equals is called on the literal, not
          // on the tag. A null tag therefore fails the match and reaches the throw, instead of
          // causing a NullPointerException.
          if ("layout/activity_account_bind_0".equals(tag)) {
            // Each binding's constructor receives the root view, so the tag checked above must
            // belong to that same view.
            return new AccountBindBinding(component, view);
          }
          // The message includes the received tag, so a mismatch shows which layout or variant
          // actually arrived. A tag that differs only in its suffix, such as a different "_N"
          // variant, is rejected the same way as an unrelated tag.
          throw new IllegalArgumentException("The tag for activity_account_bind is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_account_detail_0".equals(tag)) {
            // The binding class names do not follow the layout names. Here a layout called account
            // detail maps to a tab-and-pager binding, so renaming a class means editing this case
            // by hand.
            return new TabViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_detail is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_account_un_bind_verify_0".equals(tag)) {
            // This case shows the same name mismatch. The unbind-verify layout shares
            // ActivityBindPhoneBinding, so changing that class's views affects both screens.
            return new ActivityBindPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_un_bind_verify is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_act_msg_list_0".equals(tag)) {
            return new ActivityActMsgListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_act_msg_list is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_arena_square_0".equals(tag)) {
            return new TabRadioBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_arena_square is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_av_chat_group_0".equals(tag)) {
            return new GroupDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_av_chat_group is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_av_chat_room_props_0".equals(tag)) {
            return new ChatRoomSkillBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_av_chat_room_props is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_av_chat_room_ranking_0".equals(tag)) {
            return new RankPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_av_chat_room_ranking is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_av_chat_room_setting_0".equals(tag)) {
            return new ChatRoomInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_av_chat_room_setting is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_av_chat_room_statistics_0".equals(tag)) {
            // ToolbarTabPagerBinding2 carries a numeric suffix, and the same holds for several
            // other imports. Those suffixes keep bindings that share a base name apart, so keep
            // the exact class written here.
            return new ToolbarTabPagerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_av_chat_room_statistics is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_av_chat_room_user_list_0".equals(tag)) {
            return new SearchListBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_av_chat_room_user_list is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_balance_change_0".equals(tag)) {
            return new ExchangeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_change is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_blocked_list_0".equals(tag)) {
            return new UserRoomTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blocked_list is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_broadcast_banner_debug_0".equals(tag)) {
            // This debug-named layout binds through GameSettingsBinding. Any change to that
            // binding's expected view ids must still match this layout's views.
            return new GameSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_broadcast_banner_debug is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_change_pwd_new_0".equals(tag)) {
            return new PasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pwd_new is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_chat_room_0".equals(tag)) {
            // activity_chat_room is a prefix of several other layout names in this switch, such as
            // activity_chat_room_list. The match is an exact equals on the full tag, so those
            // layouts can never be confused with it.
            return new ChatRoomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_chat_room_game_ranking_0".equals(tag)) {
            return new GameRankingBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room_game_ranking is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_chat_room_gift_list_new_0".equals(tag)) {
            return new ConfirmListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room_gift_list_new is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_chat_room_list_0".equals(tag)) {
            return new ActivityChatRoomListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room_list is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_chat_room_local_music_list_0".equals(tag)) {
            return new ActivityChatRoomLocalMusicListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room_local_music_list is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_chat_room_music_0".equals(tag)) {
            return new ViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room_music is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_chat_room_upload_custom_gift_0".equals(tag)) {
            return new AvatarFrameEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room_upload_custom_gift is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_chatroom_mask_club_intro_0".equals(tag)) {
            return new MatchInviteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chatroom_mask_club_intro is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_chatroom_mask_club_list_0".equals(tag)) {
            return new UserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chatroom_mask_club_list is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_chose_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chose_login is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_common_view_0".equals(tag)) {
            return new FrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_view is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_country_chat_room_list_new_0".equals(tag)) {
            return new ActivityCountryChatRoomListNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_chat_room_list_new is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_country_state_select_0".equals(tag)) {
            return new SingleRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_state_select is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_couple_house_0".equals(tag)) {
            return new ActivityCoupleHouseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_couple_house is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_couple_proposal_0".equals(tag)) {
            return new ActivityProposeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_couple_proposal is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/activity_couple_ring_box_0".equals(tag)) {
            return new PropSendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_couple_ring_box is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/activity_cp_rank_list_0".equals(tag)) {
            return new ToolbarRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cp_rank_list is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/activity_family_details_0".equals(tag)) {
            return new ActivityFamilyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_details is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/activity_faq_center_0".equals(tag)) {
            return new ActivityFaqCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq_center is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/activity_foodie_result_dialog_0".equals(tag)) {
            return new ActivityFoodieResultDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_foodie_result_dialog is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/activity_game_sheep_match_0".equals(tag)) {
            return new ActivityGameSheepMatchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_sheep_match is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/activity_game_tier_0".equals(tag)) {
            return new LorroVikPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_tier is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/activity_group_apply_0".equals(tag)) {
            return new GroupApplyBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_apply is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/activity_group_create_0".equals(tag)) {
            return new GroupCreateBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_create is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/activity_group_info_detail_0".equals(tag)) {
            return new GroupInfoDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_info_detail is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/activity_group_join_verify_0".equals(tag)) {
            return new JoinApprovalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_join_verify is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/activity_group_member_0".equals(tag)) {
            return new SearchListBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_member is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/activity_group_member_manager_0".equals(tag)) {
            return new MemberFilterBinding(component, view);
          }
          // The thrown message repeats the layout name without the "layout/" prefix and without
          // the "_0" suffix, matching every other case in this switch.
          throw new IllegalArgumentException("The tag for activity_group_member_manager is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/activity_group_question_0".equals(tag)) {
            // Two of the imports end in Impl: RecyclerLayoutBindingImpl here and
            // TabViewPagerBindingImpl in case 2. Both are constructed directly with the same two
            // arguments as every other binding.
            return new RecyclerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_question is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/activity_group_question_create_0".equals(tag)) {
            return new ActivityGroupQuestionCreateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_question_create is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/activity_group_recommend_0".equals(tag)) {
            return new ActivityGroupRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_recommend is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/activity_group_setting_0".equals(tag)) {
            return new GroupSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_setting is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/activity_group_sort_list_0".equals(tag)) {
            return new ProgressRecyclerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_sort_list is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/activity_home_broadcast_0".equals(tag)) {
            // FragmentToolbarBinding serves a layout whose name begins with activity. The
            // binding's name does not limit which layout may use it; only the tag check decides
            // that.
            return new FragmentToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_broadcast is invalid. Received: " + tag);
        }
      }
    // Any index outside 1..50, including 0 and negative values, falls through every case and
    // returns null. Callers must treat null as "not handled here" rather than as an error.
    return null;
  }

}
