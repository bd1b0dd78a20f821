/*
 * Declares the data binding base type for R.layout.view_chat_room_lottery_create, exposing
 * fourteen views as final fields: text rows, images, a RadioGroup with three buttons and a submit
 * button. Its static inflate and bind overloads pass this layout id to the data binding runtime,
 * which supplies the concrete subclass. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent; the deprecated ones let the caller pass one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.tordaza.wagas.R;

public abstract class LotteryCreateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextLay lotteryCountField;

  @NonNull
  public final TextLay lotteryDescField;

  @NonNull
  public final TextLay lotteryNameField;

  @NonNull
  public final TextLay lotteryPriceField;

  @NonNull
  public final TextLay lotteryRuleField;

  @NonNull
  public final TextLay lotteryTimeField;

  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final RadioButton radioThird;

  @NonNull
  public final CommonButton submitButton;

  @NonNull
  public final RadioGroup typeGroup;

  /**
   * Parameter order differs from field order: a subclass must pass submitButton first, then
   * backgroundImage, then the six TextLay rows as name, price, count, time, rule and description,
   * and then typeGroup, iconImage, labelText and the three radio buttons.
   */
  protected LotteryCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton submitButton, ImageView backgroundImage, TextLay lotteryNameField,
      TextLay lotteryPriceField, TextLay lotteryCountField, TextLay lotteryTimeField,
      TextLay lotteryRuleField, TextLay lotteryDescField, RadioGroup typeGroup,
      ImageView iconImage, TextView labelText,
      RadioButton radioFirst, RadioButton radioSecond, RadioButton radioThird) {
    // _localFieldCount tells the base class how many observable fields to track; it must be set
    // before any field change is handled.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.backgroundImage = backgroundImage;
    this.lotteryNameField = lotteryNameField;
    this.lotteryPriceField = lotteryPriceField;
    this.lotteryCountField = lotteryCountField;
    this.lotteryTimeField = lotteryTimeField;
    this.lotteryRuleField = lotteryRuleField;
    this.lotteryDescField = lotteryDescField;
    this.typeGroup = typeGroup;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static LotteryCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end in inflateInternal with this layout id, so changing the layout means
   * changing it in each.
   */
  @Deprecated
  @NonNull
  public static LotteryCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LotteryCreateBinding>inflateInternal(inflater, R.layout.view_chat_room_lottery_create, parent, attachToParent, component);
  }

  @NonNull
  public static LotteryCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the three-argument form with parent null and attachToParent false.
   */
  @Deprecated
  @NonNull
  public static LotteryCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LotteryCreateBinding>inflateInternal(inflater, R.layout.view_chat_room_lottery_create, null, false, component);
  }

  /**
   * Passes this layout id to the runtime's bind and casts the result to this abstract type; the
   * result is declared nullable.
   */
  @Deprecated
  @Nullable
  public static LotteryCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (LotteryCreateBinding)bind(component, view, R.layout.view_chat_room_lottery_create);
  }
}
