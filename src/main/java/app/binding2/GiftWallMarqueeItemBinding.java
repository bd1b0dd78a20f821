/*
 * Declares the view references for one item of the gift wall marquee in a country chat room list:
 * a left and a right icon, plus a left and a right round avatar. The class is abstract and
 * receives its views through the protected constructor. The static overloads inflate or bind the
 * marquee item layout through ViewDataBinding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class GiftWallMarqueeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final CircleImageView leftAvatar;

  @NonNull
  public final CircleImageView rightAvatar;

  /**
   * Arguments arrive as icons first, then avatars, each left before right, and are stored
   * unchanged. The first three arguments go to ViewDataBinding.
   */
  protected GiftWallMarqueeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, CircleImageView leftAvatar,
      CircleImageView rightAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.leftAvatar = leftAvatar;
    this.rightAvatar = rightAvatar;
  }

  @NonNull
  public static GiftWallMarqueeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers that do not manage components share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftWallMarqueeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftWallMarqueeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftWallMarqueeItemBinding>inflateInternal(inflater, R.layout.marquee_item_country_chat_room_list_gift_wall, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GiftWallMarqueeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GiftWallMarqueeItemBinding>inflateInternal(inflater, R.layout.marquee_item_country_chat_room_list_gift_wall, null, false, component);
  }

  public static GiftWallMarqueeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftWallMarqueeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the marquee item layout.
    return (GiftWallMarqueeItemBinding)bind(component, view, R.layout.marquee_item_country_chat_room_list_gift_wall);
  }
}
