/*
 * Declares the typed views of the wallet exchange screen: an amount input, an exchange button, and
 * text views for balance, fee and a tip. The class is abstract, and its static factories pass the
 * layout id to ViewDataBinding, which inflates or binds the view and returns the concrete binding
 * cast to this type. Overloads without a component argument fill in DataBindingUtil's default
 * component, and the overloads without a parent inflate the view detached.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

public abstract class WalletExchangeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editAmount;

  @NonNull
  public final RTextView exchangeButton;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final AppCompatTextView tipText;

  /**
   * Stores the views as given; _bindingComponent and _localFieldCount go to the superclass
   * untouched.
   */
  protected WalletExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editAmount, RTextView exchangeButton, TextView balanceText, TextView feeText,
      AppCompatTextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAmount = editAmount;
    this.exchangeButton = exchangeButton;
    this.balanceText = balanceText;
    this.feeText = feeText;
    this.tipText = tipText;
  }

  @NonNull
  public static WalletExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload, so both paths use the same layout id and
    // a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalletExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletExchangeBinding>inflateInternal(inflater, R.layout.activity_wallet_exchange, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WalletExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent.
    return ViewDataBinding.<WalletExchangeBinding>inflateInternal(inflater, R.layout.activity_wallet_exchange, null, false, component);
  }

  public static WalletExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for this layout id extends this class; otherwise
    // it throws ClassCastException.
    return (WalletExchangeBinding)bind(component, view, R.layout.activity_wallet_exchange);
  }
}
