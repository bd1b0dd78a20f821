/*
 * Declares the data-binding base for the foodie record layout: eight views held as final fields,
 * filled in through the protected constructor. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.view_foodie_record, and the data binding
 * framework supplies the concrete binding for that layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), while the deprecated ones let the caller
 * supply one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.R;

public abstract class FoodieRecordBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View divider;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks and goes
   * straight to ViewDataBinding; the view arguments arrive already resolved from the layout.
   */
  protected FoodieRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, LinearLayout container, RecyclerView recycler, TextView titleText,
      TextView subtitleText, TextView countText, TextView timeText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.container = container;
    this.recycler = recycler;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.timeText = timeText;
    this.divider = divider;
  }

  @NonNull
  public static FoodieRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FoodieRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoodieRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call's result is typed as FoodieRecordBinding, which holds only if the binding
    // created for view_foodie_record is one; root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<FoodieRecordBinding>inflateInternal(inflater, R.layout.view_foodie_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FoodieRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FoodieRecordBinding>inflateInternal(inflater, R.layout.view_foodie_record, null, false, component);
  }

  public static FoodieRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FoodieRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id and casts the result, so view must have been inflated from
    // view_foodie_record.
    return (FoodieRecordBinding)bind(component, view, R.layout.view_foodie_record);
  }
}
