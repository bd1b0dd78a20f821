/*
 * Abstract data-binding holder for a chat input toolbar: a LinearLayout container and five icon
 * images. bind wraps an existing view and inflate creates one, both through ViewDataBinding with
 * the view_chat_room_input_tools layout ID. The overloads without a component use
 * DataBindingUtil's default and delegate to the deprecated ones that take it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class ViewChatRoomInputToolsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emojiIcon;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView photoIcon;

  @NonNull
  public final LinearLayout toolContainer;

  @NonNull
  public final ImageView voiceIcon;

  protected ViewChatRoomInputToolsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView emojiIcon, ImageView giftIcon, ImageView moreIcon,
      ImageView photoIcon, ImageView voiceIcon, LinearLayout toolContainer) {
    // The parameter order ends with toolContainer after voiceIcon, unlike the field order. Values
    // are stored by name, so a subclass must follow the parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiIcon = emojiIcon;
    this.giftIcon = giftIcon;
    this.moreIcon = moreIcon;
    this.photoIcon = photoIcon;
    this.toolContainer = toolContainer;
    this.voiceIcon = voiceIcon;
  }

  @Deprecated
  public static ViewChatRoomInputToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets ViewDataBinding build the matching concrete binding, which is cast to
    // this type.
    return (ViewChatRoomInputToolsBinding)ViewDataBinding.bind(component, view, R.layout.view_chat_room_input_tools);
  }

  public static ViewChatRoomInputToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomInputToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root before the binding is
    // returned.
    return ViewDataBinding.<ViewChatRoomInputToolsBinding>inflateInternal(inflater, R.layout.view_chat_room_input_tools, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomInputToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ViewChatRoomInputToolsBinding>inflateInternal(inflater, R.layout.view_chat_room_input_tools, null, false, component);
  }

  public static ViewChatRoomInputToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChatRoomInputToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving the parent with attachToRoot false yields proper layout parameters while leaving the
    // view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
