/*
 * Looks up and holds the ten TextViews of the header_transfer_record_analytic layout, whose root
 * is a LinearLayout. inflate builds the view tree and always hands it to bind. bind finds each
 * child by id in a fixed order and creates the binding only when all ten are present. A missing
 * child ends the lookups at once with a NullPointerException that names that view's resource, so a
 * partly filled binding is never returned.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordaza.wagas.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so every public field is a non-null view found under the root.
 */
public final class TransferRecordAnalyticHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView amountHintText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView numberHintText;

  @NonNull
  public final TextView protectText;

  @NonNull
  public final TextView recharge100Text;

  @NonNull
  public final TextView recharge500Text;

  @NonNull
  public final TextView rechargeHint100Text;

  @NonNull
  public final TextView rechargeHint500Text;

  @NonNull
  public final TextView titleSecondText;

  private TransferRecordAnalyticHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountText, @NonNull TextView amountHintText, @NonNull TextView numberText,
      @NonNull TextView numberHintText, @NonNull TextView protectText,
      @NonNull TextView recharge100Text, @NonNull TextView recharge500Text,
      @NonNull TextView rechargeHint100Text, @NonNull TextView rechargeHint500Text,
      @NonNull TextView titleSecondText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.amountHintText = amountHintText;
    this.numberText = numberText;
    this.numberHintText = numberHintText;
    this.protectText = protectText;
    this.recharge100Text = recharge100Text;
    this.recharge500Text = recharge500Text;
    this.rechargeHint100Text = rechargeHint100Text;
    this.rechargeHint500Text = rechargeHint500Text;
    this.titleSecondText = titleSecondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received; every text view is a descendant of it.
    return rootView;
  }

  @NonNull
  public static TransferRecordAnalyticHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the header is created detached and its root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferRecordAnalyticHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.header_transfer_record_analytic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown with the root
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static TransferRecordAnalyticHeaderBinding bind(@NonNull View rootView) {
    // Set before each lookup to the id being searched for; the throw below uses it to name the
    // missing view.
    int id;
    missingId: {
      id = R.id.tv_amount;
      // findChildViewById returns null when no view below rootView has this id, and that null
      // breaks out of the block.
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_amount_hint;
      TextView amountHintText = ViewBindings.findChildViewById(rootView, id);
      if (amountHintText == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.tv_number_hint;
      TextView numberHintText = ViewBindings.findChildViewById(rootView, id);
      if (numberHintText == null) {
        break missingId;
      }

      id = R.id.tv_protect;
      TextView protectText = ViewBindings.findChildViewById(rootView, id);
      if (protectText == null) {
        break missingId;
      }

      id = R.id.tv_recharge_100;
      // Lookups follow the field order, so only the first missing view is reported, even when
      // later ones are missing too.
      TextView recharge100Text = ViewBindings.findChildViewById(rootView, id);
      if (recharge100Text == null) {
        break missingId;
      }

      id = R.id.tv_recharge_500;
      TextView recharge500Text = ViewBindings.findChildViewById(rootView, id);
      if (recharge500Text == null) {
        break missingId;
      }

      id = R.id.tv_recharge_hint_100;
      TextView rechargeHint100Text = ViewBindings.findChildViewById(rootView, id);
      if (rechargeHint100Text == null) {
        break missingId;
      }

      id = R.id.tv_recharge_hint_500;
      TextView rechargeHint500Text = ViewBindings.findChildViewById(rootView, id);
      if (rechargeHint500Text == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView titleSecondText = ViewBindings.findChildViewById(rootView, id);
      if (titleSecondText == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new TransferRecordAnalyticHeaderBinding((LinearLayout) rootView, amountText,
          amountHintText, numberText, numberHintText, protectText, recharge100Text,
          recharge500Text, rechargeHint100Text, rechargeHint500Text, titleSecondText);
    }
    // Example: if tv_recharge_500 is absent, the first six lookups succeed and the seventh breaks
    // with id set to R.id.tv_recharge_500. Its resource name goes into the message, and the six
    // views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
