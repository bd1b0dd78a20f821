/*
 * Gives typed access to the views of the view_chat_room_user_detail2 layout, whose root is a
 * FrameLayout, through plain view binding. inflate creates the tree and hands it to bind. bind
 * looks up each required view by id under the root, in the order the fields are declared, and
 * stops at the first one not found with a NullPointerException naming that id. The private
 * constructor runs only when every lookup succeeds, so a built instance holds no null field.
 * rootFrame is not looked up at all: it is the root view itself, so it and getRoot() return the
 * same object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.tordaza.wagas.R;

/**
 * Every reference is final and set once in the constructor, so a binding never changes after bind
 * returns.
 */
public final class ViewChatRoomUserDetail2Binding implements ViewBinding {
  /**
   * Returned by getRoot(); the same object is also exposed publicly as rootFrame.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final TextView certified;

  @NonNull
  public final TextView chatRoomFollow;

  @NonNull
  public final TextView chatRoomGiveGift;

  @NonNull
  public final TextView chatRoomMention;

  @NonNull
  public final TextView chatRoomSendMsg;

  @NonNull
  public final ImageView chatRoomUserReport;

  @NonNull
  public final ImageView chatToolCloseMic;

  @NonNull
  public final ImageView chatToolDownSeat;

  @NonNull
  public final ImageView chatToolInviteToUpSeat;

  @NonNull
  public final ImageView chatToolKillOutOfSeat;

  @NonNull
  public final ImageView chatToolKillRoom;

  @NonNull
  public final ImageView chatToolMember;

  @NonNull
  public final ImageView chatToolUpSeat;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final ImageView coupleMedal;

  /**
   * Typed as SVGAImageView rather than ImageView, so callers can use the player's own methods
   * without casting.
   */
  @NonNull
  public final SVGAImageView coupleSvga;

  @NonNull
  public final ImageView cpOtherAvatar;

  @NonNull
  public final ImageView cpUserAvatar;

  @NonNull
  public final FrameLayout frAvatar;

  /**
   * A ConstraintLayout helper that is still a View, so bind finds it by id like the others;
   * changing its visibility changes the views it references together.
   */
  @NonNull
  public final Group groupCouple;

  /**
   * Despite the name, this is a ConstraintLayout container, not a Group.
   */
  @NonNull
  public final ConstraintLayout groupUserContent;

  @NonNull
  public final ImageView headwear;

  @NonNull
  public final SVGAImageView headwearSvga;

  @NonNull
  public final ImageView iconSvip;

  @NonNull
  public final ImageView imagePremium;

  @NonNull
  public final LinearLayout llReportJoin;

  /**
   * The root FrameLayout itself, not a child of it; bind assigns it by casting rather than by
   * lookup.
   */
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Bound from the id mProgressBar, so the field name and the layout id differ; search the layout
   * for that id, not for progressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound from the id mSVIPCardIcon, which differs from the field name in the same way.
   */
  @NonNull
  public final ImageView svipCardIcon;

  @NonNull
  public final TextView medals;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvJoinRoom;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final ImageView userBackground;

  @NonNull
  public final TextView userLevels;

  @NonNull
  public final TextViewUserName userName;

  @NonNull
  public final TextViewUserNo userNo;

  @NonNull
  public final ImageView userType;

  @NonNull
  public final LinearLayout viewChatRoomInteraction;

  @NonNull
  public final LinearLayout viewChatRoomTool;

  @NonNull
  public final ImageView vipMedal;

  @NonNull
  public final SVGAImageView vipSvga;

  private ViewChatRoomUserDetail2Binding(@NonNull FrameLayout rootView, @NonNull ImageView bgImg,
      @NonNull TextView certified, @NonNull TextView chatRoomFollow,
      @NonNull TextView chatRoomGiveGift, @NonNull TextView chatRoomMention,
      @NonNull TextView chatRoomSendMsg, @NonNull ImageView chatRoomUserReport,
      @NonNull ImageView chatToolCloseMic, @NonNull ImageView chatToolDownSeat,
      @NonNull ImageView chatToolInviteToUpSeat, @NonNull ImageView chatToolKillOutOfSeat,
      @NonNull ImageView chatToolKillRoom, @NonNull ImageView chatToolMember,
      @NonNull ImageView chatToolUpSeat, @NonNull ImageView countryFlag,
      @NonNull ImageView coupleMedal, @NonNull SVGAImageView coupleSvga,
      @NonNull ImageView cpOtherAvatar, @NonNull ImageView cpUserAvatar,
      @NonNull FrameLayout frAvatar, @NonNull Group groupCouple,
      @NonNull ConstraintLayout groupUserContent, @NonNull ImageView headwear,
      @NonNull SVGAImageView headwearSvga, @NonNull ImageView iconSvip,
      @NonNull ImageView imagePremium, @NonNull LinearLayout llReportJoin,
      @NonNull FrameLayout rootFrame, @NonNull ProgressBar progressBar,
      @NonNull ImageView svipCardIcon, @NonNull TextView medals,
      @NonNull RelativeLayout rlUserInfo, @NonNull TextView tvJoinRoom,
      @NonNull ImageView userAvatar, @NonNull ImageView userBackground,
      @NonNull TextView userLevels, @NonNull TextViewUserName userName,
      @NonNull TextViewUserNo userNo, @NonNull ImageView userType,
      @NonNull LinearLayout viewChatRoomInteraction, @NonNull LinearLayout viewChatRoomTool,
      @NonNull ImageView vipMedal, @NonNull SVGAImageView vipSvga) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.certified = certified;
    this.chatRoomFollow = chatRoomFollow;
    this.chatRoomGiveGift = chatRoomGiveGift;
    this.chatRoomMention = chatRoomMention;
    this.chatRoomSendMsg = chatRoomSendMsg;
    this.chatRoomUserReport = chatRoomUserReport;
    this.chatToolCloseMic = chatToolCloseMic;
    this.chatToolDownSeat = chatToolDownSeat;
    this.chatToolInviteToUpSeat = chatToolInviteToUpSeat;
    this.chatToolKillOutOfSeat = chatToolKillOutOfSeat;
    this.chatToolKillRoom = chatToolKillRoom;
    this.chatToolMember = chatToolMember;
    this.chatToolUpSeat = chatToolUpSeat;
    this.countryFlag = countryFlag;
    this.coupleMedal = coupleMedal;
    this.coupleSvga = coupleSvga;
    this.cpOtherAvatar = cpOtherAvatar;
    this.cpUserAvatar = cpUserAvatar;
    this.frAvatar = frAvatar;
    this.groupCouple = groupCouple;
    this.groupUserContent = groupUserContent;
    this.headwear = headwear;
    this.headwearSvga = headwearSvga;
    this.iconSvip = iconSvip;
    this.imagePremium = imagePremium;
    this.llReportJoin = llReportJoin;
    // The same object as rootView, arriving through its own parameter.
    this.rootFrame = rootFrame;
    this.progressBar = progressBar;
    this.svipCardIcon = svipCardIcon;
    this.medals = medals;
    this.rlUserInfo = rlUserInfo;
    this.tvJoinRoom = tvJoinRoom;
    this.userAvatar = userAvatar;
    this.userBackground = userBackground;
    this.userLevels = userLevels;
    this.userName = userName;
    this.userNo = userNo;
    this.userType = userType;
    this.viewChatRoomInteraction = viewChatRoomInteraction;
    this.viewChatRoomTool = viewChatRoomTool;
    this.vipMedal = vipMedal;
    this.vipSvga = vipSvga;
  }

  /**
   * The inflated root, which is what a caller attaches to a parent or shows.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved against one and the
   * caller must attach the root.
   */
  @NonNull
  public static ViewChatRoomUserDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomUserDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToRoot is false so that attaching is decided just
    // below.
    View root = inflater.inflate(R.layout.view_chat_room_user_detail2, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Wraps a tree inflated elsewhere as well as one from inflate; each call repeats every lookup,
   * so callers should keep the returned binding rather than bind again each time they need it.
   */
  @NonNull
  public static ViewChatRoomUserDetail2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each break leaves this block, skips the constructor call and lands on the throw below; the
    // block can't otherwise end, because its last statement returns.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first, here bg_img,
      // is reported, and the next one shows up only after that is fixed.
      id = R.id.bg_img;
      // findChildViewById is generic, and its result is cast to the declared type on assignment,
      // so a view with this id but of another class throws ClassCastException instead of taking
      // the null branch.
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.certified;
      TextView certified = ViewBindings.findChildViewById(rootView, id);
      if (certified == null) {
        break missingId;
      }

      id = R.id.chat_room_follow;
      TextView chatRoomFollow = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomFollow == null) {
        break missingId;
      }

      id = R.id.chat_room_give_gift;
      TextView chatRoomGiveGift = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomGiveGift == null) {
        break missingId;
      }

      id = R.id.chat_room_mention;
      TextView chatRoomMention = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomMention == null) {
        break missingId;
      }

      id = R.id.chat_room_send_msg;
      TextView chatRoomSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomSendMsg == null) {
        break missingId;
      }

      id = R.id.chat_room_user_report;
      ImageView chatRoomUserReport = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomUserReport == null) {
        break missingId;
      }

      id = R.id.chat_tool_close_mic;
      ImageView chatToolCloseMic = ViewBindings.findChildViewById(rootView, id);
      if (chatToolCloseMic == null) {
        break missingId;
      }

      id = R.id.chat_tool_down_seat;
      ImageView chatToolDownSeat = ViewBindings.findChildViewById(rootView, id);
      if (chatToolDownSeat == null) {
        break missingId;
      }

      id = R.id.chat_tool_invite_to_up_seat;
      ImageView chatToolInviteToUpSeat = ViewBindings.findChildViewById(rootView, id);
      if (chatToolInviteToUpSeat == null) {
        break missingId;
      }

      id = R.id.chat_tool_kill_out_of_seat;
      ImageView chatToolKillOutOfSeat = ViewBindings.findChildViewById(rootView, id);
      if (chatToolKillOutOfSeat == null) {
        break missingId;
      }

      id = R.id.chat_tool_kill_room;
      ImageView chatToolKillRoom = ViewBindings.findChildViewById(rootView, id);
      if (chatToolKillRoom == null) {
        break missingId;
      }

      id = R.id.chat_tool_member;
      ImageView chatToolMember = ViewBindings.findChildViewById(rootView, id);
      if (chatToolMember == null) {
        break missingId;
      }

      id = R.id.chat_tool_up_seat;
      ImageView chatToolUpSeat = ViewBindings.findChildViewById(rootView, id);
      if (chatToolUpSeat == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.couple_medal;
      ImageView coupleMedal = ViewBindings.findChildViewById(rootView, id);
      if (coupleMedal == null) {
        break missingId;
      }

      // Like the other SVGA views, this one must be an SVGAImageView in the layout, or the typed
      // assignment fails.
      id = R.id.couple_svga;
      SVGAImageView coupleSvga = ViewBindings.findChildViewById(rootView, id);
      if (coupleSvga == null) {
        break missingId;
      }

      id = R.id.cp_other_avatar;
      ImageView cpOtherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cpOtherAvatar == null) {
        break missingId;
      }

      id = R.id.cp_user_avatar;
      ImageView cpUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cpUserAvatar == null) {
        break missingId;
      }

      id = R.id.fr_avatar;
      FrameLayout frAvatar = ViewBindings.findChildViewById(rootView, id);
      if (frAvatar == null) {
        break missingId;
      }

      id = R.id.group_couple;
      Group groupCouple = ViewBindings.findChildViewById(rootView, id);
      if (groupCouple == null) {
        break missingId;
      }

      id = R.id.group_user_content;
      ConstraintLayout groupUserContent = ViewBindings.findChildViewById(rootView, id);
      if (groupUserContent == null) {
        break missingId;
      }

      id = R.id.headwear;
      ImageView headwear = ViewBindings.findChildViewById(rootView, id);
      if (headwear == null) {
        break missingId;
      }

      id = R.id.headwear_svga;
      SVGAImageView headwearSvga = ViewBindings.findChildViewById(rootView, id);
      if (headwearSvga == null) {
        break missingId;
      }

      id = R.id.icon_svip;
      ImageView iconSvip = ViewBindings.findChildViewById(rootView, id);
      if (iconSvip == null) {
        break missingId;
      }

      id = R.id.image_premium;
      ImageView imagePremium = ViewBindings.findChildViewById(rootView, id);
      if (imagePremium == null) {
        break missingId;
      }

      id = R.id.ll_report_join;
      LinearLayout llReportJoin = ViewBindings.findChildViewById(rootView, id);
      if (llReportJoin == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast to FrameLayout, so a root of another class throws
      // ClassCastException at this point, before the remaining views are searched.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.mProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.mSVIPCardIcon;
      ImageView svipCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (svipCardIcon == null) {
        break missingId;
      }

      id = R.id.medals;
      TextView medals = ViewBindings.findChildViewById(rootView, id);
      if (medals == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_join_room;
      TextView tvJoinRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinRoom == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_background;
      ImageView userBackground = ViewBindings.findChildViewById(rootView, id);
      if (userBackground == null) {
        break missingId;
      }

      id = R.id.user_levels;
      TextView userLevels = ViewBindings.findChildViewById(rootView, id);
      if (userLevels == null) {
        break missingId;
      }

      // TextViewUserName and TextViewUserNo are custom classes, so the layout must declare these
      // exact classes for the typed assignment to succeed.
      id = R.id.user_name;
      TextViewUserName userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_no;
      TextViewUserNo userNo = ViewBindings.findChildViewById(rootView, id);
      if (userNo == null) {
        break missingId;
      }

      id = R.id.user_type;
      ImageView userType = ViewBindings.findChildViewById(rootView, id);
      if (userType == null) {
        break missingId;
      }

      id = R.id.view_chat_room_interaction;
      LinearLayout viewChatRoomInteraction = ViewBindings.findChildViewById(rootView, id);
      if (viewChatRoomInteraction == null) {
        break missingId;
      }

      id = R.id.view_chat_room_tool;
      LinearLayout viewChatRoomTool = ViewBindings.findChildViewById(rootView, id);
      if (viewChatRoomTool == null) {
        break missingId;
      }

      id = R.id.vip_medal;
      ImageView vipMedal = ViewBindings.findChildViewById(rootView, id);
      if (vipMedal == null) {
        break missingId;
      }

      id = R.id.vip_svga;
      SVGAImageView vipSvga = ViewBindings.findChildViewById(rootView, id);
      if (vipSvga == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is cast again for rootView, and
      // rootFrame, already the same object, fills its own slot.
      return new ViewChatRoomUserDetail2Binding((FrameLayout) rootView, bgImg, certified,
          chatRoomFollow, chatRoomGiveGift, chatRoomMention, chatRoomSendMsg, chatRoomUserReport,
          chatToolCloseMic, chatToolDownSeat, chatToolInviteToUpSeat, chatToolKillOutOfSeat,
          chatToolKillRoom, chatToolMember, chatToolUpSeat, countryFlag, coupleMedal, coupleSvga,
          cpOtherAvatar, cpUserAvatar, frAvatar, groupCouple, groupUserContent, headwear,
          headwearSvga, iconSvip, imagePremium, llReportJoin, rootFrame, progressBar, svipCardIcon,
          medals, rlUserInfo, tvJoinRoom, userAvatar, userBackground, userLevels, userName, userNo,
          userType, viewChatRoomInteraction, viewChatRoomTool, vipMedal, vipSvga);
    }
    // id still holds the id whose lookup failed; getResourceName turns it into its
    // package:type/name form for the message, and it throws Resources.NotFoundException if the id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, which is the only detail that says which view was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
