/*
 * Holds typed references to the ten views of the item_gift_list_select layout, so code can fill
 * the row without looking views up. The class is abstract and its constructor protected, so a
 * subclass passes the found views in. Callers get an instance only through the static inflate and
 * bind methods. Each of these resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.item_gift_list_select, and the overloads without a component use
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.tordaza.wagas.R;

public abstract class ItemGiftListSelectBinding extends ViewDataBinding {
  @NonNull
  public final RConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView priceText;

  /**
   * _localFieldCount is handed to ViewDataBinding, and each view argument is stored unchanged in
   * the matching final field, in parameter order.
   */
  protected ItemGiftListSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RConstraintLayout root, ConstraintLayout contentLayout, TextView titleText, ImageView iconImage,
      TextView nameText, ImageView arrowImage, ImageView selectedImage, AppCompatImageView checkIcon,
      TextView descriptionText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.arrowImage = arrowImage;
    this.selectedImage = selectedImage;
    this.checkIcon = checkIcon;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
  }

  /**
   * When attachToRoot is true the inflated view is added to root. The component supplies binding
   * adapters and may be null.
   */
  @Deprecated
  @NonNull
  public static ItemGiftListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftListSelectBinding>inflateInternal(inflater, R.layout.item_gift_list_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGiftListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the inflater does not apply the root's
    // layout params from the XML, and the caller must add the view itself.
    return ViewDataBinding.<ItemGiftListSelectBinding>inflateInternal(inflater, R.layout.item_gift_list_select, null, false, component);
  }

  public static ItemGiftListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGiftListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftListSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic ViewDataBinding result for this layout id is cast to this type.
    return (ItemGiftListSelectBinding)bind(component, view, R.layout.item_gift_list_select);
  }

  public static ItemGiftListSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
