/*
 * Holds references to the purchase bar's views: buy and give buttons, two price texts and their
 * containers. inflate creates the layout unattached, optionally attaches it, and bind resolves
 * each child by id, throwing NullPointerException with the resource name at the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class NobleDetailsBottomBinding implements ViewBinding {
  /**
   * Same object as clBuy; bind uses the root for both.
   */
  private final ConstraintLayout rootView;

  public final TextView buy;

  public final ConstraintLayout clBuy;

  public final TextView give;

  public final LinearLayout linearLayout9;

  public final LinearLayout llBuy;

  public final TextView price1;

  public final TextView price2;

  private NobleDetailsBottomBinding(ConstraintLayout rootView, TextView buy,
      ConstraintLayout clBuy, TextView give, LinearLayout linearLayout9, LinearLayout llBuy,
      TextView price1, TextView price2) {
    this.rootView = rootView;
    this.buy = buy;
    this.clBuy = clBuy;
    this.give = give;
    this.linearLayout9 = linearLayout9;
    this.llBuy = llBuy;
    this.price1 = price1;
    this.price2 = price2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NobleDetailsBottomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NobleDetailsBottomBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent false here makes inflate return the new root; adding it to parent is done by
    // hand afterwards.
    View root = inflater.inflate(R.layout.view_activity_noble_details_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NobleDetailsBottomBinding bind(View rootView) {
    int id;
    missingId: {
      // clBuy is the root itself, cast before any lookup, so a root of another type fails here
      // with ClassCastException before any child check.
      ConstraintLayout clBuy = (ConstraintLayout) rootView;

      // From here each id is stored before its lookup so the error names the missing view; order
      // is buy, give, linearLayout9, ll_buy, price1, price2, so if give and price2 are both
      // missing, the message names give.
      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.give;
      TextView give = ViewBindings.findChildViewById(rootView, id);
      if (give == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.price1;
      TextView price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.price2;
      TextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      // rootView and clBuy are the same view, passed in both positions.
      return new NobleDetailsBottomBinding((ConstraintLayout) rootView, buy, clBuy, give,
          linearLayout9, llBuy, price1, price2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
