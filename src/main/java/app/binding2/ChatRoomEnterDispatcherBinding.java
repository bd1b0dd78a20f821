/*
 * View binding for the view_chat_room_enter_dispatcher layout, holding its FrameLayout root and
 * eleven child views. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each child by id in a fixed order and builds the binding only if all eleven are found.
 * The first absent id stops the lookup and is reported in a NullPointerException, so a layout edit
 * that drops or renames any of these ids breaks every caller.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatRoomEnterDispatcherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final CircleImageView cpAvatar1;

  @NonNull
  public final CircleImageView cpAvatar2;

  @NonNull
  public final TextView cpEnterName;

  @NonNull
  public final TextView enterUserName;

  @NonNull
  public final TextView enterUserName2;

  @NonNull
  public final ImageView iconCpMedal;

  @NonNull
  public final ImageView imgEnterBg;

  @NonNull
  public final ImageView imgEnterBgCp;

  @NonNull
  public final FrameLayout viewCp;

  @NonNull
  public final FrameLayout viewNormal;

  /**
   * Private, so bind is the only place an instance is built, and only after every view has been
   * found.
   */
  private ChatRoomEnterDispatcherBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout bgLayout, @NonNull CircleImageView cpAvatar1,
      @NonNull CircleImageView cpAvatar2, @NonNull TextView cpEnterName,
      @NonNull TextView enterUserName, @NonNull TextView enterUserName2,
      @NonNull ImageView iconCpMedal, @NonNull ImageView imgEnterBg,
      @NonNull ImageView imgEnterBgCp, @NonNull FrameLayout viewCp,
      @NonNull FrameLayout viewNormal) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.cpAvatar1 = cpAvatar1;
    this.cpAvatar2 = cpAvatar2;
    this.cpEnterName = cpEnterName;
    this.enterUserName = enterUserName;
    this.enterUserName2 = enterUserName2;
    this.iconCpMedal = iconCpMedal;
    this.imgEnterBg = imgEnterBg;
    this.imgEnterBgCp = imgEnterBgCp;
    this.viewCp = viewCp;
    this.viewNormal = viewNormal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomEnterDispatcherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomEnterDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params. The
    // view is then added by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_chat_room_enter_dispatcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomEnterDispatcherBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; the block itself
    // ends in a return, so the throw is reached only through a break.
    missingId: {
      id = R.id.bg_layout;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.cp_avatar1;
      CircleImageView cpAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (cpAvatar1 == null) {
        break missingId;
      }

      id = R.id.cp_avatar2;
      CircleImageView cpAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (cpAvatar2 == null) {
        break missingId;
      }

      id = R.id.cp_enter_name;
      TextView cpEnterName = ViewBindings.findChildViewById(rootView, id);
      if (cpEnterName == null) {
        break missingId;
      }

      id = R.id.enter_user_name;
      TextView enterUserName = ViewBindings.findChildViewById(rootView, id);
      if (enterUserName == null) {
        break missingId;
      }

      id = R.id.enter_user_name2;
      TextView enterUserName2 = ViewBindings.findChildViewById(rootView, id);
      if (enterUserName2 == null) {
        break missingId;
      }

      id = R.id.icon_cp_medal;
      ImageView iconCpMedal = ViewBindings.findChildViewById(rootView, id);
      if (iconCpMedal == null) {
        break missingId;
      }

      id = R.id.img_enter_bg;
      ImageView imgEnterBg = ViewBindings.findChildViewById(rootView, id);
      if (imgEnterBg == null) {
        break missingId;
      }

      id = R.id.img_enter_bg_cp;
      ImageView imgEnterBgCp = ViewBindings.findChildViewById(rootView, id);
      if (imgEnterBgCp == null) {
        break missingId;
      }

      id = R.id.view_cp;
      FrameLayout viewCp = ViewBindings.findChildViewById(rootView, id);
      if (viewCp == null) {
        break missingId;
      }

      id = R.id.view_normal;
      FrameLayout viewNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewNormal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ChatRoomEnterDispatcherBinding((FrameLayout) rootView, bgLayout, cpAvatar1,
          cpAvatar2, cpEnterName, enterUserName, enterUserName2, iconCpMedal, imgEnterBg,
          imgEnterBgCp, viewCp, viewNormal);
    }
    // Turns the numeric id into its resource name. For example, if view_normal is absent, id still
    // holds R.id.view_normal and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
