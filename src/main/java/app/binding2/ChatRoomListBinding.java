/*
 * Declares typed fields for activity_chat_room_list, a RecyclerView and a SmartRefreshLayout, plus
 * a slot for a RoomListViewModel. The class is abstract; ViewDataBinding creates the concrete
 * subclass registered for the layout id. Each overload without a component argument forwards to
 * its deprecated twin with DataBindingUtil.getDefaultComponent(), so all creation runs through
 * three calls.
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

import app.viewmodel2.RoomListViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

public abstract class ChatRoomListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Read by subclasses during binding; nothing in this class assigns it.
   */
  protected RoomListViewModel viewModel;

  protected ChatRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this class directly. The root view is
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<ChatRoomListBinding>inflateInternal(inflater, R.layout.activity_chat_room_list, root, attachToRoot, component);
  }

  @NonNull
  public static ChatRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so the caller must place the returned root view.
    return ViewDataBinding.<ChatRoomListBinding>inflateInternal(inflater, R.layout.activity_chat_room_list, null, false, component);
  }

  public static ChatRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomListBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind returns the base type, so the result is cast here.
    return (ChatRoomListBinding)bind(component, view, R.layout.activity_chat_room_list);
  }
}
