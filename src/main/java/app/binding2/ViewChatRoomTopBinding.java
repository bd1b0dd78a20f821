/*
 * Abstract data-binding holder for a chat room top bar with fourteen views: images, text views, a
 * marquee text, a frame, a container and a plain View. Concrete instances come from
 * ViewDataBinding through the view_chat_room_top layout ID, by bind for an existing view or by
 * inflate for a new one. Overloads without a component use DataBindingUtil's default and delegate
 * to the deprecated component forms.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.common.widget.MarqueeTextView;
import com.tordaza.wagas.R;

public abstract class ViewChatRoomTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final AppCompatTextView countText;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView genderIcon;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final MarqueeTextView marqueeText;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView timeText;

  protected ViewChatRoomTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIcon, ImageView badgeIcon, ImageView closeIcon, AppCompatTextView countText,
      AppCompatImageView genderIcon, AppCompatTextView nameText, ImageView giftIcon,
      AppCompatTextView timeText, FrameLayout frameLayout, View divider,
      LinearLayout infoContainer, MarqueeTextView marqueeText, ImageView levelIcon,
      ImageView moreIcon) {
    // Parameter order (avatar, badge, close, count, gender, name, gift, time, frame, divider,
    // info, marquee, level, more) differs from field order. Every value is stored by name, so a
    // subclass must match this order, not the field order.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIcon = avatarIcon;
    this.badgeIcon = badgeIcon;
    this.closeIcon = closeIcon;
    this.countText = countText;
    this.divider = divider;
    this.genderIcon = genderIcon;
    this.giftIcon = giftIcon;
    this.frameLayout = frameLayout;
    this.infoContainer = infoContainer;
    this.levelIcon = levelIcon;
    this.marqueeText = marqueeText;
    this.moreIcon = moreIcon;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Deprecated
  public static ViewChatRoomTopBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding picks the concrete binding for this layout ID; the result is cast to this
    // abstract type.
    return (ViewChatRoomTopBinding)ViewDataBinding.bind(component, view, R.layout.view_chat_room_top);
  }

  public static ViewChatRoomTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new root is added to root; the binding is returned in both
    // cases.
    return ViewDataBinding.<ViewChatRoomTopBinding>inflateInternal(inflater, R.layout.view_chat_room_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout parameters.
    return ViewDataBinding.<ViewChatRoomTopBinding>inflateInternal(inflater, R.layout.view_chat_room_top, null, false, component);
  }

  public static ViewChatRoomTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument form, supplying the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChatRoomTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with false gives layout parameters from it without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
