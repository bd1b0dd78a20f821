/*
 * Holds typed references to the eight views of the activity_av_chat_room_setting layout and a
 * ChatRoomViewModel slot, and offers static factories that inflate or bind that layout through the
 * data binding runtime. The concrete subclass supplies setViewModel and the rebinding logic. Each
 * convenience overload ends in one of two calls: the base bind(component, view, layoutId) for an
 * existing view tree, or inflateInternal for a new one. DataBindingUtil.getDefaultComponent()
 * fills in the component when the caller gives none.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.group.ChatRoomViewModel;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.tordaza.wagas.R;

public abstract class AvChatRoomSettingBinding extends ViewDataBinding {

  @SuppressWarnings("deprecation")
  public final TextLay notifyOption;

  @SuppressWarnings("deprecation")
  public final TextLay muteOption;

  @SuppressWarnings("deprecation")
  public final TextLay lockOption;

  @SuppressWarnings("deprecation")
  public final TextLay bannedOption;

  @SuppressWarnings("deprecation")
  public final TextLay kickOption;

  public final ImageView avatarImage;

  public final ImageView backgroundImage;

  public final TextView titleText;

  /**
   * Protected so that the subclass implementing setViewModel can store and read the view model;
   * nothing in this class writes it.
   */
  protected ChatRoomViewModel mSettingsHost;

  @SuppressWarnings("deprecation")
  protected AvChatRoomSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextLay notifyOption, TextLay muteOption, TextLay lockOption, TextLay bannedOption,
      TextLay kickOption, ImageView avatarImage, ImageView backgroundImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notifyOption = notifyOption;
    this.muteOption = muteOption;
    this.lockOption = lockOption;
    this.bannedOption = bannedOption;
    this.kickOption = kickOption;
    this.avatarImage = avatarImage;
    this.backgroundImage = backgroundImage;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable ChatRoomViewModel viewModel);

  @Deprecated
  @Nullable
  public static AvChatRoomSettingBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast throws ClassCastException if the runtime returns a binding of another type for this
    // layout; a null result passes straight through, matching the @Nullable return.
    return (AvChatRoomSettingBinding) bind(component, view, R.layout.activity_av_chat_room_setting);
  }

  @Nullable
  public static AvChatRoomSettingBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvChatRoomSettingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<AvChatRoomSettingBinding>inflateInternal(inflater, R.layout.activity_av_chat_room_setting, root, attachToRoot, component);
  }

  @NonNull
  public static AvChatRoomSettingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AvChatRoomSettingBinding inflate(@NonNull final LayoutInflater inflater) {
    // Routes to the two-argument overload, not the four-argument one, so the result is never
    // attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvChatRoomSettingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With no parent and attachToRoot false, the root's layout parameters are not resolved against
    // any container.
    return ViewDataBinding.<AvChatRoomSettingBinding>inflateInternal(inflater, R.layout.activity_av_chat_room_setting, null, false, component);
  }
}
