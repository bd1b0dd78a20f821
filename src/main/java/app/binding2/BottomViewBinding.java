/*
 * Binds the five TextViews of R.layout.layout_user_data_bottom under a LinearLayout root. inflate
 * creates the tree and passes it to bind, which checks the root type first. It then finds the
 * children by id in a fixed order and either returns a binding or throws NullPointerException
 * naming the first absent id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class BottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView currentUserChatRoom;

  @NonNull
  public final TextView superAdminSendMsg;

  @NonNull
  public final TextView userFollow;

  @NonNull
  public final TextView userSayHi;

  @NonNull
  public final TextView userSendMsg;

  private BottomViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView currentUserChatRoom, @NonNull TextView superAdminSendMsg,
      @NonNull TextView userFollow, @NonNull TextView userSayHi, @NonNull TextView userSendMsg) {
    this.rootView = rootView;
    this.container = container;
    this.currentUserChatRoom = currentUserChatRoom;
    this.superAdminSendMsg = superAdminSendMsg;
    this.userFollow = userFollow;
    this.userSayHi = userSayHi;
    this.userSendMsg = userSendMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, and parent only supplies
    // layout params. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_user_data_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomViewBinding bind(@NonNull View rootView) {
    // The root itself is the container; the id of the first missing child is reported.
    LinearLayout container = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any missing child can be reported.
    int id;
    // Lookups run in the order below, so when several children are absent only the first one in
    // that order is named. For example, with user_follow and user_say_hi both missing, id is
    // R.id.user_follow when the block is left.
    missingId: {
      id = R.id.current_user_chat_room;
      TextView currentUserChatRoom = ViewBindings.findChildViewById(rootView, id);
      if (currentUserChatRoom == null) {
        break missingId;
      }

      id = R.id.super_admin_send_msg;
      TextView superAdminSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (superAdminSendMsg == null) {
        break missingId;
      }

      id = R.id.user_follow;
      TextView userFollow = ViewBindings.findChildViewById(rootView, id);
      if (userFollow == null) {
        break missingId;
      }

      id = R.id.user_say_hi;
      TextView userSayHi = ViewBindings.findChildViewById(rootView, id);
      if (userSayHi == null) {
        break missingId;
      }

      id = R.id.user_send_msg;
      TextView userSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (userSendMsg == null) {
        break missingId;
      }

      // rootView and container receive the same object, so getRoot() and container refer to one
      // view.
      return new BottomViewBinding((LinearLayout) rootView, container, currentUserChatRoom,
          superAdminSendMsg, userFollow, userSayHi, userSendMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
