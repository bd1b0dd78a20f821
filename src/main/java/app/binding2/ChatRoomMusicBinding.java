/*
 * Abstract data binding for the activity_chat_room_music layout holding one ViewPager, with static
 * factories that bind an existing view or inflate a new one. The overloads without a component
 * substitute DataBindingUtil's default component and forward to the deprecated ones.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tordaza.wagas.R;

public abstract class ChatRoomMusicBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass supplies the already located pager, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ChatRoomMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @Deprecated
  public static ChatRoomMusicBinding bindTo(@NonNull View view, @Nullable Object component) {
    return (ChatRoomMusicBinding)bind(component, view, R.layout.activity_chat_room_music);
  }

  public static ChatRoomMusicBinding bind(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this layout id is not a
    // ChatRoomMusicBinding.
    return (ChatRoomMusicBinding)inflateInternal(inflater, R.layout.activity_chat_room_music, root, attachToRoot, component);
  }

  @Deprecated
  public static ChatRoomMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns the view detached and without layout parameters derived from
    // a parent.
    return (ChatRoomMusicBinding)inflateInternal(inflater, R.layout.activity_chat_room_music, null, false, component);
  }

  public static ChatRoomMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatRoomMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
