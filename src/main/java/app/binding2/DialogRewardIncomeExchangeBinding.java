/*
 * Gives typed access to the seven views of the dialog_reward_income_exchange layout: two buttons,
 * one image and four text views. The data binding library creates them. The overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those give this layout's id to ViewDataBinding.inflateInternal, or wrap an existing tree through
 * the base bind. The fields are final and assigned once in the constructor, so the views never
 * change for a given binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

/**
 * Abstract: an instance exists only as the implementation the library returns from inflate or bind
 * for this layout.
 */
public abstract class DialogRewardIncomeExchangeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView descText;

  /**
   * Arguments are stored in the order given; amountText, pointsText and descText share a type, so
   * a misordered call would still compile and mislabel views.
   */
  protected DialogRewardIncomeExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton firstButton, AppCompatButton secondButton,
      TextView titleText, ImageView iconImage, TextView amountText, TextView pointsText,
      TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.amountText = amountText;
    this.pointsText = pointsText;
    this.descText = descText;
  }

  @NonNull
  public static DialogRewardIncomeExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so callers need not handle the component argument themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRewardIncomeExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the dialog root has no container layout parameters yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardIncomeExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root with attachToRoot false supplies layout parameters only; true also adds the tree to
    // root.
    return ViewDataBinding.<DialogRewardIncomeExchangeBinding>inflateInternal(inflater, R.layout.dialog_reward_income_exchange, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRewardIncomeExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<DialogRewardIncomeExchangeBinding>inflateInternal(inflater, R.layout.dialog_reward_income_exchange, null, false, component);
  }

  @NonNull
  public static DialogRewardIncomeExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardIncomeExchangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_reward_income_exchange, the layout id
    // passed to the base bind.
    return (DialogRewardIncomeExchangeBinding)bind(component, view, R.layout.dialog_reward_income_exchange);
  }
}
