/*
 * Holds the search input and the search text view of the view_chat_room_music_search layout for a
 * data binding subclass. Static bind overloads wrap an existing tree and inflate overloads create
 * a new one. The overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated forms, which do the actual work through the base class.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class ChatRoomMusicSearchBinding extends ViewDataBinding {

  public final AppCompatEditText searchEdit;

  public final TextView searchText;

  protected ChatRoomMusicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText searchEdit, TextView searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.searchText = searchText;
  }

  @Deprecated
  @Nullable
  public static ChatRoomMusicSearchBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Throws ClassCastException if the runtime returns another binding type for this view. A null
    // result is returned as is.
    return (ChatRoomMusicSearchBinding) bind(component, view, R.layout.view_chat_room_music_search);
  }

  @Nullable
  public static ChatRoomMusicSearchBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomMusicSearchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ChatRoomMusicSearchBinding>inflateInternal(inflater, R.layout.view_chat_room_music_search, root, attachToRoot, component);
  }

  @NonNull
  public static ChatRoomMusicSearchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRoomMusicSearchBinding inflate(@NonNull final LayoutInflater inflater) {
    // Goes through the two-argument form, so the new tree has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomMusicSearchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent is given, so the root's layout parameters are not resolved against a container.
    return ViewDataBinding.<ChatRoomMusicSearchBinding>inflateInternal(inflater, R.layout.view_chat_room_music_search, null, false, component);
  }
}
