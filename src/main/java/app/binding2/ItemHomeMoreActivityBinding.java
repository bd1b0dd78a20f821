/*
 * Declares the abstract data-binding type for the item_home_more_activity layout: six public view
 * references plus static factories. The inflate overloads reach ViewDataBinding.inflateInternal,
 * and bind reaches ViewDataBinding.bind through bindLegacy. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the
 * protected constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RView;
import com.tordaza.wagas.R;

public abstract class ItemHomeMoreActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintText;

  @NonNull
  public final RView iconFrame;

  @NonNull
  public final RImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * The parameters come in a different order from the fields: hint, subtitle, image, frame, title,
   * value. A subclass passing views by position must follow this order, not the field order.
   */
  protected ItemHomeMoreActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintText, TextView subtitleText, RImageView iconImage, RView iconFrame,
      TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    this.iconFrame = iconFrame;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Deprecated
  @NonNull
  public static ItemHomeMoreActivityBinding bindLegacy(
    @NonNull View root,
    @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to build for root, and the
    // result is then cast to this type.
    return (ItemHomeMoreActivityBinding) bind(component, root, R.layout.item_home_more_activity);
  }

  @NonNull
  public static ItemHomeMoreActivityBinding bind(@NonNull View root) {
    return bindLegacy(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_more_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeMoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_more_activity, null, false, component);
  }

  @NonNull
  public static ItemHomeMoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
