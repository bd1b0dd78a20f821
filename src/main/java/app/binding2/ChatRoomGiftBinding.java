/*
 * Gives typed access to the four views of the item_chat_room_gift layout: a frame, a
 * SpeedRecyclerView list, an image and a ConstraintLayout container. The inflate overloads without
 * a component fill in DataBindingUtil's default component and delegate to the overloads that take
 * one. Those in turn call ViewDataBinding.inflateInternal with this layout id. The bind overloads
 * wrap a view that is already inflated. The class is abstract, so instances come from a concrete
 * subclass that these factory methods obtain from the data binding runtime.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.common.widget.SpeedRecyclerView;
import com.tordaza.wagas.R;

abstract public class ChatRoomGiftBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout giftFrame;

  @NonNull
  public final SpeedRecyclerView giftList;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final ConstraintLayout giftContainer;

  /**
   * Subclasses pass the views they located, and each one is stored in a public final field for
   * direct use.
   */
  protected ChatRoomGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout giftFrame, SpeedRecyclerView giftList, ImageView giftImage,
      ConstraintLayout giftContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftFrame = giftFrame;
    this.giftList = giftList;
    this.giftImage = giftImage;
    this.giftContainer = giftContainer;
  }

  @NonNull
  public static ChatRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when the app never set one, and it is passed on as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRoomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root and the binding for the layout root
    // is returned.
    return ViewDataBinding.<ChatRoomGiftBinding>inflateInternal(inflater, R.layout.item_chat_room_gift, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters declared on the layout root have no parent to
    // resolve against until the caller adds the view somewhere.
    return ViewDataBinding.<ChatRoomGiftBinding>inflateInternal(inflater, R.layout.item_chat_room_gift, null, false, component);
  }

  public static ChatRoomGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from item_chat_room_gift, and
    // casts the result to this type.
    return (ChatRoomGiftBinding)bind(component, view, R.layout.item_chat_room_gift);
  }
}
