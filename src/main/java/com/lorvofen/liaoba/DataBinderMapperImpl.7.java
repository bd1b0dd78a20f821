package com.lorvofen.liaoba;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.binding2.AvatarIdBindingImpl;
import app.binding2.AvatarItemBinding;
import app.binding2.AvatarTipBinding;
import app.binding2.CoinBalanceBinding;
import app.binding2.ItemRewardRecordListBinding2;
import app.binding2.ItemRoomActionBinding;
import app.binding2.LiveStreamItemBinding;
import app.binding2.ItemRoomLiveMemberBinding;
import app.binding2.UserBlockItemBindingImpl;
import app.binding2.ItemRoomLiveStreamBinding2;
import app.binding2.ChatRoomUserInfoBindingImpl;
import app.binding2.PriceDiscountBinding;
import app.binding2.ItemSvipPrivilegeDetailBinding;
import app.binding2.VipPrivilegeBinding;
import app.binding2.ArticleLinkBinding;
import app.binding2.LinkItemBinding;
import app.binding2.TaskItemBinding;
import app.binding2.RankingItemBindingImpl;
import app.binding2.ItemTotalRankingListCpBinding;
import app.binding2.GoldItemBindingImpl;
import app.binding2.UserCardBinding;
import app.binding2.ItemTransferBranchRecordListBinding;
import app.binding2.UserProfileBinding2;
import app.binding2.UserRemoveItemBinding;
import app.binding2.SvgaImageBinding;
import app.binding2.ItemVisitorsListBinding;
import app.binding2.ImageContentBinding;
import app.binding2.RecyclerBindingImpl;
import app.binding2.LayoutBaseRefreshRecyclerBinding;
import app.binding2.ChatRoomSettingsBinding;
import app.binding2.RankMarqueeBinding;
import app.binding2.GiftWallBinding;
import app.binding2.BroadcastBinding;
import app.binding2.LayoutDevelopToolsBrilaTiaActivityBinding;
import app.binding2.LayoutSolviRaActivityConversationListBinding;
import app.binding2.AnimDialogBindingImpl;
import app.binding2.SolviRaBinding;
import app.binding2.LayoutSolviRaDialogMatchingDetailsMainTabBinding;
import app.binding2.InviteDialogBinding;
import app.binding2.MatchItemBinding;
import app.binding2.RecyclerDisplayBinding;
import app.binding2.LayoutGaldeToDialogPkSquareBinding;
import app.binding2.GaldeToBindingImpl;
import app.binding2.LayoutGaldeToDialogSupportersRankBinding;
import app.binding2.PkRewardBindingImpl;
import app.binding2.RankItemBinding;
import app.binding2.PkDetailBinding;
import app.binding2.LayoutRoomYoutubeActivityHotVideoBinding;
import app.binding2.DeleteItemBinding;
import app.binding2.HotCoverItemBinding;

/**
 * Maps an inflated root view to its data binding class by layout index and root tag. The index
 * range covered here runs from 251 to 300. Every index is matched to exactly one layout name and
 * one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Looks up the binding for one layout index, using the tag found on the inflated root view. It
   * returns null when intValue is outside 251..300, so the caller can tell "not handled here"
   * apart from "handled but mismatched". When intValue is in range and the tag does not match, it
   * throws instead of returning null.
   */
  private final ViewDataBinding bindLayoutByTag(DataBindingComponent component, View view,
      int intValue, Object tag) {
    // Each case compares the tag against one exact string, "layout/<name>_0". The trailing _0 is
    // part of the literal, so a tag ending in any other suffix for the same layout is rejected by
    // the throw. Renaming a layout file means changing both the string here and the name in the
    // message.
    switch (intValue) {
      // The class constructed does not always share a name with its layout. For example,
      // item_order_appeal_admin_user builds AvatarIdBindingImpl. Keep each pairing as written,
      // because swapping classes between cases would bind a view to fields for a different layout.
      case 251: {
        // The literal is the receiver of equals, so a null tag returns false and reaches the throw
        // rather than causing a NullPointerException. The exception message then ends in
        // "Received: null".
        if ("layout/item_order_appeal_admin_user_0".equals(tag)) {
          return new AvatarIdBindingImpl(component, view);
        }
        // A tag mismatch inside a known index is treated as an error and never as a miss. The
        // message names the layout without the "layout/" prefix and "_0" suffix, for example
        // item_order_appeal_admin_user, and it appends the received tag.
        throw new IllegalArgumentException("The tag for item_order_appeal_admin_user is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/item_recharge_list_0".equals(tag)) {
          return new CoinBalanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_list is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/item_reward_record_list_0".equals(tag)) {
          return new ItemRewardRecordListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_record_list is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/item_room_live_apply_0".equals(tag)) {
          return new ItemRoomActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_live_apply is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/item_room_live_list_0".equals(tag)) {
          return new LiveStreamItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_live_list is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/item_room_live_member_0".equals(tag)) {
          return new ItemRoomLiveMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_live_member is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/item_room_live_member_block_0".equals(tag)) {
          return new UserBlockItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_live_member_block is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/item_room_live_stream_0".equals(tag)) {
          return new ItemRoomLiveStreamBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_live_stream is invalid. Received: " + tag);
      }
      // Here item_skill_guard_house_list maps to ChatRoomUserInfoBindingImpl. The class name does
      // not follow the layout name, so search by the tag string when tracing this binding.
      case 259: {
        if ("layout/item_skill_guard_house_list_0".equals(tag)) {
          return new ChatRoomUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skill_guard_house_list is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/item_sub_premium_list_0".equals(tag)) {
          return new PriceDiscountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_premium_list is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/item_svip_privilege_detail_0".equals(tag)) {
          return new ItemSvipPrivilegeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_svip_privilege_detail is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/item_svip_privilege_set_0".equals(tag)) {
          return new VipPrivilegeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_svip_privilege_set is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/item_system_activity_message_0".equals(tag)) {
          return new ArticleLinkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_activity_message is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/item_system_message_0".equals(tag)) {
          return new LinkItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_message is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/item_task_0".equals(tag)) {
          return new TaskItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/item_total_ranking_list_0".equals(tag)) {
          return new RankingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_total_ranking_list is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/item_total_ranking_list_cp_0".equals(tag)) {
          return new ItemTotalRankingListCpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_total_ranking_list_cp is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/item_transfer_account_amount_0".equals(tag)) {
          return new GoldItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_account_amount is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/item_transfer_branch_list_0".equals(tag)) {
          return new UserCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_branch_list is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/item_transfer_branch_record_list_0".equals(tag)) {
          return new ItemTransferBranchRecordListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_branch_record_list is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/item_transfer_user_search_0".equals(tag)) {
          return new UserProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_user_search is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/item_user_black_list_0".equals(tag)) {
          return new UserRemoveItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_black_list is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/item_user_nameplate_0".equals(tag)) {
          return new SvgaImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_nameplate is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/item_visitors_list_0".equals(tag)) {
          return new ItemVisitorsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visitors_list is invalid. Received: " + tag);
      }
      // Index 275, layout_base_adapter_state_def_empty, builds ImageContentBinding. Shared
      // base-adapter layouts sit in the same range as feature layouts, so a numbering change
      // affects them too.
      case 275: {
        if ("layout/layout_base_adapter_state_def_empty_0".equals(tag)) {
          return new ImageContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_adapter_state_def_empty is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/layout_base_recycler_0".equals(tag)) {
          return new RecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_recycler is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/layout_base_refresh_recycler_0".equals(tag)) {
          return new LayoutBaseRefreshRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_refresh_recycler is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/layout_chat_room_operation_picker_0".equals(tag)) {
          return new ChatRoomSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_room_operation_picker is invalid. Received: " + tag);
      }
      // Indices 279, 280 and 281 cover three sibling list views that differ only by the suffix 1,
      // 2 and 3. Each binds a different class: RankMarqueeBinding, GiftWallBinding and
      // BroadcastBinding. Do not merge these cases on the basis of the similar tags.
      case 279: {
        if ("layout/layout_country_chat_room_list_view1_0".equals(tag)) {
          return new RankMarqueeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_country_chat_room_list_view1 is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/layout_country_chat_room_list_view2_0".equals(tag)) {
          return new GiftWallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_country_chat_room_list_view2 is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/layout_country_chat_room_list_view3_0".equals(tag)) {
          return new BroadcastBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_country_chat_room_list_view3 is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/layout_develop_tools_custom_gift_activity_0".equals(tag)) {
          return new LayoutDevelopToolsBrilaTiaActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_develop_tools_custom_gift_activity is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/layout_mask_chat_activity_conversation_list_0".equals(tag)) {
          return new LayoutSolviRaActivityConversationListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mask_chat_activity_conversation_list is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/layout_mask_chat_activity_matching_0".equals(tag)) {
          return new AnimDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mask_chat_activity_matching is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/layout_mask_chat_activity_tim_0".equals(tag)) {
          return new SolviRaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mask_chat_activity_tim is invalid. Received: " + tag);
      }
      // The unlock_failed layout at index 288 builds InviteDialogBinding, and unlock_success at
      // 289 builds AvatarTipBinding. Index 286 builds AvatarItemBinding. Each pairing is fixed by
      // its tag string, not by its class name.
      case 286: {
        if ("layout/layout_mask_chat_dialog_matching_details_0".equals(tag)) {
          return new AvatarItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mask_chat_dialog_matching_details is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/layout_mask_chat_dialog_matching_details_main_tab_0".equals(tag)) {
          return new LayoutSolviRaDialogMatchingDetailsMainTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mask_chat_dialog_matching_details_main_tab is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/layout_mask_chat_dialog_unlock_failed_0".equals(tag)) {
          return new InviteDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mask_chat_dialog_unlock_failed is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/layout_mask_chat_dialog_unlock_success_0".equals(tag)) {
          return new AvatarTipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mask_chat_dialog_unlock_success is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/layout_mask_chat_matching_view_edit_info_0".equals(tag)) {
          return new MatchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mask_chat_matching_view_edit_info is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/layout_nameplate_activity_manage_0".equals(tag)) {
          return new RecyclerDisplayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nameplate_activity_manage is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/layout_room_pk_dialog_pk_square_0".equals(tag)) {
          return new LayoutGaldeToDialogPkSquareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_pk_dialog_pk_square is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/layout_room_pk_dialog_result_0".equals(tag)) {
          return new GaldeToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_pk_dialog_result is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/layout_room_pk_dialog_supporters_rank_0".equals(tag)) {
          return new LayoutGaldeToDialogSupportersRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_pk_dialog_supporters_rank is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/layout_room_pk_dialog_treasure_reward_0".equals(tag)) {
          return new PkRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_pk_dialog_treasure_reward is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/layout_room_pk_item_supporter_rank_list_0".equals(tag)) {
          return new RankItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_pk_item_supporter_rank_list is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/layout_room_pk_square_list_item_0".equals(tag)) {
          return new PkDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_pk_square_list_item is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/layout_room_youtube_activity_hot_video_0".equals(tag)) {
          return new LayoutRoomYoutubeActivityHotVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_youtube_activity_hot_video is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/layout_room_youtube_dialog_del_0".equals(tag)) {
          return new DeleteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_youtube_dialog_del is invalid. Received: " + tag);
      }
      // Index 300 is the highest case handled here. Any index above it, or below 251, falls
      // through to the null return.
      case 300: {
        if ("layout/layout_room_youtube_item_hot_list_item_0".equals(tag)) {
          return new HotCoverItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_youtube_item_hot_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only for indices without a case, meaning outside 251..300. A null result signals
    // that this mapper does not own the layout. Every in-range index either returns a binding or
    // throws.
    return null;
  }

}
