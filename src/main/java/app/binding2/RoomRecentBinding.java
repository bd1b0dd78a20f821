/*
 * Abstract data binding for the activity_room_recent layout, holding its frame container and
 * CommonToolbar as final fields. Inflate builds the tree and bind wraps an existing one. Each
 * overload without a component fills in DataBindingUtil's default and forwards to the form that
 * takes it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.base.widget.CommonToolbar;
import com.tordaza.wagas.R;

public abstract class RoomRecentBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CommonToolbar toolbar;

  /**
   * Stores the two views after the base class records the root; lookup is left to the subclass
   * that calls this.
   */
  protected RoomRecentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FrameLayout frameLayout, @NonNull CommonToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static RoomRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the root is added to parent or only given layout parameters
    // from it.
    return ViewDataBinding.<RoomRecentBinding>inflateInternal(inflater, R.layout.activity_room_recent, parent, attachToParent, component);
  }

  @NonNull
  public static RoomRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root comes back detached.
    return ViewDataBinding.<RoomRecentBinding>inflateInternal(inflater, R.layout.activity_room_recent, null, false, component);
  }

  public static RoomRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomRecentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's lookup for this layout id to this type.
    return (RoomRecentBinding)bind(component, view, R.layout.activity_room_recent);
  }
}
