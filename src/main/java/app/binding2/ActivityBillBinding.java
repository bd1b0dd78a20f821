/*
 * Binds the activity_bill layout to typed fields: a LinearLayout root holding five TextLay views.
 * Both inflate overloads inflate the layout without attaching it and then call bind. bind looks up
 * each child by id and either builds the binding through the private constructor or throws.
 * Callers reach the views through the public final fields and the root through getRoot.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextLay giftExpandRecord;

  @NonNull
  public final TextLay giftIncomeRecord;

  @NonNull
  public final TextLay putForwardRecord;

  @NonNull
  public final TextLay rechargeRecord;

  @NonNull
  public final TextLay silverRecord;

  /**
   * Private, so every instance comes from bind, which has already checked that all five views
   * exist.
   */
  private ActivityBillBinding(@NonNull LinearLayout rootView,
      @NonNull TextLay giftExpandRecord, @NonNull TextLay giftIncomeRecord,
      @NonNull TextLay putForwardRecord, @NonNull TextLay rechargeRecord,
      @NonNull TextLay silverRecord) {
    this.rootView = rootView;
    this.giftExpandRecord = giftExpandRecord;
    this.giftIncomeRecord = giftIncomeRecord;
    this.putForwardRecord = putForwardRecord;
    this.rechargeRecord = rechargeRecord;
    this.silverRecord = silverRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent to build the root's layout params, and
    // attaching is done by hand below. If attachToParent is true, parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the first missing view. For example,
    // if gift_income_record is absent, the lookups stop there and the exception message reports
    // that resource name.
    int id;
    missingId: {
      id = R.id.gift_expand_record;
      TextLay giftExpandRecord = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (giftExpandRecord == null) {
        break missingId;
      }

      id = R.id.gift_income_record;
      TextLay giftIncomeRecord = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (giftIncomeRecord == null) {
        break missingId;
      }

      id = R.id.put_forward_record;
      TextLay putForwardRecord = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (putForwardRecord == null) {
        break missingId;
      }

      id = R.id.recharge_record;
      TextLay rechargeRecord = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (rechargeRecord == null) {
        break missingId;
      }

      id = R.id.silverRecord;
      TextLay silverRecord = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (silverRecord == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new ActivityBillBinding((LinearLayout) rootView, giftExpandRecord, giftIncomeRecord,
          putForwardRecord, rechargeRecord, silverRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
