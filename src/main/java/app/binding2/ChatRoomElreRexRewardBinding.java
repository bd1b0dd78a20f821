/*
 * Holds typed references to the eight views of the item_chat_room_lucky_box_reward layout: four
 * images, two progress bars and two text views. The data-binding runtime builds a concrete
 * subclass for that layout and passes the inflated views into the protected constructor. The short
 * inflate and bind overloads fill in DataBindingUtil's default component and delegate to the
 * longer ones. Every path therefore ends in inflateInternal or the base bind with this one layout
 * id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class ChatRoomElreRexRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ProgressBar progressFirst;

  @NonNull
  public final ProgressBar progressSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  /**
   * Only a subclass can call this, since the class is abstract. _localFieldCount goes to the base
   * class unchanged, and each view is stored exactly as given. Four parameters share the ImageView
   * type, so swapping two of them would still compile but fill the wrong fields.
   */
  protected ChatRoomElreRexRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageFirst, ImageView imageSecond, ProgressBar progressFirst,
      ProgressBar progressSecond, ImageView imageThird, ImageView imageFourth, TextView textFirst,
      TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.progressFirst = progressFirst;
    this.progressSecond = progressSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @NonNull
  public static ChatRoomElreRexRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view is created detached and gets DataBindingUtil's default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRoomElreRexRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomElreRexRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params for the new view; attachToRoot decides whether
    // the view is also added to root.
    return ViewDataBinding.<ChatRoomElreRexRewardBinding>inflateInternal(inflater, R.layout.item_chat_room_lucky_box_reward, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatRoomElreRexRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_* attributes on the XML root get no parent to build layout
    // params from, and the view is not attached.
    return ViewDataBinding.<ChatRoomElreRexRewardBinding>inflateInternal(inflater, R.layout.item_chat_room_lucky_box_reward, null, false, component);
  }

  public static ChatRoomElreRexRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomElreRexRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that already exists. The cast holds only if the runtime maps this layout
    // id to a subclass of this type, so view must be the root of item_chat_room_lucky_box_reward.
    return (ChatRoomElreRexRewardBinding)bind(component, view, R.layout.item_chat_room_lucky_box_reward);
  }
}
