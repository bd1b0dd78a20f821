package com.lorvofen.liaoba;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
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

/**
 * Maps a layout's internal id, and the tag its root view carries, to the generated binding class
 * that wraps that view. This part covers ids 151 to 200. Several unrelated layouts share one
 * binding class here, so the binding type alone does not identify the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {


    // Creates the binding for layout ids 151 to 200 after checking the view's tag.
    private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view,
                                                      int internalId, Object o) {
        // Each id accepts exactly one tag string. A matching id with a different tag, or a null
        // tag, throws rather than falling through. That keeps a view from being wrapped by a
        // binding built for another layout's structure.
        switch (internalId) {
            case 151:{
                // The tag is checked with the literal first, so a null o simply fails the match
                // and reaches the throw; it never causes a NullPointerException.
                if ("layout/fragment_family_members_0".equals(o)) {
                    return new FragmentFamilyMembersBinding(bindingComponent, view);
                }
                // The message repeats the received tag, which may be null or belong to another
                // layout, so a mismatch between the id and the inflated view can be traced.
                throw new IllegalArgumentException("The tag for fragment_family_members is invalid. Received: " + o);
            }
            case 152:{
                if ("layout/fragment_family_trend_0".equals(o)) {
                    // fragment_family_trend is served by a shared refresh-recycler binding rather
                    // than one named after the layout. Changing this class also changes every
                    // other layout that maps to it.
                    return new RecyclerRefreshBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_family_trend is invalid. Received: " + o);
            }
            case 153:{
                if ("layout/fragment_game_ranking_0".equals(o)) {
                    // fragment_game_ranking is wrapped by GroundTabBindingImpl. The layout name
                    // and binding name do not correspond, so locate cases by tag, not by class
                    // name.
                    return new GroundTabBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_game_ranking is invalid. Received: " + o);
            }
            case 154:{
                if ("layout/fragment_game_ranking2_0".equals(o)) {
                    return new TabPagerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_game_ranking2 is invalid. Received: " + o);
            }
            case 155:{
                if ("layout/fragment_game_ranking3_0".equals(o)) {
                    return new FragmentGameRanking3Binding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_game_ranking3 is invalid. Received: " + o);
            }
            case 156:{
                if ("layout/fragment_group_list_search_0".equals(o)) {
                    return new SearchListBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_group_list_search is invalid. Received: " + o);
            }
            case 157:{
                if ("layout/fragment_group_member_manager_0".equals(o)) {
                    return new RefreshListBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_group_member_manager is invalid. Received: " + o);
            }
            case 158:{
                if ("layout/fragment_group_notice_list_0".equals(o)) {
                    // RefreshRecyclerBindingImpl and RefreshRecyclerBindingImpl2 (case 167) are
                    // different classes. Swapping them would attach a binding whose view lookups
                    // were generated for another layout.
                    return new RefreshRecyclerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_group_notice_list is invalid. Received: " + o);
            }
            case 159:{
                if ("layout/fragment_home_games_0".equals(o)) {
                    return new GameHallFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_games is invalid. Received: " + o);
            }
            case 160:{
                if ("layout/fragment_home_games_with_type_0".equals(o)) {
                    return new FragmentHomeGamesWithTypeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_games_with_type is invalid. Received: " + o);
            }
            case 161:{
                if ("layout/fragment_home_online_0".equals(o)) {
                    return new RecyclerStateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_online is invalid. Received: " + o);
            }
            case 162:{
                if ("layout/fragment_medals_0".equals(o)) {
                    return new FragmentMedalsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_medals is invalid. Received: " + o);
            }
            case 163:{
                if ("layout/fragment_medals_view_pager_0".equals(o)) {
                    // fragment_medals_view_pager uses RankHeaderBindingImpl while fragment_medals
                    // (case 162) has its own class. The two cases are not interchangeable even
                    // though the names are close.
                    return new RankHeaderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_medals_view_pager is invalid. Received: " + o);
            }
            case 164:{
                if ("layout/fragment_mention_item_0".equals(o)) {
                    // RefreshListBinding and RefreshListBinding2 (case 157) are separate classes
                    // bound to different layouts.
                    return new RefreshListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mention_item is invalid. Received: " + o);
            }
            case 165:{
                if ("layout/fragment_nameplate_0".equals(o)) {
                    return new ProgressRecyclerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_nameplate is invalid. Received: " + o);
            }
            case 166:{
                if ("layout/fragment_nearby_list_0".equals(o)) {
                    return new NearbyPermissionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_nearby_list is invalid. Received: " + o);
            }
            case 167:{
                if ("layout/fragment_room_live_list_0".equals(o)) {
                    return new RefreshRecyclerBindingImpl2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_room_live_list is invalid. Received: " + o);
            }
            case 168:{
                if ("layout/fragment_room_mode_mask_0".equals(o)) {
                    return new FragmentRoomModeMaskBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_room_mode_mask is invalid. Received: " + o);
            }
            case 169:{
                if ("layout/fragment_svip_privilege_detail_0".equals(o)) {
                    return new FragmentSvipPrivilegeDetailBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_svip_privilege_detail is invalid. Received: " + o);
            }
            case 170:{
                if ("layout/fragment_total_ranking_list_0".equals(o)) {
                    return new NestedRecyclerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_total_ranking_list is invalid. Received: " + o);
            }
            case 171:{
                if ("layout/fragment_total_ranking_list_cp_0".equals(o)) {
                    return new FragmentTotalRankingListCpBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_total_ranking_list_cp is invalid. Received: " + o);
            }
            case 172:{
                if ("layout/fragment_total_ranking_time_sort_0".equals(o)) {
                    // fragment_total_ranking_time_sort maps to MainTabBinding. Only the tag ties
                    // the two together, so renaming the layout means updating the string here.
                    return new MainTabBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_total_ranking_time_sort is invalid. Received: " + o);
            }
            case 173:{
                if ("layout/fragment_user_support_rank_list_0".equals(o)) {
                    return new RecyclerViewDataBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_support_rank_list is invalid. Received: " + o);
            }
            case 174:{
                if ("layout/group_empty_view_0".equals(o)) {
                    // group_empty_view is wrapped by RecyclerEmptyStateBinding, distinct from
                    // RecyclerStateBinding in case 161.
                    return new RecyclerEmptyStateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for group_empty_view is invalid. Received: " + o);
            }
            case 175:{
                if ("layout/header_av_chat_room_statistics_0".equals(o)) {
                    // header_av_chat_room_statistics uses WeekInfoBindingImpl, while the item
                    // layout of the same name in case 185 uses ItemAvChatRoomStatisticsBinding2.
                    // The header and item forms must stay on their own classes.
                    return new WeekInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for header_av_chat_room_statistics is invalid. Received: " + o);
            }
            case 176:{
                if ("layout/header_discover_couple_propose_0".equals(o)) {
                    return new HomeBlessCoupleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for header_discover_couple_propose is invalid. Received: " + o);
            }
            case 177:{
                if ("layout/header_family_trend_0".equals(o)) {
                    return new HeaderFamilyTrendBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for header_family_trend is invalid. Received: " + o);
            }
            case 178:{
                if ("layout/item_activity_support_info_detail_0".equals(o)) {
                    return new GiftBannerItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_activity_support_info_detail is invalid. Received: " + o);
            }
            case 179:{
                if ("layout/item_arena_skill_record_list_0".equals(o)) {
                    return new ItemArenaSkillRecordListBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_arena_skill_record_list is invalid. Received: " + o);
            }
            case 180:{
                if ("layout/item_av_chat_channel_detail_0".equals(o)) {
                    return new ItemAvChatChannelDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_av_chat_channel_detail is invalid. Received: " + o);
            }
            case 181:{
                if ("layout/item_av_chat_room_black_list_0".equals(o)) {
                    return new ChatUserItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_av_chat_room_black_list is invalid. Received: " + o);
            }
            case 182:{
                if ("layout/item_av_chat_room_props_0".equals(o)) {
                    return new PropsItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_av_chat_room_props is invalid. Received: " + o);
            }
            case 183:{
                if ("layout/item_av_chat_room_ranking_list_0".equals(o)) {
                    return new ItemRankBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_av_chat_room_ranking_list is invalid. Received: " + o);
            }
            case 184:{
                if ("layout/item_av_chat_room_recommend_0".equals(o)) {
                    return new ItemGroupHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_av_chat_room_recommend is invalid. Received: " + o);
            }
            case 185:{
                if ("layout/item_av_chat_room_statistics_0".equals(o)) {
                    return new ItemAvChatRoomStatisticsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_av_chat_room_statistics is invalid. Received: " + o);
            }
            case 186:{
                if ("layout/item_av_chat_room_top_message_0".equals(o)) {
                    return new TopUserMessageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_av_chat_room_top_message is invalid. Received: " + o);
            }
            case 187:{
                if ("layout/item_av_chat_room_user_list_0".equals(o)) {
                    return new UserInfoItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_av_chat_room_user_list is invalid. Received: " + o);
            }
            case 188:{
                if ("layout/item_av_chat_room_user_pk_record_0".equals(o)) {
                    return new HitStatusBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_av_chat_room_user_pk_record is invalid. Received: " + o);
            }
            case 189:{
                if ("layout/item_bill_detail_0".equals(o)) {
                    return new RecordItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_bill_detail is invalid. Received: " + o);
            }
            case 190:{
                if ("layout/item_chat_room_backpack_0".equals(o)) {
                    // item_chat_room_backpack maps to BagFragmentBindingImpl and its child layout
                    // (case 191) to ItemSpeedListBinding. Parent and child rows are bound by
                    // unrelated classes.
                    return new BagFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_backpack is invalid. Received: " + o);
            }
            case 191:{
                if ("layout/item_chat_room_backpack_child_0".equals(o)) {
                    return new ItemSpeedListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_backpack_child is invalid. Received: " + o);
            }
            case 192:{
                if ("layout/item_chat_room_game_ranking_list_0".equals(o)) {
                    return new RankUserItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_game_ranking_list is invalid. Received: " + o);
            }
            case 193:{
                if ("layout/item_chat_room_gift_0".equals(o)) {
                    return new GiftPanelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_gift is invalid. Received: " + o);
            }
            case 194:{
                if ("layout/item_chat_room_live_stream_list_0".equals(o)) {
                    return new ItemChatRoomLiveStreamListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_live_stream_list is invalid. Received: " + o);
            }
            case 195:{
                if ("layout/item_chat_room_lucky_box_reward_0".equals(o)) {
                    return new RewardItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_lucky_box_reward is invalid. Received: " + o);
            }
            case 196:{
                if ("layout/item_chat_room_music_list_0".equals(o)) {
                    return new SongItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_music_list is invalid. Received: " + o);
            }
            case 197:{
                if ("layout/item_chat_room_online_list_new_0".equals(o)) {
                    return new ItemChatRoomOnlineListNewBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_online_list_new is invalid. Received: " + o);
            }
            case 198:{
                if ("layout/item_chat_room_party_moment_list_0".equals(o)) {
                    return new ItemChatRoomPartyMomentListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_party_moment_list is invalid. Received: " + o);
            }
            case 199:{
                if ("layout/item_chatroom_zenmero_0".equals(o)) {
                    return new RoomAudienceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_chatroom_zenmero is invalid. Received: " + o);
            }
            case 200:{
                // The "_0" suffix in every tag marks the first root tag of that layout. A view
                // carrying any other suffix fails the match and throws.
                if ("layout/item_country_carousel_broadcast_list_0".equals(o)) {
                    return new PremiumAvatarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_country_carousel_broadcast_list is invalid. Received: " + o);
            }
        }
        // Ids outside 151 to 200 reach here and yield null instead of an exception. That lets the
        // caller treat null as "not handled in this range" and try another mapping.
        return null;
    }

}
