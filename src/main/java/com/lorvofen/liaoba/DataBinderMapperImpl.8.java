package com.lorvofen.liaoba;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import databinding.LayoutRoomYoutubeItemPlayListItemBindingImpl;
import databinding.LayoutRoomYoutubeItemYoutubeHotRoomBindingImpl;
import databinding.LayoutRoomYoutubeListDialogBindingImpl;
import databinding.LayoutRoomYoutubeRefreshRecyclerBindingImpl;
import databinding.LiveDialogAdminConfirmTipsBindingImpl;
import databinding.LiveDialogRecommendAreaTipsBindingImpl;
import databinding.MarqueeItemCountryChatRoomListGiftWallBindingImpl;
import databinding.MarqueeItemCountryChatRoomListRankBindingImpl;
import databinding.TuiFragmentGameToolsBindingImpl;
import databinding.UserBattleRecordEmptyViewBindingImpl;
import databinding.UserVoiceCardActivityEditBindingImpl;
import databinding.ViewApplyNoticeCommonUserInfoBindingImpl;
import databinding.ViewAvChatRoomRankingListHeaderBindingImpl;
import databinding.ViewCharmCalculationCreateDialogBindingImpl;
import databinding.ViewCharmCalculationRoomDetailDialogBindingImpl;
import databinding.ViewCharmCalculationUserDetailDialogBindingImpl;
import databinding.ViewChatRoomActiveContentBindingImpl;
import databinding.ViewChatRoomBillboardBindingImpl;
import databinding.ViewChatRoomBottomBindingImpl;
import databinding.ViewChatRoomFingerGuessingNewGameDialogBindingImpl;
import databinding.ViewChatRoomFingerGuessingNewResultDialogBindingImpl;
import databinding.ViewChatRoomFingerGuessingNewVsDialogBindingImpl;
import databinding.ViewChatRoomInputToolsBindingImpl;
import databinding.ViewChatRoomLotteryCreateBindingImpl;
import databinding.ViewChatRoomLotteryProgressBindingImpl;
import databinding.ViewChatRoomMusicPlayerBindingImpl;
import databinding.ViewChatRoomMusicSearchBindingImpl;
import databinding.ViewChatRoomQuoteContentBindingImpl;
import databinding.ViewChatRoomTopBindingImpl;
import databinding.ViewCoupleRingBoxTopBindingImpl;
import databinding.ViewCpLevelBindingImpl;
import databinding.ViewFamilyInviteDialogBindingImpl;
import databinding.ViewFamilyMembersHeaderBindingImpl;
import databinding.ViewFoodieBigRewardRuleBindingImpl;
import databinding.ViewFoodieConfirmBetDialog2BindingImpl;
import databinding.ViewFoodieDialogBindingImpl;
import databinding.ViewFoodieIntroBindingImpl;
import databinding.ViewFoodieRankBindingImpl;
import databinding.ViewFoodieRecordBindingImpl;
import databinding.ViewGameDuckDialogBindingImpl;
import databinding.ViewGameSheepH5BindingImpl;
import databinding.ViewGameTierDialogBindingImpl;
import databinding.ViewGameTierLevelBindingImpl;
import databinding.ViewGroupInfoDetailActiveBindingImpl;
import databinding.ViewGroupInfoDetailMediaBindingImpl;
import databinding.ViewGroupInfoDetailMemberBindingImpl;
import databinding.ViewGroupInfoDetailTopBindingImpl;
import databinding.ViewMedalDetailMarqueeBindingImpl;
import databinding.ViewNewChatRoomGiftDialogBindingImpl;
import databinding.ViewSudDominoDialogBindingImpl;
import databinding.ViewSudLudoDialogBindingImpl;
import databinding.ViewSudMonsterCrushDialogBindingImpl;
import databinding.ViewSvipDetailMarqueeBindingImpl;
import databinding.ViewSvipExpireDialogBindingImpl;
import databinding.ViewTotalRankingListCpHeaderBindingImpl;
import databinding.ViewTotalRankingListHeaderBindingImpl;
import databinding.ViewUnoDialogBindingImpl;
import databinding.ViewUserCommonBindingImpl;
import databinding.WidgetAvatarLoopViewItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id this module owns to a local index in 1..359; the initial capacity
   * matches that count. A lookup for an id that is not in the table returns 0, which getDataBinder
   * treats as "not handled here".
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(359);

  /**
   * Maps binding-variable ids to their names for convertBrIdToString. The keys run 0..23 with no
   * gaps, so the capacity of 24 holds them all.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Entries are keyed by id, not by insertion order, so "RoomChatSetting" under 1 being placed
      // before "_all" under 0 changes nothing in the lookup.
      sKeys.put(1, "RoomChatSetting");
      // Id 0 is the "_all" entry, which names every variable at once rather than a single one.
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
      sKeys.put(23, "viewModelChild");
    }
  }

  /**
   * Builds the binding for local indexes 301 through 350. getDataBinder only sends an index here
   * when (index - 1) / 50 equals 6. For example, 301 gives 300 / 50 = 6 and 350 gives 349 / 50 =
   * 6, while 351 gives 7 and goes to the next helper.
   */
  private final ViewDataBinding createBinding301To350(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Each case accepts the view only when its tag is exactly "layout/<layout name>_0". Any other
    // tag throws an IllegalArgumentException that quotes the received tag, so a view inflated from
    // a different layout fails loudly instead of being bound to the wrong binding class.
    switch(localizedLayoutId) {
      case 301: {
        // The constant is the receiver of equals, so a null tag would simply fail the match here.
        // In practice getDataBinder already rejects a null tag before this method is called.
        if ("layout/layout_room_youtube_item_play_list_item_0".equals(tag)) {
          return new LayoutRoomYoutubeItemPlayListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_youtube_item_play_list_item is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/layout_room_youtube_item_youtube_hot_room_0".equals(tag)) {
          return new LayoutRoomYoutubeItemYoutubeHotRoomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_youtube_item_youtube_hot_room is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/layout_room_youtube_list_dialog_0".equals(tag)) {
          return new LayoutRoomYoutubeListDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_youtube_list_dialog is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/layout_room_youtube_refresh_recycler_0".equals(tag)) {
          return new LayoutRoomYoutubeRefreshRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_youtube_refresh_recycler is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/live_dialog_admin_confirm_tips_0".equals(tag)) {
          return new LiveDialogAdminConfirmTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_dialog_admin_confirm_tips is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/live_dialog_recommend_area_tips_0".equals(tag)) {
          return new LiveDialogRecommendAreaTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_dialog_recommend_area_tips is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/marquee_item_country_chat_room_list_gift_wall_0".equals(tag)) {
          return new MarqueeItemCountryChatRoomListGiftWallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for marquee_item_country_chat_room_list_gift_wall is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/marquee_item_country_chat_room_list_rank_0".equals(tag)) {
          return new MarqueeItemCountryChatRoomListRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for marquee_item_country_chat_room_list_rank is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/tui_fragment_game_tools_0".equals(tag)) {
          return new TuiFragmentGameToolsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tui_fragment_game_tools is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/user_battle_record_empty_view_0".equals(tag)) {
          return new UserBattleRecordEmptyViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_battle_record_empty_view is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/user_voice_card_activity_edit_0".equals(tag)) {
          return new UserVoiceCardActivityEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_voice_card_activity_edit is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/view_apply_notice_common_user_info_0".equals(tag)) {
          return new ViewApplyNoticeCommonUserInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_apply_notice_common_user_info is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/view_av_chat_room_ranking_list_header_0".equals(tag)) {
          return new ViewAvChatRoomRankingListHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_av_chat_room_ranking_list_header is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/view_charm_calculation_create_dialog_0".equals(tag)) {
          return new ViewCharmCalculationCreateDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_charm_calculation_create_dialog is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/view_charm_calculation_room_detail_dialog_0".equals(tag)) {
          return new ViewCharmCalculationRoomDetailDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_charm_calculation_room_detail_dialog is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/view_charm_calculation_user_detail_dialog_0".equals(tag)) {
          return new ViewCharmCalculationUserDetailDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_charm_calculation_user_detail_dialog is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/view_chat_room_active_content_0".equals(tag)) {
          return new ViewChatRoomActiveContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_active_content is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/view_chat_room_billboard_0".equals(tag)) {
          return new ViewChatRoomBillboardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_billboard is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/view_chat_room_bottom_0".equals(tag)) {
          return new ViewChatRoomBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_bottom is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/view_chat_room_finger_guessing_new_game_dialog_0".equals(tag)) {
          return new ViewChatRoomFingerGuessingNewGameDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_finger_guessing_new_game_dialog is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/view_chat_room_finger_guessing_new_result_dialog_0".equals(tag)) {
          return new ViewChatRoomFingerGuessingNewResultDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_finger_guessing_new_result_dialog is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/view_chat_room_finger_guessing_new_vs_dialog_0".equals(tag)) {
          return new ViewChatRoomFingerGuessingNewVsDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_finger_guessing_new_vs_dialog is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/view_chat_room_input_tools_0".equals(tag)) {
          return new ViewChatRoomInputToolsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_input_tools is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/view_chat_room_lottery_create_0".equals(tag)) {
          return new ViewChatRoomLotteryCreateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_lottery_create is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/view_chat_room_lottery_progress_0".equals(tag)) {
          return new ViewChatRoomLotteryProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_lottery_progress is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/view_chat_room_music_player_0".equals(tag)) {
          return new ViewChatRoomMusicPlayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_music_player is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/view_chat_room_music_search_0".equals(tag)) {
          return new ViewChatRoomMusicSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_music_search is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/view_chat_room_quote_content_0".equals(tag)) {
          return new ViewChatRoomQuoteContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_quote_content is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/view_chat_room_top_0".equals(tag)) {
          return new ViewChatRoomTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_top is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/view_couple_ring_box_top_0".equals(tag)) {
          return new ViewCoupleRingBoxTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_couple_ring_box_top is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/view_cp_level_0".equals(tag)) {
          return new ViewCpLevelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_cp_level is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/view_family_invite_dialog_0".equals(tag)) {
          return new ViewFamilyInviteDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_family_invite_dialog is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/view_family_members_header_0".equals(tag)) {
          return new ViewFamilyMembersHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_family_members_header is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/view_foodie_big_reward_rule_0".equals(tag)) {
          return new ViewFoodieBigRewardRuleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_big_reward_rule is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/view_foodie_confirm_bet_dialog_2_0".equals(tag)) {
          return new ViewFoodieConfirmBetDialog2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_confirm_bet_dialog_2 is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/view_foodie_dialog_0".equals(tag)) {
          return new ViewFoodieDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_dialog is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/view_foodie_intro_0".equals(tag)) {
          return new ViewFoodieIntroBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_intro is invalid. Received: " + tag);
      }
      case 338: {
        // The layout name itself ends in "_2", so the required tag is
        // "layout/view_foodie_confirm_bet_dialog_2_0" and not a second variant of some other
        // layout.
        if ("layout/view_foodie_rank_0".equals(tag)) {
          return new ViewFoodieRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_rank is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/view_foodie_record_0".equals(tag)) {
          return new ViewFoodieRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_record is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/view_game_duck_dialog_0".equals(tag)) {
          return new ViewGameDuckDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_game_duck_dialog is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/view_game_sheep_h5_0".equals(tag)) {
          return new ViewGameSheepH5BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_game_sheep_h5 is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/view_game_tier_dialog_0".equals(tag)) {
          return new ViewGameTierDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_game_tier_dialog is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/view_game_tier_level_0".equals(tag)) {
          return new ViewGameTierLevelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_game_tier_level is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/view_group_info_detail_active_0".equals(tag)) {
          return new ViewGroupInfoDetailActiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_group_info_detail_active is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/view_group_info_detail_media_0".equals(tag)) {
          return new ViewGroupInfoDetailMediaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_group_info_detail_media is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/view_group_info_detail_member_0".equals(tag)) {
          return new ViewGroupInfoDetailMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_group_info_detail_member is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/view_group_info_detail_top_0".equals(tag)) {
          return new ViewGroupInfoDetailTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_group_info_detail_top is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/view_medal_detail_marquee_0".equals(tag)) {
          return new ViewMedalDetailMarqueeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_medal_detail_marquee is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/view_new_chat_room_gift_dialog_0".equals(tag)) {
          return new ViewNewChatRoomGiftDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_new_chat_room_gift_dialog is invalid. Received: " + tag);
      }
      case 350: {
        if ("layout/view_sud_domino_dialog_0".equals(tag)) {
          return new ViewSudDominoDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sud_domino_dialog is invalid. Received: " + tag);
      }
      // This is reached only for an index outside 301..350. That cannot happen when the caller
      // routes by (index - 1) / 50, but it returns null rather than throwing.
      default:
        return null;
    }
  }

  /**
   * Builds the binding for local indexes 351 through 359. These form the eighth block of 50,
   * selected by (index - 1) / 50 == 7, and 359 is the highest index in layoutIds. Adding a layout
   * means adding a case here and a matching entry in layoutIds, or the new index falls through to
   * default and yields null.
   */
  private final ViewDataBinding createBinding351To400(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 351: {
        if ("layout/view_sud_ludo_dialog_0".equals(tag)) {
          return new ViewSudLudoDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sud_ludo_dialog is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/view_sud_monster_crush_dialog_0".equals(tag)) {
          return new ViewSudMonsterCrushDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sud_monster_crush_dialog is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/view_svip_detail_marquee_0".equals(tag)) {
          return new ViewSvipDetailMarqueeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_svip_detail_marquee is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/view_svip_expire_dialog_0".equals(tag)) {
          return new ViewSvipExpireDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_svip_expire_dialog is invalid. Received: " + tag);
      }
      case 355: {
        if ("layout/view_total_ranking_list_cp_header_0".equals(tag)) {
          return new ViewTotalRankingListCpHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_total_ranking_list_cp_header is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/view_total_ranking_list_header_0".equals(tag)) {
          return new ViewTotalRankingListHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_total_ranking_list_header is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/view_uno_dialog_0".equals(tag)) {
          return new ViewUnoDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_uno_dialog is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/view_user_common_0".equals(tag)) {
          return new ViewUserCommonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_user_common is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/widget_avatar_loop_view_item_0".equals(tag)) {
          return new WidgetAvatarLoopViewItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_avatar_loop_view_item is invalid. Received: " + tag);
      }
      // Indexes 360..400 would also route here, but none are assigned, so they return null.
      default:
        return null;
    }
  }

  /**
   * Lists the mappers of the modules this one depends on, so their layouts and variable ids can be
   * resolved through them. The capacity of 4 matches the four entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base adapters mapper is listed first, before the three module mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorvofen.feature.live.DataBinderMapperImpl());
    result.add(new com.lorvofen.game.DataBinderMapperImpl());
    result.add(new com.lorvofen.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the variable name for a binding-variable id. For an id outside 0..23 the SparseArray
   * lookup yields null, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Creates the binding for a single root view. A return of null means this mapper does not know
   * layoutId; that covers both a missing id and the unused range beyond the defined blocks.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an id that is not present, and no owned layout maps to 0,
    // so the test below separates owned layouts from unknown ones.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag written into the layout root identifies which layout and variant was inflated.
      // Without it the helpers cannot verify that the view matches layoutId.
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout owned by this module whose root has no tag is treated as an error, not as "not
        // found".
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are handled in blocks of 50, one helper method per block.
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return createBinding1To50(bindingComponent, view, localizedLayoutId, tag);
        case 1:
          return createBinding51To100(bindingComponent, view, localizedLayoutId, tag);
        case 2:
          return createBinding101To150(bindingComponent, view, localizedLayoutId, tag);
        case 3:
          return createBinding151To200(bindingComponent, view, localizedLayoutId, tag);
        case 4:
          return createBinding201To250(bindingComponent, view, localizedLayoutId, tag);
        case 5:
          return createBinding251To300(bindingComponent, view, localizedLayoutId, tag);
        case 6:
          return createBinding301To350(bindingComponent, view, localizedLayoutId, tag);
        case 7:
          return createBinding351To400(bindingComponent, view, localizedLayoutId, tag);
        // The quotient can only exceed 7 if an index above 400 were added to layoutIds without a
        // matching helper method. In that case the call ends in null.
        default:
          break;
      }
    }
    return null;
  }

  /**
   * Resolves a layout tag string to its layout resource id. Both a null tag and an unknown tag
   * give 0, the same value layoutIds uses for "absent".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a missing key cannot raise a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts inflated with several root views. A null or empty array returns null
   * before views[0] is read, which avoids an index error.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. A null tag on an owned layout throws, as in the
      // single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method returns null, including owned layouts that have a tag, so no
    // binding is built from several roots here.
    return null;
  }

  /**
   * Maps a layout tag string to its layout resource id for getLayoutId. It is sized for the same
   * 359 layouts as layoutIds.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(359);
  }
}
