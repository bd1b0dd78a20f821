/*
 * Abstract data-binding base for a country chat-room list header, exposing a banner image, an icon
 * and a marquee view, plus a CountryViewModel variable. The inflate overloads call
 * ViewDataBinding.inflateInternal with the layout_country_chat_room_list_view1 layout id. bind
 * calls ViewDataBinding.bind with the same id. The library supplies the concrete binding for that
 * layout, and callers hand it a model through setViewModel.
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

import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView;
import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.tordaza.wagas.R;

import app.viewmodel2.CountryViewModel;

public abstract class LayoutCountryChatRoomListBinding extends ViewDataBinding {
  /**
   * Protected so the implementing subclass can read and store the model. This class never assigns
   * it, so it starts as null.
   */
  protected CountryViewModel viewModel;

  @NonNull
  public final RoundRectImageView ivBanner;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MarqueeView mvMarqueeView;

  protected LayoutCountryChatRoomListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundRectImageView ivBanner, ImageView ivIcon,
      MarqueeView mvMarqueeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivIcon = ivIcon;
    this.mvMarqueeView = mvMarqueeView;
  }

  @NonNull
  public static LayoutCountryChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCountryChatRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountryChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_country_chat_room_list_view1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCountryChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parentless overload: a null root and attach set to false leave the view detached.
    return inflateInternal(inflater, R.layout.layout_country_chat_room_list_view1, null, false, component);
  }

  public static LayoutCountryChatRoomListBinding bind(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCountryChatRoomListBinding bindTo(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCountryChatRoomListBinding)bind(component, view, R.layout.layout_country_chat_room_list_view1);
  }

  /**
   * Abstract, so the model goes to whichever binding the library returned from inflate or bind.
   * Passing null is allowed.
   */
  public abstract void setViewModel(@Nullable CountryViewModel viewModel);
}
