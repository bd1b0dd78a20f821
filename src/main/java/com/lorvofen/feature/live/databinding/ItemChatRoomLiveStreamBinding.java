/*
 * Holds the inflated item_chat_room_live_stream layout as a data binding and exposes its name
 * text, screen image and screen border as final fields. Every static factory ends in the
 * ViewDataBinding base, which inflates or looks up the layout and returns the concrete subclass.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated forms that take one.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.feature.live.R;

public abstract class ItemChatRoomLiveStreamBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView imageStreamName;

  @NonNull
  public final ShapeableImageView imageStreamScreen;

  @NonNull
  public final AppCompatImageView imageStreamScreenBorder;

  /**
   * Only subclasses call this, after they have resolved the three views. The base constructor runs
   * first, and then each final field is assigned exactly once.
   */
  protected ItemChatRoomLiveStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView imageStreamName, ShapeableImageView imageStreamScreen,
      AppCompatImageView imageStreamScreenBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageStreamName = imageStreamName;
    this.imageStreamScreen = imageStreamScreen;
    this.imageStreamScreenBorder = imageStreamScreenBorder;
  }

  /**
   * root may be null, and with attachToRoot false the new view is returned without being added to
   * root.
   */
  @NonNull
  public static ItemChatRoomLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument component overload.
   */
  @NonNull
  public static ItemChatRoomLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call, which inflates R.layout.item_chat_room_live_stream and
    // builds the binding for it.
    return ViewDataBinding.<ItemChatRoomLiveStreamBinding>inflateInternal(inflater, R.layout.item_chat_room_live_stream, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatRoomLiveStreamBinding>inflateInternal(inflater, R.layout.item_chat_room_live_stream, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static ItemChatRoomLiveStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRoomLiveStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class by layout id, and the result is then cast to this
    // type.
    return (ItemChatRoomLiveStreamBinding)bind(component, view, R.layout.item_chat_room_live_stream);
  }
}
