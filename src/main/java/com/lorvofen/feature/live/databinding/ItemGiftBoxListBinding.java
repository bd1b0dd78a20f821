/*
 * Holds the inflated item_gift_box_list layout as a data binding and exposes its ten views as
 * final fields: containers, gift name, photo and price, three indicator images, and two prop text
 * views. The static inflate and bind factories reach the ViewDataBinding base with
 * R.layout.item_gift_box_list, which creates the concrete subclass. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take a
 * component.
 */
package com.lorvofen.feature.live.databinding;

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

import com.lorvofen.feature.live.R;

public abstract class ItemGiftBoxListBinding extends ViewDataBinding {
  /**
   * This is the layout root itself: the subclass fills it from bindings slot 0 and clears its tag.
   */
  @NonNull
  public final ConstraintLayout giftBody;

  /**
   * Container in slot 1, the only other layout-typed view in the binding.
   */
  @NonNull
  public final ConstraintLayout giftContent;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final ImageView giftPhoto;

  @NonNull
  public final TextView giftPrice;

  @NonNull
  public final ImageView isEffect;

  @NonNull
  public final ImageView isSpecial;

  @NonNull
  public final ImageView mIvCheck;

  @NonNull
  public final TextView propExpire;

  @NonNull
  public final TextView propNumber;

  /**
   * Subclasses pass the views in this parameter order, which differs from their id slots. All ten
   * fields are assigned here once, after the base constructor has run.
   */
  protected ItemGiftBoxListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout giftBody, ConstraintLayout giftContent, TextView giftName,
      ImageView giftPhoto, TextView giftPrice, ImageView isEffect, ImageView isSpecial,
      ImageView mIvCheck, TextView propExpire, TextView propNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftBody = giftBody;
    this.giftContent = giftContent;
    this.giftName = giftName;
    this.giftPhoto = giftPhoto;
    this.giftPrice = giftPrice;
    this.isEffect = isEffect;
    this.isSpecial = isSpecial;
    this.mIvCheck = mIvCheck;
    this.propExpire = propExpire;
    this.propNumber = propNumber;
  }

  /**
   * root may be null, and attachToRoot decides whether the inflated row is added to it.
   */
  @NonNull
  public static ItemGiftBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, through the two-argument component form.
   */
  @NonNull
  public static ItemGiftBoxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout's resource id.
    return ViewDataBinding.<ItemGiftBoxListBinding>inflateInternal(inflater, R.layout.item_gift_box_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGiftBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemGiftBoxListBinding>inflateInternal(inflater, R.layout.item_gift_box_list, null, false, component);
  }

  /**
   * Binds to a row view that is already inflated instead of inflating a new one.
   */
  public static ItemGiftBoxListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftBoxListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base looks up the binding class by layout id, and the result is cast to this type.
    return (ItemGiftBoxListBinding)bind(component, view, R.layout.item_gift_box_list);
  }
}
