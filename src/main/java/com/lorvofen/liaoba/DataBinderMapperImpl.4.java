package com.lorvofen.liaoba;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding2.ActivityLiveStartBinding;
import app.binding2.AvChatRoomRankingListBinding;
import app.binding2.AvChatRoomRecommendBinding;
import app.binding2.AvChatUserDialogBinding;
import app.binding2.BalanceDialogBinding;
import app.binding2.BroadcastDialogSendOrReplyBinding2;
import app.binding2.ChatRoomMusicBindingImpl;
import app.binding2.DialogAvChatRoomChatLimitBinding;
import app.binding2.DialogBindingImpl;
import app.binding2.DialogChatRoomLiveToolsBinding2;
import app.binding2.DialogCoupleHouseRingBuyBinding;
import app.binding2.DialogCpPrivilegeBinding2;
import app.binding2.DialogGroupAnnouncementBinding;
import app.binding2.DialogGroupChatLimitBinding2;
import app.binding2.DialogGroupMemberInfoBinding;
import app.binding2.DialogGroupMemberManagerBinding;
import app.binding2.DialogLiveCountDetailBinding2;
import app.binding2.DialogListBinding;
import app.binding2.DialogSubsVipDetailsBinding;
import app.binding2.DialogTransferToAgentBinding;
import app.binding2.EmptyViewBinding;
import app.binding2.FragmentChatBinding;
import app.binding2.FragmentChatRoomCrystalBinding;
import app.binding2.FragmentChatRoomListSearchBinding2;
import app.binding2.FragmentFamilyDiamondBinding;
import app.binding2.GameSheepResultBinding;
import app.binding2.GroupMemberDeleteBinding2;
import app.binding2.ImageItemBinding;
import app.binding2.JoinInfoBinding;
import app.binding2.ListItemBinding;
import app.binding2.OnlineUsersBinding;
import app.binding2.PointRewardBindingImpl;
import app.binding2.PrivilegeBinding;
import app.binding2.PrizeListBinding;
import app.binding2.RankTopThreeBinding2;
import app.binding2.RecommendRoomBinding;
import app.binding2.RecyclerItemBindingImpl;
import app.binding2.RecyclerRefreshBinding;
import app.binding2.RecyclerViewBinding;
import app.binding2.RecyclerViewBinding2;
import app.binding2.RoomLiveUserDialogBinding;
import app.binding2.ShareDialogBinding;
import app.binding2.SingleTextBindingImpl;
import app.binding2.SvgaTabBinding;
import app.binding2.TabDialogBindingImpl;
import app.binding2.TabViewPagerBinding;
import app.binding2.TipsBinding;
import app.binding2.TitleEditDialogBinding;
import app.binding2.ToMemberCancelBinding;
import app.binding2.UserCardItemBinding;
import app.binding2.WearItemBinding;

/**
 * Maps a numeric layout id plus the root view's tag to a concrete ViewDataBinding. Each case pairs
 * one id with exactly one expected tag string and one binding class. Nothing here is looked up
 * dynamically, so adding, renumbering or renaming a layout means editing the matching case by
 * hand, keeping the id, the tag and the class in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Builds the binding for internal layout ids 101 to 150 after checking the root view's tag.
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
     int layoutId, Object tag) {
    // The switch is keyed only on layoutId. The tag is checked second, inside each case, so a view
    // is accepted only when both agree. Two different ids never share a tag string in this range,
    // so a tag alone is enough to find which case should have matched when an exception is
    // reported.
    switch(layoutId) {
      // The binding class chosen for an id need not share the layout's name. Here
      // broadcast_dialog_send_or_reply maps to BroadcastDialogSendOrReplyBinding2, and the same
      // pattern of a freely chosen class runs through every case below. Changing which class a
      // layout uses means changing only the constructor in its case; the tag string stays tied to
      // the layout file.
      case 101: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and reaches the throw below with "Received: null". The same holds
        // for a tag of another type, such as an Integer, which can never equal a String. The
        // comparison is exact and case-sensitive, so "layout/Broadcast_dialog_send_or_reply_0"
        // would also be rejected.
        if ("layout/broadcast_dialog_send_or_reply_0".equals(tag)) {
          return new BroadcastDialogSendOrReplyBinding2(component, view);
        }
        // Thrown when the id is known but the view carries a different tag, for example a view
        // whose tag is "layout/crystal_popup_window_0" passed with id 101. The message names the
        // layout part of the expected tag without the "layout/" prefix and the "_0" suffix, and
        // echoes the received tag so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for broadcast_dialog_send_or_reply is invalid. Received: " + tag);
      }
      // From this case on, class and layout names often differ widely; for instance
      // crystal_popup_window builds FragmentChatRoomCrystalBinding. Go by the case, not by the
      // class name, when finding which binding a layout produces.
      case 102: {
        if ("layout/crystal_popup_window_0".equals(tag)) {
          return new FragmentChatRoomCrystalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for crystal_popup_window is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/debug_item_console_list_0".equals(tag)) {
          return new SingleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for debug_item_console_list is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/dialog_av_chat_room_chat_limit_0".equals(tag)) {
          return new DialogAvChatRoomChatLimitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_av_chat_room_chat_limit is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/dialog_av_chat_room_member_info_0".equals(tag)) {
          return new AvChatUserDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_av_chat_room_member_info is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/dialog_av_chat_room_recommend_0".equals(tag)) {
          return new RecommendRoomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_av_chat_room_recommend is invalid. Received: " + tag);
      }
      case 107: {
        // Each constructor receives the same component and view it was given; no binding is cached
        // or reused here, so every successful call returns a new instance.
        if ("layout/dialog_av_chat_room_user_list_0".equals(tag)) {
          return new OnlineUsersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_av_chat_room_user_list is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/dialog_broadcast_details_view_0".equals(tag)) {
          return new UserCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_broadcast_details_view is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/dialog_chat_room_admin_invite_confirm_0".equals(tag)) {
          return new DialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_admin_invite_confirm is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/dialog_chat_room_live_preview_0".equals(tag)) {
          return new ActivityLiveStartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_live_preview is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/dialog_chat_room_live_tools_0".equals(tag)) {
          return new DialogChatRoomLiveToolsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_live_tools is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/dialog_chat_room_party_moment_0".equals(tag)) {
          return new SvgaTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_party_moment is invalid. Received: " + tag);
      }
      // Several generic-sounding classes, such as RecyclerItemBindingImpl, RecyclerViewBinding and
      // RecyclerViewBinding2, are each bound to one specific layout in this range. Reusing one of
      // them for another layout needs its own case with that layout's tag.
      case 113: {
        if ("layout/dialog_chat_room_to_member_hint_0".equals(tag)) {
          return new ToMemberCancelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_to_member_hint is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/dialog_couple_house_ring_buy_0".equals(tag)) {
          return new DialogCoupleHouseRingBuyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_couple_house_ring_buy is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/dialog_couple_house_ring_info_0".equals(tag)) {
          return new WearItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_couple_house_ring_info is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/dialog_cp_privilege_0".equals(tag)) {
          return new DialogCpPrivilegeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_privilege is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/dialog_cp_privilege_desc_0".equals(tag)) {
          return new PrivilegeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_privilege_desc is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/dialog_first_recharge_0".equals(tag)) {
          return new ImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_recharge is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/dialog_game_sheep_result_0".equals(tag)) {
          return new GameSheepResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_sheep_result is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/dialog_group_announcement_edit_0".equals(tag)) {
          return new DialogGroupAnnouncementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_announcement_edit is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/dialog_group_chat_limit_0".equals(tag)) {
          return new DialogGroupChatLimitBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_chat_limit is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/dialog_group_member_delete_confirm_0".equals(tag)) {
          return new GroupMemberDeleteBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_member_delete_confirm is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/dialog_group_member_info_0".equals(tag)) {
          return new DialogGroupMemberInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_member_info is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/dialog_group_member_join_info_0".equals(tag)) {
          return new JoinInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_member_join_info is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/dialog_group_member_manager_0".equals(tag)) {
          return new DialogGroupMemberManagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_member_manager is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/dialog_level_requirement_0".equals(tag)) {
          return new TitleEditDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_level_requirement is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/dialog_live_count_detail_0".equals(tag)) {
          return new DialogLiveCountDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_count_detail is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/dialog_medal_desc_0".equals(tag)) {
          return new PointRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_medal_desc is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/dialog_reward_income_exchange_0".equals(tag)) {
          return new BalanceDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_income_exchange is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/dialog_room_live_apply_list_0".equals(tag)) {
          return new DialogListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_live_apply_list is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/dialog_room_live_members_0".equals(tag)) {
          return new TabDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_live_members is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/dialog_room_live_user_info_0".equals(tag)) {
          return new RoomLiveUserDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_live_user_info is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/dialog_sms_select_0".equals(tag)) {
          return new ShareDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sms_select is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/dialog_subs_vip_details_0".equals(tag)) {
          return new DialogSubsVipDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subs_vip_details is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/dialog_transfer_to_agent_0".equals(tag)) {
          return new DialogTransferToAgentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_transfer_to_agent is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/empty_view_for_couple_house_0".equals(tag)) {
          return new TipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_view_for_couple_house is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/empty_view_room_live_apply_0".equals(tag)) {
          return new EmptyViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_view_room_live_apply is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_arena_square_0".equals(tag)) {
          return new RecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_arena_square is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_av_chat_room_ranking_0".equals(tag)) {
          return new AvChatRoomRankingListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_av_chat_room_ranking is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_av_chat_room_ranking_sort_0".equals(tag)) {
          return new TabViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_av_chat_room_ranking_sort is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_blocked_list_0".equals(tag)) {
          return new RecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blocked_list is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_chat_room_crystal_progress_0".equals(tag)) {
          return new PrizeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room_crystal_progress is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_chat_room_crystal_top_contributors_0".equals(tag)) {
          return new RankTopThreeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room_crystal_top_contributors is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_chat_room_list_search_0".equals(tag)) {
          return new FragmentChatRoomListSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room_list_search is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_chat_room_music_0".equals(tag)) {
          return new ChatRoomMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room_music is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_country_chat_room_list_new_0".equals(tag)) {
          return new ListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_chat_room_list_new is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_couple_propose_0".equals(tag)) {
          return new RecyclerRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_couple_propose is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_family_diamond_0".equals(tag)) {
          return new FragmentFamilyDiamondBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_diamond is invalid. Received: " + tag);
      }
      // Case 150 is the upper bound of this method's range. A new id above it will not be handled
      // here until a case is added for it.
      case 150: {
        if ("layout/fragment_family_diamond_rank_0".equals(tag)) {
          return new RecyclerViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_diamond_rank is invalid. Received: " + tag);
      }
    }
    // Any id outside 101 to 150 falls through to here and yields null rather than an exception.
    // Callers must treat null as "not handled in this range", while a known id with a wrong tag
    // always throws. Keeping those two outcomes distinct matters: turning this into a throw would
    // stop a caller from trying another lookup, and returning null on a bad tag would hide a
    // mismatched view.
    return null;
  }

}
