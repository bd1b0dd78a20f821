/*
 * Declares typed fields for a chat room music layout: a nested search header binding, a
 * RecyclerView list and a SmartRefreshLayout. The class is abstract; every inflate overload ends
 * in inflateInternal with fragment_chat_room_music, and both bind overloads end in the library
 * bind call with that same layout, so the library picks the concrete instance and the result is
 * cast back to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

public abstract class FragmentChatRoomMusicBinding extends ViewDataBinding {
  @NonNull
  public final ChatRoomMusicSearchBinding musicHeader;

  @NonNull
  public final RecyclerView musicList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes in views it has already found; this constructor only stores them, and the
   * local field count goes to ViewDataBinding for observable tracking.
   */
  protected FragmentChatRoomMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatRoomMusicSearchBinding musicHeader, RecyclerView musicList,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.musicHeader = musicHeader;
    this.musicList = musicList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentChatRoomMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads fill in DataBindingUtil.getDefaultComponent(), which is null unless a
    // default component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatRoomMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatRoomMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_room_music, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChatRoomMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_room_music, null, false, component);
  }

  public static FragmentChatRoomMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatRoomMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_chat_room_music.
    return (FragmentChatRoomMusicBinding)bind(component, view, R.layout.fragment_chat_room_music);
  }
}
