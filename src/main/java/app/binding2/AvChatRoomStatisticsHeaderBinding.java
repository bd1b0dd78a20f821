/*
 * Holds typed references to the three text views and the linear layout of the
 * header_av_chat_room_statistics layout, as an abstract ViewDataBinding whose concrete subclass
 * fills the fields. Callers either inflate the layout to get a fresh view tree with its binding,
 * or bind an already inflated view. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which do the work.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class AvChatRoomStatisticsHeaderBinding extends ViewDataBinding {
  public final TextView textFirst;

  public final TextView textSecond;

  public final TextView textThird;

  public final LinearLayout container;

  /**
   * Subclasses pass in the views they found, and the three leading arguments go unchanged to
   * ViewDataBinding. The fields are final, so these references stay fixed for the binding's life.
   */
  protected AvChatRoomStatisticsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textFirst, TextView textSecond, TextView textThird,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.container = container;
  }

  public static AvChatRoomStatisticsHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AvChatRoomStatisticsHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvChatRoomStatisticsHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<AvChatRoomStatisticsHeaderBinding>inflateInternal(inflater, R.layout.header_av_chat_room_statistics, root, attachToRoot, component);
  }

  @Deprecated
  public static AvChatRoomStatisticsHeaderBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false means the returned root gets no layout params from a
    // parent, so whoever adds it must set them.
    return ViewDataBinding.<AvChatRoomStatisticsHeaderBinding>inflateInternal(inflater, R.layout.header_av_chat_room_statistics, null, false, component);
  }

  public static AvChatRoomStatisticsHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvChatRoomStatisticsHeaderBinding bind(View view, Object component) {
    // The cast throws ClassCastException if the binding returned for this view is of another type.
    return (AvChatRoomStatisticsHeaderBinding)bind(component, view, R.layout.header_av_chat_room_statistics);
  }
}
