/*
 * Data-binding class for the fragment_room_live_list layout, exposing an image view, a
 * RecyclerView and the SmartRefreshLayout. Overloads without a component use DataBindingUtil's
 * default one and forward to the deprecated overloads. Those inflate or bind against the layout id
 * through ViewDataBinding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

public abstract class RoomLiveListBinding2 extends ViewDataBinding {
  public final ImageView liveImage;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  /**
   * The fields are final and set once here from the views a subclass found.
   */
  protected RoomLiveListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView liveImage, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveImage = liveImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static RoomLiveListBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RoomLiveListBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomLiveListBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RoomLiveListBinding2>inflateInternal(inflater, R.layout.fragment_room_live_list, root, attachToRoot, component);
  }

  @Deprecated
  public static RoomLiveListBinding2 inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the root carries no parent layout params and whoever adds it
    // must set them.
    return ViewDataBinding.<RoomLiveListBinding2>inflateInternal(inflater, R.layout.fragment_room_live_list, null, false, component);
  }

  public static RoomLiveListBinding2 bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomLiveListBinding2 bind(View view, Object component) {
    // The cast throws ClassCastException if ViewDataBinding returns a binding of another type for
    // this view.
    return (RoomLiveListBinding2)bind(component, view, R.layout.fragment_room_live_list);
  }
}
