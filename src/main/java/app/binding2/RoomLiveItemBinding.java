/*
 * Declares the data-binding holder for the item_room_live_list layout as an abstract
 * ViewDataBinding. Its public final fields reference a title, a room icon and an AppCompatTextView
 * room name, two ShapeableImageViews for the owner avatar and the cover, and the live-badge and
 * status icons. Each static factory forwards the layout id to the data binding library, which
 * returns the subclass created for that layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tordaza.wagas.R;

public abstract class RoomLiveItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView roomIcon;

  @NonNull
  public final AppCompatTextView roomName;

  @NonNull
  public final ShapeableImageView ownerAvatar;

  @NonNull
  public final ImageView liveBadge;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final ImageView statusIcon;

  /**
   * Parameter order matches field order here. The views are stored as passed, and the first three
   * arguments go to ViewDataBinding.
   */
  protected RoomLiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView roomIcon, AppCompatTextView roomName,
      ShapeableImageView ownerAvatar, ImageView liveBadge, ShapeableImageView coverImage,
      ImageView statusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.roomIcon = roomIcon;
    this.roomName = roomName;
    this.ownerAvatar = ownerAvatar;
    this.liveBadge = liveBadge;
    this.coverImage = coverImage;
    this.statusIcon = statusIcon;
  }

  @Deprecated
  @NonNull
  public static RoomLiveItemBinding bindWithComponent(@NonNull View view,
      @NonNull Object component) {
    // view must be inflated from item_room_live_list, because the layout id decides the binding
    // class.
    return (RoomLiveItemBinding)bind(component, view, R.layout.item_room_live_list);
  }

  @NonNull
  public static RoomLiveItemBinding bind(@NonNull View view) {
    // Same as bindWithComponent with the default component, which is null unless one was
    // registered through DataBindingUtil.setDefaultComponent.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomLiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params. The view is attached to it only when attachToRoot is true.
    return (RoomLiveItemBinding)inflateInternal(inflater, R.layout.item_room_live_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RoomLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached, with its root layout params
    // unapplied.
    return (RoomLiveItemBinding)inflateInternal(inflater, R.layout.item_room_live_list, null, false, component);
  }

  @NonNull
  public static RoomLiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Non-deprecated entry point that fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Simplest entry point: no parent, no attachment, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
