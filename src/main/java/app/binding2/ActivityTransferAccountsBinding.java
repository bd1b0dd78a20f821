/*
 * Holds final references to the twenty-three views of the activity_transfer_accounts layout and
 * creates them through the data binding library. Among them are a list, two image views, several
 * texts, six buttons, one editable field and two TextLay rows. The constructor only stores what it
 * is handed, so the static inflate and bind methods are the real entry points. Overloads without a
 * component resolve DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those give this layout's id to ViewDataBinding.inflateInternal or to the base bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract: instances come only from inflate or bind, where the data binding library supplies the
 * implementation for this layout.
 */
public abstract class ActivityTransferAccountsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CommonButton confirmButton;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RatioImageView avatarImage;

  /**
   * Typed only as View, so callers get no widget-specific methods on the separator.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView timeText;

  /**
   * The only editable view in this binding; every other text is a TextView, AppCompatTextView or
   * TextLay.
   */
  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final AppCompatTextView tipText;

  @NonNull
  public final CommonButton submitButton;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final AppCompatButton thirdButton;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextLay firstLay;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextLay secondLay;

  @NonNull
  public final CircleImageView circleAvatar;

  /**
   * Parameter order must line up with the assignments below, because a swapped pair of the same
   * type, such as two TextViews, would still compile and silently mix up the fields.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityTransferAccountsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView nameText,
      CommonButton confirmButton, RelativeLayout parentLayout, RatioImageView avatarImage,
      View separator, TextView timeText, AppCompatEditText inputField, AppCompatTextView tipText,
      CommonButton submitButton, TextView balanceText, AppCompatButton firstButton,
      AppCompatButton secondButton, AppCompatButton thirdButton, TextView amountText,
      TextView feeText, TextView totalText, TextLay firstLay, TextView codeText,
      TextView accountText, TextView moneyText, TextLay secondLay, CircleImageView circleAvatar) {
    // The base constructor must run before the fields are assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.nameText = nameText;
    this.confirmButton = confirmButton;
    this.parentLayout = parentLayout;
    this.avatarImage = avatarImage;
    this.separator = separator;
    this.timeText = timeText;
    this.inputField = inputField;
    this.tipText = tipText;
    this.submitButton = submitButton;
    this.balanceText = balanceText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.amountText = amountText;
    this.feeText = feeText;
    this.totalText = totalText;
    this.firstLay = firstLay;
    this.codeText = codeText;
    this.accountText = accountText;
    this.moneyText = moneyText;
    this.secondLay = secondLay;
    this.circleAvatar = circleAvatar;
  }

  @NonNull
  public static ActivityTransferAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that never set one still get a working
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransferAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root view has no container layout parameters when it is returned.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root right away or only takes
    // root's layout parameters.
    return ViewDataBinding.<ActivityTransferAccountsBinding>inflateInternal(inflater, R.layout.activity_transfer_accounts, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTransferAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityTransferAccountsBinding>inflateInternal(inflater, R.layout.activity_transfer_accounts, null, false, component);
  }

  @NonNull
  public static ActivityTransferAccountsBinding bind(@NonNull View view) {
    // For views already inflated elsewhere, for example by a fragment, this wraps the existing
    // tree instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferAccountsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree came from activity_transfer_accounts; bind is keyed by that
    // layout id.
    return (ActivityTransferAccountsBinding)bind(component, view, R.layout.activity_transfer_accounts);
  }
}
