/*
 * Declares the four view fields of the layout_room_youtube_item_hot_list_item layout, along with
 * static methods that inflate or bind it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent. The class is abstract, so callers get instances only
 * through these methods.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tordaza.wagas.R;

public abstract class LayoutRoomYoutubeItemHotListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textValue;

  /**
   * Takes views that have already been found; _localFieldCount is how many observed fields the
   * binding tracks.
   */
  protected LayoutRoomYoutubeItemHotListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView image, ImageView imageIcon, TextView textName,
      TextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageIcon = imageIcon;
    this.textName = textName;
    this.textValue = textValue;
  }

  @Nullable  
  @Deprecated  
  public static LayoutRoomYoutubeItemHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the view to root only when attachToRoot is true; as annotated, the result may be
    // null.
    return ViewDataBinding.<LayoutRoomYoutubeItemHotListBinding>inflateInternal(inflater, R.layout.layout_room_youtube_item_hot_list_item, root, attachToRoot, component);
  }

  @NonNull  
  public static LayoutRoomYoutubeItemHotListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which uses no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull  
  @Deprecated  
  public static LayoutRoomYoutubeItemHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view, which the caller must add to a container.
    return ViewDataBinding.<LayoutRoomYoutubeItemHotListBinding>inflateInternal(inflater, R.layout.layout_room_youtube_item_hot_list_item, null, false, component);
  }

  @Nullable  
  public static LayoutRoomYoutubeItemHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable  
  public static LayoutRoomYoutubeItemHotListBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable  
  @Deprecated  
  public static LayoutRoomYoutubeItemHotListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build, and the result is cast to
    // this type.
    return (LayoutRoomYoutubeItemHotListBinding)bind(component, view, R.layout.layout_room_youtube_item_hot_list_item);
  }
}
