/*
 * Abstract data binding base for the activity_room layout, holding a frame container and an image
 * view. Its static factories fill in DataBindingUtil's default component when none is given. They
 * then pass the activity_room layout id to ViewDataBinding's inflateInternal or bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class RoomActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageView;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; the two views arrive already cast by
   * the subclass.
   */
  protected RoomActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.imageView = imageView;
  }

  @NonNull
  public static RoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so it relies on the runtime's binding for activity_room
    // extending this class.
    return (RoomActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_room, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root is returned detached and without container
    // layout params.
    return (RoomActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_room, null, false, component);
  }

  public static RoomActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree rather than inflating a new one.
    return (RoomActivityBinding)bind(component, view, R.layout.activity_room);
  }
}
