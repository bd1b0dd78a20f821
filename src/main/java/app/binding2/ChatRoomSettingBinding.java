/*
 * Gives typed access to the chat room settings layout, whose root is a NestedScrollView holding an
 * avatar image, six SwitchButton toggles and sixteen TextLay rows. The two inflate overloads end
 * in bind, which resolves every child by id in constructor order and builds the binding only when
 * all are present. A missing view stops the search and raises a NullPointerException that carries
 * the resource name of that id. All fields are final and set once by the private constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.ShapeImageView;
import com.lorvofen.base.widget.SwitchButton;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.tordaza.wagas.R;

public final class ChatRoomSettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeImageView avatar;

  /**
   * Filled from R.id.chat_room_banner_apply, whose word order differs from the field name.
   */
  @NonNull
  public final TextLay applyBanner;

  @NonNull
  public final TextLay blackList;

  @NonNull
  public final TextLay diceCount;

  @NonNull
  public final TextLay dismiss;

  @NonNull
  public final SwitchButton emojiSync;

  @NonNull
  public final SwitchButton enterMemberSet;

  /**
   * Filled from R.id.chat_room_finger_game_only_on_seat.
   */
  @NonNull
  public final SwitchButton fingerGameOnlySeat;

  /**
   * Filled from R.id.chatRoomGameAdminOnly, the only camelCase id this class looks up, so renaming
   * it means editing the lookup in bind.
   */
  @NonNull
  public final SwitchButton adminOnly;

  @NonNull
  public final TextLay liveMode;

  @NonNull
  public final TextLay liveRecord;

  @NonNull
  public final TextLay membershipFee;

  @NonNull
  public final TextLay name;

  @NonNull
  public final TextLay notice;

  /**
   * Filled from R.id.chat_room_pwd.
   */
  @NonNull
  public final TextLay password;

  @NonNull
  public final TextLay reward;

  @NonNull
  public final TextLay seatNumber;

  @NonNull
  public final TextLay support;

  @NonNull
  public final TextLay theme;

  @NonNull
  public final SwitchButton touristSendImg;

  @NonNull
  public final TextLay touristSendText;

  @NonNull
  public final SwitchButton touristUpSeat;

  @NonNull
  public final TextLay type;

  /**
   * Only bind calls this, and only after each lookup has returned a view, so no argument reaches
   * it as null.
   */
  private ChatRoomSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeImageView avatar, @NonNull TextLay applyBanner, @NonNull TextLay blackList,
      @NonNull TextLay diceCount, @NonNull TextLay dismiss, @NonNull SwitchButton emojiSync,
      @NonNull SwitchButton enterMemberSet, @NonNull SwitchButton fingerGameOnlySeat,
      @NonNull SwitchButton adminOnly, @NonNull TextLay liveMode, @NonNull TextLay liveRecord,
      @NonNull TextLay membershipFee, @NonNull TextLay name, @NonNull TextLay notice,
      @NonNull TextLay password, @NonNull TextLay reward, @NonNull TextLay seatNumber,
      @NonNull TextLay support, @NonNull TextLay theme, @NonNull SwitchButton touristSendImg,
      @NonNull TextLay touristSendText, @NonNull SwitchButton touristUpSeat, @NonNull TextLay type) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.applyBanner = applyBanner;
    this.blackList = blackList;
    this.diceCount = diceCount;
    this.dismiss = dismiss;
    this.emojiSync = emojiSync;
    this.enterMemberSet = enterMemberSet;
    this.fingerGameOnlySeat = fingerGameOnlySeat;
    this.adminOnly = adminOnly;
    this.liveMode = liveMode;
    this.liveRecord = liveRecord;
    this.membershipFee = membershipFee;
    this.name = name;
    this.notice = notice;
    this.password = password;
    this.reward = reward;
    this.seatNumber = seatNumber;
    this.support = support;
    this.theme = theme;
    this.touristSendImg = touristSendImg;
    this.touristSendText = touristSendText;
    this.touristUpSeat = touristUpSeat;
    this.type = type;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's own layout attributes get no parent params, and the view stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ChatRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root that bind expects,
   * with parent used only for layout params; parent must be non-null when attachToParent is true
   * because addView is called on it.
   */
  @NonNull
  public static ChatRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_room_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in the same order as the constructor parameters. Only the first failure
   * is reported: a layout lacking both R.id.chat_room_name and R.id.chat_room_theme names
   * chat_room_name, because the name lookup comes earlier.
   */
  @NonNull
  public static ChatRoomSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    // A break skips the constructor call and reaches the error path with id still set to the
    // lookup that returned null.
    missingId: {
      id = R.id.chat_room_avatar;
      ShapeImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.chat_room_banner_apply;
      TextLay applyBanner = ViewBindings.findChildViewById(rootView, id);
      if (applyBanner == null) {
        break missingId;
      }

      id = R.id.chat_room_black_list;
      TextLay blackList = ViewBindings.findChildViewById(rootView, id);
      if (blackList == null) {
        break missingId;
      }

      id = R.id.chat_room_dice_count;
      TextLay diceCount = ViewBindings.findChildViewById(rootView, id);
      if (diceCount == null) {
        break missingId;
      }

      id = R.id.chat_room_dismiss;
      TextLay dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.chat_room_emoji_sync;
      SwitchButton emojiSync = ViewBindings.findChildViewById(rootView, id);
      if (emojiSync == null) {
        break missingId;
      }

      id = R.id.chat_room_enter_member_set;
      SwitchButton enterMemberSet = ViewBindings.findChildViewById(rootView, id);
      if (enterMemberSet == null) {
        break missingId;
      }

      id = R.id.chat_room_finger_game_only_on_seat;
      SwitchButton fingerGameOnlySeat = ViewBindings.findChildViewById(rootView, id);
      if (fingerGameOnlySeat == null) {
        break missingId;
      }

      // The one lookup whose id breaks the chat_room_ naming; the found view becomes adminOnly.
      id = R.id.chatRoomGameAdminOnly;
      SwitchButton adminOnly = ViewBindings.findChildViewById(rootView, id);
      if (adminOnly == null) {
        break missingId;
      }

      id = R.id.chat_room_live_mode;
      TextLay liveMode = ViewBindings.findChildViewById(rootView, id);
      if (liveMode == null) {
        break missingId;
      }

      id = R.id.chat_room_live_record;
      TextLay liveRecord = ViewBindings.findChildViewById(rootView, id);
      if (liveRecord == null) {
        break missingId;
      }

      id = R.id.chat_room_membership_fee;
      TextLay membershipFee = ViewBindings.findChildViewById(rootView, id);
      if (membershipFee == null) {
        break missingId;
      }

      id = R.id.chat_room_name;
      TextLay name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.chat_room_notice;
      TextLay notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      // The short id chat_room_pwd feeds the password field.
      id = R.id.chat_room_pwd;
      TextLay password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.chat_room_reward;
      TextLay reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.chat_room_seat_number;
      TextLay seatNumber = ViewBindings.findChildViewById(rootView, id);
      if (seatNumber == null) {
        break missingId;
      }

      id = R.id.chat_room_support;
      TextLay support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.chat_room_theme;
      TextLay theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.chat_room_tourist_send_img;
      SwitchButton touristSendImg = ViewBindings.findChildViewById(rootView, id);
      if (touristSendImg == null) {
        break missingId;
      }

      id = R.id.chat_room_tourist_send_text;
      TextLay touristSendText = ViewBindings.findChildViewById(rootView, id);
      if (touristSendText == null) {
        break missingId;
      }

      id = R.id.chat_room_tourist_up_seat;
      SwitchButton touristUpSeat = ViewBindings.findChildViewById(rootView, id);
      if (touristUpSeat == null) {
        break missingId;
      }

      // The last lookup: passing this check means all twenty-three children were found.
      id = R.id.chat_room_type;
      TextLay type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a NestedScrollView, or ClassCastException is
      // thrown.
      return new ChatRoomSettingBinding((NestedScrollView) rootView, avatar, applyBanner, blackList,
          diceCount, dismiss, emojiSync, enterMemberSet, fingerGameOnlySeat, adminOnly, liveMode,
          liveRecord, membershipFee, name, notice, password, reward, seatNumber, support, theme,
          touristSendImg, touristSendText, touristUpSeat, type);
    }
    // getResourceName returns the full package:type/entry form, so a failed last lookup yields a
    // message ending in id/chat_room_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
