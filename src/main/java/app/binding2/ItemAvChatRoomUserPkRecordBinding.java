/*
 * Declares the data binding base for a list item holding a circular avatar, a name text, an icon,
 * a time text and a score text. A subclass passes these views into the protected constructor. The
 * static inflate and bind helpers name this item's layout resource and delegate to
 * ViewDataBinding, and the shorter overloads fill in DataBindingUtil's default component. Whatever
 * binding class the library registers for the layout is returned, cast to this type.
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

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemAvChatRoomUserPkRecordBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView scoreText;

  protected ItemAvChatRoomUserPkRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, TextView nameText, ImageView icon,
      TextView timeText, TextView scoreText) {
    // The local field count tells the parent how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameText = nameText;
    this.icon = icon;
    this.timeText = timeText;
    this.scoreText = scoreText;
  }

  @NonNull
  public static ItemAvChatRoomUserPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAvChatRoomUserPkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvChatRoomUserPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads name the layout resource, so a layout change must be
    // made in each of them and in bindWithOwner.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_av_chat_room_user_pk_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAvChatRoomUserPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_av_chat_room_user_pk_record, null, false, component);
  }

  public static ItemAvChatRoomUserPkRecordBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bindWithOwner(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvChatRoomUserPkRecordBinding bindWithOwner(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding registered for this layout ID, and the cast narrows
    // it to this type.
    return (ItemAvChatRoomUserPkRecordBinding) ViewDataBinding.bind(component, view, R.layout.item_av_chat_room_user_pk_record);
  }
}
