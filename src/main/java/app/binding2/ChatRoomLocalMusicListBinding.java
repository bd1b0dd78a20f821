/*
 * Gives typed access to the radio button, list, progress layout and root of the
 * activity_chat_room_local_music_list data-binding layout. The class is abstract: inflate and bind
 * obtain the concrete instance from the data-binding runtime for that layout id and cast it to
 * this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.progressactivity.ProgressRelativeLayout;
import com.tordaza.wagas.R;

public abstract class ChatRoomLocalMusicListBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton localRadio;

  @NonNull
  public final RecyclerView musicList;

  @NonNull
  public final ProgressRelativeLayout progressLayout;

  @NonNull
  public final RelativeLayout root;

  /**
   * Views are passed positionally in this parameter order, not the field order: root,
   * progressLayout, localRadio, musicList. Swapping arguments of the same type would compile but
   * bind the wrong view.
   */
  protected ChatRoomLocalMusicListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout root, ProgressRelativeLayout progressLayout,
      RadioButton localRadio, RecyclerView musicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localRadio = localRadio;
    this.musicList = musicList;
    this.progressLayout = progressLayout;
    this.root = root;
  }

  @NonNull
  public static ChatRoomLocalMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overloads take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRoomLocalMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomLocalMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatRoomLocalMusicListBinding>inflateInternal(inflater, R.layout.activity_chat_room_local_music_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatRoomLocalMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching.
    return ViewDataBinding.<ChatRoomLocalMusicListBinding>inflateInternal(inflater, R.layout.activity_chat_room_local_music_list, null, false, component);
  }

  public static ChatRoomLocalMusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomLocalMusicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from
    // activity_chat_room_local_music_list.
    return (ChatRoomLocalMusicListBinding)bind(component, view, R.layout.activity_chat_room_local_music_list);
  }
}
