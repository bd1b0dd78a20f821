/*
 * Binds the dialog_enter_chat_room_member_only layout, whose root is a LinearLayout, to ten typed
 * fields with plain view binding. One field, contentLayout, is the root itself; the other nine are
 * required children found by id. inflate creates the tree without attaching, adds it to the parent
 * only when asked, and then calls bind. bind checks the children in a fixed order and throws a
 * NullPointerException naming the first missing id, so callers either get every view or none.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

/**
 * Final with a private constructor; bind is the single place that builds an instance.
 */
public final class DialogEnterChatRoomMemberOnlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, cast once in bind, so changes made through either field affect
   * one view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final RecyclerView medalList;

  @NonNull
  public final ImageView roomAvatar;

  @NonNull
  public final TextView roomMemNum;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView roomNo;

  @NonNull
  public final TextView hintText;

  private DialogEnterChatRoomMemberOnlyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatButton cancelButton,
      @NonNull AppCompatButton confirmButton, @NonNull ImageView countryFlag,
      @NonNull RecyclerView medalList, @NonNull ImageView roomAvatar, @NonNull TextView roomMemNum,
      @NonNull TextView roomName, @NonNull TextView roomNo, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.countryFlag = countryFlag;
    this.medalList = medalList;
    this.roomAvatar = roomAvatar;
    this.roomMemNum = roomMemNum;
    this.roomName = roomName;
    this.roomNo = roomNo;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterChatRoomMemberOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterChatRoomMemberOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens manually so that bind sees the
    // layout root rather than the parent. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_enter_chat_room_member_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterChatRoomMemberOnlyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Every lookup sets id first, so after a break it holds the failing id; if cancel and confirm
    // are found but country_flag is missing, the message names country_flag.
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException before any id is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.cancel;
      // Searches the views below rootView; a null result means the layout lacks this id.
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.medal_list;
      RecyclerView medalList = ViewBindings.findChildViewById(rootView, id);
      if (medalList == null) {
        break missingId;
      }

      id = R.id.room_avatar;
      ImageView roomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (roomAvatar == null) {
        break missingId;
      }

      id = R.id.room_mem_num;
      TextView roomMemNum = ViewBindings.findChildViewById(rootView, id);
      if (roomMemNum == null) {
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

      id = R.id.tv_hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; rootView is passed twice, once as the root and
      // once as contentLayout.
      return new DialogEnterChatRoomMemberOnlyBinding((LinearLayout) rootView, contentLayout,
          cancelButton, confirmButton, countryFlag, medalList, roomAvatar, roomMemNum, roomName,
          roomNo, hintText);
    }
    // Only reached through a break; the resource name makes the exception identify the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
