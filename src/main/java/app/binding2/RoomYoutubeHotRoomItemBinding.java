/*
 * Binds one list-item layout that shows a ShapeableImageView cover, a RecyclerView of tags, a
 * title and a status RTextView. Instances come from inflating that layout or from binding an
 * existing view from it. The convenience overloads supply DataBindingUtil's default component
 * before calling the deprecated overloads that reach the runtime.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

public abstract class RoomYoutubeHotRoomItemBinding extends ViewDataBinding {
  public final ShapeableImageView coverImage;

  public final RecyclerView tagRecycler;

  public final TextView titleText;

  public final RTextView statusText;

  /**
   * The subclass resolves the four views from the inflated tree and passes them in; they then stay
   * fixed because the fields are final.
   */
  protected RoomYoutubeHotRoomItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView coverImage, RecyclerView tagRecycler,
      TextView titleText, RTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.tagRecycler = tagRecycler;
    this.titleText = titleText;
    this.statusText = statusText;
  }

  @Deprecated
  public static RoomYoutubeHotRoomItemBinding bindWithComponent(View view,
      Object dataBindingComponent) {
    return (RoomYoutubeHotRoomItemBinding) ViewDataBinding.bind(dataBindingComponent, view,
        R.layout.layout_room_youtube_item_youtube_hot_room);
  }

  public static RoomYoutubeHotRoomItemBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomYoutubeHotRoomItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
    // Passing a RecyclerView as root with attachToRoot false lets the item take its layout
    // parameters from that parent without being added to it, since the recycler adds item views
    // itself.
    return (RoomYoutubeHotRoomItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_room_youtube_item_youtube_hot_room, root, attachToRoot,
        dataBindingComponent);
  }

  @Deprecated
  public static RoomYoutubeHotRoomItemBinding inflate(LayoutInflater inflater,
      Object dataBindingComponent) {
    return (RoomYoutubeHotRoomItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_room_youtube_item_youtube_hot_room, null, false, dataBindingComponent);
  }

  public static RoomYoutubeHotRoomItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RoomYoutubeHotRoomItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
