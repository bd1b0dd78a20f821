/*
 * Abstract binding holder for the item_chat_room_backpack layout, exposing a ViewPager2 and a
 * CustomTabLayout as public final fields set by the subclass constructor. The short inflate and
 * bind overloads add DataBindingUtil's default component and forward to the deprecated overloads.
 * Those hand R.layout.item_chat_room_backpack to ViewDataBinding to inflate or bind and return the
 * concrete binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.tordaza.wagas.R;

public abstract class ItemChatRoomBackpackBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final CustomTabLayout tabLayout;

  protected ItemChatRoomBackpackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager, CustomTabLayout tabLayout) {
    // The superclass keeps the root view and the local field count, and this class only stores the
    // two child views.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ItemChatRoomBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so any layout params written on the root in the layout are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatRoomBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemChatRoomBackpackBinding>inflateInternal(inflater, R.layout.item_chat_room_backpack, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is true the inflated root is added to parent, and parent must then be
    // non-null.
    return ViewDataBinding.<ItemChatRoomBackpackBinding>inflateInternal(inflater, R.layout.item_chat_room_backpack, parent, attachToParent, bindingComponent);
  }

  public static ItemChatRoomBackpackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRoomBackpackBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated, looked up through the item_chat_room_backpack layout
    // id, and casts the result.
    return (ItemChatRoomBackpackBinding)bind(bindingComponent, view, R.layout.item_chat_room_backpack);
  }
}
