package com.lorvofen.liaoba;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding2.ToolbarTabPagerBinding;
import app.binding2.ImageVideoScanBinding;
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

/**
 * Generated mapper that turns a layout id into its data binding instance,
 * dispatching each known layout to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 51..100 after checking the root view's tag.
  private final ViewDataBinding createBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Dispatches on internal ids 51 through 100 only; any other id skips every case and falls
    // through to the null return below. Each case builds exactly one binding class, and several
    // classes get layouts whose file names differ from theirs, so a case must be kept paired with
    // its own tag string and class when cases are edited or moved.
    switch(internalId) {
      case  51: {
        // The tag must equal "layout/<name>_0" exactly, where the trailing _0 marks the plain
        // layout variant. Calling equals on the literal keeps a null tag from throwing
        // NullPointerException, so a view with no tag goes to the IllegalArgumentException below
        // instead of creating a binding.
        if ("layout/activity_image_video_scan_0".equals(tag)) {
          return new ImageVideoScanBinding(component, view);
        }
        // Throws instead of returning null when the id is known but the tag differs, so a view
        // from another layout or a stale inflation fails right away rather than being bound with
        // the wrong class. The message includes the tag it received, which may be null.
        throw new IllegalArgumentException("The tag for activity_image_video_scan is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_list_search_0".equals(tag)) {
          // The layout name says search list, but this case builds MyGroupBinding; the class has
          // to stay matched to this id, because the binding reads the views of the layout whose
          // tag passed the check above.
          return new MyGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_search is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_live_record_0".equals(tag)) {
          return new ProgressRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_record is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_login_feed_back_0".equals(tag)) {
          return new FeedBackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_feed_back is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_mail_bind_0".equals(tag)) {
          // Case 56 uses BindAccountBindingImpl and case 60 uses BindMobileBinding, so layouts
          // that both bind an account do not share a class and cannot swap ids.
          return new BindAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mail_bind is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_mail_login_0".equals(tag)) {
          return new ActivityLoginBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mail_login is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_main_layout_0".equals(tag)) {
          return new ActivityMainLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_layout is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_mention_0".equals(tag)) {
          return new FriendTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mention is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_mobile_bind_0".equals(tag)) {
          return new BindMobileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_bind is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_mobile_bind_first_0".equals(tag)) {
          return new BindPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_bind_first is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_my_info_0".equals(tag)) {
          // The tag for activity_my_info maps to UserProfileBinding, while case 96 maps a
          // different tag to UserProfileBindingImpl; these are two distinct classes, each tied to
          // its own layout, and the names alone do not show which one a given id needs.
          return new UserProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_network_test_0".equals(tag)) {
          // The network test layout returns ItemTestStatusBinding even though the class name
          // suggests a list item; only this tag check picks the class, not the name.
          return new ItemTestStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_network_test is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_perfect_user_details_0".equals(tag)) {
          return new EditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_perfect_user_details is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_privilege_cp_0".equals(tag)) {
          return new CpSpaceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privilege_cp is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_privilege_set_0".equals(tag)) {
          return new ToolbarTabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privilege_set is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_recharge_agent_0".equals(tag)) {
          return new ActivityApplyListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_agent is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_recycler_0".equals(tag)) {
          // Case 68 returns a class ending in Impl, like cases 56, 64, 69, 84, 87, 93, 94, 96 and
          // 98, while the rest do not; the case has to build exactly the class named here,
          // whatever its suffix.
          return new RecyclerRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recycler is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_register_0".equals(tag)) {
          return new RegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/activity_reward_record_0".equals(tag)) {
          return new SimpleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reward_record is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_room_0".equals(tag)) {
          return new BgImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/activity_room_live_announce_0".equals(tag)) {
          return new ActivityRoomLiveAnnounceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_live_announce is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/activity_room_live_list_activity_0".equals(tag)) {
          return new FrameLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_live_list_activity is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/activity_room_live_preview_0".equals(tag)) {
          return new SingleFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_live_preview is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/activity_room_recent_0".equals(tag)) {
          return new ContainerToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_recent is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/activity_room_web_0".equals(tag)) {
          return new GroupTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_web is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/activity_subs_vip_details_0".equals(tag)) {
          return new PremiumDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subs_vip_details is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/activity_svip_detail_0".equals(tag)) {
          return new ActivityVipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_svip_detail is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/activity_svip_points_detail_0".equals(tag)) {
          return new RechargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_svip_points_detail is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/activity_task_list_layout_0".equals(tag)) {
          return new TaskHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_list_layout is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/activity_test_message_0".equals(tag)) {
          return new ActivityTestMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_message is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/activity_total_ranking_0".equals(tag)) {
          return new RankTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_total_ranking is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/activity_transfer_accounts_0".equals(tag)) {
          return new TransferAgentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_accounts is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/activity_transfer_branch_list_0".equals(tag)) {
          return new SingleRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_branch_list is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/activity_transfer_premium_record_0".equals(tag)) {
          return new TransferPremiumRecordBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_premium_record is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/activity_transfer_user_search_0".equals(tag)) {
          return new ActivityTransferUserSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_user_search is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/activity_user_level_0".equals(tag)) {
          return new LevelInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_level is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/activity_user_prop_list_0".equals(tag)) {
          return new RecyclerMountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_prop_list is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/activity_user_support_rank_list_0".equals(tag)) {
          return new TabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_support_rank_list is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/activity_visitors_list_0".equals(tag)) {
          return new SearchListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visitors_list is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/activity_wallet_exchange_0".equals(tag)) {
          return new ExchangeInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_exchange is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/bd_activity_bd_invite_0".equals(tag)) {
          // Each tag with the bd_ prefix has its own case; the invite layout builds
          // PlatformCodeBindingImpl and the invite confirm layout builds ProfileEditBindingImpl,
          // so these two pairs must not be swapped even though their layout names look alike.
          return new PlatformCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bd_activity_bd_invite is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/bd_activity_bd_invite_confirm_0".equals(tag)) {
          return new ProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bd_activity_bd_invite_confirm is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/bd_activity_bd_inviter_detail_0".equals(tag)) {
          return new BdActivityBdInviterDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bd_activity_bd_inviter_detail is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/bd_activity_review_submit_0".equals(tag)) {
          return new UserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bd_activity_review_submit is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/bd_dialog_invite_confirm_0".equals(tag)) {
          // The dialog layout here goes through the same tag check as the activity layouts;
          // ConfirmDialogBinding4 is created only when the tag matches bd_dialog_invite_confirm.
          return new ConfirmDialogBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for bd_dialog_invite_confirm is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/bd_item_image_select_0".equals(tag)) {
          return new ImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bd_item_image_select is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/broadcast_dialog_activity_0".equals(tag)) {
          return new DragContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for broadcast_dialog_activity is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/broadcast_dialog_msg_details_0".equals(tag)) {
          // The last case handled here is 100; the next id needs a case in whichever method covers
          // it, since this switch never goes past 100.
          return new ItemCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for broadcast_dialog_msg_details is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is not in 51..100, so a null result means this method does not
    // know the id. A known id with a bad tag never gets here, because its case has already thrown.
    return null;
  }

}
