/*
 * Wraps the room gather receive dialog layout and exposes sixteen child views. Among them are the
 * room avatar, name, number fields and live banner, the user avatar, name and sex icon, the family
 * avatar with its frame, and the enter, ignore and input controls. inflate builds the layout and
 * passes it to bind. bind checks each id in turn and either returns a fully populated holder or
 * throws, naming the missing view. Fields are final and set once, so the references stay fixed for
 * the life of the object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.main.wedget.HexagonImageView;
import com.ruffian.library.widget.RImageView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatRoomGatherReceiveDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enterRoomText;

  @NonNull
  public final HexagonImageView familyAvatar;

  @NonNull
  public final FrameLayout familyAvatarFrame;

  /**
   * Setting visibility on this Group changes the visibility of every view it references in the
   * layout.
   */
  @NonNull
  public final Group roomInfoGroup;

  @NonNull
  public final ImageView ignoreIcon;

  @NonNull
  public final TextView inputEdit;

  @NonNull
  public final RImageView liveBanner;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView roomAvatar;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView roomNo;

  @NonNull
  public final TextView roomNum;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userSex;

  @NonNull
  public final ConstraintLayout viewBg;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private ChatRoomGatherReceiveDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enterRoomText, @NonNull HexagonImageView familyAvatar,
      @NonNull FrameLayout familyAvatarFrame, @NonNull Group roomInfoGroup,
      @NonNull ImageView ignoreIcon, @NonNull TextView inputEdit, @NonNull RImageView liveBanner,
      @NonNull LinearLayout infoLayout, @NonNull ImageView roomAvatar, @NonNull TextView roomName,
      @NonNull TextView roomNo, @NonNull TextView roomNum, @NonNull CircleImageView userAvatar,
      @NonNull TextView userName, @NonNull ImageView userSex, @NonNull ConstraintLayout viewBg) {
    this.rootView = rootView;
    this.enterRoomText = enterRoomText;
    this.familyAvatar = familyAvatar;
    this.familyAvatarFrame = familyAvatarFrame;
    this.roomInfoGroup = roomInfoGroup;
    this.ignoreIcon = ignoreIcon;
    this.inputEdit = inputEdit;
    this.liveBanner = liveBanner;
    this.infoLayout = infoLayout;
    this.roomAvatar = roomAvatar;
    this.roomName = roomName;
    this.roomNo = roomNo;
    this.roomNum = roomNum;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userSex = userSex;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomGatherReceiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomGatherReceiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is given, and the parent only supplies
    // layout parameters. With attachToParent true the root is added afterwards, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.view_chat_room_gather_receive_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomGatherReceiveDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id is overwritten before each one. When a view is absent,
    // the break leaves id at that view. For example, if room_name is missing, all eight earlier
    // views were found and the message names room_name.
    missingId: {
      id = R.id.enter_room;
      TextView enterRoomText = ViewBindings.findChildViewById(rootView, id);
      if (enterRoomText == null) {
        break missingId;
      }

      id = R.id.family_avatar;
      HexagonImageView familyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (familyAvatar == null) {
        break missingId;
      }

      id = R.id.fr_family_avatar;
      FrameLayout familyAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (familyAvatarFrame == null) {
        break missingId;
      }

      // A Group is looked up like any other view, so it too must carry its id in this layout.
      id = R.id.groupRoomInfo;
      Group roomInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoGroup == null) {
        break missingId;
      }

      id = R.id.ignore;
      ImageView ignoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ignoreIcon == null) {
        break missingId;
      }

      id = R.id.input_edit;
      TextView inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.liveBanner;
      RImageView liveBanner = ViewBindings.findChildViewById(rootView, id);
      if (liveBanner == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.room_avatar;
      ImageView roomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (roomAvatar == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.room_no;
      TextView roomNo = ViewBindings.findChildViewById(rootView, id);
      if (roomNo == null) {
        break missingId;
      }

      id = R.id.room_num;
      TextView roomNum = ViewBindings.findChildViewById(rootView, id);
      if (roomNum == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_sex;
      ImageView userSex = ViewBindings.findChildViewById(rootView, id);
      if (userSex == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ConstraintLayout viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root must itself be a ConstraintLayout
      // or the cast throws a ClassCastException.
      return new ChatRoomGatherReceiveDialogBinding((ConstraintLayout) rootView, enterRoomText,
          familyAvatar, familyAvatarFrame, roomInfoGroup, ignoreIcon, inputEdit, liveBanner,
          infoLayout, roomAvatar, roomName, roomNo, roomNum, userAvatar, userName, userSex, viewBg);
    }
    // getResourceName turns the integer id into its package, type and entry name for the message.
    // A missing view is reported by throwing rather than by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
