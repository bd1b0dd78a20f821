/*
 * Abstract binding holder for the item_country_carousel_broadcast_list layout, exposing an avatar,
 * an icon and a name view as public final fields. Every inflate and bind overload reaches
 * ViewDataBinding through the two deprecated overloads, and the short ones supply
 * DataBindingUtil's default component. The concrete subclass builds the binding by passing the
 * views to the protected constructor.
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

public abstract class ItemCountryCarouselBroadcastListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  protected ItemCountryCarouselBroadcastListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatarImage, TextView nameText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.iconImage = iconImage;
  }

  @NonNull
  public static ItemCountryCarouselBroadcastListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the root is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCountryCarouselBroadcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards parent and attachToParent unchanged, so parent both supplies layout params and,
    // when the flag is true, receives the view.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryCarouselBroadcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemCountryCarouselBroadcastListBinding>inflateInternal(inflater, R.layout.item_country_carousel_broadcast_list, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemCountryCarouselBroadcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Uses the same layout id as the other overloads, and only the parent and attach arguments
    // differ.
    return ViewDataBinding.<ItemCountryCarouselBroadcastListBinding>inflateInternal(inflater, R.layout.item_country_carousel_broadcast_list, parent, attachToParent, bindingComponent);
  }

  public static ItemCountryCarouselBroadcastListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryCarouselBroadcastListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind returns the binding it finds for
    // R.layout.item_country_carousel_broadcast_list, and this casts it to the subclass type.
    return (ItemCountryCarouselBroadcastListBinding)bind(bindingComponent, view, R.layout.item_country_carousel_broadcast_list);
  }
}
