/*
 * Builds a view binding for view_chat_room_seat_live: a ConstraintLayout holding four ImageViews
 * (live icon, member icon, locked mic, spread view) and two CircleImageViews (member avatar and
 * ban). inflate creates the tree and calls bind. bind finds each of the six children by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewChatRoomSeatLiveBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final ImageView memberIcon;

  @NonNull
  public final ImageView seatLockMic;

  @NonNull
  public final CircleImageView seatMemberAvatar;

  @NonNull
  public final CircleImageView seatMemberBan;

  @NonNull
  public final ImageView spreadView;

  /**
   * The parameters match both the field order and the lookup order in bind, so the constructor
   * call there passes them by position.
   */
  private ViewChatRoomSeatLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView liveIcon, @NonNull ImageView memberIcon, @NonNull ImageView seatLockMic,
      @NonNull CircleImageView seatMemberAvatar, @NonNull CircleImageView seatMemberBan,
      @NonNull ImageView spreadView) {
    this.rootView = rootView;
    this.liveIcon = liveIcon;
    this.memberIcon = memberIcon;
    this.seatLockMic = seatLockMic;
    this.seatMemberAvatar = seatMemberAvatar;
    this.seatMemberBan = seatMemberBan;
    this.spreadView = spreadView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomSeatLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomSeatLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so parent only gives layout parameters. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_chat_room_seat_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomSeatLiveBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is live_icon, member_icon, seat_lock_mic, seat_member_avatar,
    // seat_member_ban, spread_view. A missing view breaks out with id still holding it, so if
    // seat_lock_mic and spread_view are both absent the message names seat_lock_mic.
    missingId: {
      id = R.id.live_icon;
      ImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.member_icon;
      ImageView memberIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberIcon == null) {
        break missingId;
      }

      id = R.id.seat_lock_mic;
      ImageView seatLockMic = ViewBindings.findChildViewById(rootView, id);
      if (seatLockMic == null) {
        break missingId;
      }

      id = R.id.seat_member_avatar;
      CircleImageView seatMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (seatMemberAvatar == null) {
        break missingId;
      }

      id = R.id.seat_member_ban;
      CircleImageView seatMemberBan = ViewBindings.findChildViewById(rootView, id);
      if (seatMemberBan == null) {
        break missingId;
      }

      id = R.id.spread_view;
      ImageView spreadView = ViewBindings.findChildViewById(rootView, id);
      if (spreadView == null) {
        break missingId;
      }

      return new ViewChatRoomSeatLiveBinding((ConstraintLayout) rootView, liveIcon, memberIcon,
          seatLockMic, seatMemberAvatar, seatMemberBan, spreadView);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
