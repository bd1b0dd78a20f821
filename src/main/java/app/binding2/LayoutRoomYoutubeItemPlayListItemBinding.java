package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tordaza.wagas.R;

public abstract class LayoutRoomYoutubeItemPlayListItemBinding extends ViewDataBinding {
  public final ShapeableImageView coverImage;

  public final ImageView playIcon;

  public final AppCompatImageView moreIcon;

  public final TextView titleText;

  /**
   * Hands the component, root and local field count to the base class, then keeps the four
   * resolved views.
   */
  protected LayoutRoomYoutubeItemPlayListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView coverImage, ImageView playIcon,
      AppCompatImageView moreIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.playIcon = playIcon;
    this.moreIcon = moreIcon;
    this.titleText = titleText;
  }

  @Deprecated
  public static LayoutRoomYoutubeItemPlayListItemBinding bind(View view, Object component) {
    // Binds a view already inflated from the play list item layout; the layout id selects the
    // binding the base helper builds.
    return (LayoutRoomYoutubeItemPlayListItemBinding)bind(component, view, R.layout.layout_room_youtube_item_play_list_item);
  }

  public static LayoutRoomYoutubeItemPlayListItemBinding bind(View view) {
    // Substitutes DataBindingUtil's default component for an explicit one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomYoutubeItemPlayListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // A non-null root gives the inflated item suitable layout params; attachToRoot true also adds
    // it to root.
    return (LayoutRoomYoutubeItemPlayListItemBinding)inflateInternal(inflater, R.layout.layout_room_youtube_item_play_list_item, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutRoomYoutubeItemPlayListItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and no attachment, leaving the item detached.
    return (LayoutRoomYoutubeItemPlayListItemBinding)inflateInternal(inflater, R.layout.layout_room_youtube_item_play_list_item, null, false, component);
  }

  public static LayoutRoomYoutubeItemPlayListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Adds the default component and otherwise matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutRoomYoutubeItemPlayListItemBinding inflate(LayoutInflater inflater) {
    // Adds the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
