/*
 * Abstract data-binding base for a user search result row used in transfer. It exposes a circle
 * avatar, a badge, an icon, a name, a user id text and a user id label. The inflate overloads
 * route to ViewDataBinding.inflateInternal with the item_transfer_user_search layout id. bind
 * routes to ViewDataBinding.bind with that id, and the library's result is cast here.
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

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemTransferUserSearchBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userIdLabel;

  protected ItemTransferUserSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ImageView badge, ImageView icon, TextView name, TextView userId,
      TextView userIdLabel) {
    // The root and observed-field count go to the base constructor. The six child views are then
    // stored as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.badge = badge;
    this.icon = icon;
    this.name = name;
    this.userId = userId;
    this.userIdLabel = userIdLabel;
  }

  @NonNull
  public static ItemTransferUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransferUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_transfer_user_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTransferUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the row has no layout params from a container.
    return inflateInternal(inflater, R.layout.item_transfer_user_search, null, false, component);
  }

  public static ItemTransferUserSearchBinding bind(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransferUserSearchBinding bindTo(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library returns for the view, and the cast assumes
    // that type.
    return (ItemTransferUserSearchBinding)bind(component, view, R.layout.item_transfer_user_search);
  }
}
