/*
 * Binds the mall bottom buy bar layout, whose root is a LinearLayout, to typed references for its
 * buy, give and prop cost text views. The inflate overloads inflate the layout and pass the result
 * to bind. bind checks each required child by id in order, then either builds the holder or
 * throws, naming the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordaza.wagas.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MallBottomBuyBinding implements ViewBinding {
  private final LinearLayout root;

  public final LinearLayout layout;

  public final TextView buy;

  public final TextView give;

  public final TextView propCost;

  private MallBottomBuyBinding(LinearLayout root, LinearLayout layout, TextView buy, TextView give,
      TextView propCost) {
    this.root = root;
    this.layout = layout;
    this.buy = buy;
    this.give = give;
    this.propCost = propCost;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static MallBottomBuyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MallBottomBuyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching and adding the view below keeps the returned view the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.view_mall_bottom_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MallBottomBuyBinding bind(View rootView) {
    int id;
    missingId: {
      // The layout field is the root itself, not a looked-up child, so root and layout always
      // refer to the same view.
      LinearLayout layout = (LinearLayout) rootView;
      id = R.id.buy;
      TextView buy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.give;
      TextView give = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (give == null) {
        break missingId;
      }

      id = R.id.prop_cost;
      TextView propCost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (propCost == null) {
        break missingId;
      }

      return new MallBottomBuyBinding((LinearLayout) rootView, layout, buy, give, propCost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
