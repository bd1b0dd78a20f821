/*
 * Abstract binding holder for the item_transfer_account_amount layout, exposing an icon, a
 * RatioConstraintLayout, an amount TextView and an RTextView as public final fields. The concrete
 * subclass sets the fields once through the protected constructor. The short inflate and bind
 * overloads fill in DataBindingUtil's default component. They forward to the deprecated overloads,
 * which pass R.layout.item_transfer_account_amount to ViewDataBinding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

public abstract class ItemTransferAccountAmountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RatioConstraintLayout ratioLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final RTextView actionText;

  /**
   * The view parameters come in the order icon, ratio layout, amount, action, matching the field
   * declarations.
   */
  protected ItemTransferAccountAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, RatioConstraintLayout ratioLayout,
      TextView amountText, RTextView actionText) {
    // The superclass takes the root and the local field count, and the four child views are stored
    // exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.ratioLayout = ratioLayout;
    this.amountText = amountText;
    this.actionText = actionText;
  }

  @NonNull
  public static ItemTransferAccountAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransferAccountAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards parent and attachToParent as given, and when the flag is true parent must be
    // non-null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferAccountAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTransferAccountAmountBinding>inflateInternal(inflater, R.layout.item_transfer_account_amount, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemTransferAccountAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.item_transfer_account_amount and returns the concrete
    // binding for it.
    return ViewDataBinding.<ItemTransferAccountAmountBinding>inflateInternal(inflater, R.layout.item_transfer_account_amount, parent, attachToParent, bindingComponent);
  }

  public static ItemTransferAccountAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransferAccountAmountBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The binding is resolved through the layout id and cast to this class.
    return (ItemTransferAccountAmountBinding)bind(bindingComponent, view, R.layout.item_transfer_account_amount);
  }
}
