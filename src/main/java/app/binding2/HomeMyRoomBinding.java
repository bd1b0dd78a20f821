/*
 * Holds fourteen child views of one layout whose root is a ConstraintLayout: text views, image
 * views, a RecyclerView, an RTextView and a LinearLayout. Both inflate overloads pass the created
 * tree into bind, which also accepts a tree inflated elsewhere. bind looks up every child by ID in
 * one fixed sequence inside a labeled block. Any miss jumps out and becomes a NullPointerException
 * naming that ID, so the private constructor only ever receives non-null views and the public
 * fields are never null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

public final class HomeMyRoomBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot(); every public field below is a view found inside it.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView activityTag;

  @NonNull
  public final ImageView chatRoomAvatar;

  @NonNull
  public final TextView chatRoomOnline;

  @NonNull
  public final TextView crystalLevel;

  @NonNull
  public final ImageView iconRoomCert;

  @NonNull
  public final ImageView imageCreateRoom;

  @NonNull
  public final ImageView imageRecentlyDelete;

  @NonNull
  public final ImageView imageRoomType;

  @NonNull
  public final ImageView isLock;

  @NonNull
  public final RecyclerView recyclerRoomOnline;

  /**
   * Typed as RTextView from an outside widget library; bind assigns the found view to this type,
   * so a plain TextView under that ID throws ClassCastException.
   */
  @NonNull
  public final RTextView textOnlineNum;

  @NonNull
  public final TextView textRoomDescription;

  @NonNull
  public final TextView textRoomName;

  @NonNull
  public final LinearLayout viewGroupOnline;

  /**
   * Private, and bind is its only caller; bind passes the views in the same order as the fields
   * are declared.
   */
  private HomeMyRoomBinding(@NonNull ConstraintLayout root, @NonNull TextView activityTag,
      @NonNull ImageView chatRoomAvatar, @NonNull TextView chatRoomOnline,
      @NonNull TextView crystalLevel, @NonNull ImageView iconRoomCert,
      @NonNull ImageView imageCreateRoom, @NonNull ImageView imageRecentlyDelete,
      @NonNull ImageView imageRoomType, @NonNull ImageView isLock,
      @NonNull RecyclerView recyclerRoomOnline, @NonNull RTextView textOnlineNum,
      @NonNull TextView textRoomDescription, @NonNull TextView textRoomName,
      @NonNull LinearLayout viewGroupOnline) {
    this.root = root;
    this.activityTag = activityTag;
    this.chatRoomAvatar = chatRoomAvatar;
    this.chatRoomOnline = chatRoomOnline;
    this.crystalLevel = crystalLevel;
    this.iconRoomCert = iconRoomCert;
    this.imageCreateRoom = imageCreateRoom;
    this.imageRecentlyDelete = imageRecentlyDelete;
    this.imageRoomType = imageRoomType;
    this.isLock = isLock;
    this.recyclerRoomOnline = recyclerRoomOnline;
    this.textOnlineNum = textOnlineNum;
    this.textRoomDescription = textRoomDescription;
    this.textRoomName = textRoomName;
    this.viewGroupOnline = viewGroupOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeMyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is handed to the inflater for layout parameters only. Attachment happens explicitly
    // on the next lines, so the inflater returns the new root rather than parent.
    View root = inflater.inflate(R.layout.layout_home_my_room, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMyRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // The labeled block exits early on the first missing view, and id still holds that view's ID
    // when control falls out of it. For example, if the text_room_name view is absent, all earlier
    // lookups succeed, id is left as text_room_name, view_group_online is never searched, and the
    // message names text_room_name.
    missingId: {
      id = R.id.activity_tag;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has this ID.
      TextView activityTag = ViewBindings.findChildViewById(rootView, id);
      if (activityTag == null) {
        break missingId;
      }

      id = R.id.chat_room_avatar;
      ImageView chatRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomAvatar == null) {
        break missingId;
      }

      id = R.id.chat_room_online;
      TextView chatRoomOnline = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomOnline == null) {
        break missingId;
      }

      id = R.id.crystal_level;
      TextView crystalLevel = ViewBindings.findChildViewById(rootView, id);
      if (crystalLevel == null) {
        break missingId;
      }

      id = R.id.icon_room_cert;
      ImageView iconRoomCert = ViewBindings.findChildViewById(rootView, id);
      if (iconRoomCert == null) {
        break missingId;
      }

      id = R.id.image_create_room;
      ImageView imageCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (imageCreateRoom == null) {
        break missingId;
      }

      id = R.id.image_recently_delete;
      ImageView imageRecentlyDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageRecentlyDelete == null) {
        break missingId;
      }

      id = R.id.image_room_type;
      ImageView imageRoomType = ViewBindings.findChildViewById(rootView, id);
      if (imageRoomType == null) {
        break missingId;
      }

      id = R.id.is_lock;
      ImageView isLock = ViewBindings.findChildViewById(rootView, id);
      if (isLock == null) {
        break missingId;
      }

      id = R.id.recycler_room_online;
      RecyclerView recyclerRoomOnline = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRoomOnline == null) {
        break missingId;
      }

      id = R.id.text_online_num;
      RTextView textOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (textOnlineNum == null) {
        break missingId;
      }

      id = R.id.text_room_description;
      TextView textRoomDescription = ViewBindings.findChildViewById(rootView, id);
      if (textRoomDescription == null) {
        break missingId;
      }

      id = R.id.text_room_name;
      TextView textRoomName = ViewBindings.findChildViewById(rootView, id);
      if (textRoomName == null) {
        break missingId;
      }

      id = R.id.view_group_online;
      LinearLayout viewGroupOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupOnline == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root cast throws ClassCastException
      // if the tree's root is not a ConstraintLayout.
      return new HomeMyRoomBinding((ConstraintLayout) rootView, activityTag, chatRoomAvatar,
          chatRoomOnline, crystalLevel, iconRoomCert, imageCreateRoom, imageRecentlyDelete,
          imageRoomType, isLock, recyclerRoomOnline, textOnlineNum, textRoomDescription,
          textRoomName, viewGroupOnline);
    }
    // getResourceName gives the package-qualified name of the ID, so the message shows a readable
    // name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
