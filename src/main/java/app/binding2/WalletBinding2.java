/*
 * Builds a view binding for the silver wallet detail layout, holding an exchange button, two text
 * views and a ratio layout under a LinearLayout root. inflate produces the root, attaches it on
 * request and passes it to bind. bind finds the four children in a set order and either builds the
 * binding or throws, naming the first one missing. The class only looks up views; setting text and
 * handling clicks is left to callers.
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

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.tordaza.wagas.R;

public final class WalletBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton exchangeButton;

  @NonNull
  public final TextView silverBalance;

  @NonNull
  public final TextView titleBalance;

  @NonNull
  public final RatioConstraintLayout walletDetailView;

  /**
   * Private, so every instance goes through bind's presence checks.
   */
  private WalletBinding2(@NonNull LinearLayout rootView, @NonNull CommonButton exchangeButton,
      @NonNull TextView silverBalance, @NonNull TextView titleBalance,
      @NonNull RatioConstraintLayout walletDetailView) {
    this.rootView = rootView;
    this.exchangeButton = exchangeButton;
    this.silverBalance = silverBalance;
    this.titleBalance = titleBalance;
    this.walletDetailView = walletDetailView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens in the next step, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallet_silver_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so that after a break it still names the view that
      // failed. With titleTvBalance missing, the message names it and viewWalletDetail is not
      // searched.
      id = R.id.exchange;
      CommonButton exchangeButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeButton == null) {
        break missingId;
      }

      id = R.id.mSilverBalance;
      TextView silverBalance = ViewBindings.findChildViewById(rootView, id);
      if (silverBalance == null) {
        break missingId;
      }

      id = R.id.titleTvBalance;
      TextView titleBalance = ViewBindings.findChildViewById(rootView, id);
      if (titleBalance == null) {
        break missingId;
      }

      id = R.id.viewWalletDetail;
      RatioConstraintLayout walletDetailView = ViewBindings.findChildViewById(rootView, id);
      if (walletDetailView == null) {
        break missingId;
      }

      // The root cast runs last, after all four lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new WalletBinding2((LinearLayout) rootView, exchangeButton, silverBalance,
          titleBalance, walletDetailView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
