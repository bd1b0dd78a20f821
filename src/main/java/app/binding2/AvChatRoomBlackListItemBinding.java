/*
 * Gives typed access to the five views of the item_av_chat_room_black_list layout through the data
 * binding library. Instances are never built here. bindWithOwner and the deprecated inflate
 * overloads pass the layout id to ViewDataBinding, which returns the binding for that layout. The
 * cast or the generic return narrows that result to this type. The other bind and inflate
 * overloads only supply DataBindingUtil's default component and forward, so every path ends in one
 * of the two library calls.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvChatRoomBlackListItemBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The ViewDataBinding constructor runs first and records the component and root.
   * _localFieldCount tells it how many observable fields to track. The assignments after it only
   * store the views a subclass located.
   */
  protected AvChatRoomBlackListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, LinearLayoutCompat infoLayout, ImageView badge,
      TextView nameText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.infoLayout = infoLayout;
    this.badge = badge;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  @Deprecated
  public static AvChatRoomBlackListItemBinding bindWithOwner(@NonNull View root,
      @Nullable Object component) {
    // The three-argument bind here is the static one inherited from ViewDataBinding, keyed by this
    // layout id. The cast narrows its general result type.
    return (AvChatRoomBlackListItemBinding) bind(component, root, R.layout.item_av_chat_room_black_list);
  }

  @NonNull
  public static AvChatRoomBlackListItemBinding bind(@NonNull View root) {
    // Forwards with the default component, which stays null unless one was set on DataBindingUtil.
    return bindWithOwner(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvChatRoomBlackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout params, and attachToRoot decides whether the new view is
    // also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_av_chat_room_black_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AvChatRoomBlackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new view stays detached and gets no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_av_chat_room_black_list, null, false, component);
  }

  @NonNull
  public static AvChatRoomBlackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AvChatRoomBlackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
