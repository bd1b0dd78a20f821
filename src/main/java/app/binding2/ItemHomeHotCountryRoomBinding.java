/*
 * Abstract data-binding base for a hot country room item on the home screen. It exposes ten child
 * views: a ratio frame container, a cover image, a group avatar, badge and name, two icons, and
 * title, subtitle and text labels. Every inflate overload calls ViewDataBinding.inflateInternal
 * with the item_home_hot_country_room layout id. bind calls ViewDataBinding.bind with the same id
 * and casts what the library returns.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.lib.widget.ratioview.RatioFrameLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

public abstract class ItemHomeHotCountryRoomBinding extends ViewDataBinding {
  @NonNull
  public final RatioFrameLayout container;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final RImageView defaultHomeGroupAvatar;

  @NonNull
  public final ImageView defaultHomeGroupBadge;

  @NonNull
  public final RTextView defaultHomeGroupName;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView text;

  protected ItemHomeHotCountryRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioFrameLayout container, ImageView cover, RImageView defaultHomeGroupAvatar,
      ImageView defaultHomeGroupBadge, RTextView defaultHomeGroupName, ImageView icon1,
      AppCompatImageView icon2, TextView title, TextView subtitle, TextView text) {
    // The base constructor gets the root and observed-field count first. The ten child references
    // are then stored as final fields, so each points to one view for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cover = cover;
    this.defaultHomeGroupAvatar = defaultHomeGroupAvatar;
    this.defaultHomeGroupBadge = defaultHomeGroupBadge;
    this.defaultHomeGroupName = defaultHomeGroupName;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.title = title;
    this.subtitle = subtitle;
    this.text = text;
  }

  @NonNull
  public static ItemHomeHotCountryRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeHotCountryRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is inflated detached, through the overload that passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHotCountryRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_home_hot_country_room, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeHotCountryRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_home_hot_country_room, null, false, component);
  }

  public static ItemHomeHotCountryRoomBinding bind(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHotCountryRoomBinding bindTo(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to produce for the view. That result is cast
    // to this abstract type.
    return (ItemHomeHotCountryRoomBinding)bind(component, view, R.layout.item_home_hot_country_room);
  }
}
