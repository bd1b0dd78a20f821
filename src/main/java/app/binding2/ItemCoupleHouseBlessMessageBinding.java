/*
 * Abstract data-binding base for a bless-message item, exposing five child views: a circle avatar,
 * an icon, and nickname, message and time texts. Each inflate overload passes the
 * item_couple_house_bless_message layout id to ViewDataBinding.inflateInternal. bind passes the
 * same id to ViewDataBinding.bind, and the binding the library returns for that layout is cast to
 * this type.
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

public abstract class ItemCoupleHouseBlessMessageBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView time;

  protected ItemCoupleHouseBlessMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ImageView icon, TextView nickname, TextView message, TextView time) {
    // The base constructor takes the root view and the number of observed local fields. The child
    // views are then stored as final fields, so they cannot change after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.icon = icon;
    this.nickname = nickname;
    this.message = message;
    this.time = time;
  }

  @NonNull
  public static ItemCoupleHouseBlessMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoupleHouseBlessMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoupleHouseBlessMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_couple_house_bless_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCoupleHouseBlessMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false inflates the view without a parent, so the caller must
    // add it to a hierarchy.
    return inflateInternal(inflater, R.layout.item_couple_house_bless_message, null, false, component);
  }

  public static ItemCoupleHouseBlessMessageBinding bind(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoupleHouseBlessMessageBinding bindTo(@NonNull View view,
      @Nullable Object component) {
    // The component is passed through to the library along with the layout id, which picks the
    // binding returned for the view.
    return (ItemCoupleHouseBlessMessageBinding)bind(component, view, R.layout.item_couple_house_bless_message);
  }
}
