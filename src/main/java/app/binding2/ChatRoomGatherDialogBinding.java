/*
 * Binds view_chat_room_gather_dialog: a LinearLayout root with three TextViews and an inner
 * LinearLayout whose id is ll_gather_content. The inflate overloads inflate the layout unattached
 * and pass the root to bind. bind checks that each child exists in a fixed order and builds the
 * binding or throws. The inner container gatherContent is a separate view from the root that
 * getRoot returns.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatRoomGatherDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gatherFans;

  @NonNull
  public final TextView gatherGuild;

  @NonNull
  public final TextView gatherMember;

  @NonNull
  public final LinearLayout gatherContent;

  /**
   * Private, so instances only come from bind after all four views are found.
   */
  private ChatRoomGatherDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gatherFans, @NonNull TextView gatherGuild, @NonNull TextView gatherMember,
      @NonNull LinearLayout gatherContent) {
    this.rootView = rootView;
    this.gatherFans = gatherFans;
    this.gatherGuild = gatherGuild;
    this.gatherMember = gatherMember;
    this.gatherContent = gatherContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomGatherDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomGatherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only shapes layout params. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_chat_room_gather_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomGatherDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up. After a break it is the first missing one, in the
    // order gather_fans, gather_guild, gather_member, ll_gather_content, and its resource name
    // goes into the exception message.
    int id;
    missingId: {
      id = R.id.gather_fans;
      TextView gatherFans = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gatherFans == null) {
        break missingId;
      }

      id = R.id.gather_guild;
      TextView gatherGuild = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gatherGuild == null) {
        break missingId;
      }

      id = R.id.gather_member;
      TextView gatherMember = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gatherMember == null) {
        break missingId;
      }

      id = R.id.ll_gather_content;
      LinearLayout gatherContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (gatherContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new ChatRoomGatherDialogBinding((LinearLayout) rootView, gatherFans, gatherGuild,
          gatherMember, gatherContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
