/*
 * Binds a LinearLayout root holding six TextViews and two nested LinearLayouts, and also exposes
 * the root itself as container. Both inflate overloads route through bind, which resolves each
 * child by id in a fixed order. It throws, naming the first child that is absent, so a returned
 * instance has every field set.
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

public final class ChatRoomExitPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatRoomExit;

  @NonNull
  public final TextView chatRoomMicMode;

  @NonNull
  public final TextView chatRoomSetting;

  @NonNull
  public final TextView chatRoomShare;

  @NonNull
  public final TextView chatRoomSmall;

  @NonNull
  public final TextView chatRoomTheme;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout creatorTools;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView mIvReport;

  /**
   * Receives the root twice, as rootView and as container; both fields point at the same
   * LinearLayout, so getRoot() and container are interchangeable.
   */
  private ChatRoomExitPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView chatRoomExit,
      @NonNull TextView chatRoomMicMode, @NonNull TextView chatRoomSetting,
      @NonNull TextView chatRoomShare, @NonNull TextView chatRoomSmall,
      @NonNull TextView chatRoomTheme, @NonNull LinearLayout container,
      @NonNull LinearLayout creatorTools, @NonNull LinearLayout llBg,
      @NonNull TextView mIvReport) {
    this.rootView = rootView;
    this.chatRoomExit = chatRoomExit;
    this.chatRoomMicMode = chatRoomMicMode;
    this.chatRoomSetting = chatRoomSetting;
    this.chatRoomShare = chatRoomShare;
    this.chatRoomSmall = chatRoomSmall;
    this.chatRoomTheme = chatRoomTheme;
    this.container = container;
    this.creatorTools = creatorTools;
    this.llBg = llBg;
    this.mIvReport = mIvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomExitPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomExitPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated view, not the parent, is returned, then adds it
    // to the parent only when asked. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_chat_room_exit_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomExitPickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing id. At that point id holds the id of the last attempted
    // lookup, which the code after the block turns into a readable name for the exception.
    missingId: {
      id = R.id.chat_room_exit;
      TextView chatRoomExit = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomExit == null) {
        break missingId;
      }

      id = R.id.chat_room_mic_mode;
      TextView chatRoomMicMode = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomMicMode == null) {
        break missingId;
      }

      id = R.id.chat_room_setting;
      TextView chatRoomSetting = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomSetting == null) {
        break missingId;
      }

      id = R.id.chat_room_share;
      TextView chatRoomShare = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomShare == null) {
        break missingId;
      }

      id = R.id.chat_room_small;
      TextView chatRoomSmall = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomSmall == null) {
        break missingId;
      }

      id = R.id.chat_room_theme;
      TextView chatRoomTheme = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomTheme == null) {
        break missingId;
      }

      // container is the root itself, so it is taken by cast rather than looked up.
      // ViewBindings.findChildViewById searches only the children of rootView and would not return
      // the root. A root that is not a LinearLayout throws ClassCastException here, before the
      // remaining lookups run.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.creator_tools;
      LinearLayout creatorTools = ViewBindings.findChildViewById(rootView, id);
      if (creatorTools == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.mIvReport;
      TextView mIvReport = ViewBindings.findChildViewById(rootView, id);
      if (mIvReport == null) {
        break missingId;
      }

      return new ChatRoomExitPickerBinding(container, chatRoomExit, chatRoomMicMode,
          chatRoomSetting, chatRoomShare, chatRoomSmall, chatRoomTheme, container, creatorTools,
          llBg, mIvReport);
    }
    // Reached only through a break. getResourceName reports the package, type and entry name of
    // the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
