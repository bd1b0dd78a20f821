/*
 * Declares the data binding base for a country chat room list item with a rounded-rectangle
 * avatar, a name text and a nested recycler. A subclass passes these views into the protected
 * constructor. The static helpers inflate the item's layout or bind an existing view through
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.tordaza.wagas.R;

public abstract class LayoutCountryChatRoomListView3Binding extends ViewDataBinding {
  @NonNull
  public final RoundRectImageView avatar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView nameText;

  /**
   * Each parameter has a different type, so the compiler rejects a misplaced argument.
   */
  protected LayoutCountryChatRoomListView3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundRectImageView avatar, RecyclerView list, TextView nameText) {
    // The local field count tells the parent how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.list = list;
    this.nameText = nameText;
  }

  @NonNull
  public static LayoutCountryChatRoomListView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCountryChatRoomListView3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountryChatRoomListView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource appears here, in the next overload and in bindWithOwner; all three must
    // change together.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_country_chat_room_list_view3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCountryChatRoomListView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_country_chat_room_list_view3, null, false, component);
  }

  public static LayoutCountryChatRoomListView3Binding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bindWithOwner(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCountryChatRoomListView3Binding bindWithOwner(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding registered for this layout ID, and the cast narrows
    // it to this type.
    return (LayoutCountryChatRoomListView3Binding) ViewDataBinding.bind(component, view, R.layout.layout_country_chat_room_list_view3);
  }
}
