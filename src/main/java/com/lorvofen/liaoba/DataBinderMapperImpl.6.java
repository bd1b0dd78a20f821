package com.lorvofen.liaoba;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding2.ItemStateBinding;
import app.binding2.CoupleHouseBlessGiftBinding;
import app.binding2.RankItemBinding2;
import app.binding2.RatioImageBinding;
import app.binding2.RatioImageBinding2;
import app.binding2.PropRecordItemBinding;
import databinding.CoupleProposeBroadcastBinding;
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
import app.binding2.ItemGiftListSelectBinding;
import app.binding2.GroupInfoMemBinding;
import app.binding2.ItemGroupInfoMemRankBinding;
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

/**
 * Maps one range of layout ids (201 to 250) to binding classes that extend ViewDataBinding. The
 * binding class chosen for a layout is fixed here, and its name does not always match the layout
 * name. For example, item_cp_rank_list builds a CoupleRingsBinding. A caller that needs a concrete
 * type has to follow this table rather than the layout name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  
  /**
   * Returns a new binding for the view when localizedLayoutId is in 201..250 and the tag matches.
   * It throws IllegalArgumentException when the id is known but the tag differs, and it returns
   * null for any id outside the range. A null result therefore means only that this method has no
   * case for the id. It does not mean the tag check failed. A caller that chains several such
   * lookups can use null to move on to the next one.
   */
  private final ViewDataBinding getBindingForLayoutId(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // The ids run 201..250 with one layout per id, in the alphabetical order of the layout names.
    // Adding a layout in the middle of that order would shift the ids that follow. Any id stored
    // elsewhere must then change along with these cases, or views will get the wrong binding.
    switch(localizedLayoutId) {
      case  201: {
        // The tag must equal "layout/<name>_0" exactly. The trailing _0 selects the single variant
        // of the layout handled here. A view inflated from another resource folder would carry a
        // different tag and would fail this check. Calling equals on the constant also makes a
        // null tag fall through to the throw instead of raising a NullPointerException.
        if ("layout/item_country_state_list_0".equals(tag)) {
          return new ItemStateBinding(component, view);
        }
        // A known id with a wrong or missing tag is treated as a broken layout rather than an
        // unknown one. Because it throws instead of returning null, the view is never bound to a
        // binding class that does not match its contents. The message includes the received tag,
        // which may be "null".
        throw new IllegalArgumentException("The tag for item_country_state_list is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/item_couple_house_bless_gift_0".equals(tag)) {
          return new CoupleHouseBlessGiftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_couple_house_bless_gift is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/item_couple_house_bless_message_0".equals(tag)) {
          // The class name says "rank item", but this id is item_couple_house_bless_message. The
          // mapping here is what decides the binding class, so keep it as it stands.
          return new RankItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_couple_house_bless_message is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/item_couple_house_ring_0".equals(tag)) {
          return new RatioImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_couple_house_ring is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/item_couple_house_theme_0".equals(tag)) {
          return new RatioImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_couple_house_theme is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/item_couple_house_value_info_0".equals(tag)) {
          return new PropRecordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_couple_house_value_info is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/item_couple_propose_broadcast_0".equals(tag)) {
          // This is the only binding in the table imported from the databinding package rather
          // than app.binding2. A change to the imports has to keep this class resolvable, or this
          // case will no longer compile.
          return new CoupleProposeBroadcastBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_couple_propose_broadcast is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/item_cp_privilege_broadcast_0".equals(tag)) {
          return new ItemBroadcastHeadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cp_privilege_broadcast is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/item_cp_rank_list_0".equals(tag)) {
          return new CoupleRingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cp_rank_list is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/item_cp_rank_list_item_0".equals(tag)) {
          return new CpRankListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cp_rank_list_item is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/item_cp_rank_list_item_more_0".equals(tag)) {
          // item_cp_rank_list_item_more shares no class with item_cp_rank_list_item (case 210).
          // Each id builds its own binding type, so the two cannot be cast to each other.
          return new GiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cp_rank_list_item_more is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/item_discover_couple_bless_info_0".equals(tag)) {
          return new BlessGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_couple_bless_info is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/item_discover_couple_bless_user_avatar_0".equals(tag)) {
          return new AvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_couple_bless_user_avatar is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/item_discover_games_party_list_0".equals(tag)) {
          return new GameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_games_party_list is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/item_family_details_member_list_0".equals(tag)) {
          return new ChatRoomRoleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_details_member_list is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/item_family_details_trend_list_0".equals(tag)) {
          return new RoleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_details_trend_list is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/item_family_diamond_rank_0".equals(tag)) {
          return new RankUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_diamond_rank is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/item_fragment_discover_games_list_0".equals(tag)) {
          return new FragmentDiscoverGamesListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_discover_games_list is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/item_fragment_discover_games_rank_list_0".equals(tag)) {
          return new UserRankItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_discover_games_rank_list is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/item_friend_square_0".equals(tag)) {
          return new NearbyUserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_square is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/item_game_tier_broadcast_0".equals(tag)) {
          return new LorroVikBroadcastBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_tier_broadcast is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/item_gift_custom_entrance_0".equals(tag)) {
          return new EntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_custom_entrance is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/item_gift_list_0".equals(tag)) {
          // GiftItemBindingImpl2 belongs to item_gift_list, while GiftItemBindingImpl belongs to
          // item_cp_rank_list_item_more. The similar names are not a sign that the layouts are
          // related.
          return new GiftItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_list is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/item_gift_list_select_0".equals(tag)) {
          return new ItemGiftListSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_list_select is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/item_group_info_mem_0".equals(tag)) {
          return new GroupInfoMemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_info_mem is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/item_group_info_mem_rank_0".equals(tag)) {
          return new ItemGroupInfoMemRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_info_mem_rank is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/item_group_notice_list_question_0".equals(tag)) {
          return new QuestionAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_notice_list_question is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/item_group_notice_list_view_0".equals(tag)) {
          return new ApplyNoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_notice_list_view is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/item_group_profile_list_0".equals(tag)) {
          return new GroupInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_profile_list is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/item_guild_notice_0".equals(tag)) {
          return new GuildNoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guild_notice is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/item_home_discover_couple_propose_0".equals(tag)) {
          return new ItemBlessAvatarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_discover_couple_propose is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/item_home_discovery_hot_game_0".equals(tag)) {
          return new GameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_discovery_hot_game is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/item_home_games_h5_game_0".equals(tag)) {
          return new HomeGamesH5GameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_games_h5_game is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/item_home_games_list_0".equals(tag)) {
          return new RoomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_games_list is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/item_home_games_party_game_0".equals(tag)) {
          return new HomeGamesPartyGameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_games_party_game is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/item_home_games_user_list_0".equals(tag)) {
          // This is a user-list layout bound to a class named for bless avatars. Callers receive
          // the type built here, whatever its name suggests.
          return new CoupleBlessUserAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_games_user_list is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/item_home_hot_country_banner_0".equals(tag)) {
          return new BannerHotCountryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot_country_banner is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/item_home_hot_country_room_0".equals(tag)) {
          return new NearbyRoomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot_country_room is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/item_home_hot_mask_entrance_0".equals(tag)) {
          return new RoomAvatarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot_mask_entrance is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/item_home_more_activity_0".equals(tag)) {
          return new ActivityThemeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_more_activity is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/item_home_more_activity_application_event_0".equals(tag)) {
          return new AvatarCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_more_activity_application_event is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/item_home_more_activity_pk_list_0".equals(tag)) {
          return new HomeMoreActivityPkListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_more_activity_pk_list is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/item_home_online_0".equals(tag)) {
          return new GameUserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_online is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/item_live_record_list_0".equals(tag)) {
          return new RoomUserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_record_list is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/item_live_room_recommend_0".equals(tag)) {
          return new ItemRegionCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_room_recommend is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/item_media_scan_0".equals(tag)) {
          return new MediaPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_media_scan is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/item_mention_0".equals(tag)) {
          return new UserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mention is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/item_nameplate_honor_medal_list_0".equals(tag)) {
          return new SvgaNameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nameplate_honor_medal_list is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/item_nearby_group_list_0".equals(tag)) {
          return new NearbyGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_group_list is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/item_nearby_group_list_item_0".equals(tag)) {
          return new GroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_group_list_item is invalid. Received: " + tag);
      }
    }
    // Reached for every id outside 201..250, including 0 and negative ids. No exception is thrown
    // on this path.
    return null;
  }

}
