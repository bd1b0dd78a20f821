/*
 * Abstract data binding for the family details trend list item layout, exposing three image views
 * and four text views as public final fields. The static inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal, and bind wraps an existing view through
 * ViewDataBinding.bind. The overloads without a component argument pass DataBindingUtil's default
 * component, and each result is cast to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class TrendListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView trendImage;

  @NonNull
  public final TextView valueText;

  /**
   * Subclasses must pass the three ImageViews first and then the four TextViews, in this order.
   * The order differs from the field order, and swapping same-typed arguments by mistake would
   * still compile.
   */
  protected TrendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, ImageView badgeImage, ImageView trendImage, TextView changeText,
      TextView dateText, TextView labelText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.badgeImage = badgeImage;
    this.changeText = changeText;
    this.dateText = dateText;
    this.labelText = labelText;
    this.trendImage = trendImage;
    this.valueText = valueText;
  }

  @NonNull
  public static TrendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrendListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object _bindingComponent) {
    return (TrendListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_family_details_trend_list, null, false, _bindingComponent);
  }

  @NonNull
  public static TrendListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrendListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object _bindingComponent) {
    // With attachToRoot true the inflated layout is added to root, and root also supplies the
    // layout params.
    return (TrendListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_family_details_trend_list, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static TrendListBinding bind(@NonNull View view) {
    // Looks up the binding for an already inflated view of this layout, using the default
    // component.
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrendListBinding bindLayout(@NonNull View view, @NonNull Object _bindingComponent) {
    return (TrendListBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_family_details_trend_list);
  }
}
