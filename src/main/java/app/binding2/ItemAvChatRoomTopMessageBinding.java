/*
 * Abstract data-binding base for a chat-room top-message item, holding a message text, a circle
 * avatar and a nickname text. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * the item_av_chat_room_top_message layout id, and bind reaches ViewDataBinding.bind with the same
 * id. The library resolves the binding for that layout, and this class only casts the result.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemAvChatRoomTopMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final CircleImageView smallAvatar;

  @NonNull
  public final TextView smallNickName;

  protected ItemAvChatRoomTopMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, CircleImageView smallAvatar, TextView smallNickName) {
    // _localFieldCount is passed on to size the base class's tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.smallAvatar = smallAvatar;
    this.smallNickName = smallNickName;
  }

  @NonNull
  public static ItemAvChatRoomTopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAvChatRoomTopMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached, through the overload that passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvChatRoomTopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_av_chat_room_top_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAvChatRoomTopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_av_chat_room_top_message, null, false, component);
  }

  public static ItemAvChatRoomTopMessageBinding bind(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvChatRoomTopMessageBinding bindTo(@NonNull View view,
      @Nullable Object component) {
    return (ItemAvChatRoomTopMessageBinding)bind(component, view, R.layout.item_av_chat_room_top_message);
  }
}
