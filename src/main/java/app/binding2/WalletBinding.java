/*
 * Inflates the wallet layout and holds typed references to its LinearLayout root, exchange and
 * transfer actions, balance texts and a detail panel. The inflate overloads inflate without
 * attaching, add the root to the parent when asked, and pass it to bind. bind looks up the six
 * children by id in a fixed order and throws a NullPointerException naming the first missing id.
 * The root cast fails with ClassCastException if the layout root is not a LinearLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

public final class WalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView exchange;

  @NonNull
  public final TextView exchangeLimitTips;

  @NonNull
  public final TextView myDiamonds;

  @NonNull
  public final TextView titleTvBalance;

  @NonNull
  public final RTextView transfer;

  @NonNull
  public final RatioConstraintLayout viewWalletDetail;

  private WalletBinding(@NonNull LinearLayout rootView, @NonNull RTextView exchange,
      @NonNull TextView exchangeLimitTips, @NonNull TextView myDiamonds,
      @NonNull TextView titleTvBalance, @NonNull RTextView transfer,
      @NonNull RatioConstraintLayout viewWalletDetail) {
    this.rootView = rootView;
    this.exchange = exchange;
    this.exchangeLimitTips = exchangeLimitTips;
    this.myDiamonds = myDiamonds;
    this.titleTvBalance = titleTvBalance;
    this.transfer = transfer;
    this.viewWalletDetail = viewWalletDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build layout params. Returning the layout root rather than the
    // parent keeps bind searching the right tree.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break exits with id set to the lookup that failed. For example, if my_diamonds is missing,
    // the message names my_diamonds.
    missingId: {
      id = R.id.exchange;
      RTextView exchange = ViewBindings.findChildViewById(rootView, id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.exchange_limit_tips;
      TextView exchangeLimitTips = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLimitTips == null) {
        break missingId;
      }

      id = R.id.my_diamonds;
      TextView myDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (myDiamonds == null) {
        break missingId;
      }

      id = R.id.titleTvBalance;
      TextView titleTvBalance = ViewBindings.findChildViewById(rootView, id);
      if (titleTvBalance == null) {
        break missingId;
      }

      id = R.id.transfer;
      RTextView transfer = ViewBindings.findChildViewById(rootView, id);
      if (transfer == null) {
        break missingId;
      }

      id = R.id.viewWalletDetail;
      RatioConstraintLayout viewWalletDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletDetail == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new WalletBinding((LinearLayout) rootView, exchange, exchangeLimitTips, myDiamonds,
          titleTvBalance, transfer, viewWalletDetail);
    }
    // Translates the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
