/*
 * Gives typed access to the views of the item_av_chat_room_user_list layout, with one public final
 * field per view. An instance comes either from inflating the layout through an inflate overload
 * or from wrapping an already inflated view with bind. Every overload that takes no component
 * passes DataBindingUtil.getDefaultComponent() to a deprecated overload, and those overloads
 * resolve the concrete binding for the layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract with a protected constructor, so instances only come back from inflateInternal or bind
 * as the subclass registered for this layout id.
 */
public abstract class AvChatRoomUserListItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final ImageView roleIcon;

  @NonNull
  public final ImageView decorIcon;

  @NonNull
  public final ImageView frameIcon;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView medalIcon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView tagIcon;

  /**
   * Only stores the views it is given. The caller has already found them in the inflated tree, so
   * no lookup happens here.
   */
  protected AvChatRoomUserListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ImageView sexIcon, ImageView levelIcon, ImageView roleIcon,
      ImageView decorIcon, ImageView frameIcon, ImageView statusIcon, ImageView vipIcon,
      ImageView medalIcon, LinearLayout infoLayout, TextView nameText, TextView timeText,
      ImageView tagIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.sexIcon = sexIcon;
    this.levelIcon = levelIcon;
    this.roleIcon = roleIcon;
    this.decorIcon = decorIcon;
    this.frameIcon = frameIcon;
    this.statusIcon = statusIcon;
    this.vipIcon = vipIcon;
    this.medalIcon = medalIcon;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.timeText = timeText;
    this.tagIcon = tagIcon;
  }

  @NonNull
  public static AvChatRoomUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false still lets the inflater build layout params from
    // root, while leaving the add to the caller, as a list adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AvChatRoomUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves R.layout.item_av_chat_room_user_list to its concrete binding and inflates the
    // layout. The view fields are set by the time this returns.
    return ViewDataBinding.<AvChatRoomUserListItemBinding>inflateInternal(inflater, R.layout.item_av_chat_room_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static AvChatRoomUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AvChatRoomUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the root element have nothing to build layout
    // params from and are dropped.
    return ViewDataBinding.<AvChatRoomUserListItemBinding>inflateInternal(inflater, R.layout.item_av_chat_room_user_list, null, false, component);
  }

  public static AvChatRoomUserListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvChatRoomUserListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this same layout. The cast holds because the lookup is keyed by this
    // layout id.
    return (AvChatRoomUserListItemBinding)bind(component, view, R.layout.item_av_chat_room_user_list);
  }
}
