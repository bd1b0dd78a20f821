/*
 * Abstract binding holder for the item_gift_list layout, exposing its two ConstraintLayout
 * containers and eight text and image views as public final fields. The concrete subclass passes
 * all ten views to the protected constructor in one call. The short inflate and bind overloads
 * supply DataBindingUtil's default component and forward to the deprecated overloads. Those hand
 * R.layout.item_gift_list to ViewDataBinding to inflate or bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class ItemGiftListBinding extends ViewDataBinding {
  /**
   * Both itemLayout and contentLayout are ConstraintLayouts, so they are told apart only by name.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView cornerImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView numberText;

  /**
   * The ten views follow _localFieldCount in the same order as the field declarations, and a
   * caller that swaps two views of the same type, such as two TextViews, still compiles.
   */
  protected ItemGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayout, ConstraintLayout contentLayout, TextView titleText,
      ImageView giftIcon, TextView priceText, ImageView badgeImage, ImageView cornerImage,
      ImageView coverImage, TextView descText, TextView numberText) {
    // The superclass holds the root and the local field count, and the assignments below store
    // each child view exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.giftIcon = giftIcon;
    this.priceText = priceText;
    this.badgeImage = badgeImage;
    this.cornerImage = cornerImage;
    this.coverImage = coverImage;
    this.descText = descText;
    this.numberText = numberText;
  }

  @NonNull
  public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the list's parent lets the item root take row layout params, and attachToParent is
    // normally false when the list adds the row itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemGiftListBinding>inflateInternal(inflater, R.layout.item_gift_list, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal builds the concrete subclass for R.layout.item_gift_list.
    return ViewDataBinding.<ItemGiftListBinding>inflateInternal(inflater, R.layout.item_gift_list, parent, attachToParent, bindingComponent);
  }

  public static ItemGiftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The returned binding is found by layout id and then cast to this type.
    return (ItemGiftListBinding)bind(bindingComponent, view, R.layout.item_gift_list);
  }
}
