/*
 * Holds the progress wrapper and the recycler view of the chat room search list layout as typed
 * fields, which a subclass fills in. inflate creates the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated. The forms
 * without a component fall back to DataBindingUtil's default.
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

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.tordaza.wagas.R;

public abstract class FragmentChatRoomListSearchBinding extends ViewDataBinding {
  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameters put recyclerView before progressLayout, the reverse of the field declarations,
   * and subclasses must follow this parameter order.
   */
  protected FragmentChatRoomListSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ProgressLinearLayout progressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentChatRoomListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatRoomListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated overload with the default component, a null parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatRoomListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's resource id, so the generic call returns the binding class registered
    // for fragment_chat_room_list_search.
    return ViewDataBinding.<FragmentChatRoomListSearchBinding>inflateInternal(inflater, R.layout.fragment_chat_room_list_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChatRoomListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatRoomListSearchBinding>inflateInternal(inflater, R.layout.fragment_chat_room_list_search, null, false, component);
  }

  public static FragmentChatRoomListSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatRoomListSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view instead of inflating; the view must come from
    // fragment_chat_room_list_search for the cast to hold.
    return (FragmentChatRoomListSearchBinding)bind(component, view, R.layout.fragment_chat_room_list_search);
  }
}
