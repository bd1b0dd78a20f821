/*
 * Binds the item_fragment_tab_common layout, whose only view is a TextView root. There is nothing
 * to look up, so root and text are the same object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tordaza.wagas.R;

public final class ItemFragmentTabCommonBinding implements ViewBinding {
  private final TextView root;

  public final TextView text;

  private ItemFragmentTabCommonBinding(TextView root, TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  public TextView getRoot() {
    return root;
  }

  public static ItemFragmentTabCommonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFragmentTabCommonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so this returns the TextView itself rather than the parent, and bind
    // casts exactly that view.
    View root = inflater.inflate(R.layout.item_fragment_tab_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFragmentTabCommonBinding bind(View rootView) {
    // There is no lookup that could fail, so a null view is rejected here, with the parameter name
    // as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This casts the root directly. A root that is not a TextView throws ClassCastException.
    TextView text = (TextView) rootView;

    return new ItemFragmentTabCommonBinding((TextView) rootView, text);
  }
}
