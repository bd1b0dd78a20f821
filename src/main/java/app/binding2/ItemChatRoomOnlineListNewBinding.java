/*
 * Declares the data-binding base type for the item_chat_room_online_list_new layout. Its nineteen
 * non-null view fields include ImageViews, a Button, a CheckBox, a plain View, a LinearLayout and
 * a TextViewUserName, all set through the protected constructor. Each static factory resolves
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the
 * data-binding library picks the concrete subclass from that id. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). This type performs no view lookup
 * itself; the generated subclass finds the views and hands them over.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.tordaza.wagas.R;

public abstract class ItemChatRoomOnlineListNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  /**
   * This is typed as a plain View, so only generic View operations such as visibility are
   * available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView frame;

  @NonNull
  public final ImageView level;

  @NonNull
  public final ImageView star;

  @NonNull
  public final ImageView vip;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CheckBox selectBox;

  /**
   * tagA to tagD share the ImageView type with eight other fields, so each one is identified only
   * by its position in the constructor call.
   */
  @NonNull
  public final ImageView tagA;

  @NonNull
  public final ImageView tagB;

  @NonNull
  public final ImageView tagC;

  @NonNull
  public final ImageView tagD;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextViewUserName userName;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subText;

  @NonNull
  public final ImageView statusIcon;

  /**
   * Parameters are assigned strictly by position. Eleven of them are ImageViews, so a subclass
   * passing them in a different order would swap fields, for example badge and frame, with no
   * compile error. _localFieldCount goes to ViewDataBinding to size its field observers.
   */
  protected ItemChatRoomOnlineListNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, View divider, Button actionButton, ImageView badge,
      ImageView frame, ImageView level, ImageView star, ImageView vip, ImageView icon,
      CheckBox selectBox, ImageView tagA, ImageView tagB, ImageView tagC, ImageView tagD,
      LinearLayout container, TextViewUserName userName, TextView nameText, TextView subText,
      ImageView statusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.divider = divider;
    this.actionButton = actionButton;
    this.badge = badge;
    this.frame = frame;
    this.level = level;
    this.star = star;
    this.vip = vip;
    this.icon = icon;
    this.selectBox = selectBox;
    this.tagA = tagA;
    this.tagB = tagB;
    this.tagC = tagC;
    this.tagD = tagD;
    this.container = container;
    this.userName = userName;
    this.nameText = nameText;
    this.subText = subText;
    this.statusIcon = statusIcon;
  }

  @NonNull
  public static ItemChatRoomOnlineListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload passes the default component and delegates to the four-argument factory.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatRoomOnlineListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomOnlineListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root. The explicit type argument
    // lets the result come back typed as this class.
    return ViewDataBinding.<ItemChatRoomOnlineListNewBinding>inflateInternal(inflater, R.layout.item_chat_room_online_list_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomOnlineListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so layout params from the row's XML root
    // are not applied to any parent.
    return ViewDataBinding.<ItemChatRoomOnlineListNewBinding>inflateInternal(inflater, R.layout.item_chat_room_online_list_new, null, false, component);
  }

  public static ItemChatRoomOnlineListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRoomOnlineListNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This binds an existing view against this layout id. The cast narrows the ViewDataBinding
    // result to this abstract type.
    return (ItemChatRoomOnlineListNewBinding)bind(component, view, R.layout.item_chat_room_online_list_new);
  }
}
