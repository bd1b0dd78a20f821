/*
 * Exposes the cover image, marquee and title of the layout_country_chat_room_list_view2 layout
 * through a ViewDataBinding subclass, with static factories for binding an existing view or
 * inflating a new one. Every factory resolves through the data binding library using that single
 * layout id. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView;
import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.tordaza.wagas.R;

public abstract class CountryChatRoomListBinding extends ViewDataBinding {

  public final RoundRectImageView cover;

  public final MarqueeView marquee;

  public final TextView titleText;

  /**
   * The three parameters have distinct types, so passing them out of order fails to compile rather
   * than wiring the wrong view.
   */
  protected CountryChatRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRectImageView cover, MarqueeView marquee, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.marquee = marquee;
    this.titleText = titleText;
  }

  @Deprecated
  public static CountryChatRoomListBinding bindView(View root, Object bindingComponent) {
    // The cast means this layout id must resolve to a subclass of CountryChatRoomListBinding.
    return (CountryChatRoomListBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.layout_country_chat_room_list_view2);
  }

  public static CountryChatRoomListBinding bind(View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryChatRoomListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot false, root only serves as the parent context for inflation, and the new
    // tree stays detached.
    return (CountryChatRoomListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_country_chat_room_list_view2, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static CountryChatRoomListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // No parent and no attach, so the caller decides where the root goes.
    return (CountryChatRoomListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_country_chat_room_list_view2, null, false, bindingComponent);
  }

  public static CountryChatRoomListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CountryChatRoomListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
