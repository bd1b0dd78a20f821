/*
 * Turns an inflated layout's root view into its data binding object for the 359 layouts registered
 * here, and answers the reverse lookups the binding runtime asks of a mapper. getDataBinder
 * translates an R.layout resource id into a dense internal id 1..359 through layoutIds, insists
 * that the root view carries a tag, then picks one of eight helpers by (id − 1) / 50. That helper
 * checks the tag string before it constructs the binding class. getLayoutId goes the other way,
 * from a tag string to a resource id, and convertBrIdToString names binding variable ids; both
 * read nested holder classes whose maps are built on first use. For a layout to work, three things
 * must agree: its layoutIds entry, a case in the helper for its block, and its tag in
 * InnerLayoutIdLookup.
 */
package com.lorvofen.liaoba;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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
import app.binding2.ToolbarTabPagerBinding;
import app.binding2.DownloadRecyclerBinding;
import app.binding2.SearchListBinding;
import app.binding2.UserProfileBinding;
import app.binding2.TransferAgentBinding;
import app.binding2.MyGroupBinding;
import app.binding2.GroupTabBinding;
import app.binding2.ImageItemBindingImpl;
import app.binding2.ProgressRecyclerBinding;
import app.binding2.ExchangeInfoBinding;
import app.binding2.ItemTestStatusBinding;
import app.binding2.ActivityApplyListBinding;
import app.binding2.SingleRecyclerBindingImpl;
import app.binding2.LoginActivityBinding;
import app.binding2.PremiumDetailBinding;
import app.binding2.TransferPremiumRecordBinding2;
import app.binding2.WebViewBinding2;
import app.binding2.FeedBackBinding;
import app.binding2.RecyclerRefreshBindingImpl;
import app.binding2.PlatformCodeBindingImpl;
import app.binding2.ActivityVipBinding;
import app.binding2.ItemCommentBinding;
import app.binding2.BindAccountBindingImpl;
import app.binding2.RegisterBindingImpl;
import app.binding2.ProfileEditBindingImpl;
import app.binding2.RechargeBinding;
import app.binding2.ActivityTransferUserSearchBinding2;
import app.binding2.ActivityLoginBinding2;
import app.binding2.SimpleListBinding;
import app.binding2.BdActivityBdInviterDetailBinding;
import app.binding2.EditProfileBindingImpl;
import app.binding2.BgImageBinding;
import app.binding2.UserProfileBindingImpl;
import app.binding2.ActivityMainLayoutBinding;
import app.binding2.TaskHomeBinding;
import app.binding2.ConfirmDialogBinding4;
import app.binding2.ActivityRoomLiveAnnounceBinding;
import app.binding2.ActivityTestMessageBinding;
import app.binding2.RecyclerMountBinding;
import app.binding2.FriendTabsBinding;
import app.binding2.FrameLayoutBinding;
import app.binding2.TabPagerBinding;
import app.binding2.BindMobileBinding;
import app.binding2.SingleFrameBinding;
import app.binding2.CpSpaceBinding;
import app.binding2.BindPhoneBinding;
import app.binding2.ContainerToolbarBinding;
import app.binding2.RankTabBinding;
import app.binding2.LevelInfoBindingImpl;
import app.binding2.DragContentBinding;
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
import app.binding2.GroundTabBindingImpl;
import app.binding2.RankHeaderBindingImpl;
import app.binding2.FragmentSvipPrivilegeDetailBinding2;
import app.binding2.HeaderFamilyTrendBinding2;
import app.binding2.ItemAvChatRoomStatisticsBinding2;
import app.binding2.SearchListBinding2;
import app.binding2.RefreshListBinding;
import app.binding2.TopUserMessageBinding;
import app.binding2.RefreshListBinding2;
import app.binding2.RankUserItemBindingImpl;
import app.binding2.UserInfoItemBinding;
import app.binding2.RefreshRecyclerBindingImpl;
import app.binding2.ProgressRecyclerBindingImpl;
import app.binding2.NestedRecyclerBindingImpl;
import app.binding2.GiftPanelBindingImpl;
import app.binding2.HitStatusBinding;
import app.binding2.NearbyPermissionBinding;
import app.binding2.FragmentTotalRankingListCpBinding;
import app.binding2.ItemChatRoomLiveStreamListBinding;
import app.binding2.RecordItemBinding;
import app.binding2.GameHallFragmentBinding;
import app.binding2.MainTabBinding;
import app.binding2.RewardItemBinding;
import app.binding2.FragmentHomeGamesWithTypeBinding;
import app.binding2.GiftBannerItemBinding;
import app.binding2.SongItemBinding;
import app.binding2.ItemArenaSkillRecordListBinding2;
import app.binding2.ItemChatRoomOnlineListNewBinding2;
import app.binding2.RecyclerViewDataBinding;
import app.binding2.FragmentFamilyMembersBinding;
import app.binding2.ItemAvChatChannelDetailBinding;
import app.binding2.ItemChatRoomPartyMomentListBinding;
import app.binding2.RecyclerStateBinding;
import app.binding2.RecyclerEmptyStateBinding;
import app.binding2.RecyclerRefreshBinding2;
import app.binding2.ChatUserItemBinding;
import app.binding2.RoomAudienceBinding;
import app.binding2.PropsItemBinding;
import app.binding2.TabPagerBindingImpl;
import app.binding2.RefreshRecyclerBindingImpl2;
import app.binding2.WeekInfoBindingImpl;
import app.binding2.ItemRankBindingImpl;
import app.binding2.BagFragmentBindingImpl;
import app.binding2.PremiumAvatarBindingImpl;
import app.binding2.FragmentGameRanking3Binding2;
import app.binding2.FragmentMedalsBinding2;
import app.binding2.FragmentRoomModeMaskBinding2;
import app.binding2.HomeBlessCoupleBinding;
import app.binding2.ItemGroupHeaderBinding;
import app.binding2.ItemSpeedListBinding;
import app.binding2.ItemStateBinding;
import app.binding2.CoupleHouseBlessGiftBinding;
import app.binding2.RankItemBinding2;
import app.binding2.RatioImageBinding;
import app.binding2.RatioImageBinding2;
import app.binding2.PropRecordItemBinding;
import app.binding2.ItemBroadcastHeadBinding;
import app.binding2.CoupleRingsBinding;
import app.binding2.CpRankListItemBinding;
import app.binding2.GiftItemBindingImpl;
import app.binding2.BlessGiftBindingImpl;
import app.binding2.AvatarBindingImpl;
import app.binding2.GameItemBindingImpl;
import app.binding2.ChatRoomRoleBinding;
import app.binding2.RoleItemBindingImpl;
import app.binding2.RankUserBindingImpl;
import app.binding2.FragmentDiscoverGamesListBinding;
import app.binding2.UserRankItemBinding;
import app.binding2.NearbyUserItemBinding;
import app.binding2.LorroVikBroadcastBinding;
import app.binding2.EntranceBindingImpl;
import app.binding2.GiftItemBindingImpl2;
import app.binding2.ItemGiftBinding;
import app.binding2.GroupInfoMemBinding;
import app.binding2.AvatarOnlyBinding;
import app.binding2.QuestionAnswerBinding;
import app.binding2.ApplyNoticeBinding;
import app.binding2.GroupInfoBinding;
import app.binding2.GuildNoticeBinding;
import app.binding2.ItemBlessAvatarBinding;
import app.binding2.GameItemBinding;
import app.binding2.HomeGamesH5GameBinding;
import app.binding2.RoomItemBindingImpl;
import app.binding2.HomeGamesPartyGameBinding;
import app.binding2.CoupleBlessUserAvatarBindingImpl;
import app.binding2.BannerHotCountryBinding;
import app.binding2.NearbyRoomBinding;
import app.binding2.RoomAvatarBinding;
import app.binding2.ActivityThemeBinding;
import app.binding2.AvatarCardBinding;
import app.binding2.HomeMoreActivityPkListBinding;
import app.binding2.GameUserItemBinding;
import app.binding2.RoomUserItemBinding;
import app.binding2.ItemRegionCheckBinding;
import app.binding2.MediaPreviewBindingImpl;
import app.binding2.UserInfoBindingImpl;
import app.binding2.SvgaNameItemBinding;
import app.binding2.NearbyGroupBinding;
import app.binding2.GroupItemBindingImpl;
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
import app.binding2.ItemMediaBindingImpl;
import app.binding2.LayoutRoomYoutubeItemYoutubeHotRoomBindingImpl;
import app.binding2.LayoutRoomYoutubeListDialogBindingImpl;
import app.binding2.LayoutRoomYoutubeRefreshRecyclerBindingImpl;
import app.binding2.ConfirmDialogBinding;
import app.binding2.ConfirmDialogBinding2;
import app.binding2.ItemGiftUserBinding;
import app.binding2.RankTopThreeBinding;
import app.binding2.TuiFragmentGameToolsBindingImpl;
import app.binding2.SingleTextBinding;
import app.binding2.UserVoiceCardActivityEditBindingImpl;
import app.binding2.UserInfoItemBinding2;
import app.binding2.ViewAvChatRoomRankingListHeaderBinding;
import app.binding2.ViewCharmCalculationCreateDialogBinding;
import app.binding2.LayoutTopWealthCharmBinding;
import app.binding2.RoomRankPanelBinding;
import app.binding2.ChatRoomContainerBinding;
import app.binding2.ChatRoomBillboardBindingImpl;
import app.binding2.ChatRoomBottomBinding2;
import app.binding2.ViewChatRoomFingerGuessingNewGameDialogBindingImpl;
import app.binding2.TalreTorBinding;
import app.binding2.ViewChatRoomTalreTorNewVsDialogBinding;
import app.binding2.ChatRoomInputBinding;
import app.binding2.RewardSettingBinding;
import app.binding2.GiftDrawDialogBinding;
import app.binding2.MusicPlayerBinding;
import app.binding2.SearchBarBinding;
import app.binding2.QuoteViewBinding;
import app.binding2.ChatRoomTitleBinding;
import app.binding2.PropItemBinding;
import app.binding2.UserLevelBinding;
import app.binding2.ViewFamilyInviteDialogBinding;
import app.binding2.ViewFamilyMembersHeaderBinding2;
import app.binding2.ViewFoodieBigRewardRuleBinding;
import app.binding2.ConfirmDialogBinding3;
import app.binding2.FoodieGameBinding;
import app.binding2.TitleContentBindingImpl;
import app.binding2.ViewFoodieRankBinding;
import app.binding2.BetRecordBinding;
import app.binding2.GaldeToDialogBinding;
import app.binding2.PlayingWebBindingImpl;
import app.binding2.RatioDialogBinding;
import app.binding2.ViewLorroVikLevelBinding;
import app.binding2.GroupActiveInfoBinding;
import app.binding2.ViewGroupInfoDetailMediaBindingImpl;
import app.binding2.GroupMemberInfoBinding2;
import app.binding2.GroupInfoDetailsBinding;
import app.binding2.ViewMedalDetailMarqueeBindingImpl;
import app.binding2.TopUserGiftPanelBinding;
import app.binding2.ViewSudDominoDialogBinding;
import app.binding2.ViewSudLudoDialogBindingImpl;
import app.binding2.ViewSudMonsterCrushDialogBinding;
import app.binding2.AvatarMedalBinding;
import app.binding2.SvipTipsBinding;
import app.binding2.RankingTopListBinding;
import app.binding2.RankTop3Binding;
import app.binding2.ViewUnoDialogBinding;
import app.binding2.UserInfoHeaderBinding;
import app.binding2.WidgetAvatarLoopViewItemBindingImpl;
import app.binding2.ItemBroadcastMessageBinding;

/**
 * Holds no instance fields. All state lives in static tables that are filled once, during class or
 * holder initialization, and the shown code never writes to them afterwards, so every instance
 * gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
// Static table that maps layout resource ids to internal binding ids.
  private static final SparseIntArray layoutIds = new SparseIntArray(359);

  static {
    // Keys are R.layout resource ids and values are the dense internal ids 1..359, assigned in
    // alphabetical layout-name order. SparseIntArray keeps its keys sorted and uses binary search,
    // so the order of these puts does not affect lookups. Internal id 0 is never assigned, because
    // getDataBinder treats 0 as the SparseIntArray default for an absent key.
    layoutIds.put(R.layout.activity_account_bind, 1);
    layoutIds.put(R.layout.activity_account_detail, 2);
    layoutIds.put(R.layout.activity_account_un_bind_verify, 3);
    layoutIds.put(R.layout.activity_act_msg_list, 4);
    layoutIds.put(R.layout.activity_arena_square, 5);
    layoutIds.put(R.layout.activity_av_chat_group, 6);
    layoutIds.put(R.layout.activity_av_chat_room_props, 7);
    layoutIds.put(R.layout.activity_av_chat_room_ranking, 8);
    layoutIds.put(R.layout.activity_av_chat_room_setting, 9);
    layoutIds.put(R.layout.activity_av_chat_room_statistics, 10);
    layoutIds.put(R.layout.activity_av_chat_room_user_list, 11);
    layoutIds.put(R.layout.activity_balance_change, 12);
    layoutIds.put(R.layout.activity_blocked_list, 13);
    layoutIds.put(R.layout.activity_broadcast_banner_debug, 14);
    layoutIds.put(R.layout.activity_change_pwd_new, 15);
    layoutIds.put(R.layout.activity_chat_room, 16);
    layoutIds.put(R.layout.activity_chat_room_game_ranking, 17);
    layoutIds.put(R.layout.activity_chat_room_gift_list_new, 18);
    layoutIds.put(R.layout.activity_chat_room_list, 19);
    layoutIds.put(R.layout.activity_chat_room_local_music_list, 20);
    layoutIds.put(R.layout.activity_chat_room_music, 21);
    layoutIds.put(R.layout.activity_chat_room_upload_custom_gift, 22);
    layoutIds.put(R.layout.activity_chatroom_mask_club_intro, 23);
    layoutIds.put(R.layout.activity_chatroom_mask_club_list, 24);
    layoutIds.put(R.layout.activity_chose_login, 25);
    layoutIds.put(R.layout.activity_common_view, 26);
    layoutIds.put(R.layout.activity_country_chat_room_list_new, 27);
    layoutIds.put(R.layout.activity_country_state_select, 28);
    layoutIds.put(R.layout.activity_couple_house, 29);
    layoutIds.put(R.layout.activity_couple_proposal, 30);
    layoutIds.put(R.layout.activity_couple_ring_box, 31);
    layoutIds.put(R.layout.activity_cp_rank_list, 32);
    layoutIds.put(R.layout.activity_family_details, 33);
    layoutIds.put(R.layout.activity_faq_center, 34);
    layoutIds.put(R.layout.activity_feed_back, 35);
    layoutIds.put(R.layout.activity_foodie_result_dialog, 36);
    layoutIds.put(R.layout.activity_game_sheep_match, 37);
    layoutIds.put(R.layout.activity_game_tier, 38);
    layoutIds.put(R.layout.activity_group_apply, 39);
    layoutIds.put(R.layout.activity_group_create, 40);
    layoutIds.put(R.layout.activity_group_info_detail, 41);
    layoutIds.put(R.layout.activity_group_join_verify, 42);
    layoutIds.put(R.layout.activity_group_member, 43);
    layoutIds.put(R.layout.activity_group_member_manager, 44);
    layoutIds.put(R.layout.activity_group_question, 45);
    layoutIds.put(R.layout.activity_group_question_create, 46);
    layoutIds.put(R.layout.activity_group_recommend, 47);
    layoutIds.put(R.layout.activity_group_setting, 48);
    layoutIds.put(R.layout.activity_group_sort_list, 49);
    // Id 50 is the last one served by createBinding1To50: (50 − 1) / 50 = 0.
    layoutIds.put(R.layout.activity_home_broadcast, 50);
    // Id 51 opens the second block, since (51 − 1) / 50 = 1 selects createBinding51To100.
    layoutIds.put(R.layout.activity_image_video_scan, 51);
    layoutIds.put(R.layout.activity_list_search, 52);
    layoutIds.put(R.layout.activity_live_record, 53);
    layoutIds.put(R.layout.activity_login, 54);
    layoutIds.put(R.layout.activity_login_feed_back, 55);
    layoutIds.put(R.layout.activity_mail_bind, 56);
    layoutIds.put(R.layout.activity_mail_login, 57);
    layoutIds.put(R.layout.activity_main_layout, 58);
    layoutIds.put(R.layout.activity_mention, 59);
    layoutIds.put(R.layout.activity_mobile_bind, 60);
    layoutIds.put(R.layout.activity_mobile_bind_first, 61);
    layoutIds.put(R.layout.activity_my_info, 62);
    layoutIds.put(R.layout.activity_network_test, 63);
    layoutIds.put(R.layout.activity_perfect_user_details, 64);
    layoutIds.put(R.layout.activity_privilege_cp, 65);
    layoutIds.put(R.layout.activity_privilege_set, 66);
    layoutIds.put(R.layout.activity_recharge_agent, 67);
    layoutIds.put(R.layout.activity_recycler, 68);
    layoutIds.put(R.layout.activity_register, 69);
    layoutIds.put(R.layout.activity_reward_record, 70);
    layoutIds.put(R.layout.activity_room, 71);
    layoutIds.put(R.layout.activity_room_live_announce, 72);
    layoutIds.put(R.layout.activity_room_live_list_activity, 73);
    layoutIds.put(R.layout.activity_room_live_preview, 74);
    layoutIds.put(R.layout.activity_room_recent, 75);
    layoutIds.put(R.layout.activity_room_web, 76);
    layoutIds.put(R.layout.activity_subs_vip_details, 77);
    layoutIds.put(R.layout.activity_svip_detail, 78);
    layoutIds.put(R.layout.activity_svip_points_detail, 79);
    layoutIds.put(R.layout.activity_task_list_layout, 80);
    layoutIds.put(R.layout.activity_test_message, 81);
    layoutIds.put(R.layout.activity_total_ranking, 82);
    layoutIds.put(R.layout.activity_transfer_accounts, 83);
    layoutIds.put(R.layout.activity_transfer_branch_list, 84);
    layoutIds.put(R.layout.activity_transfer_premium_record, 85);
    layoutIds.put(R.layout.activity_transfer_user_search, 86);
    layoutIds.put(R.layout.activity_user_level, 87);
    layoutIds.put(R.layout.activity_user_prop_list, 88);
    layoutIds.put(R.layout.activity_user_support_rank_list, 89);
    layoutIds.put(R.layout.activity_visitors_list, 90);
    layoutIds.put(R.layout.activity_wallet_exchange, 91);
    layoutIds.put(R.layout.activity_web_view, 92);
    layoutIds.put(R.layout.bd_activity_bd_invite, 93);
    layoutIds.put(R.layout.bd_activity_bd_invite_confirm, 94);
    layoutIds.put(R.layout.bd_activity_bd_inviter_detail, 95);
    layoutIds.put(R.layout.bd_activity_review_submit, 96);
    layoutIds.put(R.layout.bd_dialog_invite_confirm, 97);
    layoutIds.put(R.layout.bd_item_image_select, 98);
    layoutIds.put(R.layout.broadcast_dialog_activity, 99);
    // Id 100 still belongs to block 1, because (100 − 1) / 50 = 1 with integer division.
    layoutIds.put(R.layout.broadcast_dialog_msg_details, 100);
    // Id 101 gives (101 − 1) / 50 = 2, so broadcast_dialog_send_or_reply is the first layout
    // handled by createBinding101To150.
    layoutIds.put(R.layout.broadcast_dialog_send_or_reply, 101);
    layoutIds.put(R.layout.crystal_popup_window, 102);
    layoutIds.put(R.layout.debug_item_console_list, 103);
    layoutIds.put(R.layout.dialog_av_chat_room_chat_limit, 104);
    layoutIds.put(R.layout.dialog_av_chat_room_member_info, 105);
    layoutIds.put(R.layout.dialog_av_chat_room_recommend, 106);
    layoutIds.put(R.layout.dialog_av_chat_room_user_list, 107);
    layoutIds.put(R.layout.dialog_broadcast_details_view, 108);
    layoutIds.put(R.layout.dialog_chat_room_admin_invite_confirm, 109);
    layoutIds.put(R.layout.dialog_chat_room_live_preview, 110);
    layoutIds.put(R.layout.dialog_chat_room_live_tools, 111);
    layoutIds.put(R.layout.dialog_chat_room_party_moment, 112);
    layoutIds.put(R.layout.dialog_chat_room_to_member_hint, 113);
    layoutIds.put(R.layout.dialog_couple_house_ring_buy, 114);
    layoutIds.put(R.layout.dialog_couple_house_ring_info, 115);
    layoutIds.put(R.layout.dialog_cp_privilege, 116);
    layoutIds.put(R.layout.dialog_cp_privilege_desc, 117);
    layoutIds.put(R.layout.dialog_first_recharge, 118);
    layoutIds.put(R.layout.dialog_game_sheep_result, 119);
    layoutIds.put(R.layout.dialog_group_announcement_edit, 120);
    layoutIds.put(R.layout.dialog_group_chat_limit, 121);
    layoutIds.put(R.layout.dialog_group_member_delete_confirm, 122);
    layoutIds.put(R.layout.dialog_group_member_info, 123);
    layoutIds.put(R.layout.dialog_group_member_join_info, 124);
    layoutIds.put(R.layout.dialog_group_member_manager, 125);
    layoutIds.put(R.layout.dialog_level_requirement, 126);
    layoutIds.put(R.layout.dialog_live_count_detail, 127);
    layoutIds.put(R.layout.dialog_medal_desc, 128);
    layoutIds.put(R.layout.dialog_reward_income_exchange, 129);
    layoutIds.put(R.layout.dialog_room_live_apply_list, 130);
    layoutIds.put(R.layout.dialog_room_live_members, 131);
    layoutIds.put(R.layout.dialog_room_live_user_info, 132);
    layoutIds.put(R.layout.dialog_sms_select, 133);
    layoutIds.put(R.layout.dialog_subs_vip_details, 134);
    layoutIds.put(R.layout.dialog_transfer_to_agent, 135);
    layoutIds.put(R.layout.empty_view_for_couple_house, 136);
    layoutIds.put(R.layout.empty_view_room_live_apply, 137);
    layoutIds.put(R.layout.fragment_arena_square, 138);
    layoutIds.put(R.layout.fragment_av_chat_room_ranking, 139);
    layoutIds.put(R.layout.fragment_av_chat_room_ranking_sort, 140);
    layoutIds.put(R.layout.fragment_blocked_list, 141);
    layoutIds.put(R.layout.fragment_chat, 142);
    layoutIds.put(R.layout.fragment_chat_room_crystal_progress, 143);
    layoutIds.put(R.layout.fragment_chat_room_crystal_top_contributors, 144);
    layoutIds.put(R.layout.fragment_chat_room_list_search, 145);
    layoutIds.put(R.layout.fragment_chat_room_music, 146);
    layoutIds.put(R.layout.fragment_country_chat_room_list_new, 147);
    layoutIds.put(R.layout.fragment_couple_propose, 148);
    layoutIds.put(R.layout.fragment_family_diamond, 149);
    // Id 150 gives 149 / 50 = 2 and closes the third block.
    layoutIds.put(R.layout.fragment_family_diamond_rank, 150);
    // Id 151 gives 150 / 50 = 3 and starts the range served by createBinding151To200.
    layoutIds.put(R.layout.fragment_family_members, 151);
    layoutIds.put(R.layout.fragment_family_trend, 152);
    layoutIds.put(R.layout.fragment_game_ranking, 153);
    layoutIds.put(R.layout.fragment_game_ranking2, 154);
    layoutIds.put(R.layout.fragment_game_ranking3, 155);
    layoutIds.put(R.layout.fragment_group_list_search, 156);
    layoutIds.put(R.layout.fragment_group_member_manager, 157);
    layoutIds.put(R.layout.fragment_group_notice_list, 158);
    layoutIds.put(R.layout.fragment_home_games, 159);
    layoutIds.put(R.layout.fragment_home_games_with_type, 160);
    layoutIds.put(R.layout.fragment_home_online, 161);
    layoutIds.put(R.layout.fragment_medals, 162);
    layoutIds.put(R.layout.fragment_medals_view_pager, 163);
    layoutIds.put(R.layout.fragment_mention_item, 164);
    layoutIds.put(R.layout.fragment_nameplate, 165);
    layoutIds.put(R.layout.fragment_nearby_list, 166);
    layoutIds.put(R.layout.fragment_room_live_list, 167);
    layoutIds.put(R.layout.fragment_room_mode_mask, 168);
    layoutIds.put(R.layout.fragment_svip_privilege_detail, 169);
    layoutIds.put(R.layout.fragment_total_ranking_list, 170);
    layoutIds.put(R.layout.fragment_total_ranking_list_cp, 171);
    layoutIds.put(R.layout.fragment_total_ranking_time_sort, 172);
    layoutIds.put(R.layout.fragment_user_support_rank_list, 173);
    layoutIds.put(R.layout.group_empty_view, 174);
    layoutIds.put(R.layout.header_av_chat_room_statistics, 175);
    layoutIds.put(R.layout.header_discover_couple_propose, 176);
    layoutIds.put(R.layout.header_family_trend, 177);
    layoutIds.put(R.layout.item_activity_support_info_detail, 178);
    layoutIds.put(R.layout.item_arena_skill_record_list, 179);
    layoutIds.put(R.layout.item_av_chat_channel_detail, 180);
    layoutIds.put(R.layout.item_av_chat_room_black_list, 181);
    layoutIds.put(R.layout.item_av_chat_room_props, 182);
    layoutIds.put(R.layout.item_av_chat_room_ranking_list, 183);
    layoutIds.put(R.layout.item_av_chat_room_recommend, 184);
    layoutIds.put(R.layout.item_av_chat_room_statistics, 185);
    layoutIds.put(R.layout.item_av_chat_room_top_message, 186);
    layoutIds.put(R.layout.item_av_chat_room_user_list, 187);
    layoutIds.put(R.layout.item_av_chat_room_user_pk_record, 188);
    layoutIds.put(R.layout.item_bill_detail, 189);
    layoutIds.put(R.layout.item_chat_room_backpack, 190);
    layoutIds.put(R.layout.item_chat_room_backpack_child, 191);
    layoutIds.put(R.layout.item_chat_room_game_ranking_list, 192);
    layoutIds.put(R.layout.item_chat_room_gift, 193);
    layoutIds.put(R.layout.item_chat_room_live_stream_list, 194);
    layoutIds.put(R.layout.item_chat_room_lucky_box_reward, 195);
    layoutIds.put(R.layout.item_chat_room_music_list, 196);
    layoutIds.put(R.layout.item_chat_room_online_list_new, 197);
    layoutIds.put(R.layout.item_chat_room_party_moment_list, 198);
    layoutIds.put(R.layout.item_chatroom_zenmero, 199);
    // Id 200 gives 199 / 50 = 3, the last id in block 3.
    layoutIds.put(R.layout.item_country_carousel_broadcast_list, 200);
    // Id 201 gives 200 / 50 = 4, so from here on createBinding201To250 takes over.
    layoutIds.put(R.layout.item_country_state_list, 201);
    layoutIds.put(R.layout.item_couple_house_bless_gift, 202);
    layoutIds.put(R.layout.item_couple_house_bless_message, 203);
    layoutIds.put(R.layout.item_couple_house_ring, 204);
    layoutIds.put(R.layout.item_couple_house_theme, 205);
    layoutIds.put(R.layout.item_couple_house_value_info, 206);
    layoutIds.put(R.layout.item_couple_propose_broadcast, 207);
    layoutIds.put(R.layout.item_cp_privilege_broadcast, 208);
    layoutIds.put(R.layout.item_cp_rank_list, 209);
    layoutIds.put(R.layout.item_cp_rank_list_item, 210);
    layoutIds.put(R.layout.item_cp_rank_list_item_more, 211);
    layoutIds.put(R.layout.item_discover_couple_bless_info, 212);
    layoutIds.put(R.layout.item_discover_couple_bless_user_avatar, 213);
    layoutIds.put(R.layout.item_discover_games_party_list, 214);
    layoutIds.put(R.layout.item_family_details_member_list, 215);
    layoutIds.put(R.layout.item_family_details_trend_list, 216);
    layoutIds.put(R.layout.item_family_diamond_rank, 217);
    layoutIds.put(R.layout.item_fragment_discover_games_list, 218);
    layoutIds.put(R.layout.item_fragment_discover_games_rank_list, 219);
    layoutIds.put(R.layout.item_friend_square, 220);
    layoutIds.put(R.layout.item_game_tier_broadcast, 221);
    layoutIds.put(R.layout.item_gift_custom_entrance, 222);
    layoutIds.put(R.layout.item_gift_list, 223);
    layoutIds.put(R.layout.item_gift_list_select, 224);
    layoutIds.put(R.layout.item_group_info_mem, 225);
    layoutIds.put(R.layout.item_group_info_mem_rank, 226);
    layoutIds.put(R.layout.item_group_notice_list_question, 227);
    layoutIds.put(R.layout.item_group_notice_list_view, 228);
    layoutIds.put(R.layout.item_group_profile_list, 229);
    layoutIds.put(R.layout.item_guild_notice, 230);
    layoutIds.put(R.layout.item_home_discover_couple_propose, 231);
    layoutIds.put(R.layout.item_home_discovery_hot_game, 232);
    layoutIds.put(R.layout.item_home_games_h5_game, 233);
    layoutIds.put(R.layout.item_home_games_list, 234);
    layoutIds.put(R.layout.item_home_games_party_game, 235);
    layoutIds.put(R.layout.item_home_games_user_list, 236);
    layoutIds.put(R.layout.item_home_hot_country_banner, 237);
    layoutIds.put(R.layout.item_home_hot_country_room, 238);
    layoutIds.put(R.layout.item_home_hot_mask_entrance, 239);
    layoutIds.put(R.layout.item_home_more_activity, 240);
    layoutIds.put(R.layout.item_home_more_activity_application_event, 241);
    layoutIds.put(R.layout.item_home_more_activity_pk_list, 242);
    layoutIds.put(R.layout.item_home_online, 243);
    layoutIds.put(R.layout.item_live_record_list, 244);
    layoutIds.put(R.layout.item_live_room_recommend, 245);
    layoutIds.put(R.layout.item_media_scan, 246);
    layoutIds.put(R.layout.item_mention, 247);
    layoutIds.put(R.layout.item_nameplate_honor_medal_list, 248);
    layoutIds.put(R.layout.item_nearby_group_list, 249);
    // Id 250 gives 249 / 50 = 4 and ends block 4.
    layoutIds.put(R.layout.item_nearby_group_list_item, 250);
    // Id 251 gives 250 / 50 = 5, the first id sent to createBinding251To300.
    layoutIds.put(R.layout.item_order_appeal_admin_user, 251);
    layoutIds.put(R.layout.item_recharge_list, 252);
    layoutIds.put(R.layout.item_reward_record_list, 253);
    layoutIds.put(R.layout.item_room_live_apply, 254);
    layoutIds.put(R.layout.item_room_live_list, 255);
    layoutIds.put(R.layout.item_room_live_member, 256);
    layoutIds.put(R.layout.item_room_live_member_block, 257);
    layoutIds.put(R.layout.item_room_live_stream, 258);
    layoutIds.put(R.layout.item_skill_guard_house_list, 259);
    layoutIds.put(R.layout.item_sub_premium_list, 260);
    layoutIds.put(R.layout.item_svip_privilege_detail, 261);
    layoutIds.put(R.layout.item_svip_privilege_set, 262);
    layoutIds.put(R.layout.item_system_activity_message, 263);
    layoutIds.put(R.layout.item_system_message, 264);
    layoutIds.put(R.layout.item_task, 265);
    layoutIds.put(R.layout.item_total_ranking_list, 266);
    layoutIds.put(R.layout.item_total_ranking_list_cp, 267);
    layoutIds.put(R.layout.item_transfer_account_amount, 268);
    layoutIds.put(R.layout.item_transfer_branch_list, 269);
    layoutIds.put(R.layout.item_transfer_branch_record_list, 270);
    layoutIds.put(R.layout.item_transfer_user_search, 271);
    layoutIds.put(R.layout.item_user_black_list, 272);
    layoutIds.put(R.layout.item_user_nameplate, 273);
    layoutIds.put(R.layout.item_visitors_list, 274);
    layoutIds.put(R.layout.layout_base_adapter_state_def_empty, 275);
    layoutIds.put(R.layout.layout_base_recycler, 276);
    layoutIds.put(R.layout.layout_base_refresh_recycler, 277);
    layoutIds.put(R.layout.layout_chat_room_operation_picker, 278);
    layoutIds.put(R.layout.layout_country_chat_room_list_view1, 279);
    layoutIds.put(R.layout.layout_country_chat_room_list_view2, 280);
    layoutIds.put(R.layout.layout_country_chat_room_list_view3, 281);
    layoutIds.put(R.layout.layout_develop_tools_custom_gift_activity, 282);
    layoutIds.put(R.layout.layout_mask_chat_activity_conversation_list, 283);
    layoutIds.put(R.layout.layout_mask_chat_activity_matching, 284);
    layoutIds.put(R.layout.layout_mask_chat_activity_tim, 285);
    layoutIds.put(R.layout.layout_mask_chat_dialog_matching_details, 286);
    layoutIds.put(R.layout.layout_mask_chat_dialog_matching_details_main_tab, 287);
    layoutIds.put(R.layout.layout_mask_chat_dialog_unlock_failed, 288);
    layoutIds.put(R.layout.layout_mask_chat_dialog_unlock_success, 289);
    layoutIds.put(R.layout.layout_mask_chat_matching_view_edit_info, 290);
    layoutIds.put(R.layout.layout_nameplate_activity_manage, 291);
    layoutIds.put(R.layout.layout_room_pk_dialog_pk_square, 292);
    layoutIds.put(R.layout.layout_room_pk_dialog_result, 293);
    layoutIds.put(R.layout.layout_room_pk_dialog_supporters_rank, 294);
    layoutIds.put(R.layout.layout_room_pk_dialog_treasure_reward, 295);
    layoutIds.put(R.layout.layout_room_pk_item_supporter_rank_list, 296);
    layoutIds.put(R.layout.layout_room_pk_square_list_item, 297);
    layoutIds.put(R.layout.layout_room_youtube_activity_hot_video, 298);
    layoutIds.put(R.layout.layout_room_youtube_dialog_del, 299);
    // Id 300 gives 299 / 50 = 5, the last id in block 5.
    layoutIds.put(R.layout.layout_room_youtube_item_hot_list_item, 300);
    // Id 301 gives 300 / 50 = 6, so createBinding301To350 handles it.
    layoutIds.put(R.layout.layout_room_youtube_item_play_list_item, 301);
    layoutIds.put(R.layout.layout_room_youtube_item_youtube_hot_room, 302);
    layoutIds.put(R.layout.layout_room_youtube_list_dialog, 303);
    layoutIds.put(R.layout.layout_room_youtube_refresh_recycler, 304);
    layoutIds.put(R.layout.live_dialog_admin_confirm_tips, 305);
    layoutIds.put(R.layout.live_dialog_recommend_area_tips, 306);
    layoutIds.put(R.layout.marquee_item_country_chat_room_list_gift_wall, 307);
    layoutIds.put(R.layout.marquee_item_country_chat_room_list_rank, 308);
    layoutIds.put(R.layout.tui_fragment_game_tools, 309);
    layoutIds.put(R.layout.user_battle_record_empty_view, 310);
    layoutIds.put(R.layout.user_voice_card_activity_edit, 311);
    layoutIds.put(R.layout.view_apply_notice_common_user_info, 312);
    layoutIds.put(R.layout.view_av_chat_room_ranking_list_header, 313);
    layoutIds.put(R.layout.view_charm_calculation_create_dialog, 314);
    layoutIds.put(R.layout.view_charm_calculation_room_detail_dialog, 315);
    layoutIds.put(R.layout.view_charm_calculation_user_detail_dialog, 316);
    layoutIds.put(R.layout.view_chat_room_active_content, 317);
    layoutIds.put(R.layout.view_chat_room_billboard, 318);
    layoutIds.put(R.layout.view_chat_room_bottom, 319);
    layoutIds.put(R.layout.view_chat_room_finger_guessing_new_game_dialog, 320);
    layoutIds.put(R.layout.view_chat_room_finger_guessing_new_result_dialog, 321);
    layoutIds.put(R.layout.view_chat_room_finger_guessing_new_vs_dialog, 322);
    layoutIds.put(R.layout.view_chat_room_input_tools, 323);
    layoutIds.put(R.layout.view_chat_room_lottery_create, 324);
    layoutIds.put(R.layout.view_chat_room_lottery_progress, 325);
    layoutIds.put(R.layout.view_chat_room_music_player, 326);
    layoutIds.put(R.layout.view_chat_room_music_search, 327);
    layoutIds.put(R.layout.view_chat_room_quote_content, 328);
    layoutIds.put(R.layout.view_chat_room_top, 329);
    layoutIds.put(R.layout.view_couple_ring_box_top, 330);
    layoutIds.put(R.layout.view_cp_level, 331);
    layoutIds.put(R.layout.view_family_invite_dialog, 332);
    layoutIds.put(R.layout.view_family_members_header, 333);
    layoutIds.put(R.layout.view_foodie_big_reward_rule, 334);
    layoutIds.put(R.layout.view_foodie_confirm_bet_dialog_2, 335);
    layoutIds.put(R.layout.view_foodie_dialog, 336);
    layoutIds.put(R.layout.view_foodie_intro, 337);
    layoutIds.put(R.layout.view_foodie_rank, 338);
    layoutIds.put(R.layout.view_foodie_record, 339);
    layoutIds.put(R.layout.view_game_duck_dialog, 340);
    layoutIds.put(R.layout.view_game_sheep_h5, 341);
    layoutIds.put(R.layout.view_game_tier_dialog, 342);
    layoutIds.put(R.layout.view_game_tier_level, 343);
    layoutIds.put(R.layout.view_group_info_detail_active, 344);
    layoutIds.put(R.layout.view_group_info_detail_media, 345);
    layoutIds.put(R.layout.view_group_info_detail_member, 346);
    layoutIds.put(R.layout.view_group_info_detail_top, 347);
    layoutIds.put(R.layout.view_medal_detail_marquee, 348);
    layoutIds.put(R.layout.view_new_chat_room_gift_dialog, 349);
    // Id 350 gives 349 / 50 = 6, the last id of block 6.
    layoutIds.put(R.layout.view_sud_domino_dialog, 350);
    // Id 351 gives 350 / 50 = 7, the first of the nine ids in the final block.
    layoutIds.put(R.layout.view_sud_ludo_dialog, 351);
    layoutIds.put(R.layout.view_sud_monster_crush_dialog, 352);
    layoutIds.put(R.layout.view_svip_detail_marquee, 353);
    layoutIds.put(R.layout.view_svip_expire_dialog, 354);
    layoutIds.put(R.layout.view_total_ranking_list_cp_header, 355);
    layoutIds.put(R.layout.view_total_ranking_list_header, 356);
    layoutIds.put(R.layout.view_uno_dialog, 357);
    layoutIds.put(R.layout.view_user_common, 358);
    // Id 359 is the highest id; 358 / 50 = 7, so no registered layout reaches block 8 or beyond. A
    // new layout added as 360 would still fall in block 7 and would need a case 360 in
    // createBinding351To400.
    layoutIds.put(R.layout.widget_avatar_loop_view_item, 359);
  }

/**
 * Maps a layout index to its generated binding class. This mapper covers only the layouts whose
 * index is in 1..50, and each index accepts exactly one tag string.
 */
  // layoutId is the internal index of the layout (1..50 in this range), not the resource id.
  private final ViewDataBinding createBinding1To50(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The int switched on is the dense id from layoutIds, not an R.layout value. Each tag literal
    // compared below is the same string that InnerLayoutIdLookup uses as a key, so the tag and the
    // layout name must change together.
    switch(layoutId) {
        // Id 1 is activity_account_bind; (1 − 1) / 50 = 0 routed it here. Each case either returns
        // or throws, so control never runs on into the next case.
        case  1: {
          // The literal is on the left of equals, so a tag that is not a String just fails the
          // match and reaches the exception; no cast is attempted.
          if ("layout/activity_account_bind_0".equals(tag)) {
            return new AccountBindBinding(component, view);
          }
          // A view inflated from a different layout, or one carrying another tag variant, ends
          // here; the message embeds the tag actually received so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for activity_account_bind is invalid. Received: " + tag);
        }
        // Id 2 (activity_account_detail): 1 / 50 = 0 keeps it in this block.
        case  2: {
          if ("layout/activity_account_detail_0".equals(tag)) {
            return new TabViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_detail is invalid. Received: " + tag);
        }
        // activity_account_un_bind_verify is registered as id 3; a matching tag builds the binding
        // on the given view and component.
        case  3: {
          if ("layout/activity_account_un_bind_verify_0".equals(tag)) {
            return new ActivityBindPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_un_bind_verify is invalid. Received: " + tag);
        }
        // Id 4 belongs to activity_act_msg_list; getLayoutId maps the same tag string back to
        // R.layout.activity_act_msg_list.
        case  4: {
          if ("layout/activity_act_msg_list_0".equals(tag)) {
            return new ActivityActMsgListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_act_msg_list is invalid. Received: " + tag);
        }
        // Id 5, activity_arena_square: 4 / 50 = 0, so block 0.
        case  5: {
          if ("layout/activity_arena_square_0".equals(tag)) {
            return new TabRadioBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_arena_square is invalid. Received: " + tag);
        }
        // activity_av_chat_group holds id 6; any tag other than its own _0 string throws below.
        case  6: {
          if ("layout/activity_av_chat_group_0".equals(tag)) {
            return new GroupDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_av_chat_group is invalid. Received: " + tag);
        }
        // Id 7 is activity_av_chat_room_props; (7 − 1) / 50 = 0.
        case  7: {
          if ("layout/activity_av_chat_room_props_0".equals(tag)) {
            return new ChatRoomSkillBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_av_chat_room_props is invalid. Received: " + tag);
        }
        // activity_av_chat_room_ranking maps to id 8 in layoutIds; the binding is built only after
        // the tag matches.
        case  8: {
          if ("layout/activity_av_chat_room_ranking_0".equals(tag)) {
            return new RankPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_av_chat_room_ranking is invalid. Received: " + tag);
        }
        // Id 9, activity_av_chat_room_setting, reached through block 0 because 8 / 50 = 0.
        case  9: {
          if ("layout/activity_av_chat_room_setting_0".equals(tag)) {
            return new ChatRoomInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_av_chat_room_setting is invalid. Received: " + tag);
        }
        // activity_av_chat_room_statistics is id 10; its tag is also the InnerLayoutIdLookup key
        // for the same layout.
        case  10: {
          if ("layout/activity_av_chat_room_statistics_0".equals(tag)) {
            return new ToolbarTabPagerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_av_chat_room_statistics is invalid. Received: " + tag);
        }
        // Id 11 (activity_av_chat_room_user_list); 10 / 50 = 0.
        case  11: {
          if ("layout/activity_av_chat_room_user_list_0".equals(tag)) {
            return new SearchListBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_av_chat_room_user_list is invalid. Received: " + tag);
        }
        // activity_balance_change carries id 12; a wrong tag is rejected with
        // IllegalArgumentException.
        case  12: {
          if ("layout/activity_balance_change_0".equals(tag)) {
            return new ExchangeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_change is invalid. Received: " + tag);
        }
        // Id 13 is activity_blocked_list, placed here by 12 / 50 = 0.
        case  13: {
          if ("layout/activity_blocked_list_0".equals(tag)) {
            return new UserRoomTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blocked_list is invalid. Received: " + tag);
        }
        // activity_broadcast_banner_debug is registered under id 13 + 1 = 14.
        case  14: {
          if ("layout/activity_broadcast_banner_debug_0".equals(tag)) {
            return new GameSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_broadcast_banner_debug is invalid. Received: " + tag);
        }
        // Id 15, activity_change_pwd_new; integer division 14 / 50 = 0 picks this helper.
        case  15: {
          if ("layout/activity_change_pwd_new_0".equals(tag)) {
            return new PasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pwd_new is invalid. Received: " + tag);
        }
        // activity_chat_room holds id 16; getLayoutId turns its tag back into
        // R.layout.activity_chat_room, and layoutIds turns that into 16 again.
        case  16: {
          if ("layout/activity_chat_room_0".equals(tag)) {
            return new ChatRoomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room is invalid. Received: " + tag);
        }
        // Id 17 belongs to activity_chat_room_game_ranking, in block 0.
        case  17: {
          if ("layout/activity_chat_room_game_ranking_0".equals(tag)) {
            return new GameRankingBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room_game_ranking is invalid. Received: " + tag);
        }
        // activity_chat_room_gift_list_new is id 18; a matching tag yields its binding, anything
        // else throws.
        case  18: {
          if ("layout/activity_chat_room_gift_list_new_0".equals(tag)) {
            return new ConfirmListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room_gift_list_new is invalid. Received: " + tag);
        }
        // Id 19, activity_chat_room_list: 18 / 50 = 0.
        case  19: {
          if ("layout/activity_chat_room_list_0".equals(tag)) {
            return new ActivityChatRoomListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room_list is invalid. Received: " + tag);
        }
        // activity_chat_room_local_music_list holds id 20 in the static table.
        case  20: {
          if ("layout/activity_chat_room_local_music_list_0".equals(tag)) {
            return new ActivityChatRoomLocalMusicListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room_local_music_list is invalid. Received: " + tag);
        }
        // Id 21 is activity_chat_room_music; its tag string must match exactly, including the _0
        // suffix.
        case  21: {
          if ("layout/activity_chat_room_music_0".equals(tag)) {
            return new ViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room_music is invalid. Received: " + tag);
        }
        // activity_chat_room_upload_custom_gift is id 22; 21 / 50 = 0.
        case  22: {
          if ("layout/activity_chat_room_upload_custom_gift_0".equals(tag)) {
            return new AvatarFrameEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room_upload_custom_gift is invalid. Received: " + tag);
        }
        // Id 23, activity_chatroom_mask_club_intro; a foreign tag throws rather than returning
        // null.
        case  23: {
          if ("layout/activity_chatroom_mask_club_intro_0".equals(tag)) {
            return new MatchInviteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chatroom_mask_club_intro is invalid. Received: " + tag);
        }
        // activity_chatroom_mask_club_list carries id 24 and is served by block 0.
        case  24: {
          if ("layout/activity_chatroom_mask_club_list_0".equals(tag)) {
            return new UserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chatroom_mask_club_list is invalid. Received: " + tag);
        }
        // Id 25 is activity_chose_login; 24 / 50 = 0.
        case  25: {
          if ("layout/activity_chose_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chose_login is invalid. Received: " + tag);
        }
        // activity_common_view holds id 26; a mismatched tag triggers the exception below.
        case  26: {
          if ("layout/activity_common_view_0".equals(tag)) {
            return new FrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_view is invalid. Received: " + tag);
        }
        // Id 27, activity_country_chat_room_list_new, sits halfway through the first block.
        case  27: {
          if ("layout/activity_country_chat_room_list_new_0".equals(tag)) {
            return new ActivityCountryChatRoomListNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_chat_room_list_new is invalid. Received: " + tag);
        }
        // activity_country_state_select is id 28; 27 / 50 = 0.
        case  28: {
          if ("layout/activity_country_state_select_0".equals(tag)) {
            return new SingleRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_state_select is invalid. Received: " + tag);
        }
        // Id 29 belongs to activity_couple_house; its tag is also a key in InnerLayoutIdLookup.
        case  29: {
          if ("layout/activity_couple_house_0".equals(tag)) {
            return new ActivityCoupleHouseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_couple_house is invalid. Received: " + tag);
        }
        // activity_couple_proposal is registered as id 30.
        case  30: {
          if ("layout/activity_couple_proposal_0".equals(tag)) {
            return new ActivityProposeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_couple_proposal is invalid. Received: " + tag);
        }
        // Id 31, activity_couple_ring_box; 30 / 50 = 0 routes it here.
        case  31: {
          if ("layout/activity_couple_ring_box_0".equals(tag)) {
            return new PropSendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_couple_ring_box is invalid. Received: " + tag);
        }
        // activity_cp_rank_list holds id 32; the check below is an exact string comparison.
        case  32: {
          if ("layout/activity_cp_rank_list_0".equals(tag)) {
            return new ToolbarRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cp_rank_list is invalid. Received: " + tag);
        }
        // Id 33 is activity_family_details, within block 0.
        case  33: {
          if ("layout/activity_family_details_0".equals(tag)) {
            return new ActivityFamilyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_details is invalid. Received: " + tag);
        }
        // activity_faq_center is id 34; 33 / 50 = 0.
        case  34: {
          if ("layout/activity_faq_center_0".equals(tag)) {
            return new ActivityFaqCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq_center is invalid. Received: " + tag);
        }
        // Id 35 (activity_feed_back); the binding is built only when the root tag matches.
        case  35: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        // activity_foodie_result_dialog carries id 36.
        case  36: {
          if ("layout/activity_foodie_result_dialog_0".equals(tag)) {
            return new ActivityFoodieResultDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_foodie_result_dialog is invalid. Received: " + tag);
        }
        // Id 37, activity_game_sheep_match: 36 / 50 = 0.
        case  37: {
          if ("layout/activity_game_sheep_match_0".equals(tag)) {
            return new ActivityGameSheepMatchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_sheep_match is invalid. Received: " + tag);
        }
        // activity_game_tier is id 38; any other tag ends in the exception below.
        case  38: {
          if ("layout/activity_game_tier_0".equals(tag)) {
            return new LorroVikPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_tier is invalid. Received: " + tag);
        }
        // Id 39 belongs to activity_group_apply, in the first block.
        case  39: {
          if ("layout/activity_group_apply_0".equals(tag)) {
            return new GroupApplyBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_apply is invalid. Received: " + tag);
        }
        // activity_group_create is registered under id 40; 39 / 50 = 0.
        case  40: {
          if ("layout/activity_group_create_0".equals(tag)) {
            return new GroupCreateBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_create is invalid. Received: " + tag);
        }
        // Id 41, activity_group_info_detail; its tag string doubles as its getLayoutId key.
        case  41: {
          if ("layout/activity_group_info_detail_0".equals(tag)) {
            return new GroupInfoDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_info_detail is invalid. Received: " + tag);
        }
        // activity_group_join_verify holds id 42.
        case  42: {
          if ("layout/activity_group_join_verify_0".equals(tag)) {
            return new JoinApprovalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_join_verify is invalid. Received: " + tag);
        }
        // Id 43 is activity_group_member; 42 / 50 = 0.
        case  43: {
          if ("layout/activity_group_member_0".equals(tag)) {
            return new SearchListBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_member is invalid. Received: " + tag);
        }
        // activity_group_member_manager is id 44; a matching tag builds the binding.
        case  44: {
          if ("layout/activity_group_member_manager_0".equals(tag)) {
            return new MemberFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_member_manager is invalid. Received: " + tag);
        }
        // Id 45 (activity_group_question) is reached through block 0.
        case  45: {
          if ("layout/activity_group_question_0".equals(tag)) {
            return new RecyclerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_question is invalid. Received: " + tag);
        }
        // activity_group_question_create carries id 46; 45 / 50 = 0.
        case  46: {
          if ("layout/activity_group_question_create_0".equals(tag)) {
            return new ActivityGroupQuestionCreateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_question_create is invalid. Received: " + tag);
        }
        // Id 47 belongs to activity_group_recommend.
        case  47: {
          if ("layout/activity_group_recommend_0".equals(tag)) {
            return new ActivityGroupRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_recommend is invalid. Received: " + tag);
        }
        // activity_group_setting is id 48; wrong tags are rejected below.
        case  48: {
          if ("layout/activity_group_setting_0".equals(tag)) {
            return new GroupSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_setting is invalid. Received: " + tag);
        }
        // Id 49, activity_group_sort_list: 48 / 50 = 0.
        case  49: {
          if ("layout/activity_group_sort_list_0".equals(tag)) {
            return new ProgressRecyclerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_sort_list is invalid. Received: " + tag);
        }
        // activity_home_broadcast is id 50, the last of this block, since 49 / 50 = 0 while id 51
        // would give 1.
        case  50: {
          if ("layout/activity_home_broadcast_0".equals(tag)) {
            return new FragmentToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_broadcast is invalid. Received: " + tag);
        }
      }
    // Reached only for an id outside 1..50. getDataBinder's block arithmetic never passes such an
    // id, and if one did arrive the method returns null instead of throwing.
    return null;
  }

/**
 * Generated mapper that turns a layout id into its data binding instance,
 * dispatching each known layout to its binding class.
 */
  // Creates the binding for layout ids 51..100 after checking the root view's tag.
  private final ViewDataBinding createBinding51To100(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case from 51 to 100 is present, so any id in this range either builds a binding or
    // throws on a bad tag.
    switch(internalId) {
      // Id 51, activity_image_video_scan, is the first of block 1: (51 − 1) / 50 = 1.
      case  51: {
        if ("layout/activity_image_video_scan_0".equals(tag)) {
          return new DownloadRecyclerBinding(component, view);
        }
        // The received tag is appended to the message, so a view tagged for another layout shows
        // which layout it really came from.
        throw new IllegalArgumentException("The tag for activity_image_video_scan is invalid. Received: " + tag);
      }
      // activity_list_search holds id 52; 51 / 50 = 1.
      case  52: {
        if ("layout/activity_list_search_0".equals(tag)) {
          return new MyGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_search is invalid. Received: " + tag);
      }
      // Id 53 is activity_live_record; its tag also keys InnerLayoutIdLookup.
      case  53: {
        if ("layout/activity_live_record_0".equals(tag)) {
          return new ProgressRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_record is invalid. Received: " + tag);
      }
      // activity_login carries id 54; a matching tag builds the binding, others throw.
      case  54: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Id 55, activity_login_feed_back: 54 / 50 = 1.
      case  55: {
        if ("layout/activity_login_feed_back_0".equals(tag)) {
          return new FeedBackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_feed_back is invalid. Received: " + tag);
      }
      // activity_mail_bind is registered as id 56.
      case  56: {
        if ("layout/activity_mail_bind_0".equals(tag)) {
          return new BindAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mail_bind is invalid. Received: " + tag);
      }
      // Id 57 belongs to activity_mail_login, in block 1.
      case  57: {
        if ("layout/activity_mail_login_0".equals(tag)) {
          return new ActivityLoginBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mail_login is invalid. Received: " + tag);
      }
      // activity_main_layout holds id 58; 57 / 50 = 1.
      case  58: {
        if ("layout/activity_main_layout_0".equals(tag)) {
          return new ActivityMainLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_layout is invalid. Received: " + tag);
      }
      // Id 59, activity_mention; the comparison is an exact String equals.
      case  59: {
        if ("layout/activity_mention_0".equals(tag)) {
          return new FriendTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mention is invalid. Received: " + tag);
      }
      // activity_mobile_bind is id 60; 59 / 50 = 1.
      case  60: {
        if ("layout/activity_mobile_bind_0".equals(tag)) {
          return new BindMobileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_bind is invalid. Received: " + tag);
      }
      // Id 61 is activity_mobile_bind_first; a foreign tag ends in the exception below.
      case  61: {
        if ("layout/activity_mobile_bind_first_0".equals(tag)) {
          return new BindPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_bind_first is invalid. Received: " + tag);
      }
      // activity_my_info carries id 62.
      case  62: {
        if ("layout/activity_my_info_0".equals(tag)) {
          return new UserProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
      }
      // Id 63, activity_network_test: 62 / 50 = 1.
      case  63: {
        if ("layout/activity_network_test_0".equals(tag)) {
          return new ItemTestStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_network_test is invalid. Received: " + tag);
      }
      // activity_perfect_user_details is id 64; getLayoutId maps this tag back to its resource id.
      case  64: {
        if ("layout/activity_perfect_user_details_0".equals(tag)) {
          return new EditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_perfect_user_details is invalid. Received: " + tag);
      }
      // Id 65 belongs to activity_privilege_cp.
      case  65: {
        if ("layout/activity_privilege_cp_0".equals(tag)) {
          return new CpSpaceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privilege_cp is invalid. Received: " + tag);
      }
      // activity_privilege_set holds id 66; 65 / 50 = 1.
      case  66: {
        if ("layout/activity_privilege_set_0".equals(tag)) {
          return new ToolbarTabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privilege_set is invalid. Received: " + tag);
      }
      // Id 67, activity_recharge_agent; the binding is built only on a tag match.
      case  67: {
        if ("layout/activity_recharge_agent_0".equals(tag)) {
          return new ActivityApplyListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_agent is invalid. Received: " + tag);
      }
      // activity_recycler is registered under id 68.
      case  68: {
        if ("layout/activity_recycler_0".equals(tag)) {
          return new RecyclerRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recycler is invalid. Received: " + tag);
      }
      // Id 69 is activity_register; 68 / 50 = 1.
      case  69: {
        if ("layout/activity_register_0".equals(tag)) {
          return new RegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      // activity_reward_record carries id 70; a wrong tag throws.
      case  70: {
        if ("layout/activity_reward_record_0".equals(tag)) {
          return new SimpleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reward_record is invalid. Received: " + tag);
      }
      // Id 71, activity_room: getLayoutId("layout/activity_room_0") returns
      // R.layout.activity_room, which layoutIds maps back to 71.
      case  71: {
        if ("layout/activity_room_0".equals(tag)) {
          return new BgImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room is invalid. Received: " + tag);
      }
      // activity_room_live_announce is id 72; 71 / 50 = 1.
      case  72: {
        if ("layout/activity_room_live_announce_0".equals(tag)) {
          return new ActivityRoomLiveAnnounceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_live_announce is invalid. Received: " + tag);
      }
      // Id 73 belongs to activity_room_live_list_activity.
      case  73: {
        if ("layout/activity_room_live_list_activity_0".equals(tag)) {
          return new FrameLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_live_list_activity is invalid. Received: " + tag);
      }
      // activity_room_live_preview holds id 74; a matching tag builds the binding.
      case  74: {
        if ("layout/activity_room_live_preview_0".equals(tag)) {
          return new SingleFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_live_preview is invalid. Received: " + tag);
      }
      // Id 75, activity_room_recent, sits at the middle of block 1: 74 / 50 = 1.
      case  75: {
        if ("layout/activity_room_recent_0".equals(tag)) {
          return new ContainerToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_recent is invalid. Received: " + tag);
      }
      // activity_room_web is id 76; any other tag is rejected.
      case  76: {
        if ("layout/activity_room_web_0".equals(tag)) {
          return new GroupTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_web is invalid. Received: " + tag);
      }
      // Id 77 is activity_subs_vip_details; 76 / 50 = 1.
      case  77: {
        if ("layout/activity_subs_vip_details_0".equals(tag)) {
          return new PremiumDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subs_vip_details is invalid. Received: " + tag);
      }
      // activity_svip_detail carries id 78.
      case  78: {
        if ("layout/activity_svip_detail_0".equals(tag)) {
          return new ActivityVipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_svip_detail is invalid. Received: " + tag);
      }
      // Id 79, activity_svip_points_detail: 78 / 50 = 1.
      case  79: {
        if ("layout/activity_svip_points_detail_0".equals(tag)) {
          return new RechargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_svip_points_detail is invalid. Received: " + tag);
      }
      // activity_task_list_layout is registered as id 80; its tag is also a getLayoutId key.
      case  80: {
        if ("layout/activity_task_list_layout_0".equals(tag)) {
          return new TaskHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_list_layout is invalid. Received: " + tag);
      }
      // Id 81 belongs to activity_test_message.
      case  81: {
        if ("layout/activity_test_message_0".equals(tag)) {
          return new ActivityTestMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_message is invalid. Received: " + tag);
      }
      // activity_total_ranking holds id 82; 81 / 50 = 1.
      case  82: {
        if ("layout/activity_total_ranking_0".equals(tag)) {
          return new RankTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_total_ranking is invalid. Received: " + tag);
      }
      // Id 83, activity_transfer_accounts; a mismatched tag throws below.
      case  83: {
        if ("layout/activity_transfer_accounts_0".equals(tag)) {
          return new TransferAgentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_accounts is invalid. Received: " + tag);
      }
      // activity_transfer_branch_list is id 84.
      case  84: {
        if ("layout/activity_transfer_branch_list_0".equals(tag)) {
          return new SingleRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_branch_list is invalid. Received: " + tag);
      }
      // Id 85 is activity_transfer_premium_record; 84 / 50 = 1.
      case  85: {
        if ("layout/activity_transfer_premium_record_0".equals(tag)) {
          return new TransferPremiumRecordBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_premium_record is invalid. Received: " + tag);
      }
      // activity_transfer_user_search carries id 86.
      case  86: {
        if ("layout/activity_transfer_user_search_0".equals(tag)) {
          return new ActivityTransferUserSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_user_search is invalid. Received: " + tag);
      }
      // Id 87, activity_user_level; a matching tag builds the binding.
      case  87: {
        if ("layout/activity_user_level_0".equals(tag)) {
          return new LevelInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_level is invalid. Received: " + tag);
      }
      // activity_user_prop_list is id 88; 87 / 50 = 1.
      case  88: {
        if ("layout/activity_user_prop_list_0".equals(tag)) {
          return new RecyclerMountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_prop_list is invalid. Received: " + tag);
      }
      // Id 89 belongs to activity_user_support_rank_list.
      case  89: {
        if ("layout/activity_user_support_rank_list_0".equals(tag)) {
          return new TabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_support_rank_list is invalid. Received: " + tag);
      }
      // activity_visitors_list holds id 90; a wrong tag throws.
      case  90: {
        if ("layout/activity_visitors_list_0".equals(tag)) {
          return new SearchListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visitors_list is invalid. Received: " + tag);
      }
      // Id 91, activity_wallet_exchange: 90 / 50 = 1.
      case  91: {
        if ("layout/activity_wallet_exchange_0".equals(tag)) {
          return new ExchangeInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_exchange is invalid. Received: " + tag);
      }
      // activity_web_view is registered under id 92.
      case  92: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // Id 93 is bd_activity_bd_invite; 92 / 50 = 1.
      case  93: {
        if ("layout/bd_activity_bd_invite_0".equals(tag)) {
          return new PlatformCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bd_activity_bd_invite is invalid. Received: " + tag);
      }
      // bd_activity_bd_invite_confirm carries id 94; its tag doubles as the lookup key.
      case  94: {
        if ("layout/bd_activity_bd_invite_confirm_0".equals(tag)) {
          return new ProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bd_activity_bd_invite_confirm is invalid. Received: " + tag);
      }
      // Id 95, bd_activity_bd_inviter_detail, in block 1.
      case  95: {
        if ("layout/bd_activity_bd_inviter_detail_0".equals(tag)) {
          return new BdActivityBdInviterDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bd_activity_bd_inviter_detail is invalid. Received: " + tag);
      }
      // bd_activity_review_submit is id 96; 95 / 50 = 1.
      case  96: {
        if ("layout/bd_activity_review_submit_0".equals(tag)) {
          return new UserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bd_activity_review_submit is invalid. Received: " + tag);
      }
      // Id 97 belongs to bd_dialog_invite_confirm; any other tag is rejected.
      case  97: {
        if ("layout/bd_dialog_invite_confirm_0".equals(tag)) {
          return new ConfirmDialogBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for bd_dialog_invite_confirm is invalid. Received: " + tag);
      }
      // bd_item_image_select holds id 98.
      case  98: {
        if ("layout/bd_item_image_select_0".equals(tag)) {
          return new ImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bd_item_image_select is invalid. Received: " + tag);
      }
      // Id 99, broadcast_dialog_activity: 98 / 50 = 1.
      case  99: {
        if ("layout/broadcast_dialog_activity_0".equals(tag)) {
          return new DragContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for broadcast_dialog_activity is invalid. Received: " + tag);
      }
      // broadcast_dialog_msg_details is id 100, the last of block 1 because 99 / 50 = 1; id 101
      // moves to the next helper.
      case  100: {
        if ("layout/broadcast_dialog_msg_details_0".equals(tag)) {
          return new ItemCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for broadcast_dialog_msg_details is invalid. Received: " + tag);
      }
    }
    // Returns null for any id outside 51..100; getDataBinder only ever sends ids in this range.
    return null;
  }

/**
 * Maps a numeric layout id plus the root view's tag to a concrete ViewDataBinding. Each case pairs
 * one id with exactly one expected tag string and one binding class. Nothing here is looked up
 * dynamically, so adding, renumbering or renaming a layout means editing the matching case by
 * hand, keeping the id, the tag and the class in step.
 */
  // Builds the binding for internal layout ids 101 to 150 after checking the root view's tag.
  private final ViewDataBinding createBinding101To150(DataBindingComponent component, View view,
     int layoutId, Object tag) {
    // Ids 101 through 150 each have a case, and none falls through, because every case body ends
    // in a return or a throw.
    switch(layoutId) {
      // Id 101, broadcast_dialog_send_or_reply, starts block 2: (101 − 1) / 50 = 2.
      case 101: {
        if ("layout/broadcast_dialog_send_or_reply_0".equals(tag)) {
          return new BroadcastDialogSendOrReplyBinding2(component, view);
        }
        // A root view whose tag names a different layout reaches this line; the thrown message
        // quotes that tag.
        throw new IllegalArgumentException("The tag for broadcast_dialog_send_or_reply is invalid. Received: " + tag);
      }
      // crystal_popup_window holds id 102; 101 / 50 = 2.
      case 102: {
        if ("layout/crystal_popup_window_0".equals(tag)) {
          return new FragmentChatRoomCrystalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for crystal_popup_window is invalid. Received: " + tag);
      }
      // Id 103 is debug_item_console_list; a matching tag builds the binding.
      case 103: {
        if ("layout/debug_item_console_list_0".equals(tag)) {
          return new SingleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for debug_item_console_list is invalid. Received: " + tag);
      }
      // dialog_av_chat_room_chat_limit carries id 104.
      case 104: {
        if ("layout/dialog_av_chat_room_chat_limit_0".equals(tag)) {
          return new DialogAvChatRoomChatLimitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_av_chat_room_chat_limit is invalid. Received: " + tag);
      }
      // Id 105, dialog_av_chat_room_member_info: 104 / 50 = 2.
      case 105: {
        if ("layout/dialog_av_chat_room_member_info_0".equals(tag)) {
          return new AvChatUserDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_av_chat_room_member_info is invalid. Received: " + tag);
      }
      // dialog_av_chat_room_recommend is id 106; its tag is also its InnerLayoutIdLookup key.
      case 106: {
        if ("layout/dialog_av_chat_room_recommend_0".equals(tag)) {
          return new RecommendRoomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_av_chat_room_recommend is invalid. Received: " + tag);
      }
      // Id 107 belongs to dialog_av_chat_room_user_list.
      case 107: {
        if ("layout/dialog_av_chat_room_user_list_0".equals(tag)) {
          return new OnlineUsersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_av_chat_room_user_list is invalid. Received: " + tag);
      }
      // dialog_broadcast_details_view holds id 108; 107 / 50 = 2.
      case 108: {
        if ("layout/dialog_broadcast_details_view_0".equals(tag)) {
          return new UserCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_broadcast_details_view is invalid. Received: " + tag);
      }
      // Id 109, dialog_chat_room_admin_invite_confirm; a wrong tag throws below.
      case 109: {
        if ("layout/dialog_chat_room_admin_invite_confirm_0".equals(tag)) {
          return new DialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_admin_invite_confirm is invalid. Received: " + tag);
      }
      // dialog_chat_room_live_preview is registered as id 110.
      case 110: {
        if ("layout/dialog_chat_room_live_preview_0".equals(tag)) {
          return new ActivityLiveStartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_live_preview is invalid. Received: " + tag);
      }
      // Id 111 is dialog_chat_room_live_tools; 110 / 50 = 2.
      case 111: {
        if ("layout/dialog_chat_room_live_tools_0".equals(tag)) {
          return new DialogChatRoomLiveToolsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_live_tools is invalid. Received: " + tag);
      }
      // dialog_chat_room_party_moment carries id 112.
      case 112: {
        if ("layout/dialog_chat_room_party_moment_0".equals(tag)) {
          return new SvgaTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_party_moment is invalid. Received: " + tag);
      }
      // Id 113, dialog_chat_room_to_member_hint; the check is an exact string match.
      case 113: {
        if ("layout/dialog_chat_room_to_member_hint_0".equals(tag)) {
          return new ToMemberCancelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_to_member_hint is invalid. Received: " + tag);
      }
      // dialog_couple_house_ring_buy is id 114; 113 / 50 = 2.
      case 114: {
        if ("layout/dialog_couple_house_ring_buy_0".equals(tag)) {
          return new DialogCoupleHouseRingBuyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_couple_house_ring_buy is invalid. Received: " + tag);
      }
      // Id 115 belongs to dialog_couple_house_ring_info.
      case 115: {
        if ("layout/dialog_couple_house_ring_info_0".equals(tag)) {
          return new WearItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_couple_house_ring_info is invalid. Received: " + tag);
      }
      // dialog_cp_privilege holds id 116; a matching tag builds the binding.
      case 116: {
        if ("layout/dialog_cp_privilege_0".equals(tag)) {
          return new DialogCpPrivilegeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_privilege is invalid. Received: " + tag);
      }
      // Id 117, dialog_cp_privilege_desc: 116 / 50 = 2.
      case 117: {
        if ("layout/dialog_cp_privilege_desc_0".equals(tag)) {
          return new PrivilegeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_privilege_desc is invalid. Received: " + tag);
      }
      // dialog_first_recharge is id 118; any other tag is rejected.
      case 118: {
        if ("layout/dialog_first_recharge_0".equals(tag)) {
          return new ImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_recharge is invalid. Received: " + tag);
      }
      // Id 119 is dialog_game_sheep_result.
      case 119: {
        if ("layout/dialog_game_sheep_result_0".equals(tag)) {
          return new GameSheepResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_sheep_result is invalid. Received: " + tag);
      }
      // dialog_group_announcement_edit carries id 120; 119 / 50 = 2.
      case 120: {
        if ("layout/dialog_group_announcement_edit_0".equals(tag)) {
          return new DialogGroupAnnouncementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_announcement_edit is invalid. Received: " + tag);
      }
      // Id 121, dialog_group_chat_limit; its tag is also a getLayoutId key.
      case 121: {
        if ("layout/dialog_group_chat_limit_0".equals(tag)) {
          return new DialogGroupChatLimitBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_chat_limit is invalid. Received: " + tag);
      }
      // dialog_group_member_delete_confirm is registered under id 122.
      case 122: {
        if ("layout/dialog_group_member_delete_confirm_0".equals(tag)) {
          return new GroupMemberDeleteBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_member_delete_confirm is invalid. Received: " + tag);
      }
      // Id 123 belongs to dialog_group_member_info; 122 / 50 = 2.
      case 123: {
        if ("layout/dialog_group_member_info_0".equals(tag)) {
          return new DialogGroupMemberInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_member_info is invalid. Received: " + tag);
      }
      // dialog_group_member_join_info holds id 124.
      case 124: {
        if ("layout/dialog_group_member_join_info_0".equals(tag)) {
          return new JoinInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_member_join_info is invalid. Received: " + tag);
      }
      // Id 125, dialog_group_member_manager, sits at the middle of block 2.
      case 125: {
        if ("layout/dialog_group_member_manager_0".equals(tag)) {
          return new DialogGroupMemberManagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_member_manager is invalid. Received: " + tag);
      }
      // dialog_level_requirement is id 126; a wrong tag throws.
      case 126: {
        if ("layout/dialog_level_requirement_0".equals(tag)) {
          return new TitleEditDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_level_requirement is invalid. Received: " + tag);
      }
      // Id 127 is dialog_live_count_detail; 126 / 50 = 2.
      case 127: {
        if ("layout/dialog_live_count_detail_0".equals(tag)) {
          return new DialogLiveCountDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_count_detail is invalid. Received: " + tag);
      }
      // dialog_medal_desc carries id 128.
      case 128: {
        if ("layout/dialog_medal_desc_0".equals(tag)) {
          return new PointRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_medal_desc is invalid. Received: " + tag);
      }
      // Id 129, dialog_reward_income_exchange; a matching tag builds the binding.
      case 129: {
        if ("layout/dialog_reward_income_exchange_0".equals(tag)) {
          return new BalanceDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_income_exchange is invalid. Received: " + tag);
      }
      // dialog_room_live_apply_list is id 130; 129 / 50 = 2.
      case 130: {
        if ("layout/dialog_room_live_apply_list_0".equals(tag)) {
          return new DialogListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_live_apply_list is invalid. Received: " + tag);
      }
      // Id 131 belongs to dialog_room_live_members.
      case 131: {
        if ("layout/dialog_room_live_members_0".equals(tag)) {
          return new TabDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_live_members is invalid. Received: " + tag);
      }
      // dialog_room_live_user_info holds id 132; any other tag is rejected.
      case 132: {
        if ("layout/dialog_room_live_user_info_0".equals(tag)) {
          return new RoomLiveUserDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_live_user_info is invalid. Received: " + tag);
      }
      // Id 133, dialog_sms_select: 132 / 50 = 2.
      case 133: {
        if ("layout/dialog_sms_select_0".equals(tag)) {
          return new ShareDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sms_select is invalid. Received: " + tag);
      }
      // dialog_subs_vip_details is registered as id 134.
      case 134: {
        if ("layout/dialog_subs_vip_details_0".equals(tag)) {
          return new DialogSubsVipDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subs_vip_details is invalid. Received: " + tag);
      }
      // Id 135 is dialog_transfer_to_agent; its tag doubles as the lookup key.
      case 135: {
        if ("layout/dialog_transfer_to_agent_0".equals(tag)) {
          return new DialogTransferToAgentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_transfer_to_agent is invalid. Received: " + tag);
      }
      // empty_view_for_couple_house carries id 136; 135 / 50 = 2.
      case 136: {
        if ("layout/empty_view_for_couple_house_0".equals(tag)) {
          return new TipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_view_for_couple_house is invalid. Received: " + tag);
      }
      // Id 137, empty_view_room_live_apply.
      case 137: {
        if ("layout/empty_view_room_live_apply_0".equals(tag)) {
          return new EmptyViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_view_room_live_apply is invalid. Received: " + tag);
      }
      // fragment_arena_square is id 138; a wrong tag throws below.
      case 138: {
        if ("layout/fragment_arena_square_0".equals(tag)) {
          return new RecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_arena_square is invalid. Received: " + tag);
      }
      // Id 139 belongs to fragment_av_chat_room_ranking; 138 / 50 = 2.
      case 139: {
        if ("layout/fragment_av_chat_room_ranking_0".equals(tag)) {
          return new AvChatRoomRankingListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_av_chat_room_ranking is invalid. Received: " + tag);
      }
      // fragment_av_chat_room_ranking_sort holds id 140.
      case 140: {
        if ("layout/fragment_av_chat_room_ranking_sort_0".equals(tag)) {
          return new TabViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_av_chat_room_ranking_sort is invalid. Received: " + tag);
      }
      // Id 141, fragment_blocked_list; a matching tag builds the binding.
      case 141: {
        if ("layout/fragment_blocked_list_0".equals(tag)) {
          return new RecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blocked_list is invalid. Received: " + tag);
      }
      // fragment_chat is id 142; 141 / 50 = 2.
      case 142: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      // Id 143 is fragment_chat_room_crystal_progress.
      case 143: {
        if ("layout/fragment_chat_room_crystal_progress_0".equals(tag)) {
          return new PrizeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room_crystal_progress is invalid. Received: " + tag);
      }
      // fragment_chat_room_crystal_top_contributors carries id 144; any other tag is rejected.
      case 144: {
        if ("layout/fragment_chat_room_crystal_top_contributors_0".equals(tag)) {
          return new RankTopThreeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room_crystal_top_contributors is invalid. Received: " + tag);
      }
      // Id 145, fragment_chat_room_list_search: 144 / 50 = 2.
      case 145: {
        if ("layout/fragment_chat_room_list_search_0".equals(tag)) {
          return new FragmentChatRoomListSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room_list_search is invalid. Received: " + tag);
      }
      // fragment_chat_room_music is registered under id 146.
      case 146: {
        if ("layout/fragment_chat_room_music_0".equals(tag)) {
          return new ChatRoomMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room_music is invalid. Received: " + tag);
      }
      // Id 147 belongs to fragment_country_chat_room_list_new; 146 / 50 = 2.
      case 147: {
        if ("layout/fragment_country_chat_room_list_new_0".equals(tag)) {
          return new ListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_chat_room_list_new is invalid. Received: " + tag);
      }
      // fragment_couple_propose holds id 148.
      case 148: {
        if ("layout/fragment_couple_propose_0".equals(tag)) {
          return new RecyclerRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_couple_propose is invalid. Received: " + tag);
      }
      // Id 149, fragment_family_diamond; its tag is also its getLayoutId key.
      case 149: {
        if ("layout/fragment_family_diamond_0".equals(tag)) {
          return new FragmentFamilyDiamondBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_diamond is invalid. Received: " + tag);
      }
      // fragment_family_diamond_rank is id 150, the last of block 2 because 149 / 50 = 2.
      case 150: {
        if ("layout/fragment_family_diamond_rank_0".equals(tag)) {
          return new RecyclerViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_diamond_rank is invalid. Received: " + tag);
      }
    }
    // Null only for ids outside 101..150, which the caller's dispatch never sends here.
    return null;
  }

/**
 * Maps a layout's internal id, and the tag its root view carries, to the generated binding class
 * that wraps that view. This part covers ids 151 to 200. Several unrelated layouts share one
 * binding class here, so the binding type alone does not identify the layout.
 */
    // Creates the binding for layout ids 151 to 200 after checking the view's tag.
    private final ViewDataBinding createBinding151To200(DataBindingComponent bindingComponent, View view,
                                                      int internalId, Object o) {
        // The switch covers 151 through 200 with no gaps, so each id in this range resolves to
        // exactly one tag check.
        switch (internalId) {
            // Id 151, fragment_family_members, opens block 3: (151 − 1) / 50 = 3.
            case 151:{
                if ("layout/fragment_family_members_0".equals(o)) {
                    return new FragmentFamilyMembersBinding(bindingComponent, view);
                }
                // A mismatched tag surfaces here with the received value in the message; no
                // binding is created for it.
                throw new IllegalArgumentException("The tag for fragment_family_members is invalid. Received: " + o);
            }
            // fragment_family_trend holds id 152; 151 / 50 = 3.
            case 152:{
                if ("layout/fragment_family_trend_0".equals(o)) {
                    return new RecyclerRefreshBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_family_trend is invalid. Received: " + o);
            }
            // Id 153 is fragment_game_ranking; a matching tag builds the binding.
            case 153:{
                if ("layout/fragment_game_ranking_0".equals(o)) {
                    return new GroundTabBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_game_ranking is invalid. Received: " + o);
            }
            // fragment_game_ranking2 carries id 154, a separate entry and tag from
            // fragment_game_ranking.
            case 154:{
                if ("layout/fragment_game_ranking2_0".equals(o)) {
                    return new TabPagerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_game_ranking2 is invalid. Received: " + o);
            }
            // Id 155, fragment_game_ranking3: 154 / 50 = 3.
            case 155:{
                if ("layout/fragment_game_ranking3_0".equals(o)) {
                    return new FragmentGameRanking3Binding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_game_ranking3 is invalid. Received: " + o);
            }
            // fragment_group_list_search is id 156; any other tag is rejected.
            case 156:{
                if ("layout/fragment_group_list_search_0".equals(o)) {
                    return new SearchListBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_group_list_search is invalid. Received: " + o);
            }
            // Id 157 belongs to fragment_group_member_manager.
            case 157:{
                if ("layout/fragment_group_member_manager_0".equals(o)) {
                    return new RefreshListBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_group_member_manager is invalid. Received: " + o);
            }
            // fragment_group_notice_list holds id 158; 157 / 50 = 3.
            case 158:{
                if ("layout/fragment_group_notice_list_0".equals(o)) {
                    return new RefreshRecyclerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_group_notice_list is invalid. Received: " + o);
            }
            // Id 159, fragment_home_games; its tag is also an InnerLayoutIdLookup key.
            case 159:{
                if ("layout/fragment_home_games_0".equals(o)) {
                    return new GameHallFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_games is invalid. Received: " + o);
            }
            // fragment_home_games_with_type is registered as id 160.
            case 160:{
                if ("layout/fragment_home_games_with_type_0".equals(o)) {
                    return new FragmentHomeGamesWithTypeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_games_with_type is invalid. Received: " + o);
            }
            // Id 161 is fragment_home_online; 160 / 50 = 3.
            case 161:{
                if ("layout/fragment_home_online_0".equals(o)) {
                    return new RecyclerStateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_online is invalid. Received: " + o);
            }
            // fragment_medals carries id 162; a wrong tag throws below.
            case 162:{
                if ("layout/fragment_medals_0".equals(o)) {
                    return new FragmentMedalsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_medals is invalid. Received: " + o);
            }
            // Id 163, fragment_medals_view_pager.
            case 163:{
                if ("layout/fragment_medals_view_pager_0".equals(o)) {
                    return new RankHeaderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_medals_view_pager is invalid. Received: " + o);
            }
            // fragment_mention_item is id 164; 163 / 50 = 3.
            case 164:{
                if ("layout/fragment_mention_item_0".equals(o)) {
                    return new RefreshListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mention_item is invalid. Received: " + o);
            }
            // Id 165 belongs to fragment_nameplate; a matching tag builds the binding.
            case 165:{
                if ("layout/fragment_nameplate_0".equals(o)) {
                    return new ProgressRecyclerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_nameplate is invalid. Received: " + o);
            }
            // fragment_nearby_list holds id 166.
            case 166:{
                if ("layout/fragment_nearby_list_0".equals(o)) {
                    return new NearbyPermissionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_nearby_list is invalid. Received: " + o);
            }
            // Id 167, fragment_room_live_list: 166 / 50 = 3.
            case 167:{
                if ("layout/fragment_room_live_list_0".equals(o)) {
                    return new RefreshRecyclerBindingImpl2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_room_live_list is invalid. Received: " + o);
            }
            // fragment_room_mode_mask is id 168; any other tag is rejected.
            case 168:{
                if ("layout/fragment_room_mode_mask_0".equals(o)) {
                    return new FragmentRoomModeMaskBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_room_mode_mask is invalid. Received: " + o);
            }
            // Id 169 is fragment_svip_privilege_detail.
            case 169:{
                if ("layout/fragment_svip_privilege_detail_0".equals(o)) {
                    return new FragmentSvipPrivilegeDetailBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_svip_privilege_detail is invalid. Received: " + o);
            }
            // fragment_total_ranking_list carries id 170; 169 / 50 = 3.
            case 170:{
                if ("layout/fragment_total_ranking_list_0".equals(o)) {
                    return new NestedRecyclerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_total_ranking_list is invalid. Received: " + o);
            }
            // Id 171, fragment_total_ranking_list_cp; its tag doubles as the lookup key.
            case 171:{
                if ("layout/fragment_total_ranking_list_cp_0".equals(o)) {
                    return new FragmentTotalRankingListCpBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_total_ranking_list_cp is invalid. Received: " + o);
            }
            // fragment_total_ranking_time_sort is registered under id 172.
            case 172:{
                if ("layout/fragment_total_ranking_time_sort_0".equals(o)) {
                    return new MainTabBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_total_ranking_time_sort is invalid. Received: " + o);
            }
            // Id 173 belongs to fragment_user_support_rank_list; 172 / 50 = 3.
            case 173:{
                if ("layout/fragment_user_support_rank_list_0".equals(o)) {
                    return new RecyclerViewDataBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_support_rank_list is invalid. Received: " + o);
            }
            // group_empty_view holds id 174.
            case 174:{
                if ("layout/group_empty_view_0".equals(o)) {
                    return new RecyclerEmptyStateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for group_empty_view is invalid. Received: " + o);
            }
            // Id 175, header_av_chat_room_statistics, sits at the middle of block 3.
            case 175:{
                if ("layout/header_av_chat_room_statistics_0".equals(o)) {
                    return new WeekInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for header_av_chat_room_statistics is invalid. Received: " + o);
            }
            // header_discover_couple_propose is id 176; a wrong tag throws.
            case 176:{
                if ("layout/header_discover_couple_propose_0".equals(o)) {
                    return new HomeBlessCoupleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for header_discover_couple_propose is invalid. Received: " + o);
            }
            // Id 177 is header_family_trend; 176 / 50 = 3.
            case 177:{
                if ("layout/header_family_trend_0".equals(o)) {
                    return new HeaderFamilyTrendBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for header_family_trend is invalid. Received: " + o);
            }
            // item_activity_support_info_detail carries id 178.
            case 178:{
                if ("layout/item_activity_support_info_detail_0".equals(o)) {
                    return new GiftBannerItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_activity_support_info_detail is invalid. Received: " + o);
            }
            // Id 179, item_arena_skill_record_list; a matching tag builds the binding.
            case 179:{
                if ("layout/item_arena_skill_record_list_0".equals(o)) {
                    return new ItemArenaSkillRecordListBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_arena_skill_record_list is invalid. Received: " + o);
            }
            // item_av_chat_channel_detail is id 180; 179 / 50 = 3.
            case 180:{
                if ("layout/item_av_chat_channel_detail_0".equals(o)) {
                    return new ItemAvChatChannelDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_av_chat_channel_detail is invalid. Received: " + o);
            }
            // Id 181 belongs to item_av_chat_room_black_list.
            case 181:{
                if ("layout/item_av_chat_room_black_list_0".equals(o)) {
                    return new ChatUserItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_av_chat_room_black_list is invalid. Received: " + o);
            }
            // item_av_chat_room_props holds id 182; any other tag is rejected.
            case 182:{
                if ("layout/item_av_chat_room_props_0".equals(o)) {
                    return new PropsItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_av_chat_room_props is invalid. Received: " + o);
            }
            // Id 183, item_av_chat_room_ranking_list: 182 / 50 = 3.
            case 183:{
                if ("layout/item_av_chat_room_ranking_list_0".equals(o)) {
                    return new ItemRankBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_av_chat_room_ranking_list is invalid. Received: " + o);
            }
            // item_av_chat_room_recommend is registered as id 184.
            case 184:{
                if ("layout/item_av_chat_room_recommend_0".equals(o)) {
                    return new ItemGroupHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_av_chat_room_recommend is invalid. Received: " + o);
            }
            // Id 185 is item_av_chat_room_statistics; its tag is also a getLayoutId key.
            case 185:{
                if ("layout/item_av_chat_room_statistics_0".equals(o)) {
                    return new ItemAvChatRoomStatisticsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_av_chat_room_statistics is invalid. Received: " + o);
            }
            // item_av_chat_room_top_message carries id 186; 185 / 50 = 3.
            case 186:{
                if ("layout/item_av_chat_room_top_message_0".equals(o)) {
                    return new TopUserMessageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_av_chat_room_top_message is invalid. Received: " + o);
            }
            // Id 187, item_av_chat_room_user_list.
            case 187:{
                if ("layout/item_av_chat_room_user_list_0".equals(o)) {
                    return new UserInfoItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_av_chat_room_user_list is invalid. Received: " + o);
            }
            // item_av_chat_room_user_pk_record is id 188; a wrong tag throws below.
            case 188:{
                if ("layout/item_av_chat_room_user_pk_record_0".equals(o)) {
                    return new HitStatusBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_av_chat_room_user_pk_record is invalid. Received: " + o);
            }
            // Id 189 belongs to item_bill_detail; 188 / 50 = 3.
            case 189:{
                if ("layout/item_bill_detail_0".equals(o)) {
                    return new RecordItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_bill_detail is invalid. Received: " + o);
            }
            // item_chat_room_backpack holds id 190.
            case 190:{
                if ("layout/item_chat_room_backpack_0".equals(o)) {
                    return new BagFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_backpack is invalid. Received: " + o);
            }
            // Id 191, item_chat_room_backpack_child; a matching tag builds the binding.
            case 191:{
                if ("layout/item_chat_room_backpack_child_0".equals(o)) {
                    return new ItemSpeedListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_backpack_child is invalid. Received: " + o);
            }
            // item_chat_room_game_ranking_list is id 192; 191 / 50 = 3.
            case 192:{
                if ("layout/item_chat_room_game_ranking_list_0".equals(o)) {
                    return new RankUserItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_game_ranking_list is invalid. Received: " + o);
            }
            // Id 193 is item_chat_room_gift.
            case 193:{
                if ("layout/item_chat_room_gift_0".equals(o)) {
                    return new GiftPanelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_gift is invalid. Received: " + o);
            }
            // item_chat_room_live_stream_list carries id 194; any other tag is rejected.
            case 194:{
                if ("layout/item_chat_room_live_stream_list_0".equals(o)) {
                    return new ItemChatRoomLiveStreamListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_live_stream_list is invalid. Received: " + o);
            }
            // Id 195, item_chat_room_lucky_box_reward: 194 / 50 = 3.
            case 195:{
                if ("layout/item_chat_room_lucky_box_reward_0".equals(o)) {
                    return new RewardItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_lucky_box_reward is invalid. Received: " + o);
            }
            // item_chat_room_music_list is registered under id 196.
            case 196:{
                if ("layout/item_chat_room_music_list_0".equals(o)) {
                    return new SongItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_music_list is invalid. Received: " + o);
            }
            // Id 197 belongs to item_chat_room_online_list_new; 196 / 50 = 3.
            case 197:{
                if ("layout/item_chat_room_online_list_new_0".equals(o)) {
                    return new ItemChatRoomOnlineListNewBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_online_list_new is invalid. Received: " + o);
            }
            // item_chat_room_party_moment_list holds id 198.
            case 198:{
                if ("layout/item_chat_room_party_moment_list_0".equals(o)) {
                    return new ItemChatRoomPartyMomentListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_party_moment_list is invalid. Received: " + o);
            }
            // Id 199, item_chatroom_zenmero; its tag doubles as the lookup key.
            case 199:{
                if ("layout/item_chatroom_zenmero_0".equals(o)) {
                    return new RoomAudienceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_chatroom_zenmero is invalid. Received: " + o);
            }
            // item_country_carousel_broadcast_list is id 200, the last of block 3 because 199 / 50
            // = 3.
            case 200:{
                if ("layout/item_country_carousel_broadcast_list_0".equals(o)) {
                    return new PremiumAvatarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_country_carousel_broadcast_list is invalid. Received: " + o);
            }
        }
        // Null for any id outside 151..200; the dispatcher's arithmetic keeps such ids away from
        // this helper.
        return null;
    }

  /**
   * Serves block 4, the internal ids 201..250 that getDataBinder selects with (id − 1) / 50 = 4.
   * Like the other helpers, it checks the root view's tag against the single expected string for
   * that id, builds the binding on a match, and throws IllegalArgumentException on any other tag,
   * so a caller gets either a binding or an exception for every id in range.
   */
  private final ViewDataBinding createBinding201To250(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // The parameter holds the dense id from layoutIds; each of 201..250 has a case.
    switch(localizedLayoutId) {
      // Id 201, item_country_state_list, opens block 4: (201 − 1) / 50 = 4.
      case  201: {
        if ("layout/item_country_state_list_0".equals(tag)) {
          return new ItemStateBinding(component, view);
        }
        // A root tag naming any other layout, or another variant of this one, lands here and is
        // quoted in the message.
        throw new IllegalArgumentException("The tag for item_country_state_list is invalid. Received: " + tag);
      }
      // item_couple_house_bless_gift holds id 202; 201 / 50 = 4.
      case  202: {
        if ("layout/item_couple_house_bless_gift_0".equals(tag)) {
          return new CoupleHouseBlessGiftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_couple_house_bless_gift is invalid. Received: " + tag);
      }
      // Id 203 is item_couple_house_bless_message; a matching tag builds the binding.
      case  203: {
        if ("layout/item_couple_house_bless_message_0".equals(tag)) {
          return new RankItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_couple_house_bless_message is invalid. Received: " + tag);
      }
      // item_couple_house_ring carries id 204.
      case  204: {
        if ("layout/item_couple_house_ring_0".equals(tag)) {
          return new RatioImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_couple_house_ring is invalid. Received: " + tag);
      }
      // Id 205, item_couple_house_theme: 204 / 50 = 4.
      case  205: {
        if ("layout/item_couple_house_theme_0".equals(tag)) {
          return new RatioImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_couple_house_theme is invalid. Received: " + tag);
      }
      // item_couple_house_value_info is id 206; any other tag is rejected.
      case  206: {
        if ("layout/item_couple_house_value_info_0".equals(tag)) {
          return new PropRecordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_couple_house_value_info is invalid. Received: " + tag);
      }
      // Id 207 belongs to item_couple_propose_broadcast.
      case  207: {
        if ("layout/item_couple_propose_broadcast_0".equals(tag)) {
          return new ItemBroadcastMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_couple_propose_broadcast is invalid. Received: " + tag);
      }
      // item_cp_privilege_broadcast holds id 208; 207 / 50 = 4.
      case  208: {
        if ("layout/item_cp_privilege_broadcast_0".equals(tag)) {
          return new ItemBroadcastHeadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cp_privilege_broadcast is invalid. Received: " + tag);
      }
      // Id 209, item_cp_rank_list; its tag is also an InnerLayoutIdLookup key.
      case  209: {
        if ("layout/item_cp_rank_list_0".equals(tag)) {
          return new CoupleRingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cp_rank_list is invalid. Received: " + tag);
      }
      // item_cp_rank_list_item is registered as id 210, separate from item_cp_rank_list and its
      // own tag.
      case  210: {
        if ("layout/item_cp_rank_list_item_0".equals(tag)) {
          return new CpRankListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cp_rank_list_item is invalid. Received: " + tag);
      }
      // Id 211 is item_cp_rank_list_item_more; 210 / 50 = 4.
      case  211: {
        if ("layout/item_cp_rank_list_item_more_0".equals(tag)) {
          return new GiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cp_rank_list_item_more is invalid. Received: " + tag);
      }
      // item_discover_couple_bless_info carries id 212; a wrong tag throws below.
      case  212: {
        if ("layout/item_discover_couple_bless_info_0".equals(tag)) {
          return new BlessGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_couple_bless_info is invalid. Received: " + tag);
      }
      // Id 213, item_discover_couple_bless_user_avatar.
      case  213: {
        if ("layout/item_discover_couple_bless_user_avatar_0".equals(tag)) {
          return new AvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_couple_bless_user_avatar is invalid. Received: " + tag);
      }
      // item_discover_games_party_list is id 214; 213 / 50 = 4.
      case  214: {
        if ("layout/item_discover_games_party_list_0".equals(tag)) {
          return new GameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_games_party_list is invalid. Received: " + tag);
      }
      // Id 215 belongs to item_family_details_member_list; a matching tag builds the binding.
      case  215: {
        if ("layout/item_family_details_member_list_0".equals(tag)) {
          return new ChatRoomRoleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_details_member_list is invalid. Received: " + tag);
      }
      // item_family_details_trend_list holds id 216.
      case  216: {
        if ("layout/item_family_details_trend_list_0".equals(tag)) {
          return new RoleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_details_trend_list is invalid. Received: " + tag);
      }
      // Id 217, item_family_diamond_rank: 216 / 50 = 4.
      case  217: {
        if ("layout/item_family_diamond_rank_0".equals(tag)) {
          return new RankUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_diamond_rank is invalid. Received: " + tag);
      }
      // item_fragment_discover_games_list is id 218; any other tag is rejected.
      case  218: {
        if ("layout/item_fragment_discover_games_list_0".equals(tag)) {
          return new FragmentDiscoverGamesListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_discover_games_list is invalid. Received: " + tag);
      }
      // Id 219 is item_fragment_discover_games_rank_list.
      case  219: {
        if ("layout/item_fragment_discover_games_rank_list_0".equals(tag)) {
          return new UserRankItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_discover_games_rank_list is invalid. Received: " + tag);
      }
      // item_friend_square carries id 220; 219 / 50 = 4.
      case  220: {
        if ("layout/item_friend_square_0".equals(tag)) {
          return new NearbyUserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_square is invalid. Received: " + tag);
      }
      // Id 221, item_game_tier_broadcast; its tag doubles as the lookup key.
      case  221: {
        if ("layout/item_game_tier_broadcast_0".equals(tag)) {
          return new LorroVikBroadcastBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_tier_broadcast is invalid. Received: " + tag);
      }
      // item_gift_custom_entrance is registered under id 222.
      case  222: {
        if ("layout/item_gift_custom_entrance_0".equals(tag)) {
          return new EntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_custom_entrance is invalid. Received: " + tag);
      }
      // Id 223 belongs to item_gift_list; 222 / 50 = 4.
      case  223: {
        if ("layout/item_gift_list_0".equals(tag)) {
          return new GiftItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_list is invalid. Received: " + tag);
      }
      // item_gift_list_select holds id 224.
      case  224: {
        if ("layout/item_gift_list_select_0".equals(tag)) {
          return new ItemGiftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_list_select is invalid. Received: " + tag);
      }
      // Id 225, item_group_info_mem, sits at the middle of block 4.
      case  225: {
        if ("layout/item_group_info_mem_0".equals(tag)) {
          return new GroupInfoMemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_info_mem is invalid. Received: " + tag);
      }
      // item_group_info_mem_rank is id 226; a wrong tag throws.
      case  226: {
        if ("layout/item_group_info_mem_rank_0".equals(tag)) {
          return new AvatarOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_info_mem_rank is invalid. Received: " + tag);
      }
      // Id 227 is item_group_notice_list_question; 226 / 50 = 4.
      case  227: {
        if ("layout/item_group_notice_list_question_0".equals(tag)) {
          return new QuestionAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_notice_list_question is invalid. Received: " + tag);
      }
      // item_group_notice_list_view carries id 228.
      case  228: {
        if ("layout/item_group_notice_list_view_0".equals(tag)) {
          return new ApplyNoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_notice_list_view is invalid. Received: " + tag);
      }
      // Id 229, item_group_profile_list; a matching tag builds the binding.
      case  229: {
        if ("layout/item_group_profile_list_0".equals(tag)) {
          return new GroupInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_profile_list is invalid. Received: " + tag);
      }
      // item_guild_notice is id 230; 229 / 50 = 4.
      case  230: {
        if ("layout/item_guild_notice_0".equals(tag)) {
          return new GuildNoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guild_notice is invalid. Received: " + tag);
      }
      // Id 231 belongs to item_home_discover_couple_propose.
      case  231: {
        if ("layout/item_home_discover_couple_propose_0".equals(tag)) {
          return new ItemBlessAvatarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_discover_couple_propose is invalid. Received: " + tag);
      }
      // item_home_discovery_hot_game holds id 232; any other tag is rejected.
      case  232: {
        if ("layout/item_home_discovery_hot_game_0".equals(tag)) {
          return new GameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_discovery_hot_game is invalid. Received: " + tag);
      }
      // Id 233, item_home_games_h5_game: 232 / 50 = 4.
      case  233: {
        if ("layout/item_home_games_h5_game_0".equals(tag)) {
          return new HomeGamesH5GameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_games_h5_game is invalid. Received: " + tag);
      }
      // item_home_games_list is registered as id 234.
      case  234: {
        if ("layout/item_home_games_list_0".equals(tag)) {
          return new RoomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_games_list is invalid. Received: " + tag);
      }
      // Id 235 is item_home_games_party_game; its tag is also a getLayoutId key.
      case  235: {
        if ("layout/item_home_games_party_game_0".equals(tag)) {
          return new HomeGamesPartyGameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_games_party_game is invalid. Received: " + tag);
      }
      // item_home_games_user_list carries id 236; 235 / 50 = 4.
      case  236: {
        if ("layout/item_home_games_user_list_0".equals(tag)) {
          return new CoupleBlessUserAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_games_user_list is invalid. Received: " + tag);
      }
      // Id 237, item_home_hot_country_banner.
      case  237: {
        if ("layout/item_home_hot_country_banner_0".equals(tag)) {
          return new BannerHotCountryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot_country_banner is invalid. Received: " + tag);
      }
      // item_home_hot_country_room is id 238; a wrong tag throws below.
      case  238: {
        if ("layout/item_home_hot_country_room_0".equals(tag)) {
          return new NearbyRoomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot_country_room is invalid. Received: " + tag);
      }
      // Id 239 belongs to item_home_hot_mask_entrance; 238 / 50 = 4.
      case  239: {
        if ("layout/item_home_hot_mask_entrance_0".equals(tag)) {
          return new RoomAvatarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot_mask_entrance is invalid. Received: " + tag);
      }
      // item_home_more_activity holds id 240.
      case  240: {
        if ("layout/item_home_more_activity_0".equals(tag)) {
          return new ActivityThemeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_more_activity is invalid. Received: " + tag);
      }
      // Id 241, item_home_more_activity_application_event; a matching tag builds the binding.
      case  241: {
        if ("layout/item_home_more_activity_application_event_0".equals(tag)) {
          return new AvatarCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_more_activity_application_event is invalid. Received: " + tag);
      }
      // item_home_more_activity_pk_list is id 242; 241 / 50 = 4.
      case  242: {
        if ("layout/item_home_more_activity_pk_list_0".equals(tag)) {
          return new HomeMoreActivityPkListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_more_activity_pk_list is invalid. Received: " + tag);
      }
      // Id 243 is item_home_online.
      case  243: {
        if ("layout/item_home_online_0".equals(tag)) {
          return new GameUserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_online is invalid. Received: " + tag);
      }
      // item_live_record_list carries id 244; any other tag is rejected.
      case  244: {
        if ("layout/item_live_record_list_0".equals(tag)) {
          return new RoomUserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_record_list is invalid. Received: " + tag);
      }
      // Id 245, item_live_room_recommend: 244 / 50 = 4.
      case  245: {
        if ("layout/item_live_room_recommend_0".equals(tag)) {
          return new ItemRegionCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_room_recommend is invalid. Received: " + tag);
      }
      // item_media_scan is registered under id 246.
      case  246: {
        if ("layout/item_media_scan_0".equals(tag)) {
          return new MediaPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_media_scan is invalid. Received: " + tag);
      }
      // Id 247 belongs to item_mention; 246 / 50 = 4.
      case  247: {
        if ("layout/item_mention_0".equals(tag)) {
          return new UserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mention is invalid. Received: " + tag);
      }
      // item_nameplate_honor_medal_list holds id 248.
      case  248: {
        if ("layout/item_nameplate_honor_medal_list_0".equals(tag)) {
          return new SvgaNameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nameplate_honor_medal_list is invalid. Received: " + tag);
      }
      // Id 249, item_nearby_group_list; its tag doubles as the lookup key.
      case  249: {
        if ("layout/item_nearby_group_list_0".equals(tag)) {
          return new NearbyGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_group_list is invalid. Received: " + tag);
      }
      // item_nearby_group_list_item is id 250, the last of block 4 because 249 / 50 = 4.
      case  250: {
        if ("layout/item_nearby_group_list_item_0".equals(tag)) {
          return new GroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_group_list_item is invalid. Received: " + tag);
      }
    }
    // Null only when the id lies outside 201..250, which getDataBinder's dispatch rules out.
    return null;
  }

  /**
   * Serves block 5, internal ids 251..300, chosen by (id − 1) / 50 = 5. Each id pairs with one tag
   * string and one binding class; a match returns the new binding, while a mismatch throws, so
   * wrong views fail loudly instead of yielding null.
   */
  private final ViewDataBinding createBinding251To300(DataBindingComponent component, View view,
      int intValue, Object tag) {
    // The switched value is the dense id from layoutIds, and every value from 251 to 300 has its
    // own case.
    switch (intValue) {
      // Id 251, item_order_appeal_admin_user, opens block 5: (251 − 1) / 50 = 5.
      case 251: {
        if ("layout/item_order_appeal_admin_user_0".equals(tag)) {
          return new AvatarIdBindingImpl(component, view);
        }
        // Reached when the root tag belongs to another layout; the exception message includes that
        // tag.
        throw new IllegalArgumentException("The tag for item_order_appeal_admin_user is invalid. Received: " + tag);
      }
      // item_recharge_list holds id 252; 251 / 50 = 5.
      case 252: {
        if ("layout/item_recharge_list_0".equals(tag)) {
          return new CoinBalanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_list is invalid. Received: " + tag);
      }
      // Id 253 is item_reward_record_list; a matching tag builds the binding.
      case 253: {
        if ("layout/item_reward_record_list_0".equals(tag)) {
          return new ItemRewardRecordListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_record_list is invalid. Received: " + tag);
      }
      // item_room_live_apply carries id 254.
      case 254: {
        if ("layout/item_room_live_apply_0".equals(tag)) {
          return new ItemRoomActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_live_apply is invalid. Received: " + tag);
      }
      // Id 255, item_room_live_list: 254 / 50 = 5.
      case 255: {
        if ("layout/item_room_live_list_0".equals(tag)) {
          return new LiveStreamItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_live_list is invalid. Received: " + tag);
      }
      // item_room_live_member is id 256; any other tag is rejected.
      case 256: {
        if ("layout/item_room_live_member_0".equals(tag)) {
          return new ItemRoomLiveMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_live_member is invalid. Received: " + tag);
      }
      // Id 257 belongs to item_room_live_member_block, a separate entry from
      // item_room_live_member.
      case 257: {
        if ("layout/item_room_live_member_block_0".equals(tag)) {
          return new UserBlockItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_live_member_block is invalid. Received: " + tag);
      }
      // item_room_live_stream holds id 258; 257 / 50 = 5.
      case 258: {
        if ("layout/item_room_live_stream_0".equals(tag)) {
          return new ItemRoomLiveStreamBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_live_stream is invalid. Received: " + tag);
      }
      // Id 259, item_skill_guard_house_list; its tag is also an InnerLayoutIdLookup key.
      case 259: {
        if ("layout/item_skill_guard_house_list_0".equals(tag)) {
          return new ChatRoomUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skill_guard_house_list is invalid. Received: " + tag);
      }
      // item_sub_premium_list is registered as id 260.
      case 260: {
        if ("layout/item_sub_premium_list_0".equals(tag)) {
          return new PriceDiscountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_premium_list is invalid. Received: " + tag);
      }
      // Id 261 is item_svip_privilege_detail; 260 / 50 = 5.
      case 261: {
        if ("layout/item_svip_privilege_detail_0".equals(tag)) {
          return new ItemSvipPrivilegeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_svip_privilege_detail is invalid. Received: " + tag);
      }
      // item_svip_privilege_set carries id 262; a wrong tag throws below.
      case 262: {
        if ("layout/item_svip_privilege_set_0".equals(tag)) {
          return new VipPrivilegeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_svip_privilege_set is invalid. Received: " + tag);
      }
      // Id 263, item_system_activity_message.
      case 263: {
        if ("layout/item_system_activity_message_0".equals(tag)) {
          return new ArticleLinkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_activity_message is invalid. Received: " + tag);
      }
      // item_system_message is id 264; 263 / 50 = 5.
      case 264: {
        if ("layout/item_system_message_0".equals(tag)) {
          return new LinkItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_message is invalid. Received: " + tag);
      }
      // Id 265 belongs to item_task; a matching tag builds the binding.
      case 265: {
        if ("layout/item_task_0".equals(tag)) {
          return new TaskItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
      // item_total_ranking_list holds id 266.
      case 266: {
        if ("layout/item_total_ranking_list_0".equals(tag)) {
          return new RankingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_total_ranking_list is invalid. Received: " + tag);
      }
      // Id 267, item_total_ranking_list_cp: 266 / 50 = 5.
      case 267: {
        if ("layout/item_total_ranking_list_cp_0".equals(tag)) {
          return new ItemTotalRankingListCpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_total_ranking_list_cp is invalid. Received: " + tag);
      }
      // item_transfer_account_amount is id 268; any other tag is rejected.
      case 268: {
        if ("layout/item_transfer_account_amount_0".equals(tag)) {
          return new GoldItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_account_amount is invalid. Received: " + tag);
      }
      // Id 269 is item_transfer_branch_list.
      case 269: {
        if ("layout/item_transfer_branch_list_0".equals(tag)) {
          return new UserCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_branch_list is invalid. Received: " + tag);
      }
      // item_transfer_branch_record_list carries id 270; 269 / 50 = 5.
      case 270: {
        if ("layout/item_transfer_branch_record_list_0".equals(tag)) {
          return new ItemTransferBranchRecordListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_branch_record_list is invalid. Received: " + tag);
      }
      // Id 271, item_transfer_user_search; its tag doubles as the lookup key.
      case 271: {
        if ("layout/item_transfer_user_search_0".equals(tag)) {
          return new UserProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_user_search is invalid. Received: " + tag);
      }
      // item_user_black_list is registered under id 272.
      case 272: {
        if ("layout/item_user_black_list_0".equals(tag)) {
          return new UserRemoveItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_black_list is invalid. Received: " + tag);
      }
      // Id 273 belongs to item_user_nameplate; 272 / 50 = 5.
      case 273: {
        if ("layout/item_user_nameplate_0".equals(tag)) {
          return new SvgaImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_nameplate is invalid. Received: " + tag);
      }
      // item_visitors_list holds id 274.
      case 274: {
        if ("layout/item_visitors_list_0".equals(tag)) {
          return new ItemVisitorsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visitors_list is invalid. Received: " + tag);
      }
      // Id 275, layout_base_adapter_state_def_empty, sits at the middle of block 5.
      case 275: {
        if ("layout/layout_base_adapter_state_def_empty_0".equals(tag)) {
          return new ImageContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_adapter_state_def_empty is invalid. Received: " + tag);
      }
      // layout_base_recycler is id 276; a wrong tag throws.
      case 276: {
        if ("layout/layout_base_recycler_0".equals(tag)) {
          return new RecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_recycler is invalid. Received: " + tag);
      }
      // Id 277 is layout_base_refresh_recycler; 276 / 50 = 5.
      case 277: {
        if ("layout/layout_base_refresh_recycler_0".equals(tag)) {
          return new LayoutBaseRefreshRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_refresh_recycler is invalid. Received: " + tag);
      }
      // layout_chat_room_operation_picker carries id 278.
      case 278: {
        if ("layout/layout_chat_room_operation_picker_0".equals(tag)) {
          return new ChatRoomSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_room_operation_picker is invalid. Received: " + tag);
      }
      // Id 279, layout_country_chat_room_list_view1; a matching tag builds the binding.
      case 279: {
        if ("layout/layout_country_chat_room_list_view1_0".equals(tag)) {
          return new RankMarqueeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_country_chat_room_list_view1 is invalid. Received: " + tag);
      }
      // layout_country_chat_room_list_view2 is id 280; 279 / 50 = 5.
      case 280: {
        if ("layout/layout_country_chat_room_list_view2_0".equals(tag)) {
          return new GiftWallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_country_chat_room_list_view2 is invalid. Received: " + tag);
      }
      // Id 281 belongs to layout_country_chat_room_list_view3, the third of three consecutive ids
      // for the numbered view layouts.
      case 281: {
        if ("layout/layout_country_chat_room_list_view3_0".equals(tag)) {
          return new BroadcastBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_country_chat_room_list_view3 is invalid. Received: " + tag);
      }
      // layout_develop_tools_custom_gift_activity holds id 282; any other tag is rejected.
      case 282: {
        if ("layout/layout_develop_tools_custom_gift_activity_0".equals(tag)) {
          return new LayoutDevelopToolsBrilaTiaActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_develop_tools_custom_gift_activity is invalid. Received: " + tag);
      }
      // Id 283, layout_mask_chat_activity_conversation_list: 282 / 50 = 5.
      case 283: {
        if ("layout/layout_mask_chat_activity_conversation_list_0".equals(tag)) {
          return new LayoutSolviRaActivityConversationListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mask_chat_activity_conversation_list is invalid. Received: " + tag);
      }
      // layout_mask_chat_activity_matching is registered as id 284.
      case 284: {
        if ("layout/layout_mask_chat_activity_matching_0".equals(tag)) {
          return new AnimDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mask_chat_activity_matching is invalid. Received: " + tag);
      }
      // Id 285 is layout_mask_chat_activity_tim; its tag is also a getLayoutId key.
      case 285: {
        if ("layout/layout_mask_chat_activity_tim_0".equals(tag)) {
          return new SolviRaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mask_chat_activity_tim is invalid. Received: " + tag);
      }
      // layout_mask_chat_dialog_matching_details carries id 286; 285 / 50 = 5.
      case 286: {
        if ("layout/layout_mask_chat_dialog_matching_details_0".equals(tag)) {
          return new AvatarItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mask_chat_dialog_matching_details is invalid. Received: " + tag);
      }
      // Id 287, layout_mask_chat_dialog_matching_details_main_tab.
      case 287: {
        if ("layout/layout_mask_chat_dialog_matching_details_main_tab_0".equals(tag)) {
          return new LayoutSolviRaDialogMatchingDetailsMainTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mask_chat_dialog_matching_details_main_tab is invalid. Received: " + tag);
      }
      // layout_mask_chat_dialog_unlock_failed is id 288; a wrong tag throws below.
      case 288: {
        if ("layout/layout_mask_chat_dialog_unlock_failed_0".equals(tag)) {
          return new InviteDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mask_chat_dialog_unlock_failed is invalid. Received: " + tag);
      }
      // Id 289 belongs to layout_mask_chat_dialog_unlock_success; 288 / 50 = 5.
      case 289: {
        if ("layout/layout_mask_chat_dialog_unlock_success_0".equals(tag)) {
          return new AvatarTipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mask_chat_dialog_unlock_success is invalid. Received: " + tag);
      }
      // layout_mask_chat_matching_view_edit_info holds id 290.
      case 290: {
        if ("layout/layout_mask_chat_matching_view_edit_info_0".equals(tag)) {
          return new MatchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mask_chat_matching_view_edit_info is invalid. Received: " + tag);
      }
      // Id 291, layout_nameplate_activity_manage; a matching tag builds the binding.
      case 291: {
        if ("layout/layout_nameplate_activity_manage_0".equals(tag)) {
          return new RecyclerDisplayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nameplate_activity_manage is invalid. Received: " + tag);
      }
      // layout_room_pk_dialog_pk_square is id 292; 291 / 50 = 5.
      case 292: {
        if ("layout/layout_room_pk_dialog_pk_square_0".equals(tag)) {
          return new LayoutGaldeToDialogPkSquareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_pk_dialog_pk_square is invalid. Received: " + tag);
      }
      // Id 293 is layout_room_pk_dialog_result.
      case 293: {
        if ("layout/layout_room_pk_dialog_result_0".equals(tag)) {
          return new GaldeToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_pk_dialog_result is invalid. Received: " + tag);
      }
      // layout_room_pk_dialog_supporters_rank carries id 294; any other tag is rejected.
      case 294: {
        if ("layout/layout_room_pk_dialog_supporters_rank_0".equals(tag)) {
          return new LayoutGaldeToDialogSupportersRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_pk_dialog_supporters_rank is invalid. Received: " + tag);
      }
      // Id 295, layout_room_pk_dialog_treasure_reward: 294 / 50 = 5.
      case 295: {
        if ("layout/layout_room_pk_dialog_treasure_reward_0".equals(tag)) {
          return new PkRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_pk_dialog_treasure_reward is invalid. Received: " + tag);
      }
      // layout_room_pk_item_supporter_rank_list is registered under id 296.
      case 296: {
        if ("layout/layout_room_pk_item_supporter_rank_list_0".equals(tag)) {
          return new RankItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_pk_item_supporter_rank_list is invalid. Received: " + tag);
      }
      // Id 297 belongs to layout_room_pk_square_list_item; 296 / 50 = 5.
      case 297: {
        if ("layout/layout_room_pk_square_list_item_0".equals(tag)) {
          return new PkDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_pk_square_list_item is invalid. Received: " + tag);
      }
      // layout_room_youtube_activity_hot_video holds id 298.
      case 298: {
        if ("layout/layout_room_youtube_activity_hot_video_0".equals(tag)) {
          return new LayoutRoomYoutubeActivityHotVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_youtube_activity_hot_video is invalid. Received: " + tag);
      }
      // Id 299, layout_room_youtube_dialog_del; its tag doubles as the lookup key.
      case 299: {
        if ("layout/layout_room_youtube_dialog_del_0".equals(tag)) {
          return new DeleteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_youtube_dialog_del is invalid. Received: " + tag);
      }
      // layout_room_youtube_item_hot_list_item is id 300, the last of block 5 because 299 / 50 =
      // 5.
      case 300: {
        if ("layout/layout_room_youtube_item_hot_list_item_0".equals(tag)) {
          return new HotCoverItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_youtube_item_hot_list_item is invalid. Received: " + tag);
      }
    }
    // Null only for ids outside 251..300, which never arrive here through getDataBinder.
    return null;
  }

  /**
   * Serves block 6, internal ids 301..350, selected by (id − 1) / 50 = 6. It follows the same
   * contract as the other helpers: exact tag match builds the binding, any other tag throws, and
   * an id outside the range returns null through the explicit default branch.
   */
  private final ViewDataBinding createBinding301To350(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // The switched value is the dense id, and each of 301..350 has a case here.
    switch(localizedLayoutId) {
      // Id 301, layout_room_youtube_item_play_list_item, opens block 6: (301 − 1) / 50 = 6.
      case 301: {
        if ("layout/layout_room_youtube_item_play_list_item_0".equals(tag)) {
          return new ItemMediaBindingImpl(bindingComponent, view);
        }
        // A tag from a different layout ends here, and the thrown message carries it so the wrong
        // view can be found.
        throw new IllegalArgumentException("The tag for layout_room_youtube_item_play_list_item is invalid. Received: " + tag);
      }
      // layout_room_youtube_item_youtube_hot_room holds id 302; 301 / 50 = 6.
      case 302: {
        if ("layout/layout_room_youtube_item_youtube_hot_room_0".equals(tag)) {
          return new LayoutRoomYoutubeItemYoutubeHotRoomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_youtube_item_youtube_hot_room is invalid. Received: " + tag);
      }
      // Id 303 is layout_room_youtube_list_dialog; a matching tag builds the binding.
      case 303: {
        if ("layout/layout_room_youtube_list_dialog_0".equals(tag)) {
          return new LayoutRoomYoutubeListDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_youtube_list_dialog is invalid. Received: " + tag);
      }
      // layout_room_youtube_refresh_recycler carries id 304.
      case 304: {
        if ("layout/layout_room_youtube_refresh_recycler_0".equals(tag)) {
          return new LayoutRoomYoutubeRefreshRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_youtube_refresh_recycler is invalid. Received: " + tag);
      }
      // Id 305, live_dialog_admin_confirm_tips: 304 / 50 = 6.
      case 305: {
        if ("layout/live_dialog_admin_confirm_tips_0".equals(tag)) {
          return new ConfirmDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_dialog_admin_confirm_tips is invalid. Received: " + tag);
      }
      // live_dialog_recommend_area_tips is id 306; any other tag is rejected.
      case 306: {
        if ("layout/live_dialog_recommend_area_tips_0".equals(tag)) {
          return new ConfirmDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_dialog_recommend_area_tips is invalid. Received: " + tag);
      }
      // Id 307 belongs to marquee_item_country_chat_room_list_gift_wall.
      case 307: {
        if ("layout/marquee_item_country_chat_room_list_gift_wall_0".equals(tag)) {
          return new ItemGiftUserBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for marquee_item_country_chat_room_list_gift_wall is invalid. Received: " + tag);
      }
      // marquee_item_country_chat_room_list_rank holds id 308; 307 / 50 = 6.
      case 308: {
        if ("layout/marquee_item_country_chat_room_list_rank_0".equals(tag)) {
          return new RankTopThreeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for marquee_item_country_chat_room_list_rank is invalid. Received: " + tag);
      }
      // Id 309, tui_fragment_game_tools; its tag is also an InnerLayoutIdLookup key.
      case 309: {
        if ("layout/tui_fragment_game_tools_0".equals(tag)) {
          return new TuiFragmentGameToolsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tui_fragment_game_tools is invalid. Received: " + tag);
      }
      // user_battle_record_empty_view is registered as id 310.
      case 310: {
        if ("layout/user_battle_record_empty_view_0".equals(tag)) {
          return new SingleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_battle_record_empty_view is invalid. Received: " + tag);
      }
      // Id 311 is user_voice_card_activity_edit; 310 / 50 = 6.
      case 311: {
        if ("layout/user_voice_card_activity_edit_0".equals(tag)) {
          return new UserVoiceCardActivityEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_voice_card_activity_edit is invalid. Received: " + tag);
      }
      // view_apply_notice_common_user_info carries id 312; a wrong tag throws below.
      case 312: {
        if ("layout/view_apply_notice_common_user_info_0".equals(tag)) {
          return new UserInfoItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_apply_notice_common_user_info is invalid. Received: " + tag);
      }
      // Id 313, view_av_chat_room_ranking_list_header.
      case 313: {
        if ("layout/view_av_chat_room_ranking_list_header_0".equals(tag)) {
          return new ViewAvChatRoomRankingListHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_av_chat_room_ranking_list_header is invalid. Received: " + tag);
      }
      // view_charm_calculation_create_dialog is id 314; 313 / 50 = 6.
      case 314: {
        if ("layout/view_charm_calculation_create_dialog_0".equals(tag)) {
          return new ViewCharmCalculationCreateDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_charm_calculation_create_dialog is invalid. Received: " + tag);
      }
      // Id 315 belongs to view_charm_calculation_room_detail_dialog; a matching tag builds the
      // binding.
      case 315: {
        if ("layout/view_charm_calculation_room_detail_dialog_0".equals(tag)) {
          return new LayoutTopWealthCharmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_charm_calculation_room_detail_dialog is invalid. Received: " + tag);
      }
      // view_charm_calculation_user_detail_dialog holds id 316.
      case 316: {
        if ("layout/view_charm_calculation_user_detail_dialog_0".equals(tag)) {
          return new RoomRankPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_charm_calculation_user_detail_dialog is invalid. Received: " + tag);
      }
      // Id 317, view_chat_room_active_content: 316 / 50 = 6.
      case 317: {
        if ("layout/view_chat_room_active_content_0".equals(tag)) {
          return new ChatRoomContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_active_content is invalid. Received: " + tag);
      }
      // view_chat_room_billboard is id 318; any other tag is rejected.
      case 318: {
        if ("layout/view_chat_room_billboard_0".equals(tag)) {
          return new ChatRoomBillboardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_billboard is invalid. Received: " + tag);
      }
      // Id 319 is view_chat_room_bottom.
      case 319: {
        if ("layout/view_chat_room_bottom_0".equals(tag)) {
          return new ChatRoomBottomBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_bottom is invalid. Received: " + tag);
      }
      // view_chat_room_finger_guessing_new_game_dialog carries id 320; 319 / 50 = 6.
      case 320: {
        if ("layout/view_chat_room_finger_guessing_new_game_dialog_0".equals(tag)) {
          return new ViewChatRoomFingerGuessingNewGameDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_finger_guessing_new_game_dialog is invalid. Received: " + tag);
      }
      // Id 321, view_chat_room_finger_guessing_new_result_dialog; its tag doubles as the lookup
      // key.
      case 321: {
        if ("layout/view_chat_room_finger_guessing_new_result_dialog_0".equals(tag)) {
          return new TalreTorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_finger_guessing_new_result_dialog is invalid. Received: " + tag);
      }
      // view_chat_room_finger_guessing_new_vs_dialog is registered under id 322.
      case 322: {
        if ("layout/view_chat_room_finger_guessing_new_vs_dialog_0".equals(tag)) {
          return new ViewChatRoomTalreTorNewVsDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_finger_guessing_new_vs_dialog is invalid. Received: " + tag);
      }
      // Id 323 belongs to view_chat_room_input_tools; 322 / 50 = 6.
      case 323: {
        if ("layout/view_chat_room_input_tools_0".equals(tag)) {
          return new ChatRoomInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_input_tools is invalid. Received: " + tag);
      }
      // view_chat_room_lottery_create holds id 324.
      case 324: {
        if ("layout/view_chat_room_lottery_create_0".equals(tag)) {
          return new RewardSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_lottery_create is invalid. Received: " + tag);
      }
      // Id 325, view_chat_room_lottery_progress, sits at the middle of block 6.
      case 325: {
        if ("layout/view_chat_room_lottery_progress_0".equals(tag)) {
          return new GiftDrawDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_lottery_progress is invalid. Received: " + tag);
      }
      // view_chat_room_music_player is id 326; a wrong tag throws.
      case 326: {
        if ("layout/view_chat_room_music_player_0".equals(tag)) {
          return new MusicPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_music_player is invalid. Received: " + tag);
      }
      // Id 327 is view_chat_room_music_search; 326 / 50 = 6.
      case 327: {
        if ("layout/view_chat_room_music_search_0".equals(tag)) {
          return new SearchBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_music_search is invalid. Received: " + tag);
      }
      // view_chat_room_quote_content carries id 328.
      case 328: {
        if ("layout/view_chat_room_quote_content_0".equals(tag)) {
          return new QuoteViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_quote_content is invalid. Received: " + tag);
      }
      // Id 329, view_chat_room_top; a matching tag builds the binding.
      case 329: {
        if ("layout/view_chat_room_top_0".equals(tag)) {
          return new ChatRoomTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_top is invalid. Received: " + tag);
      }
      // view_couple_ring_box_top is id 330; 329 / 50 = 6.
      case 330: {
        if ("layout/view_couple_ring_box_top_0".equals(tag)) {
          return new PropItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_couple_ring_box_top is invalid. Received: " + tag);
      }
      // Id 331 belongs to view_cp_level.
      case 331: {
        if ("layout/view_cp_level_0".equals(tag)) {
          return new UserLevelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_cp_level is invalid. Received: " + tag);
      }
      // view_family_invite_dialog holds id 332; any other tag is rejected.
      case 332: {
        if ("layout/view_family_invite_dialog_0".equals(tag)) {
          return new ViewFamilyInviteDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_family_invite_dialog is invalid. Received: " + tag);
      }
      // Id 333, view_family_members_header: 332 / 50 = 6.
      case 333: {
        if ("layout/view_family_members_header_0".equals(tag)) {
          return new ViewFamilyMembersHeaderBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_family_members_header is invalid. Received: " + tag);
      }
      // view_foodie_big_reward_rule is registered as id 334.
      case 334: {
        if ("layout/view_foodie_big_reward_rule_0".equals(tag)) {
          return new ViewFoodieBigRewardRuleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_big_reward_rule is invalid. Received: " + tag);
      }
      // Id 335 is view_foodie_confirm_bet_dialog_2; the tag keeps the _2 of the layout name before
      // its own _0 suffix.
      case 335: {
        if ("layout/view_foodie_confirm_bet_dialog_2_0".equals(tag)) {
          return new ConfirmDialogBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_confirm_bet_dialog_2 is invalid. Received: " + tag);
      }
      // view_foodie_dialog carries id 336; 335 / 50 = 6.
      case 336: {
        if ("layout/view_foodie_dialog_0".equals(tag)) {
          return new FoodieGameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_dialog is invalid. Received: " + tag);
      }
      // Id 337, view_foodie_intro; its tag is also a getLayoutId key.
      case 337: {
        if ("layout/view_foodie_intro_0".equals(tag)) {
          return new TitleContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_intro is invalid. Received: " + tag);
      }
      // view_foodie_rank is id 338.
      case 338: {
        if ("layout/view_foodie_rank_0".equals(tag)) {
          return new ViewFoodieRankBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_rank is invalid. Received: " + tag);
      }
      // Id 339 belongs to view_foodie_record; 338 / 50 = 6.
      case 339: {
        if ("layout/view_foodie_record_0".equals(tag)) {
          return new BetRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_record is invalid. Received: " + tag);
      }
      // view_game_duck_dialog holds id 340; a wrong tag throws below.
      case 340: {
        if ("layout/view_game_duck_dialog_0".equals(tag)) {
          return new GaldeToDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_game_duck_dialog is invalid. Received: " + tag);
      }
      // Id 341, view_game_sheep_h5.
      case 341: {
        if ("layout/view_game_sheep_h5_0".equals(tag)) {
          return new PlayingWebBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_game_sheep_h5 is invalid. Received: " + tag);
      }
      // view_game_tier_dialog is id 342; 341 / 50 = 6.
      case 342: {
        if ("layout/view_game_tier_dialog_0".equals(tag)) {
          return new RatioDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_game_tier_dialog is invalid. Received: " + tag);
      }
      // Id 343 is view_game_tier_level; a matching tag builds the binding.
      case 343: {
        if ("layout/view_game_tier_level_0".equals(tag)) {
          return new ViewLorroVikLevelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_game_tier_level is invalid. Received: " + tag);
      }
      // view_group_info_detail_active carries id 344.
      case 344: {
        if ("layout/view_group_info_detail_active_0".equals(tag)) {
          return new GroupActiveInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_group_info_detail_active is invalid. Received: " + tag);
      }
      // Id 345, view_group_info_detail_media: 344 / 50 = 6.
      case 345: {
        if ("layout/view_group_info_detail_media_0".equals(tag)) {
          return new ViewGroupInfoDetailMediaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_group_info_detail_media is invalid. Received: " + tag);
      }
      // view_group_info_detail_member is registered under id 346; any other tag is rejected.
      case 346: {
        if ("layout/view_group_info_detail_member_0".equals(tag)) {
          return new GroupMemberInfoBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_group_info_detail_member is invalid. Received: " + tag);
      }
      // Id 347 belongs to view_group_info_detail_top.
      case 347: {
        if ("layout/view_group_info_detail_top_0".equals(tag)) {
          return new GroupInfoDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_group_info_detail_top is invalid. Received: " + tag);
      }
      // view_medal_detail_marquee holds id 348; 347 / 50 = 6.
      case 348: {
        if ("layout/view_medal_detail_marquee_0".equals(tag)) {
          return new ViewMedalDetailMarqueeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_medal_detail_marquee is invalid. Received: " + tag);
      }
      // Id 349, view_new_chat_room_gift_dialog; its tag doubles as the lookup key.
      case 349: {
        if ("layout/view_new_chat_room_gift_dialog_0".equals(tag)) {
          return new TopUserGiftPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_new_chat_room_gift_dialog is invalid. Received: " + tag);
      }
      // view_sud_domino_dialog is id 350, the last of block 6 because 349 / 50 = 6.
      case 350: {
        if ("layout/view_sud_domino_dialog_0".equals(tag)) {
          return new ViewSudDominoDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sud_domino_dialog is invalid. Received: " + tag);
      }
      // Any id outside 301..350 returns null here, a case the dispatcher's arithmetic never
      // produces.
      default:
        return null;
    }
  }

  /**
   * Serves the final block, ids 351..400 by (id − 1) / 50 = 7, though only 351..359 are
   * registered. Ids 360..400 have no case and reach the default branch, so a new layout placed
   * there needs both a layoutIds entry and a case here.
   */
  private final ViewDataBinding createBinding351To400(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Only nine cases exist, matching the nine registered ids from 351 to 359.
    switch(localizedLayoutId) {
      // Id 351, view_sud_ludo_dialog, opens block 7: (351 − 1) / 50 = 7.
      case 351: {
        if ("layout/view_sud_ludo_dialog_0".equals(tag)) {
          return new ViewSudLudoDialogBindingImpl(bindingComponent, view);
        }
        // A root tag belonging to another layout ends here; the message shows the tag received.
        throw new IllegalArgumentException("The tag for view_sud_ludo_dialog is invalid. Received: " + tag);
      }
      // view_sud_monster_crush_dialog holds id 352; 351 / 50 = 7.
      case 352: {
        if ("layout/view_sud_monster_crush_dialog_0".equals(tag)) {
          return new ViewSudMonsterCrushDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sud_monster_crush_dialog is invalid. Received: " + tag);
      }
      // Id 353 is view_svip_detail_marquee; a matching tag builds the binding.
      case 353: {
        if ("layout/view_svip_detail_marquee_0".equals(tag)) {
          return new AvatarMedalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_svip_detail_marquee is invalid. Received: " + tag);
      }
      // view_svip_expire_dialog carries id 354; any other tag is rejected.
      case 354: {
        if ("layout/view_svip_expire_dialog_0".equals(tag)) {
          return new SvipTipsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_svip_expire_dialog is invalid. Received: " + tag);
      }
      // Id 355, view_total_ranking_list_cp_header: 354 / 50 = 7.
      case 355: {
        if ("layout/view_total_ranking_list_cp_header_0".equals(tag)) {
          return new RankingTopListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_total_ranking_list_cp_header is invalid. Received: " + tag);
      }
      // view_total_ranking_list_header is id 356; its tag is also an InnerLayoutIdLookup key.
      case 356: {
        if ("layout/view_total_ranking_list_header_0".equals(tag)) {
          return new RankTop3Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_total_ranking_list_header is invalid. Received: " + tag);
      }
      // Id 357 belongs to view_uno_dialog; 356 / 50 = 7.
      case 357: {
        if ("layout/view_uno_dialog_0".equals(tag)) {
          return new ViewUnoDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_uno_dialog is invalid. Received: " + tag);
      }
      // view_user_common holds id 358; a wrong tag throws below.
      case 358: {
        if ("layout/view_user_common_0".equals(tag)) {
          return new UserInfoHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_user_common is invalid. Received: " + tag);
      }
      // Id 359, widget_avatar_loop_view_item, is the highest registered id: 358 / 50 = 7.
      case 359: {
        if ("layout/widget_avatar_loop_view_item_0".equals(tag)) {
          return new WidgetAvatarLoopViewItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_avatar_loop_view_item is invalid. Received: " + tag);
      }
      // Ids 360..400 would select this helper but have no case, so they return null; no such id is
      // currently registered.
      default:
        return null;
    }
  }

  /**
   * Lists the further mappers that this mapper names as its dependencies, in the order they are
   * added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below, so the list never grows. A new list is built on
    // every call, so callers may change it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The androidx base adapters mapper is added first, ahead of the three lorvofen module
    // mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mappers from other packages share the simple name DataBinderMapperImpl, so each is written
    // fully qualified to keep them apart from this class.
    result.add(new com.lorvofen.feature.live.DataBinderMapperImpl());
    result.add(new com.lorvofen.game.DataBinderMapperImpl());
    result.add(new com.lorvofen.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Translates a binding variable id into its name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an absent key, so for example 22 gives "viewModel" while 24
    // gives null. The first call also initializes InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Entry point for single-root layouts: layoutId is an R.layout resource id, and the result is
   * the binding for that view, null for layouts not registered here, or an exception for a missing
   * or wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. Because internal ids start at 1, a result of
    // 0 means the layout is not registered in this mapper and leads straight to the null at the
    // end.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Positive ids run from 1 to 359, so every value passing this test maps to one of the eight
    // helper blocks below.
    if(localizedLayoutId > 0) {
      // The tag on the root view is what each helper compares with its expected layout string, so
      // it is read once here and passed down.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag fails here with RuntimeException before any
      // helper runs; an unregistered layout never reaches this check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are handled in blocks of 50, one helper method per block.
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1..50 give 0..49, which divided by 50 is 0. Subtracting 1 first keeps id 50 here,
        // since 49 / 50 = 0, while 51 moves on.
        case 0:
          return createBinding1To50(bindingComponent, view, localizedLayoutId, tag);
        // For example, 51 gives 50 / 50 = 1 and 100 gives 99 / 50 = 1, so both are handled by the
        // 51..100 helper.
        case 1:
          return createBinding51To100(bindingComponent, view, localizedLayoutId, tag);
        // Ids 101..150 give 100 / 50 = 2 through 149 / 50 = 2.
        case 2:
          return createBinding101To150(bindingComponent, view, localizedLayoutId, tag);
        // Ids 151..200 give 150 / 50 = 3 through 199 / 50 = 3.
        case 3:
          return createBinding151To200(bindingComponent, view, localizedLayoutId, tag);
        // Ids 201..250 give 200 / 50 = 4 through 249 / 50 = 4.
        case 4:
          return createBinding201To250(bindingComponent, view, localizedLayoutId, tag);
        // Ids 251..300 give 250 / 50 = 5 through 299 / 50 = 5.
        case 5:
          return createBinding251To300(bindingComponent, view, localizedLayoutId, tag);
        // Ids 301..350 give 300 / 50 = 6 through 349 / 50 = 6.
        case 6:
          return createBinding301To350(bindingComponent, view, localizedLayoutId, tag);
        // Ids 351..359 give 350 / 50 = 7 through 358 / 50 = 7; 359 is the largest id in layoutIds,
        // so 7 is the highest block reached.
        case 7:
          return createBinding351To400(bindingComponent, view, localizedLayoutId, tag);
        // No registered id yields 8 or more, so this branch only breaks out to the null below.
        default:
          break;
      }
    }
    // Reached for layouts not in layoutIds, and for any block that produced no binding.
    return null;
  }

  /**
   * Reverse lookup from a tag string, for example "layout/activity_room_0", to the R.layout
   * resource id it names.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also means a null tag never forces InnerLayoutIdLookup to
    // initialize its map.
    if (tag == null) {
      return 0;
    }
    // The value is a resource id, not an internal id. "layout/activity_room_0" gives
    // R.layout.activity_room, and passing that to getDataBinder maps it through layoutIds to 71.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so an unknown tag such as "layout/activity_room_1" is
    // turned into 0 here instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root variant: it validates its input the same way as the single-view method but builds
   * no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also avoids indexing views[0] on
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id to internal-id translation as the single-view overload; 0 means the layout
    // is not registered here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other entries of the array are not read.
      final Object tag = views[0].getTag();
      // A registered layout whose first view lacks a tag throws, just as in the single-view
      // overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for every registered
    // and unregistered layout alike.
    return null;
  }


  // Binding variable ids mapped to their names.
  private static class InnerBrLookup {
    /**
     * Capacity 24 fits keys 0 through 23 exactly. Being a field of a nested holder, the array is
     * built only when convertBrIdToString first reads it.
     */
    static final SparseArray<String> sKeys = new SparseArray<>(24);

    static {
      // Key 1 is put before key 0, but SparseArray keeps its keys sorted, so the order of puts
      // does not change any lookup.
      sKeys.put(1, "RoomChatSetting");
      // Id 0 is given the name "_all", distinct from the named variables 1 through 23.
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

  // Layout tags mapped to layout resource ids.
  private static class InnerLayoutIdLookup {
      /**
       * HashMap(359) rounds its table up to 512 buckets with a resize threshold of 512 × 0.75 =
       * 384, so the 359 entries below never cause a rehash. The map is filled the first time
       * getLayoutId reads it.
       */
      static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(359);

      static {
          // Each key is exactly the tag string that the matching createBinding case compares
          // against, and each value is an R.layout id, which is also a key of layoutIds. Renaming
          // a layout means changing the string here and in its case together, or the round trip
          // through getLayoutId and getDataBinder breaks.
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
